package X1;

/** Holds the serializer that decodes callable-function responses. */
public class d_2 {
    public final p1.i c = new p1.i();
}
