/*
 * Fills the privacy-and-legal screen: on a full invalidation it reads seven string resources and
 * hands each to ViewBindingAdapter.setHtml on its TextView, then runs the included about-settings
 * binding. The constructor maps the inflated views into a ten-slot array, wires in the nested
 * binding and calls invalidateAll, which sets the dirty bit that executeBindings tests. The dirty
 * flags are read and written only inside synchronized(this), so a rebind on one thread and an
 * invalidation on another do not lose bits. Lifecycle owner, invalidation and pending-binding
 * checks are forwarded to the nested binding so the two stay in step.
 */
package com.norledex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.norledex.app.R;

public class FragmentPrivacyAndLegalBindingImpl extends FragmentPrivacyAndLegalBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots; slot 0, the root, includes stub_systemaccess_settings_about, and that
        // layout's binding is stored in slot 8.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"stub_systemaccess_settings_about"},
            new int[] {8},
            new int[] {R.layout.stub_systemaccess_settings_about});
        // cookie_preference_layout carries an id but no binding expression, so it is located by id
        // and stored in slot 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cookie_preference_layout, 9);
    }
    
    /**
     * Bit 0x2 means a full refresh was requested by invalidateAll, and bit 0x1 means the included
     * binding reported a change. -1L marks every bit dirty until the constructor's invalidateAll
     * narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentPrivacyAndLegalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the views and nested binding indexed by
        // slot, which the private constructor then casts into place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPrivacyAndLegalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 1 reserves local field 0 for the included binding. Slot mapping: 1
        // privacyUrlText, 2 privacyAndSecurityUrlText, 3 to 7 the remaining texts in parameter
        // order, 8 the included binding, 9 the cookie preference layout, 0 the root.
        super(bindingComponent, root, 1
            , (com.norledex.app.databinding.StubSystemaccessSettingsAboutBinding) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Registers the included binding as a child of this one so its rebinds are driven from
        // here.
        setContainedBinding(aboutBankingComponent);
        // Clears the tag that marked this view for mapBindings; the same is done for every tagged
        // view below.
        this.accessibilityUrlText.setTag(null);
        this.adchoicesUrlText.setTag(null);
        this.cookiePolicyText.setTag(null);
        this.cookiePreferencesText.setTag(null);
        this.legalUrlText.setTag(null);
        this.mainContent.setTag(null);
        this.privacyAndSecurityUrlText.setTag(null);
        this.privacyUrlText.setTag(null);
        // Attaches this binding to the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings pass writes every text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since a full refresh covers any finer bit already set.
                mDirtyFlags = 0x2L;
        }
        // Without this call the included layout would keep its old values after a full refresh.
        aboutBankingComponent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has dirty bits or the nested binding still has bits
        // of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (aboutBankingComponent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on so the nested binding observes with the same lifecycle as this
        // one.
        aboutBankingComponent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id returns false, which requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAboutBankingComponent((com.norledex.app.databinding.StubSystemaccessSettingsAboutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAboutBankingComponent(StubSystemaccessSettingsAboutBinding AboutBankingComponent, int fieldId) {
        switch (fieldId) {
            // Only field id 0 records a change, setting bit 0x1. executeBindings tests only 0x2,
            // so this bit is cleared there without re-reading any text.
            case 0 :
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives during this pass then
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidTextResourcesPrivacyAndLegalLinkBodyAccessibilityAndroidTextResourcesGetStringPrivacyAndLegalLinkBodyAccessibility = null;
        java.lang.String androidTextResourcesAdchoicesUrlTextAndroidTextResourcesGetStringPrivacyAndLegalLinkBodyFullDetailsAdchoicesUrlTextAndroidTextResourcesGetStringPrivacyAndLegalLinkBodyFullDetails = null;
        java.lang.String androidTextResourcesCookiePolicyTextAndroidTextResourcesGetStringCookiePolicyCookiePolicyTextAndroidTextResourcesGetStringCookiePolicy = null;
        java.lang.String androidTextResourcesCookiePreferencesTextAndroidTextResourcesGetStringManageCookiePreferencesCookiePreferencesTextAndroidTextResourcesGetStringManageCookiePreferences = null;
        java.lang.String androidTextResourcesLegalUrlTextAndroidTextResourcesGetStringPrivacyAndLegalLinkBodyLegalLegalUrlTextAndroidTextResourcesGetStringPrivacyAndLegalLinkBodyLegal = null;
        java.lang.String androidTextResourcesPrivacyAndSecurityUrlTextAndroidTextResourcesGetStringPrivacyAndLegalLinkBodyPrivacyAndSecurityPrivacyAndSecurityUrlTextAndroidTextResourcesGetStringPrivacyAndLegalLinkBodyPrivacyAndSecurity = null;
        java.lang.String androidTextResourcesPrivacyUrlTextAndroidTextResourcesGetStringPrivacyAndLegalLinkBodyPrivacyAtAGlancePrivacyUrlTextAndroidTextResourcesGetStringPrivacyAndLegalLinkBodyPrivacyAtAGlance = null;

        // Strings are read only when bit 0x2 is set, that is after invalidateAll. For example,
        // flags of 0x1 alone skip both blocks, and only the nested binding runs. Each string is
        // looked up through its own TextView's Resources.
        if ((dirtyFlags & 0x2L) != 0) {
                // read Android TextResources.getString(R.string.privacy_and_legal_link_body_accessibility)
                androidTextResourcesPrivacyAndLegalLinkBodyAccessibilityAndroidTextResourcesGetStringPrivacyAndLegalLinkBodyAccessibility = accessibilityUrlText.getResources().getString(R.string.privacy_and_legal_link_body_accessibility);
                // read Android TextResources.getString(R.string.privacy_and_legal_link_body_full_details)
                androidTextResourcesAdchoicesUrlTextAndroidTextResourcesGetStringPrivacyAndLegalLinkBodyFullDetailsAdchoicesUrlTextAndroidTextResourcesGetStringPrivacyAndLegalLinkBodyFullDetails = adchoicesUrlText.getResources().getString(R.string.privacy_and_legal_link_body_full_details);
                // read Android TextResources.getString(R.string.cookie_policy)
                androidTextResourcesCookiePolicyTextAndroidTextResourcesGetStringCookiePolicyCookiePolicyTextAndroidTextResourcesGetStringCookiePolicy = cookiePolicyText.getResources().getString(R.string.cookie_policy);
                // read Android TextResources.getString(R.string.manage_cookie_preferences)
                androidTextResourcesCookiePreferencesTextAndroidTextResourcesGetStringManageCookiePreferencesCookiePreferencesTextAndroidTextResourcesGetStringManageCookiePreferences = cookiePreferencesText.getResources().getString(R.string.manage_cookie_preferences);
                // read Android TextResources.getString(R.string.privacy_and_legal_link_body_legal) legalUrlText
                androidTextResourcesLegalUrlTextAndroidTextResourcesGetStringPrivacyAndLegalLinkBodyLegalLegalUrlTextAndroidTextResourcesGetStringPrivacyAndLegalLinkBodyLegal = legalUrlText.getResources().getString(R.string.privacy_and_legal_link_body_legal);
                // read Android TextResources.getString(R.string.privacy_and_legal_link_body_privacy_and_security) privacyAndSecurityUrlText
                androidTextResourcesPrivacyAndSecurityUrlTextAndroidTextResourcesGetStringPrivacyAndLegalLinkBodyPrivacyAndSecurityPrivacyAndSecurityUrlTextAndroidTextResourcesGetStringPrivacyAndLegalLinkBodyPrivacyAndSecurity = privacyAndSecurityUrlText.getResources().getString(R.string.privacy_and_legal_link_body_privacy_and_security);
                // read Android TextResources.getString(R.string.privacy_and_legal_link_body_privacy_at_a_glance) privacyUrlText
                androidTextResourcesPrivacyUrlTextAndroidTextResourcesGetStringPrivacyAndLegalLinkBodyPrivacyAtAGlancePrivacyUrlTextAndroidTextResourcesGetStringPrivacyAndLegalLinkBodyPrivacyAtAGlance = privacyUrlText.getResources().getString(R.string.privacy_and_legal_link_body_privacy_at_a_glance);
        }
        // Same condition as the read block, so the values passed here are always the strings just
        // read.
        if ((dirtyFlags & 0x2L) != 0) {

            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.setHtml(this.accessibilityUrlText, androidTextResourcesPrivacyAndLegalLinkBodyAccessibilityAndroidTextResourcesGetStringPrivacyAndLegalLinkBodyAccessibility);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.setHtml(this.adchoicesUrlText, androidTextResourcesAdchoicesUrlTextAndroidTextResourcesGetStringPrivacyAndLegalLinkBodyFullDetailsAdchoicesUrlTextAndroidTextResourcesGetStringPrivacyAndLegalLinkBodyFullDetails);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.setHtml(this.cookiePolicyText, androidTextResourcesCookiePolicyTextAndroidTextResourcesGetStringCookiePolicyCookiePolicyTextAndroidTextResourcesGetStringCookiePolicy);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.setHtml(this.cookiePreferencesText, androidTextResourcesCookiePreferencesTextAndroidTextResourcesGetStringManageCookiePreferencesCookiePreferencesTextAndroidTextResourcesGetStringManageCookiePreferences);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.setHtml(this.legalUrlText, androidTextResourcesLegalUrlTextAndroidTextResourcesGetStringPrivacyAndLegalLinkBodyLegalLegalUrlTextAndroidTextResourcesGetStringPrivacyAndLegalLinkBodyLegal);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.setHtml(this.privacyAndSecurityUrlText, androidTextResourcesPrivacyAndSecurityUrlTextAndroidTextResourcesGetStringPrivacyAndLegalLinkBodyPrivacyAndSecurityPrivacyAndSecurityUrlTextAndroidTextResourcesGetStringPrivacyAndLegalLinkBodyPrivacyAndSecurity);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.setHtml(this.privacyUrlText, androidTextResourcesPrivacyUrlTextAndroidTextResourcesGetStringPrivacyAndLegalLinkBodyPrivacyAtAGlancePrivacyUrlTextAndroidTextResourcesGetStringPrivacyAndLegalLinkBodyPrivacyAtAGlance);
        }
        // Runs on every pass whatever the flags, so the included layout applies its own pending
        // changes.
        executeBindingsOn(aboutBankingComponent);
    }
}
