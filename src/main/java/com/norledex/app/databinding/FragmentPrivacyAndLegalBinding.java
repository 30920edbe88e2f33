/*
 * Declares the data-binding entry point for the privacy-and-legal screen layout. It holds one
 * final reference per bound view, plus the nested binding of an included layout, and offers static
 * inflate and bind factories. The overloads without a component argument fetch DataBindingUtil's
 * default component and delegate to the deprecated overloads. Those inflate
 * R.layout.fragment_privacy_and_legal through inflateInternal, or bind an existing view. The
 * concrete subclass passes the views in through the constructor and fills in their text.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;

public abstract class FragmentPrivacyAndLegalBinding extends ViewDataBinding {

    @NonNull
    public final StubSystemaccessSettingsAboutBinding aboutBankingComponent;

    @NonNull
    public final TextView accessibilityUrlText;

    @NonNull
    public final TextView adchoicesUrlText;

    @NonNull
    public final TextView cookiePolicyText;

    @NonNull
    public final LinearLayout cookiePreferenceLayout;

    @NonNull
    public final TextView cookiePreferencesText;

    @NonNull
    public final TextView legalUrlText;

    /**
     * Root view of the layout, taken from binding slot 0 by the subclass.
     */
    @NonNull
    public final LinearLayout mainContent;

    @NonNull
    public final TextView privacyAndSecurityUrlText;

    @NonNull
    public final TextView privacyUrlText;

    /**
     * _localFieldCount is the number of observable objects the subclass tracks; every view field
     * is assigned once here and never reassigned.
     */
    public FragmentPrivacyAndLegalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            StubSystemaccessSettingsAboutBinding aboutBankingComponent, TextView accessibilityUrlText,
            TextView adchoicesUrlText, TextView cookiePolicyText, LinearLayout cookiePreferenceLayout,
            TextView cookiePreferencesText, TextView legalUrlText, LinearLayout mainContent,
            TextView privacyAndSecurityUrlText, TextView privacyUrlText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutBankingComponent = aboutBankingComponent;
        this.accessibilityUrlText = accessibilityUrlText;
        this.adchoicesUrlText = adchoicesUrlText;
        this.cookiePolicyText = cookiePolicyText;
        this.cookiePreferenceLayout = cookiePreferenceLayout;
        this.cookiePreferencesText = cookiePreferencesText;
        this.legalUrlText = legalUrlText;
        this.mainContent = mainContent;
        this.privacyAndSecurityUrlText = privacyAndSecurityUrlText;
        this.privacyUrlText = privacyUrlText;
    }

    @NonNull
    public static FragmentPrivacyAndLegalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil, so any component registered there
        // applies to this binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPrivacyAndLegalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.fragment_privacy_and_legal, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPrivacyAndLegalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPrivacyAndLegalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view hierarchy itself.
        return inflateInternal(inflater, R.layout.fragment_privacy_and_legal, null, false, component);
    }

    public static FragmentPrivacyAndLegalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPrivacyAndLegalBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_privacy_and_legal layout; the
        // library's result is cast to this type.
        return (FragmentPrivacyAndLegalBinding) bind(component, view, R.layout.fragment_privacy_and_legal);
    }
}
