package M2;

/** Rotation provider: the display comes from context a_3. */
public class V_2 {
    public android.content.Context a_3;
}
