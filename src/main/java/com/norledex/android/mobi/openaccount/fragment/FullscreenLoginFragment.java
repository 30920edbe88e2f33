/*
 * Extends LoginFragment with a fullscreen layout whose sign-on controls change between a
 * biometric-first and a password-entry arrangement. inputType records which arrangement the user
 * chose and is saved under "INPUT_TYPE" so it survives recreation. onViewCreated looks up the
 * views and wires the three sign-on buttons to FullscreenLoginClickListener with indices 0, 1 and
 * 2. updateLayoutForMode reads the inherited mode together with inputType to set visibility,
 * button styling and keyboard focus. It depends on the fields set in onViewCreated, so it must run
 * after that method. setMode also posts AutoLoginRunnable to the UI thread.
 */
package com.norledex.android.mobi.openaccount.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import com.norledex.android.mobi.banking.main.fragments.LoginFragment;
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile;
import com.norledex.android.mobi.openaccount.R;
import com.norledex.component.button.PrimaryButtonComponent;
import com.norledex.component.button.SecondaryButtonComponent;
import com.norledex.framework.views.ClearableEditText;
import com.norledex.tools.basic.Utils;
import com.norledex.tools.system.AccessibilityUtils;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Objects;

public class FullscreenLoginFragment extends LoginFragment {

    /**
     * In BIOMETRIC mode, every value other than PASSWORD (NOT_SET included) selects the
     * biometric-first layout in the default branch below.
     */
    public InputType inputType = InputType.NOT_SET;

    public FrameLayout passwordContainer;
    public View passwordBottomDivider;
    public ClearableEditText newCardNumberInput;
    public PrimaryButtonComponent primarySignOnButton;
    public PrimaryButtonComponent biometricSignOnButton;
    public SecondaryButtonComponent passwordSignOnButton;
    public TextInputLayout passwordInputLayout;

    @Override
    public int getLayoutId() {
        // Falls back to the fullscreen layout when there are no arguments, or when the arguments
        // have no ARG_LAYOUT_ID entry.
        return getArguments() == null ? R.layout.fragment_oao_login_fullscreen : getArguments().getInt("ARG_LAYOUT_ID", R.layout.fragment_oao_login_fullscreen);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The enum is Serializable, so putSerializable can store it in the bundle directly.
        outState.putSerializable("INPUT_TYPE", inputType);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The value is restored after super.onViewCreated, and a null bundle keeps the current
        // value (NOT_SET on first creation).
        if (savedInstanceState != null) {
            inputType = (InputType) savedInstanceState.get("INPUT_TYPE");
        }

        // These fields start as null and are only set here, so updateLayoutForMode must not run
        // before this point.
        passwordContainer = view.findViewById(R.id.passwordContainer);
        passwordBottomDivider = view.findViewById(R.id.passwordBottomDivider);
        newCardNumberInput = view.findViewById(R.id.new_card_number);
        passwordInputLayout = view.findViewById(R.id.password);

        primarySignOnButton = view.findViewById(R.id.oao_prefill_sign_on);
        // Each button gets its own listener, told apart by the index: 0 for the primary sign-on, 1
        // for biometric and 2 for password.
        primarySignOnButton.setOnClickListener(new FullscreenLoginClickListener(this, 0));

        biometricSignOnButton = view.findViewById(R.id.oao_prefill_biometric_sign_on);
        biometricSignOnButton.setOnClickListener(new FullscreenLoginClickListener(this, 1));

        passwordSignOnButton = view.findViewById(R.id.oao_prefill_password_sign_on);
        passwordSignOnButton.setOnClickListener(new FullscreenLoginClickListener(this, 2));
    }

    @Override
    public void setMode(Mode mode) {
        super.setMode(mode);
        Activity activity = getActivity();
        // Throws NullPointerException when the fragment has no activity, after super.setMode has
        // already applied the new mode.
        Objects.requireNonNull(activity);
        // Posted after super.setMode, so the runnable runs against the new mode.
        activity.runOnUiThread(new AutoLoginRunnable(this, 0));
    }

    @Override
    public void showBiometricView(CardProfile cardTobeSwitched) {
        // Acts only when biometricHelper exists and the profile uses fingerprint. INVISIBLE hides
        // the password layout but keeps its space.
        if (biometricHelper != null && cardTobeSwitched.getPreferences().isUsesFingerprint()) {
            passwordShieldHelper.getPasswordLayout().setVisibility(View.INVISIBLE);
            setMode(Mode.BIOMETRIC);
        }
    }

