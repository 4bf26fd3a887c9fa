/*
 * Applies a delegate handler to each element of an Iterable parameter, in iteration order.
 */
package app.network.adapters;

public final class IterableParameterHandler<T> extends ParameterHandler<Iterable<T>> {
    public final ParameterHandler<T> delegate;

    public IterableParameterHandler(ParameterHandler<T> delegate) {
        this.delegate = delegate;
    }

    @Override public final void apply(RequestBuilder builder, Iterable<T> values) {
        // A null collection adds nothing to the request, but null elements still reach the
        // delegate.
        if (values != null) {
            for (T value : values) {
                delegate.apply(builder, value);
            }
        }
    }
}
