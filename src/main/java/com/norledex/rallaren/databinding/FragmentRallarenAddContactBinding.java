/*
 * Exposes the views of the add-contact layout, together with a presenter and a view model, as
 * fields of one binding object. Each view arrives through the constructor in a fixed order and
 * stays assigned for the life of the binding, while the presenter and view model live in protected
 * @Bindable fields that a concrete subclass writes through the abstract setters. Static inflate
 * overloads build the binding from the layout resource, and bind overloads attach it to a view
 * tree that is already inflated; the shorter forms only add DataBindingUtil's default component
 * before delegating.
 */
package com.norledex.rallaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.collapsibletextfield.CollapsibleTextFieldComponent;
import com.norledex.component.datadisplay.row.DataDisplayRowComponent;
import com.norledex.component.selection.SelectionComponent;
import com.norledex.component.statecontainer.StateContainerComponent;
import com.norledex.component.textfield.TextFieldComponent;
import com.norledex.rallaren.R;
import com.norledex.rallaren.contacts.RallarenAddContactPresenter;
import com.norledex.rallaren.contacts.RallarenAddContactViewModel;

public abstract class FragmentRallarenAddContactBinding extends ViewDataBinding {

    /**
     * Protected so the concrete subclass can write it from setPresenter; it stays null until a
     * presenter is set, and getPresenter returns it as is.
     */
    @Bindable
    protected RallarenAddContactPresenter mPresenter;

    /**
     * Written by the subclass's setViewModel and read back by getViewModel; null until a view
     * model is set.
     */
    @Bindable
    protected RallarenAddContactViewModel mViewModel;

    /**
     * Like every view field here it is final and assigned only in the constructor, so code holding
     * the binding can keep using it without checking for replacement.
     */
    @NonNull
    public final TextFieldComponent rallarenAddBankAccountAccountNumber;

    @NonNull
    public final TextFieldComponent rallarenAddBankAccountAccountNumberConfirmation;

    /**
     * Eight fields in this class are StateContainerComponent, so mixing two of them up in the
     * constructor call would still compile.
     */
    @NonNull
    public final StateContainerComponent rallarenAddBankAccountBankNumberConfirmationState;

    @NonNull
    public final StateContainerComponent rallarenAddBankAccountBankNumberState;

    /**
     * Two LinearLayout fields sit next to each other in the parameter list, so their argument
     * order matters too.
     */
    @NonNull
    public final LinearLayout rallarenAddBankAccountContainer;

    /**
     * One of five DataDisplayRowComponent fields; like the others of a shared type, it is told
     * apart only by its position in the constructor.
     */
    @NonNull
    public final DataDisplayRowComponent rallarenAddBankAccountDataDisplayRow;

    @NonNull
    public final DataDisplayRowComponent rallarenAddBankAccountErrorBanner;

    @NonNull
    public final TextFieldComponent rallarenAddBankAccountInstitutionNumber;

    @NonNull
    public final StateContainerComponent rallarenAddBankAccountInstitutionNumberState;

    @NonNull
    public final LinearLayout rallarenAddBankAccountLayout;

    @NonNull
    public final TextFieldComponent rallarenAddBankAccountTransitNumber;

    @NonNull
    public final StateContainerComponent rallarenAddBankAccountTransitNumberState;

    /**
     * One of two CollapsibleTextFieldComponent fields.
     */
    @NonNull
    public final CollapsibleTextFieldComponent rallarenAddContactEmailAddress;

    @NonNull
    public final StateContainerComponent rallarenAddContactEmailAddressContainer;

    @NonNull
    public final DataDisplayRowComponent rallarenAddContactLanguagePreference;

    @NonNull
    public final StateContainerComponent rallarenAddContactLanguagePreferenceContainer;

    /**
     * One of two SelectionComponent fields.
     */
    @NonNull
    public final SelectionComponent rallarenAddContactMultipleEmailAddressSelector;

    @NonNull
    public final TextView rallarenAddContactMultipleEmailLabel;

    @NonNull
    public final TextView rallarenAddContactMultiplePhoneNumberLabel;

    @NonNull
    public final SelectionComponent rallarenAddContactMultiplePhoneNumberSelector;

    /**
     * One of five TextFieldComponent fields.
     */
    @NonNull
    public final TextFieldComponent rallarenAddContactName;

