/*
 * Acts as a single callback object for many unrelated interfaces, choosing its behaviour by kind.
 * Each call casts the two captured values, primary and secondary, to the types that kind expects.
 * It then either completes a future, forwards to another listener, builds a component, or copies
 * an option. A wrong combination of kind and captured types fails with ClassCastException at the
 * first cast. The many getClass() calls on primary throw NullPointerException when it is null.
 */
package app.camera;

import core.BasicMessageChannel;
import core.CameraInitTask;
import core.FocusMeteringAction;
import core.ImageCaptureRequest;
import core.SafeCloseImageProvider;
import core.SessionResource;
import core.SurfaceRequest;
import core.TransformationInfo;
import core.TransformationInfoListener;

import impl.CaptureRequestConfig;
import impl.DeferrableSurface;
import impl.ImageProvider;
import impl.Option;
import impl.MutableTagBundle;
import impl.OnImageCapturedCallback;
import impl.RunnableTask;
import impl.SessionConfigBuilder;
import impl.SurfaceClosedException;
import impl.TakePictureHandler;

import executor.DirectExecutor;
import executor.Executor2;
import executor.ExecutorHolder;

import futures.AsyncFunction;
import futures.FutureChain;
import futures.ImageCaptureSession;
import futures.ImmediateFuture;
import futures.TimeoutResolver;

import dispatch.ReplyHandler;

import components.ComponentFactory;
import components.ComponentSpec;
import components.QualifiedType;

import video.StreamUpdateCallback;
import video.VideoCaptureUseCase;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;

import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.functions.FunctionsRegistrar;

import concurrent.CancellableFuture;
import concurrent.CompleterHolder;
import concurrent.FutureResolver;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import camera2.CaptureSession;
import camera2.ComponentContainer;
import camera2.FlashController;
import camera2.FocusMeteringControl;
import camera2.SyncCaptureSession;

import callable.PigeonError;
import capture.CaptureNode;
import channel.MethodResult;
import kotlin.jvm.internal.Intrinsics;
import events.Event;
import events.EventListener;
import functions.FunctionsPlugin;
import camera.bridge.CameraHandler;
import internal.PlaneBufferHolder;
import internal.ZoomValue;
import lifecycle.CameraProviderHolder;
import lifecycle.ProviderCallback;
import listenable.PendingResult;
import logging.Logger;
import opengl.GlChecks;
import opengl.InputFormat;
import platforminfo.LibraryVersion;
import processing.CaptureResolver;
import processing.GlRenderer;
import processing.SurfaceProcessor;
import review.ReviewPlugin;
import reviewinfo.ReviewInfo;
import state.RequestState;
import tasks.CompleteListener;
import tasks.TaskResult;
import zoom.ZoomControl;

public final class ImageProxyCallbackTask implements FutureResolver, E.OnImageAvailableListener, TransformationInfoListener, CompleteListener, AsyncFunction, EventListener, ComponentFactory {
    // Selects which of the bundled callbacks this instance carries out.
    public final int kind;
    /**
     * First captured value; its type depends on kind. For kind 0 it is the CameraConfigFactory,
     * and for kind 16 a CaptureSession.
     */
    public final Object primary;
    /**
     * Second captured value, such as the source Config for kind 0 or the MethodResult for kinds
     * that reply to a channel.
     */
    public final Object secondary;

