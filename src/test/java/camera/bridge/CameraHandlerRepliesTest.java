/*
 * Robolectric tests for the reply side of CameraHandler. They cover how HTTP responses and I/O
 * failures become results or coded errors on a TaskCompletionSource, a review-flow request, and
 * reading call arguments from a Map or JSONObject. They also cover reply handlers that drop a
 * queued configuration or encode a reply, the token comparison and channel handlers registered on
 * a DartExecutor. Further cases cover constructors that build holder objects and attach a shared
 * watcher and editable factory to EditText views. Helpers respond() and call() drive the handlers
 * synchronously and return what they produced.
 */
package camera.bridge;

import static org.junit.Assert.*;
import static java.util.Arrays.asList;
import static org.robolectric.Shadows.shadowOf;

import C.z0_2;
import I1.TaskCompletionSource;
import X1.e_2;
import X1.f_2;
import android.content.Context;
import android.os.*;
import android.widget.EditText;
import com.google.firebase.iid.FirebaseInstanceId;
import java.io.*;
import java.util.*;
import java.util.concurrent.*;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import okhttp3.*;

@RunWith(RobolectricTestRunner.class)
public class CameraHandlerRepliesTest {
    /**
     * The task's exception as f_2, which carries a code and details.
     */
    static f_2 err(TaskCompletionSource s) { return (f_2) s.a.getException(); }

    static TaskCompletionSource respond(int status, String cs, String body) throws Exception {
        TaskCompletionSource s = new TaskCompletionSource();
        // With no charset the body is UTF-8 and carries no content type; otherwise the bytes are
        // encoded in cs and the content type names it.
        ResponseBody b = ResponseBody.create(cs == null ? null : MediaType.get("application/json; charset=" + cs), body.getBytes(cs == null ? "UTF-8" : cs));
        Request r = new Request.Builder().url("http://localhost/").build();
        new CameraHandler(s, 0, new X1.SerializerHolder()).handleResponse(null, new Response.Builder().request(r).protocol(Protocol.HTTP_1_1).code(status).message("").body(b).build());
        return s;
    }

    static Object call(A2.DartExecutor m, I2.MessageCodec c, String name, String method, Object args) {
        Object[] out = {"none"};
        // The reply callback runs before send returns, so out holds the decoded reply; "none"
        // stays if no reply came.
        m.send(name, c.b(asList(method, args)), r -> out[0] = c.a(r));
        return out[0];
    }

    @Test public void ioFailure() {
        TaskCompletionSource s = new TaskCompletionSource(), t = new TaskCompletionSource();
        var timeout = new InterruptedIOException("timeout");
        new CameraHandler(s, 0, null).handleIoFailure(null, timeout);
        new CameraHandler(t, 0, null).handleIoFailure(null, new IOException("x"));
        // A timeout becomes DEADLINE_EXCEEDED and keeps the exception as its cause; other I/O
        // errors become INTERNAL.
        assertEquals(e_2.DEADLINE_EXCEEDED, err(s).code);
        assertSame(timeout, err(s).getCause());
        assertEquals(e_2.INTERNAL, err(t).code);
    }

    @Test public void response() throws Exception {
        // The "data" field is returned as plain Java values, with JSON null kept as null in the
        // list; single-quoted JSON is accepted.
        assertEquals(Map.of("a", asList(1, null)), ((X1.HttpsCallableResult) respond(200, null, "{'data':{'a':[1,null]}}").a.getResult()).a);
        // The body is decoded with the charset named in the content type, and a "result" field is
        // read like "data".
        assertEquals("\u00e9", ((X1.HttpsCallableResult) respond(200, "UTF-16LE", "{'result':'\u00e9'}").a.getResult()).a);
        f_2 e = err(respond(200, null, "{'error':{'status':'ABORTED','message':'m','details':[1]}}"));
        assertTrue(e.code == e_2.ABORTED && e.getMessage().equals("m") && e.details.equals(List.of(1)));
        // An unknown status gives INTERNAL, and the message becomes the code name rather than "m".
        assertEquals("INTERNAL", err(respond(429, null, "{'error':{'status':'NOPE','message':'m'}}")).getMessage());
        // With no status, the 503 gives UNAVAILABLE, and the empty message is replaced by that
        // name.
        assertEquals("UNAVAILABLE", err(respond(503, null, "{'error':{'message':''}}")).getMessage());
        assertEquals("Response is not valid JSON object.", err(respond(200, null, "x")).getMessage());
        assertEquals("Response is missing data field.", err(respond(200, null, "{}")).getMessage());
    }

