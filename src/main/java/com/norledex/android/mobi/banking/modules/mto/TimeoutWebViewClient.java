/*
 * Web view client for offer pages. It logs load errors, makes the view transparent once a page
 * finishes, and refuses pages with SSL certificate errors. It also starts a background task each
 * time a page starts. Subclasses must supply onTimeout, and cancelTimeout clears the shared
 * timeoutActive flag.
 */
package com.norledex.android.mobi.banking.modules.mto;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import app.tasks2.TaskRunnable;

import com.norledex.analytics.consentmanagement.BaseUserConsentWebViewClient;
import com.norledex.tools.system.Log;

public abstract class TimeoutWebViewClient extends BaseUserConsentWebViewClient {

    public static final String TAG = TimeoutWebViewClient.class.toString();
    
    // 2 minute timeout
    public static final int TIMEOUT = 120000;

    public Boolean timeoutActive = true;
    
    public abstract void onTimeout();
    
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        Log.e(TAG,"Error loading offer WebView! errorCode: " + error.getErrorCode() + "description: " + error.getDescription());
    }

    @Override
    public void onReceivedError(final WebView view, final int errorCode, final String description, final String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        Log.e(TAG,"Error loading offer WebView! errorCode: " + errorCode + "description: " + description);

    }

    /**
     * Locks on the Boolean held in the field before setting the field to false.
     */
    public void cancelTimeout() {
        synchronized (timeoutActive) {
            timeoutActive = false;
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        // make the WebView background transparent
        view.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
        
        // watch for the page load timeout on a background thread
        new Thread(new TaskRunnable(this, 28)).start();
        
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

        // Refuse pages with SSL certificate errors
        handler.cancel();
    }

}
