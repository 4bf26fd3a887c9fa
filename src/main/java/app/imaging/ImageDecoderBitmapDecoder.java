/*
 * Decodes an ImageDecoder source into a bitmap resource: the untyped decode overload casts its
 * input and delegates to the typed one, which builds a header listener from the requested size and
 * options, has the platform decoder call it, and wraps the resulting bitmap.
 */
package app.imaging;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.e;
import com.bumptech.glide.load.resource.bitmap.f_2;
import com.bumptech.glide.load.resource.bitmap.m_2;
import com.bumptech.glide.load.resource.bitmap.r_2;

import java.io.IOException;

import load.Options;
import load.ResourceDecoder;

/**
 * ImageDecoder exists only from API 28, so callers must check the level before using this class.
 */
@RequiresApi(api = 28)
public abstract class ImageDecoderBitmapDecoder<T> implements ResourceDecoder {
    public final r_2 bitmapPool = r_2.a();
    private static final String TAG = "ImageDecoder";

    @Override
    @Nullable
    public final Resource decode(@NonNull Object obj, int i, int i2, @NonNull Options options) throws IOException {
        // Any input other than an ImageDecoder.Source fails here with ClassCastException.
        return decode((ImageDecoder.Source) obj, i, i2, options);
    }

    @Override
    public final boolean handles(@NonNull Object obj, @NonNull Options options) {
        androidx.core.text.d.a(obj);
        // Accepts every input once the call above returns.
        return true;
    }

    @Nullable
    public final f_2 decode(@NonNull ImageDecoder.Source source, int i, int i2, @NonNull Options options) throws IOException {
        // Target size, hardware-config flag, decode format, downsample strategy and color space for the header callback
        BitmapHeaderListener listener = new BitmapHeaderListener(this, i, i2, options.get(m_2.i) != null && options.get(m_2.i).booleanValue(), options.get(m_2.f), options.get(DownsampleStrategy.f), options.get(m_2.g));
        // Throws ClassCastException unless the concrete subclass is also an e.
        e decoder = (e) this;
        Bitmap decodeBitmap = ImageDecoder.decodeBitmap(source, listener);
        // Level 2 is Log.VERBOSE; e.g. a 1080x720 result for a 540x360 request logs "Decoded
        // [1080x720] for [540x360]".
        if (Log.isLoggable("BitmapImageDecoder", 2)) {
            Log.v("BitmapImageDecoder", "Decoded [" + decodeBitmap.getWidth() + "x" + decodeBitmap.getHeight() + "] for [" + i + "x" + i2 + "]");
        }
        return new f_2(decodeBitmap, decoder.b);
    }
}
