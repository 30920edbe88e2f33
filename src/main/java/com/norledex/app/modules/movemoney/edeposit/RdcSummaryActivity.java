/*
 * Runs the remote cheque deposit summary screen, where the user photographs both sides of a
 * cheque, enters an amount and picks a deposit account. onCreate first checks the user's
 * entitlement, the eligible accounts and the camera, and only then builds the screen and wires
 * each control to a listener that receives this activity. launchCameraCapture starts the capture
 * screen with request code 50, and onActivityResult turns the returned bytes into a ChequeImage
 * that showChequeImage puts on the matching cheque view. The fields requestedSide and
 * cameraLaunched link those calls: the first records which side is being captured, and the second
 * blocks a second launch until onResume. Form values survive recreation through one
 * RdcSummaryActivityState stored in the saved-state bundle.
 */
package com.norledex.app.modules.movemoney.edeposit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import lib.mobile.app.integration.rdc.RdcChequeDataProvider;
import lib.mobile.app.modules.movemoney.edeposit.AmountEditorActionListener;
import lib.mobile.app.modules.movemoney.edeposit.BackChequeClickListener;
import lib.mobile.app.modules.movemoney.edeposit.ClearClickListener;
import lib.mobile.app.modules.movemoney.edeposit.DepositClickListener;
import lib.mobile.app.modules.movemoney.edeposit.FrontChequeClickListener;
import lib.mobile.app.modules.movemoney.edeposit.RdcConfirmationFragment;
import lib.mobile.app.modules.movemoney.edeposit.RdcImageCache;
import lib.mobile.app.modules.movemoney.edeposit.RdcInfoDialogFragment;
import lib.mobile.banking.android.base.ComponentBindingAdapters;
import lib.mobile.banking.android.base.context.AppContext;
import lib.mobile.banking.android.base.context.services.ChequeDataProvider;
import lib.mobile.banking.android.base.ui.analytics.tracking.edeposit.EDepositAnalytics;
import lib.mobile.banking.android.base.ui.dialogs.DialogLauncher;
import lib.mobile.banking.android.base.ui.sidepanel.drawer.SidePanelDrawerItem;
import lib.mobile.banking.android.base.ui.sidepanel.drawer.SidePanelDrawerType;
import lib.mobile.ebanking.accounts.AccountManager;
import lib.mobile.framework.adapters.ComponentAdapter;
import lib.mobile.framework.views.dialog.DialogConfig;
import lib.mobile.logging.internal.Logger;
import lib.mobile.utils.AccessibilityUtils;

import com.norledex.android.mobi.R;
import com.norledex.android.mobi.banking.deprecated.ChequeImage;
import com.norledex.android.mobi.banking.modules.appboy.AppBoyActivity;
import com.norledex.android.mobi.banking.views.components.ReceiverComponentView;
import com.norledex.app.modules.movemoney.edeposit.views.ChequeView;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.User;
import com.norledex.ebanking.types.Capabilities;
import com.norledex.ebanking.types.Entitlements;
import com.norledex.framework.views.component.CurrencyComponentView;

