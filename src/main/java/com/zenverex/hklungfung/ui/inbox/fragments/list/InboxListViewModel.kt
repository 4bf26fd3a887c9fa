package com.zenverex.hklungfung.ui.inbox.fragments.list

import com.ralvarex.common.bases.BaseCommonViewModel
import domain.repository.InboxRepository

//region ViewModel
class InboxListViewModel(
    val mIInboxRepository: InboxRepository
): BaseCommonViewModel()
//endregion
