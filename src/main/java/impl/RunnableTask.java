package impl;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import camera2.FlashController;
import camera2.FocusMeteringControl;
import concurrent.CompleterHolder;
import core.FocusMeteringAction;
import internal.ZoomValue;
import zoom.ZoomControl;

/** Kind 13 cancels a stream update, 20 starts the screen flash, 21 focus and metering, any other sets the zoom. */
public final class RunnableTask implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public RunnableTask(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Each kind reads first, second and third as different types; a wrong pairing throws
        // ClassCastException.
        switch (kind) {
            case 13:
                // The callback stops completing and comes off the builder.
                ((AtomicBoolean) first).set(true);
                ((SessionConfigBuilder) second).captureConfigBuilder.removeCaptureCallback(third);
                return;
            case 20:
                // The flash starts with the listener the UI calls once it shows.
                ((FlashController) first).screenFlashListener = ((AtomicReference) second).get();
                ((CompleterHolder) third).set(null);
                return;
            case 21:
                CompleterHolder completer = (CompleterHolder) second;
                FocusMeteringAction action = (FocusMeteringAction) third;
                // Coordinates must lie in 0..1; e.g. x = 1.2 fails the completer and the action is
                // not stored. Mode 3 then gives true, mode 2 false.
                if (action.x < 0 || action.x > 1 || action.y < 0 || action.y > 1) {
                    completer.setException(new IllegalArgumentException("None of the specified AF/AE/AWB MeteringPoints is supported on this camera."));
                    return;
                }
                ((FocusMeteringControl) first).currentAction = action;
                // The result: whether focus was asked for (and so locked).
                completer.set((action.mode & 1) != 0);
                return;
            // Every kind not listed lands here, reading first as a ZoomControl and third as a
            // ZoomValue.
            default:
                ((ZoomControl) first).zoomRatio = ((ZoomValue) third).zoomRatio;
                ((CompleterHolder) second).set(null);
        }
    }
}
