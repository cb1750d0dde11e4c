package C;

import impl.ConfigBuilder;

/** Image capture builder: options go into b, c() builds the capture. */
public class ImageCaptureBuilder {
    public final int kind;
    public final ConfigBuilder b = ConfigBuilder.create();

    public ImageCaptureBuilder(int kind) { this.kind = kind; }

    /**
     * Each call makes a new ImageCapture, reading the flash mode from b then.
     */
    public ImageCapture c() { return new ImageCapture(impl.OptionsBundle.from(b)); }
}
