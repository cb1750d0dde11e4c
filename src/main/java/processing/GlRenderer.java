package processing;

import java.util.concurrent.atomic.AtomicBoolean;

import opengl.GlChecks;
import opengl.InputFormat;

/** The GL renderer's state; no GPU here, so the GL calls are only recorded. */
public class GlRenderer {
    public final AtomicBoolean initialized = new AtomicBoolean();
    public Thread glThread;
    public InputFormat inputFormat = InputFormat.UNKNOWN;
    public int externalTextureId = -1;
    public int boundTextureId = -1;
    public InputFormat programFormat;

    /** Runs once, on the thread that becomes the GL thread; a fresh context's first texture is 1. */
    public void init() {
        // This expects the not-yet-initialized state, so a second init cannot move the GL thread.
        GlChecks.checkInitialized(initialized, false);
        glThread = Thread.currentThread();
        externalTextureId = 1;
        activateExternalTexture(externalTextureId);
        // Set last, so the renderer reads as initialized only once the thread and texture are in
        // place.
        initialized.set(true);
    }

    /** Binds the texture to the program of the current input format. */
    public void activateExternalTexture(int textureId) {
        // The program follows whatever inputFormat holds now, so inputFormat must be updated
        // before this call.
        programFormat = inputFormat;
        boundTextureId = textureId;
    }
}
