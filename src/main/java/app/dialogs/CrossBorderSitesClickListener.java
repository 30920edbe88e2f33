/*
 * Handles a button click on a checkbox alert that can lead to the cross-border account. The click
 * always closes the alert, and only the positive button does more. With link checking on and a
 * stored url that differs from the Play Store link string, the click goes to the sites listener;
 * otherwise the provider launches the account in the given activity.
 */
package app.dialogs;

import android.view.View;

import com.norledex.android.mobi.banking.modules.base.ParityActivity;
import com.norledex.app.R;
import com.norledex.app.modules.accounts.CrossBorderAccountViewProvider;
import com.norledex.app.modules.solutions.SolutionsActivity;
import com.norledex.app.modules.systemaccess.pushnotifications.tools.StringProvider;
import com.norledex.framework.fragments.alert.SimpleCheckBoxAlert;

public final class CrossBorderSitesClickListener implements View.OnClickListener {
    public final CrossBorderAccountViewProvider provider;
    public final SimpleCheckBoxAlert alert;
    public final boolean checkSitesLink;
    public final String url;
    public final ParityActivity activity;
    public final SolutionsActivity.SitesClickListener sitesClickListener;

    public CrossBorderSitesClickListener(CrossBorderAccountViewProvider crossBorderAccountViewProvider, SimpleCheckBoxAlert simpleCheckBoxAlert, boolean checkSitesLink, String url, ParityActivity parityActivity, SolutionsActivity.SitesClickListener sitesClickListener) {
        this.provider = crossBorderAccountViewProvider;
        this.alert = simpleCheckBoxAlert;
        this.checkSitesLink = checkSitesLink;
        this.url = url;
        this.activity = parityActivity;
        this.sitesClickListener = sitesClickListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CrossBorderAccountViewProvider provider = this.provider;
        SimpleCheckBoxAlert alert = this.alert;
        // Dismissal comes before the button id is checked, so every click closes the alert,
        // including ones that trigger nothing else.
        alert.dismiss();
        if (view.getId() == R.id.positive) {
            alert.getCheckBox().setVisibility(View.GONE);
            // With checking off, the url is never compared and the account launches directly.
            if (this.checkSitesLink) {
                String string = StringProvider.getString(R.string.cardinal_url_crossborder_google_play_link);
                // Links other than the Play Store one are handed to the sites listener.
                if (!this.url.equalsIgnoreCase(string)) {
                    this.sitesClickListener.onSitesLinkClick();
                    // Returning here keeps the account launch from also running after the sites
                    // listener.
                    return;
                }
            }
            // Reached on the positive button when checking is off or the url matches the link
            // string in any letter case.
            provider.launchCrossBorderAccount(this.activity);
        }
    }
}
