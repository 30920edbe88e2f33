/*
 * Base activity for banking screens that binds to BankingService while started, sets up the
 * request fragments and exposes shared banking integrations. onCreate first restores any AppState
 * carried in the launch intent, then runs the framework creation, obtains the initiator and
 * observer fragments and calls onSetupServiceLayer. onStart binds the service and onStop unbinds
 * it, with the bound and connected flags tracking that cycle. Website launches go through
 * launchWebsiteHandler, which may route the URL through analytics tracking before opening it.
 */
package com.norledex.android.mobi.banking.main.activities;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.BankingConfigIntegration;
import com.norledex.android.mobi.banking.integration.BankingFormatIntegration;
import com.norledex.android.mobi.banking.integration.BankingRulesIntegration;
import com.norledex.android.mobi.banking.integration.BankingUtilitiesIntegration;
import com.norledex.android.mobi.banking.integration.SessionIntegration;
import com.norledex.android.mobi.banking.integration.utilities.BankingAlertManager;
import com.norledex.android.mobi.banking.integration.utilities.Preferences;
import com.norledex.android.mobi.banking.integration.utilities.ProductOffersManager;
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo;
import com.norledex.android.mobi.banking.main.BankingService;
import com.norledex.android.mobi.banking.modules.analytics.mvg.AnalyticsTrackingManager;
import com.norledex.ebanking.SERVICES;
import com.norledex.ebanking.api.ApiProfile;
import com.norledex.framework.activities.FrameworkActivity;
import com.norledex.framework.services.InitiatorFragment;
import com.norledex.framework.services.ObserverFragment;
import com.norledex.framework.services.RequestHelperManager;
import com.norledex.framework.services.RequestServiceActivity;
import com.norledex.framework.services.interfaces.RequestObserver;
import com.norledex.framework.services.tasks.NetworkRequest;

/**
 * A base class for activities that are included by the banking module.
 * This class is used so banking specific integrations can be made available to all the banking screens.
 */
