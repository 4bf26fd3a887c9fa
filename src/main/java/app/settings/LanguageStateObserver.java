/*
 * Reacts to a one-shot loading event from the language screen: a true value shows the loading
 * indicator, false hides it, and a null event or null value changes nothing.
 */
package app.settings;

import com.zenverex.hklungfung.ui.settings.language.LanguageActivity;

import app.utils.OneShot;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LanguageStateObserver implements Function1 {
    public final LanguageActivity activity;

    public LanguageStateObserver(LanguageActivity languageActivity) {
        this.activity = languageActivity;
    }

    @Override
    public final Object invoke(Object o) {
        OneShot it = (OneShot) o;
        LanguageActivity.Companion companion = LanguageActivity.Companion;
        // take is called once per invoke, and its result is cast to Boolean, so an event holding
        // another type fails here.
        Boolean isProcessed = it != null ? (Boolean) it.take() : null;
        if (isProcessed != null) {
            if (isProcessed.booleanValue()) {
                this.activity.showLoading();
            } else {
                this.activity.hideLoading();
            }
        }
        return Unit.INSTANCE;
    }
}
