package a2;

/** A stored instance id token a. */
public class StoredToken {
    public final String a;

    public StoredToken(String a) { this.a = a; }
}
