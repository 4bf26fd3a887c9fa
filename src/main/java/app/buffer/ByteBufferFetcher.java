/*
 * Lets Glide re-read a ByteBuffer from its start. The nested Factory, declared for ByteBuffer
 * data, wraps each object it receives, and rewindAndGet resets the position to zero before
 * returning the same buffer.
 */
package app.buffer;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.DataRewinder;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * A {@link com.bumptech.glide.load.data.DataRewinder} implementation wrapping a {@link ByteBuffer}.
 */
public final class ByteBufferFetcher implements DataRewinder {
  public final ByteBuffer buffer;

  public ByteBufferFetcher(ByteBuffer buffer) {
    this.buffer = buffer;
  }

  @NonNull
  @Override public Object rewindAndGet() {
    ((Buffer) buffer).position(0);
    return buffer;
  }

  @Override public void cleanup() {
  }

  public static final class Factory implements DataRewinder.Factory {
    @NonNull
    @Override
    public Class<ByteBuffer> getDataClass() {
      return ByteBuffer.class;
    }

    @NonNull
    @Override
    public DataRewinder build(@NonNull Object o) {
      // An argument that is not a ByteBuffer fails here with ClassCastException.
      return new ByteBufferFetcher((ByteBuffer) o);
    }
  }
}
