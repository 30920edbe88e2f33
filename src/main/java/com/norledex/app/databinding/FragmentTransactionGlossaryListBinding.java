/*
 * Declares the glossary list layout's three views: a text view named empty, a list view for the
 * glossary entries and a custom search view. The layout has no bindable variables. Callers only
 * inflate or bind it and then configure these views directly. The data binding runtime builds the
 * concrete subclass from the layout resource.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;

public abstract class FragmentTransactionGlossaryListBinding extends ViewDataBinding {

    
    
            /**
             * Exposed for direct use by callers, since nothing in this binding sets its content or
             * visibility.
             */
            @NonNull
            public final android.widget.TextView empty;

    
    
            @NonNull
            public final android.widget.ListView transactionGlossaryList;

    
    
            @NonNull
            public final com.norledex.framework.ui.views.CustomSearchView transactionGlossarySearchView;
    
    
    /**
     * The subclass passes in the views it found by id in the inflated layout. Its _localFieldCount
     * of 0 means no observable fields are watched.
     */
    public FragmentTransactionGlossaryListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView empty
        , android.widget.ListView transactionGlossaryList
        , com.norledex.framework.ui.views.CustomSearchView transactionGlossarySearchView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.empty = empty;
        this.transactionGlossaryList = transactionGlossaryList;
        this.transactionGlossarySearchView = transactionGlossarySearchView;
    }
    
    
    @NonNull
    public static FragmentTransactionGlossaryListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attachment, the returned root view is detached, and the caller
        // must add it to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    
    @Deprecated
    @NonNull
    public static FragmentTransactionGlossaryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTransactionGlossaryListBinding>inflateInternal(inflater, R.layout.fragment_transaction_glossary_list, null, false, component);
    }

    
    
    @NonNull
    public static FragmentTransactionGlossaryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent is used to resolve the root's layout parameters. attachToRoot decides whether
        // the root is also added to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    
    @Deprecated
    @NonNull
    public static FragmentTransactionGlossaryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTransactionGlossaryListBinding>inflateInternal(inflater, R.layout.fragment_transaction_glossary_list, root, attachToRoot, component);
    }

  
    /**
     * Expects a view inflated from fragment_transaction_glossary_list so that its child views can
     * be located by id.
     */
    public static FragmentTransactionGlossaryListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    
    @Deprecated
    public static FragmentTransactionGlossaryListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTransactionGlossaryListBinding)bind(component, view, R.layout.fragment_transaction_glossary_list);
    }
}
