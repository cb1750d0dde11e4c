/*
 * Holds committed content's uri, description and link uri as plain fields, for devices without
 * InputContentInfo; they are set once and never changed.
 */
package compat;

import android.content.ClipDescription;
import android.net.Uri;

/** Committed content below API 25. */
public class ClipboardEntryLegacy {
    public final Uri uri;
    public final ClipDescription description;
    public final Uri linkUri;

    public ClipboardEntryLegacy(Uri uri, ClipDescription description, Uri linkUri) {
        this.uri = uri;
        this.description = description;
        this.linkUri = linkUri;
    }
}
