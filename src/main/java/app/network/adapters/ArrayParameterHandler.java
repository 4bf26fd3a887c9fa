/*
 * Applies a delegate handler to each element of an array-typed parameter, so one handler serves
 * arrays of objects and of primitives alike.
 */
package app.network.adapters;

import java.lang.reflect.Array;

public final class ArrayParameterHandler<T> extends ParameterHandler<Object> {
    public final ParameterHandler<T> delegate;

    public ArrayParameterHandler(ParameterHandler<T> delegate) {
        this.delegate = delegate;
    }

    @Override public final void apply(RequestBuilder builder, Object values) {
        if (values != null) {
            // java.lang.reflect.Array reads any array type and boxes primitive elements. A null
            // array adds nothing to the request.
            for (int i = 0, size = Array.getLength(values); i < size; i++) {
                //noinspection unchecked
                T value = (T) Array.get(values, i);
                delegate.apply(builder, value);
            }
        }
    }
}
