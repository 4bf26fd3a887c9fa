/*
 * Runs one of two deferred actions chosen by kind: 0 makes the profile screen go back, and any
 * other value inflates the double-action popup layout for the dialog fragment. Each branch casts
 * target to its own class, so kind and target must match.
 */
package app.dialog;

import com.zenverex.hklungfung.base.BaseActivity;
import com.zenverex.hklungfung.databinding.PopupDoubleActionBinding;
import com.zenverex.hklungfung.ui.dialog.DoubleActionDialogFragment;
import com.zenverex.hklungfung.ui.profile.ProfileActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionInvoker implements Function0<Object> {
	public final int kind;
	public final Object target;

	public ActionInvoker(Object obj, int i) {
		this.kind = i;
		this.target = obj;
	}

	/**
	 * @return {@link Unit} after going back from the profile, otherwise the inflated dialog binding
	 */
	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				BaseActivity activity = (ProfileActivity) this.target;
				activity.onBackPressed();
				return Unit.INSTANCE;
			default:
				DoubleActionDialogFragment fragment = (DoubleActionDialogFragment) this.target;
				// Passing false keeps the view detached; the container only supplies layout
				// parameters.
				PopupDoubleActionBinding binding = PopupDoubleActionBinding.inflate(fragment.getLayoutInflater(), fragment.getContainer(), false);
				return binding;
		}
	}
}
