/*
 * Hosts a web view fragment in a layout the launching intent can choose, and sets the title,
 * action bar and back navigation from the intent extras. onCreate reuses a fragment already in the
 * container or creates one with the extras as arguments and the client from getClient, then picks
 * the left masthead button and either the deep-link or the normal action bar. Back presses step
 * through web history unless the page was opened with a back button, and deep-linked pages with no
 * history left navigate to the accounts launcher action. Subclasses can swap the layout, fragment
 * and client through the overridable factory methods.
 */
package com.norledex.android.mobi.banking.modules.base;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.norledex.android.mobi.banking.LauncherActions;
import com.norledex.android.mobi.banking.R;
import com.norledex.android.mobi.banking.extensions.ActivityExtensionsKt;
import com.norledex.android.mobi.banking.extensions.ToolbarExtensionsKt;
import com.norledex.android.mobi.banking.interfaces.AlertFragmentButtonCallback;
import com.norledex.android.mobi.banking.modules.appboy.AppBoyActivity;
import com.norledex.component.masthead.MastheadNavigationType;
import com.norledex.framework.controllers.actionbar.ActionbarController;
import com.norledex.framework.fragments.webview.BaseWebViewFragment;
import com.norledex.framework.fragments.webview.WebViewInterface;

/**
 * Base activity that hosts a {@link BaseWebViewFragment}.
 */
public class ParityWebViewActivity extends AppBoyActivity implements WebViewInterface, AlertFragmentButtonCallback {

    /**
     * Assigned in onCreate, either found in the container or newly created; back handling and the
     * retry action read it later.
     */
    public BaseWebViewFragment webViewFragment;

    @Override
    public void onSetContentView() {
        // Not needed, using fragment
    }

    public String getActionBarTitle() {
        // An int "title" extra wins; without it the title resource of the side panel selection is
        // used.
        return getString(getIntent().getExtras().getInt("title", getSidePanelSelection().getTitle()));
    }

