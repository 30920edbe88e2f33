/*
 * Binds a layout whose root is a LinearLayout holding one required TextView with id title. Callers
 * either inflate the layout through one of the two inflate overloads, both of which end in bind,
 * or pass an already-inflated view straight to bind. The resulting object then exposes the root
 * and the title view for the holder to fill in.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class HolderAccountDetailsMortgageInsuranceCoverageContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public static HolderAccountDetailsMortgageInsuranceCoverageContentBinding inflate(
            @NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static HolderAccountDetailsMortgageInsuranceCoverageContentBinding inflate(
            @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToParent false lets the parent supply layout parameters without
        // adding the view. Attaching happens separately below, so bind receives the inflated root
        // itself rather than the parent.
        View inflate = layoutInflater.inflate(R.layout.holder_account_details_mortgage_insurance_coverage_content, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private HolderAccountDetailsMortgageInsuranceCoverageContentBinding(@NonNull LinearLayout rootView, @NonNull TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @NonNull
    public static HolderAccountDetailsMortgageInsuranceCoverageContentBinding bind(@NonNull View view) {
        TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
        if (title != null) {
            return new HolderAccountDetailsMortgageInsuranceCoverageContentBinding((LinearLayout) view, title);
        }
        // Reached only when the title lookup returned null; the message carries the resource name
        // of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.title)));
    }
}
