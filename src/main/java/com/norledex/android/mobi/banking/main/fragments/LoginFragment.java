/*
 * Runs the card sign-on form, switching between typing a new card number and signing on with a
 * saved card profile, with a biometric path for profiles that enabled fingerprint. onCreate
 * fetches the shared CardProfilesManager, onViewCreated binds the views and picks the starting
 * Mode from saved state, the remembered profile or the profile list, and onResume draws the views
 * for that mode unless auto sign-on is pending. Mode changes made through setMode are reported to
 * the Listener, which is the parent fragment if it implements Listener, else the activity. A
 * SavedCardsFragment child dialog lists the saved cards.
 */
package com.norledex.android.mobi.banking.main.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import com.norledex.android.mobi.banking.R;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.utilities.AutoLoginManager;
import com.norledex.android.mobi.banking.integration.utilities.BankingAlertManager;
import com.norledex.android.mobi.banking.integration.utilities.Preferences;
import com.norledex.android.mobi.banking.main.helpers.preferences.CardProfilesManager;
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile;
import com.norledex.android.mobi.banking.main.tools.ViewContentUtils;
import com.norledex.biometric.BiometricHelper;
import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.system.AccessibilityUtils;
import com.norledex.tools.ui.PasswordShieldHelper;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.listeners.ClickHandler;

public class LoginFragment extends Fragment {

    /**
     * Layout resource id override read by getLayoutId; without it fragment_login is used.
     */
    public static final String ARG_LAYOUT_ID = "ARG_LAYOUT_ID";
    /**
     * Bundle keys for the selected profile and the mode ordinal kept across recreation.
     */
    private static final String SAVE_LOGIN_PROFILE = "SAVE_LOGIN_PROFILE";
    private static final String SAVE_LOGIN_MODE = "SAVE_LOGIN_MODE";

    protected PasswordShieldHelper passwordShieldHelper;
    public CardProfilesManager profilesManager;
    public EditText passwordView;
    public EditText newCardNumberView;
    public TextView cardNumberView;
    public TextView nicknameView;
    public CheckBox rememberCardCheckBox;
    public ImageView profileImageView;

    public View useNewCardView;
    public View useSelectCardView;
    public View savedButton;
    public View savedDivider;

    public Listener listener;
    protected CardProfile selectedProfile;
    protected Mode mode;
    protected BiometricHelper biometricHelper;
    public View focusedView;
    public SavedCardsFragment savedCardsFragment;

    /**
     * One shared instance is set on both input fields so removeFocusListeners and reFocusView can
     * detach and reattach it.
     */
    public final LoginFocusChangeListener focusListener = new LoginFocusChangeListener(this);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A parent fragment implementing Listener wins over the activity; if neither implements
        // it, the cast of the activity throws ClassCastException.
        if (getParentFragment() instanceof Listener) {
            listener = (Listener) getParentFragment();
        } else {
            listener = (Listener) getActivity();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        return inflater.inflate(getLayoutId(), container, false);
    }

