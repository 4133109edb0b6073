/*
 * Lists the app-specific external storage directories: on Android 5.0 and later only non-null
 * entries whose storage reports mounted are kept, while older versions return every entry the
 * platform gave.
 */
package com.dorterio.woyingzc.util;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class PolyvStorageUtils {

    static private final String MOUNTED = "mounted";


    public static ArrayList<File> getExternalFilesDirs(Context c) {
        File[] externalFiles;
        // From API 19 the framework call returns one entry per storage volume; below it
        // ContextCompat supplies the list.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            externalFiles = c.getExternalFilesDirs(null);
        } else {
            externalFiles = ContextCompat.getExternalFilesDirs(c, null);
        }
        ArrayList<File> ret = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            for (final File f: externalFiles) {
                if (f == null) {
                    continue;
                }
                // Per-directory storage state needs API 21, which is why the filter sits behind
                // that check; entries for unavailable volumes come back null and are skipped
                // above.
                final String state = Environment.getExternalStorageState(f);
                if (MOUNTED.equals(state)) {
                    ret.add(f);
                }
            }
        } else {
            ret.addAll(Arrays.asList(externalFiles));
        }
        return ret;
    }
}
