package z2;

import java.nio.ByteBuffer;

/** Kind 14: the platform views call handler. Kind 28: a surface producer's callback; cleanup invalidates request a.
 *  Planes: buffer b0(), pixel c0() and row d0() stride. */
public class i implements io.flutter.view.TextureRegistry.SurfaceProducer.Callback, C.z0_2.CallHandler {
    public final int kind;
    public final Object a;
    final ByteBuffer b;
    final int c, d;

    /**
     * Callback form: it has no plane buffer and both strides are zero.
     */
    public i(int kind, Object a) { this(kind, a, null, 0, 0); }

    /**
     * Plane form: kind is 0 and a is null, so this form suits only the plane getters.
     */
    public i(ByteBuffer buffer, int pixelStride, int rowStride) { this(0, null, buffer, pixelStride, rowStride); }

    i(int kind, Object a, ByteBuffer b, int c, int d) { this.kind = kind; this.a = a; this.b = b; this.c = c; this.d = d; }

    @Override
    public void onSurfaceCleanup() { ((C.SizedSurfaceRequest) a).invalidate(); }

    /** The files handle no platform views method, so each call is answered as not implemented. */
    @Override
    public void onMethodCall(camera.bridge.CameraHandler call, C.z0_2 result) { result.notImplemented(); }

    public ByteBuffer b0() { return b; }
    public int c0() { return c; }
    public int d0() { return d; }
}
