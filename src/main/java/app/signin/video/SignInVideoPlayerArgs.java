/*
 * Holds the sign-in video screen's one navigation argument, a required EVideo under the key
 * videoInfo, in a map; fromBundle builds and validates it, and equality, hash and text form depend
 * only on that entry.
 */
package app.signin.video;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.zenverex.hklungfung.datas.models.engagement.EVideo;

import java.io.Serializable;
import java.util.HashMap;

public final class SignInVideoPlayerArgs implements NavArgs {

    /**
     * Keyed by argument name; only videoInfo is ever stored.
     */
    public final HashMap values;

    /**
     * Leaves the map empty, so getVideoInfo returns null until fromBundle fills it.
     */
    public SignInVideoPlayerArgs() {
        this.values = new HashMap();
    }

    @NonNull
    public static SignInVideoPlayerArgs fromBundle(@NonNull Bundle bundle) {
        SignInVideoPlayerArgs videoPlayerFragmentArgs = new SignInVideoPlayerArgs();
        // Lets the bundle unmarshal EVideo with the app's class loader rather than a framework
        // one.
        bundle.setClassLoader(SignInVideoPlayerArgs.class.getClassLoader());
        if (!bundle.containsKey("videoInfo")) {
            throw new IllegalArgumentException("Required argument \"videoInfo\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(EVideo.class) || Serializable.class.isAssignableFrom(EVideo.class)) {
            EVideo videoInfo = (EVideo) bundle.get("videoInfo");
            // A present key with a null value is rejected like a missing key, but with its own
            // message.
            if (videoInfo != null) {
                videoPlayerFragmentArgs.values.put("videoInfo", videoInfo);
                return videoPlayerFragmentArgs;
            } else {
                throw new IllegalArgumentException("Argument \"videoInfo\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new UnsupportedOperationException(EVideo.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    @NonNull
    public final EVideo getVideoInfo() {
        return (EVideo) this.values.get("videoInfo");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && SignInVideoPlayerArgs.class == obj.getClass()) {
            SignInVideoPlayerArgs videoPlayerFragmentArgs = (SignInVideoPlayerArgs) obj;
            if (this.values.containsKey("videoInfo") != videoPlayerFragmentArgs.values.containsKey("videoInfo")) {
                return false;
            }
            // Null-safe comparison, so two instances that both lack a video are equal.
            if (getVideoInfo() != null) {
                if (!getVideoInfo().equals(videoPlayerFragmentArgs.getVideoInfo())) {

                    return false;
                }
            } else if (videoPlayerFragmentArgs.getVideoInfo() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // E.g. a null video gives 31; otherwise the result is 31 plus the video's hash.
        return (31 * 1) + (getVideoInfo() != null ? getVideoInfo().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SignInVideoPlayerFragmentArgs{videoInfo=" + getVideoInfo() + "}";
    }
}
