package app.ext

/**
 * The default of ImageRequestData.onResourceReady: nothing more to do once the image is shown.
 */
class ResourceReadyCallback : () -> Unit {
    override fun invoke() = Unit
}
