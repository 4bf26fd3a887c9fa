/*
 * Debounces text edits: each change cancels the owner's pending job and launches a new one on the
 * owner's scope that waits 500 ms, then passes the text to the owner's block.
 */
package com.zenverex.hklungfung.widgets.edit_text

import android.text.Editable
import android.text.TextWatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class DebouncingQueryTextWatcher(private val owner: LFSearchView.DebouncingQueryTextListener) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        // The text is copied now, so the delayed call gets this exact text.
        val search = s.toString()
        // Restart the debounce so only the last query within 500 ms is delivered
        owner.job?.cancel()
        owner.job = owner.scope.launch {
            delay(500)
            owner.block.invoke(search)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

}
