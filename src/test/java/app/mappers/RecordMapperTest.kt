/*
 * Runs one record's JSON through Gson and toRecord, and checks that the string codes "3" and "-"
 * become enum values while the numbers carry over.
 */
package app.mappers

import app.response.RecordResponse
import com.google.gson.Gson
import com.zenverex.hklungfung.datas.enums.RecordSigns
import com.zenverex.hklungfung.datas.enums.RecordType
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A record's type and sign come from the server's codes; missing fields take their defaults.
 */
class RecordMapperTest {

    @Test
    fun mapsTheServersRecordCodes() {
        val json = """{"record_id": 12, "record_type": "3", "type": "-", "record_title": "Gift",
            "record_date": "2026-12-16 10:30:00", "point": 200, "stamps": 1}"""

        val record = Gson().fromJson(json, RecordResponse::class.java).toRecord()

        assertEquals(12L, record.id)
        assertEquals(RecordType.GIFT_REDEMPTION, record.type)
        assertEquals(RecordSigns.MINUS, record.sign)
        assertEquals(200, record.points)
        // The JSON has no amount field, so the mapped amount stays 0.0.
        assertEquals(0.0, record.amount, 0.0)
        // The expected value is computed with DateFormats.toMillis rather than written as a
        // number, because that parse reads the text in the machine's default time zone.
        assertEquals(utils.DateFormats.toMillis("2026-12-16 10:30:00"), record.date)
    }
}
