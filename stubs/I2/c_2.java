// Stand-in for the Flutter engine's BasicMessageChannel.Reply.
package I2;

public interface c_2 {
    void g(Object reply);
}
