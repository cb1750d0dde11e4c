package a2;

/** A stored instance id token a. */
public class g_2 {
    public final String a;

    public g_2(String a) { this.a = a; }
}
