/*
 * F_2.pending treats PENDING_RECORDING and PENDING_PAUSED as the pending states.
 */
package U;

/** The recorder's states. */
public enum RecorderState {
    CONFIGURING, PENDING_RECORDING, PENDING_PAUSED, IDLING, RECORDING, PAUSED, STOPPING, RESETTING, ERROR
}
