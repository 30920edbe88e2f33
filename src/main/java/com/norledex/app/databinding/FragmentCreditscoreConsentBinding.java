/*
 * Binds the credit-score consent layout, whose single view is a WebView that serves as both the
 * root and termsConditionWebView. bind does no ID lookup; it only checks the given root for null
 * and casts it.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.android.mobi.R;

public final class FragmentCreditscoreConsentBinding {
    @NonNull
    private final WebView rootView;

    @NonNull
    public final WebView termsConditionWebView;

    private FragmentCreditscoreConsentBinding(@NonNull WebView rootView,
            @NonNull WebView termsConditionWebView) {
        this.rootView = rootView;
        this.termsConditionWebView = termsConditionWebView;
    }

    @NonNull
    public static FragmentCreditscoreConsentBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // There is no findViewById here because the terms WebView is the root itself, so both
        // fields refer to one object; a root that is not a WebView fails this cast with
        // ClassCastException.
        WebView termsConditionWebView = (WebView) rootView;

        return new FragmentCreditscoreConsentBinding((WebView) rootView, termsConditionWebView);
    }

    @NonNull
    public static FragmentCreditscoreConsentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCreditscoreConsentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so bind sees the WebView root itself; it is then added to
        // parent only when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_creditscore_consent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public WebView getRootView() {
        return rootView;
    }
}