    @NonNull
    public final StateContainerComponent rallarenAddContactNameContainer;

    @NonNull
    public final CollapsibleTextFieldComponent rallarenAddContactPhoneNumber;

    @NonNull
    public final StateContainerComponent rallarenAddContactPhoneNumberContainer;

    @NonNull
    public final TextView rallarenBankAccountDetailsTitle;

    /**
     * Both ImageView fields are adjacent in the constructor, so their arguments can be swapped
     * without a compile error.
     */
    @NonNull
    public final ImageView rallarenBankAccountHeaderCollapseButton;

    @NonNull
    public final ImageView rallarenBankAccountHeaderInfoButton;

    @NonNull
    public final TextView rallarenButtonDeleteContact;

    @NonNull
    public final DataDisplayRowComponent rallarenEditContactFutureTransferWarning;

    @NonNull
    public final DataDisplayRowComponent rallarenImportDeviceContacts;

    /**
     * Last of the 31 view fields; the parameters follow the fields in alphabetical order of their
     * names, which puts it at the end.
     */
    @NonNull
    public final ScrollView scrollView;

    /**
     * Takes the 31 views positionally, so a subclass must pass them in exactly this order;
     * same-typed views such as the five TextFieldComponent fields would be silently swapped if the
     * order slipped.
     */
    public FragmentRallarenAddContactBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextFieldComponent rallarenAddBankAccountAccountNumber,
            TextFieldComponent rallarenAddBankAccountAccountNumberConfirmation,
            StateContainerComponent rallarenAddBankAccountBankNumberConfirmationState,
            StateContainerComponent rallarenAddBankAccountBankNumberState,
            LinearLayout rallarenAddBankAccountContainer,
            DataDisplayRowComponent rallarenAddBankAccountDataDisplayRow,
            DataDisplayRowComponent rallarenAddBankAccountErrorBanner,
            TextFieldComponent rallarenAddBankAccountInstitutionNumber,
            StateContainerComponent rallarenAddBankAccountInstitutionNumberState,
            LinearLayout rallarenAddBankAccountLayout,
            TextFieldComponent rallarenAddBankAccountTransitNumber,
            StateContainerComponent rallarenAddBankAccountTransitNumberState,
            CollapsibleTextFieldComponent rallarenAddContactEmailAddress,
            StateContainerComponent rallarenAddContactEmailAddressContainer,
            DataDisplayRowComponent rallarenAddContactLanguagePreference,
            StateContainerComponent rallarenAddContactLanguagePreferenceContainer,
            SelectionComponent rallarenAddContactMultipleEmailAddressSelector,
            TextView rallarenAddContactMultipleEmailLabel,
            TextView rallarenAddContactMultiplePhoneNumberLabel,
            SelectionComponent rallarenAddContactMultiplePhoneNumberSelector,
            TextFieldComponent rallarenAddContactName,
            StateContainerComponent rallarenAddContactNameContainer,
            CollapsibleTextFieldComponent rallarenAddContactPhoneNumber,
            StateContainerComponent rallarenAddContactPhoneNumberContainer,
            TextView rallarenBankAccountDetailsTitle,
            ImageView rallarenBankAccountHeaderCollapseButton,
            ImageView rallarenBankAccountHeaderInfoButton,
            TextView rallarenButtonDeleteContact,
            DataDisplayRowComponent rallarenEditContactFutureTransferWarning,
            DataDisplayRowComponent rallarenImportDeviceContacts, ScrollView scrollView) {
        // ViewDataBinding must be initialised first, since the Java language requires the super
        // call before the fields below can be set.
        super(_bindingComponent, _root, _localFieldCount);
        this.rallarenAddBankAccountAccountNumber = rallarenAddBankAccountAccountNumber;
        this.rallarenAddBankAccountAccountNumberConfirmation = rallarenAddBankAccountAccountNumberConfirmation;
        this.rallarenAddBankAccountBankNumberConfirmationState = rallarenAddBankAccountBankNumberConfirmationState;
        this.rallarenAddBankAccountBankNumberState = rallarenAddBankAccountBankNumberState;
        this.rallarenAddBankAccountContainer = rallarenAddBankAccountContainer;
        this.rallarenAddBankAccountDataDisplayRow = rallarenAddBankAccountDataDisplayRow;
        this.rallarenAddBankAccountErrorBanner = rallarenAddBankAccountErrorBanner;
        this.rallarenAddBankAccountInstitutionNumber = rallarenAddBankAccountInstitutionNumber;
        this.rallarenAddBankAccountInstitutionNumberState = rallarenAddBankAccountInstitutionNumberState;
        this.rallarenAddBankAccountLayout = rallarenAddBankAccountLayout;
        this.rallarenAddBankAccountTransitNumber = rallarenAddBankAccountTransitNumber;
        this.rallarenAddBankAccountTransitNumberState = rallarenAddBankAccountTransitNumberState;
        this.rallarenAddContactEmailAddress = rallarenAddContactEmailAddress;
        this.rallarenAddContactEmailAddressContainer = rallarenAddContactEmailAddressContainer;
        this.rallarenAddContactLanguagePreference = rallarenAddContactLanguagePreference;
        this.rallarenAddContactLanguagePreferenceContainer = rallarenAddContactLanguagePreferenceContainer;
        this.rallarenAddContactMultipleEmailAddressSelector = rallarenAddContactMultipleEmailAddressSelector;
        this.rallarenAddContactMultipleEmailLabel = rallarenAddContactMultipleEmailLabel;
        this.rallarenAddContactMultiplePhoneNumberLabel = rallarenAddContactMultiplePhoneNumberLabel;
        this.rallarenAddContactMultiplePhoneNumberSelector = rallarenAddContactMultiplePhoneNumberSelector;
        this.rallarenAddContactName = rallarenAddContactName;
        this.rallarenAddContactNameContainer = rallarenAddContactNameContainer;
        this.rallarenAddContactPhoneNumber = rallarenAddContactPhoneNumber;
        this.rallarenAddContactPhoneNumberContainer = rallarenAddContactPhoneNumberContainer;
        this.rallarenBankAccountDetailsTitle = rallarenBankAccountDetailsTitle;
        this.rallarenBankAccountHeaderCollapseButton = rallarenBankAccountHeaderCollapseButton;
        this.rallarenBankAccountHeaderInfoButton = rallarenBankAccountHeaderInfoButton;
        this.rallarenButtonDeleteContact = rallarenButtonDeleteContact;
        this.rallarenEditContactFutureTransferWarning = rallarenEditContactFutureTransferWarning;
        this.rallarenImportDeviceContacts = rallarenImportDeviceContacts;
        this.scrollView = scrollView;
    }

    /**
     * Abstract, so any effect of setting the presenter beyond storing it is up to the subclass;
     * getPresenter reads mPresenter, which that subclass is expected to write.
     */
    public abstract void setPresenter(@Nullable RallarenAddContactPresenter presenter);

    public abstract void setViewModel(@Nullable RallarenAddContactViewModel viewModel);

    /**
     * Returns whatever was last stored in mPresenter, or null if nothing has been set yet.
     */
    @Nullable
    public RallarenAddContactPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Returns the stored view model or null; the binding never creates one.
     */
    @Nullable
    public RallarenAddContactViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentRallarenAddContactBinding inflate (
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default binding component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRallarenAddContactBinding inflate (
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's root and attach choice and adds only the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRallarenAddContactBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // A given root supplies the layout params, and attachToRoot decides whether the inflated
        // view is also added to it.
        return ViewDataBinding.<FragmentRallarenAddContactBinding>inflateInternal(
                inflater, R.layout.fragment_rallaren_add_contact, root, attachToRoot,
                bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentRallarenAddContactBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root with attachToRoot false returns the view detached, for the caller to place.
        return ViewDataBinding.<FragmentRallarenAddContactBinding>inflateInternal(
                inflater, R.layout.fragment_rallaren_add_contact, null, false,
                bindingComponent);
    }

    /**
     * The view must be the root of fragment_rallaren_add_contact, otherwise binding fails.
     */
    public static FragmentRallarenAddContactBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRallarenAddContactBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The layout id tells ViewDataBinding.bind which binding to build, and the cast narrows
        // its general result to this type.
        return (FragmentRallarenAddContactBinding)bind(bindingComponent, view, R.layout.fragment_rallaren_add_contact);
    }
}