    /**
     * Whether the page was opened with a back button in the action bar (see onCreate); back then
     * leaves the page instead of stepping through its web history.
     */
    public boolean hasBackButton() {
        return getIntent().getBooleanExtra("ARG_ACTIONBAR_BACK_BUTTON", false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The content view has to be set first so the fragment container can be looked up below.
        setContentView(getContentViewId());
        Bundle args = getIntent().getExtras();

        webViewFragment = (BaseWebViewFragment) getSupportFragmentManager().findFragmentById(R.id.webview_container);
        // The fragment is only added when none is found, so on recreation the existing fragment is
        // kept and a second one is not added.
        if (webViewFragment == null) {
            webViewFragment = createWebViewFragment();
            webViewFragment.setArguments(getIntent().getExtras());
            webViewFragment.setWebViewClient(getClient());
            getSupportFragmentManager().beginTransaction().add(R.id.webview_container, webViewFragment).commit();
        }

        // A literal title_string extra takes priority over the resource-based title.
        if (args.containsKey("title_string")) {
            setTitle(args.getString("title_string"));
        } else {
            setTitle(getActionBarTitle());
        }

        // DRAWER is the default; if both flags are set, the back flag wins over the close flag.
        MastheadNavigationType leftMastheadButton = MastheadNavigationType.DRAWER;
        if (args.getBoolean("ARG_ACTIONBAR_BACK_BUTTON", false)) {
            leftMastheadButton = MastheadNavigationType.BACK;
        } else if (args.getBoolean("ARG_ACTIONBAR_CLOSE_BUTTON", false)) {
            leftMastheadButton = MastheadNavigationType.CLOSE;
        }

        // Deep-linked pages get the deep link action bar
        if (args.getString("EXTRA_UNIVERSAL_DEEPLINK_ACTION") != null) {
            ActivityExtensionsKt.setupSupportActionbarForDeepLink(this, getTitle(), leftMastheadButton);
        } else if (args.getParcelable("EXTRA_SOURCE_URI") != null) {
            ActivityExtensionsKt.setupSupportActionbarForDeepLink(this, getTitle(), MastheadNavigationType.CLOSE);
        } else {
            ActivityExtensionsKt.setupSupportActionbar(this, getTitle(), leftMastheadButton);
        }

        // Falls back to the selection's title resource id when there is no drawer extra; only the
        // three ids checked below log an event.
        int drawerSelection = getIntent().getExtras().getInt("drawer", getSidePanelSelection().getTitle());
        // Log an Appboy event for specific drawer selections
        if (drawerSelection == R.id.nav_customer_service || drawerSelection == R.id.nav_more_services) {
            logCustomAppBoyEvent("CustomerServicesLandingPageCampaign");
        } else if (drawerSelection == R.id.my_offers_button) {
            logCustomAppBoyEvent("ExclusiveOffersLandingPageCampaign");
        }
    }

    @Override
    public void onBackPressed() {
        Bundle args = getIntent().getExtras();
        // With no drawer controller, or with the drawer open, the press goes straight to the
        // inherited handling.
        if (getDrawerController() != null && !getDrawerController().isOpen()) {
            if (hasBackButton()) {
                superOnBackPressed();
            } else {
                // Web history is consumed first, one page per press, before the activity itself is
                // left.
                if (webViewFragment.getWebView().canGoBack()) {
                    webViewFragment.getWebView().goBack();
                } else {
                    // Launch My Accounts if deeplinked
                    if (args != null && (args.getString("EXTRA_UNIVERSAL_DEEPLINK_ACTION") != null || args.getParcelable("EXTRA_SOURCE_URI") != null)) {
                        ActivityExtensionsKt.navigateDeepLinkLauncherAction(this, "com.norledex.mobi.android.MY_ACCOUNTS");
                    } else {
                        super.onBackPressed();
                    }
                }
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean hasSessionCheck() {
        // Pre-sign-on actions skip the session check; every other side panel action requires it.
        return !LauncherActions.isPreSignOn(getSidePanelSelection().getAction());
    }

    @Override
    public final boolean showParityDefaultActionBar() {
        return false;
    }

    @Override
    public final ActionbarController createActionbarController() {
        return null;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        ToolbarExtensionsKt.setupGenericToolbarMenu(this, R.menu.menu_masthead_web_view_activity, menu, getMenuInflater());
        return true;
    }

    @Override
    public void onAlertFragmentAction(@NonNull String requestCode, View view) {
        switch (requestCode) {
            // Reloads the web view's current URL; any other request code is ignored.
            case "5073":
                String url = getWebViewFragment().getWebView().getUrl();
                getWebViewFragment().getWebView().loadUrl(url);
                break;
        }
    }

    @Override
    public void superOnBackPressed() {
        // Exposes the inherited onBackPressed so callers can bypass the web history handling
        // above.
        super.onBackPressed();
    }

    public BaseWebViewFragment getWebViewFragment() {
        return webViewFragment;
    }

    public int getContentViewId() {
        // A layout_id extra swaps the layout, but it must still contain webview_container, because
        // onCreate looks up and adds the fragment there.
        return getIntent().getExtras().getInt("layout_id", R.layout.activity_webview);
    }

    @NonNull
    public BaseWebViewFragment createWebViewFragment() {
        return new BaseWebViewFragment();
    }

    public WebViewClient getClient() {
        // Supplies no client by default; a subclass can override this, and onCreate hands the
        // result only to a newly created fragment.
        return null;
    }

    @Override
    public String getBaseUrl() {
        // The base URL comes from the current environment's online banking setting.
        return getEnvironment().getOnlineBankingBaseUrl();
    }

    @Override
    public void showNetworkErrorDialog() {
        getAlertFactory().showNetworkErrorRetryDialog(this);
    }

    @Override
    public void onPreLoadUrl() {
        // Not needed
    }
}
