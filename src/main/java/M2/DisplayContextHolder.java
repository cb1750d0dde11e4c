package M2;

/** Rotation provider: the display comes from context a_3. */
public class DisplayContextHolder {
    /**
     * Starts null; set it before the display is read from it.
     */
    public android.content.Context a_3;
}
