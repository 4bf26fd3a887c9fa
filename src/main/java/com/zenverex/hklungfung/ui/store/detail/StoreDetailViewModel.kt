package com.zenverex.hklungfung.ui.store.detail

import android.os.Bundle
import com.ralvarex.common.bases.BaseCommonViewModel

/**
 * Holds the launch extras; the store to show is the parcelable under
 * StoreDetailActivity.storeExtra.
 */
class StoreDetailViewModel(val extras: Bundle) : BaseCommonViewModel()
