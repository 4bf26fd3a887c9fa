/*
 * Builds InfoItems from label-value pairs, dropping empty values and passing the value first: ("a"
 * to "1", "b" to "") gives [InfoItem("1", "a")].
 */
package app.support

import com.zenverex.hklungfung.datas.models.record.InfoItem

inline fun buildInfoItems(vararg pairs: Pair<String,CharSequence>): List<InfoItem> {

    return mutableListOf<Pair<String,CharSequence>>().apply {

        for ((k, v) in pairs) {

            if (v.isEmpty()) continue

            add(Pair(k, v))

        }

    }.map { (k, v) -> InfoItem(v, k) }.toList()

}
