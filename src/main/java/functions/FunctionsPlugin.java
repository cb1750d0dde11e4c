package functions;

/** The Cloud Functions channel plugin that owns call-result replies. */
public class FunctionsPlugin {
}
