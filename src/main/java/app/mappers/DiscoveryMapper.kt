/*
 * Converts a discovery response into its local entity, replacing nulls with defaults: -1 for the
 * id and an empty string for text. Each thumbnail gets sequence 0 and an empty URL when missing. A
 * null thumbnail list becomes an empty list.
 */
package app.mappers

import app.dates.FlagConverter
import app.response.DiscoveryResponse

import com.zenverex.hklungfung.datas.local.entities.DiscoveryEntity
import com.zenverex.hklungfung.datas.models.common.Thumbnail

fun DiscoveryResponse.toDiscoveryEntity(): DiscoveryEntity {
    return DiscoveryEntity(
        id = this.id ?: -1L,
        brandName = this.brandName ?: "",
        transactionAt = FlagConverter.toMillis(this.transactionAt),
        transactionUid = this.transactionUid ?: "",
        mobile = this.mobile ?: "",
        thumbnails = this.thumbnails?.map { thumbnail ->
            Thumbnail(0, thumbnail.imageUrl ?: "")
        } ?: emptyList(),
        storeCode = this.storeCode ?: "",
        store = this.store ?: "",
    )
}
