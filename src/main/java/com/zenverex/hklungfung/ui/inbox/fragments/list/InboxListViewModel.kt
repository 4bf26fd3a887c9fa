package com.zenverex.hklungfung.ui.inbox.fragments.list

import com.zenverex.hklungfung.base.BaseViewModel
import domain.repository.InboxRepository

//region ViewModel
class InboxListViewModel(
    val mIInboxRepository: InboxRepository
): BaseViewModel()
//endregion
