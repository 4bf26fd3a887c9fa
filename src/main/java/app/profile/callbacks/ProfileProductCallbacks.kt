/*
 * Three callbacks share one class, and kind picks the branch: kind 0 opens contact us, kind 1
 * starts the engagement tool with extras built from ToolExtrasSetter(0), and every other kind
 * renders a loaded Product on the detail screen. The render branch first ends the refresh and
 * posts a runnable, then, only for a non-null product, fills the adapters and sets texts,
 * visibilities and the price layout from the product's flags and priceInfo.
 */
package app.profile.callbacks

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import app.engagement.ToolExtrasSetter
import app.ui2.ProductDetailRunnable
import app.util2.build
import app.utils.toSpanned
import com.zenverex.hklungfung.datas.models.common.Thumbnail
import com.zenverex.hklungfung.datas.models.product.Product
import com.zenverex.hklungfung.ui.dialog.engagement_tools.EngagementToolPopupFragment
import com.zenverex.hklungfung.ui.engagement_tools.EngagementToolActivity
import com.zenverex.hklungfung.ui.main.fragments.profile.ProfileFragment
import com.zenverex.hklungfung.ui.product.detail.ProductDetailActivity
import com.zenverex.hklungfung.ui.settings.contact_us.ContactUsActivity
import adapter.core.AdapterUtils
import hk.lungfung.crm.R

class ProfileProductCallbacks(private val target: Any, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(param: Any?): Any? {
        when (kind) {
            0 -> { // ProfileFragment: open ContactUsActivity
                val fragment = target as ProfileFragment
                val it = param as View
                // requireContext throws rather than returning null, so the start below runs
                // whenever the fragment is attached.
                val ctx: Context? = fragment.requireContext()
                val intent = Intent(ctx, ContactUsActivity::class.java)
                if (ctx != null) {
                    ctx.startActivity(intent)
                }
                return Unit
            }
            1 -> { // EngagementToolPopupFragment: start with ToolExtrasSetter extras
                val fragment = target as EngagementToolPopupFragment
                val it = param as View
                EngagementToolActivity.start(fragment.requireContext(), build(ToolExtrasSetter(0)))
                return Unit
            }
            else -> { // ProductDetailActivity: render product
                val activity = target as ProductDetailActivity
                val product = param as Product?
                activity.binding.swipeRefreshLayout.isRefreshing = false
                activity.binding.nestedScrollView.post(ProductDetailRunnable(activity))
                if (product != null) {
                    val bd = activity.binding
                    // An empty thumbnail list is replaced by one placeholder Thumbnail, so the
                    // thumbnail adapter is never handed an empty list.
                    AdapterUtils.submitList(activity.thumbnailAdapter, product.thumbnails.ifEmpty { listOf(Thumbnail(0, "")) })
                    val nameView = bd.tvProductName
                    val priceView = bd.tvMemberPrice
                    val tvOriginalPrice = bd.tvOriginalPrice
                    val memberPriceLabel = bd.tvMemberPriceLabel
                    nameView.text = product.name
                    bd.tvFullDesc.text = product.description.toSpanned().trim()
                    bd.tvShortDesc.text = product.summary.toSpanned().trim()
                    // The indicator and the member price group are mutually exclusive: exactly one
                    // of them is visible, chosen by hasMemberPrice().
                    bd.vPriceIndicator.visibility = if (!product.hasMemberPrice()) View.VISIBLE else View.GONE
                    bd.groupMemberPrice.visibility = if (product.hasMemberPrice()) View.VISIBLE else View.GONE
                    memberPriceLabel.visibility = if (product.hasMemberPrice()) View.VISIBLE else View.GONE
                    bd.groupDiscount.visibility = if (product.hasDiscount()) View.VISIBLE else View.GONE
                    bd.tvReduceLabel.text = activity.getString(if (product.hasDiscount()) R.string.product_details_discount_price else R.string.product_details_original_price)
                    // Assumes priceInfo is non-null whenever hasMemberPrice() is true, since the
                    // !! throws otherwise; the member price visibility below relies on the same
                    // rule.
                    val isFlag = product.hasMemberPrice() && product.priceInfo!!.originalPrice > 0
                    val constraintLayout = activity.binding
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(constraintLayout.clProductDetail)
                    // In ConstraintSet side 7 is END and 6 is START, so with a member price and a
                    // positive original price the discount price's end meets the parent's end;
                    // otherwise it meets the start of the gl_center guideline.
                    if (isFlag) {
                        constraintSet.connect(R.id.tv_discount_price, 7, ConstraintSet.PARENT_ID, 7)
                    } else {
                        constraintSet.connect(R.id.tv_discount_price, 7, R.id.gl_center, 6)
                    }
                    // Cloning first keeps every other existing constraint; applyTo writes the
                    // changed connection back onto clProductDetail.
                    constraintSet.applyTo(constraintLayout.clProductDetail)
                    priceView.visibility = if (product.hasMemberPrice() && product.priceInfo!!.memberPrice > 0) View.VISIBLE else View.GONE
                    // OR-ing the flag keeps the existing paint flags, so repeated renders change
                    // nothing further.
                    tvOriginalPrice.paintFlags = tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    product.priceInfo?.let { priceInfo ->
                        memberPriceLabel.text = priceInfo.memberPriceLabel
                        priceView.text = String.format(activity.getString(R.string.product_details_member_price) + " HK$%.2f", priceInfo.memberPrice)
                        // First match wins: a positive member price, then the discount price, then
                        // the original price for member-priced items. For example, member price 0,
                        // no discount and original 120 shows HK$120.00, and a product matching no
                        // case shows HK$0.00.
                        val finalPrice = when {
                            product.hasMemberPrice() && priceInfo.memberPrice > 0 -> priceInfo.memberPrice
                            product.hasDiscount() -> priceInfo.discountPrice
                            product.hasMemberPrice() && priceInfo.originalPrice > 0 -> priceInfo.originalPrice
                            else -> 0f
                        }
                        bd.tvDiscountedPrice.text = String.format("HK$%.2f", finalPrice)
                        tvOriginalPrice.text = String.format("HK$%.2f", priceInfo.originalPrice)
                    }
                    bd.tvProductDesc.text = product.details.toSpanned().trim()
                    val moreInfo = product.moreInfo
                    // Each section label fills its format string with a single space, and each
                    // body goes through toSpanned and is trimmed of surrounding whitespace.
                    bd.tvLabelManufacture.text = String.format(activity.getString(R.string.product_details_manufacture), " ")
                    bd.tvManufacture.text = moreInfo.manufacturer.toSpanned().trim()
                    bd.tvLabelSize.text = String.format(activity.getString(R.string.product_details_size), " ")
                    bd.tvSize.text = moreInfo.size.toSpanned().trim()
                    bd.tvLabelImportantKnowing.text = String.format(activity.getString(R.string.product_details_important_knowing), " ")
                    bd.tvImportantKnowing.text = moreInfo.importantKnowing.toSpanned().trim()
                    bd.tvNotice.text = moreInfo.notice.toSpanned().trim()
                    AdapterUtils.submitList(activity.productListAdapter, product.relatedProducts)
                    AdapterUtils.submitList(activity.secondaryProductAdapter, product.secondaryProducts)
                }
                return Unit
            }
        }
    }
}
