package com.norledex.android.mobi.banking.modules.base;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.norledex.android.mobi.banking.DeepLinkHelper;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.interfaces.BaseActivity;
import com.norledex.android.mobi.banking.modules.ember.EmberWebKitActivity;
import com.norledex.android.mobi.banking.modules.ember.EmberWebViewActivity;
import com.norledex.android.mobi.banking.modules.sidepanel.SidePanelActivity;
import com.norledex.android.mobi.banking.modules.sidepanel.SidePanelDrawerController;
import com.norledex.ebanking.helpers.DownloadDocumentHelper;
import com.norledex.framework.activities.ArgsBuilder;
import com.norledex.framework.interfaces.DocumentDownloadListener;
import com.norledex.framework.services.models.Problems;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;
import com.norledex.tools.basic.DisplayUtils;

/**
 * Base of the banking screens: the side panel and session of SidePanelActivity, plus the links
 * every screen opens (internal deep links, exit links, Ember web screens, external browser), the
 * default error handling of service requests and the screen's default options, which subclasses
 * override.
 */
public abstract class ParityActivity extends SidePanelActivity implements BaseActivity, DocumentDownloadListener {

    /**
     * Request code of the Ember screens opened without one of their own.
     */
    public static final int REQUEST_CODE_EMBER_WEBKIT = 0;

    /**
     * Adds the title to the launch arguments when it is to be shown.
     */
    public static ArgsBuilder getArgsBuilder(ArgsBuilder builder, boolean showTitle, String title) {
        if (showTitle && title != null && !title.isEmpty()) {
            builder.addTitle(title);
        }
        return builder;
    }

    // region Screen options

    public boolean showParityDefaultActionBar() {
        return true;
    }

    public boolean hasAuthenticationHelper() {
        return false;
    }

    public boolean hasMessageCentre() {
        return false;
    }

    public boolean hasActionBarBack() {
        return false;
    }

    public boolean shouldShowBackButton() {
        return false;
    }

    public boolean isBackEnabled() {
        return false;
    }

    @Override
    public boolean hasSessionCheck() {
        return true;
    }

