/*
 * Shows the screen that confirms a password change. onCreateView must run first: it inflates a
 * shared masthead, description and button-bar shell and places this screen's content inside the
 * shell's scroll view. onViewCreated then reads both bindings. It builds a presenter from the
 * context, the session's user preferences and the shared view model, and uses that presenter's
 * fingerprint ID flags to choose two things. The first is where the security shield sits. The
 * second is the order of the two masthead buttons and the listener index each button gets.
 */
package com.norledex.password.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import mobile.app.banking.main.helpers.session.AppContext;
import com.norledex.framework.ui.binding.BindingButtonModel;
import com.norledex.framework.ui.binding.BindingButtonbarModel;
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel;
import mobile.app.password.fragments.BaseViewModelFragment;
import mobile.app.password.listeners.PasswordChangeListener;
import mobile.app.password.presenters.PasswordChangeConfirmationPresenter;

import com.norledex.android.mobi.R;
import com.norledex.component.masthead.MastheadNavigationType;
import com.norledex.framework.ui.binding.InfoText;
import com.norledex.framework.ui.databinding.LayoutBindingDialogMastheadDescriptionButtonbarScrollviewBinding;
import com.norledex.password.PasswordActivity;
import com.norledex.password.databinding.FragmentPasswordChangeConfirmationBinding;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ConfirmationButtonListener;

public final class PasswordChangeConfirmationFragment extends BaseViewModelFragment {

    /**
     * Content inflated into the shell's scroll view by onCreateView; it stays null until that
     * method runs, so onViewCreated depends on that order.
     */
    public FragmentPasswordChangeConfirmationBinding contentBinding;

    /**
     * A new presenter is built on every onViewCreated, so a recreated view never reuses the one
     * from a previous view.
     */
    public PasswordChangeConfirmationPresenter presenter;

    /**
     * Cached from contentBinding in onViewCreated; it is the view whose layout rules change when
     * fingerprint ID applies.
     */
    public FrameLayout securityShieldContainer;

    /**
     * Cached from contentBinding; its id is the anchor the shield is placed above.
     */
    public RelativeLayout fingerprintIdContainer;

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The inherited passwordViewListener may be null, and then the notification is skipped; it
        // fires before any other view setup in this method.
        if (passwordViewListener != null) {
            passwordViewListener.onPasswordChangeConfirmationViewCreated();
        }

        FrameLayout securityShieldContainer = contentBinding.passwordChangeConfirmationSecurityShieldContainer;
        this.securityShieldContainer = securityShieldContainer;

        RelativeLayout fingerprintIdContainer = contentBinding.fingerprintIdContainer;
        this.fingerprintIdContainer = fingerprintIdContainer;

        // The presenter gets the context only through a weak reference, so holding the presenter
        // does not keep the context reachable.
        presenter = new PasswordChangeConfirmationPresenter(
                new WeakReference<>(getContext()),
                AppContext.getSessionInfo().getUserPreferences(),
                getViewModel()
        );

        // The binding's expressions read from the presenter, so it is attached only after being
        // constructed.
        contentBinding.setPresenter(presenter);

        // When fingerprint ID is shown, the shield sits above its container instead of being centred
        ViewGroup.LayoutParams layoutParams = securityShieldContainer.getLayoutParams();
        // Rules can only be changed when the shield's parent uses RelativeLayout params; for any
        // other params type, params is null and no rule is touched.
        RelativeLayout.LayoutParams params = layoutParams instanceof RelativeLayout.LayoutParams
                ? (RelativeLayout.LayoutParams) layoutParams
                : null;
        // Either flag is enough: when setup is not available but fingerprint ID is already
        // enabled, the shield still moves from the centre to above the fingerprint container.
        if (presenter.isFingerprintIdSetupAvailable() || presenter.isFingerprintIdEnabled()) {
            if (params != null) {
                params.removeRule(RelativeLayout.CENTER_IN_PARENT);
                params.addRule(RelativeLayout.ABOVE, fingerprintIdContainer.getId());
            }
        }
        // Assigning the params again makes the view request a new layout, so the removed and added
        // rules take effect.
        securityShieldContainer.setLayoutParams(params);

        contentBinding.passwordChangeConfirmationSetupFingerprintIdComponent.setOnClickListener(
                clickedView -> {
                    // The listener is read when the click happens rather than when the handler is
                    // wired, so the click uses whatever value the field holds then; if that is
                    // null, the click does nothing.
                    PasswordChangeListener listener = passwordChangeListener;
                    if (listener != null)
                        listener.onSetupFingerprintIdClicked();
                }
        );

