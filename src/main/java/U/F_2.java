package U;

import android.view.Surface;

import java.util.concurrent.Future;

import b0.EncoderImpl;

/** The recorder, as far as its encoder setup and release steps reach; d its sequential executor, g its lock. */
public class F_2 {
    /** Why a pending recording ends when the source is inactive; n0 the setup retry delay in ms. */
    public static final RuntimeException j0 =
            new RuntimeException("The video frame producer became inactive before any data was received.");
    public static final long n0 = 1000;
    public final H.SerialExecutor d;
    public final Object g = new Object();
    public RecorderState i_2 = RecorderState.CONFIGURING;
    RecorderState k;
    /** D the video encoder, W its scheduled release; Y the current, Z_3 the released encoder session. */
    public EncoderImpl D;
    public Future W;
    public O.VideoEncoderSession Y, Z_3;
    /** z the active surface, y the latest. */
    public Surface z, y;
    /** l the active, m the pending, o the in-progress recording. */
    public RecordingRecord l, m, o;
    /** h: waiting for a new surface; b0: a resume event is due. */
    public boolean h, b0;
    /** e0 the source state (3: inactive), c0 the stream id, q/r the ns/bytes recorded. */
    public int e0 = 3, c0;
    public long q, r;

    public F_2(H.SerialExecutor d) {
        this.d = d;
    }

    public static void p(EncoderImpl encoder) {
        encoder.release();
    }

    public void A(Surface surface) {
        y = surface;
    }

    /** The encoder is gone: an idle recorder sets up again; h unless a new surface is ready. */
    public void t(boolean ready) {
        synchronized (g) {
            D = null;
            // h is true exactly when no new surface is ready.
            h = !ready;
            // Only IDLING goes back to CONFIGURING; other states are left as they are.
            if (i_2 == RecorderState.IDLING) B(RecorderState.CONFIGURING);
        }
    }

    /** Sets the state; k keeps the one a pending state will return to. */
    public void B(RecorderState state) {
        I3.a_2.e("Recorder", "Transitioning Recorder internal state: " + i_2 + " --> " + state);
        // k is set only on entering a pending state from a non-pending one: IDLING,
        // PENDING_RECORDING, PENDING_PAUSED keeps k IDLING.
        if (pending(state) && !pending(i_2)) k = i_2;
        i_2 = state;
    }

    static boolean pending(RecorderState state) {
        return state == RecorderState.PENDING_RECORDING || state == RecorderState.PENDING_PAUSED;
    }

    public void w() {
        // Goes back to the state saved in k; without an earlier pending state k is null.
        B(k);
    }

    /** The pending recording becomes the active one, RECORDING or (from PENDING_PAUSED) PAUSED. */
    public RecordingRecord o(RecorderState state) {
        l = m;
        m = null;
        // Any state but PENDING_PAUSED gives RECORDING.
        B(state == RecorderState.PENDING_PAUSED ? RecorderState.PAUSED : RecorderState.RECORDING);
        return l;
    }

    /** The encoder's errors finalize the recording with error 6 (no audio encoder here, so videoOnly changes nothing). */
    public void H(RecordingRecord recording, boolean videoOnly) {
        // Replaces any earlier callback; D must be non-null here.
        D.callback = error -> i(recording, 6, error);
    }

    public RecordingStats j() {
        return new RecordingStats(q, r);
    }

    public void F(RecordingRecord recording, boolean paused) {
        o = recording;
        H(recording, false);
        D.k();
        // Start comes first, so a recording started paused still has a running encoder to pause.
        if (paused) D.e();
    }

    /** Ends the recording with the error and its cause. */
    public void i(RecordingRecord recording, int error, Throwable cause) {
        recording.n(new VideoRecordEvent(recording.i, new RecordingStats(0, 0), error, cause));
    }

    public void C(int streamId) {
        c0 = streamId;
    }
}
