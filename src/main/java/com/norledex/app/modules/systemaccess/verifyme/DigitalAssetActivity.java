/*
 * Loads the digital asset in two chained requests through DigitalAssetRequestHelper: the asset
 * itself, then the user title lookup, with the result handed to DigitalAssetsViewModel for
 * DigitalAssetFragment to show. A failed first request leaves for the error screen, while a failed
 * title lookup still shows the asset. The fragment's actions arrive through its Listener methods.
 * Cancelling opens the cancel prompt as a dialog on tablets, with this activity as its listener,
 * or as CancelVerifyMeRegistrationActivity on phones; a confirmed cancel from the dialog ends the
 * session here and returns to sign-on.
 */
package com.norledex.app.modules.systemaccess.verifyme;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.norledex.android.mobi.banking.main.ErrorAlertFactory;
import com.norledex.android.mobi.banking.modules.base.ParityDfaLauncher;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.VerifyMeRegistrationAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.app.R;
import com.norledex.app.modules.systemaccess.verifyme.tools.VerifyMeUtil;
import com.norledex.ebanking.helpers.verifyme.DigitalAssetRequestHelper;
import com.norledex.ebanking.helpers.verifyme.VerifyMeExitFlowRequestHelper;
import com.norledex.ebanking.requests.systemaccess.verifyme.VerifyMeGetCallBackUrlRequest;
import com.norledex.ebanking.models.systemaccess.verifyme.DigitalAsset;
import com.norledex.framework.controllers.dfa.ActivityArgsBuilder;
import com.norledex.framework.services.models.Problems;

import java.util.HashMap;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Shows the user's digital asset details for VerifyMe: accepting saves the consent and leads to
 * the confirmation screen, declining asks whether to cancel the registration.
 */
