/*
 * Wraps a non-null byte array as a Glide resource whose size is the array length; get returns that
 * same array and recycle releases nothing.
 */
package app.buffer;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.util.Preconditions;

/**
 * A {@link com.bumptech.glide.load.engine.Resource} implementation for {@code byte[]}.
 */
public final class ByteArrayResource implements Resource<byte[]> {

  public final byte[] bytes;

  public ByteArrayResource(byte[] bytes) {
    // Rejecting null here means get and getSize never hit a missing array.
    Preconditions.checkNotNull(bytes, "Argument must not be null");
    this.bytes = bytes;
  }

  @NonNull
  @Override public Class<byte[]> getResourceClass() {
    return byte[].class;
  }

  @NonNull
  @Override
  public byte[] get() {
    return bytes;
  }

  @Override
  public int getSize() {
    return bytes.length;
  }

  @Override
  public void recycle() {
  }
}
