/*
 * Holds typed references to the terms and conditions screen's views (back and right header
 * buttons, header layout, WebView and title) and offers static factories that inflate or bind
 * fragment_rallaren_terms_and_conditions through the data binding runtime. Each overload without a
 * component passes DataBindingUtil.getDefaultComponent() to a deprecated overload that takes the
 * component as Object. FragmentRallarenTermsAndConditionsBindingImpl fills the fields through the
 * constructor.
 */
package com.norledex.rallaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.rallaren.R;

public abstract class FragmentRallarenTermsAndConditionsBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final RelativeLayout header;

    @NonNull
    public final ImageButton headerRightButton;

    @NonNull
    public final WebView termsConditionWebView;

    @NonNull
    public final TextView title;

    @NonNull
    public static FragmentRallarenTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRallarenTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToParent false returns a detached root that the caller adds to
        // a hierarchy itself.
        return (FragmentRallarenTermsAndConditionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rallaren_terms_and_conditions, null, false, component);
    }

    @NonNull
    public static FragmentRallarenTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRallarenTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The root is added to parent only when attachToParent is true and a parent is given.
        return (FragmentRallarenTermsAndConditionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rallaren_terms_and_conditions, parent, attachToParent, component);
    }

    public static FragmentRallarenTermsAndConditionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRallarenTermsAndConditionsBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from this layout. The cast relies on the runtime returning a
        // binding for this layout id.
        return (FragmentRallarenTermsAndConditionsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_rallaren_terms_and_conditions);
    }
    
    /**
     * localFieldCount is the number of observable slots the subclass tracks.
     * FragmentRallarenTermsAndConditionsBindingImpl passes 0, since this layout has no variables.
     */
    public FragmentRallarenTermsAndConditionsBinding(Object bindingComponent, View root, int localFieldCount, ImageButton backButton, RelativeLayout header, ImageButton headerRightButton, WebView termsConditionWebView, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.header = header;
        this.headerRightButton = headerRightButton;
        this.termsConditionWebView = termsConditionWebView;
        this.title = title;
    }
}