public abstract class BankingActivity extends FrameworkActivity implements RequestServiceActivity,
        ServiceConnection {

    /**
     * Assigned in onCreate; getObserver and getRequestHelpers both depend on onCreate having run.
     */
    public ObserverFragment observerFragment;

    @Nullable
    public BankingService getBankingService() {
        // Null until onServiceConnected first runs, and not cleared by onServiceDisconnected or
        // onStop.
        return bankingService;
    }

    public BankingService bankingService;

    protected boolean bankingServiceConnected;

    /**
     * Records whether bindService succeeded; onStop unbinds only when this is set, so this class
     * never calls unbindService without a binding.
     */
    private boolean bankingServiceBound;

    public SessionIntegration sessionIntegration;

    /**
     * One-shot flag: when set, the next launchWebsiteHandler call skips tracking-ID appending and
     * clears the flag.
     */
    public boolean trackingSuppressed = false;

    /**
     * Set by isMainActivityNotLoaded when it finishes a screen to open MainActivity.
     */
    public boolean finishingWithoutSession = false;

    @Override
    public void onSetupServiceLayer() {
        // to be used in the concrete class, where this method will be called by 'onCreate'
    }

    @Override
    public void onStart() {
        super.onStart();

        bindBankingService();
    }

    @Override
    public void onStop() {
        // unbind/unregister services 
        if (bankingServiceBound) {
            unbindService(this);
            bankingServiceBound = false;
            bankingServiceConnected = false;
        }        
        
        super.onStop();
    }

    public void bindBankingService() {
        //bind to banking service if it was started

        if (BankingService.getBankingServiceStarted()) {
            // Nothing is bound if the service has not been started. The OR keeps the flag true
            // when an earlier binding exists: bound true with bindService returning false leaves
            // it true, so onStop still unbinds.
            bankingServiceBound = bindService(new Intent(this, BankingService.class), this,
                    Context.BIND_AUTO_CREATE) || bankingServiceBound;
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        bankingService = ((BankingService.BankingServiceBinder) service).getService();
        bankingServiceConnected = true;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Only the connected flag is cleared; the service reference and bound flag stay, so onStop
        // still unbinds.
        bankingServiceConnected = false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        // The state is restored before super.onCreate, so the framework creation and
        // onSetupServiceLayer run with it in place; the key is the one AppExceptionHandler
        // defines.
        if (getIntent().hasExtra(AppExceptionHandler.KEY_APP_STATE)) {
            final AppState appState = (AppState) getIntent().getSerializableExtra(AppExceptionHandler.KEY_APP_STATE);
            if (appState != null){
                appState.restore();
            }
        }


        super.onCreate(savedInstanceState);

        // The returned fragment is not kept; makeServiceRequest looks it up again through the same
        // call each time.
        InitiatorFragment.Companion.get(getSupportFragmentManager());
        observerFragment = ObserverFragment.get(getSupportFragmentManager());

        onSetupServiceLayer();
        // Commits pending fragment transactions now, including any made in onSetupServiceLayer,
        // rather than leaving them queued.
        getSupportFragmentManager().executePendingTransactions();
    }


    public boolean isFinishingWithoutSession() {
        return finishingWithoutSession;
    }

    /**
     * Returns false without side effects when the main activity is loaded or the given activity
     * has a deep link. Otherwise it finishes that activity, sets the flag on this instance and
     * starts MainActivity with CLEAR_TOP and SINGLE_TOP, so a running MainActivity is reused with
     * the screens above it cleared.
     */
    public boolean isMainActivityNotLoaded(BankingActivity activity) {
        if (BANKING.isMainActivityLoaded() || activity.hasDeepLinking()) {
            return false;

        } else {
            activity.finish();
            finishingWithoutSession = true;

            final Intent intent = new Intent(activity, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            return true;
        }
    }

    @Override
    public RequestObserver getObserver() {
        return observerFragment;
    }

    @Override
    public void makeServiceRequest(NetworkRequest networkRequest, int tag) {
        InitiatorFragment.Companion.get(getSupportFragmentManager()).makeServiceRequest(networkRequest, tag);
    }

    @Override
    public void refresh() {

    }

    public Preferences getPreferences() {
        return this.getUtilities().getPreferenceManager();
    }

    public BankingAlertManager getAlertFactory() {
        return this.getUtilities().getAlertFactory();
    }

    public ApiProfile getEnvironment() {
        return SERVICES.getEnvironment();
    }

    public BankingConfigIntegration getConfig() {
        return BANKING.getConfig();
    }

    public BankingRulesIntegration getRules() {
        return BANKING.getRules();
    }

    public BankingUtilitiesIntegration getUtilities() {
        return BANKING.getUtilities();
    }

    public BankingFormatIntegration getFormat() {
        return BANKING.getFormat();
    }

    public SessionInfo getSessionInfo(){
        return BANKING.getSessionInfo();
    }

    public RequestHelperManager getRequestHelpers() {
        return observerFragment.getRequestHelperManager();
    }

    public boolean hasFeature(String featureName) {
        return BANKING.getRules().hasFeature(featureName);
    }

    @Override
    public void launchWebsite(final String url, final boolean allowQueryParams) {

        launchWebsiteHandler(url, allowQueryParams, false);
    }

    /**
     * The session integration, when present, is told about the URL first. A URL already carrying
     * adobe_mc, or one launched while tracking is suppressed, is opened directly. Otherwise the
     * URL is opened here only when appendTrackingID returns false. Both direct paths turn %25 into
     * %, so a%2520b opens as a%20b.
     */
    public void launchWebsiteHandler(final String url, final boolean allowQueryParams, boolean externalBrowserNeeded) {
        if (sessionIntegration != null) {
            sessionIntegration.launchWebviewUrl(url, false);
        }
        if (url.contains("adobe_mc") || trackingSuppressed) {
            trackingSuppressed = false;
            String urlNew = url.replace("%25", "%"); // remove double encoding

            if (externalBrowserNeeded) {
                launchURLInExternalBrowser(urlNew, allowQueryParams);
            } else {
                super.launchWebsite(urlNew, allowQueryParams);
            }
        } else {
            if (!getAnalyticsTrackingManager().getModelValidationPackage().appendTrackingID(url, new LaunchWebsiteCallback(this, externalBrowserNeeded, allowQueryParams))) {
                String urlNew = url.replace("%25", "%"); // remove double encoding
                if (externalBrowserNeeded) {
                    launchURLInExternalBrowser(urlNew, allowQueryParams);
                } else {
                    super.launchWebsite(urlNew, allowQueryParams);
                }
            }
        }
    }

    @Override
    public void launchURLInExternalBrowser(final String url, final boolean allowQueryParams) {

        super.launchURLInExternalBrowser(url, allowQueryParams);
    }

    public AnalyticsTrackingManager getAnalyticsTrackingManager() {

        return getUtilities().getAnalyticsTrackingManager();
    }

    public ProductOffersManager getProductOffersManager() {
        return this.getUtilities().getProductOffersManager();
    }

    public ApiProfile getApiProfile(){
        return this.getUtilities().getApiProfile();
    }
}
