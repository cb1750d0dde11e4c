// Stand-in for the Flutter engine's binary reply to one incoming message.
package A2;

public interface IncomingMessageReply extends I2.BinaryMessenger.BinaryReply {
}
