/*
 * Adapts one class to many unrelated jobs in a camera plugin; the constructor used sets `kind`,
 * and `target` and `payload` hold whatever objects that job needs. Some groups of methods keep
 * shared state in `payload`: a name-to-state map for use-case attach state, a camera map guarded
 * by the lock object in `target`, and an image reader wrapper that tags images. Other methods turn
 * Pigeon-style calls into objects stored by id in an instance manager, or map an HTTP callable
 * response onto a task completion source. The callback methods `a` (success), `d` (failure) and
 * `g` (reply) switch on `kind`, so one instance must be built with the constructor that matches
 * the callback it is registered for. The fragment dispatch methods first walk up to each parent
 * fragment's dispatcher.
 */
package camera.bridge;

import B0.b_2;
import B0.EmojiTextWatcher;

import C.RequestCancelledException;
import C.SizedSurfaceRequest;
import C.ImageCaptureBuilder;
import C.ImageCapture;
import C.e0_2;
import C.InitializationException;
import C.MeteringPoint;
import C.SurfaceProvider;
import C.SettableImageProxy;
import C.CameraUnavailableException;
import C.z0_2;

import E.UseCaseConfigCollector;
import E.UseCaseConfig;
import E.P0_2;
import E.S0_2;
import E.UseCaseSurface;
import E.ImageOutputConfig;
import E.ImageCaptureConfig;
import E.ImageReaderProxy;
import E.CameraImpl;

import E0.Q_2;
import E0.FlutterBasicMessageChannel;
import E0.x_2;

import I2.StandardMessageCodec;
import I2.StandardMethodCodec;

import M2.FlutterApiMessageReply;
import M2.ResolutionInfo;
import M2.T_2;
import M2.DisplayContextHolder;
import M2.PlaneProxyFlutterApi;

import U.D_2;
import U.RecorderState;
import U.F_2;
import U.OutputOptions;

import X.SilentAudioStream;

import X1.HttpsCallableResult;

import android.graphics.PointF;
import android.hardware.camera2.CameraMetadata;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;
import android.util.Log;
import android.util.Pair;
import android.util.Size;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;
import android.widget.EditText;

import com.google.android.gms.common.api.Status;
import com.google.firebase.iid.FirebaseInstanceId;

import io.flutter.view.TextureRegistry;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.Serializable;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ShortBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import v.CameraFactory;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import okio.BufferedSource;

public class CameraHandler implements I.FutureCallback, ImageReaderProxy, I2.MessageReply, SurfaceProvider, I1.OnSuccessListener {
    public static K2.a_2 sharedInstance;
    /**
     * Created once at class load and shared by every instance; tasks submitted to it run one at a
     * time on one background thread, in the order they were submitted.
     */
    private static final Executor SURFACE_RESULT_EXECUTOR = Executors.newSingleThreadExecutor();
    /**
     * Fixed by the constructor. The callback methods `a`, `d` and `g` switch on it, so an instance
     * registered for one callback must carry the number of the branch meant to handle it.
     */
    public final int kind;
    /**
     * The meaning of `target` and `payload` depends on `kind`. Each method casts them to the type
     * it expects, so calling a method on an instance built for another job fails with
     * ClassCastException.
     */
    public Object target;
    public Object payload;

    /**
     * Stores the three values as given, for jobs that have no constructor of their own. Note the
     * argument order (target, kind, payload); the four-argument constructor further down takes
     * payload first.
     */
    public CameraHandler(Object target, int kind, Object payload) {
        this.kind = kind; this.target = target; this.payload = payload;
    }

    /**
     * Parent first: when the fragment manager in `target` has a parent fragment (`x`), that
     * parent's manager dispatcher runs first with onlyRecursive set to true. That call repeats the
     * same step, so the outermost dispatcher is reached before this one looks at its own list in
     * `payload`.
     */
    public void dispatchOnFragmentPreAttached(x_2 f, boolean onlyRecursive) {
        Intrinsics.checkNotNullParameter(f, "f");
        Q_2 fragmentManager = (Q_2)this.target;
        x_2 parent = fragmentManager.x;
        if (parent != null) {
            CameraHandler dispatcher = parent.j().n;
            dispatcher.dispatchOnFragmentPreAttached(f, true);
        }
        // With an empty list in `payload`, the method returns once the parent chain is done. Any
        // entry in the list ends the call with an exception instead.
        Iterator i = ((CopyOnWriteArrayList)this.payload).iterator();
        if (i.hasNext()) {
            if (i.next() != null) throw new ClassCastException();
            if (onlyRecursive) throw null;
            throw null;
        }
    }
    /**
     * Same parent-first walk as the pre-attach dispatch, for the attached event; the recursive
     * calls always pass true for onlyRecursive.
     */
    public void dispatchOnFragmentAttached(x_2 f, boolean onlyRecursive) {
        Intrinsics.checkNotNullParameter(f, "f");
        Q_2 fragmentManager = (Q_2)this.target;
        x_2 parent = fragmentManager.x;
        if (parent != null) {
            CameraHandler dispatcher = parent.j().n;
            dispatcher.dispatchOnFragmentAttached(f, true);
        }
        Iterator i = ((CopyOnWriteArrayList)this.payload).iterator();
        if (i.hasNext()) {
            if (i.next() != null) throw new ClassCastException();
            if (onlyRecursive) throw null;
            throw null;
        }
    }

