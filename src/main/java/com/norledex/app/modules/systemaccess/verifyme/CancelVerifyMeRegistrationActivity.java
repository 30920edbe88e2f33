/*
 * Hosts CancelVerifyMeRegistrationFragment in page_container and acts as its Listener. A confirmed
 * cancel asks the registered VerifyMeExitFlowRequestHelper for the cancel consent callback URL;
 * handleCallBackUrl then ends the session and opens that URL through callbackLauncher. When the
 * viewer returns, whatever its result, the launcher's callback sends the user to sign-on.
 */
package com.norledex.app.modules.systemaccess.verifyme;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.VerifyMeRegistrationAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.app.R;
import com.norledex.app.modules.systemaccess.verifyme.tools.VerifyMeUtil;
import com.norledex.ebanking.helpers.verifyme.VerifyMeExitFlowRequestHelper;
import com.norledex.ebanking.requests.systemaccess.verifyme.VerifyMeGetCallBackUrlRequest;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Asks the user to confirm cancelling the VerifyMe registration; a confirmed cancel fetches the
 * cancel callback URL, ends the session and opens that URL outside the app, then returns to
 * sign-on.
 */
@AndroidEntryPoint
public class CancelVerifyMeRegistrationActivity extends Hilt_CancelVerifyMeRegistrationActivity implements VerifyMeExitFlowRequestHelper.Callback,
                                                                                                       CancelVerifyMeRegistrationFragment.Listener {

    /**
     * After a recreation this points at the fragment the FragmentManager restored, not a new one.
     */
    public CancelVerifyMeRegistrationFragment cancelFragment;

    /**
     * Registered as a field initializer, which runs before the activity is started, as the result
     * API needs; the result itself is ignored.
     */
    public final ActivityResultLauncher<Intent> callbackLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> VerifyMeUtil.goBackToSignOn(this));

    public static Intent createIntent(Context context) {
        return new Intent(context, CancelVerifyMeRegistrationActivity.class);
    }

    @Override
    public void onSetupServiceLayer() {
        super.onSetupServiceLayer();
        // Must be registered here so onCancelRegistration can look it up.
        getRequestHelpers().registerHelper(VerifyMeExitFlowRequestHelper.class);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, including a return from the background, so the cancel state is
        // tracked each time.
        getVerifyMeRegistrationTracking().trackVerifyMeRegistrationVerificationCancelState();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When this reports true, no layout or fragment is set up.
        if (!isFinishingWithoutSession()) {
            setContentView(R.layout.activity_systemaccess_verifyme_cancel_registration);
            // The tag lookup finds a fragment restored after recreation; adding a new one anyway
            // would stack a second copy in the container.
            cancelFragment = (CancelVerifyMeRegistrationFragment) getSupportFragmentManager().findFragmentByTag("CANCEL_REGISTRATION_FRAGMENT_TAG");
            if (cancelFragment == null) {
                cancelFragment = new CancelVerifyMeRegistrationFragment();
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.page_container, cancelFragment, "CANCEL_REGISTRATION_FRAGMENT_TAG")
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
    public void sendAnalyticsCallBackToRegistrationAction() {
        getVerifyMeRegistrationTracking().trackVerifyMeRegistrationVerificationBackToRegistrationAction();
    }

    @Override
    public void onCancelRegistration() {
        getVerifyMeRegistrationTracking().trackVerifyMeRegistrationVerificationCancelRegistrationAction();
        // The URL comes back through handleCallBackUrl.
        getRequestHelpers().getHelper(VerifyMeExitFlowRequestHelper.class).fetchCallbackUrl(VerifyMeGetCallBackUrlRequest.OperationType.V_ME_CANCEL_CONSENT);
    }

    @Override
    public void handleCallBackUrl(final String url) {
        // Session data is dropped before the URL opens, so coming back cannot resume the signed-on
        // registration.
        getSessionInfo().clearUserData();
        getSessionInfo().removeSession();

        // Keeps a spinner over the screen while the external viewer is open and sign-on is still
        // pending.
        findViewById(R.id.progress).setVisibility(View.VISIBLE);

        // Launched through callbackLauncher rather than startActivity so that sign-on waits until
        // the viewer returns.
        callbackLauncher.launch(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public VerifyMeRegistrationAnalyticsTracking getVerifyMeRegistrationTracking() {
        return getAnalyticsTrackingManager().getVerifyMeRegistrationPackage();
    }
}
