package com.zenverex.hklungfung.ui.product.history

import app.data.sources.ProductRepository2
import com.ralvarex.common.bases.BaseCommonViewModel

/**
 * The repository is public so the screen collects the member's scan history pages directly.
 */
class ProductScanHistoryViewModel(val historyPager: ProductRepository2) : BaseCommonViewModel()
