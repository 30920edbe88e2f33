/*
 * Gives typed access to the views of the fragment_verification layout, so callers do not have to
 * look each one up by id. A binding comes either from inflate, which builds the layout and hands
 * its root to bind, or from bind called on a root that already exists. Two views,
 * message_container and title, are required, and bind throws if either is absent. The other four
 * are stored as whatever the lookup returned, so they may be null.
 */
package com.norledex.android.mobi.banking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.android.mobi.banking.R;
import com.norledex.framework.views.ButtonToolbar;

public final class FragmentVerificationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * bind never checks the nullable fields, like this one, for absence, so callers must test them
     * for null before use.
     */
    @Nullable
    public final View divider;

    @NonNull
    public final LinearLayout messageContainer;

    @Nullable
    public final Button negative;

    @Nullable
    public final Button positive;

    @NonNull
    public final TextView title;

    @Nullable
    public final ButtonToolbar toolbar;

    @NonNull
    public static FragmentVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build layout parameters from, and the
        // root is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false lets the parent supply layout parameters without attaching the view.
        // Attaching happens below instead, so parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_verification, parent, false);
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

    private FragmentVerificationBinding(@NonNull LinearLayout rootView, @Nullable View divider,
            @NonNull LinearLayout messageContainer, @Nullable Button negative, @Nullable Button positive,
            @NonNull TextView title, @Nullable ButtonToolbar toolbar) {
        this.rootView = rootView;
        this.divider = divider;
        this.messageContainer = messageContainer;
        this.negative = negative;
        this.positive = positive;
        this.title = title;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentVerificationBinding bind(@NonNull View rootView) {
        // Required views break out to report the id of the first one missing.
        int id;
        missingId: {
            View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
            // Only the required lookups store their id in id. The thrown message can therefore
            // name only message_container or title, never an optional view.
            id = R.id.message_container;
            LinearLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
            // message_container is checked before title, so a root lacking both reports
            // message_container.
            if (messageContainer == null) {
                break missingId;
            }
            Button negative = ViewBindings.findChildViewById(rootView, R.id.negative);
            Button positive = ViewBindings.findChildViewById(rootView, R.id.positive);
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            ButtonToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);

            // The cast expects a LinearLayout root, and a root of any other type throws
            // ClassCastException.
            return new FragmentVerificationBinding((LinearLayout) rootView, divider, messageContainer, negative,
                    positive, title, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
