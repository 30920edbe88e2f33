package com.norledex.framework.controllers.multiuse;

import android.animation.Animator;
import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Shows or hides a tab layout container depending on whether the current page's fragment asks for it, reacting to
 * back stack changes and page selection.
 *
 * @see TabLayoutCheckVisibilityListener
 * @see TabLayoutVisibilityRunnable
 * @see PagerBasePresenter
 */
public class TabLayoutStateChangePresenter implements FragmentManager.OnBackStackChangedListener,
                                                      PagerBasePresenter.PageListener {
    public ViewGroup      tabLayoutContainer;
    public boolean        enabled;
    public final PagerBasePresenter pagerPresenter;

    /**
     * Alternative constructor when not using a {@link PagerBasePresenter}
     *
     * @see #onShowTabLayout()
     * @see #onBackStackChanged()
     */
    public TabLayoutStateChangePresenter() {
        pagerPresenter = null;
    }

    /**
     * Constructor for using this presenter with a {@link PagerBasePresenter}
     *
     * @see PagerBasePresenter#addPageListener(PagerBasePresenter.PageListener)
     */
    public TabLayoutStateChangePresenter(@NonNull PagerBasePresenter pagerPresenter) {
        this.pagerPresenter = pagerPresenter;
        pagerPresenter.addPageListener(this);
    }

    /**
     * This function is meant to enforce a state where the tab layout is hidden instantly without an animation.
     */
    public void hideNow() {
        if (tabLayoutContainer != null) {
            tabLayoutContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Implements {@link FragmentManager.OnBackStackChangedListener}: when enabled, shows or hides the tab layout
     * according to the current page's fragment.
     */
    @Override
    public void onBackStackChanged() {
        // Worked out before the enabled check, so the pager is queried even while disabled.
        Boolean shouldShowTabLayout = shouldShowTabLayout();
        // Null means no pager or the page gives no answer; the tab layout is then left as it is.
        if (!enabled || shouldShowTabLayout == null) {
            return;
        }

        if (shouldShowTabLayout) {
            onShowTabLayout();
        } else if (tabLayoutContainer != null) {
            // The 300 ms delay matches the show path so both changes wait for the same transition.
            tabLayoutContainer.postDelayed(new TabLayoutVisibilityRunnable(this, TabLayoutVisibilityRunnable.MODE_HIDE),
                                           300);
        }
    }

    /**
     * Implementation for {@link PagerBasePresenter.PageListener} when using a {@link PagerBasePresenter}. This simply
     * delegates the checking to {@link #onBackStackChanged()}.
     */
    @Override
    public void onPagerTabSelected(Context context, int index, String subCatEvent) {
        onBackStackChanged();
    }

    /**
     * Shows the tab layout container after a short delay.
     */
    public void onShowTabLayout() {
        if (tabLayoutContainer != null) {
            // Delay is 300 ms; several calls in a row post several runnables, each applied in
            // turn.
            tabLayoutContainer.postDelayed(new TabLayoutVisibilityRunnable(this, TabLayoutVisibilityRunnable.MODE_SHOW), 300);
        }
    }

    /**
     * Stores the container that is shown and hidden; nothing happens until it is set.
     */
    public void setActionbarDescription(ViewGroup tabLayoutContainer) {
        this.tabLayoutContainer = tabLayoutContainer;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Sets up appearing and disappearing layout transitions on the parent of the tab layout container.
     */
    public void setupAnimations() {
        // tabLayoutContainer must be set and must have a ViewGroup parent, or this throws.
        Resources resources = tabLayoutContainer.getResources();
        int mediumAnimTime = resources.getInteger(android.R.integer.config_mediumAnimTime);

        // Target is null; LayoutTransition sets the animated view as the target.
        Animator translateToZeroAnim =
                ObjectAnimator.ofPropertyValuesHolder(
                        null, PropertyValuesHolder.ofFloat("translationY", 1.0f, 0.0f));
        translateToZeroAnim.setDuration(mediumAnimTime);
        translateToZeroAnim.setInterpolator(new AccelerateInterpolator());

        Animator translateFromZeroAnim =
                ObjectAnimator.ofPropertyValuesHolder(
                        null, PropertyValuesHolder.ofFloat("translationY", 0.0f, 1.0f));
        translateFromZeroAnim.setDuration(mediumAnimTime);
        translateFromZeroAnim.setInterpolator(new AccelerateInterpolator());

        LayoutTransition layoutTransition = new LayoutTransition();
        // Appearing goes from 0 to 1 translationY and disappearing from 1 to 0, each with the
        // medium animation time.
        layoutTransition.setAnimator(LayoutTransition.APPEARING, translateFromZeroAnim);
        layoutTransition.setAnimator(LayoutTransition.DISAPPEARING, translateToZeroAnim);

        ((ViewGroup) tabLayoutContainer.getParent()).setLayoutTransition(layoutTransition);
    }

    /**
     * @return <code>null</code> if there is no pager presenter or the current fragment does not check visibility,
     * <code>true</code> if the current child indicates its <code>TabLayout</code> should be displayed and
     * <code>false</code>, if not.
     */
    public @Nullable Boolean shouldShowTabLayout() {
        if (pagerPresenter == null) {
            return null;
        }

        // Needs the pager presenter to already have its ViewPager.
        int currentItem = pagerPresenter.getViewPager().getCurrentItem();
        Fragment rootFragment = pagerPresenter.findFragment(currentItem);

        // A missing fragment or one without the interface gives null.
        return rootFragment instanceof TabLayoutCheckVisibilityListener
               ? ((TabLayoutCheckVisibilityListener) rootFragment).shouldShowTabLayout()
               : null;
    }
}
