/*
 * Runs the password change screen. onCreateView inflates a dialog shell and puts the form inside
 * its scroll view; onViewCreated then builds the two presenters, fills the header and button bar,
 * binds the form to the view models, and connects click, focus, text and event observers. As the
 * user types, afterTextChanged clears a shown error and, while the new-password field has focus,
 * refreshes the presenter's state. onCreateView must run before onViewCreated, because
 * contentBinding is only set there.
 */
package com.norledex.password.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.norledex.framework.ui.binding.BindingButtonModel;
import com.norledex.framework.ui.binding.BindingButtonbarModel;
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel;
import mobile.app.password.fragments.BaseViewModelFragment;
import mobile.app.password.fragments.ButtonStateObserver;
import mobile.app.password.fragments.ErrorObserver;
import mobile.app.password.fragments.NewPasswordFocusChangeListener;
import mobile.app.password.fragments.PasswordStrengthInfoClickListener;
import mobile.app.password.listeners.PasswordChangeListener;
import mobile.app.password.presenters.PasswordChangePresenter;
import mobile.app.password.presenters.PasswordValidationPresenter;
import mobile.app.password.viewmodels.PasswordValidationModel;
import mobile.app.viewmodel.delegates.ViewModelDelegate;

import mobile.common.shared.outlines.Outlines;

import com.norledex.android.mobi.R;
import com.norledex.component.masthead.MastheadNavigationType;
import com.norledex.component.textfield.TextFieldComponent;
import com.norledex.component.textfield.TextFieldPasswordComponent;
import com.norledex.framework.ui.binding.InfoText;
import com.norledex.framework.ui.databinding.LayoutBindingDialogMastheadDescriptionButtonbarScrollviewBinding;
import com.norledex.password.PasswordActivity;
import com.norledex.password.databinding.FragmentPasswordChangeBinding;

import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.DialogButtonClickListener;
import unnamed.IndexedObserver;

