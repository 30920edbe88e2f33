/*
 * Declares the verification-block layout's three views and three bindable values: the code as a
 * MutableLiveData, the sent message and a warning-visibility flag. A concrete subclass applies
 * these values to the views. Every static bind and inflate overload passes this layout id to
 * ViewDataBinding.bind or inflateInternal, using DataBindingUtil's default component when none is
 * given, and casts the result to this type. The getters return whatever the subclass's setters
 * last stored.
 */
package com.norledex.otvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.norledex.framework.views.ClearableEditTextComponent;
import com.norledex.otvc.R;

public abstract class LayoutOtvcVerificationBlockBinding extends ViewDataBinding {
    @NonNull
    public final TextView sentVerification;
    @NonNull
    public final ClearableEditTextComponent verificationCode;
    @NonNull
    public final TextView verificationTitle;
    /**
     * Held as a MutableLiveData so a subclass can both read the code and write user edits back
     * into the same object.
     */
    @Bindable
    protected MutableLiveData<String> mOtvcCode;
    @Bindable
    protected String mSentMessage;
    @Bindable
    protected Boolean mSmsWarningBlockVisible;

    /**
     * The views arrive already looked up; _localFieldCount tells the base class how many
     * observable fields the subclass will register.
     */
    public LayoutOtvcVerificationBlockBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView sentVerification, ClearableEditTextComponent verificationCode, TextView verificationTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sentVerification = sentVerification;
        this.verificationCode = verificationCode;
        this.verificationTitle = verificationTitle;
    }

    public static LayoutOtvcVerificationBlockBinding bind(@NonNull View view) {
        // Convenience form that supplies the default component before delegating.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutOtvcVerificationBlockBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library choose the concrete binding class that matches this
        // layout.
        return (LayoutOtvcVerificationBlockBinding)ViewDataBinding.bind(component, view, R.layout.layout_otvc_verification_block);
    }

    @NonNull
    public static LayoutOtvcVerificationBlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutOtvcVerificationBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Same inflation path as the four-argument form, with the default component filled in.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutOtvcVerificationBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (LayoutOtvcVerificationBlockBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_otvc_verification_block, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static LayoutOtvcVerificationBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, LayoutInflater generates no layout parameters for the root from the XML,
        // and the caller must add the view to a hierarchy itself.
        return (LayoutOtvcVerificationBlockBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_otvc_verification_block, null, false, component);
    }

    /**
     * The implementation must assign mOtvcCode, otherwise getOtvcCode keeps returning the old
     * object.
     */
    public abstract void setOtvcCode(@Nullable MutableLiveData<String> OtvcCode);

    @Nullable
    public MutableLiveData<String> getOtvcCode() {
        return mOtvcCode;
    }

    public abstract void setSmsWarningBlockVisible(@Nullable Boolean SmsWarningBlockVisible);

    @Nullable
    public Boolean getSmsWarningBlockVisible() {
        return mSmsWarningBlockVisible;
    }

    public abstract void setSentMessage(@Nullable String SentMessage);

    @Nullable
    public String getSentMessage() {
        return mSentMessage;
    }
}
