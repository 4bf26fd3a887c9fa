/*
 * Turns a tapped marketing popup into navigation. handleRedirect first closes any open membership
 * popup, then switches on the popup's redirect type to start an activity with a prepared extras
 * bundle, show an engagement-tool popup, or open a web URL. Each branch calls block exactly once,
 * and calls it before any navigation starts. Activity launches go through the two private helpers,
 * which keep that order the same on every path. Each extras bundle comes from build, given a small
 * configuration object for the target screen.
 */
package app.ext

import android.content.Intent
import android.os.Bundle
import com.zenverex.hklungfung.datas.enums.PopupMarketingRedirectType
import com.zenverex.hklungfung.datas.enums.WatchStatus
import com.zenverex.hklungfung.datas.models.common.PopupMarketing
import com.zenverex.hklungfung.datas.models.engagement.EVideo
import com.zenverex.hklungfung.ui.dialog.engagement_tools.EngagementToolPopupFragment
import com.zenverex.hklungfung.ui.dialog.marketing.MarketingDialogFragment
import com.zenverex.hklungfung.ui.dialog.membership.MembershipDialogFragment
import com.zenverex.hklungfung.ui.discover.detail.DiscoverDetailActivity
import com.zenverex.hklungfung.ui.engagement_tools.EngagementToolActivity
import com.zenverex.hklungfung.ui.inbox.InboxActivity
import com.zenverex.hklungfung.ui.main.MainActivity
import com.zenverex.hklungfung.ui.my_treasure.TreasureActivity
import com.zenverex.hklungfung.ui.product.detail.ProductDetailActivity
import com.zenverex.hklungfung.ui.product.scan.ProductScanActivity
import com.zenverex.hklungfung.ui.profile.ProfileActivity
import com.zenverex.hklungfung.ui.redemptions.RedemptionActivity
import com.zenverex.hklungfung.ui.video_player.VimeoPlayerActivity
import app.actions.ReasonActionHandler
import app.otp.listener.OtpActionLambda
import app.redemption.pickup.BundleConfigurer as QuestionListingExtras
import app.ui.handlers3.NavigationLambda
import app.util2.build
import app.support.CacheKeyHelper