public final class PasswordChangeFragment extends BaseViewModelFragment implements
        TextWatcher {

    // region Presenters
    public PasswordValidationPresenter passwordValidationPresenter;

    public PasswordChangePresenter passwordChangePresenter;
    // endregion

    public static final KProperty[] VALIDATION_MODEL_PROPERTIES = {
            Outlines.propertyReference(PasswordChangeFragment.class, "validationModel", "getValidationModel()Lcom/norledex/password/viewmodels/PasswordValidationViewModel;", 0)
    };

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // The listener is kept only when the host context implements PasswordChangeListener; any
        // other host leaves it null.
        passwordChangeListener = context instanceof PasswordChangeListener
                ? (PasswordChangeListener) context
                : null;
    }

    public FragmentPasswordChangeBinding contentBinding;

    public TextFieldPasswordComponent currentPasswordView;
    public TextFieldPasswordComponent newPasswordView;
    public TextFieldPasswordComponent confirmPasswordView;

    public ImageButton passwordStrengthInfoButton;

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the listener so the fragment does not keep its former host after it detaches.
        passwordChangeListener = null;
    }

    public final ViewModelDelegate validationModelDelegate =
            new ViewModelDelegate<>(PasswordValidationModel.class);

    @Override
    public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {}

    /**
     * Both fields and the confirm field share this watcher, so any edit clears a shown error. Only
     * when the new-password field has focus are the new-password and validation states also
     * refreshed, each with (true, true).
     */
    @Override
    public void afterTextChanged(@Nullable Editable s) {
        if (getViewModel().isErrorShown()) {
            getViewModel().showError.setValue(false);

            // Uses contentBinding and passwordChangePresenter, which are set in onCreateView and
            // onViewCreated; the watcher is connected only at the end of onViewCreated, after both
            // exist.
            if (contentBinding.changePasswordNewPassword.hasFocus()) {
                passwordChangePresenter.updateNewPasswordState(true, true);
                passwordChangePresenter.updateValidationState(true, true);
            }
        }
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The presenters are built here and not at construction because getViewModel and the
        // delegate are read only once the view exists.
        this.passwordValidationPresenter = new PasswordValidationPresenter((PasswordValidationModel) this.validationModelDelegate.getValue(this, VALIDATION_MODEL_PROPERTIES[0]));
        this.passwordChangePresenter = new PasswordChangePresenter(getViewModel());

        LayoutBindingDialogMastheadDescriptionButtonbarScrollviewBinding layoutBinding = getLayoutBinding();
        // Picks the title and the right button label from the same launch mode check. For example,
        // RESET_PASSWORD gives the pre-sign-on title with a Next button; any other mode gives the
        // post-sign-on title with a Save button.
        int titleId = passwordChangePresenter.viewModel.getLaunchMode() == PasswordActivity.Companion.LaunchMode.RESET_PASSWORD
                ? R.string.password_changepassword_pre_signon_title
                : R.string.password_changepassword_post_signon_title;
        // One listener class serves both buttons; index 0 marks the left (cancel) button and index
        // 1 at the right button marks the other, and each gets this fragment.
        DialogButtonClickListener leftButtonClickListener = new DialogButtonClickListener(0, this);
        int rightButtonLabelId = PasswordActivity.Companion.LaunchMode.RESET_PASSWORD == getViewModel().getLaunchMode()
                ? R.string.password_changepassword_next_button
                : R.string.password_changepassword_save_button;
        DialogButtonClickListener rightButtonClickListener = new DialogButtonClickListener(1, this);
        // The header uses back navigation and hides the description bar; the button bar holds the
        // cancel button on the left and the mode-dependent button on the right.
        BindingDialogHeaderIconModel model = new BindingDialogHeaderIconModel();
        model.headerTitle = new InfoText(titleId);
        model.isDescriptionBarVisible = false;
        model.navigationType = MastheadNavigationType.BACK.getId();
        BindingButtonbarModel buttonBar = new BindingButtonbarModel();
        buttonBar.layoutType = 3;
        BindingButtonModel leftButton = new BindingButtonModel();
        leftButton.textInfo = new InfoText(R.string.password_changepassword_cancel_button);
        leftButton.onClickListener = leftButtonClickListener;
        buttonBar.left = leftButton;
        buttonBar.layoutType = 10;
        BindingButtonModel rightButton = new BindingButtonModel();
        rightButton.textInfo = new InfoText(rightButtonLabelId);
        rightButton.onClickListener = rightButtonClickListener;
        buttonBar.right = rightButton;
        model.buttonbar = buttonBar;
        layoutBinding.setModel(model);

        // Gives the binding the view lifecycle owner so that LiveData-backed expressions in the
        // layout update only while the view exists.
        contentBinding.setLifecycleOwner(getViewLifecycleOwner());
        contentBinding.setModel(getViewModel());
        contentBinding.setValidationModel((PasswordValidationModel) this.validationModelDelegate.getValue(this, VALIDATION_MODEL_PROPERTIES[0]));
        contentBinding.setPresenter(passwordChangePresenter);

        // Keeps the three password fields in fields as well, so other code can reach them without
        // going through the binding.
        TextFieldPasswordComponent textFieldPasswordComponent = contentBinding.changePasswordCurrentPassword;
        currentPasswordView = textFieldPasswordComponent;

        textFieldPasswordComponent = contentBinding.changePasswordNewPassword;
        newPasswordView = textFieldPasswordComponent;

        textFieldPasswordComponent = contentBinding.changePasswordConfirmPassword;
        confirmPasswordView = textFieldPasswordComponent;

        ImageButton imageButton = contentBinding.changePasswordValidationContainer.passwordStrengthInfo;
        passwordStrengthInfoButton = imageButton;

        // The strength info button and the new-password focus listener each get this fragment, so
        // they can act back on it.
        imageButton.setOnClickListener(
                new PasswordStrengthInfoClickListener(this)
        );

        TextFieldComponent textFieldComponent = newPasswordView;
        textFieldComponent.getEditText().setOnFocusChangeListener(
                new NewPasswordFocusChangeListener(this)
        );

        // Every observer uses getViewLifecycleOwner, so it is removed when the view is destroyed
        // and not when the fragment is. Status and result events share IndexedObserver, told apart
        // by indices 0 and 1.
        getViewModel().statusEvent.observe(getViewLifecycleOwner(), new IndexedObserver<>(
                0,
                this
        ));
        getViewModel().errorEvent.observe(getViewLifecycleOwner(), new ErrorObserver<>(this));
        getViewModel().resultEvent.observe(getViewLifecycleOwner(), new IndexedObserver<>(
                1,
                this
        ));
        getViewModel().buttonStateEvent.observe(getViewLifecycleOwner(), new ButtonStateObserver<>(this));

        // The watcher is set on each field's textWatcher property rather than added to its
        // EditText; this runs last so afterTextChanged never runs before the presenters exist.
        TextFieldComponent textFieldComponent2 = currentPasswordView;
        textFieldComponent2.textWatcher = this;

        textFieldComponent2 = newPasswordView;
        textFieldComponent2.textWatcher = this;

        textFieldComponent2 = confirmPasswordView;
        textFieldComponent2.textWatcher = this;

        // Tells the optional view listener that the view is ready, only after all wiring above is
        // done.
        if (passwordViewListener != null) {
            passwordViewListener.onPasswordChangeViewCreated();
        }
    }

    /**
     * Static accessors for the presenters; they return null if onViewCreated has not yet run on
     * the given fragment.
     */
    public static final PasswordChangePresenter getPasswordChangePresenter(PasswordChangeFragment fragment) {
        return fragment.passwordChangePresenter;
    }

    public static final PasswordValidationPresenter getPasswordValidationPresenter(PasswordChangeFragment fragment) {
        return fragment.passwordValidationPresenter;
    }

    @Nullable
    @Override
    public View onCreateView(
            @NotNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The shell is inflated without attaching to the container, because the fragment manager
        // adds the returned root itself.
        setLayoutBinding(
                LayoutBindingDialogMastheadDescriptionButtonbarScrollviewBinding.inflate(
                        inflater,
                        container,
                        false
                )
        );
        // The form is inflated straight into the shell's scroll view (attachToRoot true), so the
        // shell root returned below already holds it.
        FragmentPasswordChangeBinding fragmentBinding = FragmentPasswordChangeBinding.inflate(
                inflater,
                getLayoutBinding().scrollview,
                true
        );
        contentBinding = fragmentBinding;

        return getLayoutBinding().getRoot();
    }
}