    @Test public void reviewFlow() {
        // Without a service the flow fails at once with error code -1.
        Exception e = new CameraHandler(new J1.ReviewManager(null, "p")).requestReviewFlow().getException();
        assertTrue(e.getMessage().startsWith("-1: Review Error(-1): The Play Store"));
        Bundle answer = new Bundle();
        answer.putBoolean("is_review_no_op", true);
        K1.InAppReviewService service = new K1.InAppReviewService(new Handler(Looper.getMainLooper()), answer);
        I1.Task task = new CameraHandler(new J1.ReviewManager(service, "p")).requestReviewFlow();
        // The answer is posted to the main looper, so the task completes only after it idles.
        assertFalse(task.isComplete());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((reviewinfo.ReviewInfo) task.getResult()).noOp);
    }

    @Test public void callArguments() throws Exception {
        CameraHandler map = new CameraHandler("m", 3, Map.of("k", 1)), json = new CameraHandler("m", 3, new JSONObject("{'k':2}"));
        CameraHandler none = new CameraHandler("m", 3, null), other = new CameraHandler("m", 3, 5);
        assertTrue(map.hasKey("k") && json.hasKey("k"));
        assertFalse(map.hasKey("x") || json.hasKey("x") || none.hasKey("k"));
        assertEquals(asList(1, 2, null, null), asList(map.getOptionalValue("k"), json.getOptionalValue("k"), json.getOptionalValue("x"), none.getOptionalValue("k")));
        // Arguments that are neither a Map nor a JSONObject fail with ClassCastException, while
        // null arguments simply have no keys.
        assertThrows(ClassCastException.class, () -> other.hasKey("k"));
        assertThrows(ClassCastException.class, () -> other.getOptionalValue("k"));
    }

    @Test public void replies() {
        H2.SentConfiguration first = new H2.SentConfiguration(), second = new H2.SentConfiguration();
        z0_2 settings = new z0_2(9, false);
        settings.M = new ConcurrentLinkedQueue<>(List.of(first, second));
        // The reply removes its own configuration from the queue and leaves later ones in place.
        new CameraHandler(first, 10, settings).g(null);
        assertEquals(List.of(second), new ArrayList<>((Collection) settings.M));
        I2.StandardMessageCodec codec = new I2.StandardMessageCodec();
        a2.f_2 api = new a2.f_2(new E0.FlutterBasicMessageChannel(null, "c", codec, null), 0);
        Object[] got = {null};
        // The list reply is encoded with the standard codec and reaches the incoming reply
        // unchanged.
        new CameraHandler((A2.IncomingMessageReply) r -> got[0] = codec.a(r), 0, api).g(List.of("ok"));
        assertEquals(List.of("ok"), got[0]);
    }

    @Test public void token() {
        FirebaseInstanceId id = new FirebaseInstanceId();
        id.h.add(new Object());
        // A matching token triggers nothing further.
        new CameraHandler(id, 0, new a2.StoredToken("t")).a(new a2.InstanceIdResult("t"));
        // A different token makes the handler go through id.h, where the plain Object fails a
        // cast; the exception marks that branch.
        assertThrows(ClassCastException.class, () -> new CameraHandler(id, 0, new a2.StoredToken("old")).a(new a2.InstanceIdResult("t")));
    }

    @Test public void channels() {
        A2.DartExecutor m = new A2.DartExecutor();
        new CameraHandler(m, 9);
        z0_2 loc = (z0_2) new CameraHandler(m, 0).target;
        // Kind 9 registers a kind 14 handler on the platform-views channel.
        assertEquals(14, ((z2.i) m.a.get("flutter/platform_views").handler).kind);
        // An unknown method gets a null reply.
        assertNull(call(m, I2.StandardMethodCodec.a, "flutter/platform_views", "nope", null));
        String l = "flutter/localization", get = "Localization.getStringResource";
        Map args = Map.of("key", "title", "locale", "fr");
        // Before any string provider is linked, the lookup replies null.
        assertNull(call(m, I2.JSONMethodCodec.a_3, l, get, args));
        K2.StringResourceProvider strings = (key, locale) -> key + "@" + locale;
        CameraHandler plugin = new CameraHandler(strings, (j2.LocalizationHandler) loc.handler);
        // Building the plugin links it into the localization handler, so the next lookup reaches
        // the provider.
        assertTrue(plugin.target == strings && ((j2.LocalizationHandler) loc.handler).L_3.a == plugin);
        // The reply is the provider's result, key@locale.
        assertEquals(List.of("title@fr"), call(m, I2.JSONMethodCodec.a_3, l, get, args));
        assertNull(call(m, I2.JSONMethodCodec.a_3, l, "other", null));
    }

    @Test public void holders() {
        A2.DartExecutor m = new A2.DartExecutor();
        M2.T_2 im = new M2.T_2();
        y2.MessageCallback cb = new y2.MessageCallback() { };
        // Both the registry and the callback are stored in the holder, together with the
        // messenger.
        z0_2 holder = (z0_2) new CameraHandler(m, im, cb).payload;
        assertTrue(holder.L == im && holder.M == cb && holder.N_3 == m);
        assertSame(im, ((a2.f_2) new CameraHandler(m, im).payload).L);
        ThreadPoolExecutor ex = (ThreadPoolExecutor) Executors.newFixedThreadPool(1);
        CameraHandler bg = new CameraHandler(ex);
        // The executor is kept as target, and a new e0.b_2 is made as payload.
        assertTrue(bg.target == ex && bg.payload instanceof e0.b_2);
    }

    @Test public void editTexts() {
        Context c = RuntimeEnvironment.getApplication();
        EditText a = new EditText(c), b = new EditText(c);
        // The shared object is read after the first construction, when it is already set.
        Object watcher = new CameraHandler(a).payload, shared = B0.b_2.b;
        new CameraHandler(b);
        assertTrue(shared != null && shadowOf(a).getWatchers().contains(watcher));
        // Both views end up with the one shared factory, read from the private mEditableFactory
        // field.
        for (EditText t : new EditText[] {a, b}) assertSame(shared, ReflectionHelpers.getField(t, "mEditableFactory"));
    }
}
