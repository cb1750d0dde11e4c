/*
 * Single-method callback that receives an integer state value.
 */
package text;

public interface TextEditListener {
    void onStateChanged(int state);
}
