package app.ui.handlers

import com.zenverex.hklungfung.datas.local.entities.InboxEntity

/**
 * What the inbox list does with a tapped message.
 */
fun interface InboxClickCallback {
    fun onClick(item: InboxEntity)
}
