/*
 * Sizes the placeholder view to imageView's current width and height, then gives it a grey
 * background and the placeholder drawable. With no placeholder view it does nothing. If run before
 * imageView is laid out, both sizes are 0.
 */
package app.ext

import android.view.View
import android.widget.ImageView
import hk.lungfung.crm.R

class ImageSizeApplier(
    val view: View,
    val data: ImageRequestData,
    val imageView: ImageView
) : Runnable {

    override fun run() {
        data.placeHolderImv?.layoutParams?.width = imageView.width
        data.placeHolderImv?.layoutParams?.height = imageView.height
        data.placeHolderImv?.requestLayout()
        data.placeHolderImv?.setBackgroundColor(imageView.context.getColor(R.color.grey_3))
        data.placeHolderImv?.setImageResource(data.placeHolderRes)
    }
}
