// Stand-in for the Flutter engine's MethodChannel (kind 5) and one call's result (kind 6); kind 9 only holds a Flutter
// API's instance manager L, callback M and messenger N_3, and a settings channel keeps its sent configurations in M.
package C;

import camera.bridge.CameraHandler;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

public class z0_2 implements common.PluginChannel {
    /** Handles a call: method name in call.target, arguments in call.payload. */
    public interface CallHandler {
        void onMethodCall(CameraHandler call, z0_2 result);
    }

    public final int kind;
    public Object L, M, N_3;
    public CallHandler handler;
    A2.DartExecutor messenger;
    String name;
    I2.MessageCodec codec;
    I2.BinaryMessenger.BinaryReply reply;

    public z0_2(int kind, boolean flag) { this.kind = kind; }

    public z0_2(A2.DartExecutor messenger, String name, I2.MessageCodec codec, int kind) {
        this.kind = kind; this.messenger = messenger; this.name = name; this.codec = codec;
    }

    /** Sets the call handler and stores this channel on the messenger under its name. */
    public void d0(CallHandler h) {
        handler = h;
        messenger.a.put(name, this);
    }

    /** Sends [method, arguments] on the messenger under this channel's name; no result is awaited. */
    @Override
    public void invoke(String method, Object arguments, Object result) {
        // The result argument is ignored; Flutter's MethodChannel passes it the decoded reply.
        messenger.send(name, codec.b(Arrays.asList(method, arguments)), null);
    }

    /** A message is the codec's [method, arguments] list; a handler failure answers error "error". */
    public void a(ByteBuffer message, I2.BinaryMessenger.BinaryReply reply) {
        z0_2 result = new z0_2(6, false);
        result.codec = codec;
        result.reply = reply;
        try {
            List call = (List) codec.a(message);
            handler.onMethodCall(new CameraHandler(call.get(0), 3, call.get(1)), result);
        } catch (RuntimeException e) {
            // Details stay null; Flutter's MethodChannel sends the stack trace.
            result.error("error", e.getMessage(), null);
        }
    }

    /** Replies [value]. */
    public void success(Object value) { reply.a(codec.b(Arrays.asList(value))); }

    /** Replies [code, message, details]. */
    public void error(String code, String message, Object details) { reply.a(codec.b(Arrays.asList(code, message, details))); }

    /** Replies nothing (a null message), as for a method no handler knows. */
    public void notImplemented() { reply.a(null); }
}
