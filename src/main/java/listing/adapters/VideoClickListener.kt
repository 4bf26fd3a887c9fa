/*
 * Tap handler for a video row that passes the holder's current video, if any, to the adapter's
 * callback.
 */
package listing.adapters

import android.view.View

class VideoClickListener(
    private val holder: VideoAdapter.VideoViewHolder,
    private val adapter: VideoAdapter
) : (View) -> Unit {
    override fun invoke(view: View) {
        holder.video?.let {
            (adapter.callback)(it)
        }
    }
}
