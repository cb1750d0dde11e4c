/*
 * Robolectric tests for CameraHandler completion callbacks of kinds 2, 22, 23 and 26, for the task
 * returned by setup() acting on the fixture r, and for an audio source fed by a stub microphone.
 * Each executor here runs work inline, so callbacks, state changes and events are in place by the
 * time the next assert runs. r's state lives in i_2, its encoder in D and its surface in y.
 * Recording progress reaches the events list through rec's listener.
 */
package camera.bridge;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.SurfaceTexture;
import android.media.MediaFormat;
import android.os.Looper;
import android.view.Surface;
import concurrent.CancellableFuture;
import concurrent.CompleterHolder;
import encoder.AudioBuffer;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import U.RecorderState;

@RunWith(RobolectricTestRunner.class)
public class CameraHandlerRecorderTest {
    final H.SerialExecutor direct = Runnable::run;
    final List<U.VideoRecordEvent> events = new ArrayList<>();
    /**
     * rec's listener appends every event to events, which later tests read by position.
     */
    final U.RecordingRecord rec = new U.RecordingRecord(new U.OutputOptions(), true, direct, events::add);
    final U.F_2 r = new U.F_2(direct);
    final Surface surface = new Surface(new SurfaceTexture(1));

    /**
     * Sets r's state, then builds the task with a retry budget and an encoder factory that throws
     * "no codec" when fails is set.
     */
    U.D_2 setup(RecorderState state, int retries, boolean fails) {
        r.B(state);
        return new U.D_2(r, retries, () -> {
            if (fails) throw new Exception("no codec");
            return new b0.EncoderImpl(direct, new MediaFormat(), new b0.VideoEncoderInfo(null), surface);
        });
    }

    @Test public void kind2SetsCompleterOrCancelsFuture() {
        CompleterHolder c = new CompleterHolder();
        CancellableFuture f = new CancellableFuture();
        // A cancelled request cancels f and leaves the completer's future pending.
        new CameraHandler(c, 2, f).d(new C.RequestCancelledException());
        assertTrue(f.isCancelled() && !c.future.isDone());
        // Any other failure completes the completer instead.
        new CameraHandler(c, 2, f).d(new Exception());
        assertTrue(c.future.isDone());
        c = new CompleterHolder();
        // Success, even with a null result, completes it too.
        new CameraHandler(c, 2, f).a(null);
        assertTrue(c.future.isDone());
    }

    @Test public void kind22HandsOutputToProcessorOrClosesIt() {
        P.DefaultSurfaceProcessor processor = new P.DefaultSurfaceProcessor(Runnable::run);
        O.SurfaceOutput out = new O.SurfaceOutput(surface), late = new O.SurfaceOutput(surface);
        CameraHandler h = new CameraHandler(new O.OutConfig(2), 22, new D.DualSurfaceProcessorNode(processor));
        h.a(out);
        // A delivered output is registered with the processor, mapped to its surface.
        assertSame(surface, processor.f.get(out));
        processor.c();
        h.a(late);
        // After processor.c(), a further output is closed rather than registered, and the earlier
        // one is closed as well.
        assertTrue(out.c && late.c);
        // The two log lines come in call order: this cancellation on the target-2 node logs the
        // VideoCapture message, and the plain failure on the target-5 node prints its target bits
        // by name.
        h.d(new CancellationException());
        new CameraHandler(new O.OutConfig(5), 22, null).d(new RuntimeException());
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("DualSurfaceProcessorNode");
        assertEquals("Downstream VideoCapture failed to provide Surface.", logs.get(0).msg);
        assertEquals("Downstream node failed to provide Surface. Target: PREVIEW|IMAGE_CAPTURE", logs.get(1).msg);
    }

    @Test public void kind23CompletesCompleter() throws Exception {
        C.CameraX camera = new C.CameraX() {};
        CompleterHolder c = new CompleterHolder(), failed = new CompleterHolder();
        new CameraHandler(c, 23, camera).a(null);
        Exception error = new Exception();
        new CameraHandler(failed, 23, camera).d(error);
        // Success completes the future with the camera passed to the handler, not with the
        // callback's null argument.
        assertSame(camera, c.future.get());
        // A failure completes it exceptionally, so get() wraps the original error.
        assertSame(error, assertThrows(ExecutionException.class, failed.future::get).getCause());
    }

    @Test public void configuredEncoderIdlesThenIsReleased() {
        // Run in CONFIGURING, the task creates the encoder, stores it in D and its surface in y,
        // and moves r to IDLING.
        setup(RecorderState.CONFIGURING, 0, false).a();
        b0.EncoderImpl e = r.D;
        assertEquals(RecorderState.IDLING, r.i_2);
        assertSame(surface, r.y);
        r.W = new CancellableFuture();
        // Y.e() runs while W holds a pending future; afterwards the encoder is in state 4, Y is
        // recorded in Z_3, y is cleared and r is back in CONFIGURING.
        r.Y.e();
        assertEquals(4, e.state);
        assertSame(r.Y, r.Z_3);
        assertNull(r.y);
        assertEquals(RecorderState.CONFIGURING, r.i_2);
    }

