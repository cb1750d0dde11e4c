/*
 * Immutable holder for one autofill PigeonChannel, set once at construction.
 */
package textinput;

import core.PigeonChannel;

/** A text-input client's configuration. */
public class EditingConfig {
    public final PigeonChannel autofill;

    public EditingConfig(PigeonChannel autofill) {
        this.autofill = autofill;
    }
}
