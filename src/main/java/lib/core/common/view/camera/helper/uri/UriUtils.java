package lib.core.common.view.camera.helper.uri;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * File paths of pictures the user picked.
 */
public class UriUtils {

    private UriUtils() {
    }

    /**
     * The file path behind a file:// or content:// picture URI, including media documents from the
     * system picker; null when it has none.
     */
    public static String getPath(Context context, Uri uri) {
        // File URIs carry the path directly, with no query needed.
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if (DocumentsContract.isDocumentUri(context, uri)
                && "com.android.providers.media.documents".equals(uri.getAuthority())) {
            // Document id "image:42" is row 42 of the images table.
            String[] split = DocumentsContract.getDocumentId(uri).split(":");
            if (split.length == 2) {
                Uri images = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        Long.parseLong(split[1]));
                return dataColumn(context, images);
            }
            return null;
        }
        // Other providers give a path only if they expose the DATA column.
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            return dataColumn(context, uri);
        }
        return null;
    }

    @SuppressWarnings("deprecation")
    private static String dataColumn(Context context, Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        // Try-with-resources closes the cursor on every return and accepts a null cursor.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws IllegalArgumentException when the column is absent;
                // that and a missing read permission both end in null below.
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        } catch (IllegalArgumentException | SecurityException e) {
            return null;
        }
        return null;
    }
}
