package a2;

/** An instance id result: token a. */
public class InstanceIdResult {
    public final String a;

    public InstanceIdResult(String a) { this.a = a; }
}