@AndroidEntryPoint
public class DigitalAssetActivity extends Hilt_DigitalAssetActivity implements DigitalAssetRequestHelper.Callback,
                                                                            DigitalAssetFragment.Listener,
                                                                            CancelVerifyMeRegistrationFragment.Listener,
                                                                            VerifyMeExitFlowRequestHelper.Callback {

    /**
     * Scoped to this activity by ViewModelProvider, so it outlives configuration changes; it stays
     * null when onCreate skips setup.
     */
    public DigitalAssetsViewModel viewModel;

    @Override
    public void onSetupServiceLayer() {
        super.onSetupServiceLayer();
        getRequestHelpers().registerHelper(DigitalAssetRequestHelper.class);
        // Both helpers are registered up front: one for loading and consent, one for the cancel
        // exit flow.
        getRequestHelpers().registerHelper(VerifyMeExitFlowRequestHelper.class);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Tracked on every start, including a return from the background.
        getVerifyMeRegistrationTracking().trackVerifyMeRegistrationState();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!isFinishingWithoutSession()) {
            setContentView(R.layout.activity_systemaccess_verifyme_digitalasset);
            viewModel = new ViewModelProvider(this).get(DigitalAssetsViewModel.class);
            if (getSupportFragmentManager().findFragmentByTag("DIGITAL_ASSET_FRAGMENT_TAG") == null) {
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.digital_asset_container, new DigitalAssetFragment(), "DIGITAL_ASSET_FRAGMENT_TAG")
                        .commit();
                // Fetched only when the fragment is first added; after a recreation the retained
                // view model still holds the loaded asset, so nothing is fetched again.
                getDigitalAssetRequestHelper().fetchDigitalAssets();
            }
        }
    }

    @Override
    public SidePanelDrawerItem getSidePanelSelection() {
        return SidePanelDrawerType.VERIFY_ME_DIGITAL_ASSETS;
    }

    @Override
    public boolean hasDrawer() {
        return false;
    }

    @Override
    public void handleFetchDigitalAssetSuccess(DigitalAsset digitalAsset) {
        // The asset is carried into the title request so it can be updated once the lookup
        // returns.
        getDigitalAssetRequestHelper().fetchUserTitle(digitalAsset);
    }

    @Override
    public void handleFetchDigitalAssetsFailed(Problems problems) {
        // The loader is cleared, the error codes go to the error screen, and finish keeps back
        // from returning here.
        viewModel.setLoaderFalse();
        startActivity(VerifyMeErrorActivity.createIntent(this, problems.generateErrorCodeList()));
        finish();
    }

    /**
     * The title comes as a code; the user title lookup gives its text.
     */
    @Override
    public void handleFetchUserTitleSuccess(HashMap<String, String> userTitle, DigitalAsset digitalAsset) {
        // The code is looked up as a string key: for a title code of 2, the key is "2". A code
        // with no entry in the map sets the title to null.
        if (digitalAsset != null && userTitle != null) {
            digitalAsset.setTitle(userTitle.get(String.valueOf(digitalAsset.getTitleCode())));
        }
        // The view model is updated even when the asset or the map is null.
        viewModel.updateDigitalAssets(digitalAsset);
    }

    @Override
    public void handleFetchUserTitleFailure(Problems problems) {
        // Falls back to the asset the helper holds, with its title not looked up.
        viewModel.updateDigitalAssets(getDigitalAssetRequestHelper().selectedDigitalAsset);
    }

    @Override
    public void saveConsentClicked() {
        getVerifyMeRegistrationTracking().trackVerifyMeRegistrationProfileInfoCorrectYesAction();
        // The outcome arrives in handleSaveConsentSuccess or handleSaveConsentFailure.
        getDigitalAssetRequestHelper().saveConsent();
    }

    @Override
    public void handleSaveConsentSuccess() {
        startActivity(VerifyMeConfirmationActivity.createIntent(this));
        // Finished so back from the confirmation screen does not return to the consent screen.
        finish();
    }

    @Override
    public void handleSaveConsentFailure(Problems problems) {
        // The user stays on this screen and can try again.
        ErrorAlertFactory.handleDefaultError(this, problems);
    }

    @Override
    public void pdfLinkClicked() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.systemaccess_verifyme_learn_more_link))));
    }

    @Override
    public void termsAndConditionClicked() {
        getVerifyMeRegistrationTracking().trackVerifyMeRegistrationVerificationConnectProfileTermsAndConditions();
        ParityDfaLauncher<TermsAndConditionsFragment> launcher = new ParityDfaLauncher<>();
        // No arguments are passed; the module is this screen's side panel id, and the layout is
        // the dialog description layout.
        launcher.setup(TermsAndConditionsFragment.class, null, new ActivityArgsBuilder()
                .setModule(getSidePanelSelection().getId())
                .setLayoutId(R.layout.activity_parity_dialog_description));
        launcher.showActivity(this);
    }

    @Override
    public void sendAnalyticsCallProfileInfoCorrectNoAction() {
        getVerifyMeRegistrationTracking().trackVerifyMeRegistrationProfileInfoCorrectNoAction();
    }

    /**
     * On tablets the cancel question is a dialog over this screen; on phones it is its own screen.
     */
    @Override
    public void onCancelVerification(boolean isTabletLayout) {
        if (isTabletLayout) {
            // The dialog fragment's onAttach casts this activity to its Listener, so its cancel
            // lands in onCancelRegistration below.
            new CancelVerifyMeRegistrationFragment().show(getSupportFragmentManager(), "CANCEL_REGISTRATION_FRAGMENT_TAG");
        } else {
            startActivity(CancelVerifyMeRegistrationActivity.createIntent(this));
        }
    }

    @Override
    public void sendAnalyticsCallBackToRegistrationAction() {
        getVerifyMeRegistrationTracking().trackVerifyMeRegistrationVerificationBackToRegistrationAction();
    }

    @Override
    public void onCancelRegistration() {
        getVerifyMeRegistrationTracking().trackVerifyMeRegistrationVerificationCancelRegistrationAction();
        // Same request as in CancelVerifyMeRegistrationActivity; the URL comes back through
        // handleCallBackUrl.
        getRequestHelpers().getHelper(VerifyMeExitFlowRequestHelper.class).fetchCallbackUrl(VerifyMeGetCallBackUrlRequest.OperationType.V_ME_CANCEL_CONSENT);
    }

    /**
     * The cancel callback URL opens outside the app once the session is ended; sign-on follows.
     */
    @Override
    public void handleCallBackUrl(final String url) {
        getSessionInfo().clearUserData();
        getSessionInfo().removeSession();
        // Here sign-on is started right after the viewer, without waiting for it to return.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        VerifyMeUtil.goBackToSignOn(this);
    }

    /**
     * Looked up on each call; the helper is registered in onSetupServiceLayer.
     */
    public DigitalAssetRequestHelper getDigitalAssetRequestHelper() {
        return getRequestHelpers().getHelper(DigitalAssetRequestHelper.class);
    }

    public VerifyMeRegistrationAnalyticsTracking getVerifyMeRegistrationTracking() {
        return getAnalyticsTrackingManager().getVerifyMeRegistrationPackage();
    }
}
