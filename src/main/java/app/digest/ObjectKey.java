/*
 * Glide cache key that wraps an object. Equality and hashing are delegated to that object. The
 * disk cache digest is built from its string form.
 */
package app.digest;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

/** A {@link Key} implementation based on the wrapped object's .equals and .hashCode. */
public final class ObjectKey implements Key {
  public final Object key;

  public ObjectKey(@NonNull Object key) {
    // A null key is rejected here, so equals, hashCode and the digest never dereference null.
    Preconditions.checkNotNull(key, "Argument must not be null");
    this.key = key;
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // The digest uses toString bytes in Key's CHARSET, so objects with equal strings give the same
    // disk key even if equals tells them apart.
    messageDigest.update(key.toString().getBytes(CHARSET));
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof ObjectKey) {
      ObjectKey other = (ObjectKey) o;
      return key.equals(other.key);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  @Override
  public String toString() {
    return "ObjectKey{" + "object=" + key + '}';
  }
}
