package linking;

import android.app.Activity;

import com.norledex.framework.interfaces.WebLinkListener;
import com.norledex.tools.system.CustomLinkMovementMethod;

/**
 * Link listener that the enableUrlLinking binding adapter sets on a text view: a tapped web or deep
 * link opens through the activity's WebLinkListener while linking is enabled.
 */
public final class BrIdStringLookup implements CustomLinkMovementMethod.Listener {
    public final Activity activity;
    public final boolean enableUrlLinking;

    public BrIdStringLookup(Activity activity, boolean enableUrlLinking) {
        this.activity = activity;
        this.enableUrlLinking = enableUrlLinking;
    }

    @Override
    public void showMessage(String url) {
        if (enableUrlLinking && activity instanceof WebLinkListener) {
            ((WebLinkListener) activity).launchWebsite(url, false);
        }
    }
}
