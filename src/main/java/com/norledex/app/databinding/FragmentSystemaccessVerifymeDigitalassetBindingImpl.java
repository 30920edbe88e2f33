/*
 * Shows a DigitalAsset on a verification screen: five component views display its formatted
 * address, date of birth, email, full mobile number and assembled full name, and a text view shows
 * a terms-and-conditions message. Setting the asset, or a change reported on one of its fields,
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings later snapshots and clears
 * those bits, then rewrites only the views whose mask intersects them. invalidateAll sets bit
 * 0x40, which every mask includes, so the first pass fills every view.
 */
package com.norledex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import base.mobile.animation.AnimationFactory;
import base.mobile.binding.adapters.components.ComponentBindingAdapters;
import base.mobile.data.models.Address;
import base.mobile.data.models.systemaccess.verifyme.DigitalAsset;
import base.mobile.utils.strings.TextChecks;
import base.mobile.utils.text.TextExtensionsUtil;

import com.norledex.android.mobi.R;
import com.norledex.ebanking.models.Phone;

public class FragmentSystemaccessVerifymeDigitalassetBindingImpl extends FragmentSystemaccessVerifymeDigitalassetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached only by id go to slots 7 and 8 of the array that mapBindings fills; the
        // container and checkbox get no bound values, and executeBindings never touches them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.verifyme_digitalasset_terms_and_conditions_acceptance_container, 7);
        sViewsWithIds.put(R.id.verifyme_digitalasset_terms_and_conditions_acceptance_checkbox, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootContainer;
    // dirty flag
    private  long mDirtyFlags = -1L;
    /**
     * Root is scanned into a nine-slot array, indices 0 to 8, which covers the highest slot the
     * private constructor reads.
     */
    public FragmentSystemaccessVerifymeDigitalassetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root LinearLayout, slots 1 to 6 are the bound views and 7 and 8 are the
     * id-only views; the 1 passed up reserves one observed local field, the DigitalAsset at local
     * id 0.
     */
    private FragmentSystemaccessVerifymeDigitalassetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.norledex.framework.views.component.SimpleComponentView) bindings[2]
            , (com.norledex.framework.views.component.SimpleComponentView) bindings[5]
            , (com.norledex.framework.views.component.SimpleComponentView) bindings[4]
            , (com.norledex.framework.views.component.SimpleComponentView) bindings[3]
            , (com.norledex.framework.views.component.SimpleComponentView) bindings[1]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // The root and the six bound views have their tags cleared once captured; the id-only
        // container and checkbox keep theirs.
        this.address.setTag(null);
        this.dob.setTag(null);
        this.email.setTag(null);
        this.rootContainer = (android.widget.LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.mobileNumber.setTag(null);
        this.name.setTag(null);
        this.verifymeDigitalassetTermsAndConditionsAcceptanceMessage.setTag(null);
        setRootTag(root);
        // Runs last because it schedules the first pass, which needs every view field already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, leaving only 0x40; every view mask includes 0x40, so this one
        // bit still refreshes all six views, and it is the only bit that sets the terms message.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1 before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 80, so the caller can tell the variable was not
        // applied; an object of the wrong type for id 80 throws ClassCastException at the cast.
        boolean variableSet = true;
        // 80 is the id of the digitalasset variable
        if (80 == variableId) {
            setDigitalasset((DigitalAsset) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDigitalasset(@Nullable DigitalAsset Digitalasset) {
        // Moves the observer for local field 0 to the new asset, so its later property changes
        // arrive in onFieldChange.
        updateRegistration(0, Digitalasset);
        this.mDigitalasset = Digitalasset;
        synchronized(this) {
            // Bit 0x1 is in every asset view mask, so replacing the asset refreshes all five
            // asset-driven views but not the terms message.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only registered field; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDigitalasset((DigitalAsset) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDigitalasset(DigitalAsset Digitalasset, int fieldId) {
        // fieldId 0, which data binding uses for a change to all properties, sets 0x1 and
        // refreshes every asset view. Each other id sets one bit that a single mask reads: 134
        // sets 0x2 for name, 26 sets 0x4 for address, 252 sets 0x8 for mobile, 97 sets 0x10 for
        // email and 88 sets 0x20 for dob. Unknown ids return false and set nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 134) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 252) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Reading and zeroing the flags under one lock means a change that arrives during this
        // pass sets fresh bits, which a later pass picks up instead of losing.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String digitalassetEmailEmail = null;
        java.lang.String digitalassetAddressFormatted = null;
        java.lang.String digitalassetDobDob = null;
        java.lang.String digitalassetMobilePhoneFullNumber = null;
        java.lang.String digitalassetFullName = null;
        // Read once into a local so every view in this pass uses the same asset even if
        // setDigitalasset runs meanwhile.
        DigitalAsset digitalasset = mDigitalasset;
        Address digitalassetAddress = null;
        Phone digitalassetMobilePhone = null;

        // 0x7f is the union of all seven bits, so the value reads are skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each mask is 0x1 and 0x40 plus one field bit; for email, 0x51 is 0x1, 0x10 and 0x40,
            // so a fieldId 97 change re-reads only the email.
            if (((dirtyFlags & 0x51L) != 0)) {
                    if (digitalasset != null) {
                        // read digitalasset.email
                        digitalassetEmailEmail = digitalasset.email;
                    }
            }
            if (((dirtyFlags & 0x45L) != 0)) {
                    if (digitalasset != null) {
                        // read digitalasset.address
                        digitalassetAddress = digitalasset.address;
                    }


                    // A null asset or null address leaves the text null, and the address view is
                    // then set to null rather than skipped.
                    if (digitalassetAddress != null) {
                        // read digitalasset.address.getFormattedAddress()
                        digitalassetAddressFormatted = digitalassetAddress.getFormattedAddress();
                    }
            }
            if (((dirtyFlags & 0x61L) != 0)) {
                    if (digitalasset != null) {
                        // read digitalasset.dob
                        digitalassetDobDob = digitalasset.dob;
                    }
            }
            if (((dirtyFlags & 0x49L) != 0)) {
                    if (digitalasset != null) {
                        // read digitalasset.mobilePhone
                        digitalassetMobilePhone = digitalasset.mobilePhone;
                    }


                    if (digitalassetMobilePhone != null) {
                        // read digitalasset.mobilePhone.getFullNumber()
                        digitalassetMobilePhoneFullNumber = digitalassetMobilePhone.getFullNumber();
                    }
            }
            // Unlike the other reads, a null asset skips building entirely and leaves the name
            // text null. Example: title Dr, first Ana, an empty middle name, last Reyes and suffix
            // Jr, with hasText false only for the empty middle name, gives Dr Ana Reyes Jr.
            if (((dirtyFlags & 0x43L) != 0) && digitalasset != null) {
                // title, first name, middle name, last name and suffix; title, middle name and suffix only when present
                java.lang.StringBuilder nameBuilder = new java.lang.StringBuilder();
                if (TextChecks.hasText(digitalasset.title)) {
                    nameBuilder.append(digitalasset.title);
                    nameBuilder.append(" ");
                }
                nameBuilder.append(digitalasset.firstName);
                nameBuilder.append(" ");
                if (TextChecks.hasText(digitalasset.middleName)) {
                    nameBuilder.append(digitalasset.middleName);
                    nameBuilder.append(" ");
                }
                nameBuilder.append(digitalasset.lastName);
                if (TextChecks.hasText(digitalasset.suffix)) {
                    nameBuilder.append(" ");
                    nameBuilder.append(digitalasset.suffix);
                }
                digitalassetFullName = nameBuilder.toString();
            }
        }
        // Writes use the same masks as the reads, so a view is set only in a pass where its value
        // was actually recomputed.
        if ((dirtyFlags & 0x45L) != 0) {
            ComponentBindingAdapters.setComponentText(this.address, digitalassetAddressFormatted);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            ComponentBindingAdapters.setComponentText(this.dob, digitalassetDobDob);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            ComponentBindingAdapters.setComponentText(this.email, digitalassetEmailEmail);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            ComponentBindingAdapters.setComponentText(this.mobileNumber, digitalassetMobilePhoneFullNumber);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            ComponentBindingAdapters.setComponentText(this.name, digitalassetFullName);
        }
        // No field change sets 0x40, only invalidateAll does, so the terms message is rebuilt once
        // per full invalidation and not on asset updates; the string is resolved through the
        // message view's own resources and context.
        if ((dirtyFlags & 0x40L) != 0) {
                AnimationFactory.apply(this.verifymeDigitalassetTermsAndConditionsAcceptanceMessage, true);
                TextView termsMessage = this.verifymeDigitalassetTermsAndConditionsAcceptanceMessage;
                termsMessage.setText(TextExtensionsUtil.getMagicText(termsMessage.getResources()
                        .getString(R.string.systemaccess_verifyme_digitalasset_terms_and_conditions_acceptance_message),
                        termsMessage.getContext()));
        }
    }
    /* flag mapping
        flag 0 (0x1L): digitalasset
        flag 1 (0x2L): digitalasset name parts
        flag 2 (0x4L): digitalasset.address
        flag 3 (0x8L): digitalasset.mobilePhone
        flag 4 (0x10L): digitalasset.email
        flag 5 (0x20L): digitalasset.dob
        flag 6 (0x40L): null
    flag mapping end*/
}
