/*
 * Converts between picture Uris and files: a file or content Uri becomes a filesystem path, and a
 * Bitmap is written to a PNG file whose Uri is returned.
 */
package com.torlaro.jiyang.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Uri与文件之间的转换（头像上传用）
 */
public class URI2FILE {

    /**
     * content://或file://的Uri转成文件路径
     */
    public static String getImagePtah(Uri uri, Context context) {
        // A file Uri already carries its path, so no query is needed.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        // Asks the content resolver for the DATA column of the first row. The result stays null
        // when the query returns no cursor or no rows.
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA},
                null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }

    /**
     * 把图片存为png文件，返回该文件的Uri；保存失败返回null
     */
    public static Uri saveBitmap(Bitmap bm) {
        // Files go under kuaibao/cache on external storage. The result of mkdirs is not checked,
        // so a failure there shows up as an IOException when the stream opens.
        File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/kuaibao/cache/");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The millisecond timestamp in the name keeps each call from overwriting an earlier file,
        // unless two calls fall in the same millisecond.
        File file = new File(dir, "head_" + System.currentTimeMillis() + ".png");
        try {
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bm.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            return Uri.fromFile(file);
        } catch (IOException e) {
            e.printStackTrace();
            // A failed write returns null instead of throwing, so callers must check the result.
            return null;
        }
    }
}
