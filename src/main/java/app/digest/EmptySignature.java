/*
 * Glide cache key that adds nothing to the disk cache digest, shared through the single INSTANCE.
 */
package app.digest;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

/** A signature that doesn't modify any content. */
public final class EmptySignature implements Key {

  public static final EmptySignature INSTANCE = new EmptySignature();

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) { }

  @Override
  public String toString() {
    return "EmptySignature";
  }
}
