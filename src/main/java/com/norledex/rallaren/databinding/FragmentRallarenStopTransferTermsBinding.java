package com.norledex.rallaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.component.button.PrimaryButtonComponent;
import com.norledex.component.button.SecondaryButtonComponent;
import com.norledex.rallaren.R;

/**
 * View binding for the stop-transfer terms screen. There are no observable variables and no
 * rebinding, only the lookup of three views.
 */
public final class FragmentRallarenStopTransferTermsBinding
        implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final SecondaryButtonComponent negativeAction;
    @NonNull
    public final PrimaryButtonComponent positiveAction;
    @NonNull
    public final TextView termsAndConditionsText;

    private FragmentRallarenStopTransferTermsBinding(
            @NonNull ConstraintLayout  rootView,
            @NonNull SecondaryButtonComponent  negativeAction,
            @NonNull PrimaryButtonComponent  positiveAction,
            @NonNull TextView  termsAndConditionsText) {
        this.rootView = rootView;
        this.negativeAction = negativeAction;
        this.positiveAction = positiveAction;
        this.termsAndConditionsText = termsAndConditionsText;
    }

    /**
     * Method to retrieve the view of FragmentRallarenStopTransferTermsBinding
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Method to inflate the view of FragmentRallarenStopTransferTermsBinding
     * @param inflater layout inflater used to create the view
     * @return the view binder for interaction and access
     */
    @NonNull
    public static FragmentRallarenStopTransferTermsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Method to inflate the view of FragmentRallarenStopTransferTermsBinding
     * @param inflater layout inflater used to create the view
     * @param parent the parent view to be attached
     * @param attachToParent if the view should be attached to the passed parent
     * @return the view binder for interaction and access
     */
    @NonNull
    public static FragmentRallarenStopTransferTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching so that bind runs on the layout root. Attachment
        // happens only through addView below.
        final View root = inflater.inflate(R.layout.fragment_rallaren_stop_transfer_terms, parent, false);
        // If attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Method to bind the view of FragmentRallarenStopTransferTermsBinding
     * @param view the view reference to be casted for the binder
     * @return the view binder for interaction and access
     */
    @NonNull
    public static FragmentRallarenStopTransferTermsBinding bind(@NonNull View view) {
        // id always holds the last id looked up, so the exception names the first required view
        // that is missing.
        int id;
// Each failed lookup breaks out of this block. Only when all three views are found does
// construction return.
missingId: {
            id = R.id.negativeAction;
            SecondaryButtonComponent negativeAction = ViewBindings.findChildViewById(view, id);
            if (negativeAction == null) {
                break missingId;
            }

            id = R.id.positiveAction;
            PrimaryButtonComponent positiveAction = ViewBindings.findChildViewById(view, id);
            if (positiveAction == null) {
                break missingId;
            }

            id = R.id.terms_and_conditions_text;
            TextView termsAndConditionsText = ViewBindings.findChildViewById(view, id);
            if (termsAndConditionsText == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout. Any other root throws
            // ClassCastException.
            return new FragmentRallarenStopTransferTermsBinding((ConstraintLayout) view, negativeAction,
                    positiveAction, termsAndConditionsText);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
