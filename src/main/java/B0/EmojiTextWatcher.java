package B0;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/** The text watcher attached to an EditText (a); no emoji set is loaded in this library, so text stays as typed. */
public class EmojiTextWatcher implements TextWatcher {
    public final EditText a;

    public EmojiTextWatcher(EditText a) { this.a = a; }

    /**
     * All three callbacks do nothing; the watcher only keeps its EditText a.
     */
    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
    @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
    @Override public void afterTextChanged(Editable s) { }
}
