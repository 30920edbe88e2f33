/*
 * Abstract binding for R.layout.fragment_student_price_card_not_eligible that has no view fields,
 * only static factories. Overloads without a component add DataBindingUtil.getDefaultComponent()
 * and pass control to a deprecated component-taking overload. That overload either inflates the
 * layout through inflateInternal or wraps an existing view through bind(component, view,
 * layoutId), then casts the result to this type.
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

public abstract class FragmentStudentPriceCardNotEligibleBinding extends ViewDataBinding {

    /**
     * The concrete subclass calls this with field count 0, and only the component and root are
     * stored by ViewDataBinding.
     */
    public FragmentStudentPriceCardNotEligibleBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static FragmentStudentPriceCardNotEligibleBinding bind(@NonNull View view) {
        // Supplies the default component, for a view that is already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStudentPriceCardNotEligibleBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup root,
                                                                     boolean attachToRoot) {
        // Passing attachToRoot true adds the new view to root; false leaves it detached and uses
        // root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStudentPriceCardNotEligibleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentStudentPriceCardNotEligibleBinding) bind(bindingComponent, view, R.layout.fragment_student_price_card_not_eligible);
    }

    @Deprecated
    @NonNull
    public static FragmentStudentPriceCardNotEligibleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                                     boolean attachToRoot, @Nullable Object bindingComponent) {
        // This form, its one-argument sibling and the deprecated bind each name the layout id, so
        // keep them in step.
        return (FragmentStudentPriceCardNotEligibleBinding) inflateInternal(inflater, R.layout.fragment_student_price_card_not_eligible, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentStudentPriceCardNotEligibleBinding inflate(@NonNull LayoutInflater inflater) {
        // The chain passes a null parent and attachToRoot false, so the returned root is not
        // attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStudentPriceCardNotEligibleBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable Object bindingComponent) {
        // With a null parent, the root element's layout_ attributes are not applied until the view
        // is added to a parent.
        return (FragmentStudentPriceCardNotEligibleBinding) inflateInternal(inflater, R.layout.fragment_student_price_card_not_eligible, null, false, bindingComponent);
    }
}
