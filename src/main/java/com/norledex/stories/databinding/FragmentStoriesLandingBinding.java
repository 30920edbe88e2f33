/*
 * Declares the views and bindable variables of the stories landing screen: a RecyclerView and a
 * message TextView, bound to a StoriesViewModel and a StoriesLandingPresenter. The setters for the
 * two variables are abstract and are implemented by a subclass, while the getters only read the
 * protected fields that those setters fill. Every static bind and inflate overload ends in the
 * base class's bind or inflateInternal with this layout's id. They use the default binding
 * component when none is given and cast the result to this type.
 */
package com.norledex.stories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.stories.R;
import com.norledex.stories.models.StoriesViewModel;
import com.norledex.stories.presenters.StoriesLandingPresenter;

public abstract class FragmentStoriesLandingBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView storyLadingRecyclerView;

    @NonNull
    public final TextView storyLandingMessage;

    /**
     * Read by the subclass when it rebinds; it stays null until setActiveModel stores a model.
     */
    @Bindable
    protected StoriesViewModel mActiveModel;

    @Bindable
    protected StoriesLandingPresenter mPresenter;

    /**
     * The local field count is forwarded to the base class, which sizes its observer tracking by
     * it.
     */
    public FragmentStoriesLandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         RecyclerView storyLadingRecyclerView, TextView storyLandingMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.storyLadingRecyclerView = storyLadingRecyclerView;
        this.storyLandingMessage = storyLandingMessage;
    }

    public abstract void setActiveModel(@Nullable StoriesViewModel activeModel);

    @Nullable
    public StoriesViewModel getActiveModel() {
        return mActiveModel;
    }

    public abstract void setPresenter(@Nullable StoriesLandingPresenter presenter);

    @Nullable
    public StoriesLandingPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Binds a view already inflated from the stories landing layout; a view from any other layout
     * fails the cast.
     */
    public static FragmentStoriesLandingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStoriesLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that takes an explicit component; the non-deprecated bind delegates here
     * with the default one.
     */
    @Deprecated
    public static FragmentStoriesLandingBinding bind(@NonNull View view,
                                                     @Nullable Object component) {
        return (FragmentStoriesLandingBinding)bind(component, view, R.layout.fragment_stories_landing);
    }

    @Deprecated
    @NonNull
    public static FragmentStoriesLandingBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentStoriesLandingBinding)inflateInternal(inflater, R.layout.fragment_stories_landing, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStoriesLandingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * view hierarchy itself.
     */
    @Deprecated
    @NonNull
    public static FragmentStoriesLandingBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        return (FragmentStoriesLandingBinding)inflateInternal(inflater, R.layout.fragment_stories_landing, null, false, component);
    }
}
