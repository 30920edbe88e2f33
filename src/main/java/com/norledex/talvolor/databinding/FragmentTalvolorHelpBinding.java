/*
 * Turns the help screen's layout into one object whose final fields point at its views, one of
 * them the ConstraintLayout root itself. Both inflate methods inflate the layout and hand its root
 * to bind, and bind can also be called on a view inflated elsewhere. bind looks up each required
 * child by ID in a fixed order and builds the object only when all of them are found. Otherwise it
 * throws, naming the first ID it could not find. Nothing is reassigned after construction, so one
 * instance stays valid for as long as its view tree.
 */
package com.norledex.talvolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.component.button.PrimaryButtonComponent;
import com.norledex.component.button.SecondaryButtonComponent;
import com.norledex.talvolor.R;

/**
 * A result of inflating, and binding the variables for an individual XML layout file.
 * Access to the widgets is done through the inner variables.
 */
public final class FragmentTalvolorHelpBinding implements ViewBinding {
    /**
     * Same object as mainLayout, kept private and reached through getRoot() as ViewBinding
     * expects.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final ConstraintLayout misnapHeader;

    @NonNull
    public final TextView misnapHeaderText;

    @NonNull
    public final TextView misnapHelperText;

    @NonNull
    public final PrimaryButtonComponent misnapPrimaryBtn;

    @NonNull
    public final SecondaryButtonComponent misnapSecondaryBtn;

    /**
     * Private so that instances come only from bind, which has null-checked every argument before
     * calling this.
     */
    private FragmentTalvolorHelpBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final Barrier barrier, @NonNull final Guideline guideline,
            @NonNull final ConstraintLayout mainLayout,
            @NonNull final ConstraintLayout misnapHeader,
            @NonNull final TextView misnapHeaderText,
            @NonNull final TextView misnapHelperText,
            @NonNull final PrimaryButtonComponent misnapPrimaryBtn,
            @NonNull final SecondaryButtonComponent misnapSecondaryBtn) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.guideline = guideline;
        this.mainLayout = mainLayout;
        this.misnapHeader = misnapHeader;
        this.misnapHeaderText = misnapHeaderText;
        this.misnapHelperText = misnapHelperText;
        this.misnapPrimaryBtn = misnapPrimaryBtn;
        this.misnapSecondaryBtn = misnapSecondaryBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTalvolorHelpBinding inflate(
            @NonNull final LayoutInflater inflater) {
        // With no parent the inflater has no container to derive the root's layout params from,
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTalvolorHelpBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // attachToRoot is always false here, because inflating with true would return the parent,
        // not the inflated root that bind needs. The view is added by hand below, while the parent
        // still supplies layout params.
        final View root = inflater.inflate(R.layout.fragment_talvolor_help, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTalvolorHelpBinding bind(@NonNull final View rootView) {
        // A missing required view breaks out so its ID can be reported.
        int id;
        missingId: {
            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            // The main layout is the root itself, so it is cast rather than looked up; a root of
            // another type fails here with ClassCastException.
            final ConstraintLayout mainLayout = (ConstraintLayout) rootView;

            id = R.id.misnap_header;
            final ConstraintLayout misnapHeader = ViewBindings.findChildViewById(rootView, id);
            if (misnapHeader == null) {
                break missingId;
            }

            id = R.id.misnap_header_text;
            final TextView misnapHeaderText = ViewBindings.findChildViewById(rootView, id);
            if (misnapHeaderText == null) {
                break missingId;
            }

            id = R.id.misnap_helper_text;
            final TextView misnapHelperText = ViewBindings.findChildViewById(rootView, id);
            if (misnapHelperText == null) {
                break missingId;
            }

            id = R.id.misnap_primary_btn;
            final PrimaryButtonComponent misnapPrimaryBtn = ViewBindings.findChildViewById(rootView, id);
            if (misnapPrimaryBtn == null) {
                break missingId;
            }

            id = R.id.misnap_secondary_btn;
            final SecondaryButtonComponent misnapSecondaryBtn = ViewBindings.findChildViewById(rootView, id);
            if (misnapSecondaryBtn == null) {
                break missingId;
            }

            // Reached only when every lookup above returned a view, so all fields are non-null as
            // annotated.
            return new FragmentTalvolorHelpBinding((ConstraintLayout) rootView, barrier, guideline,
                    mainLayout, misnapHeader, misnapHeaderText, misnapHelperText, misnapPrimaryBtn,
                    misnapSecondaryBtn);
        }
        // id still holds the ID whose lookup failed. For example, with the guideline absent the
        // barrier check passes, id becomes R.id.guideline, and getResourceName yields its
        // package:type/entry name.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