    public int getLayoutId() {
        return getArguments() == null
                ? R.layout.fragment_login
                : getArguments().getInt(ARG_LAYOUT_ID, R.layout.fragment_login);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        profilesManager = CardProfilesManager.getInstance();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Retaining the instance keeps fields such as selectedProfile and savedCardsFragment
        // across configuration changes.
        setRetainInstance(true);
        biometricHelper = BiometricHelper.newInstance(getContext());

        // One ClickHandler, built with 17, serves the saved button, the selected-card view and the
        // profile image.
        ClickHandler miscClickListener = new ClickHandler(this, 17);

        useNewCardView = view.findViewById(R.id.use_new_card);
        newCardNumberView = view.findViewById(R.id.new_card_number);
        rememberCardCheckBox = view.findViewById(R.id.remember_card);

        savedDivider = view.findViewById(R.id.saved_divider);
        savedButton = view.findViewById(R.id.saved_button);
        savedButton.setOnClickListener(miscClickListener);

        useSelectCardView = view.findViewById(R.id.use_select_card);
        useSelectCardView.setOnClickListener(miscClickListener);

        profileImageView = view.findViewById(R.id.profile_image);
        // profile_image may be absent from the layout, so each use of it checks for null.
        if (profileImageView != null) {
            profileImageView.setOnClickListener(miscClickListener);
        }
        nicknameView = view.findViewById(R.id.nickname);
        cardNumberView = view.findViewById(R.id.card_number);

        TextInputLayout passwordLayout = view.findViewById(R.id.password);
        passwordShieldHelper = new PasswordShieldHelper(passwordLayout);
        passwordView = passwordLayout.getEditText();
        passwordView.setOnEditorActionListener(new LoginEditorActionListener(this));
        // Debug builds only: a long press switches the password field to numeric password input,
        // and returning false lets the normal long-press handling go on.
        if (BANKING.getFunStuff().isDebug()) {
            passwordView.setOnLongClickListener(v -> {
                passwordView.setInputType(InputType.TYPE_CLASS_NUMBER |
                        InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                return false;
            });
        }
        passwordView.setOnFocusChangeListener(focusListener);
        newCardNumberView.setOnFocusChangeListener(focusListener);

        StringUtils.setupCardNumberWatcher(newCardNumberView);

        if (savedInstanceState != null) {
            // A missing key falls back to NEW_CARD.
            int modeOrdinal = savedInstanceState.getInt(SAVE_LOGIN_MODE, Mode.NEW_CARD.ordinal());
            mode = Mode.values()[modeOrdinal];
            selectedProfile = (CardProfile)savedInstanceState.getSerializable(SAVE_LOGIN_PROFILE);
        } else if (profilesManager.get().isEmpty()) {
            // No saved profiles, so must use new
            mode = Mode.NEW_CARD;
        } else {
            // The remembered id is the one showProfile last stored; when it is empty or matches no
            // saved profile, the first saved profile is used.
            String lastUsedProfile = getPreferenceManager().getString("pref_in_remembered_account", null);
            selectedProfile = !TextUtils.isEmpty(lastUsedProfile) ? profilesManager.get(lastUsedProfile) : null;
            if (selectedProfile == null) {
                // Last used profile not found. Simply select the first saved profile.
                selectedProfile = profilesManager.get().get(0);
            }
            mode = Mode.SAVED_CARD;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putInt(SAVE_LOGIN_MODE, mode.ordinal());
        bundle.putSerializable(SAVE_LOGIN_PROFILE, selectedProfile);
    }

    @Override
    public void onResume() {
        super.onResume();
        // While auto sign-on is pending the views are left as they are; BIOMETRIC and any other
        // mode show the selected profile just like SAVED_CARD.
        if (!getAutoLoginManager().isShouldTryAutoLogin()) {
            switch (mode) {
                case NEW_CARD:
                    showNewCard();
                    break;
                case SAVED_CARD:
                case BIOMETRIC:
                default:
                    showProfile(selectedProfile);
                    break;
            }
        }

        // This looks in the child fragment manager, where showSavedCardsFragment adds the
        // dialog. A found dialog is dismissed at once and a fresh one requested.
        SavedCardsFragment savedCardsFragment = (SavedCardsFragment) getChildFragmentManager().findFragmentByTag("SAVED_CARDS");
        // The local variable shadows the field. dismissNow removes the dialog at once, so the tag
        // lookup in showSavedCardsFragment finds nothing and shows the cached instance again.
        if (savedCardsFragment != null) {
            savedCardsFragment.dismissNow();
            showSavedCardsFragment(false);
        }
    }

    public void reFocusView() {
        // In BIOMETRIC mode no field takes focus. Otherwise the last focused view is restored,
        // defaulting to the card field for NEW_CARD and to the password field for saved cards, and
        // the listeners detached by removeFocusListeners are set again.
        if (mode != Mode.BIOMETRIC) {
            if (focusedView == null) {
                if (mode == Mode.NEW_CARD) {
                    focusedView = newCardNumberView;
                } else {
                    focusedView = passwordView;
                }
            }

            focusedView.requestFocus();
        }

        passwordView.setOnFocusChangeListener(focusListener);
        newCardNumberView.setOnFocusChangeListener(focusListener);
    }

    public void showSavedCard() {
        useSelectCardView.setVisibility(View.VISIBLE);
        useNewCardView.setVisibility(View.GONE);
        if (profileImageView != null) {
            profileImageView.setVisibility(View.VISIBLE);
        }
        // The views are switched before setMode, so the saved-card layout is already in place when
        // the Listener is told.
        setMode(Mode.SAVED_CARD);
    }

    public void showNewCard() {
        // Clearing selectedProfile makes removeSavedCard and the no-argument showBiometricView
        // treat no card as selected.
        selectedProfile = null;
        // The saved-cards button and its divider are shown only when the profiles manager reports
        // itself valid.
        if (profilesManager.isValid()) {
            savedDivider.setVisibility(View.VISIBLE);
            savedButton.setVisibility(View.VISIBLE);
        } else {
            savedDivider.setVisibility(View.GONE);
            savedButton.setVisibility(View.GONE);
        }
        useSelectCardView.setVisibility(View.GONE);
        useNewCardView.setVisibility(View.VISIBLE);
        if (profileImageView != null) {
            profileImageView.setVisibility(View.GONE);
        }
        // biometricHelper is set in onViewCreated, so this check skips the password layout until
        // the views have been bound.
        if (biometricHelper != null) {
            passwordShieldHelper.getPasswordLayout().setVisibility(View.VISIBLE);
        }
        setMode(Mode.NEW_CARD);
    }

    public void showProfile(CardProfile profile) {
        selectedProfile = profile;
        // Storing the id makes this profile the one onViewCreated picks on the next fresh start.
        getPreferenceManager().setString("pref_in_remembered_account", selectedProfile.getId());

        String nickname = profile.getNickname();
        String maskedCard = profile.getMaskedCard();
        String cardLetters = AccessibilityUtils.getMaskedCardIndividualLetters(getContext(), maskedCard);

        // Without a nickname the nickname line is hidden and the change-card label announces only
        // the card letters; with one, the nickname is shown and announced before the letters.
        if (TextUtils.isEmpty(nickname)) {
            nicknameView.setVisibility(View.GONE);

            //-- a11y
            String cardSignOnString = getString(R.string.accessibility_systemaccess_signon_login_card_number, cardLetters);
            // Set the button label
            String label = getString(R.string.accessibility_systemaccess_signon_login_card_change, cardSignOnString);
            useSelectCardView.setContentDescription(label);
        } else {
            nicknameView.setVisibility(View.VISIBLE);
            nicknameView.setText(nickname);

            //-- a11y
            // Card is nicknamed
            String cardString = getString(R.string.accessibility_systemaccess_signon_login_card_nicknamed, nickname, cardLetters);
            // Create the action label announced by the button, stating the card info
            String label = getString(R.string.accessibility_systemaccess_signon_login_card_change, cardString);
            // Set the button label
            useSelectCardView.setContentDescription(label);
        }

        // showSavedCard sets SAVED_CARD first; showBiometricView may then hand over to the
        // Listener for biometrics or, for a profile without fingerprint, restore the password
        // layout.
        showSavedCard();
        showBiometricView(profile);
        cardNumberView.setText(maskedCard);

        if (profileImageView != null) {
            // The image is announced only when a photo loaded; otherwise it is hidden from
            // accessibility with an empty description.
            if (ViewContentUtils.loadProfileImage(profileImageView, profile.getPhotoUri())) {
                //-- a11y
                profileImageView.setContentDescription(getString(R.string.accessibility_systemaccess_myprofile_image));
                ViewCompat.setImportantForAccessibility(profileImageView, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES);
            } else {
                profileImageView.setContentDescription("");
                ViewCompat.setImportantForAccessibility(profileImageView, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
            }
        }
    }

    public void setCredentials(String cardNumber, String password) {
        newCardNumberView.setText(cardNumber);
        passwordView.setText(password);
    }

    /**
     * Creates the dialog once and reuses it on later calls; it is shown in the child fragment
     * manager under "SAVED_CARDS" only when no fragment with that tag is already there, so
     * repeated calls do not stack dialogs.
     */
    public synchronized void showSavedCardsFragment(boolean isShow) {
        if(savedCardsFragment == null) {
            savedCardsFragment = new SavedCardsFragment();
            savedCardsFragment.setUserProfiles(profilesManager);
            savedCardsFragment.setCancelable(true);
            savedCardsFragment.setListener(this);
        }

        if (getChildFragmentManager().findFragmentByTag("SAVED_CARDS") == null) {
            savedCardsFragment.show(getChildFragmentManager(), "SAVED_CARDS");
        }
    }

    public CardProfilesManager getProfiles() {
        return profilesManager;
    }

    public CardProfile getSelectedProfile() {
        return selectedProfile;
    }

    public String getPassword() {
        return passwordView.getText().toString();
    }

    public EditText getPasswordView() {
        return passwordView;
    }

    public void clearPassword() {
        passwordView.setText("");
    }

    public boolean isUsingSavedCard() {
        // Decided by which view is visible, not by mode.
        return useSelectCardView.getVisibility() == View.VISIBLE;
    }

    public String getCardNumber() {
        // A saved card yields the profile's hashed card value, a new card the text typed into the
        // field.
        if (isUsingSavedCard()) {
            return selectedProfile.getHashedCard();
        } else {
            return newCardNumberView.getText().toString();
        }
    }

    public EditText getNewCardView() {
        return newCardNumberView;
    }

    public void setMode(Mode mode) {
        // The Listener is told only on a real change and before the field is updated, so getMode
        // still returns the old mode during the callback.
        if (this.mode != mode) {
            if (listener != null) {
                listener.onLoginModeChanged(mode);
            }
        }
        this.mode = mode;
    }

    public Mode getMode() {
        return mode;
    }

    public Listener getLoginFragmentListener() {
        return listener;
    }

    public boolean showNicknameScreen() {
        // True only for new-card entry with the remember box checked.
        return rememberCardCheckBox.isChecked()
                && useNewCardView.getVisibility() == View.VISIBLE;
    }

    public void removeFocusListeners() {
        passwordView.setOnFocusChangeListener(null);
        newCardNumberView.setOnFocusChangeListener(null);
    }

    public void clearSaveCard() {
        rememberCardCheckBox.setChecked(false);
    }

    public void reset() {
        newCardNumberView.setText("");
        passwordView.setText("");
        rememberCardCheckBox.setChecked(false);
    }

    public void removeSavedCard(CardProfile profile) {
        // Profiles are matched by id; removing the selected one switches the form to new-card
        // entry.
        if (selectedProfile != null
                && selectedProfile.getId().equals(profile.getId())) {
            showNewCard();
        }
    }

    public Preferences getPreferenceManager() {
        return BANKING.getUtilities().getPreferenceManager();
    }

    public BiometricHelper getBiometricHelper() {
        return biometricHelper;
    }

    public BankingAlertManager getAlertFactory() {
        return BANKING.getUtilities().getAlertFactory();
    }

    public void showBiometricView() {
        if (selectedProfile != null) {
            showBiometricView(selectedProfile);
        }
    }

    public void showBiometricView(CardProfile profile) {
        // The Listener gets selectedProfile, which is the same as profile when called from
        // showProfile. Without fingerprint enabled this goes to keyInvalidatedException, which
        // then only restores the password layout and SAVED_CARD mode because the flag is already
        // off.
        if (biometricHelper != null) {
            if (profile.getPreferences().isUsesFingerprint()) {
                listener.onShowBiometric(selectedProfile);
            } else {
                keyInvalidatedException();
            }
        }
    }

    public void hideBiometricView() {
        if (biometricHelper != null) {
            passwordShieldHelper.getPasswordLayout().setVisibility(View.VISIBLE);
            setMode(Mode.SAVED_CARD);
        }
    }

    public void keyInvalidatedException() {
        // Turning fingerprint off and saving the profile means the error alert is shown once per
        // profile; later calls only restore the password layout and SAVED_CARD mode.
        if (selectedProfile.getPreferences().isUsesFingerprint()) {
            selectedProfile.getPreferences().setUsesFingerprint(false);
            profilesManager.update(selectedProfile);
            getAlertFactory().showSingleErrorMessage(getActivity(), "5340");
        }
        passwordShieldHelper.getPasswordLayout().setVisibility(View.VISIBLE);
        setMode(Mode.SAVED_CARD);
    }

    public void biometricNotSupportedException() {
        // Same handling as keyInvalidatedException, with a different error code passed to the
        // alert factory.
        if (selectedProfile.getPreferences().isUsesFingerprint()) {
            selectedProfile.getPreferences().setUsesFingerprint(false);
            profilesManager.update(selectedProfile);
            getAlertFactory().showSingleErrorMessage(getActivity(), "5333");
        }
        passwordShieldHelper.getPasswordLayout().setVisibility(View.VISIBLE);
        setMode(Mode.SAVED_CARD);
    }

    public AutoLoginManager getAutoLoginManager() {
        return BANKING.getUtilities().getAutoLoginManager();
    }

    /**
     * Listener to notify any views watching
     */
    public interface Listener {
        void onLoginModeChanged(Mode mode);

        void onShowBiometric(CardProfile profile);

        void onLogin(View view);
    }

    /**
     * Constants are saved by ordinal in onSaveInstanceState and read back with Mode.values(), so
     * changing their order changes which mode restored state maps to.
     */
    public enum Mode {
        BIOMETRIC,
        NEW_CARD,
        SAVED_CARD;
    }
}
