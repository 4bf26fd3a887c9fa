package app.factory

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import ui.dialog.VimeoPlayerBaseFragment

/**
 * Lazy initializer of the Vimeo player fragment (kind 1): the track selector that the player is
 * built with, made on first use from the fragment's context.
 */
class LazyFactory(private val owner: Any, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val fragment = owner as VimeoPlayerBaseFragment
        return DefaultTrackSelector(fragment.requireContext())
    }
}
