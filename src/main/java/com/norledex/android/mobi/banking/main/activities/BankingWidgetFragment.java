/*
 * Gives fragments hosted by banking widgets the same BANKING integrations and request handling
 * that BankingActivity offers. Each instance owns a RequestHelperManager. It is attached in
 * onAttach after the onSetupServiceLayer hook, attached again in onCreate after its saved state is
 * restored, saved in onSaveInstanceState and detached in onDetach, and completed service requests
 * are forwarded to it. Requests themselves are sent through the hosting activity's
 * InitiatorFragment.
 */
package com.norledex.android.mobi.banking.main.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.BankingConfigIntegration;
import com.norledex.android.mobi.banking.integration.BankingFormatIntegration;
import com.norledex.android.mobi.banking.integration.BankingRulesIntegration;
import com.norledex.android.mobi.banking.integration.BankingUtilitiesIntegration;
import com.norledex.android.mobi.banking.integration.utilities.BankingAlertManager;
import com.norledex.android.mobi.banking.integration.utilities.Preferences;
import com.norledex.android.mobi.banking.integration.utilities.ProductOffersManager;
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo;
import com.norledex.android.mobi.banking.modules.analytics.mvg.AnalyticsTrackingManager;
import com.norledex.ebanking.SERVICES;
import com.norledex.ebanking.api.ApiProfile;
import com.norledex.framework.controllers.multiuse.BaseFragment;
import com.norledex.framework.services.InitiatorFragment;
import com.norledex.framework.services.RequestHelperManager;
import com.norledex.framework.services.interfaces.FragmentServiceResultListener;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.NetworkRequest;
import com.norledex.framework.services.tasks.Request;

/**
 * The base class that is used to provide core features to the Fragments use by banking widgets instead of using BankingActivity.
 *
 */
public class BankingWidgetFragment extends BaseFragment implements FragmentServiceResultListener {

    /**
     * The delegate used to proxy request callback calls to the proper request tag.
     */
    public final RequestHelperManager requestHelperManager;

    /**
     * A base constructor, without any parameters required.
     */
    public BankingWidgetFragment() {
        super();
        requestHelperManager = new RequestHelperManager();
    }

    @Override
    public void onCompleteServiceRequest(final int tag, final int status, final Request request, final Response response) {
        requestHelperManager.onCompleteServiceRequest(tag, status, request, response);
    }

    @Override
    public void onAttach(final Context context) {

        super.onAttach(context);
        // The hook runs before attach, so subclass setup happens while the manager is still
        // detached.
        onSetupServiceLayer();
        requestHelperManager.attach(this);
    }

    public void onSetupServiceLayer() {
        // to be used in the concrete class, where this method will be called by 'onAttach'
    }

    @Override
    public void makeServiceRequest(final NetworkRequest networkRequest, final int tag) {
        // getActivity() is null unless the fragment is attached, so calling this outside the span
        // from onAttach to onDetach throws NullPointerException.
        InitiatorFragment.Companion.get(getActivity().getSupportFragmentManager()).makeServiceRequest(networkRequest, tag);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // On recreation the saved manager state is read back first. onAttach already attached the
        // manager earlier in the lifecycle, so attach runs a second time, now after the restore.
        if (savedInstanceState != null) {
            requestHelperManager.onRestoreInstanceState(savedInstanceState);
            requestHelperManager.attach(this);
        }

        // Retaining the instance keeps this fragment, and with it its requestHelperManager, across
        // configuration changes instead of recreating it.
        setRetainInstance(true);
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with onRestoreInstanceState in onCreate, which reads this state back only when
        // savedInstanceState is not null.
        requestHelperManager.onSaveInstanceState(outState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        requestHelperManager.detach();
    }

    @Override
    public void setUserVisibleHint(final boolean visible) {
        super.setUserVisibleHint(visible);
        // The visibility hook fires only on true, but both true and false are forwarded to every
        // child fragment, and only while this fragment is added. For example, a hint of true on an
        // added parent with two children calls the hook once and sets true on both children.
        if (visible) {
            onVisibilityChangeToVisible();
        }
        if (isAdded()) {
            for (final Fragment childFragment : getChildFragmentManager().getFragments()) {
                childFragment.setUserVisibleHint(visible);
            }
        }
    }

    /**
     * Empty hook for subclasses, called from setUserVisibleHint each time the hint is set to true.
     */
    public void onVisibilityChangeToVisible() {

    }

    public void refresh() {

    }

    public ApiProfile getEnvironment() {
        return SERVICES.getEnvironment();
    }

    public Preferences getPreferences() {
        return this.getUtilities().getPreferenceManager();
    }

    public BankingUtilitiesIntegration getUtilities() {
        return BANKING.getUtilities();
    }

    public BankingConfigIntegration getConfig() {
        return BANKING.getConfig();
    }

    public BankingRulesIntegration getRules() {
        return BANKING.getRules();
    }

    public BankingAlertManager getAlertFactory() {
        return this.getUtilities().getAlertFactory();
    }

    public AnalyticsTrackingManager getAnalyticsTrackingManager() {
        return BANKING.getUtilities().getAnalyticsTrackingManager();
    }

    public BankingFormatIntegration getFormat() {
        return BANKING.getFormat();
    }

    public SessionInfo getSessionInfo(){
        return BANKING.getSessionInfo();
    }

    public ProductOffersManager getProductOffersManager() {
        return this.getUtilities().getProductOffersManager();
    }

    public boolean hasFeature(String featureName) {
        return BANKING.getRules().hasFeature(featureName);
    }

    public ApiProfile getApiProfile(){
        return this.getUtilities().getApiProfile();
    }

    public RequestHelperManager getRequestHelpers() {
        return requestHelperManager;
    }
}
