/*
 * A Glide listener tied to one ImageRequestData. On success it hides the progress and placeholder
 * views, then runs onResourceReady. On failure it hides progress, shows the placeholder and passes
 * the exception to onLoadFailed.
 */
package app.ext

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

 class ImageLoadListener(owner: ImageRequestData) : RequestListener<Drawable> {

    /**
     * Fields are read from the owner on each callback, so views or callbacks reassigned after
     * construction still take effect.
     */
    private val owner: ImageRequestData = owner

    // Returning false lets Glide go on to set the drawable, or the error, on the target.
    override fun onResourceReady(
        drawable: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean,
    ): Boolean {
        owner.progressView?.visibility = View.GONE
        owner.placeHolderImv?.visibility = View.GONE
        owner.onResourceReady.invoke()
        return false
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        owner.progressView?.visibility = View.GONE
        // On failure the placeholder view is shown, not hidden.
        owner.placeHolderImv?.visibility = View.VISIBLE
        owner.onLoadFailed.invoke(e)
        return false
    }
}
