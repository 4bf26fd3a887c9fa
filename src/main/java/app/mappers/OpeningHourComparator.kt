/*
 * Orders opening hours by ascending sortOrder, compared with compareValues.
 */
package app.mappers

import com.zenverex.hklungfung.datas.models.store.OpeningHour

class OpeningHourComparator : Comparator<OpeningHour> {
    override fun compare(o1: OpeningHour, o2: OpeningHour): Int {
        return compareValues(o1.sortOrder, o2.sortOrder)
    }
}
