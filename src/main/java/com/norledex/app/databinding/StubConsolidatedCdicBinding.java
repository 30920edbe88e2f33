/*
 * View binding for R.layout.stub_consolidated_cdic. inflate builds the layout detached, adds it to
 * the parent itself when asked, then calls bind, which finds the badge text and icon by id and
 * wraps them with the root LinearLayout. A missing child stops the lookup and throws
 * NullPointerException carrying that id's resource name.
 */
package com.norledex.app.databinding;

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

import com.norledex.app.R;

public final class StubConsolidatedCdicBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView cdicBadgeDescription;
    @NonNull
    public final ImageView cdicBadgeIcon;

    private StubConsolidatedCdicBinding(@NonNull LinearLayout rootView, @NonNull TextView cdicBadgeDescription,
            @NonNull ImageView cdicBadgeIcon) {
        this.rootView = rootView;
        this.cdicBadgeDescription = cdicBadgeDescription;
        this.cdicBadgeIcon = cdicBadgeIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StubConsolidatedCdicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StubConsolidatedCdicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating without attaching and adding the root by hand means bind always receives the
        // layout's own root; with attachToParent true a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.stub_consolidated_cdic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return StubConsolidatedCdicBinding.bind(root);
    }

    @NonNull
    public static StubConsolidatedCdicBinding bind(@NonNull View rootView) {

        int id;
        // The labelled block lets each failed lookup break out with id still holding the id that
        // was not found, which the code after the block turns into a resource name.
        missingId: {
            id = R.id.cdic_badge_description;
            TextView cdicBadgeDescription = ViewBindings.findChildViewById(rootView, id);
            if (cdicBadgeDescription == null) {
                break missingId;
            }

            id = R.id.cdic_badge_icon;
            ImageView cdicBadgeIcon = ViewBindings.findChildViewById(rootView, id);
            if (cdicBadgeIcon == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new StubConsolidatedCdicBinding((LinearLayout) rootView, cdicBadgeDescription,
                    cdicBadgeIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
