package com.google.firebase;

// Stand-in for Firebase Common's component registrar: only its user-agent value cleaning.
public class FirebaseCommonRegistrar {
    /** Makes a value safe for the user agent: spaces and slashes become underscores. */
    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
