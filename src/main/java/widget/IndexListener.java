/*
 * Callback told the new integer index each time it changes.
 */
package widget;

public interface IndexListener {
    void onIndexChanged(int index);
}
