/*
 * Adapts methods declared to return Call<T> so that asynchronous results reach the caller through
 * a chosen Executor. The factory's get checks the declared return type, extracts the response type
 * and picks the executor, then hands both to an ExecutorCallAdapter. ExecutorCallbackCall is the
 * wrapper: execute, timeout and cancellation go straight to the wrapped call, while enqueue
 * reroutes each callback onto the executor.
 */
package app.network.adapters;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import http.Timeout;

import retrofit2.Utils;

public final class ExecutorCallAdapterFactory extends CallAdapter.Factory {
    public final Executor callbackExecutor;

    public ExecutorCallAdapterFactory(Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }

    @Override
    public final CallAdapter<?, ?> get(
            final Type returnType,
            Annotation[] annotations) {
        // Returning null signals that this factory does not handle return types whose raw class is
        // not Call.
        if (Utils.getRawType(returnType) != Call.class) {
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalArgumentException(
                    "Call return type must be parameterized as Call<Foo> or Call<? extends Foo>");
        }
        // For Call<? extends User>, the upper bound of the first type argument gives User as the
        // response type.
        final Type responseType = Utils.getParameterUpperBound(0, (ParameterizedType) returnType);

        // Methods annotated with SkipCallbackExecutor get a null executor instead of the
        // factory's.
        final Executor executor =
                Utils.isAnnotationPresent(annotations, SkipCallbackExecutor.class)
                        ? null
                        : callbackExecutor;

        return new ExecutorCallAdapter(responseType, executor);
    }

    public static final class ExecutorCallbackCall<T> implements Call<T> {
        public final Executor callbackExecutor;
        public final Call<T> delegate;

        public ExecutorCallbackCall(Executor callbackExecutor, Call<T> delegate) {
            this.callbackExecutor = callbackExecutor;
            this.delegate = delegate;
        }

        @Override
        public final Timeout timeout() {
            return delegate.timeout();
        }

        @Override
        public final void cancel() {
            delegate.cancel();
        }

        @Override
        public final boolean isCanceled() {
            return delegate.isCanceled();
        }

        @Override
        public final Response<T> execute() throws IOException {
            return delegate.execute();
        }

        @Override
        public final void enqueue(final Callback<T> callback) {
            // Delivers the delegate's results on the callback executor
            Callback<T> wrapped = new Callback<T>() {

                @Override
                public void onResponse(Call<T> call, Response<T> response) {
                    callbackExecutor.execute(() -> {
                        // Cancellation is checked again on the executor thread. A call canceled
                        // after its response arrived but before delivery is reported as an
                        // IOException failure instead.
                        if (delegate.isCanceled()) {
                            // The user's callback receives this wrapper, not the inner call, as
                            // its Call argument, both here and in onFailure.
                            callback.onFailure(ExecutorCallbackCall.this, new IOException("Canceled"));
                        } else {
                            callback.onResponse(ExecutorCallbackCall.this, response);
                        }
                    });
                }

                @Override
                public void onFailure(Call<T> call, Throwable t) {
                    callbackExecutor.execute(() -> callback.onFailure(ExecutorCallbackCall.this, t));
                }
            };
            delegate.enqueue(wrapped);
        }

        @Override
        public final Call<T> clone() {
            // A clone wraps a fresh copy of the inner call with the same executor, so it can be
            // run again on its own.
            return new ExecutorCallbackCall<>(callbackExecutor, delegate.clone());
        }
    }
}
