/*
 * Shows the error screen for a failed VerifyMe verification and exits the app flow the same way
 * the confirmation screen does. createIntent puts a list of error codes on the intent, and
 * errorMessages turns them into one text through ErrorManager. onCreate passes that text to a
 * VerifyMeErrorFragment in the confirmation layout's container. The activity implements the
 * confirmation fragment's listener, and confirmationDoneClicked asks the exit-flow helper for a
 * cancel-consent callback URL. handleCallBackUrl drops the session and opens that URL, and the
 * return from it leads to sign-on.
 */
package com.norledex.app.modules.systemaccess.verifyme;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.VerifyMeRegistrationAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.appboy.AppBoyActivity;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.app.R;
import com.norledex.app.modules.systemaccess.verifyme.tools.VerifyMeUtil;
import com.norledex.ebanking.helpers.verifyme.VerifyMeExitFlowRequestHelper;
import com.norledex.ebanking.managers.ErrorManager;
import com.norledex.ebanking.requests.systemaccess.verifyme.VerifyMeGetCallBackUrlRequest;

import java.util.ArrayList;

public class VerifyMeErrorActivity extends AppBoyActivity implements VerifyMeExitFlowRequestHelper.Callback,
                                                                     VerifyMeConfirmationFragment.VerifyMeConfirmationFragmentListener{

    /**
     * Request code for the ACTION_VIEW intent, checked in onActivityResult.
     */
    private static final int CALLBACK_REQUEST = 11000;
    /**
     * Shared by createIntent and errorMessages to store and read the error-code list.
     */
    public static final String ERROR_CODES_KEY = "ERROR_CODES_KEY";
    public static final String ERROR_FRAGMENT_TAG = "ERROR_FRAGMENT_TAG";
    
    /**
     * A null errorCodes list is stored as is, and errorMessages then yields an empty string.
     */
    public static Intent createIntent(Context context, ArrayList<String> errorCodes) {
        Intent intent = new Intent(context, VerifyMeErrorActivity.class);
        intent.putStringArrayListExtra(ERROR_CODES_KEY, errorCodes);
        return intent;
    }
    
    @Override
    public void onSetupServiceLayer() {
        super.onSetupServiceLayer();
        getRequestHelpers().registerHelper(VerifyMeExitFlowRequestHelper.class);
    }
    
    @Override
    public void onStart() {
        super.onStart();
        // Records the verification-error state on each onStart.
        getVerifyMeRegistrationTracking().trackVerifyMeRegistrationVerificationErrorState();
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.systemaccess_verifyme_error));
        if (!isFinishingWithoutSession()) {
            // Reuses the confirmation activity's layout for its confirmation_container.
            setContentView(R.layout.activity_systemaccess_verifyme_confirmation);
            VerifyMeErrorFragment verifyMeErrorFragment = (VerifyMeErrorFragment) getSupportFragmentManager().findFragmentByTag(ERROR_FRAGMENT_TAG);
            // The tag lookup keeps a fragment restored after recreation instead of adding a second
            // one.
            if (verifyMeErrorFragment == null) {
                verifyMeErrorFragment = new VerifyMeErrorFragment();
                Bundle args = new Bundle();
                // The error text is built only when the fragment is first created; a restored
                // fragment keeps the arguments it was saved with.
                args.putString("ERROR_KEY", errorMessages());
                verifyMeErrorFragment.setArguments(args);
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.confirmation_container, verifyMeErrorFragment, ERROR_FRAGMENT_TAG)
                        .commit();
            }
        }
    }

    @Override
    public void confirmationDoneClicked() {
        // Cancel-consent operation, where the confirmation screen asks for V_ME_COMPLETE.
        getVerifyMeExitFlowRequestHelper().fetchCallbackUrl(VerifyMeGetCallBackUrlRequest.OperationType.V_ME_CANCEL_CONSENT);
    }

    /**
     * For codes ["A", "B"] the result is getApiError("A") + "\n" + getApiError("B") + "\n", which
     * ends with a newline. A missing extra or an empty list gives "".
     */
    public String errorMessages(){
        String errors = "";
        ArrayList<String> errorCodes = getIntent().getStringArrayListExtra(ERROR_CODES_KEY);
        if(errorCodes != null)
        {
            for(String s : errorCodes) {
                // String concatenation turns a null from getApiError into the text "null".
                errors += ErrorManager.Companion.getInstance().getApiError(s) + "\n";
            }
        }
        return errors;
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
    public void handleCallBackUrl(String url) {
        // As on the confirmation screen, the session ends before the URL opens; no progress
        // spinner is shown here.
        getSessionInfo().clearUserData();
        getSessionInfo().removeSession();

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivityForResult(intent, CALLBACK_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // The result code is ignored, so any return from the viewer goes to sign-on.
            case CALLBACK_REQUEST:
                VerifyMeUtil.goBackToSignOn(this);
        }
    }

    public VerifyMeRegistrationAnalyticsTracking getVerifyMeRegistrationTracking() {
        return getAnalyticsTrackingManager().getVerifyMeRegistrationPackage();
    }

    public VerifyMeExitFlowRequestHelper getVerifyMeExitFlowRequestHelper() {
        return getRequestHelpers().getHelper(VerifyMeExitFlowRequestHelper.class);
    }
}
