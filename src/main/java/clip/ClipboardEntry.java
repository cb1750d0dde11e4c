package clip;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/** Committed content on API 25 and up: the platform's InputContentInfo. */
public class ClipboardEntry {
    public final InputContentInfo info;

    public ClipboardEntry(Uri uri, ClipDescription description, Uri linkUri) {
        // InputContentInfo exists only from API 25; ClipboardEntryLegacy covers older platforms.
        info = new InputContentInfo(uri, description, linkUri);
    }
}