object MarketingRedirects {
    fun handleRedirect(
        fragment: MarketingDialogFragment,
        data: PopupMarketing,
        block: () -> Unit
    ) {
        // A detached dialog has no context to start anything from, so the method returns without
        // calling block or navigating.
        if (fragment.context == null) return
        val parentFragmentManager = fragment.parentFragmentManager

        // findFragmentByTag may return null, and the type check then fails, so nothing is
        // dismissed. dismissAllowingStateLoss does not throw if the fragment manager has already
        // saved its state.
        parentFragmentManager.findFragmentByTag("membership_popup#tag").let {
            if (it is MembershipDialogFragment) {
                it.dismissAllowingStateLoss()
            }
        }

        when (data.getPopupMarketingRedirectType()) {
            PopupMarketingRedirectType.PROFILE_DETAIL -> {
                launchActivityWithoutExtras(block, fragment, ProfileActivity::class.java)
            }
            PopupMarketingRedirectType.NEW_LISTING -> {
                launchActivity(
                    block,
                    fragment,
                    MainActivity::class.java,
                    build(MainStartBundle(0))
                )
            }
            PopupMarketingRedirectType.NEW_DETAIL -> {
                // Only numeric params are accepted. A param of 42 becomes 42L, while a String such
                // as "42" or a missing param falls back to -1L.
                val id = (data.getRedirectParam() as? Number)?.toLong() ?: -1L
                val bundle = ItemIdBundle(id)
                launchActivity(
                    block,
                    fragment,
                    DiscoverDetailActivity::class.java,
                    build(bundle)
                )
            }
            PopupMarketingRedirectType.DAILY_SIGN_IN -> {
                // Popup branches call block themselves, because they show a fragment in the same
                // manager rather than go through launchActivity.
                block()
                val bundle = CylaTiaInBundle()
                // showIfAbsent receives the parent manager captured above, so the popup is
                // attached beside the marketing dialog and not inside it.
                EngagementToolPopupFragment.FragmentLauncher.showIfAbsent(parentFragmentManager, build(bundle))
            }
            PopupMarketingRedirectType.SHOP_SIGN_IN -> {
                block()
                val bundle = ShopSignInBundle()
                EngagementToolPopupFragment.FragmentLauncher.showIfAbsent(parentFragmentManager, build(bundle))
            }
            PopupMarketingRedirectType.VIDEO_LISTING -> {
                launchActivity(
                    block,
                    fragment,
                    EngagementToolActivity::class.java,
                    build(VideoBundle())
                )
            }
            PopupMarketingRedirectType.WATCH_VIDEO -> {
                // A missing or non-String param yields an empty URL rather than failing the cast.
                val url = data.getRedirectParam() as? String ?: ""
                // Only a status of exactly 1 counts as NEW, and any other value, 0 included, is
                // treated as WATCHED.
                val status = if (data.getRedirectStatus() == 1) WatchStatus.NEW else WatchStatus.WATCHED
                // The EVideo is built around the popup's video id, the URL and the derived status,
                // and every other field is fixed. It is used only by the NEW branch.
                val eVideo = data.getVideoId().run{
                    EVideo(
                        this,
                        "",
                        -1L,
                        url,
                        "",
                        0,
                        status
                    )
                }
                // New videos open in the engagement-tool screen, and watched ones go straight to
                // the player with just the URL.
                if(status == WatchStatus.NEW){
                    launchActivity(
                        block,
                        fragment,
                        EngagementToolActivity::class.java,
                        build(NavigationLambda(eVideo, 1))
                    )
                } else {
                    launchActivity(
                        block,
                        fragment,
                        VimeoPlayerActivity::class.java,
                        build(UrlBundle(url, 0))
                    )
                }
            }
            PopupMarketingRedirectType.QUESTION_LISTING -> {
                launchActivity(
                    block,
                    fragment,
                    EngagementToolActivity::class.java,
                    build(QuestionListingExtras(1))
                )
            }
            PopupMarketingRedirectType.QUESTION_DETAIL -> {
                // When the popup cannot produce a questionnaire, no screen opens, but block still
                // runs through the elvis branch. launchActivity returns Unit, so the elvis never
                // fires after a successful launch.
                data.toQuestionnaire()?.let {
                    launchActivity(
                        block,
                        fragment,
                        EngagementToolActivity::class.java,
                        build { ReasonActionHandler(it, 2).invoke(this) }
                    )
                } ?: block()
            }
            PopupMarketingRedirectType.REDEEM_LISTING -> {
                launchActivityWithoutExtras(block, fragment, RedemptionActivity::class.java)
            }
            PopupMarketingRedirectType.REDEEM_DETAIL -> {
                // Uses the same numeric rule as NEW_DETAIL, with -1L when the param is absent or
                // not a Number.
                val id = (data.getRedirectParam() as? Number)?.toLong() ?: -1L
                launchActivity(
                    block,
                    fragment,
                    RedemptionActivity::class.java,
                    build(RedemptionDetailBundle(id))
                )
            }
            PopupMarketingRedirectType.DEAL_LISTING -> {
                launchActivity(
                    block,
                    fragment,
                    EngagementToolActivity::class.java,
                    build(DealBundle())
                )
            }
            PopupMarketingRedirectType.DEAL_DETAIL -> {
                // Deal ids are read as Strings, unlike the numeric ids above, and "" is used when
                // the param is absent or not a String.
                val id = data.getRedirectParam() as? String ?: ""
                launchActivity(
                    block,
                    fragment,
                    ProductDetailActivity::class.java,
                    build(OtpActionLambda(id, 1))
                )
            }
            PopupMarketingRedirectType.LUCKY_DRAW -> {
                launchActivity(
                    block,
                    fragment,
                    EngagementToolActivity::class.java,
                    build(LuckyDrawBundle())
                )
            }
            PopupMarketingRedirectType.SCAN -> {
                launchActivityWithoutExtras(block, fragment, ProductScanActivity::class.java)
            }
            PopupMarketingRedirectType.MY_TREASURE -> {
                launchActivityWithoutExtras(block, fragment, TreasureActivity::class.java)
            }
            PopupMarketingRedirectType.INBOX_LISTING -> {
                launchActivityWithoutExtras(block, fragment, InboxActivity::class.java)
            }
            PopupMarketingRedirectType.REDIRECT_WEB_URL -> {
                block()
                val url = data.getRedirectParam() as? String ?: ""
                // Uses the context checked on entry.
                CacheKeyHelper.openUrl(fragment.context!!, url)
            }
            else -> {
                // Types with no mapping only call block, so the caller's block still runs even
                // though nothing opens.
                block()
            }
        }
    }

    /**
     * Passes an empty Bundle, so the target activity sees no extras.
     */
    private fun launchActivityWithoutExtras(
        block: () -> Unit,
        fragment: MarketingDialogFragment,
        cls: Class<*>
    ) {
        launchActivity(block, fragment, cls, Bundle())
    }

    /**
     * Runs block first, then starts cls with the given extras copied onto the Intent. This keeps
     * the caller's step ahead of the activity launch on every launch path.
     */
    private fun launchActivity(
        block: () -> Unit,
        fragment: MarketingDialogFragment,
        cls: Class<*>,
        extras: Bundle
    ) {
        block()

        fragment.startActivity(Intent(fragment.context, cls)
            .apply {
                putExtras(extras)
            })
    }
}
