/*
 * Declares the contact-method stub layout's nine views, which callers use directly, and one
 * bindable variable, an OtvcViewBindingModel. A concrete subclass supplies the setter for that
 * variable. Every static bind and inflate overload passes this layout id to ViewDataBinding.bind
 * or inflateInternal, using DataBindingUtil's default component when the caller gives none, and
 * casts the result to this type. getDataModel only returns what the subclass last stored.
 */
package com.norledex.otvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.framework.views.ClearableEditTextComponent;
import com.norledex.otvc.OtvcViewBindingModel;
import com.norledex.otvc.R;

public abstract class StubOtvcContactMethodBinding extends ViewDataBinding {
    @NonNull
    public final Button button;
    @NonNull
    public final LinearLayout contactMethodContainer;
    @NonNull
    public final LinearLayout reloadBlock;
    @NonNull
    public final Button resendOtvc;
    @NonNull
    public final TextView sentVerification;
    @NonNull
    public final ClearableEditTextComponent verificationCode;
    @NonNull
    public final TextView verificationMessage;
    @NonNull
    public final TextView verificationTitle;
    @NonNull
    public final LinearLayout verifyBlock;
    /**
     * Stays null until the subclass's setDataModel assigns it.
     */
    @Bindable
    protected OtvcViewBindingModel mDataModel;

    /**
     * Each view arrives already looked up from the layout; _localFieldCount is how many observable
     * fields the subclass will register with the base class.
     */
    public StubOtvcContactMethodBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button, LinearLayout contactMethodContainer, LinearLayout reloadBlock, Button resendOtvc, TextView sentVerification, ClearableEditTextComponent verificationCode, TextView verificationMessage, TextView verificationTitle, LinearLayout verifyBlock) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.contactMethodContainer = contactMethodContainer;
        this.reloadBlock = reloadBlock;
        this.resendOtvc = resendOtvc;
        this.sentVerification = sentVerification;
        this.verificationCode = verificationCode;
        this.verificationMessage = verificationMessage;
        this.verificationTitle = verificationTitle;
        this.verifyBlock = verifyBlock;
    }

    public static StubOtvcContactMethodBinding bind(@NonNull View view) {
        // Convenience form that supplies the default component before delegating.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StubOtvcContactMethodBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library choose the concrete binding class that matches this stub
        // layout.
        return (StubOtvcContactMethodBinding)ViewDataBinding.bind(component, view, R.layout.stub_otvc_contact_method);
    }

    @NonNull
    public static StubOtvcContactMethodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StubOtvcContactMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Same inflation path as the four-argument form, with the default component filled in.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StubOtvcContactMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (StubOtvcContactMethodBinding)ViewDataBinding.inflateInternal(inflater, R.layout.stub_otvc_contact_method, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static StubOtvcContactMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attachment, LayoutInflater generates no layout parameters for the
        // root from the XML, and the caller must add the view to a hierarchy itself.
        return (StubOtvcContactMethodBinding)ViewDataBinding.inflateInternal(inflater, R.layout.stub_otvc_contact_method, null, false, component);
    }

    /**
     * The implementation is where mDataModel gets assigned; without that, getDataModel keeps
     * returning the earlier model.
     */
    public abstract void setDataModel(@Nullable OtvcViewBindingModel DataModel);

    @Nullable
    public OtvcViewBindingModel getDataModel() {
        return mDataModel;
    }
}
