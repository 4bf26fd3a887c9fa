/*
 * Declares engagement data and actions. Flow readers cover the engagement list, CylaTia, deals,
 * status, stamp progress per account, stamp labels, banner text and history. Suspend actions claim
 * CylaTia, redeem a code, submit a questionnaire and refresh engagement data. getDailyReward gives
 * a nullable Int and String pair.
 */
package domain.repository

import adapter.ListItem
import com.zenverex.hklungfung.datas.models.earn_point.EarnStamp
import com.zenverex.hklungfung.datas.models.engagement.CylaTia
import com.zenverex.hklungfung.datas.models.engagement.Deal
import com.zenverex.hklungfung.network.requests.register.QuestionnaireRequest
import engagement.EngagementState
import kotlinx.coroutines.flow.Flow

interface EngagementRepository {
    fun getEngagementItems(): Flow<List<ListItem>>

    fun getCylaTia(): Flow<CylaTia?>

    fun getDeals(): Flow<List<Deal>>

    fun getEngagementStatus(): Flow<EngagementState?>

    suspend fun claimCylaTia(): Unit
    suspend fun redeemCode(code: String): Unit
    suspend fun submitQuestionnaire(request: QuestionnaireRequest): EarnStamp?

    suspend fun refreshEngagement()
    suspend fun getDailyReward(): Pair<Int, String?>?

    fun getStampProgress(accountId: Long): Flow<Pair<Int, Int>?>
    fun getStampLabels(): Flow<Pair<String, String>?>
    fun getBannerText(): Flow<String?>
    fun getHistoryItems(): Flow<List<Any>>
}
