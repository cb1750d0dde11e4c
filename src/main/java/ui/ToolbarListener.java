/*
 * Single-method callback whose get returns an untyped Object.
 */
package ui;

public interface ToolbarListener {
    Object get();
}
