/*
 * An abstract data-binding class for the student price card system error layout that exposes its
 * title and message TextViews. The static bind and inflate overloads all resolve to that one
 * layout resource. The overloads without a component argument pass DataBindingUtil's default
 * component on to the deprecated overloads that take one, which do the actual work.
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

public abstract class FragmentStudentPriceCardSystemErrorBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the view found in the inflated layout. It is never
     * reassigned.
     */
    @NonNull
    public final TextView studentPriceCardSystemErrorMessage;

    @NonNull
    public final TextView studentPriceCardSystemErrorTitle;

    /**
     * Subclasses pass the views they located, and localFieldCount goes straight to
     * ViewDataBinding.
     */
    public FragmentStudentPriceCardSystemErrorBinding(Object bindingComponent, View root, int localFieldCount,
                                                      TextView studentPriceCardSystemErrorMessage, TextView studentPriceCardSystemErrorTitle) {
        super(bindingComponent, root, localFieldCount);
        this.studentPriceCardSystemErrorMessage = studentPriceCardSystemErrorMessage;
        this.studentPriceCardSystemErrorTitle = studentPriceCardSystemErrorTitle;
    }

    public static FragmentStudentPriceCardSystemErrorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStudentPriceCardSystemErrorBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup root,
                                                                     boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStudentPriceCardSystemErrorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from this layout, so a view from any other layout
        // fails here.
        return (FragmentStudentPriceCardSystemErrorBinding) bind(bindingComponent, view, R.layout.fragment_student_price_card_system_error);
    }

    @Deprecated
    @NonNull
    public static FragmentStudentPriceCardSystemErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                                     boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout through the inflater and returns the binding created
        // for it. root and attachToRoot work as in LayoutInflater.inflate.
        return (FragmentStudentPriceCardSystemErrorBinding) inflateInternal(inflater, R.layout.fragment_student_price_card_system_error, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentStudentPriceCardSystemErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStudentPriceCardSystemErrorBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable Object bindingComponent) {
        // No parent and attachToRoot false, so the new view stays detached until the caller adds
        // it somewhere.
        return (FragmentStudentPriceCardSystemErrorBinding) inflateInternal(inflater, R.layout.fragment_student_price_card_system_error, null, false, bindingComponent);
    }
}
