package C;

/** A metering point: sensor coordinates a, b and size c. */
public class l0_2 {
    public float a, b, c;
}
