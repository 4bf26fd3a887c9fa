package app.ext

import android.widget.ImageView
import androidx.core.view.OneShotPreDrawListener
import com.bumptech.glide.Glide

/**
 * Loads data.url into this view with its request options; the listener updates the progress and
 * placeholder views, and the placeholder takes this view's size once it is laid out.
 */
fun ImageView.load(data: ImageRequestData) {
    Glide.with(this)
        .load(data.url)
        .apply(data.requestOptions)
        .listener(data.loadListener)
        .into(this)
    OneShotPreDrawListener.add(this, ImageSizeApplier(this, data, this))
}
