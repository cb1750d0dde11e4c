package provider;

import android.database.Cursor;
import android.net.Uri;

/** A provider query source that is released by close. */
public interface AutoCloseableSource extends AutoCloseable {
    Cursor queryProvider(Uri uri, String[] projection, String[] selectionArgs);

    /**
     * Narrowed so it throws no checked exception, and callers need no catch.
     */
    @Override
    void close();
}
