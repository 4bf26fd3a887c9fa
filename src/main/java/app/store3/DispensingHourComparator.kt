/*
 * Sorts dispensing hours by ascending sortOrder, using compareValues, which places null before any
 * non-null value.
 */
package app.store3

import com.zenverex.hklungfung.datas.models.store.DispensingHour

class DispensingHourComparator:Comparator<DispensingHour> {

    override fun compare(o1: DispensingHour, o2: DispensingHour): Int {
        return compareValues(o1.sortOrder, o2.sortOrder)
    }
}
