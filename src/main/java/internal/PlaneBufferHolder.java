package internal;

/** Names the app or device fact a LibraryVersion reads: 23 target SDK, 24 min SDK, 25 device type, other installer. */
public final class PlaneBufferHolder {
    public final int kind;

    public PlaneBufferHolder(int kind) {
        // Any kind other than 23, 24 or 25 means the installer.
        this.kind = kind;
    }
}
