package com.zenverex.hklungfung.ui.main.fragments.discover

import com.ralvarex.common.bases.BaseCommonViewModel
import domain.repository.DiscoveryRepository

/**
 * The repository is public so the fragment collects the discover pages directly; their errors go
 * to handleError through the fragment's error handler.
 */
class DiscoverViewModel(val discoverRepository: DiscoveryRepository) : BaseCommonViewModel()
