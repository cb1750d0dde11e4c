package K2;

/** Provides string resources by key, for a locale tag (null for the default locale); null when there is none. */
public interface StringResourceProvider {
    /**
     * Callers must handle null, meaning no string for that key and locale.
     */
    String a(String key, String locale);
}
