package com.norledex.tools.models;

import android.content.Context;
import android.os.Environment;

import androidx.core.content.ContextCompat;

import com.norledex.tools.basic.StringUtils;

import java.io.File;
import java.io.InputStream;

/**
 * FileOptions allows for generation of a specific path based
 * on providing the details of that path.
 */
public class FileOptions {
    public StorageType storageType;
    public File path;
    public String environment;
    public String directory;
    public String fileName;
    public String fileType;
    public boolean replaceExisting = true;
    public boolean deleteExisting = true;
    public InputStream stream;
    public String url;

    public FileOptions() {
        environment = Environment.DIRECTORY_DOWNLOADS;
    }

    /**
     * Builds the file with FULL path
     */
    public File create(Context context) {
        getPath(context);
        return createFullPath();
    }

    /**
     * Creates the file path, which may or not yet exist.<br>
     * Includes (or generates) OPTIONAL directory.<br>
     * Appends the file name (and type) when one is set.
     */
    public File createFullPath() {
        // With no directory and no file name set, the base path comes back unchanged and may be
        // null.
        File path2 = path;
        if (StringUtils.isNotEmpty(directory)) {
            path2 = new File(path, directory);

            // Ensures there is a directory created and ready
            if (!path2.exists()) {
                // Only one level is created, so a directory with nested parts fails when its
                // parent does not exist, and the result of mkdir is not checked.
                path2.mkdir();
            }
        }

        if (StringUtils.isNotEmpty(fileName)) {
            if (StringUtils.isEmpty(fileType)) {
                path2 = new File(path2, fileName);
            } else {
                // An example: fileName "report" with fileType "pdf" gives
                // base/directory/report.pdf.
                path2 = new File(path2, fileName + "." + fileType);
            }
        }

        return path2;
    }

    /**
     * Generates the file path
     */
    public File getPath(Context context) {
        File pathOut = null;

        // A null storageType throws a NullPointerException here.
        switch (storageType) {
            case CACHE:
                File[] files = ContextCompat.getExternalCacheDirs(context);
                if (files != null) {
                    // The first entry is the primary external cache and may be null when that
                    // storage is not mounted.
                    pathOut = files[0];
                }

                // Failsafe path
                if (pathOut == null) {
                    pathOut = context.getCacheDir();
                }
                break;
            case PATH:
                // For PATH the caller must already have set path; it is passed through as it
                // stands.
                pathOut = path;
                break;
            case PERMANENT:
            case PRIVATE:
                pathOut = context.getDir(environment, Context.MODE_PRIVATE);
                break;
            // For an unmatched type the path is set to null.
            default:
                break;
        }

        // This overwrites path, so a later call to createFullPath builds on the resolved
        // directory.
        path = pathOut;
        return pathOut;
    }
}
