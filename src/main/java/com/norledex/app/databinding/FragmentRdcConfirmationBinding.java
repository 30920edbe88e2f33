/*
 * Binds the fragment_rdc_confirmation layout by plain view lookup, without data binding. bind
 * finds six required child views by id, keeps them in final fields, and getRoot returns the
 * FrameLayout root. Both inflate overloads end in bind, so a view missing from the inflated layout
 * raises an exception when the binding is created, not later when a field is used.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.android.mobi.banking.modules.mto.views.OfferTeaser;
import com.norledex.android.mobi.banking.views.components.ReceiverComponentView;
import com.norledex.app.R;
import com.norledex.framework.views.component.CurrencyComponentView;
import com.norledex.framework.views.component.DateComponentView;

public final class FragmentRdcConfirmationBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
     * FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CurrencyComponentView amountComponent;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final DateComponentView dateComponent;

    @NonNull
    public final ReceiverComponentView fromComponent;

    @NonNull
    public final OfferTeaser mtoOfferTeaser;

    @NonNull
    public final TextView referenceNumber;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private FragmentRdcConfirmationBinding(@NonNull FrameLayout rootView,
            @NonNull CurrencyComponentView amountComponent, @NonNull View bottomDivider,
            @NonNull DateComponentView dateComponent, @NonNull ReceiverComponentView fromComponent,
            @NonNull OfferTeaser mtoOfferTeaser, @NonNull TextView referenceNumber) {
        this.rootView = rootView;
        this.amountComponent = amountComponent;
        this.bottomDivider = bottomDivider;
        this.dateComponent = dateComponent;
        this.fromComponent = fromComponent;
        this.mtoOfferTeaser = mtoOfferTeaser;
        this.referenceNumber = referenceNumber;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRdcConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container, and the caller must add
        // it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRdcConfirmationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching. The parent only supplies layout
        // params, and inflate returns the layout root rather than the parent; the root is then
        // added explicitly. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_rdc_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRdcConfirmationBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with its id for the error message.
        int id;
        // Lookups run in a fixed order and stop at the first missing view. For example, if
        // date_component is absent, id holds R.id.date_component when the block is left, and the
        // message names only that id even if later views are missing too.
        missingId: {
            id = R.id.amount_component;
            CurrencyComponentView amountComponent = ViewBindings.findChildViewById(rootView, id);
            if (amountComponent == null) {
                break missingId;
            }

            id = R.id.bottom_divider;
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }

            id = R.id.date_component;
            DateComponentView dateComponent = ViewBindings.findChildViewById(rootView, id);
            if (dateComponent == null) {
                break missingId;
            }

            id = R.id.from_component;
            ReceiverComponentView fromComponent = ViewBindings.findChildViewById(rootView, id);
            if (fromComponent == null) {
                break missingId;
            }

            id = R.id.mto_offer_teaser;
            OfferTeaser mtoOfferTeaser = ViewBindings.findChildViewById(rootView, id);
            if (mtoOfferTeaser == null) {
                break missingId;
            }

            id = R.id.reference_number;
            TextView referenceNumber = ViewBindings.findChildViewById(rootView, id);
            if (referenceNumber == null) {
                break missingId;
            }

            // rootView must be a FrameLayout, otherwise this cast throws ClassCastException.
            return new FragmentRdcConfirmationBinding((FrameLayout) rootView, amountComponent,
                    bottomDivider, dateComponent, fromComponent, mtoOfferTeaser, referenceNumber);
        }
        // getResourceName turns the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
