// Stand-in for the Flutter engine's BasicMessageChannel.Reply.
package I2;

public interface MessageReply {
    void g(Object reply);
}
