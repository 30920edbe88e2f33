/*
 * Declares the typed binding for the lost or stolen card replacement confirmation layout, exposing
 * six views and the presenter that feeds them. Every static bind and inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with
 * R.layout.fragment_replace_lost_stolen_card_confirmation and casts the result to this type. The
 * presenter setter is abstract: the subclass stores the value and schedules rebinding, and
 * getPresenter returns whatever was stored last.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;
import com.norledex.app.modules.accounts.replaceloststolencard.tools.ReplaceLostStolenCardConfirmationPresenter;

public abstract class FragmentReplaceLostStolenCardConfirmationBinding extends ViewDataBinding {

    /**
     * Receives the confirmation address text from the presenter, refreshed when the address bit or
     * a full rebind is pending.
     */
    @NonNull
    public final TextView address;

    /**
     * Its visibility follows the presenter's shouldDisplayAddress value: VISIBLE when true, and
     * GONE when false or when no presenter is set.
     */
    @NonNull
    public final LinearLayout addressContainer;

    /**
     * No binding expression writes to this view; the subclass only locates it by its id.
     */
    @NonNull
    public final TextView addressTitle;

    @NonNull
    public final TextView confirmationMessage;

    /**
     * Shown or hidden from the presenter's isAccessCardReplaced value, which is re-read only when
     * the presenter changes or everything is rebound.
     */
    @NonNull
    public final TextView lostCardNote;

    /**
     * Its visibility is copied as an int from the presenter's getGooglePayDeepLinkVisibility
     * value.
     */
    @NonNull
    public final CardView reportLostStolenAddToGooglePayCard;

    @Bindable
    protected ReplaceLostStolenCardConfirmationPresenter mPresenter;

    /**
     * The subclass passes these views already cast, so its super call must list them in exactly
     * this order.
     */
    public FragmentReplaceLostStolenCardConfirmationBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView address, LinearLayout addressContainer, TextView addressTitle,
            TextView confirmationMessage,
            TextView lostCardNote, CardView reportLostStolenAddToGooglePayCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.addressContainer = addressContainer;
        this.addressTitle = addressTitle;
        this.confirmationMessage = confirmationMessage;
        this.lostCardNote = lostCardNote;
        this.reportLostStolenAddToGooglePayCard = reportLostStolenAddToGooglePayCard;
    }

    public static FragmentReplaceLostStolenCardConfirmationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentReplaceLostStolenCardConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentReplaceLostStolenCardConfirmationBinding) ViewDataBinding.bind(component, view,
                R.layout.fragment_replace_lost_stolen_card_confirmation);
    }

    @NonNull
    public static FragmentReplaceLostStolenCardConfirmationBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentReplaceLostStolenCardConfirmationBinding inflate(LayoutInflater layoutInflater,
            @Nullable Object component) {
        // No parent and no attachment, so the caller has to add the returned root view itself.
        return (FragmentReplaceLostStolenCardConfirmationBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.fragment_replace_lost_stolen_card_confirmation, null, false, component);
    }

    @NonNull
    public static FragmentReplaceLostStolenCardConfirmationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentReplaceLostStolenCardConfirmationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean b, @Nullable Object component) {
        return (FragmentReplaceLostStolenCardConfirmationBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.fragment_replace_lost_stolen_card_confirmation, viewGroup, b, component);
    }

    public abstract void setPresenter(@Nullable ReplaceLostStolenCardConfirmationPresenter presenter);

    @Nullable
    public ReplaceLostStolenCardConfirmationPresenter getPresenter() {
        return mPresenter;
    }

}
