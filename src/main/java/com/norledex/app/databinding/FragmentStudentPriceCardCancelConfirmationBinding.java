/*
 * Abstract binding for R.layout.fragment_student_price_card_cancel_confirmation that holds one
 * view reference, the confirmation title TextView, plus static factories. The subclass finds the
 * title and passes it through the constructor, after which the field cannot be reassigned.
 * Overloads without a component add DataBindingUtil.getDefaultComponent() and delegate. The
 * deprecated forms that take a component call inflateInternal or bind(component, view, layoutId)
 * with the layout id and cast the result to this type.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;

public abstract class FragmentStudentPriceCardCancelConfirmationBinding extends ViewDataBinding {

    /**
     * Filled from slot 1 of the subclass's mapBindings array. The cast to TextView there fails if
     * the view with that id is a different widget type.
     */
    @NonNull
    public final TextView studentPriceCardCancelConfirmationTitle;

    /**
     * The argument order must match the subclass call: component, root, field count, then the
     * title.
     */
    public FragmentStudentPriceCardCancelConfirmationBinding(Object bindingComponent, View root, int localFieldCount, TextView studentPriceCardCancelConfirmationTitle) {
        super(bindingComponent, root, localFieldCount);
        this.studentPriceCardCancelConfirmationTitle = studentPriceCardCancelConfirmationTitle;
    }

    public static FragmentStudentPriceCardCancelConfirmationBinding bind(@NonNull View view) {
        // Adds the default component and hands the already inflated view to the deprecated
        // overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStudentPriceCardCancelConfirmationBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup root,
                                                                     boolean attachToRoot) {
        // With attachToRoot false, the inflated view is not added to root; root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStudentPriceCardCancelConfirmationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentStudentPriceCardCancelConfirmationBinding) bind(bindingComponent, view, R.layout.fragment_student_price_card_cancel_confirmation);
    }

    @Deprecated
    @NonNull
    public static FragmentStudentPriceCardCancelConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                                     boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id also appears in the deprecated bind and in the other deprecated inflate,
        // so all three must change together.
        return (FragmentStudentPriceCardCancelConfirmationBinding) inflateInternal(inflater, R.layout.fragment_student_price_card_cancel_confirmation, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentStudentPriceCardCancelConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces an unattached view, because the chain ends in a null parent and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStudentPriceCardCancelConfirmationBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable Object bindingComponent) {
        return (FragmentStudentPriceCardCancelConfirmationBinding) inflateInternal(inflater, R.layout.fragment_student_price_card_cancel_confirmation, null, false, bindingComponent);
    }
}
