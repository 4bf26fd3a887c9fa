/*
 * Sizes the scrollable content area of a marketing dialog once it runs, usually posted after
 * layout. Without full height, the height is capped at a share of the screen. With full height, a
 * fixed dimension is used. A constrained flag then overrides the cap and can hide the area. It
 * reads screen metrics and resources through the fragment, so it does nothing once the fragment is
 * detached.
 */
package app.marketing;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zenverex.hklungfung.databinding.MarketingDialogBinding;
import com.zenverex.hklungfung.ui.dialog.marketing.MarketingDialogFragment;
import com.zenverex.hklungfung.widgets.scroll.MaxHeightNestedScrollView;

import hk.lungfung.crm.R;

public final class MarketingLayoutUpdater implements Runnable {
    public final MarketingDialogFragment fragment;
    public final boolean fullHeight;
    public final MarketingDialogBinding binding;
    public final boolean constrained;
    public final boolean hideWhenEmpty;

    public MarketingLayoutUpdater(MarketingDialogFragment fragment, boolean fullHeight, MarketingDialogBinding binding, boolean constrained, boolean hideWhenEmpty) {
        this.fragment = fragment;
        this.fullHeight = fullHeight;
        this.binding = binding;
        this.constrained = constrained;
        this.hideWhenEmpty = hideWhenEmpty;
    }

    @Override
    public final void run() {
        MarketingDialogFragment.Companion companion = MarketingDialogFragment.Companion;
        Fragment host = this.fragment;
        // Fragment.getResources needs an attached context and throws otherwise, so a late run
        // after the dialog closes must stop here.
        if (!host.isAdded()) {
            return;
        }
        if (!this.fullHeight) {
            // Cap the scrollable content at 62% of the screen height
            int desiredHeight = (int) ((float) host.getResources().getDisplayMetrics().heightPixels * 0.62f);
            MaxHeightNestedScrollView maxHeightNestedScrollView = this.binding.svContent;
            maxHeightNestedScrollView.setMaxHeight(desiredHeight);
            maxHeightNestedScrollView.requestLayout();
        } else {
            // Full height sets a fixed layout height from the dimension resource rather than a
            // maximum, so the area keeps that height even with little content.
            float itemHeight = host.getResources().getDimension(R.dimen._140sdp);
            MaxHeightNestedScrollView g2 = this.binding.svContent;
            ViewGroup.LayoutParams layoutParams = g2.getLayoutParams();
            layoutParams.height = (int) itemHeight;
            g2.setLayoutParams(layoutParams);
        }
        // This runs after either branch above, so a constrained dialog always ends with a 12 px
        // maximum height, replacing the 62% cap.
        if (this.constrained) {
            MaxHeightNestedScrollView maxHeightNestedScrollView = this.binding.svContent;
            // 8 is View.GONE.
            int visibility = 8;
            maxHeightNestedScrollView.setMaxHeight(12);
            maxHeightNestedScrollView.requestLayout();
            // The area is removed from layout only when hideWhenEmpty is false; otherwise it stays
            // visible at the 12 px cap.
            if (!this.hideWhenEmpty) {
                maxHeightNestedScrollView.setVisibility(visibility);
            }
        }
    }
}
