/*
 * Wraps a view whose root is itself a SimpleComponentView and exposes that one view twice, as the
 * root and as pastPayment. The inflate overloads inflate the stub_billpayment_component_past
 * layout and attach it only when asked, then hand it to bind. bind does no child lookups; it only
 * checks for null and casts the root.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.android.mobi.R;
import com.norledex.framework.views.component.SimpleComponentView;

public final class StubBillpaymentComponentPastBinding {

    private final SimpleComponentView rootView;

    @NonNull
    public final SimpleComponentView pastPayment;

    private StubBillpaymentComponentPastBinding(@NonNull SimpleComponentView rootView, @NonNull SimpleComponentView pastPayment) {
        this.rootView = rootView;
        this.pastPayment = pastPayment;
    }

    @NonNull
    public static StubBillpaymentComponentPastBinding bind(@NonNull View rootView) {
        // The null check runs even though the parameter is annotated @NonNull, so a null view
        // fails here with the message "rootView" rather than later at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No findViewById is done here, so pastPayment and rootView are the same object. A root of
        // any other type fails with ClassCastException.
        SimpleComponentView pastPayment = (SimpleComponentView) rootView;

        return new StubBillpaymentComponentPastBinding((SimpleComponentView) rootView, pastPayment);
    }

    @NonNull
    public static StubBillpaymentComponentPastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StubBillpaymentComponentPastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets the inflater use parent only for layout params. When attachToParent
        // is true, parent must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.stub_billpayment_component_past, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public SimpleComponentView getRoot() {
        return rootView;
    }
}
