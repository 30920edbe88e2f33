/*
 * Downloads one image in the background and hands the result to a listener. doInBackground opens a
 * connection for its first parameter through the requestor, joins the cookies that the requestor
 * fills in into a single Cookie header, and decodes the response stream into a Bitmap. An
 * IOException or a null stream yields null. onPostExecute then reports that bitmap under the URL
 * given to the constructor, or reports null if the task was cancelled.
 */
package com.norledex.android.mobi.selrora.extras;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.norledex.android.mobi.selrora.SelroRaDelegates;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.TreeMap;

public class ImageDownloaderTask extends AsyncTask<String, Void, Bitmap> {

    public final String imageUrl;

    public ImageDownloadListener mListener;

    @Override
    public Bitmap doInBackground(String... params) {
        String url = params[0];
        URLConnection ucon = null;
        try {
            ucon = SelroRaDelegates.getRequestor().urlConnectionInit(url);

            // Case-insensitive ordering merges keys that differ only in case and fixes the order
            // of pairs in the header.
            TreeMap<String, Object> cookies = new TreeMap<String, Object>(String.CASE_INSENSITIVE_ORDER);
            SelroRaDelegates.getRequestor().populateEbankingCookies(cookies);

            String cookieText = "";
            // Each pair is appended as "key=value;", so cookies a=1 and b=2 give "a=1;b=2;".
            for (String key : cookies.keySet()) {
                cookieText += key + "=" + cookies.get(key) + ";";
            }

            // When no cookies were filled in, no Cookie header is set.
            if (cookieText != null && cookieText.length() > 0) {
                ucon.setRequestProperty("Cookie", cookieText);
            }

            InputStream urlInputStream = ucon.getInputStream();
            if (urlInputStream != null) {
                Bitmap myBitmap;
                try {
                    myBitmap = BitmapFactory.decodeStream(urlInputStream);
                } finally {
                    // The stream is closed even if decoding throws, and a failed close is ignored
                    // so the decoded bitmap is still returned.
                    try {
                        urlInputStream.close();
                    } catch (IOException ignored) {
                    }
                }

                return myBitmap;

            }

        } catch (IOException e) {
            e.printStackTrace();
        }


        return null;
    }

    @Override
    public void onPostExecute(Bitmap bitmap) {

        // A cancelled task discards any decoded bitmap and reports null.
        if (isCancelled()) {
            bitmap = null;

        }
        // The result is reported under imageUrl from the constructor, not under params[0].
        mListener.imageDownloaded(imageUrl, bitmap
        );
    }

    public ImageDownloaderTask(String url, ImageDownloadListener listener) {
        imageUrl = url;

        mListener = listener;

    }
}
