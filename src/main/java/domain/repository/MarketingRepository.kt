/*
 * Declares marketing content looked up by key, the popup stream and the District list, with
 * suspend calls that load marketing, dismiss the popup or clear it.
 */
package domain.repository

import app.model.District
import com.zenverex.hklungfung.datas.models.common.PopupMarketing
import kotlinx.coroutines.flow.Flow

interface MarketingRepository {
    fun getMarketingContent(key: String): Flow<String?>
    fun getPopup(): Flow<PopupMarketing?>
    suspend fun getMarketing()
    suspend fun dismissPopup()
    val marketingItems: Flow<List<District>>
    suspend fun clearMarketing(): PopupMarketing?
}
