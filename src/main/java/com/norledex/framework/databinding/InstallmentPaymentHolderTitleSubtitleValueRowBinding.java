package com.norledex.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.framework.R;

/**
 * A class used to access a corresponding layout's views in a type-safe way without requiring findViewById().
 */
@SuppressWarnings("all")
public final class InstallmentPaymentHolderTitleSubtitleValueRowBinding implements ViewBinding {
    /**
     * The outermost (wrapping) view associated with this binding
     */
    @NonNull
    private final RelativeLayout rootView;


    @NonNull
    public final LinearLayout contentGroup;


    @NonNull
    public final View dividerBottom;


    /**
     * Same view as the root; no separate child is searched for.
     */
    @NonNull
    public final RelativeLayout headerCreditCardDetails;


    @NonNull
    public final LinearLayout layoutTitleSubtitle;


    @NonNull
    public final TextView subtitle;


    @NonNull
    public final TextView title;


    @NonNull
    public final ImageButton titleInfoButton;


    @NonNull
    public final TextView value;


    /**
     * Inflates a new instance of this binding, from the provided {@link LayoutInflater}
     *
     * @param  inflater The LayoutInflater to use when inflating this binding
     * @return A new instance of this binding from the layout inflated
     */
    @NonNull
    public static InstallmentPaymentHolderTitleSubtitleValueRowBinding inflate(
          @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of this binding, from the provided {@link LayoutInflater}
     *
     * @param  inflater The LayoutInflater to use when inflating this binding
     * @param  parent The optional Parent view of the binding root view, which is used to infer layout params.
     * @param  attachToParent If true, the inflated hierarchy will be attached to the given parent view
     * @return A new instance of this binding from the layout inflated
     */
    @NonNull
    public static InstallmentPaymentHolderTitleSubtitleValueRowBinding inflate(
          @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind() receives the layout root; parent only informs layout
        // params.
        View resourceView = inflater.inflate(R.layout.installment_payment_holder_title_subtitle_value_row, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(resourceView);
        }
        return bind(resourceView);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * headerCreditCardDetails and rootView receive the same view object from bind().
     */
    private InstallmentPaymentHolderTitleSubtitleValueRowBinding(@NonNull RelativeLayout rootView,
          @NonNull LinearLayout contentGroup, @NonNull View dividerBottom,
          @NonNull RelativeLayout headerCreditCardDetails,
          @NonNull LinearLayout layoutTitleSubtitle, @NonNull TextView subtitle,
          @NonNull TextView title, @NonNull ImageButton titleInfoButton, @NonNull TextView value) {
        this.rootView = rootView;
        this.contentGroup = contentGroup;
        this.dividerBottom = dividerBottom;
        this.headerCreditCardDetails = headerCreditCardDetails;
        this.layoutTitleSubtitle = layoutTitleSubtitle;
        this.subtitle = subtitle;
        this.title = title;
        this.titleInfoButton = titleInfoButton;
        this.value = value;
    }

    /**
     * Binds a new instance of this binding, from the provided root view
     *
     * @param  rootView The view hierarchy associated with this binding
     * @return A new instance of this binding from the root view provided
     */
    @NonNull
    public static InstallmentPaymentHolderTitleSubtitleValueRowBinding bind(
          @NonNull View rootView) {
        int id;
        // Lookups stop at the first missing child, and that id alone appears in the exception.
        missingId: {
            id = R.id.content_group;
            LinearLayout contentGroup = ViewBindings.findChildViewById(rootView, id);
            if (contentGroup == null) {
                break missingId;
            }

            id = R.id.divider_bottom;
            View dividerBottom = ViewBindings.findChildViewById(rootView, id);
            if (dividerBottom == null) {
                break missingId;
            }

            // headerCreditCardDetails is the root itself, not a looked-up child, so it never
            // causes a break; the cast throws ClassCastException if the root is not a
            // RelativeLayout.
            RelativeLayout headerCreditCardDetails = (RelativeLayout) rootView;

            id = R.id.layout_title_subtitle;
            LinearLayout layoutTitleSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitleSubtitle == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title_info_button;
            ImageButton titleInfoButton = ViewBindings.findChildViewById(rootView, id);
            if (titleInfoButton == null) {
                break missingId;
            }

            id = R.id.value;
            TextView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }

            // Everything's good so return a new instance of this binding
            return new InstallmentPaymentHolderTitleSubtitleValueRowBinding((RelativeLayout) rootView, contentGroup, dividerBottom, headerCreditCardDetails, layoutTitleSubtitle, subtitle, title, titleInfoButton, value);
        }
        // Reached only by a break; id holds the last id looked up, which is the missing one.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
