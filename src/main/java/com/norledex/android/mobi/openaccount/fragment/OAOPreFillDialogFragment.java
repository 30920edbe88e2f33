/*
 * Runs a card sign-on dialog, using a card and password or a biometric prompt, whose successful
 * login is handed to the hosting activity. onViewCreated embeds a FullscreenLoginFragment child
 * and wires the links and the header back button to PrefillClickListener. It also starts a
 * configuration view model whose state AppConfigObserver watches, and onLogin asks that model to
 * fetch data. loginWithCredentials builds LoginCredentials and sends them through the activity's
 * InitiatorFragment. onCompleteServiceRequest stores the returned session token, uci or User in
 * BANKING session info, and a user result passes the selected profile and masked card number to
 * the host. The host must implement OpenAccountPrefillListener and OpenAccountDialogInterface, and
 * the arguments must carry a FormPreFillBtnModel under PREFILL_BTN_MODEL_KEY.
 */
package com.norledex.android.mobi.openaccount.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.os.ConfigurationCompat;
import androidx.lifecycle.ViewModelProvider;

import com.norledex.android.mobi.banking.appconfigration.AppUpgradeHelpers;
import com.norledex.android.mobi.banking.appconfigration.ConfigurationViewModel;
import com.norledex.android.mobi.banking.appconfigration.ConfigurationViewModelFactory;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.main.activities.BankingActivity;
import com.norledex.android.mobi.banking.main.fragments.LoginFragment;
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile;
import com.norledex.android.mobi.banking.modules.base.ParityActivity;
import com.norledex.android.mobi.banking.dalsalio.DalsaLioExtensionsKt;
import com.norledex.android.mobi.banking.dalsalio.DalsaLioService;
import com.norledex.android.mobi.selrora.models.formmodels.FormPreFillBtnModel;
import com.norledex.android.mobi.openaccount.R;
import com.norledex.android.mobi.openaccount.activity.OAOPreFillSignOnActivity;
import com.norledex.android.mobi.openaccount.interfaces.OpenAccountDialogInterface;
import com.norledex.android.mobi.openaccount.servicesapi.requests.OAOSendUserSignOnRequest;
import com.norledex.android.mobi.openaccount.utils.OpenAccountAccessiblityUtils;
import com.norledex.biometric.BiometricHelper;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.LoginCredentials;
import com.norledex.ebanking.models.User;
import com.norledex.ebanking.requests.config.FetchConfigHelper;
import com.norledex.ebanking.types.BiometricType;
import com.norledex.framework.services.InitiatorFragment;
import com.norledex.framework.services.interfaces.FragmentServiceResultListener;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.NetworkRequest;
import com.norledex.framework.services.tasks.Request;
import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.system.Log;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;

import javax.inject.Inject;

@SuppressWarnings("rawtypes")
@AndroidEntryPoint
public class OAOPreFillDialogFragment extends HiltBaseDialogHeaderFragment implements FragmentServiceResultListener, LoginFragment.Listener {
    /**
     * Request id given to makeServiceRequest and checked in onCompleteServiceRequest; results
     * carrying any other id are ignored.
     */
    public static final int SERVICE_REQUEST_LOGIN = 3;
    /**
     * Argument key read in onCreateView; onViewCreated dereferences the model, so the argument
     * must be set before the fragment is shown.
     */
    public static final String PREFILL_BTN_MODEL_KEY = "PREFILL_BTN";
    public FormPreFillBtnModel preFillButtonModel;
    /**
     * Child login fragment that supplies the selected saved profile, the typed card number and
     * whether a saved card is in use.
     */
    public FullscreenLoginFragment loginFragment;
    public OpenAccountDialogInterface dialogInterface;
    protected OpenAccountPrefillListener listener;
    /**
     * Set from dalsaLioService.profile in onViewCreated and copied into every LoginCredentials
     * built here.
     */
    public String profilingId;
    public ConfigurationViewModel configViewModel;
    public TextView legalContentView;
    /**
     * Stays null until onLogin sets it to "bankcard".
     */
    public String analyticsPrefillType = null;

    @Inject
    public DalsaLioService dalsaLioService;

