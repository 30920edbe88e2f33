/*
 * Concrete carousel binding that pushes the presenter's carousel model into the CarouselComponent.
 * setPresenter registers the presenter as an observed field, so its property changes arrive in
 * onFieldChange, which sets dirty bits. executeBindings later reads and clears those bits under
 * the lock and applies them to the view. Bit 1 marks a new presenter or a change to all
 * properties, bit 2 a changed carouselModel, and bit 4 the initial full invalidation that also
 * resets the position.
 */
package com.norledex.welcome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.carousel.BaseCarouselAdapter;
import com.norledex.component.carousel.CarouselBindingAdapter;
import com.norledex.component.carousel.CarouselComponent;
import com.norledex.welcome.BR;
import com.norledex.welcome.presenter.FirstTimeSignOnScreenPresenter;

public class CarouselComponentBindingImpl extends CarouselComponentBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 4.
     */
    private long mDirtyFlags = -1L;

    public CarouselComponentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots: slot 0 is the root ConstraintLayout and slot 1 the carousel.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CarouselComponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (CarouselComponent) bindings[1]);
        this.carouselComponentMiddle.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 4 is set, and executeBindings treats it as both a model refresh and a
            // position reset.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangePresenter((FirstTimeSignOnScreenPresenter) object, fieldId);
            }
        }

        return false;
    }

    private boolean onChangePresenter(FirstTimeSignOnScreenPresenter presenter, int fieldId) {
        // A change with id _all means any property may have changed, so it marks bit 1. A
        // carouselModel change marks bit 2. Any other property returns false, so no rebind is
        // scheduled.
        if (fieldId != BR._all) {
            if (fieldId == BR.carouselModel) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                    return true;
                }
            }
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
            return true;
        }
    }

    @Override
    public void setPresenter(@Nullable FirstTimeSignOnScreenPresenter presenter) {
        // Registers the presenter under local field id 0, the id that onFieldChange matches;
        // passing null drops the observation.
        updateRegistration(0, presenter);
        this.mPresenter = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 1;

        }
        notifyPropertyChanged(
                BR.presenter);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.presenter is accepted; any other id returns false and leaves state unchanged.
        if (BR.presenter == variableId) {
            setPresenter((FirstTimeSignOnScreenPresenter) variable);

        } else {
            return false;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        FirstTimeSignOnScreenPresenter presenter;

        BaseCarouselAdapter carouselModel;
        synchronized (this) {
            // The flags are copied and cleared together under the lock. A change raised during the
            // rest of this method then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        presenter = this.mPresenter;
        carouselModel = null;
        // bits 0..2: presenter, carousel model, initial binding
        long presenterDirty = 7L & dirtyFlags;
        // With a null presenter the model stays null, and setAdapter receives null.
        if (presenterDirty != 0L && presenter != null) {
            carouselModel = presenter.getCarouselModel();
        }
        if (presenterDirty != 0L) {
            CarouselBindingAdapter.setAdapter(this.carouselComponentMiddle, carouselModel);
        }
        // Only the initial full invalidation resets the carousel to position 0. A new presenter
        // (flags 1) or a model change (flags 2) keeps the current position.
        if ((dirtyFlags & 4L) != 0L) {
            CarouselBindingAdapter.setPosition(this.carouselComponentMiddle, 0);
        }
    }
}
