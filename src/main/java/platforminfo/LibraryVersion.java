package platforminfo;

/** A library name and its version string, as reported in the platform user agent. */
public final class LibraryVersion {
    /**
     * Nothing is checked here, so a null name or version is stored as given.
     */
    public final String name;
    public final String version;

    public LibraryVersion(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