    /**
     * Contract the host activity must implement, since onAttach casts the context to it; the reset
     * and register callbacks default to no-ops, so only performLoginAfterSession is required.
     */
    public interface OpenAccountPrefillListener {

        void performLoginAfterSession(@Nullable CardProfile profile, String cardNumber, boolean using);

        default void onResetPasswordPressed() {
        }

        default void onRegisterPressed() {
        }
    }

    @Override
    public void dismiss() {
        if (dialogInterface != null) {
            dialogInterface.onDismissDialogFragment(this);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getActivity(), R.style.OADialogTheme);
    }

    @Override
    public void getRootView(LayoutInflater inflater, ViewGroup container) {
        // toolbarLocation returns 0 in this class, so the no-toolbar header layout is chosen
        // unless a subclass returns 1.
        if (toolbarLocation() != 1) {
            inflater.inflate(R.layout.fragment_oao_base_dialog_header_no_toolbar, container, true);
        } else {
            inflater.inflate(R.layout.fragment_oao_base_dialog_header, container, true);
        }
        // scrollview is the inherited field; the card content is inflated into it by
        // getContentView.
        scrollview = container.findViewById(R.id.scrollview);
        getContentView(inflater, scrollview);
    }

    @Override
    public String getDescriptionTitle() {
        return null;
    }


    /**
     * Sends a sign-on with no biometric type; the hashed flag is true only when the login fragment
     * has a selected saved profile, and the sensor data requires the host to be a ParityActivity.
     */
    public final void loginWithCredentials(String username, String password) {
        LoginCredentials credentials = buildLoginCredentials(username, password, loginFragment.getSelectedProfile() != null, null);

        NetworkRequest request = new OAOSendUserSignOnRequest(RequestName.LOGIN, credentials, ((ParityActivity) getActivity()).getSensorData());

        makeServiceRequest(request, SERVICE_REQUEST_LOGIN);
    }

    public final LoginCredentials buildLoginCredentials(String username, String password, boolean using, BiometricType biometricType) {
        LoginCredentials credentials = new LoginCredentials();
        // Spaces are stripped from the typed number, so "4500 1234" becomes "45001234".
        credentials.setCardNumber(username.replace(" ", ""));
        credentials.setPassword(password);
        // With a saved profile, the typed number is overwritten by the profile's hashed card and
        // the credentials are marked hashed.
        if (using) {
            credentials.setCardNumber(loginFragment.getSelectedProfile().getHashedCard());
            credentials.setHashed(using);
        }

        ArrayList<String> entitlementNames = new ArrayList<>();
        boolean isBookAMeetingFlow = requireActivity().getIntent().getBooleanExtra("ARG_BOOK_A_MEETING_SIGN_ON_FLAG", false);
        boolean isBusinessCardSignOn = requireActivity().getIntent().getBooleanExtra("businessCardSignOn", false);
        // APPLY_FOR_PRODUCT is requested only outside the book-a-meeting and business-card flows,
        // which send an empty entitlement list instead.
        if (!(isBookAMeetingFlow || isBusinessCardSignOn)) {
            entitlementNames.add("APPLY_FOR_PRODUCT");
        }
        credentials.setEntitlement(entitlementNames);
        credentials.setBiometricType(biometricType);

        //set Device Profiling Parameters
        credentials.setPageId(dalsaLioService.getLoginPageId());
        credentials.setProfilingId(profilingId);
        return credentials;
    }


    @Override
    public void makeServiceRequest(NetworkRequest task, int requestId) {
        // The request runs through the InitiatorFragment found on the activity's fragment manager
        // rather than through this dialog's own fragment manager.
        InitiatorFragment initiator = InitiatorFragment.Companion.get(getActivity().getSupportFragmentManager());
        initiator.makeServiceRequest(task, requestId);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The biometric theme applies while the fragment is attached, and onDetach restores
        // AppTheme.
        if (getActivity() != null) {
            getActivity().setTheme(R.style.AppTheme_Biometric);
        }
        // Both casts share one try block: if the first cast fails neither field is set, and if the
        // second fails listener is set but dialogInterface stays null.
        try {
            listener = (OpenAccountPrefillListener) context;
            dialogInterface = (OpenAccountDialogInterface) context;
        } catch (ClassCastException e) {
            Log.e("OAOPreFillDialogFragment", "Please implement OpenAccountPrefillListener to use this fragment");
        }
    }

