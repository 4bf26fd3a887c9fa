package com.zenverex.hklungfung.ui.product

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeResult
import com.zenverex.hklungfung.ui.ScreenRun
import com.zenverex.hklungfung.ui.dialog.SingleActionDialogFragment
import com.zenverex.hklungfung.ui.product.detail.ProductDetailActivity
import com.zenverex.hklungfung.ui.product.history.ProductScanHistoryActivity
import com.zenverex.hklungfung.ui.product.scan.ProductScanActivity
import hk.lungfung.crm.AppTestRunner
import hk.lungfung.crm.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

// Scan → detail → a recommended product, as the user goes through them against the stand-in
@RunWith(AppTestRunner::class)
class ProductScreensTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun detail(intent: Intent) = Robolectric.buildActivity(ProductDetailActivity::class.java, intent).setup().get()

    // The camera's decoded barcode opens the product's detail; a typed unknown code gets the error popup
    @Test
    fun aScannedCodeOpensItsProductAnUnknownTypedCodeFails() {
        // As home's scan button opens it: no extras
        val scan = Robolectric.buildActivity(ProductScanActivity::class.java, Intent(app, ProductScanActivity::class.java)).setup().get()
        // The camera permission's request goes first
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", ScreenRun.started().action)
        // The code the camera decoded, handed on as the capture manager does after its beep (the
        // beep's media player can't open its sound on this JVM)
        scan.viewModel.mCaptureManager.resultCallback.barcodeResult(BarcodeResult(Result("4891234567890", null, null, BarcodeFormat.EAN_13), null))
        val opened = ScreenRun.started()
        assertEquals(ProductDetailActivity::class.java.name, opened.component?.className)
        assertEquals("4891234567890", opened.getStringExtra(ProductDetailActivity.barCodeExtra))

        ScreenRun.tap(scan.mRootView.btnEnterCode)
        assertTrue(scan.mRootView.layEnterCode.root.isShown)
        scan.mRootView.layEnterCode.edtEnterCode.setText("0000000000000")
        ScreenRun.tap(scan.mRootView.layEnterCode.btnSubmit)
        assertTrue(ScreenRun.until { scan.supportFragmentManager.findFragmentByTag(SingleActionDialogFragment.TAG) != null })
    }

    // The detail shows the product's name and prices; a recommended product opens on tap, and share
    // sends the deep-link service's link
    @Test
    fun theDetailShowsPricesOpensRecommendationsAndShares() {
        val screen = detail(Intent(app, ProductDetailActivity::class.java).putExtra(ProductDetailActivity.barCodeExtra, "4891234567890"))
        val b = screen.binding
        assertTrue(ScreenRun.until { b.tvProductName.text.toString() == "Vitamin C 1000mg" })
        assertEquals("HK$98.00", b.tvDiscountedPrice.text.toString())
        assertEquals("HK$128.00", b.tvOriginalPrice.text.toString())
        assertEquals(app.getString(R.string.product_details_discount_price), b.tvReduceLabel.text.toString())
        assertEquals(1, b.viewPager.adapter!!.itemCount)

        // The stand-in recommends one product and relates none: it shows in the recommended list
        assertEquals(0, b.rvProducts.adapter!!.itemCount)
        val list = b.rvRecommendProducts
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        ScreenRun.tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals("4891234567891", ScreenRun.started().getStringExtra(ProductDetailActivity.barCodeExtra))

        ScreenRun.tap(b.toolbar.findViewById(R.id.btn_next))
        val share = ScreenRun.started()
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val text = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.contains("https://deeplink-cms.sample.example/s/"))
    }

    // A member's typed code goes to the top of their history; a row opens that product
    @Test
    fun aMembersScanHistoryOpensTheScannedProduct() {
        ScreenRun.signIn()
        val scan = Robolectric.buildActivity(ProductScanActivity::class.java, Intent(app, ProductScanActivity::class.java)).setup().get()
        ScreenRun.until { !scan.scanStarted.get() }
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", ScreenRun.started().action)
        ScreenRun.tap(scan.mRootView.btnEnterCode)
        scan.mRootView.layEnterCode.edtEnterCode.setText("4891234567890")
        ScreenRun.tap(scan.mRootView.layEnterCode.btnSubmit)
        assertEquals(ProductDetailActivity::class.java.name, ScreenRun.started().component?.className)
        ScreenRun.tap(scan.mRootView.btnHistory)
        val intent = ScreenRun.started()
        val history = Robolectric.buildActivity(ProductScanHistoryActivity::class.java, intent).setup().get()
        val list = history.findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(ScreenRun.until { (list.adapter?.itemCount ?: 0) > 0 })
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        ScreenRun.tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        // The newest scan first: the typed code
        assertEquals("4891234567890", ScreenRun.started().getStringExtra(ProductDetailActivity.barCodeExtra))
    }
}
