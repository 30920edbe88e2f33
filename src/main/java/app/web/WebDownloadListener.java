/*
 * Turns each download a web view reports into an ACTION_VIEW intent for the URL and starts it from
 * the host's getParityActivity(). The kind value picks the host type: 0 casts host to BaseWebView,
 * and any other value casts it to InsightsWebView.
 */
package app.web;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.norledex.android.mobi.banking.modules.web.BaseWebView;
import com.norledex.android.mobi.banking.modules.web.InsightsWebView;

public final class WebDownloadListener implements DownloadListener {
    public final int kind;
    public final java.lang.Object host;

    public WebDownloadListener(java.lang.Object host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // Only url is used; the user agent, disposition, MIME type and length are ignored. A host
        // of the wrong type throws ClassCastException, and startActivity throws
        // ActivityNotFoundException when no activity handles the intent.
        switch (this.kind) {
            case 0:
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                ((BaseWebView) this.host).getParityActivity().startActivity(intent);
                return;
            default:
                Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(url));
                ((InsightsWebView) this.host).getParityActivity().startActivity(intent2);
                return;
        }
    }
}
