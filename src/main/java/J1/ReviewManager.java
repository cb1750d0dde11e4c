package J1;

/** The in-app review manager: the bound review service a (null when the Play Store can't serve) and package name b. */
public class ReviewManager {
    public static final K1.PlayCoreLogger c = new K1.PlayCoreLogger("ReviewService");
    /**
     * May be null; check it before asking for a review flow.
     */
    public final K1.InAppReviewService a;
    public final String b;

    public ReviewManager(K1.InAppReviewService service, String packageName) {
        this.a = service;
        this.b = packageName;
    }
}
