package io.flutter.plugin.editing;

import android.view.View;

import java.util.ArrayList;

import textinput.EditingState;

// Stand-in for Flutter's io.flutter.plugin.editing.ListenableEditingState: holds the state and its listeners.
public class ListenableEditingState {
    public EditingState state;
    public final ArrayList<Object> listeners = new ArrayList<>();

    public ListenableEditingState(EditingState initial, View view) {
        state = initial;
    }

    public void a(Object listener) {
        listeners.add(listener);
    }

    public void e(Object listener) {
        listeners.remove(listener);
    }

    /** Applies a new editing state. */
    public void f(EditingState newState) {
        // Listeners are not notified, unlike Flutter's.
        state = newState;
    }
}
