package core;

/** Encoding (0 unspecified, 1 SDR, 2 HDR unspecified, 3 and up an HDR format) and bit depth. */
public final class DynamicRange {
    public final int encoding;
    public final int bitDepth;

    public DynamicRange(int encoding, int bitDepth) {
        this.encoding = encoding;
        this.bitDepth = bitDepth;
    }

    public boolean is10BitHdr() {
        // SDR and unspecified HDR never count, even at 10 bits: (3, 10) is true, (3, 8) false.
        return encoding > 2 && bitDepth == 10;
    }
}