    @Test public void pendingRecordingStartsPausedThenResumes() {
        r.e0 = 0;
        r.m = rec;
        U.D_2 task = setup(RecorderState.PENDING_PAUSED, 0, false);
        // From PENDING_PAUSED the pending recording in m moves to o and r becomes PAUSED, with the
        // encoder in state 2.
        task.a();
        assertSame(rec, r.o);
        assertEquals(RecorderState.PAUSED, r.i_2);
        assertEquals(2, r.D.state);
        r.Y.e();
        r.b0 = true;
        // Running the task again after Y.e() with b0 set leaves the encoder state unchanged at 2.
        task.a();
        assertEquals(2, r.D.state);
        assertEquals(0, events.get(0).c);
        r.D = null;
        // With no encoder in D, running the task from IDLING fails an assertion.
        assertThrows(AssertionError.class, setup(RecorderState.IDLING, 0, false)::a);
    }

    @Test public void pendingRecordingEndsWhenSourceInactive() {
        r.m = rec;
        // Here e0 keeps its initial value, and the pending recording ends straight away.
        setup(RecorderState.PENDING_RECORDING, 0, false).a();
        // The first event carries code 4 and holds j0 in d.
        assertEquals(4, events.get(0).c);
        assertSame(U.F_2.j0, events.get(0).d);
    }

    @Test public void setupFailureRetriesThenErrors() {
        r.m = rec;
        U.D_2 task = setup(RecorderState.PENDING_RECORDING, 1, true);
        // The first failure schedules one retry on the main looper and sets the counter e to 1.
        task.a();
        assertEquals(1, task.e);
        // Advancing the clock by n0 milliseconds runs the retry; it fails again with no budget
        // left, so r goes to ERROR, c0 becomes -1 and event code 7 is sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(U.F_2.n0));
        assertEquals(RecorderState.ERROR, r.i_2);
        assertEquals(-1, r.c0);
        assertEquals(7, events.get(0).c);
    }

    boolean micFails;
    int micBytes = 2;
    final X.MicrophoneStream mic = new X.MicrophoneStream() {
        public void c() throws X.AudioStreamException {
            if (micFails) throw new X.AudioStreamException("busy");
        }
        public X.PacketInfo read(ByteBuffer b) {
            // Writes 16384 at the buffer's current position through a duplicate, leaving the
            // original position and limit untouched.
            b.duplicate().putShort((short) 16384);
            // Reports micBytes bytes read at 2,000,000 ns, which the source turns into
            // presentation time 2000 (microseconds).
            return new X.PacketInfo(micBytes, 2_000_000);
        }
    };
    final List<CancellableFuture> asked = new ArrayList<>();
    final a2.f_2 cb = new a2.f_2(null, null, 22);

    X.AudioSource source(long retryNs) {
        // Inline executor, the stub mic, a silent fallback stream, the given retry delay and a
        // final 2.
        X.AudioSource source = new X.AudioSource(Runnable::run, mic, new X.SilentAudioStream(2, 8000), retryNs, 2);
        source.j = direct;
        source.k = cb;
        // The provider creates and records a new future on every request; one request is made as
        // soon as it is installed.
        source.b(() -> {
            asked.add(new CancellableFuture());
            return asked.get(asked.size() - 1);
        });
        return source;
    }

    /**
     * Completes the newest request with a fresh 4-byte buffer and returns that buffer.
     */
    AudioBuffer next() {
        AudioBuffer buffer = new AudioBuffer(ByteBuffer.allocate(4));
        asked.get(asked.size() - 1).set(buffer);
        return buffer;
    }

    @Test public void kind26FillsStampsAndSubmitsBuffers() throws Exception {
        X.AudioSource source = source(0);
        AudioBuffer buffer = next();
        // A filled buffer is submitted, so its termination future yields true.
        assertTrue((Boolean) buffer.termination.get());
        assertEquals(2000, buffer.presentationTime);
        // 16384 out of 32768 gives an audio level of 0.5.
        assertEquals(0.5, cb.audioLevel, 0.001);
        source.r = true;
        // With r set, the buffer's data is zeroed instead of carrying the sample.
        assertEquals(0, next().c.getShort(0));
        micBytes = 0;
        // Zero bytes read means the buffer is not submitted, so termination yields false.
        assertFalse((Boolean) next().termination.get());
        source.i = false;
        assertFalse((Boolean) next().termination.get());
        // Four futures: the initial request plus one after each of the first three buffers; once i
        // is false no new request follows the fourth.
        assertEquals(4, asked.size());
    }

    @Test public void kind26ReadsFallbackUntilRetrySucceeds() {
        micFails = true;
        X.AudioSource source = source(0);
        AudioBuffer silent = next();
        // While the mic fails, the silent stream fills the whole 4-byte buffer and o marks
        // fallback mode.
        assertEquals(4, silent.c.limit());
        assertTrue(source.o);
        micFails = false;
        // With a retry delay of 0 the mic is tried again at the next buffer, and its timestamp
        // shows it is back in use.
        assertEquals(2000, next().presentationTime);
        assertFalse(source.o);
    }

    @Test public void bufferFailureReachesCallbackUnlessProviderInactive() {
        X.AudioSource source = source(0);
        CameraHandler h = new CameraHandler(source.l, 26, source);
        // An IllegalStateException is not passed to the callback.
        h.d(new IllegalStateException());
        assertNull(cb.audioError);
        Exception error = new Exception();
        // Any other exception reaches the callback as audioError.
        h.d(error);
        assertSame(error, cb.audioError);
    }
}
