/*
 * Exposes the views of the fragment_first_time_sign_on layout as final fields and holds the
 * presenter that feeds them. Callers get an instance in one of two ways: by inflating that layout
 * through an inflate overload, or by wrapping an already inflated view with bind. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to the overload that
 * takes one. FragmentFirstTimeSignOnBindingImpl implements the abstract setPresenter, storing the
 * presenter into mPresenter and scheduling a rebind; getPresenter only reads that field back.
 */
package com.norledex.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.carousel.CarouselComponent;
import com.norledex.component.masthead.BrandingMastheadComponent;
import com.norledex.welcome.R;
import com.norledex.welcome.presenter.FirstTimeSignOnScreenPresenter;
import com.norledex.welcome.ui.views.WelcomeBottomContainer;

public abstract class FragmentFirstTimeSignOnBinding extends ViewDataBinding {
    /**
     * The view references are assigned once in the constructor and never reassigned, so a holder
     * can keep them for the whole life of the binding.
     */
    @NonNull
    public final ImageView backgroundImageView;
    @NonNull
    public final ImageButton backgroundShadowImg;
    @NonNull
    public final ConstraintLayout bottomContainer;
    @NonNull
    public final CarouselComponent carouselComponentMiddle;
    @NonNull
    public final ScrollView scrollview;
    @NonNull
    public final FrameLayout signOnContainer;
    @NonNull
    public final CoordinatorLayout signOnViewContainer;
    @NonNull
    public final LinearLayout topContainer;
    @NonNull
    public final FrameLayout topFragmentHolder;
    @NonNull
    public final BrandingMastheadComponent welcomeMasthead;
    @NonNull
    public final WelcomeBottomContainer welcomeBottomContainer;
    /**
     * Stays null until setPresenter is called with a value. The implementation reads it on each
     * rebind to fill the title text, the carousel and the top container's visibility.
     */
    @Bindable
    protected FirstTimeSignOnScreenPresenter mPresenter;

    /**
     * Receives views that the subclass has already looked up. _localFieldCount is the number of
     * observable slots the base class tracks; FragmentFirstTimeSignOnBindingImpl passes 1, the
     * slot for the presenter.
     */
    public FragmentFirstTimeSignOnBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backgroundImageView, ImageButton backgroundShadowImg, ConstraintLayout bottomContainer,
            CarouselComponent carouselComponentMiddle, ScrollView scrollview, FrameLayout signOnContainer,
            CoordinatorLayout signOnViewContainer, LinearLayout topContainer, FrameLayout topFragmentHolder,
            BrandingMastheadComponent welcomeMasthead, WelcomeBottomContainer welcomeBottomContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImageView = backgroundImageView;
        this.backgroundShadowImg = backgroundShadowImg;
        this.bottomContainer = bottomContainer;
        this.carouselComponentMiddle = carouselComponentMiddle;
        this.scrollview = scrollview;
        this.signOnContainer = signOnContainer;
        this.signOnViewContainer = signOnViewContainer;
        this.topContainer = topContainer;
        this.topFragmentHolder = topFragmentHolder;
        this.welcomeMasthead = welcomeMasthead;
        this.welcomeBottomContainer = welcomeBottomContainer;
    }

    public static FragmentFirstTimeSignOnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFirstTimeSignOnBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind resolves the binding for an existing view against this layout id.
        // The cast relies on that layout producing this binding type.
        return (FragmentFirstTimeSignOnBinding)bind(component, view, R.layout.fragment_first_time_sign_on);
    }

    @NonNull
    public static FragmentFirstTimeSignOnBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFirstTimeSignOnBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFirstTimeSignOnBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        // Passes a null parent and attachToRoot false, so the inflated hierarchy comes back
        // detached and the caller must add binding.getRoot() itself.
        return (FragmentFirstTimeSignOnBinding)inflateInternal(inflater, R.layout.fragment_first_time_sign_on, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentFirstTimeSignOnBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
            final boolean attachToRoot, @Nullable final Object component) {
        // When attachToRoot is true, the inflated view is added to root at once; when it is false,
        // root only supplies layout parameters.
        return (FragmentFirstTimeSignOnBinding)inflateInternal(inflater, R.layout.fragment_first_time_sign_on, root, attachToRoot, component);
    }

    @Nullable
    public FirstTimeSignOnScreenPresenter getPresenter() {
        return this.mPresenter;
    }

    /**
     * Implementations must store the presenter in mPresenter, because getPresenter returns that
     * field directly.
     */
    public abstract void setPresenter(@Nullable final FirstTimeSignOnScreenPresenter presenter);
}
