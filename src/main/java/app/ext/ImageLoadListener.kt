package app.ext

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.engine.GlideException
import g0.c_2

 /**
  * Both outcomes hide the progress view; the placeholder stays visible only on failure, then the
  * owner's callback runs.
  */
 class ImageLoadListener(owner: ImageRequestData) : c_2<Drawable> {

    private val owner: ImageRequestData = owner

    override fun a(drawable: Drawable?) {
        owner.progressView?.visibility = View.GONE
        owner.placeHolderImv?.visibility = View.GONE
        owner.onResourceReady.invoke()
    }

    override fun b(e: GlideException?) {
        owner.progressView?.visibility = View.GONE
        owner.placeHolderImv?.visibility = View.VISIBLE
        owner.onLoadFailed.invoke(e)
    }
}
