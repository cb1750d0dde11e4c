package io.flutter.plugin.editing;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.view.inputmethod.InputMethodManager;

import core.PigeonChannel;
import input.ClientTarget;
import textinput.EditingConfig;
import textinput.EditingState;

// Stand-in for Flutter's io.flutter.plugin.editing.TextInputPlugin: the view, its input method manager and editing state.
public class TextInputPlugin {
    public final View a;
    public final InputMethodManager b;
    public ClientTarget e = new ClientTarget(1, 0);
    public EditingConfig f;
    PigeonChannel g;
    public ListenableEditingState h;
    public boolean i, o;
    public Rect l;
    public EditingState n;

    public TextInputPlugin(View view) {
        a = view;
        b = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        h = new ListenableEditingState(null, view);
    }

    /** Tells autofill that the view with an autofilled field was left. */
    public void d() {
        AutofillManager autofill = a.getContext().getSystemService(AutofillManager.class);
        if (g != null && autofill != null) {
            autofill.notifyViewExited(a);
        }
    }

    /** Takes the configuration's autofill part. */
    public void e(EditingConfig config) {
        g = config.autofill;
    }
}
