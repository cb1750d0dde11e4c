// Stand-in for the Flutter engine's binary reply to one incoming message.
package A2;

public interface f_2 extends I2.f_2.BinaryReply {
}
