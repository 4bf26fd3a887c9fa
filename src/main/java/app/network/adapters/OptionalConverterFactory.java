/*
 * Converts response bodies into java.util.Optional values. It finds a converter for the wrapped
 * type and wraps that converter's result, and it needs API level 24 on Android.
 */
package app.network.adapters;

import android.annotation.TargetApi;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

import http.ResponseBody;

import retrofit2.Utils;

@TargetApi(24)
@IgnoreJRERequirement
public final class OptionalConverterFactory extends Converter.Factory {
    @Override public final
    Converter<ResponseBody, ?> responseBodyConverter(
            Type type, Annotation[] annotations, Retrofit retrofit) {
        // Declines, by returning null, any type whose raw class is not Optional.
        if (Utils.getRawType(type) != Optional.class) return null;

        // For Optional<User> the inner type is User, and the converter for User comes from the
        // Retrofit instance with the same annotations.
        Type innerType = Utils.getParameterUpperBound(0, (ParameterizedType) type);
        Converter<ResponseBody, Object> delegate =
                retrofit.responseBodyConverter(innerType, annotations);
        return new OptionalConverter<>(delegate);
    }

    @IgnoreJRERequirement
    public static final class OptionalConverter<T> implements Converter<ResponseBody, Optional<T>> {
        public final Converter<ResponseBody, T> delegate;

        public OptionalConverter(Converter<ResponseBody, T> delegate) {
            this.delegate = delegate;
        }

        @Override public final Optional<T> convert(ResponseBody value) {
            T converted = delegate.convert(value);
            // A null result from the inner converter becomes Optional.empty() instead of null.
            return Optional.ofNullable(converted);
        }
    }
}
