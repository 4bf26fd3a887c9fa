/*
 * A Kotlin no-argument function that, each time it is invoked, asks LanguageRepository's companion
 * for the repository tied to the stored activity.
 */
package app.ui;

import com.ralvarex.common.bases.BaseCommonActivity;
import com.ralvarex.common.datas.repository.LanguageRepository;

import kotlin.jvm.functions.Function0;

public final class RepositoryProvider implements Function0 {
    public final BaseCommonActivity activity;

    public RepositoryProvider(BaseCommonActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // The result is returned as Object because the raw Function0 carries no type.
        return LanguageRepository.Companion.get(this.activity);
    }
}
