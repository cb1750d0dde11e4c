package X1;

/** Holds the serializer that decodes callable-function responses. */
public class SerializerHolder {
    /**
     * One serializer per holder, made with it and never replaced.
     */
    public final p1.Serializer c = new p1.Serializer();
}
