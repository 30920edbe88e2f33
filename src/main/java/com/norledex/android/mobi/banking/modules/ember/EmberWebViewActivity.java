/*
 * A web-view screen on ParityWebViewActivity that connects one EmberWebViewClient and one
 * EmberJsImpl bridge and serves as their listener for loading, downloads, page events and errors.
 * getClient creates the client lazily and binds it to this activity again on each call.
 * onPostCreate creates the bridge and exposes it to the page as NativeWebviewInterface. The
 * session integration sets up the web view in onCreate and checks the session in onDestroy. The
 * OffersAndProducts side-panel feature alone gets the white toolbar and the offers menu.
 */
package com.norledex.android.mobi.banking.modules.ember;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.norledex.android.mobi.banking.R;
import com.norledex.android.mobi.banking.extensions.ActivityExtensionsKt;
import com.norledex.android.mobi.banking.extensions.ToolbarExtensionsKt;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.SessionIntegration;
import com.norledex.android.mobi.banking.modules.base.ParityWebViewActivity;
import com.norledex.android.mobi.banking.modules.mto.OfferActivity;
import com.norledex.ebanking.helpers.DownloadDocumentHelper;
import com.norledex.framework.fragments.alert.AlertFragmentFactory;
import com.norledex.framework.fragments.webview.BaseWebViewFragment;
import com.norledex.framework.interfaces.EmberWebViewListener;
import com.norledex.framework.interfaces.WebLoadingListener;

import java.util.List;

@Deprecated
public class EmberWebViewActivity extends ParityWebViewActivity implements EmberWebViewListener, EmberJsCallbacks, WebLoadingListener {

    /**
     * Read from BANKING when the activity is constructed; each use below checks it for null first.
     */
    public final SessionIntegration sessionIntegration = BANKING.getSessionIntegration();
    /**
     * Created by getClient. notifyHrefForAnchorsWithTargetBlank and onDomReady also read it and do
     * nothing while it is still null.
     */
    public EmberWebViewClient webViewClient;
    /**
     * Null until onPostCreate, so notifyFinished calls that arrive before then are dropped.
     */
    public EmberJsImpl jsImpl;

    @NonNull
    @Override
    public BaseWebViewFragment createWebViewFragment() {
        return new EmberWebViewFragment();
    }

    @Override
    public WebViewClient getClient() {
        // One client is reused across calls, but its listeners, its activity and its
        // exclusive-offer flag are set again on every call.
        if (webViewClient == null) {
            webViewClient = new EmberWebViewClient(this, this);
        }

        webViewClient.setLoadingListener(this);
        webViewClient.setDownloadListener(this);
        webViewClient.setEmberWebViewListener(this);
        webViewClient.setActivity(this);
        // Compares the int res_url extra with the targeted-offers URL resource id. getExtras()
        // must be non-null here, so the launching intent has to carry extras. A missing res_url
        // reads as 0 and gives false.
        boolean isExclusiveOffer = this.getIntent().getExtras().getInt("res_url") == R.string.systemaccess_targeted_offers_url;
        webViewClient.setIsExclusiveOffer(isExclusiveOffer);
        return webViewClient;
    }

    @Override
    public boolean hasMessageCentre() {
        // Whether the message centre is offered follows the login state.
        return getSessionInfo().isUserLoggedIn();
    }