    /**
     * The argument order is (primary, kind, secondary), not the field order.
     */
    public ImageProxyCallbackTask(Object primary, int kind, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public PendingResult apply(Object input) {
        PendingResult result;
        switch (kind) {
            case 16:
                CaptureSession session = (CaptureSession) primary;
                // The session is closed, then the secondary resource, and only then is the release
                // future returned.
                session.close();
                ((SessionResource) secondary).close();
                result = session.release();
                return result;
            case 18:
                FlashController self = (FlashController) primary;
                self.getClass();
                // The timeout handed to TimeoutResolver is TimeUnit.SECONDS.toMillis(3), which is
                // 3000 ms. It runs on the controller's executor.
                result = Logger.getFuture(new TimeoutResolver((CancellableFuture) secondary, self.executor, TimeUnit.SECONDS.toMillis(3), 1));
                return result;
            case 8:
                TakePictureHandler handler = (TakePictureHandler) primary;
                handler.getClass();
                ArrayList arrayList = (ArrayList) secondary;
                // JPEG quality falls back to 100 when the first request has no quality option.
                // Only element 0 of the list is read, so the list must be non-empty.
                Object qualityValue = 100;
                try {
                    qualityValue = ((CaptureRequestConfig) arrayList.get(0)).options.retrieveOption(CaptureRequestConfig.JPEG_QUALITY);
                } catch (IllegalArgumentException e) {
                }
                Integer quality = (Integer) qualityValue;
                // If the option is present but holds null, the call fails here rather than at the
                // unboxing below.
                Objects.requireNonNull(quality);
                int jpegQuality = quality.intValue();
                // Rotation falls back to 0 degrees when the option is absent.
                Object rotationValue = 0;
                try {
                    rotationValue = ((CaptureRequestConfig) arrayList.get(0)).options.retrieveOption(CaptureRequestConfig.ROTATION);
                } catch (IllegalArgumentException e) {
                }
                Integer rotation = (Integer) rotationValue;
                Objects.requireNonNull(rotation);
                int rotationDegrees = rotation.intValue();
                CaptureNode captureNode = (CaptureNode) handler.pipelineHolder.target;
                BasicMessageChannel basicMessageChannel = captureNode.pipeline;
                // Without a pipeline, no capture is attempted; the caller gets an immediate future
                // carrying the "pipeline is not ready" exception.
                if (basicMessageChannel != null) {
                    result = ImageCaptureSession.nonCancellationPropagating(Logger.getFuture(new CaptureResolver(basicMessageChannel.processor, jpegQuality, rotationDegrees)));
                } else {
                    result = new ImmediateFuture(1, new Exception("Failed to take picture: pipeline is not ready."));
                }
                return result;
            default:
                // input holds one resolved surface per entry of the secondary list, in the same
                // order. A null entry stands for a surface that was closed.
                List list = (List) input;
                SyncCaptureSession captureSession = (SyncCaptureSession) primary;
                captureSession.getClass();
                Logger.debug("SyncCaptureSessionBase", "[" + captureSession + "] getSurface done with results: " + list);
                // An empty list fails at once with IllegalArgumentException, so a session is never
                // opened with no surfaces.
                if (list.isEmpty()) {
                    result = new ImmediateFuture(1, new IllegalArgumentException("Unable to open capture session without surfaces"));
                } else if (list.contains(null)) {
                    // The first null picks the matching deferrable surface by index. For example,
                    // [s0, null, s2] gives index 1, and secondary.get(1) is reported in the
                    // SurfaceClosedException.
                    int indexOf = list.indexOf(null);
                    result = new ImmediateFuture(1, new SurfaceClosedException("Surface closed", (DeferrableSurface) ((ArrayList) secondary).get(indexOf)));
                } else {
                    result = ImageCaptureSession.immediateFuture(list);
                }
                return result;
        }
    }

    @Override
    public Object create(ComponentContainer container) {
        String value;
        switch (kind) {
            case 12:
                return FunctionsRegistrar.a((QualifiedType) primary, (QualifiedType) secondary, container);
            case 13:
                Context context = (Context) container.get(Context.class);
                // The sub-kind on the holder selects the value: 23 gives the target SDK, 24 the
                // minimum SDK, 25 the device form factor, and any other the installer package.
                switch (((PlaneBufferHolder) secondary).kind) {
                    case 23: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        // A null ApplicationInfo yields an empty string instead of failing.
                        value = applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
                        break;
                    }
                    case 24: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        // ApplicationInfo.minSdkVersion only exists from API 24, so older devices
                        // report "".
                        value = applicationInfo != null && Build.VERSION.SDK_INT >= 24
                                ? String.valueOf(applicationInfo.minSdkVersion) : "";
                        break;
                    }
                    case 25: {
                        int sdkInt = Build.VERSION.SDK_INT;
                        // The checks run in order: tv, watch, auto from API 23, then embedded from
                        // API 26. The first match wins, so a device reporting both tv and watch
                        // yields "tv"; no match yields "".
                        value = context.getPackageManager().hasSystemFeature("android.hardware.type.television")
                                ? "tv"
                                : context.getPackageManager().hasSystemFeature("android.hardware.type.watch")
                                ? "watch"
                                : sdkInt >= 23 && context.getPackageManager()
                                .hasSystemFeature("android.hardware.type.automotive") ? "auto"
                                : sdkInt >= 26 && context.getPackageManager()
                                .hasSystemFeature("android.hardware.type.embedded") ? "embedded" : "";
                        break;
                    }
                    default: {
                        String installerPackageName = context.getPackageManager()
                                .getInstallerPackageName(context.getPackageName());
                        // A null installer name, which the platform returns when the installer is
                        // not known, gives "".
                        value = installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
                        break;
                    }
                }
                return new LibraryVersion((String) primary, value);
            default:
                String sectionName = (String) primary;
                ComponentSpec component = (ComponentSpec) secondary;
                try {
                    // The finally block closes the trace section even when the component factory
                    // throws.
                    Trace.beginSection(sectionName);
                    return component.factory.create(container);
                } finally {
                    Trace.endSection();
                }
        }
    }

    @Override
    public Object attachCompleter(CompleterHolder completer) {
        switch (kind) {
            case 1:
                ImageCaptureRequest cameraX = (ImageCaptureRequest) primary;
                cameraX.getClass();
                // The start time is read before the task is queued and passed into CameraInitTask
                // along with the completer.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                Context context = (Context) secondary;
                Executor executor = cameraX.cameraExecutor;
                executor.execute(new CameraInitTask(cameraX, context, executor, 1, completer, elapsedRealtime));
                return "CameraX initInternal";
            case 3:
                SurfaceRequest surfaceRequest = (SurfaceRequest) primary;
                surfaceRequest.getClass();
                ((AtomicReference) secondary).set(completer);
                return "SurfaceRequest-surface-recreation(" + surfaceRequest.hashCode() + ")";
            case 10:
                CameraProviderHolder providerHolder = (CameraProviderHolder) primary;
                ImageCaptureRequest cameraXToInit = (ImageCaptureRequest) secondary;
                Intrinsics.checkNotNullParameter(providerHolder, "this$0");
                // Building and wiring the chain under the provider's lock keeps concurrent
                // initializations from interleaving. CameraHandler receives the completer and the
                // request to resolve it when the chain ends.
                synchronized (providerHolder.lock) {
                    FutureChain chain = FutureChain.from(ImmediateFuture.NULL_FUTURE);
                    ProviderCallback providerCallback = new ProviderCallback(1, cameraXToInit);
                    ReplyHandler replyHandler = new ReplyHandler(18, providerCallback);
                    DirectExecutor directExecutor = ExecutorHolder.directExecutor();
                    ImageCaptureSession.addCallback(ImageCaptureSession.transformAsync(chain, replyHandler, directExecutor), new CameraHandler(completer, 23, cameraXToInit), ExecutorHolder.directExecutor());
                }
                return "ProcessCameraProvider-initializeCameraX";
            case 11:
                ((VideoCaptureUseCase) primary).getClass();
                // The completer's hash goes into the capture tag map under the stream-update key,
                // tying capture results to this completer.
                Integer completerHash = completer.hashCode();
                SessionConfigBuilder sessionConfigBuilder = (SessionConfigBuilder) secondary;
                ((MutableTagBundle) sessionConfigBuilder.captureConfigBuilder.tagBundle).tagMap.put("androidx.camera.video.VideoCapture.streamUpdate", completerHash);
                // The flag is shared by the stream-update callback and the cancellation task.
                AtomicBoolean cancelled = new AtomicBoolean(false);
                StreamUpdateCallback streamUpdateCallback = new StreamUpdateCallback(cancelled, completer, sessionConfigBuilder);
                // The cancellation listener is registered before the capture callback is added, so
                // a cancel arriving in between is still seen.
                completer.addCancellationListener(new RunnableTask(cancelled, sessionConfigBuilder, streamUpdateCallback, 13), ExecutorHolder.directExecutor());
                sessionConfigBuilder.captureConfigBuilder.addCaptureCallback(streamUpdateCallback);
                // The label appends the hash in lowercase hex; a hash of 255 gives "[0xff]" after
                // the key.
                return String.format("%s[0x%x]", "androidx.camera.video.VideoCapture.streamUpdate", Integer.valueOf(completer.hashCode()));
            case 17:
                FlashController flashController = (FlashController) primary;
                flashController.getClass();
                // The flash start task is posted to the main-thread executor with the shared
                // reference and the completer.
                ExecutorHolder.mainThreadExecutor().execute(new RunnableTask(flashController, (AtomicReference) secondary, completer, 20));
                return "OnScreenFlashStart";
            case 19:
                FocusMeteringControl focusControl = (FocusMeteringControl) primary;
                focusControl.getClass();
                // Focus and metering start on the control's own executor, not on the caller's
                // thread.
                focusControl.executor.execute(new RunnableTask(focusControl, completer, (FocusMeteringAction) secondary, 21));
                return "startFocusAndMetering";
            default:
                ZoomControl zoomControl = (ZoomControl) primary;
                zoomControl.getClass();
                ((Executor2) zoomControl.executor).execute(new RunnableTask(zoomControl, completer, (ZoomValue) secondary, 22));
                return "setZoomRatio";
        }
    }

    @Override
    public void onTransformationInfoUpdate(TransformationInfo info) {
        InputFormat inputFormat;
        SurfaceProcessor processor = (SurfaceProcessor) primary;
        processor.getClass();
        if (((SurfaceRequest) secondary).dynamicRange.is10BitHdr() && info.hasCameraTransform) {
            inputFormat = InputFormat.YUV;
        } else {
            inputFormat = InputFormat.DEFAULT;
        }
        GlRenderer renderer = processor.renderer;
        // The renderer must be initialized and this must run on its GL thread; both checks come
        // before any GL state changes.
        GlChecks.checkInitialized(renderer.initialized, true);
        GlChecks.checkGlThread(renderer.glThread);
        // The external texture is reactivated only when the format actually changes, so repeated
        // identical updates do no GL work.
        if (renderer.inputFormat != inputFormat) {
            renderer.inputFormat = inputFormat;
            renderer.activateExternalTexture(renderer.externalTextureId);
        }
    }

    @Override
    public void onImageAvailable(ImageProvider audioRestrict) {
        switch (kind) {
            case 2:
                SafeCloseImageProvider provider = (SafeCloseImageProvider) this.primary;
                provider.getClass();
                ((OnImageCapturedCallback) this.secondary).onImageAvailable(provider);
                return;
            default:
                CameraHandler self = (CameraHandler) this.primary;
                self.getClass();
                ((OnImageCapturedCallback) secondary).onImageAvailable(self);
                return;
        }
    }

    @Override
    public void onEvent(Event event) {
        ((EventListener) this.primary).onEvent(event);
        ((ReplyHandler) secondary).onEvent(event);
    }

    /**
     * Kind 7 turns a task outcome into a channel success or error reply. Other kinds report the
     * result of a review-flow request.
     */
    @Override
    public void onComplete(TaskResult data) {
        switch (kind) {
            case 7:
                ((FunctionsPlugin) this.primary).getClass();
                MethodResult result = (MethodResult) this.secondary;
                if (data.isSuccessful()) {
                    result.success(data.getResult());
                } else {
                    Throwable exception = data.getException();
                    // The top-level exception message becomes the error message argument. The
                    // map's "message" entry may be replaced by the cause's message or a fixed
                    // code.
                    String errorMessage = exception != null ? exception.getMessage() : null;
                    HashMap hashMap = new HashMap();
                    if (exception != null) {
                        String message = exception.getMessage();
                        String code;
                        Object details;
                        // A PigeonError cause supplies the code and details. An IOException cause
                        // with message "Canceled", or an InterruptedIOException with "timeout",
                        // becomes DEADLINE_EXCEEDED. Any other IOException becomes UNAVAILABLE,
                        // and any other cause keeps its code.
                        if (exception.getCause() instanceof PigeonError) {
                            PigeonError functionsException = (PigeonError) exception.getCause();
                            code = functionsException.code.name();
                            message = functionsException.getMessage();
                            boolean ioFailure = functionsException.getCause() instanceof IOException;
                            details = functionsException.details;
                            if (ioFailure && "Canceled".equals(functionsException.getCause().getMessage())) {
                                code = "DEADLINE_EXCEEDED";
                                message = "DEADLINE_EXCEEDED";
                            } else if (!(functionsException.getCause() instanceof InterruptedIOException)
                                    || !"timeout".equals(functionsException.getCause().getMessage())) {
                                if (functionsException.getCause() instanceof IOException) {
                                    message = "UNAVAILABLE";
                                    code = "UNAVAILABLE";
                                }
                            } else {
                                code = "DEADLINE_EXCEEDED";
                                message = "DEADLINE_EXCEEDED";
                            }
                        } else {
                            // Causes that are not PigeonError report code UNKNOWN with the
                            // top-level message and no details.
                            details = null;
                            code = "UNKNOWN";
                        }
                        // Codes are normalized, so DEADLINE_EXCEEDED is sent as
                        // "deadline-exceeded". When exception is null, the map stays empty.
                        hashMap.put("code", code.replace("_", "-").toLowerCase());
                        hashMap.put("message", message);
                        if (details != null) {
                            hashMap.put("additionalData", details);
                        }
                    }
                    result.error("firebase_functions", errorMessage, hashMap);
                }
                return;
            default:
                ReviewPlugin plugin = (ReviewPlugin) this.primary;
                plugin.getClass();
                boolean successful = data.isSuccessful();
                MethodResult reviewResult = (MethodResult) this.secondary;
                // On success the ReviewInfo is kept on the plugin and true is returned. A failure
                // also replies through success, with false, not through error.
                if (successful) {
                    Log.i("InAppReviewPlugin", "onComplete: Successfully requested review flow");
                    plugin.reviewInfo = (ReviewInfo) data.getResult();
                    reviewResult.success(Boolean.TRUE);
                } else {
                    Log.w("InAppReviewPlugin", "onComplete: Unsuccessfully requested review flow");
                    reviewResult.success(Boolean.FALSE);
                }
                return;
        }
    }

    /**
     * Kind 0 copies one option of the secondary config, value and priority, into the primary
     * factory's config; every option is taken.
     */
    public boolean onOptionMatched(Option option) {
        // Reading the priority along with the value keeps the copied option at the priority it had
        // in the source.
        impl.Config source = (impl.Config) this.secondary;
        ((CameraConfigFactory) this.primary).config.insertOption(option, source.getOptionPriority(option), source.retrieveOption(option));
        return true;
    }

    /**
     * The request is marked as no longer pending before the error is forwarded to the reply
     * handler.
     */
    public void reportError(String code, String message) {
        ((RequestState) primary).pending = false;
        ((ReplyHandler) this.secondary).reportError(code, message);
    }
}
