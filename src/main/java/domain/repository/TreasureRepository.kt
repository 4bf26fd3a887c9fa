/*
 * Declares treasure reads as nullable Flows: the member's stamps and treasure, one treasure's
 * detail by id, and the staff-code info for a ScanStaffCodeRequest.
 */
package domain.repository

import app.request.ScanStaffCodeRequest
import com.zenverex.hklungfung.datas.models.treasure.MyStamp
import com.zenverex.hklungfung.datas.models.treasure.MyTreasure
import com.zenverex.hklungfung.datas.models.treasure.StaffCodeInfo
import com.zenverex.hklungfung.datas.models.treasure.TreasureDetail
import kotlinx.coroutines.flow.Flow

interface TreasureRepository {
    fun getMyStamps(): Flow<MyStamp?>
    fun getMyTreasure(): Flow<MyTreasure?>
    fun getTreasureDetail(treasureId: Long): Flow<TreasureDetail?>
    fun getStaffCodeInfo(request: ScanStaffCodeRequest): Flow<StaffCodeInfo?>
}
