/*
 * Applies UI events to screens chosen by kind. Kind 0 switches the inbox between its empty-state
 * group and the list, kind 1 opens the target of a tapped promo banner, kind 2 passes a non-empty
 * one-shot title to a title setter, and any other kind closes the host activity on click. Each
 * branch casts target and argument to the types it expects and returns Unit.
 */
package app.ui.handlers

import android.view.View
import androidx.constraintlayout.widget.Group
import app.util2.build
import com.zenverex.hklungfung.databinding.LayoutInboxEmptyBinding
import com.zenverex.hklungfung.datas.enums.LastedBannerType
import com.zenverex.hklungfung.datas.models.home.LatestPromo
import com.zenverex.hklungfung.ui.discover.detail.DiscoverDetailActivity
import com.zenverex.hklungfung.ui.engagement_tools.fragments.successful.SuccessfulEngagementFragment
import com.zenverex.hklungfung.ui.inbox.fragments.list.InboxListFragment
import com.zenverex.hklungfung.ui.main.fragments.home.HomeFragment
import app.ui.handlers3.IdBundleInitializer
import app.utils.OneShot
import app.support.CacheKeyHelper
import app.treasure.TreasureTitleSetter

class FragmentEventLambda(
    val target: Any,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val fragment = target as InboxListFragment
                val isEmpty = p1 as Boolean
                val gNoInbox: Group = LayoutInboxEmptyBinding.bind(fragment.mRootView.root).gNoInbox
                // The empty state uses GONE but the list uses INVISIBLE, so the list keeps its
                // layout space while hidden.
                gNoInbox.visibility = if (isEmpty) View.VISIBLE else View.GONE
                val rcvInbox = fragment.mRootView.recyclerView
                rcvInbox.visibility = if (isEmpty) View.INVISIBLE else View.VISIBLE
                return Unit
            }

            1 -> {
                val fragment = target as HomeFragment
                val promo = p1 as LatestPromo
                // Only DISCOVER and WEB_URL banners act; other redirect types are ignored, and an
                // empty web URL opens nothing.
                when (promo.redirectType) {
                    LastedBannerType.DISCOVER -> {
                        // The detail screen receives a bundle built from the promo id.
                        DiscoverDetailActivity.launch(
                            fragment.requireContext(),
                            build(IdBundleInitializer(promo.id))
                        )
                    }

                    LastedBannerType.WEB_URL -> {
                        val redirectWebUrl = promo.redirectWebUrl
                        if (redirectWebUrl.length != 0) {
                            val ctx = fragment.requireContext()
                            CacheKeyHelper.openUrl(ctx, redirectWebUrl)
                        }
                    }

                    else -> {}
                }
                return Unit
            }

            2 -> {
                val titleSetter = target as TreasureTitleSetter
                val data = p1 as OneShot<String>?
                if (data != null) {
                    val title = data.take()
                    // A null or empty title leaves the current title as it is.
                    if (title != null && title.length > 0) {
                        titleSetter.invoke(title)
                    }
                }
                return Unit
            }

            else -> {
                val fragment = target as SuccessfulEngagementFragment
                p1 as View
                fragment.requireActivity().finish()
                return Unit
            }
        }
    }
}
