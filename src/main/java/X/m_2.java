package X;

/** The microphone (a device): c() starts it. */
public interface m_2 extends f_2 {
    void c() throws e_2;
}
