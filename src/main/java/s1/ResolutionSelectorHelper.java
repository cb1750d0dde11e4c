package s1;

/** The resolution selector API's helper. */
public class ResolutionSelectorHelper {
}
