/*
 * Typed view holder for the live chat fragment layout. It keeps final references to five of the
 * layout's views and offers static factories that either inflate
 * R.layout.fragment_omnichat_live_chat or attach to a view tree already inflated from it. Every
 * factory ends in a ViewDataBinding call keyed by that layout id, and the object it returns is the
 * concrete subclass that fills these fields. Callers can therefore use the views directly instead
 * of looking them up by id.
 */
package com.norledex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.norledex.android.mobi.R;

/**
 * Abstract because the view lookup and rebind bookkeeping live in
 * FragmentOmnichatLiveChatBindingImpl; this type fixes only the public view fields.
 */
public abstract class FragmentOmnichatLiveChatBinding extends ViewDataBinding {

    public final FrameLayout chatContainer;

    public final NestedScrollView chatNestedScrollview;

    public final ImageView chatQueueInfoImage;

    public final TextView chatQueueInfoTitle;

    public final FrameLayout restoreChatContainer;

    /**
     * The views arrive already resolved, in this parameter order, from fixed slots of the
     * subclass's mapped array. The fields are final, so a binding never points at a different view
     * later. _localFieldCount sets how many observable slots ViewDataBinding allocates, and the
     * subclass passes zero.
     */
    public FragmentOmnichatLiveChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           FrameLayout chatContainer, NestedScrollView chatNestedScrollview, ImageView chatQueueInfoImage,
                                           TextView chatQueueInfoTitle, FrameLayout restoreChatContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatContainer = chatContainer;
        this.chatNestedScrollview = chatNestedScrollview;
        this.chatQueueInfoImage = chatQueueInfoImage;
        this.chatQueueInfoTitle = chatQueueInfoTitle;
        this.restoreChatContainer = restoreChatContainer;
    }

    /**
     * Resolves the default binding component and forwards to the four-argument form, so both
     * public inflate paths share one route.
     */
    @NonNull
    public static FragmentOmnichatLiveChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                          boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
     * view to a container itself.
     */
    @NonNull
    public static FragmentOmnichatLiveChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOmnichatLiveChatBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot,
                                                          @Nullable Object component) {
        // inflateInternal inflates the layout by id and returns the binding created for it, typed
        // by the explicit type argument.
        return ViewDataBinding.<FragmentOmnichatLiveChatBinding>inflateInternal(inflater,
                R.layout.fragment_omnichat_live_chat, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentOmnichatLiveChatBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        return ViewDataBinding.<FragmentOmnichatLiveChatBinding>inflateInternal(inflater,
                R.layout.fragment_omnichat_live_chat, null, false,
                component);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static FragmentOmnichatLiveChatBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOmnichatLiveChatBinding bind(@NonNull View view,
                                                       @Nullable Object component) {
        // The cast assumes the view tree belongs to R.layout.fragment_omnichat_live_chat, the id
        // passed along with it.
        return (FragmentOmnichatLiveChatBinding) bind(component, view, R.layout.fragment_omnichat_live_chat);
    }

}
