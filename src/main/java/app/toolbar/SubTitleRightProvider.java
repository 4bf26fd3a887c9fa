/*
 * Supplies the toolbar's right subtitle text view on demand, looking it up in the inflated layout
 * on each call, or null when the toolbar has no inflated view.
 */
package app.toolbar;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.zenverex.hklungfung.widgets.toolbar.LFToolbarView;

import hk.lungfung.crm.R;

import kotlin.jvm.functions.Function0;

public final class SubTitleRightProvider implements Function0 {
    public final LFToolbarView toolbar;

    public SubTitleRightProvider(LFToolbarView toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final Object invoke() {
        View view = this.toolbar.getInflatedView();
        if (view != null) {
            // Also null if the layout has no view with this id.
            return (AppCompatTextView) view.findViewById(R.id.tv_sub_title_right);
        }
        return null;
    }
}
