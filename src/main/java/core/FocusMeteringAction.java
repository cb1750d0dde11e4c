package core;

/** A metering point (x, y in 0..1) and mode flags: 1 AF, 2 AE, 4 AWB. */
public final class FocusMeteringAction {
    public final float x;
    public final float y;
    public final int mode;

    public FocusMeteringAction(float x, float y, int mode) {
        this.x = x;
        this.y = y;
        // Modes combine: 7 meters AF, AE and AWB at once.
        this.mode = mode;
    }
}
