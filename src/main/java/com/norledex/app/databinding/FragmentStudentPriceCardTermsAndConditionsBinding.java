/*
 * An abstract data-binding class for the student price card terms and conditions layout that
 * exposes its WebView. The bind and inflate overloads all target that single layout resource. The
 * short forms supply DataBindingUtil's default component and forward to the deprecated overloads
 * that take one explicitly. The generated implementation subclass supplies the WebView found in
 * the inflated hierarchy through the constructor.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;

public abstract class FragmentStudentPriceCardTermsAndConditionsBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor and never reassigned. Callers load content through it.
     */
    @NonNull
    public final WebView studentPriceCardWebView;

    /**
     * localFieldCount goes unchanged to ViewDataBinding. The WebView is whatever the subclass
     * located in the layout.
     */
    public FragmentStudentPriceCardTermsAndConditionsBinding(Object bindingComponent, View root, int localFieldCount,
                                                             WebView studentPriceCardWebView) {
        super(bindingComponent, root, localFieldCount);
        this.studentPriceCardWebView = studentPriceCardWebView;
    }

    public static FragmentStudentPriceCardTermsAndConditionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStudentPriceCardTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
                                                                            @Nullable ViewGroup root,
                                                                            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStudentPriceCardTermsAndConditionsBinding bind(@NonNull View view,
                                                                         @Nullable Object bindingComponent) {
        // The result is cast to this type, so the view must come from the terms and conditions
        // layout or the cast fails.
        return (FragmentStudentPriceCardTermsAndConditionsBinding) bind(bindingComponent, view,
                R.layout.fragment_student_price_card_terms_and_conditions);
    }

    @Deprecated
    @NonNull
    public static FragmentStudentPriceCardTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
                                                                            @Nullable ViewGroup root, boolean attachToRoot,
                                                                            @Nullable Object bindingComponent) {
        // Inflates the layout into root, or only uses root's layout params when attachToRoot is
        // false, and returns the binding created for the new view.
        return (FragmentStudentPriceCardTermsAndConditionsBinding) inflateInternal(inflater,
                R.layout.fragment_student_price_card_terms_and_conditions, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static FragmentStudentPriceCardTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStudentPriceCardTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
                                                                            @Nullable Object bindingComponent) {
        // Passing a null parent and false leaves the inflated view detached. The caller must add
        // it to a hierarchy itself.
        return (FragmentStudentPriceCardTermsAndConditionsBinding) inflateInternal(inflater,
                R.layout.fragment_student_price_card_terms_and_conditions, null, false, bindingComponent);
    }
}
