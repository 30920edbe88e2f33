package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;
import com.norledex.framework.ui.views.CustomSearchView;

/**
 * This class holds all the data binding objects that would be bind on the XML
 */
public abstract class LayoutMoveMoneyContactSearchBinding extends ViewDataBinding {

    // Setup binding objects and id
    @NonNull
    public final android.widget.LinearLayout contactSearchViewContainer;
    /**
     * Container for the contact list. Nothing in this binding fills it.
     */
    @NonNull
    public final android.widget.FrameLayout contactsListContainer;
    @NonNull
    public final com.norledex.framework.ui.views.CustomSearchView contactsSearchView;

    /**
     * Creates the binding with the views found in the layout.
     * @param _bindingComponent the binding component, may be null
     * @param _root the root view
     * @param _localFieldCount the number of observed local fields
     */
    public LayoutMoveMoneyContactSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contactSearchViewContainer, FrameLayout contactsListContainer, CustomSearchView contactsSearchView) {
        // Implementations pass 0 local fields because nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.contactSearchViewContainer = contactSearchViewContainer;
        this.contactsListContainer = contactsListContainer;
        this.contactsSearchView = contactsSearchView;
    }

    /**
     * Inflates the layout with the default binding component.
     * @param inflater The layout inflater
     * @return one inflated LayoutMoveMoneyContactSearchBinding
     */
    @NonNull
    public static LayoutMoveMoneyContactSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with the given binding component.
     *
     * @param inflater The layout inflater
     * @param _bindingComponent The DataBindingComponent object used for binding
     *
     * @return one inflated LayoutMoveMoneyContactSearchBinding
     * Deprecated : use {@link #inflate(LayoutInflater)} instead
     */
    @NonNull
    @Deprecated
    public static LayoutMoveMoneyContactSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates detached from any parent.
        return (LayoutMoveMoneyContactSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_move_money_contact_search, null, false, _bindingComponent);
    }

    /**
     * Inflates the layout with the default binding component.
     *
     * @param inflater The layout inflater
     * @param root Specifies the direct parent of the layout
     * @param attachToRoot If set to true the inflated layout is attached to root
     *
     * @return one inflated LayoutMoveMoneyContactSearchBinding
     */
    @NonNull
    public static LayoutMoveMoneyContactSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the overload below, with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with the given binding component.
     *
     * @param inflater The layout inflater
     * @param root Specifies the direct parent of the layout
     * @param attachToRoot If set to true the inflated layout is attached to root
     * @param _bindingComponent The DataBindingComponent object used for binding
     *
     * @return one inflated LayoutMoveMoneyContactSearchBinding
     *
     * Deprecated : use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
     */
    @NonNull
    @Deprecated
    public static LayoutMoveMoneyContactSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // If attachToRoot is true, the layout is added to root, but the binding still wraps the
        // layout's own root.
        return (LayoutMoveMoneyContactSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_move_money_contact_search, root, attachToRoot, _bindingComponent);
    }

    /**
     * Use to bind one view
     *
     * @param view The view that is assigned the layout
     *
     * @return one bind LayoutMoveMoneyContactSearchBinding
     */
    public static LayoutMoveMoneyContactSearchBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the view with the given binding component.
     * @return one bind LayoutMoveMoneyContactSearchBinding
     */
    @Deprecated
    public static LayoutMoveMoneyContactSearchBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The view must have been inflated from layout_move_money_contact_search, or the result
        // cannot be cast to this type.
        return (LayoutMoveMoneyContactSearchBinding)bind(_bindingComponent, view, R.layout.layout_move_money_contact_search);
    }
}
