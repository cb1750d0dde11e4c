/*
 * Guards for OpenGlRenderer calls. Each throws IllegalStateException when the init flag differs
 * from the expected value, or when the call comes from a thread other than the GL thread.
 */
package opengl;

import java.util.concurrent.atomic.AtomicBoolean;

public final class GlChecks {
    public static void checkInitialized(AtomicBoolean initialized, boolean expected) {
        // An expected value of true means the renderer must already be initialized, and false
        // means it must not be yet.
        if (initialized.get() != expected) {
            throw new IllegalStateException(expected ? "OpenGlRenderer is not initialized" : "OpenGlRenderer is already initialized");
        }
    }

    public static void checkGlThread(Thread glThread) {
        if (Thread.currentThread() != glThread) {
            throw new IllegalStateException("Not in GL thread");
        }
    }
}
