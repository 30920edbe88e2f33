package tracking;

import com.norledex.android.mobi.banking.modules.web.InsightsWebView;
import com.norledex.tools.models.GenericCallback;

/**
 * Receives a page URL with the analytics tracking id appended; kind 1 loads it into the web view of
 * an {@link InsightsWebView}.
 */
public final class AppendTrackingIdCallback implements GenericCallback<String> {
    public final Object target;
    public final int kind;

    public AppendTrackingIdCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void call(String trackedUrl) {
        if (kind == 1) {
            ((InsightsWebView) target).getWebView().loadUrl(trackedUrl);
        }
    }
}
