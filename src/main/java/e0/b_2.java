package e0;

/** The state a background executor's CameraHandler (kind 29) keeps beside it. */
public class b_2 {
}
