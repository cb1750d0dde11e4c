package content;

import android.content.ClipData;
import android.view.ContentInfo;

/** Read access to a received content payload. */
public interface ContentListener {
    ContentInfo getContentInfo();

    int getSource();

    ClipData getClip();

    int getFlags();
}
