package video;

/** The video capture use case. */
public class VideoCaptureUseCase {
}
