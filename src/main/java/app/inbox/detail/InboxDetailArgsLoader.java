package app.inbox.detail;

import android.os.Bundle;

import com.zenverex.hklungfung.ui.inbox.fragments.detail.InboxDetailFragment;

import params.Parameters;

import kotlin.jvm.functions.Function0;

public final class InboxDetailArgsLoader implements Function0 {
	public final InboxDetailFragment fragment;

	public InboxDetailArgsLoader(InboxDetailFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * @return the fragment's {@link InboxDetailArgs} wrapped as parameters
	 */
	@Override
	public final Object invoke() {
		Bundle arguments = fragment.getArguments();
		// A missing arguments bundle becomes an empty one, so fromBundle still runs and idExtra
		// falls back to -1.
		if (arguments == null) {
			arguments = new Bundle();
		}
		return Parameters.of(InboxDetailArgs.fromBundle(arguments));
	}
}