    /**
     * inputType is set before updateLayoutForMode, so in BIOMETRIC mode the layout switches to
     * biometric-first. The biometric prompt is requested only when the selected profile uses
     * fingerprint.
     */
    public static void startBiometric(final FullscreenLoginFragment fragment) {
        fragment.inputType = InputType.BIOMETRIC;
        fragment.updateLayoutForMode();
        if (fragment.selectedProfile.getPreferences().isUsesFingerprint()) {
            fragment.getLoginFragmentListener().onShowBiometric(fragment.selectedProfile);
        }
    }

    public final void updateLayoutForMode() {
        // For example, mode BIOMETRIC with inputType PASSWORD shows the password field plus both
        // buttons, with biometric restyled as secondary. With NOT_SET or BIOMETRIC, only the
        // primary-styled biometric button and the password fallback button are shown.
        if (mode == Mode.BIOMETRIC) {
            switch (inputType) {
                case PASSWORD:
                    passwordContainer.setVisibility(View.VISIBLE);
                    passwordBottomDivider.setVisibility(View.VISIBLE);
                    primarySignOnButton.setVisibility(View.VISIBLE);
                    biometricSignOnButton.setVisibility(View.VISIBLE);

                    ColorStateList textColorSecondarySignOn = getResources()
                            .getColorStateList(R.color.button_component_secondary_text_selector);

                    Drawable btnSecondarySignOnDrawable = getResources()
                            .getDrawable(R.drawable.button_component_secondary_selector);

                    biometricSignOnButton.getModel().setTextColorResource(textColorSecondarySignOn);
                    biometricSignOnButton.getModel().setBackgroundDrawable(btnSecondarySignOnDrawable);
                    passwordSignOnButton.setVisibility(View.GONE);

                    passwordShieldHelper.getPasswordLayout().setVisibility(View.VISIBLE);

                    View editText = passwordInputLayout.getEditText();
                    // Focus and the keyboard are not forced while touch accessibility is on.
                    // Clearing focus and then requesting it makes the field gain focus anew, even
                    // if it already had it.
                    if (!AccessibilityUtils.isTouchAccessibilityEnabled(getActivity())) {
                        editText.clearFocus();
                        editText.requestFocus();
                        final InputMethodManager mgr = (InputMethodManager) getActivity()
                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                        mgr.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                    }
                    break;
                default:
                    passwordContainer.setVisibility(View.GONE);
                    passwordBottomDivider.setVisibility(View.GONE);
                    primarySignOnButton.setVisibility(View.GONE);
                    biometricSignOnButton.setVisibility(View.VISIBLE);

                    ColorStateList textColorPrimarySignOn = getResources()
                            .getColorStateList(R.color.button_component_primary_text_selector);

                    Drawable btnSecondaryDrawable = getResources()
                            .getDrawable(R.drawable.button_component_primary_selector);

                    biometricSignOnButton.getModel().setTextColorResource(textColorPrimarySignOn);
                    biometricSignOnButton.getModel().setBackgroundDrawable(btnSecondaryDrawable);
                    passwordSignOnButton.setVisibility(View.VISIBLE);
                    // No text field is shown in this arrangement, so any open keyboard is
                    // dismissed.
                    Utils.hideKeyboard(getView());
                    break;
            }
        } else {
            // Every mode other than BIOMETRIC gets a password-only layout with both biometric and
            // password-fallback buttons gone.
            passwordContainer.setVisibility(View.VISIBLE);
            passwordBottomDivider.setVisibility(View.VISIBLE);
            primarySignOnButton.setVisibility(View.VISIBLE);
            biometricSignOnButton.setVisibility(View.GONE);
            passwordSignOnButton.setVisibility(View.GONE);

            passwordShieldHelper.getPasswordLayout().setVisibility(View.VISIBLE);
            View editText = passwordInputLayout.getEditText();
            // In NEW_CARD mode, focus and the keyboard go to the card number input instead of the
            // password field.
            if (mode == Mode.NEW_CARD){
                editText = newCardNumberInput;
            }
            // Unlike the biometric branch, this path checks the activity and the target field for
            // null before moving focus.
            if (getActivity() != null && !AccessibilityUtils.isTouchAccessibilityEnabled(getActivity()) && editText != null) {
                editText.clearFocus();
                editText.requestFocus();
                final InputMethodManager mgr = (InputMethodManager) getActivity()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                mgr.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }

    public enum InputType {
        NOT_SET,
        BIOMETRIC,
        PASSWORD
    }
}
