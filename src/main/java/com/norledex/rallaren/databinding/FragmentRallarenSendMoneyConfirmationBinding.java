/*
 * Declares the binding type for the send-money confirmation layout: eleven view references taken
 * from that layout (a text view, a tertiary button, and display items and rows) and the model and
 * presenter variables the layout reads. Every inflate and bind overload resolves to
 * ViewDataBinding with R.layout.fragment_rallaren_send_money_confirmation and casts the result to
 * this type. A concrete subclass must implement setModel and setPresenter and perform the view
 * updates. The getters only return the protected fields those setters write.
 */
package com.norledex.rallaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.button.TertiaryButtonComponent;
import com.norledex.component.datadisplay.DataDisplayComponent;
import com.norledex.component.datadisplay.row.DataDisplayRowComponent;
import com.norledex.rallaren.R;
import com.norledex.rallaren.models.RallarenMoveMoneyViewModel;
import com.norledex.rallaren.tools.RallarenMoveMoneyPresenter;

/**
 * Abstract: it holds references and variables and leaves change tracking and rebinding to a
 * subclass.
 */
public abstract class FragmentRallarenSendMoneyConfirmationBinding extends ViewDataBinding {

    /**
     * Filled once by the constructor and final afterwards; which view lands in which field depends
     * on the constructor's parameter order, not on the order of these declarations.
     */
    @NonNull
    public final TextView rallarenConfirmationStoppingBankTransfer;

    @NonNull
    public final TertiaryButtonComponent rallarenOneTimeTransactionSaveContact;

    @NonNull
    public final DataDisplayComponent rallarenSendMoneyConfirmationAccount;

    @NonNull
    public final DataDisplayComponent rallarenSendMoneyConfirmationAmount;

    @NonNull
    public final DataDisplayRowComponent rallarenSendMoneyConfirmationDirectDepositEnabledInformationMessage;

    @NonNull
    public final DataDisplayComponent rallarenSendMoneyConfirmationEnds;

    @NonNull
    public final DataDisplayComponent rallarenSendMoneyConfirmationExpiryDate;

    @NonNull
    public final DataDisplayComponent rallarenSendMoneyConfirmationFrequency;

    @NonNull
    public final DataDisplayComponent rallarenSendMoneyConfirmationRecipient;

    @NonNull
    public final DataDisplayComponent rallarenSendMoneyConfirmationStartingOn;

    @NonNull
    public final DataDisplayRowComponent rallarenSendMoneyConfirmationTrackTransfer;


    /**
     * Written through the subclass's setModel; null is allowed, and getModel returns whatever was
     * last stored.
     */
    @Bindable
    protected RallarenMoveMoneyViewModel mModel;

    @Bindable
    protected RallarenMoveMoneyPresenter mPresenter;

    /**
     * Views are assigned by parameter name, so a subclass must pass all eleven in exactly this
     * order; _localFieldCount tells the parent how many observed slots to allocate.
     */
    public FragmentRallarenSendMoneyConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView rallarenConfirmationStoppingBankTransfer, TertiaryButtonComponent rallarenOneTimeTransactionSaveContact, DataDisplayComponent rallarenSendMoneyConfirmationAccount, DataDisplayComponent rallarenSendMoneyConfirmationAmount, DataDisplayRowComponent rallarenSendMoneyConfirmationDirectDepositEnabledInformationMessage, DataDisplayComponent rallarenSendMoneyConfirmationEnds, DataDisplayComponent rallarenSendMoneyConfirmationExpiryDate, DataDisplayComponent rallarenSendMoneyConfirmationFrequency, DataDisplayComponent rallarenSendMoneyConfirmationRecipient, DataDisplayComponent rallarenSendMoneyConfirmationStartingOn, DataDisplayRowComponent rallarenSendMoneyConfirmationTrackTransfer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rallarenConfirmationStoppingBankTransfer = rallarenConfirmationStoppingBankTransfer;
        this.rallarenOneTimeTransactionSaveContact = rallarenOneTimeTransactionSaveContact;
        this.rallarenSendMoneyConfirmationAccount = rallarenSendMoneyConfirmationAccount;
        this.rallarenSendMoneyConfirmationAmount = rallarenSendMoneyConfirmationAmount;
        this.rallarenSendMoneyConfirmationDirectDepositEnabledInformationMessage = rallarenSendMoneyConfirmationDirectDepositEnabledInformationMessage;
        this.rallarenSendMoneyConfirmationEnds = rallarenSendMoneyConfirmationEnds;
        this.rallarenSendMoneyConfirmationExpiryDate = rallarenSendMoneyConfirmationExpiryDate;
        this.rallarenSendMoneyConfirmationFrequency = rallarenSendMoneyConfirmationFrequency;
        this.rallarenSendMoneyConfirmationRecipient = rallarenSendMoneyConfirmationRecipient;
        this.rallarenSendMoneyConfirmationStartingOn = rallarenSendMoneyConfirmationStartingOn;
        this.rallarenSendMoneyConfirmationTrackTransfer = rallarenSendMoneyConfirmationTrackTransfer;
    }

    public abstract void setModel(@Nullable RallarenMoveMoneyViewModel model);

    @Nullable
    public RallarenMoveMoneyViewModel getModel() {
        return mModel;
    }

    public abstract void setPresenter(@Nullable RallarenMoveMoneyPresenter presenter);

    @Nullable
    public RallarenMoveMoneyPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Uses the default component; with attachToRoot false, root only supplies layout parameters
     * for the inflated view.
     */
    @NonNull
    public static FragmentRallarenSendMoneyConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Kept for callers that pass their own component object. The cast holds only while
     * fragment_rallaren_send_money_confirmation is a data-binding layout of this class.
     */
    @Deprecated
    @NonNull
    public static FragmentRallarenSendMoneyConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root at once, so the caller must
        // not add it again.
        return (FragmentRallarenSendMoneyConfirmationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rallaren_send_money_confirmation, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the result has to be placed in a container by the caller.
     */
    @NonNull
    public static FragmentRallarenSendMoneyConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRallarenSendMoneyConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null root and attachToRoot false.
        return (FragmentRallarenSendMoneyConfirmationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rallaren_send_money_confirmation, null, false, component);
    }

    /**
     * The view must be the root of fragment_rallaren_send_money_confirmation. A view from another
     * layout fails the cast or the lookup.
     */
    public static FragmentRallarenSendMoneyConfirmationBinding bind(@NonNull View view) {
        // Supplies the default component, then binds the existing view tree instead of inflating a
        // new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRallarenSendMoneyConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind resolves a binding for this layout id on the given view; the cast
        // assumes that binding is of this type.
        return (FragmentRallarenSendMoneyConfirmationBinding)ViewDataBinding.bind(component, view, R.layout.fragment_rallaren_send_money_confirmation);
    }
}
