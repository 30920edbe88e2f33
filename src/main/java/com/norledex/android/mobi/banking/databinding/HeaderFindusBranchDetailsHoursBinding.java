/*
 * Maps the six views of the header_findus_branch_details_hours layout onto typed fields, and every
 * one of them is required. inflate creates the layout and passes its root to bind. bind looks each
 * view up in a fixed order and either returns a binding that holds all six, or throws naming the
 * first id it could not find. Fields are final, so a binding never changes after construction, and
 * getRoot returns the same root bind received, cast to LinearLayout.
 */
package com.norledex.android.mobi.banking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.android.mobi.banking.R;

public final class HeaderFindusBranchDetailsHoursBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every view field here is non-null once construction succeeds, because bind refuses to build
     * the binding if any lookup returns null.
     */
    @NonNull
    public final ImageView branchHoursGroupIcon;

    @NonNull
    public final TextView branchHoursGroupTitle;

    @NonNull
    public final LinearLayout branchHoursHeader;

    @NonNull
    public final TextView headerActiveDay;

    @NonNull
    public final TextView headerActiveTime;

    @NonNull
    public final LinearLayout headerCurrentDayHours;

    @NonNull
    public static HeaderFindusBranchDetailsHoursBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderFindusBranchDetailsHoursBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout parameters at this point. The add below
        // attaches the view, and with attachToParent true a null parent would fail there.
        View root = inflater.inflate(R.layout.header_findus_branch_details_hours, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private HeaderFindusBranchDetailsHoursBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView branchHoursGroupIcon, @NonNull TextView branchHoursGroupTitle,
            @NonNull LinearLayout branchHoursHeader, @NonNull TextView headerActiveDay,
            @NonNull TextView headerActiveTime, @NonNull LinearLayout headerCurrentDayHours) {
        this.rootView = rootView;
        this.branchHoursGroupIcon = branchHoursGroupIcon;
        this.branchHoursGroupTitle = branchHoursGroupTitle;
        this.branchHoursHeader = branchHoursHeader;
        this.headerActiveDay = headerActiveDay;
        this.headerActiveTime = headerActiveTime;
        this.headerCurrentDayHours = headerCurrentDayHours;
    }

    @NonNull
    public static HeaderFindusBranchDetailsHoursBinding bind(@NonNull View rootView) {
        // Required views break out to report the id of the first one missing.
        int id;
        // Worked example: the icon, group title and branch_hours_header are found, but
        // header_active_day is not. id then holds R.id.header_active_day at the break, so the
        // message reads "Missing required view with ID:" followed by that id's resource name in
        // package:type/entry form.
        missingId: {
            id = R.id.branch_hours_group_icon;
            ImageView branchHoursGroupIcon = ViewBindings.findChildViewById(rootView, id);
            if (branchHoursGroupIcon == null) {
                break missingId;
            }
            id = R.id.branch_hours_group_title;
            TextView branchHoursGroupTitle = ViewBindings.findChildViewById(rootView, id);
            if (branchHoursGroupTitle == null) {
                break missingId;
            }
            id = R.id.branch_hours_header;
            LinearLayout branchHoursHeader = ViewBindings.findChildViewById(rootView, id);
            if (branchHoursHeader == null) {
                break missingId;
            }
            id = R.id.header_active_day;
            TextView headerActiveDay = ViewBindings.findChildViewById(rootView, id);
            if (headerActiveDay == null) {
                break missingId;
            }
            id = R.id.header_active_time;
            TextView headerActiveTime = ViewBindings.findChildViewById(rootView, id);
            if (headerActiveTime == null) {
                break missingId;
            }
            id = R.id.header_current_day_hours;
            // Lookup order decides which id is reported when several are absent. Reordering these
            // blocks changes the message, but not whether bind fails.
            LinearLayout headerCurrentDayHours = ViewBindings.findChildViewById(rootView, id);
            if (headerCurrentDayHours == null) {
                break missingId;
            }

            // All six checks have passed at this point, so no null reaches the constructor. The
            // root cast still needs a LinearLayout.
            return new HeaderFindusBranchDetailsHoursBinding((LinearLayout) rootView, branchHoursGroupIcon,
                    branchHoursGroupTitle, branchHoursHeader, headerActiveDay, headerActiveTime,
                    headerCurrentDayHours);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
