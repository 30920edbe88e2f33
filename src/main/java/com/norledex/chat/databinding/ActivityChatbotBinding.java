package com.norledex.chat.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_chatbot. The layout has no variables and no views with
 * ids, so the binding holds only its root.
 */
public abstract class ActivityChatbotBinding extends ViewDataBinding {

    public ActivityChatbotBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
