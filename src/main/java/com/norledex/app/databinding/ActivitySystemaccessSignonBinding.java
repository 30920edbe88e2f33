/*
 * Binds the sign-on layout, rooted in a CoordinatorLayout, to typed references for its toolbar,
 * carousel pager and placeholder, page indicator and its group, scroll view, view flipper and
 * containers. inflate creates the tree and passes its root to bind. bind looks up nine children by
 * id in a fixed order and calls the private constructor only when every one is found. The first id
 * that finds nothing is reported in a NullPointerException, so no field of a returned binding is
 * null.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;
import com.norledex.app.modules.systemaccess.signon.CarouselViewPager;
import com.norledex.framework.views.LockedBottomScrollView;
import com.infinitepager.viewpagerindicator.CirclePageIndicator;

/**
 * Enables access to views in activity_systemaccess_signon.xml
 */
public final class ActivitySystemaccessSignonBinding implements ViewBinding {

    /**
     * The layout's root, exposed through getRoot; unlike the other CoordinatorLayout-rooted
     * bindings here, it has no public field holding the same view.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final Toolbar actionbar;

    @NonNull
    public final CarouselViewPager carouselPager;

    @NonNull
    public final ImageView carouselPlaceholder;

    @NonNull
    public final FrameLayout fxContainer;

    @NonNull
    public final CirclePageIndicator lineIndicator;

    @NonNull
    public final LinearLayout lineIndicatorGroup;

    @NonNull
    public final LockedBottomScrollView scrollview;

    @NonNull
    public final ViewFlipper viewFlipper;

    @NonNull
    public final LinearLayout viewPagerContainer;

    @NonNull
    public static ActivitySystemaccessSignonBinding inflate(@NonNull final LayoutInflater inflater) {
        // Detached inflate: no parent supplies layout params, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySystemaccessSignonBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // false here returns the layout root rather than parent, which is what bind needs;
        // attaching happens separately.
        final View root = inflater.inflate(R.layout.activity_systemaccess_signon, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    private ActivitySystemaccessSignonBinding(@NonNull final CoordinatorLayout rootView,
            @NonNull final Toolbar actionbar, @NonNull final CarouselViewPager carouselPager,
            @NonNull final ImageView carouselPlaceholder, @NonNull final FrameLayout fxContainer,
            @NonNull final CirclePageIndicator lineIndicator, @NonNull final LinearLayout lineIndicatorGroup,
            @NonNull final LockedBottomScrollView scrollview, @NonNull final ViewFlipper viewFlipper,
            @NonNull final LinearLayout viewPagerContainer) {
        this.rootView = rootView;
        this.actionbar = actionbar;
        this.carouselPager = carouselPager;
        this.carouselPlaceholder = carouselPlaceholder;
        this.fxContainer = fxContainer;
        this.lineIndicator = lineIndicator;
        this.lineIndicatorGroup = lineIndicatorGroup;
        this.scrollview = scrollview;
        this.viewFlipper = viewFlipper;
        this.viewPagerContainer = viewPagerContainer;
    }

    @NonNull
    public static ActivitySystemaccessSignonBinding bind(@NonNull final View rootView) {
        // A missing required view breaks out of the block with its id set.
        int id;
        // Example: if actionbar through fx_container are found but line_indicator is not, id is
        // R.id.line_indicator at the break, and the indicator group, scroll view, flipper and
        // pager container are never looked up.
        missingId: {
            id = R.id.actionbar;
            // findChildViewById searches only beneath rootView, so a view with the same id
            // elsewhere in the window is not picked up.
            final Toolbar actionbar = ViewBindings.findChildViewById(rootView, id);
            if (actionbar == null) {
                break missingId;
            }

            id = R.id.carousel_pager;
            // The result is assigned straight to the declared type, so a view with this id but of
            // another class fails with ClassCastException rather than the missing-view message.
            final CarouselViewPager carouselPager = ViewBindings.findChildViewById(rootView, id);
            if (carouselPager == null) {
                break missingId;
            }

            id = R.id.carousel_placeholder;
            final ImageView carouselPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (carouselPlaceholder == null) {
                break missingId;
            }

            id = R.id.fx_container;
            final FrameLayout fxContainer = ViewBindings.findChildViewById(rootView, id);
            if (fxContainer == null) {
                break missingId;
            }

            id = R.id.line_indicator;
            final CirclePageIndicator lineIndicator = ViewBindings.findChildViewById(rootView, id);
            if (lineIndicator == null) {
                break missingId;
            }

            id = R.id.line_indicator_group;
            final LinearLayout lineIndicatorGroup = ViewBindings.findChildViewById(rootView, id);
            if (lineIndicatorGroup == null) {
                break missingId;
            }

            id = R.id.scrollview;
            final LockedBottomScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
            if (scrollview == null) {
                break missingId;
            }

            id = R.id.view_flipper;
            final ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
            if (viewFlipper == null) {
                break missingId;
            }

            id = R.id.view_pager_container;
            final LinearLayout viewPagerContainer = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerContainer == null) {
                break missingId;
            }

            // The root is cast only here, so a root that is not a CoordinatorLayout throws
            // ClassCastException after all the lookups succeed.
            return new ActivitySystemaccessSignonBinding((CoordinatorLayout) rootView, actionbar, carouselPager,
                    carouselPlaceholder, fxContainer, lineIndicator, lineIndicatorGroup, scrollview, viewFlipper,
                    viewPagerContainer);
        }
        // getResourceName turns the int id into its full resource name for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
