/*
 * Concrete binding for the client data integrity details layout. The constructor collects
 * seventeen views through mapBindings, hands sixteen to the parent and keeps the root
 * LinearLayout. It then clears the tags it read, stores this binding on the root and forces a
 * first rebind. Two dirty bits drive updates: 0x1 is set by setClientDataIntegrityFields and 0x2
 * by invalidateAll. executeBindings applies four visibility flags from the fields object whenever
 * either bit is set. It sets the formatted email address message text only when 0x2 is set.
 */
package com.norledex.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import base.app.features.profile.integrity.details.ClientDataIntegrityFields;
import base.app.ui.binding.ViewVisibilityUtils;
import base.app.util.text.HtmlFormatter;

import com.norledex.android.mobi.R;

public class FragmentClientdataintegrityDetailsBindingImpl extends FragmentClientdataintegrityDetailsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 6 to 16 of the binding array. Slots 1 to 5 and the root in slot 0 are
     * absent here. mapBindings finds those views through their layout tags instead, and these are
     * the views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.client_data_integrity_details_general_message, 6);
        sViewsWithIds.put(R.id.client_data_integrity_details_skip_message_separator, 7);
        sViewsWithIds.put(R.id.client_data_integrity_details_skip_information_message, 8);
        sViewsWithIds.put(R.id.client_data_integrity_details_message_separator, 9);
        sViewsWithIds.put(R.id.client_data_integrity_details_joint_account_information_message, 10);
        sViewsWithIds.put(R.id.client_data_integrity_details_contact_details_subheader, 11);
        sViewsWithIds.put(R.id.client_data_integrity_details_contact_details_separator, 12);
        sViewsWithIds.put(R.id.client_data_integrity_details_employment_details_subheader, 13);
        sViewsWithIds.put(R.id.client_data_integrity_details_employment_details_separator, 14);
        sViewsWithIds.put(R.id.client_data_integrity_details_employment_details_message, 15);
        sViewsWithIds.put(R.id.client_data_integrity_details_edit_employment_details_fragment_container, 16);
    }
    /**
     * The root of the layout, kept here because the parent class has no field for it. It is used
     * only to clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentClientdataintegrityDetailsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 17 covers slots 0 to 16; a view with a higher slot would need a larger
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentClientdataintegrityDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. For example, the first
        // argument is slot 12, the contact details separator, and the last is slot 1, txtNoSkip.
        // Reordering one without the other would store views in the wrong fields or fail a cast.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[7]
            , (com.norledex.component.datadisplay.row.DataDisplayRowComponent) bindings[1]
            );
        // These views, along with the root and txtNoSkip, were located by tag. Their tags are
        // cleared once they have been captured.
        this.clientDataIntegrityDetailsEditAddressFragmentContainer.setTag(null);
        this.clientDataIntegrityDetailsEditEmailAddressFragmentContainer.setTag(null);
        this.clientDataIntegrityDetailsEditEmailAddressMessage.setTag(null);
        this.clientDataIntegrityDetailsEditPhoneNumbersFragmentContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtNoSkip.setTag(null);
        setRootTag(root);
        // Runs last so that every field is assigned before the first rebind is requested. It sets
        // 0x2, so the first executeBindings runs both update blocks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so a pending 0x1 is dropped. Bit 0x2 alone still
            // passes the 0x3 test, so the visibility block runs anyway.
            mDirtyFlags = 0x2L;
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

    /**
     * Only variable id 56 is recognised and routed to the typed setter. Any other id returns
     * false, telling the caller this layout has no such variable. A variable of the wrong type for
     * id 56 fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (56 == variableId) {
            setClientDataIntegrityFields((ClientDataIntegrityFields) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClientDataIntegrityFields(@Nullable ClientDataIntegrityFields ClientDataIntegrityFields) {
        // The value is stored before the flag is set and the rebind requested, so the rebind reads
        // the new object.
        this.mClientDataIntegrityFields = ClientDataIntegrityFields;
        synchronized(this) {
            // The flag is ORed so that a pending 0x2 from invalidateAll survives and the email
            // message still gets its text.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners on this binding with the same id that setVariable
        // accepts.
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered, so there is no field change
        // to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The four flags default to false. A null fields object, or the 0x2-only path before any
        // setter call, therefore passes false for every view.
        boolean clientDataIntegrityFieldsIsPhoneNumbersVisibleClientDataIntegrityDetailsEditPhoneNumbersFragmentContainerAndroidViewViewGONEClientDataIntegrityDetailsEditPhoneNumbersFragmentContainerAndroidViewViewVISIBLE = false;
        boolean clientDataIntegrityFieldsIsSkipVisibleTxtNoSkipAndroidViewViewGONETxtNoSkipAndroidViewViewVISIBLE = false;
        boolean clientDataIntegrityFieldsIsEmailAddressVisibleClientDataIntegrityDetailsEditEmailAddressFragmentContainerAndroidViewViewGONEClientDataIntegrityDetailsEditEmailAddressFragmentContainerAndroidViewViewVISIBLE = false;
        boolean clientDataIntegrityFieldsIsAddressVisibleClientDataIntegrityDetailsEditAddressFragmentContainerAndroidViewViewGONEClientDataIntegrityDetailsEditAddressFragmentContainerAndroidViewViewVISIBLE = false;
        // The flags are copied and cleared together under the lock. A setter call during the view
        // updates below then sets a new bit and leads to another pass, instead of being wiped by a
        // later clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClientDataIntegrityFields clientDataIntegrityFields = mClientDataIntegrityFields;

        // Bit 0x1 or 0x2 triggers this block. After only a setter call, the flags are 0x1: 0x1 &
        // 0x3 is nonzero, so visibility updates, while 0x1 & 0x2 is zero, so the message text is
        // left alone.
        if ((dirtyFlags & 0x3L) != 0) {



                // The four booleans are read straight from the fields object. When it is null, the
                // defaults of false are kept and still applied below.
                if (clientDataIntegrityFields != null) {
                    // read clientDataIntegrityFields.isPhoneNumbersVisible
                    clientDataIntegrityFieldsIsPhoneNumbersVisibleClientDataIntegrityDetailsEditPhoneNumbersFragmentContainerAndroidViewViewGONEClientDataIntegrityDetailsEditPhoneNumbersFragmentContainerAndroidViewViewVISIBLE = clientDataIntegrityFields.isPhoneNumbersVisible;
                    // read clientDataIntegrityFields.isSkipVisible
                    clientDataIntegrityFieldsIsSkipVisibleTxtNoSkipAndroidViewViewGONETxtNoSkipAndroidViewViewVISIBLE = clientDataIntegrityFields.isSkipVisible;
                    // read clientDataIntegrityFields.isEmailAddressVisible
                    clientDataIntegrityFieldsIsEmailAddressVisibleClientDataIntegrityDetailsEditEmailAddressFragmentContainerAndroidViewViewGONEClientDataIntegrityDetailsEditEmailAddressFragmentContainerAndroidViewViewVISIBLE = clientDataIntegrityFields.isEmailAddressVisible;
                    // read clientDataIntegrityFields.isAddressVisible
                    clientDataIntegrityFieldsIsAddressVisibleClientDataIntegrityDetailsEditAddressFragmentContainerAndroidViewViewGONEClientDataIntegrityDetailsEditAddressFragmentContainerAndroidViewViewVISIBLE = clientDataIntegrityFields.isAddressVisible;
                }
            // Each container and txtNoSkip gets its flag through ViewVisibilityUtils.setVisible.
            // The employment details container and the other views are not changed here.
            ViewVisibilityUtils.setVisible(this.clientDataIntegrityDetailsEditAddressFragmentContainer, clientDataIntegrityFieldsIsAddressVisibleClientDataIntegrityDetailsEditAddressFragmentContainerAndroidViewViewGONEClientDataIntegrityDetailsEditAddressFragmentContainerAndroidViewViewVISIBLE);
            ViewVisibilityUtils.setVisible(this.clientDataIntegrityDetailsEditEmailAddressFragmentContainer, clientDataIntegrityFieldsIsEmailAddressVisibleClientDataIntegrityDetailsEditEmailAddressFragmentContainerAndroidViewViewGONEClientDataIntegrityDetailsEditEmailAddressFragmentContainerAndroidViewViewVISIBLE);
            ViewVisibilityUtils.setVisible(this.clientDataIntegrityDetailsEditPhoneNumbersFragmentContainer, clientDataIntegrityFieldsIsPhoneNumbersVisibleClientDataIntegrityDetailsEditPhoneNumbersFragmentContainerAndroidViewViewGONEClientDataIntegrityDetailsEditPhoneNumbersFragmentContainerAndroidViewViewVISIBLE);
            ViewVisibilityUtils.setVisible(this.txtNoSkip, clientDataIntegrityFieldsIsSkipVisibleTxtNoSkipAndroidViewViewGONETxtNoSkipAndroidViewViewVISIBLE);
        }
        // Runs only after invalidateAll, including the one in the constructor. It loads the string
        // resource through the view's own resources and sets the result of HtmlFormatter.format
        // with the view's context as the text.
        if ((dirtyFlags & 0x2L) != 0) {
            this.clientDataIntegrityDetailsEditEmailAddressMessage.setText(HtmlFormatter.format(this.clientDataIntegrityDetailsEditEmailAddressMessage.getResources().getString(R.string.clientdataintegrity_details_message_edit_email_address), this.clientDataIntegrityDetailsEditEmailAddressMessage.getContext()));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clientDataIntegrityFields
        flag 1 (0x2L): null
    flag mapping end*/
}
