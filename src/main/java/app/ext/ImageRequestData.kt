/*
 * Holds the settings for one image load: url, optional progress, size and placeholder views, the
 * placeholder drawable, Glide options and two callbacks. loadListener is built once from this
 * instance, and each Glide callback reads the instance's current values.
 */
package app.ext

import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.engagement.ToolExtrasSetter
import com.bumptech.glide.load.engine.GlideException
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import hk.lungfung.crm.R

/**
 * Every property can be left at its default. Options default to a grey placeholder color and
 * center cropping.
 */
data class ImageRequestData(
    var onLoadFailed: (GlideException?) -> Unit = ToolExtrasSetter(1),
    var onResourceReady: () -> Unit = ResourceReadyCallback(),
    var url: String = "",
    var progressView: CircularProgressIndicator? = null,
    val sizeView: View? = null,
    var placeHolderRes: Int = R.drawable.ic_placeholder_square,
    var placeHolderImv: AppCompatImageView? = null,
    var requestOptions: RequestOptions = RequestOptions()
        .placeholder(R.color.grey_3)
        .centerCrop()
) {
    /**
     * Not a constructor property, so equals, hashCode and copy ignore it. A copy builds its own
     * listener pointing at the copy.
     */
    val loadListener: RequestListener<Drawable> = ImageLoadListener(this)

    override fun toString(): String =
        "Data(onLoadFailed=$onLoadFailed, onResourceReady=$onResourceReady, url=$url, progressView=$progressView" +
            ", sizeView=$sizeView, placeHolderRes=$placeHolderRes, placeHolderImv=$placeHolderImv" +
            ", requestOptions=$requestOptions)"
}
