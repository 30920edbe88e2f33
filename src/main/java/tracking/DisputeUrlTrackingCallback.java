/*
 * Each call builds the launch arguments of DisputeWebViewActivity from the stored dispute URL and
 * the id it is handed, then starts that activity from the stored credit card activity, whose
 * resources also supply the title.
 */
package tracking;

import android.content.Intent;

import com.norledex.analytics.integrations.UrlHelperUtil;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.app.R;
import com.norledex.app.modules.accounts.activities.AccountDetailsCreditCardActivity;
import com.norledex.app.modules.disputes.DisputeWebViewActivity;
import com.norledex.framework.activities.ArgsBuilder;
import com.norledex.tools.models.GenericCallback;

/**
 * Receives the analytics tracking id and opens the digital dispute page with that id appended, in
 * the same web view as the dispute centre.
 */
public final class DisputeUrlTrackingCallback implements GenericCallback<String> {
    public final int mode;
    public final AccountDetailsCreditCardActivity activity;
    public final String disputeUrl;

    public DisputeUrlTrackingCallback(int mode, AccountDetailsCreditCardActivity activity, String disputeUrl) {
        this.mode = mode;
        this.activity = activity;
        this.disputeUrl = disputeUrl;
    }

    @Override
    public void call(String trackingId) {
        // The id goes to appendQueryParameter as the value added to disputeUrl; the drawer
        // selection is the id of the BRAND_COM side panel entry.
        ArgsBuilder builder = new ArgsBuilder()
                .addUrl(UrlHelperUtil.INSTANCE.appendQueryParameter(disputeUrl, trackingId))
                .useActionbarBackButton()
                .setDrawerSelection(SidePanelDrawerType.BRAND_COM.getId())
                .addTitle(activity.getString(R.string.dsr_credit_card_dispute_centre_title));
        Intent intent = new Intent(activity, DisputeWebViewActivity.class);
        // The builder's bundle becomes the intent's extras, which carry the URL, the title and the
        // drawer choice to the web activity.
        intent.putExtras(builder.getArgs());
        activity.startActivity(intent);
    }
}