    @Override
    @SuppressLint("StringFormatInvalid")
    public void onCompleteServiceRequest(int result, int serviceId, Request request, Response response) {
        if (serviceId == SERVICE_REQUEST_LOGIN) {
            // A 411 result carries a String stored as the session token, and a 555 result carries
            // a String stored as the uci; neither one finishes the login here.
            if (result == 411 || result == 555) {
                if (result == 411) {
                    String session = response.getResult(String.class);
                    BANKING.getSessionInfo().setSessionToken(session);
                } else {
                    String uci = response.getResult(String.class);
                    BANKING.getSessionInfo().setUci(uci);
                }
            } else if (result == 200) {
                User user = response.getResult(User.class);
                BANKING.getSessionInfo().setUser(user);
                performLoginAfterSession();
            } else if (result == 403 && response.getResult() != null && "0001".equals(response.getProblems().getCode())){
                dismiss();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The model is read before super.onCreateView so that it is available to onViewCreated.
        preFillButtonModel = (FormPreFillBtnModel) getArguments().getSerializable(PREFILL_BTN_MODEL_KEY);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int toolbarLocation() {
        return 0;
    }

    @Override
    public void getContentView(LayoutInflater inflater, ViewGroup container) {
        // Inflating with a non-null root attaches the card sign-on content to the scroll view.
        inflater.inflate(R.layout.oao_pre_fill_cibccard, container);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (getActivity() != null) {
            getActivity().setTheme(R.style.AppTheme);
        }
    }

    @Override
    public void onLogin(View v) {
        // With the nickname screen shown and the saved profiles at their maximum, error "0006" is
        // shown and no fetch starts.
        if (loginFragment.showNicknameScreen() && loginFragment.getProfiles().hasMax()) {
            BANKING.getUtilities().getAlertFactory().showSingleErrorMessage(getActivity(), "0006");
            return;
        }
        analyticsPrefillType = "bankcard";
        // Uses the first locale of the current configuration when asking the view model for data.
        Locale currentLocale =  ConfigurationCompat.getLocales(getResources().getConfiguration()).get(0);
        configViewModel.fetchData(currentLocale, true, true);
    }

    @Override
    public void onLoginModeChanged(LoginFragment.Mode mode) {
        // NEW_CARD clears the legal text, while BIOMETRIC and SAVED_CARD each show their own legal
        // text from the model; any other mode leaves the text unchanged.
        switch (mode) {
            case BIOMETRIC:
                legalContentView.setText(preFillButtonModel.getLegalContentBiometric());
                break;
            case NEW_CARD:
                legalContentView.setText("");
                break;
            case SAVED_CARD:
                legalContentView.setText(preFillButtonModel.getLegalContent());
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // With no dialog, the fragment is shown inside a layout, so the width-holding container is
        // stretched to fill its parent.
        if (getDialog() == null) {
            ViewGroup.LayoutParams params = getView().findViewById(R.id.dialogWidthHoldingContainer).getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            getView().findViewById(R.id.dialogWidthHoldingContainer).setLayoutParams(params);
        }
    }

    @Override
    public void onShowBiometric(CardProfile profile) {
        BiometricHelper.BiometricPromptContent content = new BiometricHelper.BiometricPromptContent(getString(R.string.biometric_authentication_signon_title), getString(R.string.biometric_authentication_signon_confirm_text), "", getString(R.string.biometric_authentication_signon_cancel_button));
        // Decryption uses the profile's stored hashed alias, IV and value, and
        // PreFillBiometricDecryptListener receives this fragment and the profile to act on the
        // outcome.
        BiometricHelper.newInstance(getContext())
                .decrypt(OAOPreFillDialogFragment.this, content, new BiometricHelper.DecryptObject(profile.getHashedAlias(),
                                profile.getHashedIV(), profile.getHashedValue()),
                        new PreFillBiometricDecryptListener(OAOPreFillDialogFragment.this, profile));
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // Profiling receives the resource entry names of the card number and password fields, and
        // the returned id goes into every later set of credentials.
        profilingId = dalsaLioService.profile(true, Set.of(
                DalsaLioExtensionsKt.getSafeResourceEntryName(getResources(), R.id.new_card_number),
                DalsaLioExtensionsKt.getSafeResourceEntryName(getResources(), R.id.et_password)));

        TextView linkTextView = view.findViewById(R.id.security_link_tv);
        TextView securityTextView = view.findViewById(R.id.security_text_tv);
        FrameLayout container = view.findViewById(R.id.container);

        // Posting to the container makes AutoLoginRunnable run later on the main thread, after
        // onViewCreated has returned.
        container.post(new AutoLoginRunnable(this, 1));

        // On recreation the existing child is found by its tag and reused, so a second login
        // fragment is not added.
        loginFragment = (FullscreenLoginFragment) getChildFragmentManager().findFragmentByTag("LOGIN_FRAGMENT");
        if (loginFragment == null) {
            loginFragment = new FullscreenLoginFragment();
            Bundle args = new Bundle();
            args.putInt("ARG_LAYOUT_ID", R.layout.fragment_oao_login_fullscreen);
            loginFragment.setArguments(args);
            getChildFragmentManager().beginTransaction().add(R.id.container, loginFragment, "LOGIN_FRAGMENT").commit();
        }
        legalContentView = (TextView) view.findViewById(R.id.legalContentTV);
        linkTextView.setText(preFillButtonModel.getSecurityLinkText());
        // Each PrefillClickListener gets an int id: 2 for the security link, 3 for the electronic
        // access text, 0 for reset, 1 for not registered and 4 for back.
        linkTextView.setOnClickListener(new PrefillClickListener(this, 2));
        securityTextView.setText(preFillButtonModel.getElectronicAccessLinkText());
        securityTextView.setOnClickListener(new PrefillClickListener(this, 3));
        legalContentView.setText(preFillButtonModel.getLegalContent());
        // The reset-password and not-registered links appear only when the host is an
        // OAOPreFillSignOnActivity.
        if (getActivity() instanceof OAOPreFillSignOnActivity) {
            TextView resetPassword = view.findViewById(R.id.reset_password);
            resetPassword.setVisibility(View.VISIBLE);
            resetPassword.setOnClickListener(new PrefillClickListener(this, 0));

            TextView tvNotRegistered = view.findViewById(R.id.not_registered);
            tvNotRegistered.setVisibility(View.VISIBLE);
            tvNotRegistered.setOnClickListener(new PrefillClickListener(this, 1));
        }
        view.findViewById(R.id.master_header_back).setOnClickListener(new PrefillClickListener(this, 4));
        TextView textView = view.findViewById(R.id.secondary_nav_title);
        textView.setText(preFillButtonModel.getSignOnButtonLabel());
        OpenAccountAccessiblityUtils.focusView(textView, getActivity());


        // The host must be a BankingActivity; the factory is built from its FetchConfigHelper
        // repository and the app version.
        FetchConfigHelper requestHelper = ((BankingActivity) requireActivity()).getRequestHelpers().getHelper(FetchConfigHelper.class);
        ConfigurationViewModelFactory configViewModelFactory = new ConfigurationViewModelFactory(AppUpgradeHelpers.createRepo(requestHelper), AppUpgradeHelpers.getAppVersion(requireActivity()));
        // The provider is scoped to this fragment, so recreation of the view within the same
        // fragment keeps the same view model.
        configViewModel = new ViewModelProvider(this, configViewModelFactory).get(ConfigurationViewModel.class);

        // Observing with the view lifecycle owner stops delivery once the view is destroyed.
        configViewModel.getAppConfigState().observe(getViewLifecycleOwner(), new AppConfigObserver(this));
    }

    public void performLoginAfterSession() {
        // The host receives the masked card number rather than the raw one, together with the
        // selected profile and the saved-card flag.
        listener.performLoginAfterSession(loginFragment.getSelectedProfile(), StringUtils.maskCardNumber(loginFragment.getCardNumber()), loginFragment.isUsingSavedCard());
    }
}
