package E;

/** Camera info: lens facing d() (0 front, 1 back) and the sensor orientation, as the device gave them. */
public class CameraInfo {
    final int facing, sensor;

    public CameraInfo(int facing, int sensorDegrees) { this.facing = facing; this.sensor = sensorDegrees; }

    public int d() { return facing; }

    /** Degrees from the display at surface rotation r (0 to 3) to the sensor. */
    public int l(int r) {
        if (r < 0 || r > 3) throw new IllegalArgumentException("Unsupported surface rotation: " + r);
        // Back: sensor 90 at r 1 gives (90 - 90 + 360) % 360 = 0; front: sensor 270 at r 1 gives
        // 0.
        return facing == 1 ? (sensor - r * 90 + 360) % 360 : (sensor + r * 90) % 360;
    }
}
