package com.norledex.framework.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.component_masthead_login. The layout has no variables and no views with
 * ids, so the binding holds only its root.
 */
public abstract class ComponentMastheadLoginBinding extends ViewDataBinding {

    public ComponentMastheadLoginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
