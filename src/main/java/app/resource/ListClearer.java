package app.resource;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;

import java.util.List;

/**
 * The item must be a List. Clearing changes the caller's own list, and a list that cannot be
 * changed throws UnsupportedOperationException.
 */
public final class ListClearer implements Consumer<Object> {
    @Override
    public final void accept(@NonNull Object item) {
        ((List<?>) item).clear();
    }
}
