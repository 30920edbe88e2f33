/*
 * Wraps a LinearLayout-rooted layout containing a single required TextView with id title, giving
 * typed access to both. The one-argument inflate delegates to the three-argument form with no
 * parent, and that form inflates and optionally attaches. Every path ends in bind, which is also
 * the entry point for views inflated elsewhere.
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

public final class HolderAccountDetailsMortgageTitleHeadingSummaryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public static HolderAccountDetailsMortgageTitleHeadingSummaryBinding inflate(
            @NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static HolderAccountDetailsMortgageTitleHeadingSummaryBinding inflate(
            @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing false here and calling addView afterwards keeps the inflated root as the value
        // handed to bind, while the parent, when given, still supplies layout parameters.
        View inflate = layoutInflater.inflate(R.layout.holder_account_details_mortgage_title_heading_summary, viewGroup, false);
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

    private HolderAccountDetailsMortgageTitleHeadingSummaryBinding(@NonNull LinearLayout rootView, @NonNull TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @NonNull
    public static HolderAccountDetailsMortgageTitleHeadingSummaryBinding bind(@NonNull View view) {
        TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
        if (title != null) {
            // The cast requires the supplied view to be a LinearLayout; any other root type fails
            // with ClassCastException before the binding exists.
            return new HolderAccountDetailsMortgageTitleHeadingSummaryBinding((LinearLayout) view, title);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.title)));
    }
}
