/*
 * Holds typed references to the nine views of the fragment_activate_card layout and offers static
 * ways to get such a holder, either by inflating that layout or by attaching to a view that
 * already holds it. The overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those hand the
 * layout id to ViewDataBinding, and the library builds the concrete subclass, which fills the
 * fields through this constructor. Callers read the public fields once inflate or bind returns;
 * nothing here reassigns them.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;
import com.norledex.component.button.PrimaryButtonComponent;
import com.norledex.framework.views.component.SimpleComponentView;

public abstract class FragmentActivateCardBinding extends ViewDataBinding {

    @NonNull
    public final PrimaryButtonComponent activateButton;

    @NonNull
    public final TextView activateCardEnterInformationMessage;

    @NonNull
    public final TextView activateCardNote;

    @NonNull
    public final SimpleComponentView cardCvvText;

    @NonNull
    public final LinearLayout cardExpiryContainer;

    @NonNull
    public final SimpleComponentView cardExpiryMonth;

    @NonNull
    public final SimpleComponentView cardExpiryYear;

    @NonNull
    public final SimpleComponentView cardNumberText;

    @NonNull
    public final TextView cvvNote;

    /**
     * Receives views that the concrete subclass has already located; _localFieldCount tells the
     * base class how many observable fields to track, and the subclass in this package passes 0.
     */
    public FragmentActivateCardBinding(Object _bindingComponent, View _root,
            int _localFieldCount, PrimaryButtonComponent activateButton,
            TextView activateCardEnterInformationMessage, TextView activateCardNote,
            SimpleComponentView cardCvvText, LinearLayout cardExpiryContainer,
            SimpleComponentView cardExpiryMonth, SimpleComponentView cardExpiryYear,
            SimpleComponentView cardNumberText, TextView cvvNote) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activateButton = activateButton;
        this.activateCardEnterInformationMessage = activateCardEnterInformationMessage;
        this.activateCardNote = activateCardNote;
        this.cardCvvText = cardCvvText;
        this.cardExpiryContainer = cardExpiryContainer;
        this.cardExpiryMonth = cardExpiryMonth;
        this.cardExpiryYear = cardExpiryYear;
        this.cardNumberText = cardNumberText;
        this.cvvNote = cvvNote;
    }

    @NonNull
    public static FragmentActivateCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's choice of root and attachToRoot; attachToRoot decides whether the new
        // view is added under root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentActivateCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentActivateCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentActivateCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.fragment_activate_card through the given inflater and
        // returns the binding the library creates for that layout.
        return ViewDataBinding.<FragmentActivateCardBinding>inflateInternal(inflater, R.layout.fragment_activate_card, root, attachToRoot, bindingComponent);

    }

    @Deprecated
    @NonNull
    public static FragmentActivateCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passes null and false, so the inflated view has no parent and gets no layout params from
        // one.
        return ViewDataBinding.<FragmentActivateCardBinding>inflateInternal(inflater, R.layout.fragment_activate_card, null, false, bindingComponent);

    }

    @Deprecated
    @NonNull
    public static FragmentActivateCardBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Asks the library for the binding that matches view and this layout id; the view is
        // expected to be the root of an inflated fragment_activate_card.
        return (FragmentActivateCardBinding) bind(bindingComponent, view, R.layout.fragment_activate_card);

    }

}
