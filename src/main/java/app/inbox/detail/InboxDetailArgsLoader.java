/*
 * Supplies Koin parameters for the inbox detail screen by parsing the fragment's arguments into
 * InboxDetailArgs and wrapping them with parametersOf.
 */
package app.inbox.detail;

import android.os.Bundle;

import com.zenverex.hklungfung.ui.inbox.fragments.detail.InboxDetailFragment;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;

import kotlin.jvm.functions.Function0;

public final class InboxDetailArgsLoader implements Function0<ParametersHolder> {
	public final InboxDetailFragment fragment;

	public InboxDetailArgsLoader(InboxDetailFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * @return the fragment's {@link InboxDetailArgs} wrapped as parameters
	 */
	@Override
	public final ParametersHolder invoke() {
		Bundle arguments = fragment.getArguments();
		// Without arguments an empty bundle is used, so fromBundle yields an idExtra of -1 instead
		// of failing.
		if (arguments == null) {
			arguments = new Bundle();
		}
		return ParametersHolderKt.parametersOf(InboxDetailArgs.fromBundle(arguments));
	}
}
