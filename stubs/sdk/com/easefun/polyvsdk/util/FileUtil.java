// Stand-in for the Polyv demo module's FileUtil (in no artifact): the app's directories, a cache
// size label, and opening a file with another app through the FileProvider
// "<packageName>.fileprovider" (which the manifest must declare over the files dirs).
package com.easefun.polyvsdk.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Locale;

public class FileUtil {

    private FileUtil() {
    }

    /** The app's cache directory (external cache dir, or the internal one). */
    public static File getCacheAppDir(Context context) {
        File dir = context.getExternalCacheDir();
        return dir != null ? dir : context.getCacheDir();
    }

    /** The total size of a file or directory, as "0.00B", "1.23KB", "4.56MB" or "7.89GB". */
    public static String getCacheSize(File file) {
        double size = sizeOf(file);
        String[] units = {"B", "KB", "MB", "GB"};
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f%s", size, units[unit]);
    }

    public static File getCourseResourceDir(Context context) {
        return getAppDir(context, "courseResource");
    }

    /** The app's files directory (external, or internal), or the named folder in it; created. */
    public static File getAppDir(Context context, String name) {
        File base = context.getExternalFilesDir(null);
        if (base == null) base = context.getFilesDir();
        File dir = name == null ? base : new File(base, name);
        dir.mkdirs();
        return dir;
    }

    /** Opens the file with an app that views its type (from ext). */
    public static void openFile(String path, String ext, Context context) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path));
        String type = ext == null ? null
                : MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase(Locale.ROOT));
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, type != null ? type : "*/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "没有可以打开此文件的应用", Toast.LENGTH_SHORT).show();
        }
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long total = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) total += sizeOf(child);
        }
        return total;
    }
}
