/*
 * Maps an inbox response to its entity, defaulting a null id to 0 and null text to empty, with
 * content passed through as is.
 */
package app.mappers

import app.dates.FlagConverter
import app.response.InboxResponse

import com.zenverex.hklungfung.datas.local.entities.InboxEntity

fun InboxResponse.toInboxEntity(): InboxEntity {
    return InboxEntity(
        id = this.id ?: 0L,
        date = this.date ?: "",
        title = this.title ?: "",
        created = FlagConverter.toMillis(this.created),
        content = this.content,
    )
}
