package review;

import reviewinfo.ReviewInfo;

/** The in-app review channel plugin; keeps the review info of the last successful request. */
public class ReviewPlugin {
    /**
     * Null until a review request succeeds and stores its result.
     */
    public ReviewInfo reviewInfo;
}
