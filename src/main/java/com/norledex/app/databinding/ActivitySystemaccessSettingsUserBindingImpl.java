/*
 * Concrete binding for the user settings layout. Its constructor asks ViewDataBinding.mapBindings
 * to sort the inflated views into a 21-slot array, using the static id table plus layout tags. It
 * then casts each slot into the parent's fields and binds the included app bar. State lives in
 * dirtyFlags, guarded by this object's lock: invalidateAll sets bit 1 and requests a rebind, and
 * executeBindings takes and clears the flags before applying the rallaRen component's text. No
 * variables or observable fields are tracked.
 */
package com.norledex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norledex.android.mobi.banking.views.binding.ComponentBindingAdapter;
import com.norledex.app.R;
import com.norledex.framework.ui.databinding.LayoutAppbarTitleBinding;
import com.norledex.framework.views.component.SimpleComponentView;

public class ActivitySystemaccessSettingsUserBindingImpl extends ActivitySystemaccessSettingsUserBinding {

    /**
     * Left null; the constructor binds the include held in slot 2 itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        // Maps view ids to slots in the bindings array. Slot 0 is the root, and slots 1 and 2 hold
        // the rallaRen component and the app bar include, found without ids. Changing a slot
        // number requires changing the matching cast in the constructor.
        viewsWithIds = new SparseIntArray();
        // Example: the view with id container lands in bindings[3], which the constructor casts to
        // FrameLayout for the container field.
        viewsWithIds.put(R.id.container, 3);
        viewsWithIds.put(R.id.profile_component, 4);
        viewsWithIds.put(R.id.avatar, 5);
        viewsWithIds.put(R.id.simple_content, 6);
        viewsWithIds.put(R.id.subtitle, 7);
        viewsWithIds.put(R.id.action, 8);
        viewsWithIds.put(R.id.divider, 9);
        viewsWithIds.put(R.id.review_kyc, 10);
        viewsWithIds.put(R.id.component_security_hub, 11);
        viewsWithIds.put(R.id.component_marketing_preferences, 12);
        viewsWithIds.put(R.id.component_digital_privacy_preferences, 13);
        viewsWithIds.put(R.id.open_banking, 14);
        viewsWithIds.put(R.id.manage_alerts, 15);
        viewsWithIds.put(R.id.manage_my_card, 16);
        viewsWithIds.put(R.id.component_change_tax_residency_information, 17);
        viewsWithIds.put(R.id.component_autodeposit_settings, 18);
        viewsWithIds.put(R.id.component_micro_mobile_insights, 19);
        viewsWithIds.put(R.id.component_google_push_pay, 20);
    }

    @Nullable
    private final LayoutAppbarTitleBinding layoutAppbarTitle;

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the value to bit 1.
     */
    private long dirtyFlags = -1L;

    public ActivitySystemaccessSettingsUserBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        // 21 is the array size, one more than the highest slot used (20); a slot beyond 20 needs
        // this number raised.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, includedLayouts, viewsWithIds));
    }

    private ActivitySystemaccessSettingsUserBindingImpl(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: for example,
        // slot 8 goes to action and slot 5 to avatar.
        super(bindingComponent, root, 0, (ImageView) bindings[8], (ImageView) bindings[5],
                (SimpleComponentView) bindings[18], (SimpleComponentView) bindings[17],
                (SimpleComponentView) bindings[13], (SimpleComponentView) bindings[1],
                (SimpleComponentView) bindings[20], (SimpleComponentView) bindings[12],
                (SimpleComponentView) bindings[19], (SimpleComponentView) bindings[11],
                (FrameLayout) bindings[3], (CoordinatorLayout) bindings[0], (View) bindings[9],
                (SimpleComponentView) bindings[15], (SimpleComponentView) bindings[16],
                (SimpleComponentView) bindings[14], (RelativeLayout) bindings[4],
                (SimpleComponentView) bindings[10], (TextView) bindings[6], (TextView) bindings[7]);
        // Clears the layout tags by which mapBindings located the slot 1 and slot 0 views.
        this.componentRallarenSettings.setTag(null);
        this.coordinateLayout.setTag(null);
        final Object innerBinding = bindings[2];
        // A null slot leaves layoutAppbarTitle null; otherwise the include's root view is wrapped
        // in its own binding.
        layoutAppbarTitle = (innerBinding != null) ? LayoutAppbarTitleBinding.bind((View) innerBinding) : null;
        // Links this binding to root, so that library lookups starting from the root view return
        // it.
        setRootTag(root);
        // Schedules the first executeBindings, so the rallaRen text is applied without any caller
        // setting a variable.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts, so both the initial -1 and the single bit 1 report pending
            // work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Called outside the lock; the later executeBindings reads the flag under the same lock.
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // With no observed fields (count 0 given to the parent), no field change can mark the
        // binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing in one locked block means an invalidateAll that arrives during
            // binding sets a fresh flag and leads to another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 0x1 is the only bit checked; after the initial -1 or invalidateAll it is set and the
        // text is applied, while a pass with the flags already cleared does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            final SimpleComponentView simpleComponentView = this.componentRallarenSettings;
            // The same string resource is applied both as HTML content and as the title of the
            // rallaRen component.
            ComponentBindingAdapter.setHtmlContent(simpleComponentView,
                    simpleComponentView.getResources().getString(R.string.rallaren_profile_edit_heading_description));

            final SimpleComponentView simpleComponentView1 = this.componentRallarenSettings;
            // The resource is read a second time, and that same text becomes the title.
            ComponentBindingAdapter.setTitle(simpleComponentView1,
                    simpleComponentView1.getResources().getString(R.string.rallaren_profile_edit_heading_description));
        }
    }

}
