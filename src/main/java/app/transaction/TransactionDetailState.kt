package app.transaction

import com.zenverex.hklungfung.datas.models.record.Record
import kotlinx.coroutines.flow.MutableStateFlow

class TransactionDetailState {
    /**
     * Null until the record has loaded, or when the server has none under the id.
     */
    val transaction = MutableStateFlow<Record?>(null)
}