        LayoutBindingDialogMastheadDescriptionButtonbarScrollviewBinding layoutBinding = getLayoutBinding();
        // The two branches differ only in button labels and listener indexes. When fingerprint ID
        // is enabled, the left button is "my accounts" with index 0 and the right is "account
        // security" with index 1. Otherwise the labels swap sides and use indexes 2 and 3.
        if (presenter.isFingerprintIdEnabled()) {
            // Only the RESET_PASSWORD launch mode gets the pre-sign-on title; every other launch
            // mode gets the post-sign-on title.
            boolean isResetPassword = getViewModel().getLaunchMode() == PasswordActivity.Companion.LaunchMode.RESET_PASSWORD;
            ConfirmationButtonListener leftButtonClickListener = new ConfirmationButtonListener(0, this);
            ConfirmationButtonListener rightButtonClickListener = new ConfirmationButtonListener(1, this);
            BindingDialogHeaderIconModel model = new BindingDialogHeaderIconModel();
            model.headerTitle = new InfoText(isResetPassword
                    ? R.string.password_activity_title_pre_signon
                    : R.string.password_activity_title_post_signon);
            model.isDescriptionBarVisible = false;
            // The confirmation masthead uses drawer navigation, unlike the change and information
            // screens, which use back navigation.
            model.navigationType = MastheadNavigationType.DRAWER.getId();
            BindingButtonbarModel buttonBar = new BindingButtonbarModel();
            buttonBar.layoutType = 3;
            buttonBar.layoutType = 12;
            BindingButtonModel leftButton = new BindingButtonModel();
            leftButton.textInfo = new InfoText(R.string.password_change_confirmation_my_accounts_button_label);
            leftButton.onClickListener = leftButtonClickListener;
            buttonBar.left = leftButton;
            BindingButtonModel rightButton = new BindingButtonModel();
            rightButton.textInfo = new InfoText(R.string.password_change_confirmation_account_security_button_label);
            rightButton.onClickListener = rightButtonClickListener;
            buttonBar.right = rightButton;
            model.buttonbar = buttonBar;
            // The model is handed to the shell only after its button bar is fully built.
            layoutBinding.setModel(model);
        } else {
            boolean isResetPassword = getViewModel().getLaunchMode() == PasswordActivity.Companion.LaunchMode.RESET_PASSWORD;
            ConfirmationButtonListener leftButtonClickListener = new ConfirmationButtonListener(2, this);
            ConfirmationButtonListener rightButtonClickListener = new ConfirmationButtonListener(3, this);
            BindingDialogHeaderIconModel model = new BindingDialogHeaderIconModel();
            model.headerTitle = new InfoText(isResetPassword
                    ? R.string.password_activity_title_pre_signon
                    : R.string.password_activity_title_post_signon);
            model.isDescriptionBarVisible = false;
            model.navigationType = MastheadNavigationType.DRAWER.getId();
            BindingButtonbarModel buttonBar = new BindingButtonbarModel();
            buttonBar.layoutType = 3;
            buttonBar.layoutType = 12;
            BindingButtonModel leftButton = new BindingButtonModel();
            leftButton.textInfo = new InfoText(R.string.password_change_confirmation_account_security_button_label);
            leftButton.onClickListener = leftButtonClickListener;
            buttonBar.left = leftButton;
            BindingButtonModel rightButton = new BindingButtonModel();
            rightButton.textInfo = new InfoText(R.string.password_change_confirmation_my_accounts_button_label);
            rightButton.onClickListener = rightButtonClickListener;
            buttonBar.right = rightButton;
            model.buttonbar = buttonBar;
            layoutBinding.setModel(model);
        }
    }

    @Nullable
    @Override
    public View onCreateView(
            @NotNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        // The shell is inflated with attachToRoot false because its root is returned to the
        // fragment framework, which attaches it.
        setLayoutBinding(
                LayoutBindingDialogMastheadDescriptionButtonbarScrollviewBinding.inflate(
                        inflater,
                        container,
                        false
                )
        );
        // With attachToRoot true, the content becomes a child of the shell's scroll view, so the
        // shell root returned below contains it.
        contentBinding = FragmentPasswordChangeConfirmationBinding.inflate(
                inflater,
                getLayoutBinding().scrollview,
                true
        );
        return getLayoutBinding().getRoot();
    }
}