    /**
     * Walks the map in `payload` in insertion order. Only states whose `e` flag is set add their
     * `a` config to the collector, and their names go to the log line. For example, with entries
     * "preview" (e true) and "capture" (e false), the collector gets one config and the log reads
     * "All use case: [preview]". An empty map yields an empty collector.
     */
    public UseCaseConfigCollector getActiveUseCases() {
        UseCaseConfigCollector builder = new UseCaseConfigCollector();
        ArrayList names = new ArrayList();
        Iterator i = ((LinkedHashMap)this.payload).entrySet().iterator();
        while (i.hasNext()) {
            Map.Entry entry = (Map.Entry) i.next();
            S0_2 state = (S0_2)entry.getValue();
            if (state.e) {
                builder.a(state.a);
                names.add((String)entry.getKey());
            }
        }
        // `target` holds the camera id string given to the one-string constructor, so each log
        // line names its camera.
        I3.a_2.e("UseCaseAttachState", "All use case: " + names + " for camera: " + (String)this.target);
        return builder;
    }
    /**
     * Uses the same filter on `e` as getActiveUseCases but returns the `a` configs directly. The
     * result is an unmodifiable view, so callers that try to add or remove get
     * UnsupportedOperationException.
     */
    public Collection getActiveUseCaseConfigs() {
        ArrayList configs = new ArrayList();
        Iterator i = ((LinkedHashMap)this.payload).entrySet().iterator();
        while (i.hasNext()) {
            Map.Entry entry = (Map.Entry) i.next();
            if (((S0_2)entry.getValue()).e) {
                configs.add(((S0_2)entry.getValue()).a);
            }
        }
        return Collections.unmodifiableCollection(configs);
    }
    /**
     * The same filter as the config variant, collecting each active state's `b` surface instead,
     * in map insertion order.
     */
    public Collection getActiveUseCaseSurfaces() {
        ArrayList surfaces = new ArrayList();
        Iterator i = ((LinkedHashMap)this.payload).entrySet().iterator();
        while (i.hasNext()) {
            Map.Entry entry = (Map.Entry) i.next();
            if (((S0_2)entry.getValue()).e) {
                surfaces.add(((S0_2)entry.getValue()).b);
            }
        }
        return Collections.unmodifiableCollection(surfaces);
    }
    /**
     * Looks the id up in the instance manager held in `target`; requireNonNull throws
     * NullPointerException when nothing is stored under that id, so an unknown id cannot slip
     * through as null.
     */
    public CameraImpl getInstanceById(Long id) {
        CameraImpl instance = (CameraImpl)((T_2)this.target).f(id);
        Objects.requireNonNull(instance);
        return instance;
    }
    /**
     * Copies the values while holding the lock object in `target`, the same monitor addCameras
     * uses. A caller therefore gets a consistent snapshot in insertion order, and later additions
     * do not show up in it.
     */
    public LinkedHashSet getAllValues() {
        synchronized (this.target) {
            return new LinkedHashSet(((LinkedHashMap)this.payload).values());
        }
    }
    /**
     * For each plane of the image stored under `id`, copies its pixel bytes and strides. It sends
     * a create message to the Dart side only for planes the API's instance manager does not know
     * yet, then collects the id the manager in `target` gives the plane. An image with three
     * planes returns three ids, in plane order.
     */
    public ArrayList getImagePlanes(Long id) {
        long longValue = id;
        T_2 instanceManager = (T_2)this.target;
        e0_2 image = (e0_2)instanceManager.f(longValue);
        Objects.requireNonNull(image);
        z2.i[] planes = image.f();
        ArrayList planeIds = new ArrayList();
        int count = planes.length;
        int index = 0;
        while (index < count) {
            z2.i plane = planes[index];
            ByteBuffer buffer = plane.b0();
            // Copies exactly the bytes between the buffer's position and limit. `get` advances the
            // position, so a second read of the same plane buffer in this call would find nothing
            // left.
            int remaining = buffer.remaining();
            byte[] bytes = new byte[remaining];
            buffer.get(bytes, 0, remaining);
            Long pixelStride = Long.valueOf((long)plane.c0());
            Long rowStride = Long.valueOf((long)plane.d0());
            // Reply handler for the create message, passed through the FlutterApiMessageReply
            // wrapper below; the plane id is returned whether or not the message was sent.
            J.PlaneProxyCreateCallback reply = new J.PlaneProxyCreateCallback(13);
            a2.f_2 flutterApi = (a2.f_2)this.payload;
            T_2 apiInstanceManager = (T_2)flutterApi.L;
            // When `d` reports the plane as already known, no message is sent, so the bytes are
            // not sent again for a plane seen before. Otherwise `b` assigns the id that goes into
            // the message.
            if (!apiInstanceManager.d(plane)) {
                Long planeId = apiInstanceManager.b(plane);
                PlaneProxyFlutterApi apiHolder = (PlaneProxyFlutterApi)flutterApi.M;
                StandardMessageCodec codec = new StandardMessageCodec();
                FlutterBasicMessageChannel channel = new FlutterBasicMessageChannel(apiHolder.a, "dev.flutter.pigeon.PlaneProxyFlutterApi.create", codec, null);
                // The receiving side reads arguments by position: id, bytes, pixel stride, row
                // stride. Reordering this list breaks decoding.
                List args = Arrays.asList(new Serializable[]{planeId, bytes, pixelStride, rowStride});
                ArrayList message = new ArrayList();
                message.addAll(args);
                channel.M(message, new FlutterApiMessageReply(2, reply));
            }
            Long instanceId = instanceManager.e(plane);
            planeIds.add(instanceId);
            index++;
        }
        return planeIds;
    }
    /**
     * `payload` may be null, a Map or a JSONObject. Null means no keys and returns false; any
     * other type throws ClassCastException rather than answering.
     */
    public boolean hasKey(String key) {
        Object obj = this.payload;
        if (obj == null) {
            return false;
        } else if (obj instanceof Map) {
            Map map = (Map)obj;
            return map.containsKey(key);
        } else if (obj instanceof JSONObject) {
            JSONObject jSONObject = (JSONObject)obj;
            return jSONObject.has(key);
        } else {
            throw new ClassCastException();
        }
    }
    /**
     * Every camera id is added under the repository lock; a factory failure for any id aborts with
     * InitializationException, keeping the ids added so far.
     */
    public void addCameras(CameraFactory cameraFactory) throws InitializationException {
        // Locks the same object as getAllValues, so a snapshot never sees a half-filled map. A
        // null factory fails at `getClass()` with NullPointerException before any id is added.
        synchronized (this.target) {
            try {
                cameraFactory.getClass();
                // The factory's ids are copied into a LinkedHashSet first, so duplicates collapse
                // and the original order is kept while each camera is created by `a(str)`.
                LinkedHashSet cameraIds = new LinkedHashSet(cameraFactory.f);
                Iterator it = cameraIds.iterator();
                while (it.hasNext()) {
                    String str = (String)it.next();
                    I3.a_2.e("CameraRepository", "Added camera: " + str);
                    ((LinkedHashMap)this.payload).put(str, cameraFactory.a(str));
                }
            } catch (CameraUnavailableException e) {
                // Only CameraUnavailableException is converted; the original exception becomes the
                // cause of the InitializationException thrown to the caller.
                throw new InitializationException(e);
            }
        }
    }
    /**
     * An unknown name returns false instead of failing on the map lookup; a known name returns its
     * state's `e` flag.
     */
    public boolean isUseCaseActive(String caseName) {
        LinkedHashMap map = (LinkedHashMap)this.payload;
        if (!map.containsKey(caseName)) {
            return false;
        }
        return ((S0_2)map.get(caseName)).e;
    }
    /**
     * Fails the pending task for a request that never produced a response. InterruptedIOException,
     * which includes socket read timeouts, maps to DEADLINE_EXCEEDED; any other IOException maps
     * to INTERNAL. The original error is attached as details.
     */
    public void handleIoFailure(final Call call, final IOException error) {
        Intrinsics.checkNotNullParameter(error, "e");
        boolean interrupted = error instanceof InterruptedIOException;
        I1.TaskCompletionSource taskSource = (I1.TaskCompletionSource)this.target;
        if (interrupted) {
            taskSource.a(new X1.f_2("DEADLINE_EXCEEDED", X1.e_2.DEADLINE_EXCEEDED, error));
        } else {
            taskSource.a(new X1.f_2("INTERNAL", X1.e_2.INTERNAL, error));
        }
    }
    /**
     * Turns an HTTP response into the result of the task in `target`. The status code sets a first
     * error code, an "error" object in the body may override it, and only an OK outcome goes on to
     * read "data" or "result" as the success value.
     */
    public void handleResponse(Call call, Response response) throws IOException {
        Intrinsics.checkNotNullParameter(response, "response");
        X1.e_2 code = X1.e_2.OK;
        int status = response.code();
        // HTTP codes not listed here map to UNKNOWN. For example, 404 gives NOT_FOUND and 418
        // gives UNKNOWN, while 200 starts as OK.
        switch (status) {
            case 200:
                code = X1.e_2.OK;
                break;
            case 400:
                code = X1.e_2.INVALID_ARGUMENT;
                break;
            case 401:
                code = X1.e_2.UNAUTHENTICATED;
                break;
            case 403:
                code = X1.e_2.PERMISSION_DENIED;
                break;
            case 404:
                code = X1.e_2.NOT_FOUND;
                break;
            case 409:
                code = X1.e_2.ABORTED;
                break;
            case 429:
                code = X1.e_2.RESOURCE_EXHAUSTED;
                break;
            case 499:
                code = X1.e_2.CANCELLED;
                break;
            case 500:
                code = X1.e_2.INTERNAL;
                break;
            case 501:
                code = X1.e_2.UNIMPLEMENTED;
                break;
            case 503:
                code = X1.e_2.UNAVAILABLE;
                break;
            case 504:
                code = X1.e_2.DEADLINE_EXCEEDED;
                break;
            default:
                code = X1.e_2.UNKNOWN;
                break;
        }
        ResponseBody body = response.body();
        // A response without a body throws NullPointerException here instead of being reported
        // through the task.
        Intrinsics.checkNotNull(body);
        BufferedSource source = body.source();
        String responseBody;
        try {
            MediaType contentType = body.contentType();
            Charset charset;
            if (contentType != null) {
                // An unsupported charset keeps the default one.
                charset = contentType.charset(Util.UTF_8);
            } else {
                charset = Util.UTF_8;
            }
            // A byte-order mark at the start of the body overrides the charset from the content
            // type, which otherwise defaults to UTF-8.
            responseBody = source.readString(Util.bomAwareCharset(source, charset));
        } finally {
            // The source is closed even when reading fails; the IOException then leaves this
            // method without completing the task.
            Util.closeQuietly(source);
        }
        X1.SerializerHolder serializerHolder = (X1.SerializerHolder)this.payload;
        Intrinsics.checkNotNullParameter(serializerHolder.c, "serializer");
        String message = code.name();
        Object details = null;
        try {
            // A body that is not JSON, or has no "error" object, throws JSONException. That case
            // is caught below and leaves the code derived from the HTTP status unchanged.
            JSONObject jSONObject = new JSONObject(responseBody).getJSONObject("error");
            if (jSONObject.opt("status") instanceof String) {
                String string = jSONObject.getString("status");
                Intrinsics.checkNotNullExpressionValue(string, "error.getString(\"status\")");
                // A "status" string overrides the HTTP-derived code. For example, HTTP 500 with
                // "status":"NOT_FOUND" reports NOT_FOUND. A name that is not an enum constant
                // makes valueOf throw IllegalArgumentException, handled below.
                code = X1.e_2.valueOf(string);
                message = code.name();
            }
            if (jSONObject.opt("message") instanceof String) {
                String string2 = jSONObject.getString("message");
                Intrinsics.checkNotNullExpressionValue(string2, "error.getString(\"message\")");
                // An empty "message" is ignored, so the message stays the code name, e.g.
                // "NOT_FOUND".
                if (string2.length() > 0) {
                    String string3 = jSONObject.getString("message");
                    Intrinsics.checkNotNullExpressionValue(string3, "error.getString(\"message\")");
                    message = string3;
                }
            }
            // Details are passed through the serializer only when present; otherwise the error
            // carries null details.
            details = jSONObject.opt("details");
            if (details != null) {
                details = p1.Serializer.y(details);
            }
        } catch (IllegalArgumentException e) {
            // An unrecognised status name forces INTERNAL, dropping any message already taken from
            // the body.
            code = X1.e_2.INTERNAL;
            message = "INTERNAL";
        } catch (JSONException e) {
            // No error object in the response.
        }
        X1.f_2 pigeonError;
        // Only OK counts as success. An HTTP 200 whose body carries
        // "error":{"status":"INVALID_ARGUMENT"} still fails the task.
        if (code == X1.e_2.OK) {
            pigeonError = null;
        } else {
            pigeonError = new X1.f_2(message, code, details);
        }
        I1.TaskCompletionSource taskSource = (I1.TaskCompletionSource)this.target;
        if (pigeonError != null) {
            taskSource.a(pigeonError);
            return;
        }
        JSONObject jSONObject2;
        try {
            // The body is parsed a second time, now as the success envelope; a body that parsed in
            // the error step but is not an object fails here as INTERNAL.
            jSONObject2 = new JSONObject(responseBody);
        } catch (JSONException jSONException) {
            taskSource.a(new X1.f_2("Response is not valid JSON object.", X1.e_2.INTERNAL, jSONException));
            return;
        }
        // "data" takes precedence and "result" is only the fallback. An explicit JSON null comes
        // back from opt as JSONObject.NULL, not null, so it passes the missing-field check.
        Object data = jSONObject2.opt("data");
        if (data == null) {
            data = jSONObject2.opt("result");
        }
        if (data == null) {
            taskSource.a(new X1.f_2("Response is missing data field.", X1.e_2.INTERNAL, (Object) null));
            return;
        }
        serializerHolder.c.getClass();
        // Success path: the decoded value is wrapped in an HttpsCallableResult and completes the
        // task.
        taskSource.b(new HttpsCallableResult(p1.Serializer.y(data)));
    }

