/*
 * Converts a RecordResponse into a Record, substituting zero, an empty string or a NIL enum value
 * for each field the response leaves null.
 */
package app.mappers

import app.response.RecordResponse
import com.zenverex.hklungfung.datas.enums.RecordSigns
import com.zenverex.hklungfung.datas.enums.RecordType
import com.zenverex.hklungfung.datas.models.record.Record
import app.dates.FlagConverter

// Numeric fields are read through their int value, as the response delivers them
fun RecordResponse.toRecord(): Record {
    val id = (recordId ?: 0).toInt().toLong()
    val type = recordType ?: RecordType.NIL
    val date = FlagConverter.toMillis(recordDate)
    val title = recordTitle ?: ""
    val content = recordContent ?: ""
    val amount = (amount ?: 0).toInt().toDouble()
    val point = (point ?: 0).toInt()
    val stamps = (stamps ?: 0).toInt()
    val treasureId = (treasureId ?: 0).toInt().toLong()
    val recordSign = recordSigns ?: RecordSigns.NIL

    // The attachment-like trailing arguments are always an empty list, null and an empty string,
    // whatever the response holds.
    return Record(
        id,
        type,
        date,
        title,
        content,
        amount,
        point,
        stamps,
        treasureId,
        emptyList(),
        null,
        "",
        recordSign
    )
}