    @Override
    public void onSetupServiceLayer() {
        super.onSetupServiceLayer();
        // Adds DownloadDocumentHelper on top of the helpers that the base setup registers.
        getRequestHelpers().registerHelper(DownloadDocumentHelper.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The session check runs after the base teardown.
        if (sessionIntegration != null)
            sessionIntegration.checkSession();
    }

    @Override
    public void unlockOrientation() {
        // No-op
    }

    @Override
    public void navigateTo(String url) {
        // No-op
    }

    @Override
    public void openExternalLink(String url, boolean isEmbedded) {
        // No-op
    }

    @Override
    public void notifyEmberLoaded() {
        // No-op
    }

    @Override
    public void lockOrientation() {
        // No-op
    }

    @Override
    public void setupSessionStorage() {
        // No-op
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void notifyFinished(String pageName) {
        if (jsImpl != null) {
            // Forwards the page name reported by the web view client to the JS bridge.
            jsImpl.notifyFinished(pageName);
        }
    }

    @Override
    public void notifyHrefForAnchorsWithTargetBlank(List<String> hrefList) {
        // Skipped when the build-variant boolean is true or no client exists yet; otherwise the
        // list replaces the client's stored one.
        if (!getBoolean(R.bool.build_variant_cibc) && webViewClient != null) {
            webViewClient.setHrefForAnchorsWithTargetBlank(hrefList);
        }
    }

    @Override
    public void sendError(String message) {
        // Any error text from the page is shown as a single error alert.
        getAlertFactory().showSingleErrorMessage(this, message);
    }

    @Override
    public void onDomReady() {
        if (!getBoolean(R.bool.build_variant_cibc) && webViewClient != null) {
            webViewClient.onDomReady();
        }
    }

    // region Session timeout pre-login
    @Override
    public boolean isOAOPreLoginSessionActive() {
        // Defaults to false when the launching intent lacks IS_OAO_SESSION_TIMEOUT.
        return getIntent().getBooleanExtra("IS_OAO_SESSION_TIMEOUT", false);
    }

    // region Error handling
    @Override
    public void showExitMessage(String exitUrl,int resId) {
        // The exit URL and message resource are passed on from the web view client unchanged.
        AlertFragmentFactory.showExitMessage(this, exitUrl, resId);
    }
    // endregion

    // region Loader
    @Override
    public void showWebPageLoading() {
        // The loader changes only while RESUMED. A start or finish that arrives while paused
        // changes nothing, and a missed hide is not replayed later.
        if (Lifecycle.State.RESUMED == getLifecycle().getCurrentState()) {
            getObserver().showLoader(true);
        }
    }

    @Override
    public void hideWebPageLoading() {
        if (Lifecycle.State.RESUMED == getLifecycle().getCurrentState()) {
            getObserver().showLoader(false);
        }
    }
    // endregion

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true in every case, so the menu is shown even when no items are added outside
        // OffersAndProducts. The global search item is removed when the GlobalSearch feature is
        // off.
        if (getSidePanelSelection().getFeatureName().equals("OffersAndProducts")) {
            ToolbarExtensionsKt.setupGenericToolbarMenu(this, R.menu.targeted_offers_menu, menu, getMenuInflater());
            if (!hasFeature("GlobalSearch")) {
                menu.removeItem(R.id.menu_item_global_search);
            }
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only global search is handled here; other items go to the base class.
        if (item.getItemId() == R.id.menu_item_global_search) {
            launchSmartSearch();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        jsImpl = new EmberJsImpl(this);
        jsImpl.setCallback(this);
        jsImpl.setWebCallback(this);
        jsImpl.setDocumentCallback(this);
        // The page calls into jsImpl through the NativeWebviewInterface global, and jsImpl reports
        // back to this activity, which is its callback, web callback and document callback.
        getWebViewFragment().getWebView().addJavascriptInterface(jsImpl, "NativeWebviewInterface");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The web view is set up after the base onCreate and before the toolbar changes.
        if (sessionIntegration != null)
            sessionIntegration.setupWebview();

        if (getSidePanelSelection().getFeatureName().equals("OffersAndProducts")) {
            findViewById(R.id.toolbarLayout).setBackgroundColor(Color.WHITE);
            ActivityExtensionsKt.setupOffersSupportActionbar(this, getTitle(), null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK return from the exclusive offers screen reloads the page and refetches
        // the count; with no fragment, nothing happens.
        if (requestCode == OfferActivity.REQUEST_CODE_EXCLUSIVE_OFFERS && resultCode == RESULT_OK) {
            if (getWebViewFragment() != null) {
                getWebViewFragment().getWebView().reload();
                fetchExclusiveOffersCount(false);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // With a drawer controller and a closed drawer, a back button finishes the screen, and
        // otherwise back steps through web history before leaving. With no controller or an open
        // drawer, the base class handles back.
        if (getDrawerController() != null && !getDrawerController().isOpen()) {
            if (hasBackButton()) {
                finish();
            } else {
                if (getWebViewFragment().getWebView().canGoBack()) {
                    getWebViewFragment().getWebView().goBack();
                } else {
                    super.onBackPressed();
                }
            }
        } else {
            super.onBackPressed();
        }
    }
}
