package app.resource;

public abstract class ReleaseGuards {
    private static final boolean DEBUG = false;
    /**
     * Once `released` is set, every later `throwIfReleased` call fails.
     */
    public static final class ReleasableGuard extends ReleaseGuards {
        /**
         * Volatile so a release made on one thread is seen by checks on another.
         */
        public volatile boolean released;

        public final void throwIfReleased() {
            if (released) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
