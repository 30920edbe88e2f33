/*
 * Shows the screen that ends a successful VerifyMe registration and hands the user off to an
 * external callback URL. onCreate places a VerifyMeConfirmationFragment in the confirmation
 * container, and that fragment reports its button press through confirmationDoneClicked. That
 * press asks the VerifyMeExitFlowRequestHelper, which onSetupServiceLayer registers, for a
 * completion callback URL. handleCallBackUrl then takes the URL, ends the session, shows the
 * spinner and opens the URL with an ACTION_VIEW intent. When that started activity returns,
 * onActivityResult sends the user back to sign-on.
 */
package com.norledex.app.modules.systemaccess.verifyme;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.VerifyMeRegistrationAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.appboy.AppBoyActivity;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.app.R;
import com.norledex.app.modules.systemaccess.verifyme.tools.VerifyMeUtil;
import com.norledex.ebanking.helpers.verifyme.VerifyMeExitFlowRequestHelper;
import com.norledex.ebanking.requests.systemaccess.verifyme.VerifyMeGetCallBackUrlRequest;

public class VerifyMeConfirmationActivity extends AppBoyActivity implements VerifyMeExitFlowRequestHelper.Callback,
                                                                            VerifyMeConfirmationFragment.VerifyMeConfirmationFragmentListener {
    
    /**
     * Request code sent with the ACTION_VIEW intent so that onActivityResult can recognise its
     * return.
     */
    private static final int CALLBACK_REQUEST = 11000;
    /**
     * Set in onCreate to either the fragment restored by tag or a new one; it stays null when the
     * activity is finishing without a session.
     */
    public               VerifyMeConfirmationFragment confirmationFragment;
    
    public static Intent createIntent(Context context) {
        return new Intent(context, VerifyMeConfirmationActivity.class);
    }
    
    @Override
    public void onSetupServiceLayer() {
        super.onSetupServiceLayer();
        // Registration by class lets getVerifyMeExistFlowRequestHelper look the helper up later
        // with the same class key.
        getRequestHelpers().registerHelper(VerifyMeExitFlowRequestHelper.class);
    }
    
    @Override
    public void onStart() {
        super.onStart();
        // Runs on every onStart, so coming back to this screen from another activity records the
        // confirmation state again.
        getVerifyMeRegistrationTracking().trackVerifyMeRegistrationConfirmationState();
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.systemaccess_verifyme_confirmation_carousel_title));
        // When finishing without a session, no layout or fragment is set up and
        // confirmationFragment keeps its null value.
        if (!isFinishingWithoutSession()) {
            setContentView(R.layout.activity_systemaccess_verifyme_confirmation);
            // The fragment manager restores fragments after recreation, such as on rotation, so
            // the tag lookup comes first; adding a new fragment every time would stack two copies
            // in the container.
            confirmationFragment = (VerifyMeConfirmationFragment) getSupportFragmentManager().findFragmentByTag("CONFIRMATION_FRAGMENT_TAG");
            if (confirmationFragment == null) {
                confirmationFragment = new VerifyMeConfirmationFragment();
                Bundle args = VerifyMeConfirmationFragment.createArgs(
                        getString(R.string.systemaccess_verifyme_confirmation_header),
                        getString(R.string.systemaccess_verifyme_confirmation_content),
                        getString(R.string.systemaccess_verifyme_confirmation_continue),
                        R.drawable.confirmation_complete);
                confirmationFragment.setArguments(args);
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.confirmation_container, confirmationFragment, "CONFIRMATION_FRAGMENT_TAG")
                        .commit();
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
    public boolean showParityDefaultActionBar() {
        return true;
    }

    @Override
    public void confirmationDoneClicked() {
        // Asks for the V_ME_COMPLETE callback URL, where the error screen asks for
        // V_ME_CANCEL_CONSENT.
        getVerifyMeExistFlowRequestHelper().fetchCallbackUrl(VerifyMeGetCallBackUrlRequest.OperationType.V_ME_COMPLETE);
    }
    
    @Override
    public void handleCallBackUrl(final String url){
        // User data and the session are dropped before leaving the app, so the user has to sign on
        // again on return, which onActivityResult then leads to.
        getSessionInfo().clearUserData();
        getSessionInfo().removeSession();

        //Show progress spinner
        findViewById(R.id.progress).setVisibility(View.VISIBLE);
        
        // Uri.parse does not check the string, and the activity that opens is whichever one
        // handles the URL's scheme.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivityForResult(intent, CALLBACK_REQUEST);
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // resultCode is not checked, so a return from the viewer by any route, including the
            // back button, leads to sign-on.
            case CALLBACK_REQUEST:
                VerifyMeUtil.goBackToSignOn(this);
        }
    }
    
    public VerifyMeRegistrationAnalyticsTracking getVerifyMeRegistrationTracking() {
        return getAnalyticsTrackingManager().getVerifyMeRegistrationPackage();
    }

    /**
     * Returns the helper registered in onSetupServiceLayer; the "Exist" spelling is part of the
     * method name.
     */
    public VerifyMeExitFlowRequestHelper getVerifyMeExistFlowRequestHelper() {
        return getRequestHelpers().getHelper(VerifyMeExitFlowRequestHelper.class);
    }
    
}
