/*
 * Declares the views and model slot for the glossary item details layout: a close button, a
 * message text view, a title text view and a bindable glossary view model. The static inflate and
 * bind methods pass the layout resource to the data binding runtime, which returns the concrete
 * subclass. Callers then supply the model through setModel. That subclass implements setModel and
 * decides when the two text views are refreshed from the model.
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
import com.norledex.app.modules.accounts.transactionglossary.models.TransactionGlossaryViewModel;

public abstract class FragmentTransactionGlossaryItemDetailsBinding extends ViewDataBinding {

    
    
            @NonNull
            public final android.widget.Button transactionGlossaryItemDetailsCloseButton;

    
    
            @NonNull
            public final android.widget.TextView transactionGlossaryItemDetailsMessage;

    
    
            @NonNull
            public final android.widget.TextView transactionGlossaryItemDetailsTitle;
    
    
        /**
         * Only the subclass's setModel writes this field, and getModel returns it as is. A null
         * model leads the subclass to bind null strings to the title and message.
         */
        @Bindable
        protected TransactionGlossaryViewModel mModel;
    
    /**
     * The subclass passes the views in from the array it mapped out of the inflated layout.
     * _localFieldCount tells the base class how many observable slots to reserve.
     */
    public FragmentTransactionGlossaryItemDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button transactionGlossaryItemDetailsCloseButton
        , android.widget.TextView transactionGlossaryItemDetailsMessage
        , android.widget.TextView transactionGlossaryItemDetailsTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.transactionGlossaryItemDetailsCloseButton = transactionGlossaryItemDetailsCloseButton;
        this.transactionGlossaryItemDetailsMessage = transactionGlossaryItemDetailsMessage;
        this.transactionGlossaryItemDetailsTitle = transactionGlossaryItemDetailsTitle;
    }
    
    
    @NonNull
    public static FragmentTransactionGlossaryItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component with no parent and no attachment, so the caller must
        // add the returned root view to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    
    @Deprecated
    @NonNull
    public static FragmentTransactionGlossaryItemDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTransactionGlossaryItemDetailsBinding>inflateInternal(inflater, R.layout.fragment_transaction_glossary_item_details, null, false, component);
    }

    
    
    @NonNull
    public static FragmentTransactionGlossaryItemDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent lets the root's XML layout parameters be resolved against it even when
        // attachToRoot is false. When attachToRoot is true, the root is also added to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    
    @Deprecated
    @NonNull
    public static FragmentTransactionGlossaryItemDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTransactionGlossaryItemDetailsBinding>inflateInternal(inflater, R.layout.fragment_transaction_glossary_item_details, root, attachToRoot, component);
    }

  
    /**
     * Expects a view already inflated from fragment_transaction_glossary_item_details. It builds
     * the binding over that view instead of inflating a new one.
     */
    public static FragmentTransactionGlossaryItemDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    
    @Deprecated
    public static FragmentTransactionGlossaryItemDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTransactionGlossaryItemDetailsBinding)bind(component, view, R.layout.fragment_transaction_glossary_item_details);
    }
    
    public abstract void setModel(@Nullable TransactionGlossaryViewModel model);
    
    
    @Nullable
    public TransactionGlossaryViewModel getModel() {
        return mModel;
    }
}
