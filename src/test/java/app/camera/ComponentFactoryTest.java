/*
 * Drives ImageProxyCallbackTask both as a component factory and as a task-completion listener.
 * Factory kinds build objects from a ComponentContainer seeded with the application context.
 * Completion kinds forward a finished task to a MethodResult whose replies land in the reply
 * array. The tests cover the functions registrar, library-version readers, traced default
 * creation, callable error mapping and review requests.
 */
package app.camera;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Trace;
import camera2.ComponentContainer;
import channel.MethodResult;
import com.google.firebase.functions.FunctionsRegistrar;
import components.ComponentSpec;
import components.QualifiedType;
import functions.FunctionsPlugin;
import internal.PlaneBufferHolder;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Map;
import java.util.concurrent.Executor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTrace;
import platforminfo.LibraryVersion;
import review.ReviewPlugin;
import reviewinfo.ReviewInfo;

@RunWith(RobolectricTestRunner.class)
public class ComponentFactoryTest {
    Context ctx = RuntimeEnvironment.getApplication();
    ComponentContainer container = new ComponentContainer().put(Context.class, ctx);
    /**
     * Slot 0 takes a success value or an error code, and slots 1 and 2 take the error message and
     * details; a success leaves the other slots as they were.
     */
    Object[] reply = new Object[3];
    MethodResult result = new MethodResult() {
        public void success(Object r) { reply[0] = r; }
        public void error(String c, String m, Object d) { reply[0] = c; reply[1] = m; reply[2] = d; }
    };

    /**
     * Kind 13 wraps a PlaneBufferHolder whose own kind picks which context value becomes the
     * version; the name is the primary argument.
     */
    String version(int kind) {
        LibraryVersion v = (LibraryVersion) new ImageProxyCallbackTask("lib", 13, new PlaneBufferHolder(kind)).create(container);
        assertEquals("lib", v.name);
        return v.version;
    }

    /**
     * Fails a task with an outer exception wrapping cause and replays it through kind 7. The code
     * and message come from the outer exception, and the details map is built from the cause.
     */
    Map failWith(Exception cause) {
        I1.Task task = new I1.Task();
        task.i(new Exception("outer", cause));
        new ImageProxyCallbackTask(new FunctionsPlugin(), 7, result).onComplete(task);
        assertEquals("firebase_functions", reply[0]);
        assertEquals("outer", reply[1]);
        return (Map) reply[2];
    }

    @Test public void functionsFactoryBuildsFromContainer() {
        // The qualifier annotations only tell the two executors apart; lite and ui are the keys
        // the factory resolves.
        QualifiedType lite = new QualifiedType(Deprecated.class, Executor.class), ui = new QualifiedType(Override.class, Executor.class);
        Executor a = Runnable::run, b = Runnable::run;
        container.put(new QualifiedType(Deprecated.class, Executor.class), a).put(new QualifiedType(Override.class, Executor.class), b);
        FunctionsRegistrar f = (FunctionsRegistrar) new ImageProxyCallbackTask(lite, 12, ui).create(container);
        assertSame(ctx, f.context);
        assertSame(a, f.liteExecutor);
        assertSame(b, f.uiExecutor);
    }

    @Test public void libraryVersionReadsContext() {
        ctx.getApplicationInfo().targetSdkVersion = 33;
        ctx.getApplicationInfo().minSdkVersion = 21;
        // Kind 23 reads targetSdkVersion and 24 reads minSdkVersion; 25 gives a device type and 0
        // the installer, both empty on a plain device with no installer.
        assertEquals("33", version(23));
        assertEquals("21", version(24));
        assertEquals("", version(25));
        assertEquals("", version(0));
        PackageManager pm = ctx.getPackageManager();
        org.robolectric.Shadows.shadowOf(pm).setSystemFeature("android.hardware.type.watch", true);
        org.robolectric.Shadows.shadowOf(pm).setSystemFeature("android.hardware.type.embedded", true);
        // With both watch and embedded features set, watch is reported.
        assertEquals("watch", version(25));
        pm.setInstallerPackageName(ctx.getPackageName(), "my store/x");
        // A space and a slash in the installer name become underscores: "my store/x" gives
        // my_store_x.
        assertEquals("my_store_x", version(0));
    }

    @Test public void defaultCreateTracesEvenWhenFactoryThrows() {
        // Kind 0 runs the ComponentSpec's factory inside a trace section named by the primary
        // argument.
        assertEquals("made", new ImageProxyCallbackTask("s1", 0, new ComponentSpec(c -> "made")).create(container));
        try {
            new ImageProxyCallbackTask("s2", 0, new ComponentSpec(c -> { throw new IllegalStateException(); })).create(container);
            fail();
        } catch (IllegalStateException expected) {
        }
        // Both sections end, the second even though its factory threw.
        assertTrue(ShadowTrace.getCurrentSections().isEmpty());
        assertTrue(ShadowTrace.getPreviousSections().containsAll(java.util.List.of("s1", "s2")));
    }

    @Test public void callableResultReplies() {
        I1.TaskCompletionSource source = new I1.TaskCompletionSource();
        // b completes the source successfully, and its task a is then handed to the completion
        // listener.
        source.b("ok");
        new ImageProxyCallbackTask(new FunctionsPlugin(), 7, result).onComplete(source.a);
        assertEquals("ok", reply[0]);
        // An INTERNAL error caused by an IOException "Canceled" maps to deadline-exceeded, as does
        // an InterruptedIOException, while an IOException "reset" maps to unavailable.
        Map m = failWith(new X1.f_2("x", X1.e_2.INTERNAL, new IOException("Canceled")));
        assertEquals(Map.of("code", "deadline-exceeded", "message", "DEADLINE_EXCEEDED"), m);
        m = failWith(new X1.f_2("x", X1.e_2.INTERNAL, new InterruptedIOException("timeout")));
        assertEquals("deadline-exceeded", m.get("code"));
        m = failWith(new X1.f_2("x", X1.e_2.INTERNAL, new IOException("reset")));
        assertEquals(Map.of("code", "unavailable", "message", "UNAVAILABLE"), m);
        // A cause that is not a functions exception gives code unknown with the outer message and
        // no additionalData.
        m = failWith(new IllegalStateException("inner"));
        assertEquals(Map.of("code", "unknown", "message", "outer"), m);
        // A functions exception's details pass through as additionalData beside its code and
        // message.
        m = failWith(new X1.f_2("bad arg", X1.e_2.INVALID_ARGUMENT, Map.of("k", 1)));
        assertEquals(Map.of("code", "invalid-argument", "message", "bad arg", "additionalData", Map.of("k", 1)), m);
    }

    @Test public void reviewRequestReplies() {
        ReviewPlugin plugin = new ReviewPlugin();
        ReviewInfo info = new ReviewInfo(null, true);
        I1.TaskCompletionSource ok = new I1.TaskCompletionSource(), bad = new I1.TaskCompletionSource();
        // ok succeeds with the review info and bad fails; kind 1 replies with a boolean only.
        ok.b(info);
        bad.a(new Exception("no"));
        new ImageProxyCallbackTask(plugin, 1, result).onComplete(ok.a);
        // A successful request stores its info on the plugin and replies true.
        assertSame(info, plugin.reviewInfo);
        assertEquals(Boolean.TRUE, reply[0]);
        new ImageProxyCallbackTask(plugin, 1, result).onComplete(bad.a);
        // Failure is replied as success(false) rather than as an error, so no message slot is set.
        assertEquals(Boolean.FALSE, reply[0]);
        assertNull(reply[1]);
    }
}
