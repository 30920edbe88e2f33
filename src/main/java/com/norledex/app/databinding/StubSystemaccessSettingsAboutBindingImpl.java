/*
 * Concrete binding for the settings about layout, which has more than one root view, with a
 * TextView first and a plain View second. The constructor maps every tagged view into five slots,
 * passes three of them to the superclass, keeps the first two as private fields and clears all
 * their tags before invalidating. executeBindings then loads two string resources and sets them on
 * the agreement text and link as HTML once per invalidation.
 */
package com.norledex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;
import com.norledex.framework.ui.binding.adapters.ViewBindingAdapter;

public class StubSystemaccessSettingsAboutBindingImpl extends StubSystemaccessSettingsAboutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, every view is reached only through its binding tag, so each of the five
        // slots comes from a tagged view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView mboundView0;
    @NonNull
    private final View mboundView1;

    public StubSystemaccessSettingsAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The five slots are roots[0] and roots[1] at indexes 0 and 1, followed by the agreement
        // text, agreement link and privacy body at indexes 2 to 4.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private StubSystemaccessSettingsAboutBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] is treated as the binding's root, although the array also holds the second root
        // at index 1.
        super(bindingComponent, roots[0], 0
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // Clearing each tag after mapping leaves the tags free for other use and prevents the
        // views from being mapped again.
        this.electronicAccessAgreementText.setTag(null);
        this.electronicsAccessAgreementLink.setTag(null);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.privacyLegalBody.setTag(null);
        // The whole roots array is tagged so a later bind on any of these roots can find this
        // binding.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists, standing for the constant resource strings, so one
                // invalidation causes one pass that sets both HTML texts.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset under the lock, and the work runs outside it, so an
        // invalidation arriving during the pass sets the bit again and triggers another rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The two calls run only when bit 0 was set. A second executeBindings without an
        // invalidation in between does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            // The text comes from string resources of the view's own Resources and is passed to
            // setHtml, so it can hold markup. privacyLegalBody gets no value from this pass.
            ViewBindingAdapter.setHtml(electronicAccessAgreementText, electronicAccessAgreementText.getResources().getString(R.string.privacy_and_legal_body_electronic_access_agreement));
            ViewBindingAdapter.setHtml(electronicsAccessAgreementLink, electronicsAccessAgreementLink.getResources().getString(R.string.privacy_and_legal_link_electronic_access_agreement));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
