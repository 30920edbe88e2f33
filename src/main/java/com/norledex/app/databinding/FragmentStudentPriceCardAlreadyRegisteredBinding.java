/*
 * Abstract binding for R.layout.fragment_student_price_card_already_registered that exposes no
 * view fields, only static factories. Overloads without a component add
 * DataBindingUtil.getDefaultComponent() and delegate to a component-taking overload. That overload
 * calls inflateInternal with the layout id, or bind(component, view, layoutId) for a view that is
 * already inflated, and casts the result to this type.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;

public abstract class FragmentStudentPriceCardAlreadyRegisteredBinding extends ViewDataBinding {

    /**
     * Called by the concrete subclass. Because there are no view fields, only the component, the
     * root and the field count reach ViewDataBinding.
     */
    public FragmentStudentPriceCardAlreadyRegisteredBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static FragmentStudentPriceCardAlreadyRegisteredBinding bind(@NonNull View view) {
        // Uses the default component, so callers need not supply one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStudentPriceCardAlreadyRegisteredBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup root,
                                                                     boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStudentPriceCardAlreadyRegisteredBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentStudentPriceCardAlreadyRegisteredBinding) bind(bindingComponent, view, R.layout.fragment_student_price_card_already_registered);
    }

    @Deprecated
    @NonNull
    public static FragmentStudentPriceCardAlreadyRegisteredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                                     boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id is written out separately in bind and in both deprecated inflate forms, so
        // a change of layout must be made in all three.
        return (FragmentStudentPriceCardAlreadyRegisteredBinding) inflateInternal(inflater, R.layout.fragment_student_price_card_already_registered, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentStudentPriceCardAlreadyRegisteredBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends in a call with a null parent and attachToRoot false, so the caller has to attach
        // the returned view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStudentPriceCardAlreadyRegisteredBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable Object bindingComponent) {
        // With a null parent, LayoutInflater does not turn the root element's layout_ attributes
        // into layout parameters.
        return (FragmentStudentPriceCardAlreadyRegisteredBinding) inflateInternal(inflater, R.layout.fragment_student_price_card_already_registered, null, false, bindingComponent);
    }
}
