/*
 * Binds a FirstTimeSignOnScreenPresenter to the first-time sign-on views: a title TextView and its
 * visibility, the top container's visibility, and the middle carousel's adapter. Setting a
 * presenter, or receiving one of its property-change callbacks, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits, calls only the presenter
 * getters whose bits are set, and pushes the values into the views. invalidateAll, called from the
 * constructor, sets a bit that every update mask contains, so the first pass refreshes all views
 * and also resets the carousel position.
 */
package com.norledex.welcome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norledex.component.carousel.BaseCarouselAdapter;
import com.norledex.component.carousel.CarouselBindingAdapter;
import com.norledex.component.carousel.CarouselComponent;
import com.norledex.component.masthead.BrandingMastheadComponent;
import com.norledex.framework.ui.binding.adapters.ViewBindingAdapter;
import com.norledex.welcome.BR;
import com.norledex.welcome.R;
import com.norledex.welcome.presenter.FirstTimeSignOnScreenPresenter;
import com.norledex.welcome.ui.views.WelcomeBottomContainer;

public class FragmentFirstTimeSignOnBindingImpl extends FragmentFirstTimeSignOnBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final TextView mboundView2;

    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expressions to slots 4 to 11 of the array
        // that mapBindings fills. Slots 0 to 3 hold the root, the top container, the title text
        // and the carousel, which the private constructor reads by index.
        sViewsWithIds = new SparseIntArray();
        FragmentFirstTimeSignOnBindingImpl.sViewsWithIds.put(R.id.background_image_view, 4);
        FragmentFirstTimeSignOnBindingImpl.sViewsWithIds.put(R.id.scrollview, 5);
        FragmentFirstTimeSignOnBindingImpl.sViewsWithIds.put(R.id.top_fragment_holder, 6);
        FragmentFirstTimeSignOnBindingImpl.sViewsWithIds.put(R.id.background_shadow_img, 7);
        FragmentFirstTimeSignOnBindingImpl.sViewsWithIds.put(R.id.bottom_container, 8);
        FragmentFirstTimeSignOnBindingImpl.sViewsWithIds.put(R.id.sign_on_container, 9);
        FragmentFirstTimeSignOnBindingImpl.sViewsWithIds.put(R.id.welcome_masthead, 10);
        FragmentFirstTimeSignOnBindingImpl.sViewsWithIds.put(R.id.welcome_bottom_container, 11);
    }

    public FragmentFirstTimeSignOnBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 12 is the total number of slots, 0 through 11, that mapBindings allocates for this
        // hierarchy.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, FragmentFirstTimeSignOnBindingImpl.sIncludes, FragmentFirstTimeSignOnBindingImpl.sViewsWithIds));
    }

    private FragmentFirstTimeSignOnBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Hands each slot to its matching superclass field; for example, slot 0 goes to
        // signOnViewContainer and slot 3 to carouselComponentMiddle.
        super(bindingComponent, root, 1, (ImageView)bindings[4], (ImageButton)bindings[7], (ConstraintLayout)bindings[8], (CarouselComponent)bindings[3], (ScrollView)bindings[5], (FrameLayout)bindings[9], (CoordinatorLayout)bindings[0], (LinearLayout)bindings[1], (FrameLayout)bindings[6], (BrandingMastheadComponent)bindings[10], (WelcomeBottomContainer)bindings[11]);
        // The -1 start value does not survive construction: invalidateAll at the end of this
        // constructor overwrites it with exactly 0x20.
        this.mDirtyFlags = -1L;
        // Resets the tags of the four bound views to null; setRootTag below then ties this binding
        // to the root view.
        this.carouselComponentMiddle.setTag(null);
        (this.mboundView2 = (TextView)bindings[2]).setTag(null);
        this.signOnViewContainer.setTag(null);
        this.topContainer.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Turns a presenter property id into a dirty bit: 0x1 for BR._all, 0x2 for
     * welcomeMessageVisibility, 0x4 for title, 0x8 for hideTitle and 0x10 for carouselModel.
     * Returning false for any other id reports the change as ignored, so no rebind follows.
     */
    private boolean onChangePresenter(final FirstTimeSignOnScreenPresenter value, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        if (fieldId == BR.welcomeMessageVisibility) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        if (fieldId == BR.title) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        if (fieldId == BR.hideTitle) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        if (fieldId == BR.carouselModel) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives while the views
        // are being updated therefore sets a fresh bit and is handled by the next pass instead of
        // being lost.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final FirstTimeSignOnScreenPresenter presenter = this.mPresenter;
        String presenterTitle = null;
        // 0 equals View.VISIBLE, so a null presenter leaves the top container visible.
        int welcomeVisibility = 0;
        boolean titleVisible = false;
        BaseCarouselAdapter presenterCarouselModel = null;
        // Each mask combines one property bit with 0x1 (presenter replaced, or _all) and 0x20
        // (invalidateAll). For example, a title notification leaves 0x4: 0x4 & 0x25 is non-zero,
        // so getTitle is read and the text is set, while 0x4 & 0x23 is zero, so the top container
        // is left alone.
        if ((dirtyFlags & 0x3FL) != 0x0L) {
            if ((dirtyFlags & 0x23L) != 0x0L && presenter != null) {
                welcomeVisibility = presenter.getWelcomeMessageVisibility();
            }
            if ((dirtyFlags & 0x25L) != 0x0L && presenter != null) {
                presenterTitle = presenter.getTitle();
            }
            if ((dirtyFlags & 0x29L) != 0x0L) {
                // With no presenter, this default of false makes titleVisible true, so the title
                // view is shown.
                boolean presenterHideTitle = false;
                if (presenter != null) {
                    presenterHideTitle = presenter.isHideTitle();
                }
                titleVisible = !presenterHideTitle;
            }
            if ((dirtyFlags & 0x31L) != 0x0L && presenter != null) {
                presenterCarouselModel = presenter.getCarouselModel();
            }
        }
        if ((dirtyFlags & 0x31L) != 0x0L) {
            CarouselBindingAdapter.setAdapter(this.carouselComponentMiddle, presenterCarouselModel);
        }
        // Only invalidateAll sets 0x20. The carousel is therefore moved back to position 0 on the
        // first bind and after a full invalidation, but not when the carousel model alone changes.
        if ((dirtyFlags & 0x20L) != 0x0L) {
            CarouselBindingAdapter.setPosition(this.carouselComponentMiddle, 0);
        }
        if ((dirtyFlags & 0x25L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView2, presenterTitle);
        }
        if ((dirtyFlags & 0x29L) != 0x0L) {
            ViewBindingAdapter.changeVisibility(this.mboundView2, titleVisible);
        }
        if ((dirtyFlags & 0x23L) != 0x0L) {
            // welcomeVisibility goes straight to setVisibility, so the presenter must return a
            // View visibility constant.
            this.topContainer.setVisibility(welcomeVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending bits with 0x20, which every mask in
            // executeBindings includes.
            this.mDirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot 0 is the presenter registered in setPresenter; changes from any other slot are
        // rejected.
        return localFieldId == 0 && this.onChangePresenter((FirstTimeSignOnScreenPresenter)object, fieldId);
    }

    @Override
    public void setPresenter(@Nullable final FirstTimeSignOnScreenPresenter presenter) {
        // Moves the change listener from the previous presenter to the new one in slot 0, so later
        // notifications reach onFieldChange.
        this.updateRegistration(0, presenter);
        this.mPresenter = presenter;
        synchronized (this) {
            // Bit 0x1 is part of every per-view mask except the position reset. Replacing the
            // presenter thus refreshes the title, both visibilities and the carousel adapter, but
            // leaves the carousel position as it is.
            this.mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding's presenter variable see the swap before the rebind is
        // scheduled.
        this.notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Accepts only BR.presenter; returning false tells the caller that this binding has no
        // such variable.
        if (BR.presenter == variableId) {
            this.setPresenter((FirstTimeSignOnScreenPresenter)variable);
            return true;
        }
        return false;
    }
}
