/*
 * Works out where the GIF native library file belongs inside the app's private storage, and holds
 * a loader, a decoder and an initially empty set of names.
 */
package app.gif;

import android.content.Context;

import java.io.File;
import java.util.HashSet;
import java.util.Locale;

public final class GifLibraryLoader {
    public final NativeLoader nativeLoader = new NativeLoader();
    public final GifDecoder decoder = new GifDecoder();
    private static final String LIB_DIR = "lib";

    public final HashSet<String> loadedNames = new HashSet<>();

    // Formats the message only; nothing is written anywhere.
    public static void log(String format, Object... args) {
        String.format(Locale.US, format, args);
    }

    public final File getNativeLibFile(Context context) {
        // System.mapLibraryName adds the platform prefix and suffix, giving
        // libpl_droidsonroids_gif.so on Android.
        String soName = System.mapLibraryName("pl_droidsonroids_gif");
        // getDir creates the private lib directory if needed; the returned File is only a path,
        // and the library itself may not exist yet.
        return new File(context.getDir(LIB_DIR, Context.MODE_PRIVATE), soName);
    }
}
