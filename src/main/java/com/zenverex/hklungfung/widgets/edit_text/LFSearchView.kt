/*
 * A search box with a trimmed text getter. Its nested listener holds the scope, job and callback
 * used by DebouncingQueryTextWatcher. The listener registers itself with the given lifecycle and
 * cancels the pending job on destroy.
 */
package com.zenverex.hklungfung.widgets.edit_text

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.zenverex.hklungfung.databinding.LayoutLfSearchViewBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class LFSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    val binding = LayoutLfSearchViewBinding
        .inflate(LayoutInflater.from(context), this, true)

    /**
     * Whitespace at either end is removed, so an all-space entry reads as empty.
     */
    val text: String
        get() = binding.edtSearch.text.toString().trim()

    class DebouncingQueryTextListener(lifecycle: Lifecycle, val block: (String) -> Unit) : LifecycleObserver {

        init {
            lifecycle.addObserver(this)
        }

        // Uses the main dispatcher, so block is invoked on the main thread.
        val scope = CoroutineScope(Dispatchers.Main)
        var job: Job? = null

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        private fun destroy() {
            job?.cancel()
        }
    }
}