import java.math.BigDecimal;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RdcSummaryActivity extends AppBoyActivity implements RdcConfirmationFragment.Listener {
    public final String TAG = RdcSummaryActivity.class.getSimpleName();
    public static final int DEFAULT_CODE = 0;

    /**
     * The views are assigned only on the successful path of onCreate, so they stay null after any
     * early return or error code.
     */
    public ChequeView frontChequeView;
    public ChequeView backChequeView;
    public CurrencyComponentView amountView;
    public ReceiverComponentView accountsSpinner;

    /**
     * Holds the accounts that have the RDC capability; setupAccounts, findAccountById and
     * resetForm all read this list.
     */
    public List<Account> accounts;
    /**
     * Records the side last sent to the camera; onActivityResult reads it to choose front or back
     * and the matching preference, and it is saved across recreation.
     */
    public ChequeImage.ChequeImageType requestedSide = null;
    /**
     * Set by launchCameraCapture and cleared in onResume, so repeated taps before the capture
     * screen covers this one start the camera only once.
     */
    public boolean cameraLaunched = false;
    /**
     * The spinner listener sets or clears this field; resetForm clears it only when there is more
     * than one account.
     */
    public Account selectedAccount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        String errorCode;
        super.onCreate(savedInstanceState);

        // When a restart is in progress, onCreate stops after super, so no layout, views or
        // accounts are set up.
        if (LaunchState.restarting) {
            return;
        }

        reportShortcutUsed(getString(R.string.app_shortcut_id_talvolor));

        // The list is loaded before the entitlement check, so it is filled even when the user is
        // sent away below.
        accounts = AccountManager.getInstance().getAccounts(Capabilities.RDC);

        // Check for rdc entitlement
        User authenticatedUser = AppContext.getSession().getUser();
        // A user without the entitlement is handled before any layout is set, so none of the views
        // exist afterwards.
        if (!authenticatedUser.hasEntitlement(Entitlements.RDC)) {
            handleNotEntitled();
            return;
        }

        // Check for eligible accounts
        if (AccountManager.getInstance().getAccounts(Capabilities.RDC).isEmpty()) {
            errorCode = "5027";
        } else if (!getPackageManager().hasSystemFeature("android.hardware.camera")) {
            errorCode = "5048";
        } else {
            setContentView(R.layout.activity_rdc_summary);

            this.frontChequeView = (ChequeView) findViewById(R.id.front_cheque_view);
            this.frontChequeView.setOnClickListener(new FrontChequeClickListener(this));
            this.frontChequeView.setChequeText(getString(R.string.talvolor_button_take_front_photo));

            this.backChequeView = (ChequeView) findViewById(R.id.back_cheque_view);
            this.backChequeView.setOnClickListener(new BackChequeClickListener(this));
            this.backChequeView.setChequeText(getString(R.string.talvolor_button_take_back_photo));

            this.amountView = (CurrencyComponentView) findViewById(R.id.amount);

            // The amount field's editor action is handled by a listener that receives this
            // activity.
            this.amountView.inputField.setOnEditorActionListener(new AmountEditorActionListener(this));

            this.accountsSpinner = (ReceiverComponentView) findViewById(R.id.accounts_spinner);

            Button positiveButton = (Button) findViewById(R.id.positive);
            positiveButton.setOnClickListener(new DepositClickListener(this));

            Button negativeButton = (Button) findViewById(R.id.negative);
            negativeButton.setText(getString(R.string.clear));
            negativeButton.setOnClickListener(new ClearClickListener(this));


            // This must stay after the findViewById calls, because setupAccounts fills and listens
            // to accountsSpinner.
            setupAccounts();

            // Tracking
            EDepositAnalytics globalTalvoLorEventListener = getPresenter();
            // Copies the events, form and page from the tracking details into the analytics
            // presenter before one send.
            globalTalvoLorEventListener.setEvents(globalTalvoLorEventListener.trackingData.getDetails().getEvents());
            globalTalvoLorEventListener.setForm(globalTalvoLorEventListener.trackingData.getDetails().getForm());
            globalTalvoLorEventListener.setPage(globalTalvoLorEventListener.trackingData.getDetails().getPage());
            globalTalvoLorEventListener.send();

            showInAppCampaign("TalvoLorLandingPageCampaign");

            // Returns so that showErrorCode is reached only when one of the two failing checks
            // above set errorCode.
            return;
        }
        showErrorCode(errorCode);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reset clears the cached images, the amount and its focus, and rebuilds the account
        // selection; showChequeImage then runs either way, so an intent carrying an image still
        // updates a view.
        if (intent.getBooleanExtra("INTENT_EXTRA_RESET_FLAG", false)) {
            RdcImageCache.instance.clear();
            amountView.clearAmount();
            amountView.clearFocus();
            setupAccounts();
        }
        showChequeImage(intent);
    }

    @Override
    public void dismissDialogs() {
        super.dismissDialogs();

        // Also closes the deposit confirmation fragment if it is showing.
        RdcConfirmationFragment.dismissIfShown(getSupportFragmentManager());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Allows the next cheque tap to launch the camera again once this screen is back in front.
        cameraLaunched = false;
    }


    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Reads the object written by onSaveInstanceState under the same key; each restored value
        // is pushed into views created in onCreate, so those views must already exist.
        RdcSummaryActivityState state = (RdcSummaryActivityState) savedInstanceState.getSerializable("BUNDLE_KEY_STATE");
        ChequeImage frontChequeImage = state.frontChequeImage;
        if (frontChequeImage != null) {
            this.frontChequeView.setChequeImage(frontChequeImage);
            this.frontChequeView.setChequeText(getString(R.string.talvolor_button_review_front_photo));
        }
        ChequeImage backChequeImage = state.backChequeImage;
        if (backChequeImage != null) {
            this.backChequeView.setChequeImage(backChequeImage);
            this.backChequeView.setChequeText(getString(R.string.talvolor_button_review_back_photo));
        }
        BigDecimal amount = state.amount;
        // Only a positive amount is restored: 12.50 is shown as "12.50", while zero or null leaves
        // the field as it is.
        if (amount != null && amount.doubleValue() > 0.0d) {
            this.amountView.setContent(state.amount.toString());
        }
        // Restoring the side lets a capture result that arrives after recreation still map to
        // front or back.
        ChequeImage.ChequeImageType savedSide = state.requestedSide;
        if (savedSide != null) {
            this.requestedSide = savedSide;
        }
        // The account is applied to both the spinner and selectedAccount so that they agree.
        Account account = state.depositAccount;
        if (account != null) {
            this.accountsSpinner.setAccount(account);
            this.selectedAccount = state.depositAccount;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Each value is null-checked, so saving also works when onCreate returned before the views
        // were created.
        RdcSummaryActivityState state = new RdcSummaryActivityState();
        ChequeView frontView = this.frontChequeView;
        if (frontView != null && frontView.getChequeImage() != null) {
            state.frontChequeImage = this.frontChequeView.getChequeImage();
        }
        ChequeView backView = this.backChequeView;
        if (backView != null && backView.getChequeImage() != null) {
            state.backChequeImage = this.backChequeView.getChequeImage();
        }
        CurrencyComponentView amountField = this.amountView;
        if (amountField != null) {
            state.amount = amountField.getAmount();
        }
        ChequeImage.ChequeImageType side = this.requestedSide;
        if (side != null) {
            state.requestedSide = side;
        }
        Account account = this.selectedAccount;
        if (account != null) {
            state.depositAccount = account;
        }
        outState.putSerializable("BUNDLE_KEY_STATE", state);
    }

    @Override
    public boolean requiresAuthentication() {
        return true;
    }

    @Override
    public boolean showsNavigationDrawer() {
        return true;
    }

    @Override
    public SidePanelDrawerItem getSidePanelDrawerItem() {
        return SidePanelDrawerType.TALVOLOR;
    }

    /**
     * Callers cast this result to RdcChequeDataProvider, so the configured cheque provider must be
     * of that type.
     */
    public final ChequeDataProvider getChequeDataProvider() {
        return AppContext.getServiceProvider().getChequeProvider();
    }

    @Override
    public void resetForm() {
        // Clears the cached images as well as the views, so earlier captures cannot reappear after
        // a reset.
        RdcImageCache.instance.clear();

        this.frontChequeView.setChequeImage(null);
        this.frontChequeView.setChequeText(getString(R.string.talvolor_button_take_front_photo));
        this.backChequeView.setChequeImage(null);
        this.backChequeView.setChequeText(getString(R.string.talvolor_button_take_back_photo));
        this.amountView.setContent(null);
        if (this.accountsSpinner != null) {
            this.accountsSpinner.resetSelection();
        }

        // Only drop the selected account when there is more than one to choose from
        if (this.accounts != null && this.accounts.size() > 1) {
            this.selectedAccount = null;
        }
    }

    public void showConfirmationCampaign() {
        showInAppCampaign("TalvoLorConfirmationLandingPageCampaign");
    }

    @Override
    public void onActivityResult(int callingCode, int responseCode, Intent data) {
        super.onActivityResult(callingCode, responseCode, data);
        Bundle extras;
        boolean isFront = false;

        // Response code 44 is checked before the request code, so it shows an error dialog
        // whatever request produced it.
        if (responseCode == 44) {
            ComponentBindingAdapters.showErrorDialog(this, "1152");
        } else if (callingCode == 50 && data != null) {
            extras = data.getExtras();
            boolean SHOULD_SHOW_INFO_POPUP = true;

            if (RESULT_OK == responseCode) {
                // When extras are null the code stays empty, matches neither success value, and no
                // image is built.
                String resultCode = "";

                if (extras != null) {
                    resultCode = extras.getString("com.lanlazo.misnap.ResultCode");
                }

                // Only these two result values yield an image; the provider builds it from the
                // returned bytes, using isFront taken from requestedSide.
                if ("SuccessVideo".equalsIgnoreCase(resultCode) || "SuccessStillCamera".equalsIgnoreCase(resultCode)) {
                    final byte[] imageCapture = data.getByteArrayExtra("com.lanlazo.misnap.PICTURE");

                    ChequeDataProvider chequeDataProvider;
                    if (this.requestedSide == ChequeImage.ChequeImageType.FRONT) {
                        chequeDataProvider = getChequeDataProvider();
                        isFront = true;
                    } else {
                        chequeDataProvider = getChequeDataProvider();
                        isFront = false;
                    }
                    // buildReviewIntent also sends the capture tracking, and the intent is applied
                    // directly here instead of going through onNewIntent.
                    showChequeImage(buildReviewIntent(((RdcChequeDataProvider) chequeDataProvider).createChequeImage(this, imageCapture, isFront)));
                }
            }

            // Parse data from MiSnap that pertains to this activity
            if (extras == null || !extras.getBoolean("SHOULD_SHOW_INFO_POPUP")) {
                // This runs for any response code once request 50 returned data, cancelled
                // captures included; missing extras or a false flag count as "don't show again".
                SHOULD_SHOW_INFO_POPUP = false;
            }

            // Update user preferences
            if (this.requestedSide == ChequeImage.ChequeImageType.FRONT) {
                if (!SHOULD_SHOW_INFO_POPUP) {
                    AppContext.getSession().getUserPreferences().setDontShowAgainForRDCFrontInstructionalPopup();
                    AppContext.getSession().savePreferences();
                }
            } else if (!SHOULD_SHOW_INFO_POPUP) {
                AppContext.getSession().getUserPreferences().setDontShowAgainForRDCBackInstructionalPopup();
                AppContext.getSession().savePreferences();
            }
        }
    }

    public final void showChequeImage(Intent intent) {
        // The provider reads the side from the intent; any side other than FRONT or BACK leaves
        // both views unchanged.
        ChequeImage.ChequeImageType chequeImageType = ((RdcChequeDataProvider) getChequeDataProvider()).getImageType(intent);
        if (chequeImageType == ChequeImage.ChequeImageType.FRONT) {
            ChequeImage image = ((RdcChequeDataProvider) getChequeDataProvider()).getChequeImage(intent);
            // An image without a bitmap has already raised an error dialog inside isImageValid,
            // and the view keeps its previous image.
            if (isImageValid(image)) {
                this.frontChequeView.setChequeImage(image);
                this.frontChequeView.setChequeText(getString(R.string.talvolor_button_review_front_photo));
                return;
            }
            return;
        }
        if (((RdcChequeDataProvider) getChequeDataProvider()).getImageType(intent) == ChequeImage.ChequeImageType.BACK) {
            ChequeImage image = ((RdcChequeDataProvider) getChequeDataProvider()).getChequeImage(intent);
            if (!isImageValid(image)) {
                return;
            }

            this.backChequeView.setChequeImage(image);
            this.backChequeView.setChequeText(getString(R.string.talvolor_button_review_back_photo));
        }
    }

    public final Intent buildReviewIntent(ChequeImage image) {
        Intent intent = new Intent(this, RdcSummaryActivity.class);
        // The running summary instance receives the intent in onNewIntent instead of a new copy
        // being created.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Tracking
        if (image.imageType == ChequeImage.ChequeImageType.FRONT) {
            EDepositAnalytics globalTalvoLorEventListener = getPresenter();
            globalTalvoLorEventListener.setPage(globalTalvoLorEventListener.trackingData.getFrontChequeCapture().getPage());
            globalTalvoLorEventListener.send();
        } else if (image.imageType == ChequeImage.ChequeImageType.BACK) {
            EDepositAnalytics globalTalvoLorEventListener2 = getPresenter();
            globalTalvoLorEventListener2.setPage(globalTalvoLorEventListener2.trackingData.getBackChequeCapture().getPage());
            globalTalvoLorEventListener2.send();
        }

        // The type and the image travel as extras on the intent, which showChequeImage passes to
        // the provider.
        intent.putExtra("INTENT_EXTRA_CHEQUE_IMAGE_TYPE", image.imageType);
        intent.putExtra("INTENT_EXTRA_CHEQUE_IMAGE", image);
        return intent;
    }

    public final boolean isImageValid(ChequeImage chequeImage) {
        // A non-null bitmap is enough to pass; otherwise the error dialog is shown here and the
        // caller gets false.
        if (chequeImage.getBitmap() != null) {
            return true;
        }
        ComponentBindingAdapters.showErrorDialog(this, "0001");
        return false;
    }

    public void launchRDCInfo(View v) {
        // Opens the info dialog with the screen title and a description layout, then tracks the
        // terms page.
        DialogLauncher dialogLauncher = new DialogLauncher<>();
        DialogConfig dialogConfig = new DialogConfig();
        dialogConfig.setTitle(getScreenTitle());
        dialogConfig.setLayoutId(R.layout.activity_parity_dialog_description);
        dialogLauncher.setContent(RdcInfoDialogFragment.class, null, dialogLauncher.getDefaultArguments(), dialogConfig);
        dialogLauncher.show(this);
        EDepositAnalytics globalTalvoLorEventListener = getPresenter();
        globalTalvoLorEventListener.setPage(globalTalvoLorEventListener.trackingData.getTermsOfCondition().getPage());
        globalTalvoLorEventListener.send();
    }

    public final void setupAccounts() {
        Account preselectedAccount = findAccountById(null, null);
        if (preselectedAccount == null) {
            // A null id matches no account, so the first lookup returns its null fallback; the
            // preference lookup then falls back to the only account when there is exactly one:
            // with one account and an unknown default id that account is used, and with three it
            // is null.
            preselectedAccount = findAccountById(AppContext.getSession().getUserPreferences().getDefaultAccountId(), accounts.size() == 1 ? accounts.get(0) : null);
        }

        accountsSpinner.setAccounts(accounts);

        // An account id in the launching intent overrides the choice above; it is looked up in
        // AccountManager rather than in the RDC list, and an id that is not found there leaves
        // nothing preselected.
        if (getIntent().hasExtra("INTENT_EXTRA_INITIAL_DEPOSIT_ACCOUNT_ID")) {
            String accountId = getIntent().getStringExtra("INTENT_EXTRA_INITIAL_DEPOSIT_ACCOUNT_ID");
            preselectedAccount = AccountManager.getInstance().getAccount(accountId);
        }

        if (preselectedAccount != null) {
            accountsSpinner.setAccount(preselectedAccount);
        }

        // Each call replaces the spinner listener, so selectedAccount always follows the latest
        // selection or clear.
        this.accountsSpinner.getAccountAdapter().spinnerListener = new ComponentAdapter.ComponentSpinnerListener() {
            @Override
            public void onItemSelected(Object item, View view, int position) {
                Account account = (Account) item;
                RdcSummaryActivity.this.selectedAccount = account;
            }

            @Override
            public void onItemCleared(Object item) {
                Account account = (Account) item;
                RdcSummaryActivity.this.selectedAccount = null;
            }
        };
    }

    /**
     * A linear scan over the accounts list: a null list gives null even if a default was passed,
     * and when ids repeat the last match wins.
     */
    public final Account findAccountById(String accountId, Account defaultAcc) {
        if (accounts == null) {
            return null;
        }

        for (Account account : accounts) {
            // A null id never matches, so the default passed in is returned unchanged.
            if (accountId != null && accountId.contentEquals(account.getId())) {
                defaultAcc = account;
            }
        }

        return defaultAcc;
    }

    public final void launchCameraCapture(ChequeImage.ChequeImageType chequeImageType) {
        // Ignores taps while a capture is already launching, until onResume clears the flag.
        if (cameraLaunched) {
            return;
        }
        // The side is stored before launching because onActivityResult has no other way to tell
        // front from back.
        this.requestedSide = chequeImageType;
        this.cameraLaunched = true;

        // The capture screen gets its settings as one JSON string extra.
        JSONObject jobSettings = new JSONObject();
        try {
            boolean shouldShowPopUp;
            // The popup flag is the inverse of the "don't show again" preference that
            // onActivityResult sets for the same side.
            if (chequeImageType == ChequeImage.ChequeImageType.FRONT) {
                jobSettings.put("MiSnapDocumentType", "CheckFront");
                shouldShowPopUp = !AppContext.getSession().getUserPreferences().dontShowAgainForRDCFrontInstructionalPopup();
            } else {
                jobSettings.put("MiSnapDocumentType", "CheckBack");
                shouldShowPopUp = !AppContext.getSession().getUserPreferences().dontShowAgainForRDCBackInstructionalPopup();
            }
            jobSettings.put("SHOULD_SHOW_INFO_POPUP", shouldShowPopUp);

            // Capture mode 2 is used while a screen reader is on, and 1 otherwise.
            if (AccessibilityUtils.isScreenReaderEnabled(this)) {
                jobSettings.put("MiSnapCaptureMode", 2);
            } else {
                jobSettings.put("MiSnapCaptureMode", 1);
            }
            jobSettings.put("MiSnapTorchMode", 0);
            jobSettings.put("MiSnapAllowScreenshots", 1);
            ChequeDataProvider chequeDataProvider = getChequeDataProvider();
            // A failure here is logged and the settings already added are kept; the outer catch
            // also only logs, so the camera launches in both cases.
            try {
                jobSettings.put("DEVICE_TORCH", ((RdcChequeDataProvider) chequeDataProvider).getDeviceTorch(this));
                jobSettings.put("IS_USER_REMEMBERED", AppContext.getSession().isUserRemembered());
            } catch (JSONException e) {
                Logger.e(TAG, e);
            }
        } catch (JSONException exception) {
            Logger.e(TAG, exception);
        }

        // Request code 50 routes the result to the branch in onActivityResult.
        Intent intent = new Intent(this, RdcCaptureActivity.class);
        intent.putExtra("INTENT_EXTRA_CHEQUE_IMAGE_TYPE", chequeImageType);
        intent.putExtra("misnap.lanlazo.com.JobSettings", jobSettings.toString());
        startActivityForResult(intent, 50);
    }

    /**
     * Returns the shared deposit analytics object; callers set its page and other fields and then
     * send.
     */
    public final EDepositAnalytics getPresenter() {
        return getAnalyticsContext().talvoLorAnalytics;
    }
}
