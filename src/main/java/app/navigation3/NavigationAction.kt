/*
 * A single function object whose behaviour depends on kind. Kind 0 routes a tapped record from the
 * record list, kind 1 opens the code scanner from shop sign-in, and any other kind writes a scan
 * result into a bundle. The meanings of target and of the invoke argument change with kind. Each
 * branch casts them, so a mismatched pair throws ClassCastException.
 */
package app.navigation3

import android.view.View
import androidx.navigation.fragment.findNavController
import app.dialog3.ActivityLauncher
import app.util2.BundleWriter
import app.util2.build
import com.zenverex.hklungfung.datas.enums.RecordType
import com.zenverex.hklungfung.datas.models.record.Record
import com.zenverex.hklungfung.ui.engagement_tools.fragments.shop_sign_in.ShopSignInFragment
import com.zenverex.hklungfung.ui.engagement_tools.fragments.shop_sign_in.scancode.ScanCodeActivity
import com.zenverex.hklungfung.ui.membership.fragments.my_record.fragments.list.RecordListFragment
import com.zenverex.hklungfung.ui.my_treasure.TreasureActivity
import scancode.ScanConfigurator

class NavigationAction(
        private val target: Any,
        private val kind: Int,
) : (Any) -> Unit {

    override fun invoke(it: Any) {
        when (kind) {
            0 -> {
                val self: RecordListFragment = target as RecordListFragment
                val record: Record = it as Record
                val it: RecordType = record.type
                // Purchase and redemption records open their detail with the record id and its
                // type value. Record types not named in either check do nothing.
                if (it === RecordType.IN_STORE_PURCHASE || it === RecordType.ONLINE_PURCHASE || it === RecordType.GIFT_REDEMPTION || it === RecordType.COUPON_REDEMPTION) self.findNavController().navigate(ExtrasBuilder().apply {
                    argumentMap.put("idExtra", record.id)
                    argumentMap.put("typeExtra", record.type.value)
                })
                // Expired gift or coupon records open the treasure screen with the start-to value
                // set to detail.
                if (it === RecordType.GIFT_EXPIRED || it === RecordType.COUPON_EXPIRED) TreasureActivity.starter.start(self.requireContext(), build {
                    putLong(record.treasureId, "idExtra")
                    putString("TreasureActivity#START_TO", "TreasureActivity#DETAIL")
                })
            }
            1 -> {
                val self: ShopSignInFragment = target as ShopSignInFragment
                val it: View = it as View
                ActivityLauncher.launch(self, ScanCodeActivity::class.java, 319, ScanConfigurator())
            }
            else -> {
                // In this branch, target is the scanned text and the argument is the writer that
                // receives it.
                val scanResult: String = target as String
                val self: BundleWriter = it as BundleWriter
                self.putString("barCodeExtra", scanResult)
            }
        }
    }
}
