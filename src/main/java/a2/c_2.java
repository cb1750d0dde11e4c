package a2;

/** An instance id result: token a. */
public class c_2 {
    public final String a;

    public c_2(String a) { this.a = a; }
}
