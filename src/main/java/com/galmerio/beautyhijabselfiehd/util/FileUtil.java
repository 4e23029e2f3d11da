package com.galmerio.beautyhijabselfiehd.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

public final class FileUtil {

    private FileUtil() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * The file behind a file Uri, or behind a content Uri whose provider reports its data path
     * (as MediaStore does). Null when neither is known.
     */
    public static File getFile(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return getFileByPath(cursor.getString(cursor.getColumnIndexOrThrow(projection[0])));
            }
        }
        return null;
    }

    /**
     * Folder of the downloaded templates and stickers, created on first use. It ends with a
     * separator, so a file name can be appended directly.
     */
    public static String getTemplatePath() {
        File dir = new File(Util.getContext().getFilesDir(), "template");
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }

    public static boolean isFileExists(String filePath) {
        File file = getFileByPath(filePath);
        return file != null && file.exists();
    }

    public static File getFileByPath(String filePath) {
        return EmptyUtil.isEmpty(filePath) ? null : new File(filePath);
    }
}