    /**
     * Returns a task for starting the in-app review flow. Without a review service the task is
     * already failed with status code -1. Otherwise the work is posted to the service's handler
     * and the returned task completes later through the completion source.
     */
    public I1.Task requestReviewFlow() {
        J1.ReviewManager reviewManager = (J1.ReviewManager)this.target;
        Object[] args = new Object[]{reviewManager.b};
        K1.PlayCoreLogger logger = J1.ReviewManager.c;
        logger.a("requestInAppReview (%s)", args);
        K1.InAppReviewService service = reviewManager.a;
        I1.Task task;
        if (service == null) {
            Object[] noArgs = new Object[0];
            // The error line is written only when the "PlayCore" tag is loggable at ERROR level;
            // the failed task is returned either way.
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e("PlayCore", K1.PlayCoreLogger.c(logger.b, "Play Store app is either not installed or not the official version", noArgs));
            }
            Locale locale = Locale.getDefault();
            HashMap messages = L1.ReviewErrorMessages.a;
            Integer key = -1;
            // The detail text is looked up under key -1. When the table has no entry for that key,
            // only "Review Error(-1): " remains.
            String text = String.format(locale, "Review Error(%d): %s", key,
                    !messages.containsKey(key) ? ""
                    : (String) messages.get(key)
                    + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#"
                    + (String) L1.ReviewErrorMessages.b.get(key) + ")");
            Status status = new Status(-1, text, null, null);
            J1.ReviewException reviewError = new J1.ReviewException(status);
            task = new I1.Task();
            task.i(reviewError);
        } else {
            I1.TaskCompletionSource taskSource = new I1.TaskCompletionSource();
            J1.ReviewInfoCallback callbackTask = new J1.ReviewInfoCallback(reviewManager, taskSource, taskSource);
            K1.RequestReviewFlowTask launchTask = new K1.RequestReviewFlowTask(service, taskSource, taskSource, callbackTask);
            // The launch task runs on the service's handler thread; the caller gets the source's
            // task at once, before any result exists.
            service.a().post(launchTask);
            task = taskSource.a;
        }
        return task;
    }

    /**
     * Modes 0, 1 and 2 are accepted as they are. Mode 3 needs a screen flash set on `t` and, once
     * the capture is bound to a camera, a front-facing lens. Any other value throws
     * IllegalArgumentException. For example, mode 3 on an unbound capture skips the lens check.
     */
    public void setFlashMode(Long id, Long mode) {
        ImageCapture imageCapture = (ImageCapture)((T_2)this.target).f(id);
        Objects.requireNonNull(imageCapture);
        int flashMode = mode.intValue();
        I3.a_2.e("ImageCapture", "setFlashMode: flashMode = " + flashMode);
        if (flashMode != 0 && flashMode != 1 && flashMode != 2) {
            if (flashMode != 3) {
                throw new IllegalArgumentException(N2.StringHelper.d("Invalid flash mode: ", flashMode));
            }
            if (imageCapture.t.a == null) {
                throw new IllegalArgumentException("ScreenFlash not set for FLASH_MODE_SCREEN");
            }
            if (imageCapture.c() != null) {
                C.Camera camera = imageCapture.c();
                // A missing camera counts as lens -1, which can never equal LENS_FACING_FRONT.
                if ((camera != null ? camera.a().d() : -1) != CameraMetadata.LENS_FACING_FRONT) {
                    throw new IllegalArgumentException("Not a front camera despite setting FLASH_MODE_SCREEN");
                }
            }
        }
        // The new mode is written and applied through `I()` under the capture's `p` lock, so a
        // concurrent update cannot interleave between the write and the apply.
        synchronized (imageCapture.p) {
            imageCapture.r = flashMode;
            imageCapture.I();
        }
    }

    /**
     * Success callback, dispatched on `kind`; `value` is whatever the completed future produced,
     * and each branch casts it to the type it expects.
     */
    @Override
    public void a(Object value) {
        switch (this.kind) {
            case 2:
                {
                    a.a_2.g(null, ((f0.FutureCompleter)this.target).b(null));
                    break;
                }
            case 22:
                {
                    // When the processor's `g` flag is already set, the surface output is closed
                    // at once instead of being registered, so an output that arrives late is not
                    // left open.
                    O.SurfaceOutput surfaceOutput = (O.SurfaceOutput)value;
                    Objects.requireNonNull(surfaceOutput);
                    P.DefaultSurfaceProcessor processor = ((D.DualSurfaceProcessorNode)this.payload).c;
                    if (processor.g.get()) {
                        surfaceOutput.close();
                    } else {
                        C.RegisterSurfaceOutputTask listener = new C.RegisterSurfaceOutputTask(processor, 26, surfaceOutput);
                        Objects.requireNonNull(surfaceOutput);
                        processor.b(listener, new B.d_2(11, surfaceOutput));
                    }
                    break;
                }
            case 23:
                {
                    ((f0.FutureCompleter)this.target).b((C.CameraX)this.payload);
                    break;
                }
            case 24:
                {
                    // Release callback registered by the encoder-created branch, with the recorder
                    // as `payload` and the encoder setup as `target`. A null encoder does nothing.
                    b0.Encoder encoder = (b0.Encoder)value;
                    I3.a_2.e("Recorder", "VideoEncoder can be released: " + encoder);
                    if (encoder != null) {
                        F_2 recorder = (F_2)this.payload;
                        Future future = recorder.W;
                        // The pending future `W` is cancelled without interrupting. Only when that
                        // cancel succeeds, and the finished encoder is the recorder's current one,
                        // is that encoder released through `F_2.p`.
                        if (future != null && future.cancel(false)) {
                            b0.EncoderImpl videoEncoder = recorder.D;
                            if (videoEncoder != null && videoEncoder == encoder) {
                                F_2.p(videoEncoder);
                            }
                        }
                        // Records this setup as the session in `Z_3`, then calls `A(null)` and
                        // `t(false)` on the recorder.
                        recorder.Z_3 = (O.VideoEncoderSession)this.target;
                        recorder.A(null);
                        recorder.t(false);
                    }
                    break;
                }
            case 25:
                {
                    // Encoder-created callback. Both checks passed to `a.a_2.g` require that this
                    // setup is still the recorder's `Y` and that no encoder is installed yet;
                    // after that the setup's encoder becomes the recorder's `D`.
                    b0.Encoder encoder = (b0.Encoder)value;
                    I3.a_2.e("Recorder", "VideoEncoder is created. " + encoder);
                    if (encoder != null) {
                        boolean sameSetup = ((D_2)this.payload).g.Y == (O.VideoEncoderSession)this.target;
                        U.RecordingRecord recordingToStart = null;
                        a.a_2.g(null, sameSetup);
                        a.a_2.g(null, ((D_2)this.payload).g.D == null);
                        F_2 recorder = ((D_2)this.payload).g;
                        O.VideoEncoderSession setup = (O.VideoEncoderSession)this.target;
                        recorder.getClass();
                        (recorder.D = setup.g).g.i();
                        MediaFormat format = recorder.D.d;
                        if (format.containsKey("bitrate")) {
                            format.getInteger("bitrate");
                        }
                        // Starts at 4 and only keeps that value on the finalize path below; every
                        // other path resets it to 0.
                        int errorCode = 4;
                        Surface surface;
                        // Only a setup whose `c` equals 4 hands its surface `b` to the recorder;
                        // otherwise the recorder gets null.
                        if (setup.c != 4) {
                            surface = null;
                        } else {
                            surface = setup.b;
                        }
                        recorder.z = surface;
                        recorder.A(surface);
                        H.SerialExecutor executor = recorder.d;
                        U.RecorderSurfaceListener listener = new U.RecorderSurfaceListener(recorder);
                        // After the executor and listener are stored on the setup, a kind-24
                        // handler is attached to the setup's `m` future on the same serial
                        // executor. Its `a` branch handles the release, and its `d` branch only
                        // logs.
                        setup.i_2 = executor;
                        setup.j = listener;
                        futures.ImageCaptureSession.addCallback(futures.ImageCaptureSession.detach((N1.c_2) setup.m), new CameraHandler(recorder, setup, 24, false), executor);
                        F_2 configured = ((D_2)this.payload).g;
                        U.RecordingRecord recordingToFinalize;
                        RuntimeException finalizeError;
                        boolean startPaused;
                        int resumeRecording;
                        // Under the recorder lock, decide whether to resume, start or finalize a recording.
                        synchronized (configured.g) {
                            // The labelled blocks pick one outcome. For example, state ordinal 1
                            // with no pending `l` and `e0` not 3 sets recordingToStart from
                            // `o(state)` and startPaused false. Ordinals 4 and 5 leave the switch
                            // to resume the persistent recording `o`. When `e0` is 3, the pending
                            // `m` is taken and finalized with `j0` and code 4.
                            decide: {
                                finalizeWithError: {
                                    clearErrorCode: {
                                        noPending: {
                                            checkPending: {
                                                switch (configured.i_2.ordinal()) {
                                                    case 0:
                                                        configured.B(RecorderState.IDLING);
                                                        break noPending;
                                                    case 1:
                                                        startPaused = false;
                                                        break checkPending;
                                                    case 2:
                                                        startPaused = true;
                                                        break checkPending;
                                                    case 3:
                                                    case 7:
                                                        throw new AssertionError("Incorrectly invoke onConfigured() in state "
                                                                + configured.i_2);
                                                    case 4:
                                                        startPaused = false;
                                                        break;
                                                    case 5:
                                                        startPaused = true;
                                                        break;
                                                    case 6:
                                                        if (!configured.h) {
                                                            throw new AssertionError("Unexpectedly invoke onConfigured() in a STOPPING state when it's not waiting for a new surface.");
                                                        }
                                                        break noPending;
                                                    case 8:
                                                        I3.a_2.g("Recorder",
                                                                "onConfigured() was invoked when the Recorder had encountered error");
                                                        break noPending;
                                                    default:
                                                        break noPending;
                                                }
                                                // Resume branch for ordinals 4 and 5: a plain break
                                                // leaves the switch and reaches this check, which
                                                // requires an in-progress recording `o` whose `p`
                                                // flag is set.
                                                a.a_2.g("Unexpectedly invoke onConfigured() when there's a non-persistent in-progress recording",
                                                        configured.o != null && configured.o.p);
                                                recordingToFinalize = null;
                                                finalizeError = null;
                                                errorCode = 0;
                                                resumeRecording = 1;
                                                break decide;
                                            }
                                            // Ordinals 1 and 2 land here. A non-null `l` means
                                            // nothing is started; the outcome variables are
                                            // cleared and the method does nothing after the lock.
                                            if (configured.l != null) {
                                                recordingToFinalize = null;
                                                finalizeError = null;
                                                break clearErrorCode;
                                            }
                                            if (configured.e0 == 3) {
                                                recordingToFinalize = configured.m;
                                                configured.m = null;
                                                configured.w();
                                                finalizeError = F_2.j0;
                                                break finalizeWithError;
                                            }
                                            recordingToStart = configured.o(configured.i_2);
                                            recordingToFinalize = null;
                                            finalizeError = null;
                                            break clearErrorCode;
                                        }
                                        // Reached from ordinals 0, 6, 8 and any unlisted ordinal.
                                        // All outcome variables are cleared, so nothing runs after
                                        // the lock.
                                        recordingToFinalize = null;
                                        finalizeError = null;
                                        startPaused = false;
                                    }
                                    errorCode = 0;
                                }
                                resumeRecording = 0;
                            }
                        }
                        // The chosen action runs outside the recorder lock, in priority order:
                        // resume, start, finalize.
                        if (resumeRecording != 0) {
                            configured.H(configured.o, true);
                            configured.D.k();
                            // The flag `b0` makes the resume send one VideoRecordEvent with
                            // current stats, then cleared so later resumes do not repeat it.
                            if (configured.b0) {
                                U.RecordingRecord inProgress = configured.o;
                                OutputOptions recordingInfo = inProgress.i;
                                U.RecordingStats recordingStats = configured.j();
                                inProgress.n(new U.VideoRecordEvent(recordingInfo, recordingStats));
                                configured.b0 = false;
                            }
                            // Resumed in paused state (ordinal 5): the encoder is started through
                            // `k()` and then paused through `e()`.
                            if (startPaused) {
                                configured.D.e();
                            }
                        } else if (recordingToStart != null) {
                            configured.F(recordingToStart, startPaused);
                        } else if (recordingToFinalize != null) {
                            configured.i(recordingToFinalize, errorCode, finalizeError);
                        }
                    }
                    break;
                }
            case 26:
                {
                    //BYTE BUFFER CALLBACK
                    encoder.AudioBuffer bufferOut = (encoder.AudioBuffer) value;
                    // Audio buffer callback. A buffer whose source is not running (`i` false), or
                    // that came from a BufferProvider other than the current `l`, is cancelled
                    // through `a()` without reading.
                    final X.AudioSource audioSourceState = (X.AudioSource)this.payload;
                    if (!audioSourceState.i || audioSourceState.l != (b0.BufferProvider)this.target) {
                        bufferOut.a();
                    } else {
                        final SilentAudioStream audioRecordSession = audioSourceState.e;
                        X.AudioStream audioStream = audioRecordSession;
                        final X.MicrophoneStream audioStream2 = audioSourceState.d;
                        // While `o` is set, reads come from the stream in `e`. After at least `f`
                        // nanoseconds since the last attempt `p`, the stream in `d` is restarted.
                        // For example, with `f` equal to 2 s, an attempt made 3 s earlier is
                        // retried, one made 1 s earlier is not.
                        if (audioSourceState.o) {
                            a.a_2.g(null, audioSourceState.p > 0L);
                            if (System.nanoTime() - audioSourceState.p >= audioSourceState.f) {
                                a.a_2.g(null, audioSourceState.o);
                                try {
                                    audioStream2.c();
                                    I3.a_2.e("AudioSource", "Retry start AudioStream succeed");
                                    audioRecordSession.a();
                                    audioRecordSession.a_3.set(false);
                                    audioSourceState.o = false;
                                } catch (X.AudioStreamException e) {
                                    I3.a_2.D("AudioSource", "Retry start AudioStream failed", e);
                                    // A failed retry only moves `p` forward, so the next attempt
                                    // waits another full interval.
                                    audioSourceState.p = System.nanoTime();
                                }
                            }
                        }
                        // Stream choice happens after the retry: a retry that just succeeded
                        // clears `o`, so this same buffer already reads from the stream in `d`.
                        if (!audioSourceState.o) {
                            audioStream = audioStream2;
                        }
                        // The buffer must not have been submitted or cancelled; reusing one throws
                        // IllegalStateException before any read.
                        if (bufferOut.finished.get()) {
                            throw new IllegalStateException("The buffer is submitted or canceled.");
                        }
                        ByteBuffer byteBuffer = bufferOut.c;
                        X.PacketInfo readResult = audioStream.read(byteBuffer);
                        final int byteSize = readResult.a;
                        if (byteSize > 0) {
                            // When `r` is set, the first byteSize bytes of `s` replace the bytes
                            // just read. `s` is reallocated only when it is missing or shorter
                            // than byteSize, so it grows to the largest read seen.
                            if (audioSourceState.r) {
                                byte[] silence = audioSourceState.s;
                                if (silence == null || silence.length < byteSize) {
                                    audioSourceState.s = new byte[byteSize];
                                }
                                // Position is saved before the put and restored after it, and the
                                // limit is set to the end of the written bytes. Without the
                                // restore the amplitude step and the submit would start after the
                                // data.
                                final int position = byteBuffer.position();
                                byteBuffer.put(audioSourceState.s, 0, byteSize);
                                ((Buffer) byteBuffer).limit(byteBuffer.position()).position(position);
                            }

                            final H.SerialExecutor executor2 = audioSourceState.j;
                            final long presentationTimeNanos = readResult.b;
                            // `u` keeps the timestamp of the last amplitude step. Reads less than
                            // 200 timestamp units after it skip the step, and no step runs without
                            // an executor.
                            if (executor2 != null && presentationTimeNanos - audioSourceState.u >= 200L) {
                                audioSourceState.u = presentationTimeNanos;
                                a2.f_2 callbackHolder = audioSourceState.k;
                                // With `v` equal to 2 the samples are read as 16-bit values
                                // through a separate short view, which leaves the byte buffer
                                // position where it is. For example, a peak sample of 16384 gives
                                // `t` of about 0.5.
                                if (audioSourceState.v == 2) {
                                    final ShortBuffer asShortBuffer = byteBuffer.asShortBuffer();
                                    double max = 0.0;
                                    while (asShortBuffer.hasRemaining()) {
                                        max = Math.max(max, Math.abs(asShortBuffer.get()));
                                    }
                                    audioSourceState.t = max / Short.MAX_VALUE;
                                    if (callbackHolder != null) {
                                        executor2.execute(new T1.g_2(audioSourceState, 10, callbackHolder));
                                    }
                                }
                            }
                            ((Buffer) byteBuffer).limit(byteBuffer.position() + byteSize);
                            // Before this, the limit is set to position plus byteSize. The
                            // nanosecond timestamp is then converted to microseconds, e.g.
                            // 1,500,000 ns becomes 1,500 µs; a negative result fails the check
                            // below.
                            final long convert = TimeUnit.NANOSECONDS.toMicros(presentationTimeNanos);
                            if (bufferOut.finished.get()) {
                                throw new IllegalStateException("The buffer is submitted or canceled.");
                            }
                            a.a_2.c(convert >= 0L);
                            bufferOut.presentationTime = convert;
                            bufferOut.submit();
                        }
                        else {
                            // A read of zero or fewer bytes cancels the buffer instead of
                            // submitting an empty one.
                            I3.a_2.C("AudioSource", "Unable to read data from AudioStream.");
                            bufferOut.a();
                        }
                        // `c()` runs after both the submit and the cancel path of a running
                        // source, but not when the buffer was rejected at the top.
                        audioSourceState.c();
                    }
                    break;
                }
            default:
                {
                    a2.InstanceIdResult result = (a2.InstanceIdResult)value;
                    FirebaseInstanceId instanceId = (FirebaseInstanceId)this.target;
                    instanceId.getClass();
                    String token = result.a;
                    a2.StoredToken previous = (a2.StoredToken)this.payload;
                    // Only the first token, when `payload` is null, or a token that differs from
                    // the stored one reaches the listener list; an unchanged token does nothing.
                    if (previous == null || !token.equals(previous.a)) {
                        Iterator listeners = instanceId.h.iterator();
                        if (listeners.hasNext()) {
                            listeners.next().getClass();
                            throw new ClassCastException();
                        }
                    }
                    break;
                }
        }
    }

    /**
     * Delegates to the wrapped reader; a null image passes through wrapImageProxy as null without
     * using the pending tag.
     */
    @Override
    public e0_2 acquireLatestImage() {
        return wrapImageProxy(((C.d_2)this.target).acquireLatestImage());
    }
    /**
     * Fulfils a surface request from a Flutter SurfaceProducer. The callback is set and the
     * producer is sized to the requested resolution before `getSurface()` is called. The result is
     * then reported through a SurfaceResultConsumer on the shared executor.
     */
    @Override
    public void b(SizedSurfaceRequest request) {
        z2.i callback = new z2.i(28, request);
        TextureRegistry.SurfaceProducer producer = (TextureRegistry.SurfaceProducer)this.target;
        producer.setCallback(callback);
        producer.setSize(request.b.getWidth(), request.b.getHeight());
        Surface surface = producer.getSurface();
        // All requests share one single-thread executor for the surface result.
        request.b(surface, SURFACE_RESULT_EXECUTOR, new J.SurfaceResultConsumer(this, surface));
    }
    @Override
    public void c(E.OnImageAvailableListener listener, Executor executor) {
        // The listener is wrapped together with this instance, so when the reader reports an image
        // the listener is called with this wrapper, not the inner reader.
        app.camera.ImageProxyCallbackTask wrapped = new app.camera.ImageProxyCallbackTask(this, 4, listener);
        ((C.d_2)this.target).c(wrapped, executor);
    }
    @Override
    public void close() {
        ((C.d_2)this.target).close();
    }
    /**
     * Failure callback, dispatched on `kind` like `a`; each branch handles the error for the same
     * job as its success counterpart.
     */
    @Override
    public void d(Throwable error) {
        switch (this.kind) {
            case 2:
                {
                    // A RequestCancelledException cancels the future in `payload` without
                    // interrupting; any other error still completes the completer in `target` with
                    // null.
                    if (error instanceof RequestCancelledException) {
                        a.a_2.g(null, ((f0.l_2)this.payload).cancel(false));
                    } else {
                        a.a_2.g(null, ((f0.FutureCompleter)this.target).b(null));
                    }
                    break;
                }
            case 22:
                {
                    // When `f` of the config in `target` is 2 and the error is a
                    // CancellationException, only a short message is logged without the throwable.
                    // Other failures log the target and the error.
                    int targets = ((O.OutConfig)this.target).f;
                    if (targets == 2 && (error instanceof CancellationException)) {
                        I3.a_2.e("DualSurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.");
                    } else {
                        I3.a_2.D("DualSurfaceProcessorNode", "Downstream node failed to provide Surface. Target: " + a.a_2.q(targets), error);
                    }
                    break;
                }
            // Fails the completer in `target` with the error, the counterpart of the kind-23
            // success branch.
            case 23:
                {
                    ((f0.FutureCompleter)this.target).c(error);
                    break;
                }
            case 24:
                {
                    I3.a_2.e("Recorder", "Error in ReadyToReleaseFuture: " + error);
                    break;
                }
            case 25:
                {
                    // Encoder setup failure. While the count `e` is below the limit `c` the setup
                    // is retried after `F_2.n0` milliseconds on the recorder's serial executor.
                    // For example, a limit of 3 allows three retries, and the fourth failure takes
                    // the error path.
                    I3.a_2.D("Recorder", "VideoEncoder Setup error: " + error, error);
                    D_2 session = (D_2)this.payload;
                    if (session.e < session.c) {
                        session.e++;
                        B.d_2 retry = new B.d_2(20, this);
                        H.SerialExecutor executor = session.g.d;
                        session.f = H.HandlerScheduledExecutor.x().schedule(new T1.g_2(executor, 2, retry), F_2.n0, TimeUnit.MILLISECONDS);
                    } else {
                        F_2 recorder = session.g;
                        U.RecordingRecord recording;
                        // Under the recorder lock, ordinals 1 and 2 take the pending recording `m`
                        // and then fall through to ordinal 0, so all three end in the ERROR state
                        // after `C(-1)`. Ordinals 3 to 7 throw an AssertionError.
                        synchronized (recorder.g) {
                            int ordinal = recorder.i_2.ordinal();
                            recording = null;
                            switch (ordinal) {
                                case 1:
                                case 2:
                                    recording = recorder.m;
                                    recorder.m = null;
                                    // fall through
                                case 0:
                                    recorder.C(-1);
                                    recorder.B(RecorderState.ERROR);
                                    break;
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                    throw new AssertionError("Encountered encoder setup error while in unexpected state " + recorder.i_2 + ": " + error);
                                default:
                                    break;
                            }
                        }
                        // Only a recording taken from `m` is finalized, with code 7, outside the
                        // lock.
                        if (recording != null) {
                            recorder.i(recording, 7, error);
                        }
                    }
                    break;
                }
            default:
                {
                    // Errors are handled only while the source's current provider `l` is still the
                    // one this callback was made for. An IllegalStateException is only logged,
                    // while other errors are forwarded to the callback holder on the source's
                    // executor.
                    X.AudioSource audioSourceState = (X.AudioSource)this.payload;
                    if (audioSourceState.l == (b0.BufferProvider)this.target) {
                        I3.a_2.e("AudioSource", "Unable to get input buffer, the BufferProvider could be transitioning to INACTIVE state.");
                        if (!(error instanceof IllegalStateException)) {
                            H.SerialExecutor executor2 = audioSourceState.j;
                            final a2.f_2 callbackHolder = audioSourceState.k;
                            if (executor2 != null && callbackHolder != null) {
                                executor2.execute(new T1.g_2(callbackHolder, 7, error));
                            }
                        }
                    }
                    break;
                }
        }
    }
    /**
     * Delegates directly to the wrapped reader in `target`.
     */
    @Override
    public int e() {
        return ((C.d_2)this.target).e();
    }
    /**
     * Delegates directly to the wrapped reader in `target`.
     */
    @Override
    public int f() {
        return ((C.d_2)this.target).f();
    }

    /**
     * Reply callback. Kind 10 removes the sent configuration from the channel's queue. Any other
     * kind encodes the reply with the codec of the channel held in `payload` and passes the
     * resulting ByteBuffer to the reply in `target`.
     */
    @Override
    public void g(Object reply) {
        switch (this.kind) {
            case 10:
                {
                    z0_2 channel = (z0_2)this.payload;
                    ConcurrentLinkedQueue queue = (ConcurrentLinkedQueue)channel.M;
                    H2.SentConfiguration configuration = (H2.SentConfiguration)this.target;
                    queue.remove(configuration);
                    if (!((ConcurrentLinkedQueue)channel.M).isEmpty()) {
                        Log.e("SettingsChannel", "The queue becomes empty after removing config generation " + String.valueOf(configuration.a));
                    }
                    break;
                }
            default:
                {
                    ByteBuffer encoded = ((FlutterBasicMessageChannel)((a2.f_2)this.payload).M).M.b(reply);
                    ((A2.IncomingMessageReply)this.target).a(encoded);
                    break;
                }
        }
    }
    /**
     * Delegates directly to the wrapped reader in `target`.
     */
    @Override
    public int getHeight() {
        return ((C.d_2)this.target).getHeight();
    }
    /**
     * Delegates directly to the wrapped reader in `target`.
     */
    @Override
    public Surface getSurface() {
        return ((C.d_2)this.target).getSurface();
    }
    /**
     * Delegates directly to the wrapped reader in `target`.
     */
    @Override
    public int getWidth() {
        return ((C.d_2)this.target).getWidth();
    }
    /**
     * Same wrapping as acquireLatestImage, for images from the reader's `h()`.
     */
    @Override
    public e0_2 h() {
        return wrapImageProxy(((C.d_2)this.target).h());
    }
    /**
     * Delegates directly to the wrapped reader in `target`.
     */
    @Override
    public void i() {
        ((C.d_2)this.target).i();
    }
    /**
     * Same type rules as hasKey: null `payload` gives null and an unsupported type throws
     * ClassCastException. A missing key gives null for both Map and JSONObject.
     */
    public Object getOptionalValue(String key) {
        Object obj = this.payload;
        if (obj == null) {
            return null;
        } else if (obj instanceof Map) {
            return ((Map)obj).get(key);
        } else if (obj instanceof JSONObject) {
            return ((JSONObject)obj).opt(key);
        } else {
            throw new ClassCastException();
        }
    }
    /**
     * Both arguments null selects the default strategy `c`. Exactly one null throws
     * IllegalArgumentException. Both present build a strategy from the bound size; for example,
     * bound size 1920x1080 with rule 1 gives a strategy of 1920x1080 and rule 1, stored under
     * `id`.
     */
    public void setResolutionSelector(Long id, ResolutionInfo boundSize, Long fallbackRule) {
        R.ResolutionStrategy resolutionStrategy;
        if (boundSize == null && fallbackRule == null) {
            resolutionStrategy = R.ResolutionStrategy.c;
        } else if (boundSize == null) {
            throw new IllegalArgumentException("A bound size must be specified if a non-null fallback rule is specified to create a valid ResolutionStrategy.");
        } else if (fallbackRule == null) {
            throw new IllegalArgumentException("A fallback rule must be specified with a non-null bound size to create a valid ResolutionStrategy.");
        } else {
            Size size = new Size(boundSize.a.intValue(), boundSize.b.intValue());
            ((s1.ResolutionSelectorHelper)this.payload).getClass();
            resolutionStrategy = new R.ResolutionStrategy(size, fallbackRule.intValue());
        }
        ((T_2)this.target).a(id, resolutionStrategy);
    }
    /**
     * Builds a metering point for normalised tap coordinates and stores it under `id`. A temporary
     * kind-1 handler is created with the display as `target` and the camera info as `payload`, the
     * layout createMeteringPoint expects. A null `x` or `y` throws NullPointerException on
     * unboxing.
     */
    public void setFocusPoint(Long id, Double x, Double y, Double size, final Long cameraInfoId) {
        long longValue = cameraInfoId;
        T_2 instanceManager = (T_2)this.target;
        Object instance = instanceManager.f(longValue);
        Objects.requireNonNull(instance);
        E.CameraInfo cameraInfo = (E.CameraInfo)instance;
        Display defaultDisplay;
        // On API level 30 and above the display comes from the context itself; older levels ask
        // the window service for its default display.
        if (Build.VERSION.SDK_INT >= 30) {
            defaultDisplay = ((DisplayContextHolder)this.payload).a_3.getDisplay();
        } else {
            defaultDisplay = ((WindowManager) ((DisplayContextHolder)this.payload).a_3.getSystemService("window")).getDefaultDisplay();
        }
        CameraHandler factory = new CameraHandler(defaultDisplay, 1, cameraInfo);
        // A null size uses 0.15 as the point size.
        MeteringPoint point = size == null ? factory.createMeteringPoint(x.floatValue(), y.floatValue(), 0.15f) : factory.createMeteringPoint(x.floatValue(), y.floatValue(), size.floatValue());
        instanceManager.a(id, point);
    }
    /**
     * Only non-null arguments set options, so missing ones keep the builder's defaults. A selector
     * id that is not stored throws NullPointerException before the capture is built or stored.
     */
    public void createCameraConfig(Long id, Long flashMode, Long targetRotation, Long resolutionSelectorId) {
        ImageCaptureBuilder builder = new ImageCaptureBuilder(1);
        E.OptionInserter options = builder.b;
        if (flashMode != null) {
            int value = flashMode.intValue();
            options.l(ImageCaptureConfig.j, value);
        }
        if (targetRotation != null) {
            int value = targetRotation.intValue();
            options.l(ImageOutputConfig.M, value);
        }
        T_2 instanceManager = (T_2)this.target;
        if (resolutionSelectorId != null) {
            R.ResolutionSelector resolutionSelector = (R.ResolutionSelector)instanceManager.f(resolutionSelectorId);
            Objects.requireNonNull(resolutionSelector);
            options.l(ImageCaptureConfig.q, resolutionSelector);
        }
        ImageCapture imageCapture = builder.c();
        instanceManager.a(id, imageCapture);
    }
    /**
     * Wraps an image from the inner reader with tag data. The pending request in `payload`
     * supplies one tag, its `h` key mapped to the first element of `i`. `payload` is cleared after
     * each image, so only the first wrapped image carries the tag and later ones get the empty
     * tags `P0_2.b`.
     */
    public SettableImageProxy wrapImageProxy(final e0_2 image) {
        if (image == null) {
            return null;
        }
        P0_2 tags;
        if (this.payload == null) {
            tags = P0_2.b;
        } else {
            D.ProcessingRequest metadata = (D.ProcessingRequest)this.payload;
            // The list `i` must hold at least one element, otherwise `get(0)` throws
            // IndexOutOfBoundsException.
            Pair pair = new Pair<>(metadata.h, metadata.i.get(0));
            ArrayMap map = new ArrayMap<>();
            map.put((String) pair.first, pair.second);
            tags = new P0_2(map);
        }
        this.payload = null;
        Size size = new Size(image.getWidth(), image.getHeight());
        S.CameraCaptureResult imageInfo = new S.CameraCaptureResult(null, tags, image.j().e());
        J.CameraCaptureResultImageInfo info = new J.CameraCaptureResultImageInfo(imageInfo);
        return new SettableImageProxy(image, size, info);
    }
    /**
     * Turns a normalised tap into sensor orientation. For example, a back camera at rotation 90
     * with tap (0.2, 0.7) swaps to (0.7, 0.2) and then flips y, giving (0.7, 0.8). At the same
     * relative rotation a front camera uses 270: swap to (0.7, 0.2), flip x to 0.3, mirror to 0.7,
     * giving (0.7, 0.2).
     */
    public MeteringPoint createMeteringPoint(float x, float y, final float size) {
        E.CameraInfo cameraInfo = (E.CameraInfo)this.payload;
        boolean isFront = false;
        if (cameraInfo.d() == CameraMetadata.LENS_FACING_FRONT) {
            isFront = true;
        }
        int rotation = 0;
        try {
            int displayRotation = ((Display)this.target).getRotation();
            int relativeRotation = cameraInfo.l(displayRotation);
            if (isFront) {
                // Front lenses turn the other way. The modulo maps 0 to 0, not 360, so an
                // unrotated front camera stays unrotated.
                relativeRotation = (360 - relativeRotation) % 360;
            }
            rotation = relativeRotation;
        } catch (Exception ignored) {
            // Keep the unrotated orientation.
        }
        // Quarter turns swap the axes before flipping; 180 flips both axes without a swap.
        if (rotation == 90 || rotation == 270) {
            float swap = y;
            y = x;
            x = swap;
        }
        if (rotation == 90) {
            y = 1.0f - y;
        } else if (rotation == 180) {
            y = 1.0f - y;
            x = 1.0f - x;
        } else if (rotation == 270) {
            x = 1.0f - x;
        }
        if (isFront) {
            x = 1.0f - x;
        }
        // Dividing by 1.0 leaves the coordinates exactly as computed above.
        PointF pointF = new PointF(x / 1.0f, y / 1.0f);
        float pointX = pointF.x;
        float pointY = pointF.y;
        MeteringPoint point = new MeteringPoint();
        point.a = pointX;
        point.b = pointY;
        point.c = size;
        return point;
    }

    /**
     * Same parent-first walk as the pre-attach dispatch, for the pre-created event.
     */
    public void dispatchOnFragmentPreCreated(x_2 f, boolean onlyRecursive) {
        Intrinsics.checkNotNullParameter(f, "f");
        Q_2 fragmentManager = (Q_2)this.target;
        x_2 parent = fragmentManager.x;
        if (parent != null) {
            CameraHandler dispatcher = parent.j().n;
            dispatcher.dispatchOnFragmentPreCreated(f, true);
        }
        Iterator i = ((CopyOnWriteArrayList)this.payload).iterator();
        if (i.hasNext()) {
            if (i.next() != null) throw new ClassCastException();
            if (onlyRecursive) throw null;
            throw null;
        }
    }
    /**
     * Same parent-first walk, for the created event; the parent chain is walked before this
     * manager's list.
     */
    public void dispatchOnFragmentCreated(x_2 f, boolean onlyRecursive) {
        Intrinsics.checkNotNullParameter(f, "f");
        Q_2 fragmentManager = (Q_2)this.target;
        x_2 parent = fragmentManager.x;
        if (parent != null) {
            CameraHandler dispatcher = parent.j().n;
            dispatcher.dispatchOnFragmentCreated(f, true);
        }
        Iterator i = ((CopyOnWriteArrayList)this.payload).iterator();
        if (i.hasNext()) {
            if (i.next() != null) throw new ClassCastException();
            if (onlyRecursive) throw null;
            throw null;
        }
    }
    /**
     * Same parent-first walk, for the activity-created event.
     */
    public void dispatchOnFragmentActivityCreated(x_2 f, boolean onlyRecursive) {
        Intrinsics.checkNotNullParameter(f, "f");
        Q_2 fragmentManager = (Q_2)this.target;
        x_2 parent = fragmentManager.x;
        if (parent != null) {
            CameraHandler dispatcher = parent.j().n;
            dispatcher.dispatchOnFragmentActivityCreated(f, true);
        }
        Iterator i = ((CopyOnWriteArrayList)this.payload).iterator();
        if (i.hasNext()) {
            if (i.next() != null) throw new ClassCastException();
            if (onlyRecursive) throw null;
            throw null;
        }
    }
    /**
     * Same parent-first walk, for the view-created event.
     */
    public void dispatchOnFragmentViewCreated(x_2 f, boolean onlyRecursive) {
        Intrinsics.checkNotNullParameter(f, "f");
        Q_2 fragmentManager = (Q_2)this.target;
        x_2 parent = fragmentManager.x;
        if (parent != null) {
            CameraHandler dispatcher = parent.j().n;
            dispatcher.dispatchOnFragmentViewCreated(f, true);
        }
        Iterator i = ((CopyOnWriteArrayList)this.payload).iterator();
        if (i.hasNext()) {
            if (i.next() != null) throw new ClassCastException();
            if (onlyRecursive) throw null;
            throw null;
        }
    }
    /**
     * Same parent-first walk, for the started event.
     */
    public void dispatchOnFragmentStarted(x_2 f, boolean onlyRecursive) {
        Intrinsics.checkNotNullParameter(f, "f");
        Q_2 fragmentManager = (Q_2)this.target;
        x_2 parent = fragmentManager.x;
        if (parent != null) {
            CameraHandler dispatcher = parent.j().n;
            dispatcher.dispatchOnFragmentStarted(f, true);
        }
        Iterator i = ((CopyOnWriteArrayList)this.payload).iterator();
        if (i.hasNext()) {
            if (i.next() != null) throw new ClassCastException();
            if (onlyRecursive) throw null;
            throw null;
        }
    }
    /**
     * Same parent-first walk, for the resumed event.
     */
    public void dispatchOnFragmentResumed(x_2 f, boolean onlyRecursive) {
        Intrinsics.checkNotNullParameter(f, "f");
        Q_2 fragmentManager = (Q_2)this.target;
        x_2 parent = fragmentManager.x;
        if (parent != null) {
            CameraHandler dispatcher = parent.j().n;
            dispatcher.dispatchOnFragmentResumed(f, true);
        }
        Iterator i = ((CopyOnWriteArrayList)this.payload).iterator();
        if (i.hasNext()) {
            if (i.next() != null) throw new ClassCastException();
            if (onlyRecursive) throw null;
            throw null;
        }
    }
    /**
     * Same parent-first walk, for the paused event.
     */
    public void dispatchOnFragmentPaused(x_2 f, boolean onlyRecursive) {
        Intrinsics.checkNotNullParameter(f, "f");
        Q_2 fragmentManager = (Q_2)this.target;
        x_2 parent = fragmentManager.x;
        if (parent != null) {
            CameraHandler dispatcher = parent.j().n;
            dispatcher.dispatchOnFragmentPaused(f, true);
        }
        Iterator i = ((CopyOnWriteArrayList)this.payload).iterator();
        if (i.hasNext()) {
            if (i.next() != null) throw new ClassCastException();
            if (onlyRecursive) throw null;
            throw null;
        }
    }
    /**
     * Same parent-first walk, for the stopped event.
     */
    public void dispatchOnFragmentStopped(x_2 f, boolean onlyRecursive) {
        Intrinsics.checkNotNullParameter(f, "f");
        Q_2 fragmentManager = (Q_2)this.target;
        x_2 parent = fragmentManager.x;
        if (parent != null) {
            CameraHandler dispatcher = parent.j().n;
            dispatcher.dispatchOnFragmentStopped(f, true);
        }
        Iterator i = ((CopyOnWriteArrayList)this.payload).iterator();
        if (i.hasNext()) {
            if (i.next() != null) throw new ClassCastException();
            if (onlyRecursive) throw null;
            throw null;
        }
    }
    /**
     * Same parent-first walk, for the view-destroyed event.
     */
    public void dispatchOnFragmentViewDestroyed(x_2 f, boolean onlyRecursive) {
        Intrinsics.checkNotNullParameter(f, "f");
        Q_2 fragmentManager = (Q_2)this.target;
        x_2 parent = fragmentManager.x;
        if (parent != null) {
            CameraHandler dispatcher = parent.j().n;
            dispatcher.dispatchOnFragmentViewDestroyed(f, true);
        }
        Iterator i = ((CopyOnWriteArrayList)this.payload).iterator();
        if (i.hasNext()) {
            if (i.next() != null) throw new ClassCastException();
            if (onlyRecursive) throw null;
            throw null;
        }
    }
    /**
     * Same parent-first walk, passing the saved-state bundle up the parent chain unchanged.
     */
    public void dispatchOnFragmentSaveInstanceState(x_2 f, final Bundle outState, boolean onlyRecursive) {
        Intrinsics.checkNotNullParameter(f, "f");
        Q_2 fragmentManager = (Q_2)this.target;
        x_2 parent = fragmentManager.x;
        if (parent != null) {
            CameraHandler dispatcher = parent.j().n;
            dispatcher.dispatchOnFragmentSaveInstanceState(f, outState, true);
        }
        Iterator i = ((CopyOnWriteArrayList)this.payload).iterator();
        if (i.hasNext()) {
            if (i.next() != null) throw new ClassCastException();
            if (onlyRecursive) throw null;
            throw null;
        }
    }
    /**
     * Same parent-first walk, for the destroyed event.
     */
    public void dispatchOnFragmentDestroyed(x_2 f, boolean onlyRecursive) {
        Intrinsics.checkNotNullParameter(f, "f");
        Q_2 fragmentManager = (Q_2)this.target;
        x_2 parent = fragmentManager.x;
        if (parent != null) {
            CameraHandler dispatcher = parent.j().n;
            dispatcher.dispatchOnFragmentDestroyed(f, true);
        }
        Iterator i = ((CopyOnWriteArrayList)this.payload).iterator();
        if (i.hasNext()) {
            if (i.next() != null) throw new ClassCastException();
            if (onlyRecursive) throw null;
            throw null;
        }
    }

    /**
     * Takes payload first, then target, unlike the three-argument constructor; the encoder branch
     * relies on this to pass the recorder as `payload` and the setup as `target`. The boolean is
     * not used.
     */
    public CameraHandler(Object payload, Object target, int kind, boolean flag) {
        this.kind = kind; this.payload = payload; this.target = target;
    }

    /**
     * Review job (kind 13): `target` is the review manager read by requestReviewFlow, and
     * `payload` is a handler on the main looper.
     */
    public CameraHandler(J1.ReviewManager reviewManager) {
        this.kind = 13;
        this.payload = new Handler(Looper.getMainLooper());
        this.target = reviewManager;
    }

    /**
     * Kind 29: `target` keeps the executor and `payload` a new `e0.b_2` object.
     */
    public CameraHandler(ThreadPoolExecutor executor) {
        this.kind = 29;
        this.payload = new e0.b_2();
        this.target = executor;
    }

    /**
     * Kind 14: stores the provider and handler, then gives the handler a back-reference to this
     * instance through its `L_3` field.
     */
    public CameraHandler(K2.StringResourceProvider provider, j2.LocalizationHandler handler) {
        this.kind = 14;
        this.target = provider;
        this.payload = handler;
        handler.L_3 = new j2.LocalizationHandler(19, this);
    }

    /**
     * Fragment dispatch job (kind 7): the manager goes to `target` and an empty thread-safe list
     * to `payload`; the dispatch methods read both.
     */
    public CameraHandler(Q_2 fm) {
        this.kind = 7;
        Intrinsics.checkNotNullParameter(fm, "fragmentManager");
        this.target = fm;
        this.payload = new CopyOnWriteArrayList();
    }

    /**
     * Image plane job (kind 18): getImagePlanes reads the manager from `target` and the API object
     * from `payload`, which is built with the same manager.
     */
    public CameraHandler(I2.BinaryMessenger messenger, T_2 instanceManager) {
        this.kind = 18;
        this.target = instanceManager;
        this.payload = new a2.f_2(messenger, instanceManager, 22);
    }

    /**
     * Use-case attach state job (kind 6): `target` is the camera id shown in logs, and `payload`
     * the ordered map of use-case name to state.
     */
    public CameraHandler(String str) {
        this.kind = 6;
        this.payload = new LinkedHashMap();
        this.target = str;
    }

    /**
     * Text job (kind 0): the watcher is both stored and registered on the field, and the field
     * then gets a factory shared by all such instances.
     */
    public CameraHandler(EditText editText) {
        this.kind = 0;
        this.target = editText;
        EmojiTextWatcher watcher = new EmojiTextWatcher(editText);
        this.payload = watcher;
        editText.addTextChangedListener(watcher);
        // Lazily create the shared editable factory.
        if (b_2.b == null) {
            // The second null check inside the lock stops two threads from both creating a
            // factory. The factory is published only after the class lookup, and a failed lookup
            // is swallowed and does not prevent the factory from being set.
            Object lock = b_2.a;
            synchronized (lock) {
                if (b_2.b == null) {
                    b_2 factory = new b_2();
                    try {
                        b_2.c = Class.forName("android.text.DynamicLayout$ChangeWatcher", false,
                                b_2.class.getClassLoader());
                    } catch (Throwable ignored) {
                    }
                    b_2.b = factory;
                }
            }
        }
        editText.setEditableFactory(b_2.b);
    }

    /**
     * Kind 15 leaves `target` and `payload` null. Every other kind gets a fresh lock object and an
     * ordered map, the layout used by addCameras and getAllValues.
     */
    public CameraHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 15:
                break;
            default:
                this.target = new Object();
                this.payload = new LinkedHashMap();
                break;
        }
    }

    /**
     * Image reader job (kind 4): `payload` stays null, so wrapped images get empty tags until a
     * request is stored there.
     */
    public CameraHandler(C.d_2 imageReaderProxy) { this.kind = 4; this.target = imageReaderProxy; }

    /**
     * Kind 9 opens the platform-views channel with the standard method codec. Any other kind opens
     * the localization channel with the JSON codec. In both cases the channel becomes `target` and
     * its handler is registered through `d0`.
     */
    public CameraHandler(A2.DartExecutor messenger, int i) {
        this.kind = i;
        switch (i) {
            case 9:
                z2.i handler = new z2.i(14, this);
                z0_2 platformViewsChannel = new z0_2(messenger, "flutter/platform_views", StandardMethodCodec.a, 5);
                this.target = platformViewsChannel;
                platformViewsChannel.d0(handler);
                break;
            default:
                j2.LocalizationHandler localizationHandler = new j2.LocalizationHandler(11, this);
                z0_2 localizationChannel = new z0_2(messenger, "flutter/localization", I2.JSONMethodCodec.a_3, 5);
                this.target = localizationChannel;
                localizationChannel.d0(localizationHandler);
                break;
        }

    }

    /**
     * Kind 16: a new holder in `payload` receives the callback, the instance manager and the
     * messenger; `target` also keeps the instance manager.
     */
    public CameraHandler(I2.BinaryMessenger binaryMessenger, T_2 instanceManager, y2.MessageCallback messageCallback) {
        this.kind = 16;
        z0_2 holder = new z0_2(9, false);
        this.target = instanceManager;
        this.payload = holder;
        holder.M = messageCallback;
        holder.L = instanceManager;
        holder.N_3 = binaryMessenger;
    }

    /**
     * Kind 21 pairs the instance manager with a resolution selector helper for
     * setResolutionSelector. Any other kind pairs it with a display holder, as setFocusPoint
     * expects.
     */
    public CameraHandler(T_2 instanceManager, int i) {
        this.kind = i;
        switch (i) {
            case 21:
                s1.ResolutionSelectorHelper helper = new s1.ResolutionSelectorHelper();
                this.target = instanceManager;
                this.payload = helper;
                break;
            default:
                DisplayContextHolder rotationProvider = new DisplayContextHolder();
                this.target = instanceManager;
                this.payload = rotationProvider;
                break;
        }
    }

    /**
     * Replaces the stored state for a known name. An unknown name is ignored, so this cannot add a
     * use case.
     */
    public void updateUseCaseState(String caseName, UseCaseConfig useCaseConfig, UseCaseSurface useCaseSurface, E.SessionConfig sessionConfigHolder, List list) {
        if (!((LinkedHashMap)this.payload).containsKey(caseName)) {
            // No use case found
            return;
        }
        // Share active and attach state to the new use case.
        S0_2 useCaseState = new S0_2(useCaseConfig, useCaseSurface, sessionConfigHolder, list);
        // Copying both `e` and `f` from the old state means that swapping in a new config or
        // surface does not change whether the use case counts as active in the getters above.
        S0_2 useCaseStateOrigin = (S0_2)((LinkedHashMap)this.payload).get(caseName);
        useCaseState.e = useCaseStateOrigin.e;
        // Writing to an existing key of a LinkedHashMap keeps that key's original position, so
        // iteration order in the getters does not change.
        useCaseState.f = useCaseStateOrigin.f;

        ((LinkedHashMap)this.payload).put(caseName, useCaseState);
    }
}
