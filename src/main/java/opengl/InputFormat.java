/*
 * The input format kinds: UNKNOWN, DEFAULT and YUV.
 */
package opengl;

public enum InputFormat {
    UNKNOWN, DEFAULT, YUV
}