    @Override
    public void superOnBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void setForcedScreenOrientation() {
        if (DisplayUtils.isPhone()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    public SidePanelDrawerController getSidePanelDrawerController() {
        return getDrawerController();
    }

    // endregion

    // region Content messages

    @Override
    public void setContentViewForWarmMessage() {
        setContentViewMessage(getTitle() != null ? getTitle().toString() : "");
    }

    @Override
    public void setContentViewMessage(String message) {
        TextView messageView = new TextView(this);
        messageView.setText(message);
        setContentView(messageView);
    }

    @Override
    public void setContentViewMessage(int message, int menuResId) {
        setContentViewMessage(getString(message));
        if (getDrawerController() != null && getSidePanelSelection() != null
                && getSidePanelSelection().getId() == menuResId) {
            getDrawerController().setSelectedItem(null);
        }
    }

    @Override
    public void makeAccessibilityAnnouncement(View view) {
        if (view != null && view.getContentDescription() != null) {
            view.announceForAccessibility(view.getContentDescription());
        }
    }

    // endregion

    // region Session

    /**
     * The user was inactive: the session is checked, which signs out when it has timed out.
     */
    @Override
    public void onReceiveUserInactivity(Intent intent) {
        if (BANKING.getSessionIntegration() != null) {
            BANKING.getSessionIntegration().checkSession();
        }
    }

    @Override
    public void performLogout() {
        getAlertFactory().performLogout();
    }

    @Override
    public void showLogoutAlert() {
        getAlertFactory().showLogoutAlert(this, v -> performLogout());
    }

    // endregion

    // region Service requests

    @Override
    public void onCompleteServiceRequest(int statusCode, int errorCode, Request originalRequest, Response response) {
        if (errorCode != 0 && originalRequest != null && originalRequest.isDefaultErrorEnabled()) {
            handleDefaultError(originalRequest);
        }
    }

    /**
     * Shows the problems of the request's responses through the alert factory.
     */
    @Override
    public void handleDefaultError(Request originalRequest) {
        Problems problems = null;
        for (Response response : originalRequest.getResponses().values()) {
            if (response != null) {
                problems = response.getProblems();
                break;
            }
        }
        getAlertFactory().handleDefaultError(this, problems != null ? problems : new Problems());
    }

    // endregion

    // region Links

    /**
     * The exit message of the launch arguments, if any, tells the user that they leave the app.
     */
    @Override
    public void onDisplayExitMessage() {
        final int messageResId = getIntent().getIntExtra(ArgsBuilder.ARG_MESSAGE, 0);
        if (messageResId != 0) {
            Toast.makeText(this, messageResId, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Opens a page of the bank's web site outside the app's screens.
     */
    @Override
    public void launchExitTokenRequest(String uri) {
        launchWebsite(uri, true);
    }

    public void launchInternalDeepLink(String internalDeepLink) {
        new DeepLinkHelper().launchDeepLinkInternal(this, Uri.parse(internalDeepLink));
    }

    public void launchCallToActionInternalDeepLink(String internalDeepLink) {
        launchInternalDeepLink(internalDeepLink);
    }

    public void launchExternalBrowser(String url) {
        launchURLInExternalBrowser(url, false);
    }

    public void launchEmberWebKit(int requestCode, String url, String title, boolean showTitle, boolean hasBackButton) {
        ArgsBuilder builder = getArgsBuilder(new ArgsBuilder().addUrl(url), showTitle, title);
        if (hasBackButton) {
            builder.useActionbarBackButton();
        }
        Intent intent = new Intent(this, EmberWebKitActivity.class);
        intent.putExtras(builder.getArgs());
        intent.putExtra("EXTRA_WEBKIT_LAUNCH_REQUEST_CODE", requestCode);
        startActivityForResult(intent, requestCode);
    }

    public void launchEmberWebKit(int requestCode, String url, String title, boolean showTitle, boolean hasBackButton,
                                  int drawerSelection, boolean shouldTrack) {
        ArgsBuilder builder = getArgsBuilder(new ArgsBuilder().addUrl(url), showTitle, title)
                .setDrawerSelection(drawerSelection)
                .setShouldTrack(shouldTrack);
        if (hasBackButton) {
            builder.useActionbarBackButton();
        }
        Intent intent = new Intent(this, EmberWebKitActivity.class);
        intent.putExtras(builder.getArgs());
        intent.putExtra("EXTRA_WEBKIT_LAUNCH_REQUEST_CODE", requestCode);
        startActivityForResult(intent, requestCode);
    }

    public void launchEmberWebView(String url, String title, boolean showTitle, boolean hasBackButton) {
        ArgsBuilder builder = getArgsBuilder(new ArgsBuilder().addUrl(url), showTitle, title);
        if (hasBackButton) {
            builder.useActionbarBackButton();
        }
        Intent intent = new Intent(this, EmberWebViewActivity.class);
        intent.putExtras(builder.getArgs());
        startActivity(intent);
    }

    public void launchEmberWebView(int urlResId, int titleResId) {
        ArgsBuilder builder = new ArgsBuilder().addUrl(urlResId).addTitle(titleResId).useActionbarBackButton();
        Intent intent = new Intent(this, EmberWebViewActivity.class);
        intent.putExtras(builder.getArgs());
        startActivity(intent);
    }

    // endregion

    // region Documents

    @Override
    public void downloadDocument(String url, String fileName) {
        getDownloadDocumentHelper().downloadDocument(this, url, fileName);
    }

    @Override
    public void downloadHISAPdf(String url) {
        getDownloadDocumentHelper().downloadPdf(this, url);
    }

    @Override
    public void downloadPdf(String url) {
        getDownloadDocumentHelper().downloadPdf(this, url);
    }

    private DownloadDocumentHelper getDownloadDocumentHelper() {
        DownloadDocumentHelper helper = getRequestHelpers().getHelper(DownloadDocumentHelper.class);
        return helper != null ? helper : (DownloadDocumentHelper) getRequestHelpers().registerHelper(DownloadDocumentHelper.class);
    }

    // endregion
}
