/*
 * Capture session lifecycle states in order, with static helpers for ordinal and name.
 */
package session;

public enum SessionState {
    UNINITIALIZED, INITIALIZED, GET_SURFACE, OPENING, OPENED, CLOSED, RELEASING, RELEASED;

    public static int ordinal(SessionState state) {
        return state.ordinal();
    }

    public static String describe(SessionState state) {
        return state.name();
    }
}
