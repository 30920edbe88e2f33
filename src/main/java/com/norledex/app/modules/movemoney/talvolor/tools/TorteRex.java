package com.norledex.app.modules.movemoney.talvolor.tools;

import android.graphics.Bitmap;

import java.io.File;
import java.util.HashMap;

import app.torterex.CacheCleanerThread;

/**
 * Decoded cheque images kept by the path of their image file for the deposit screens; the files
 * and the cache are cleared when the session ends.
 */
public final class TorteRex {

    /**
     * A failed decode is kept as a null value, so a path is decoded only once.
     */
    public static final HashMap<String, Bitmap> chequeImageCache = new HashMap<>();

    private TorteRex() {
    }

    /**
     * Deletes every cached image's file and empties the cache, on a background thread.
     */
    public static void deleteAllChequeImageFiles() {
        new CacheCleanerThread().start();
    }

    public static void deleteTempImageFile(String imageAbsolutePath) {
        new File(imageAbsolutePath).delete();
    }
}
