package app.productscan

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.ralvarex.common.bases.BaseCommonViewModel
import com.zenverex.hklungfung.databinding.ActivityProductScanHistoryBinding
import com.zenverex.hklungfung.ui.product.history.ProductScanHistoryActivity

/**
 * A scan history that fails to load stops refreshing and shows the error through the screen's
 * view model; pulling down again or a returning connection retries it.
 */
class ProductScanRetryLambda(
    private val binding: ActivityProductScanHistoryBinding,
    private val activity: ProductScanHistoryActivity
) : (CombinedLoadStates) -> Unit {
    override fun invoke(states: CombinedLoadStates) {
        binding.srlReFetch.isRefreshing = false
        val error = states.refresh as? LoadState.Error ?: return
        BaseCommonViewModel.handleError(activity.viewModel, error.error)
    }
}
