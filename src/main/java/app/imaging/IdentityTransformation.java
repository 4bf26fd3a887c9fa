/*
 * Glide transformation that hands back the given resource unchanged; it holds no state, so the
 * shared instance can serve any type.
 */
package app.imaging;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

import com.bumptech.glide.load.Transformation;

public final class IdentityTransformation<T> implements Transformation<T> {
    public static final IdentityTransformation instance = new IdentityTransformation<>();

    /**
     * Writes nothing to the digest, so this transformation adds nothing to cache keys.
     */
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest digest) {
    }

    @Override
    @NonNull
    public Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int i, int i2) {
        return resource;
    }
}
