package com.norledex.framework.tools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.URL;

/**
 * One-shot task: AsyncTask allows execute only once, so create a new instance per image.
 */
public class ImageDownloader extends AsyncTask<String, Integer, Drawable> {
    
    public Callback callback;
    
    public ImageDownloader() {
    }
    
    @Override
    public Drawable doInBackground(String... param) {
        // Only the first URL is used; extra arguments are ignored.
        return downloadImage(param[0]);
    }
    
    @Override
    public void onPostExecute(Drawable drawable) {
        // Runs on the UI thread; setCallback must be called before starting or this throws
        // NullPointerException.
        this.callback.onImageDownloaded(drawable);
    }
    
    public ImageDownloader setCallback(Callback inCallBack) {
        this.callback = inCallBack;
        return this;
    }
    
    public void startDownloadImage(String inUrl) {
        this.execute(inUrl);
    }
    
    /**
     * Run in the background thread
     * Parameters:
     * - string containing URL to image
     * Returns
     * - drawable containing the image, or null on failure
     *
     * @param url URL of the image
     * @return the downloaded image
     */
    private Drawable downloadImage(String url) {
        try {
            URL aURL = new URL(url);
            //We get the InputStream of bitmap data here and turn this into a BufferedInputStream:
            InputStream is = aURL.openStream();
            BufferedInputStream bis = new BufferedInputStream(is);
            
            // Then call the method decodeStream from the BitmapFactory class. In its argument, we put the BufferedInputStream:
            Bitmap bitmap = BitmapFactory.decodeStream(bis);
            is.close();
            bis.close();
            
            return new BitmapDrawable(bitmap);
            
        } catch (Exception e) {
            // Any failure, including a malformed URL or network error, returns null to the
            // callback.
            Log.e("Error reading file", e.toString());
        }
        return null;
        
    }
    
    ////////////////////////////////////////////////////////////////////////////////////
    //
    // CALLBACK
    //
    ////////////////////////////////////////////////////////////////////////////////////
    public interface Callback {
        
        void onImageDownloaded(Drawable drawable);
    }
}
