package core;

import android.content.Context;
import java.util.concurrent.Executor;

import app.camera.ImageProxyCallbackTask;
import listenable.PendingResult;
import logging.Logger;

/** The CameraX instance: initialized once, on its camera executor; appContext is set once it is. */
public class ImageCaptureRequest implements C.CameraX {
    public final Context context;
    public final Executor cameraExecutor;
    public volatile Context appContext;
    private PendingResult initFuture;

    public ImageCaptureRequest(Context context, Executor cameraExecutor) {
        this.context = context;
        this.cameraExecutor = cameraExecutor;
    }

    /** The first call starts the init; later calls get the same future. */
    public synchronized PendingResult getInitializeFuture() {
        // synchronized makes concurrent first calls share one init.
        if (initFuture == null) {
            initFuture = Logger.getFuture(new ImageProxyCallbackTask(this, 1, context));
        }
        return initFuture;
    }

    void initialize(Context context) {
        Context app = context.getApplicationContext();
        if (app == null) {
            // A RuntimeException, which CameraInitTask retries.
            throw new IllegalStateException("Context has no application context");
        }
        // volatile: written on the camera executor and read from other threads.
        appContext = app;
    }
}
