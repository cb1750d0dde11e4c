package C;

/** A metering point: sensor coordinates a, b and size c. */
public class MeteringPoint {
    /**
     * All three are public and mutable and start at 0.
     */
    public float a, b, c;
}
