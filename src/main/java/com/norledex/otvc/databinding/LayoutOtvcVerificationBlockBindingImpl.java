/*
 * Pushes the sent message into one text view, sets a warning text view's visibility from a
 * Boolean, and keeps the code input in two-way sync with a MutableLiveData. The LiveData is
 * registered as local field 0. When its value changes, onFieldChange sets bit 0x1, and the rebind
 * reads getValue into the input. In the other direction, a text watcher installed on each full
 * pass writes the input's text back through setValue. mDirtyFlags records which inputs changed
 * between passes, and executeBindings consumes it under the lock.
 */
package com.norledex.otvc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.otvc.BR;
import com.norledex.otvc.R;

public class LayoutOtvcVerificationBlockBindingImpl extends LayoutOtvcVerificationBlockBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title view is listed here, at slot 4, because it has an id but no bound value.
        sViewsWithIds.put(R.id.verification_title, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener verificationCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(verificationCode);
            // localize variables for thread safety
            androidx.lifecycle.MutableLiveData<java.lang.String> otvcViewBindingModelOtvcCode = mOtvcCode;
            boolean otvcViewBindingModelJavaLangObjectNull = false;

            otvcViewBindingModelJavaLangObjectNull = (otvcViewBindingModelOtvcCode) != (null);
            if (otvcViewBindingModelJavaLangObjectNull) {
                // LiveData.setValue must run on the main thread, where the text watcher fires. The
                // rebind it triggers writes the same text back to the input, which
                // TextViewBindingAdapter.setText skips when nothing changed, so no edit loop
                // starts.
                otvcViewBindingModelOtvcCode.setValue(((java.lang.String) callbackArg_0));
            }
        }
    };

    public LayoutOtvcVerificationBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the bindings array, for slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutOtvcVerificationBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable local field, the code LiveData under id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (com.norledex.framework.views.ClearableEditTextComponent) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.sentVerification.setTag(null);
        this.verificationCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 also gates the text-watcher install, so the watcher is set up again only on
                // full passes such as this one.
                mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.otvcCode == variableId) {
            setOtvcCode((androidx.lifecycle.MutableLiveData<java.lang.String>) variable);
        }
        else if (BR.smsWarningBlockVisible == variableId) {
            // A value that is not a Boolean fails this cast with ClassCastException, the same as
            // the other branches with their types.
            setSmsWarningBlockVisible((java.lang.Boolean) variable);
        }
        else if (BR.sentMessage == variableId) {
            setSentMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOtvcCode(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> OtvcCode) {
        // Stops observing the previous LiveData and starts observing the new one under local id 0,
        // and a null value only unregisters. Changes reach onFieldChange only while a lifecycle
        // owner is set on the binding.
        updateLiveDataRegistration(0, OtvcCode);
        this.mOtvcCode = OtvcCode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.otvcCode);
        super.requestRebind();
    }
    @Override
    public void setSmsWarningBlockVisible(@Nullable java.lang.Boolean SmsWarningBlockVisible) {
        this.mSmsWarningBlockVisible = SmsWarningBlockVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.smsWarningBlockVisible);
        super.requestRebind();
    }
    @Override
    public void setSentMessage(@Nullable java.lang.String SentMessage) {
        this.mSentMessage = SentMessage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.sentMessage);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOtvcCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOtvcCode(androidx.lifecycle.MutableLiveData<java.lang.String> OtvcCode, int fieldId) {
        // BR._all is the id reported when the observed LiveData's value changes; returning true
        // tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> otvcCode = mOtvcCode;
        java.lang.Boolean smsWarningBlockVisible = mSmsWarningBlockVisible;
        java.lang.String sentMessage = mSentMessage;
        java.lang.String otvcCodeGetValue = null;

        // 0x9 is the code bit plus 0x8; a null LiveData leaves otvcCodeGetValue null, so the input
        // is cleared.
        if ((dirtyFlags & 0x9L) != 0) {
                if (otvcCode != null) {
                    // read otvcCode.getValue()
                    otvcCodeGetValue = otvcCode.getValue();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // 0xa is the visibility bit 0x2 plus 0x8; a null Boolean is passed on to the adapter
            // unchanged.
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.mboundView3, smsWarningBlockVisible);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sentVerification, sentMessage);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verificationCode, otvcCodeGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Passing null for the three callbacks leaves only the inverse listener, so every text
            // change goes to the LiveData write-back above.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.verificationCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, verificationCodeandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): otvcCode
        flag 1 (0x2L): smsWarningBlockVisible
        flag 2 (0x4L): sentMessage
        flag 3 (0x8L): null
    flag mapping end*/
}
