/*
 * Declares the remittance information layout, whose one exposed member is the binding of an
 * included bottom-sheet header. Two bindable variables sit alongside it: a remittance view model
 * and an account details view model. Each is set through an abstract setter that the runtime-built
 * subclass implements, and read back through a getter. The static inflate and bind methods hand
 * the layout resource to the data binding runtime, which creates that subclass.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;
import com.norledex.app.modules.accounts.AccountDetailsViewModel;
import com.norledex.rallaren.models.RallarenRemittanceInfoViewModel;

public abstract class FragmentTransactionRemittanceInformationBinding extends ViewDataBinding {

    
    
            /**
             * This is the included header's own binding, not a plain view. The subclass sets the
             * header's texts and dialog mode through it, and callers can reach its other setters
             * directly.
             */
            @NonNull
            public final StubBottomsheetHeaderBinding stubRemittanceHeader;
    
    
        /**
         * The subclass's setter stores the value, and getRemittanceViewModel returns whatever was
         * last set, including null.
         */
        @Bindable
        protected RallarenRemittanceInfoViewModel mRemittanceViewModel;

        /**
         * The subclass reads this model's dialog-mode flag when binding the header.
         */
        @Bindable
        protected AccountDetailsViewModel mDataModel;
    
    public FragmentTransactionRemittanceInformationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StubBottomsheetHeaderBinding stubRemittanceHeader
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stubRemittanceHeader = stubRemittanceHeader;
    }
    
    
    @NonNull
    public static FragmentTransactionRemittanceInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root, which must be attached to a container before it is shown.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    
    @Deprecated
    @NonNull
    public static FragmentTransactionRemittanceInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTransactionRemittanceInformationBinding>inflateInternal(inflater, R.layout.fragment_transaction_remittance_information, null, false, component);
    }

    
    
    @NonNull
    public static FragmentTransactionRemittanceInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent is used to resolve the root's layout parameters. attachToRoot decides whether
        // the root is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    
    @Deprecated
    @NonNull
    public static FragmentTransactionRemittanceInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTransactionRemittanceInformationBinding>inflateInternal(inflater, R.layout.fragment_transaction_remittance_information, root, attachToRoot, component);
    }

  
    public static FragmentTransactionRemittanceInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    
    @Deprecated
    public static FragmentTransactionRemittanceInformationBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTransactionRemittanceInformationBinding)bind(component, view, R.layout.fragment_transaction_remittance_information);
    }
    
    public abstract void setRemittanceViewModel(@Nullable RallarenRemittanceInfoViewModel remittanceViewModel);
    
    
    @Nullable
    public RallarenRemittanceInfoViewModel getRemittanceViewModel() {
        return mRemittanceViewModel;
    }
    
    
    public abstract void setDataModel(@Nullable AccountDetailsViewModel dataModel);
    
    
    @Nullable
    public AccountDetailsViewModel getDataModel() {
        return mDataModel;
    }
}
