package K2;

/** The type of the process-wide instance slot CameraHandler.sharedInstance. */
public class a_2 {
}
