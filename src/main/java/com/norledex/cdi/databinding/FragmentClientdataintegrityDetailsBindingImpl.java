/*
 * Binds a ClientDataIntegrityFields model to the details layout: four boolean flags from the model
 * decide whether three edit-section containers and the no-skip text are shown, and one message
 * view gets its text from an HTML string resource. Setting the model stores it, sets dirty bit 0x1
 * and asks for a rebind. Later, executeBindings reads and clears mDirtyFlags under the object lock
 * and applies only the updates whose bits are set. Bit 0x2 is set only by invalidateAll, which the
 * constructor calls so the first pass applies everything.
 */
package com.norledex.cdi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norledex.cdi.BR;
import com.norledex.cdi.R;

public class FragmentClientdataintegrityDetailsBindingImpl extends FragmentClientdataintegrityDetailsBinding  {

    /**
     * No included sub-layouts are handed to mapBindings, so every slot is filled from this
     * layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array; slots 6 to 16 are looked up by id, while
     * slots 0 to 5 are not listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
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
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentClientdataintegrityDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 17 slots, which must be one more than the highest slot
        // index used (16).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentClientdataintegrityDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot that view was mapped to; a wrong index hands the
        // superclass the wrong view or throws ClassCastException.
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
        // Tags are cleared once mapping is done, since mapBindings has already placed these views
        // in the bindings array.
        this.clientDataIntegrityDetailsEditAddressFragmentContainer.setTag(null);
        this.clientDataIntegrityDetailsEditEmailAddressFragmentContainer.setTag(null);
        this.clientDataIntegrityDetailsEditEmailAddressMessage.setTag(null);
        this.clientDataIntegrityDetailsEditPhoneNumbersFragmentContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtNoSkip.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding for that view
        // returns this object.
        setRootTag(root);
        // Without this first invalidation no dirty bit would request the initial pass that sets
        // visibility and loads the HTML message.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the constructor's all-ones initial value becomes
                // just 0x2; because executeBindings tests mask 0x3, bit 0x2 alone still refreshes
                // visibility, e.g. 0x2 & 0x3 = 0x2, which is non-zero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own dirty bits are checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.clientDataIntegrityFields returns false and changes nothing; a
        // value of the wrong type for that id fails at the cast.
        boolean variableSet = true;
        if (BR.clientDataIntegrityFields == variableId) {
            setClientDataIntegrityFields((com.norledex.ebanking.models.systemaccess.cdi.ClientDataIntegrityFields) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClientDataIntegrityFields(@Nullable com.norledex.ebanking.models.systemaccess.cdi.ClientDataIntegrityFields ClientDataIntegrityFields) {
        // The field is stored before the dirty bit is set, so the pass that the rebind request
        // schedules reads the new model.
        this.mClientDataIntegrityFields = ClientDataIntegrityFields;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clientDataIntegrityFields);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked (the superclass was given a local
        // field count of 0), so edits inside the model show only after the model is set again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setter call during this pass sets a bit for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay false when the model is null, so every flag-controlled view is
        // passed false.
        boolean clientDataIntegrityFieldsHomePhoneRequired = false;
        com.norledex.ebanking.models.systemaccess.cdi.ClientDataIntegrityFields clientDataIntegrityFields = mClientDataIntegrityFields;
        boolean clientDataIntegrityFieldsDeferredStatus = false;
        boolean clientDataIntegrityFieldsEmailRequired = false;
        java.lang.String clientDataIntegrityDetailsEditEmailAddressMessageAndroidStringClientdataintegrityDetailsMessageEditEmailAddress = null;
        boolean clientDataIntegrityFieldsHomeAddressRequired = false;

        // Mask 0x3 covers both a new model (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                if (clientDataIntegrityFields != null) {
                    // read clientDataIntegrityFields.homePhoneRequired
                    clientDataIntegrityFieldsHomePhoneRequired = clientDataIntegrityFields.isHomePhoneRequired();
                    // read clientDataIntegrityFields.deferredStatus
                    clientDataIntegrityFieldsDeferredStatus = clientDataIntegrityFields.isDeferredStatus();
                    // read clientDataIntegrityFields.emailRequired
                    clientDataIntegrityFieldsEmailRequired = clientDataIntegrityFields.isEmailRequired();
                    // read clientDataIntegrityFields.homeAddressRequired
                    clientDataIntegrityFieldsHomeAddressRequired = clientDataIntegrityFields.isHomeAddressRequired();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.clientDataIntegrityDetailsEditAddressFragmentContainer, clientDataIntegrityFieldsHomeAddressRequired);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.clientDataIntegrityDetailsEditEmailAddressFragmentContainer, clientDataIntegrityFieldsEmailRequired);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.clientDataIntegrityDetailsEditPhoneNumbersFragmentContainer, clientDataIntegrityFieldsHomePhoneRequired);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.txtNoSkip, clientDataIntegrityFieldsDeferredStatus);
        }
        // The message depends only on a string resource, not on the model, so it is loaded only
        // when bit 0x2 is set, not on each model change.
        if ((dirtyFlags & 0x2L) != 0) {

                clientDataIntegrityDetailsEditEmailAddressMessageAndroidStringClientdataintegrityDetailsMessageEditEmailAddress = this.clientDataIntegrityDetailsEditEmailAddressMessage.getResources().getString(R.string.clientdataintegrity_details_message_edit_email_address);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.setHtml(this.clientDataIntegrityDetailsEditEmailAddressMessage, clientDataIntegrityDetailsEditEmailAddressMessageAndroidStringClientdataintegrityDetailsMessageEditEmailAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clientDataIntegrityFields
        flag 1 (0x2L): null
    flag mapping end*/
}
