package app.ext

import app.util2.BundleWriter

class ShopSignInBundle : (BundleWriter) -> Unit {
    /**
     * Shares its key with CylaTiaInBundle; only the page value differs.
     */
    override fun invoke(writer: BundleWriter) {
        writer.putString(
            "EngagementToolPopupFragment#OPEN_PAGE_EXTRA",
            "EngagementToolPopupFragment#SHOP_SIGN_IN"
        )
    }
}
