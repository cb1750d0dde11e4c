package textinput;

/** Text with its composing region; -1 when there is none. */
public class EditingState {
    public final String text;
    /**
     * Example: composing all of "abc" gives start 0 and end 3.
     */
    public final int composingStart, composingEnd;

    public EditingState(String text, int composingStart, int composingEnd) {
        this.text = text;
        this.composingStart = composingStart;
        this.composingEnd = composingEnd;
    }
}
