/*
 * Binds an OtvcViewBindingModel to the contact-method layout. It resolves the layout's views into
 * fields, listens for property changes on the model, and pushes five model properties onto those
 * views. A change is recorded as a bit in mDirtyFlags, as listed in the flag mapping at the end,
 * either by setDataModel or by onFieldChange when the registered model reports a property.
 * executeBindings later reads and clears those bits and updates only the views whose bits are set.
 * Every read or write of mDirtyFlags happens inside synchronized(this), so a change that arrives
 * while bindings run is kept for the next pass.
 */
package com.norledex.otvc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norledex.framework.ui.binding.adapters.ViewBindingAdapter;
import com.norledex.otvc.BR;
import com.norledex.otvc.R;

public class StubOtvcContactMethodBindingImpl extends StubOtvcContactMethodBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding get fixed slots 5 through 10 in the bindings array.
        // Slots 0 to 4 are the views whose tags the private constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sent_verification, 5);
        sViewsWithIds.put(R.id.verification_title, 6);
        sViewsWithIds.put(R.id.verification_message, 7);
        sViewsWithIds.put(R.id.resend_otvc, 8);
        sViewsWithIds.put(R.id.reload_block, 9);
        sViewsWithIds.put(R.id.button, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public StubOtvcContactMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the total slot count, one more than the highest index (10) read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private StubOtvcContactMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable registrations this binding uses; only slot 0, the data
        // model, is ever registered. The casts are passed in the order the superclass constructor
        // declares its view fields, so each index must stay in step with sViewsWithIds and the tag
        // slots.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.norledex.framework.views.ClearableEditTextComponent) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.contactMethodContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.verificationCode.setTag(null);
        this.verifyBlock.setTag(null);
        // Stores this binding on the root view after the per-view tags used by mapBindings have
        // been cleared.
        setRootTag(root);
        // Schedules a first full bind so the views reflect the model before any property has
        // changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Bit 0x40 alone is enough because every mask
                // tested in executeBindings includes it, so all five bindings run on the next
                // pass.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only local flags are checked, since sIncludes is null and there are no included
            // child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the dataModel id is recognized; any other id returns false and leaves state
        // untouched. A value of the wrong type fails the cast with a ClassCastException.
        if (BR.dataModel == variableId) {
            setDataModel((com.norledex.otvc.OtvcViewBindingModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataModel(@Nullable com.norledex.otvc.OtvcViewBindingModel DataModel) {
        // Moves the property-change listener from the previous model to this one, or drops it for
        // null, so later changes reach onFieldChange with local id 0.
        updateRegistration(0, DataModel);
        this.mDataModel = DataModel;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so swapping the model refreshes
            // all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dataModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only registration, made by setDataModel; other ids return false.
        switch (localFieldId) {
        case 0 :
            return onChangeDataModel((com.norledex.otvc.OtvcViewBindingModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataModel(com.norledex.otvc.OtvcViewBindingModel DataModel, int fieldId) {
        // Each recognized property sets its own bit from the flag mapping and returns true,
        // marking the change as relevant so a rebind follows. BR._all means every property changed
        // and reuses the whole-model bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.deliveryChannelBlockVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.verifyBlockVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.otvcCode) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.otvcCodeTextChangedListener) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.smsWarningBlockVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Properties other than these five return false and cause no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed in one locked step. A change that lands during the rest of
        // this method sets fresh bits and is bound on the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norledex.otvc.OtvcViewBindingModel dataModelDataModel = mDataModel;
        // These defaults apply when the model is null: all three blocks are hidden, the code text
        // is cleared and no watcher stays attached.
        boolean dataModelDataModelIsSmsWarningBlockVisible = false;
        android.text.TextWatcher dataModelOtvcCodeTextChangedListener = null;
        java.lang.String dataModelDataModelOtvcCode = null;
        boolean dataModelDataModelIsVerifyBlockVisible = false;
        boolean dataModelDataModelIsDeliveryChannelBlockVisible = false;

        // 0x7f covers every flag bit. Each inner mask is the property's own bit plus 0x1 (model
        // swapped) and 0x40 (invalidateAll). For example, an otvcCode change sets 0x8, which
        // matches 0x49 but none of the other masks, so only the text is reset.
        if ((dirtyFlags & 0x7fL) != 0) {


            if (((dirtyFlags & 0x61L) != 0)) {
                        if (dataModelDataModel != null) {
                            // read dataModel.smsWarningBlockVisible
                            dataModelDataModelIsSmsWarningBlockVisible = dataModelDataModel.isSmsWarningBlockVisible();
                        }
            }
            if (((dirtyFlags & 0x51L) != 0)) {
                        if (dataModelDataModel != null) {
                            // read dataModel.otvcCodeTextChangedListener
                            dataModelOtvcCodeTextChangedListener = dataModelDataModel.getOtvcCodeTextChangedListener();
                        }
            }
            if (((dirtyFlags & 0x49L) != 0)) {
                        if (dataModelDataModel != null) {
                            // read dataModel.otvcCode
                            dataModelDataModelOtvcCode = dataModelDataModel.getOtvcCode();
                        }
            }
            if (((dirtyFlags & 0x45L) != 0)) {
                        if (dataModelDataModel != null) {
                            // read dataModel.verifyBlockVisible
                            dataModelDataModelIsVerifyBlockVisible = dataModelDataModel.isVerifyBlockVisible();
                        }
            }
            if (((dirtyFlags & 0x43L) != 0)) {
                        if (dataModelDataModel != null) {
                            // read dataModel.deliveryChannelBlockVisible
                            dataModelDataModelIsDeliveryChannelBlockVisible = dataModelDataModel.isDeliveryChannelBlockVisible();
                        }
            }
        }
        if ((dirtyFlags & 0x43L) != 0) {

            ViewBindingAdapter.changeVisibility(this.contactMethodContainer, dataModelDataModelIsDeliveryChannelBlockVisible);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            ViewBindingAdapter.changeVisibility(this.mboundView4, dataModelDataModelIsSmsWarningBlockVisible);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            TextViewBindingAdapter.setText(this.verificationCode, dataModelDataModelOtvcCode);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // The old watcher is removed before the new one is added, so rebinding never stacks
            // duplicate watchers, and a null listener simply detaches the old one.
            if (mBoundTextWatcher != null) {
                this.verificationCode.removeTextChangedListener(mBoundTextWatcher);
            }
            if (dataModelOtvcCodeTextChangedListener != null) {
                this.verificationCode.addTextChangedListener(dataModelOtvcCodeTextChangedListener);
            }
            // Remembers the attached instance so the next pass removes exactly that watcher.
            mBoundTextWatcher = dataModelOtvcCodeTextChangedListener;
        }
        if ((dirtyFlags & 0x45L) != 0) {

            ViewBindingAdapter.changeVisibility(this.verifyBlock, dataModelDataModelIsVerifyBlockVisible);
        }
    }
    // text watcher currently attached to verificationCode
    @Nullable
    private android.text.TextWatcher mBoundTextWatcher;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataModel
        flag 1 (0x2L): dataModel.deliveryChannelBlockVisible
        flag 2 (0x4L): dataModel.verifyBlockVisible
        flag 3 (0x8L): dataModel.otvcCode
        flag 4 (0x10L): dataModel.otvcCodeTextChangedListener
        flag 5 (0x20L): dataModel.smsWarningBlockVisible
        flag 6 (0x40L): null
    flag mapping end*/
}
