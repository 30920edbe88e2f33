/*
 * Declares the views of a single story slide screen together with its two bindable variables. A
 * StoryViewModel describes the current slide, and a StorySlidePresenter turns model values into
 * drawables, content descriptions and visibility. The constructor only stores the views it is
 * handed; a subclass maps them from the inflated layout and implements the abstract setters.
 * Callers get an instance through the static bind and inflate overloads, which pass this layout's
 * id and the default binding component to the base class and cast the returned binding to this
 * type.
 */
package com.norledex.stories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.button.PrimaryButtonComponent;
import com.norledex.framework.views.progress.PartitionedProgressView;
import com.norledex.stories.R;
import com.norledex.stories.models.StoryViewModel;
import com.norledex.stories.presenters.StorySlidePresenter;

public abstract class FragmentStorySlideBinding extends ViewDataBinding {
    /**
     * Public final fields give callers direct access to each view; each one is set once by the
     * constructor.
     */
    @NonNull
    public final PrimaryButtonComponent storyCallToActionButton;

    @NonNull
    public final TextView storyCategory;

    @NonNull
    public final ImageButton storyCloseButton;

    @NonNull
    public final RelativeLayout storyContainer;

    @NonNull
    public final ImageView storyContainerBackground;

    @NonNull
    public final LinearLayout storyHeaderContainer;

    @NonNull
    public final ImageView storyIcon;

    @NonNull
    public final ImageView storyLogo;

    @NonNull
    public final ImageButton storyNextButton;

    @NonNull
    public final ImageButton storyPreviousButton;

    @NonNull
    public final LinearLayout storyProgressBarContainer;

    @NonNull
    public final PartitionedProgressView storyProgressView;

    /**
     * The container and its left and right regions are separate views; the subclass puts the
     * previous and next navigation descriptions on the two regions.
     */
    @NonNull
    public final LinearLayout storyTouchableRegionContainer;

    @NonNull
    public final View storyTouchableRegionLeft;

    @NonNull
    public final View storyTouchableRegionRight;

    /**
     * Holds the model last passed to setActiveModel; the subclass reads it on every rebind.
     */
    @Bindable
    protected StoryViewModel mActiveModel;

    /**
     * Holds the presenter last passed to setPresenter; without one, a rebind leaves every
     * presenter-derived value at its default.
     */
    @Bindable
    protected StorySlidePresenter mPresenter;

    /**
     * The argument order must match the subclass's super call, which takes each view from a fixed
     * slot of the mapped bindings array; the local field count is passed on to the base class.
     */
    public FragmentStorySlideBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     PrimaryButtonComponent storyCallToActionButton, TextView storyCategory,
                                     ImageButton storyCloseButton, RelativeLayout storyContainer,
                                     ImageView storyContainerBackground, LinearLayout storyHeaderContainer,
                                     ImageView storyIcon, ImageView storyLogo, ImageButton storyNextButton,
                                     ImageButton storyPreviousButton, LinearLayout storyProgressBarContainer,
                                     PartitionedProgressView storyProgressView,
                                     LinearLayout storyTouchableRegionContainer, View storyTouchableRegionLeft,
                                     View storyTouchableRegionRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.storyCallToActionButton = storyCallToActionButton;
        this.storyCategory = storyCategory;
        this.storyCloseButton = storyCloseButton;
        this.storyContainer = storyContainer;
        this.storyContainerBackground = storyContainerBackground;
        this.storyHeaderContainer = storyHeaderContainer;
        this.storyIcon = storyIcon;
        this.storyLogo = storyLogo;
        this.storyNextButton = storyNextButton;
        this.storyPreviousButton = storyPreviousButton;
        this.storyProgressBarContainer = storyProgressBarContainer;
        this.storyProgressView = storyProgressView;
        this.storyTouchableRegionContainer = storyTouchableRegionContainer;
        this.storyTouchableRegionLeft = storyTouchableRegionLeft;
        this.storyTouchableRegionRight = storyTouchableRegionRight;
    }

    public abstract void setActiveModel(@Nullable StoryViewModel activeModel);

    @Nullable
    public StoryViewModel getActiveModel() {
        return mActiveModel;
    }

    public abstract void setPresenter(@Nullable StorySlidePresenter presenter);

    @Nullable
    public StorySlidePresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Binds a view already inflated from the story slide layout; a view from another layout fails
     * the cast.
     */
    public static FragmentStorySlideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStorySlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that takes an explicit component; the non-deprecated bind delegates here
     * with the default one.
     */
    @Deprecated
    public static FragmentStorySlideBinding bind(@NonNull View view,
                                                 @Nullable Object component) {
        return (FragmentStorySlideBinding)bind(component, view, R.layout.fragment_story_slide);
    }

    @Deprecated
    @NonNull
    public static FragmentStorySlideBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentStorySlideBinding)inflateInternal(inflater, R.layout.fragment_story_slide, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStorySlideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached and with no parent, so the caller must add the returned root view to a
     * hierarchy.
     */
    @Deprecated
    @NonNull
    public static FragmentStorySlideBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        return (FragmentStorySlideBinding)inflateInternal(inflater, R.layout.fragment_story_slide, null, false, component);
    }
}
