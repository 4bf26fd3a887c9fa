/*
 * Chooses which helper implementations to use, once when the class loads, based on the running
 * virtual machine's name.
 */
package app.network.adapters;

import android.os.Build;

public final class Platform {

    public static AndroidPlatform androidPlatform;
    public static DefaultMethodHelper defaultMethodHelper;
    public static OptionalHelper optionalHelper;

    static {
        // Only the exact names RoboVM and Dalvik are matched. Any other VM name falls to the
        // default branch.
        switch (System.getProperty("java.vm.name")) {
            case "RoboVM":
                androidPlatform = null;
                defaultMethodHelper = new DefaultMethodHelper();
                optionalHelper = new OptionalHelper();
                break;
            case "Dalvik":
                androidPlatform = new AndroidPlatform();
                // API level 24 and newer get the Api24 helpers, so a device on API 23 gets the
                // base versions.
                if (Build.VERSION.SDK_INT >= 24) {
                    defaultMethodHelper = new DefaultMethodHelper.Api24();
                    optionalHelper = new OptionalHelper.Api24();
                } else {
                    defaultMethodHelper = new DefaultMethodHelper();
                    optionalHelper = new OptionalHelper();
                }
                break;
            default:
                // On any VM other than these two there is no AndroidPlatform, default methods use
                // the Unsupported helper, and Optional support uses Api24.
                androidPlatform = null;
                defaultMethodHelper = new DefaultMethodHelper.Unsupported();
                optionalHelper = new OptionalHelper.Api24();
                break;
        }
    }
}
