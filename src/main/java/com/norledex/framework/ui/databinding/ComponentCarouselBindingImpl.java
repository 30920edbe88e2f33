/*
 * Connects an inflated carousel layout to a CarouselBindingModel and tracks when a rebind is due.
 * The constructor maps the view tree into a five-slot array, hands slots 1 to 4 to the base class
 * and marks everything dirty. setModel and whole-object model notifications set bit 0x1 of
 * mDirtyFlags and ask for a rebind, and executeBindings only clears the flags. Every read and
 * write of mDirtyFlags holds the instance lock.
 */
package com.norledex.framework.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.carousel.CarouselBindingModel;
import com.norledex.framework.ui.BR;
import com.norledex.framework.ui.R;

/**
 * Binding implementation of the component_carousel layout: the root, the two indicator buttons, the
 * page indicator row and the list; the layout holds no expressions, so the model is only observed
 * and kept.
 */
public class ComponentCarouselBindingImpl extends ComponentCarouselBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the array built by mapBindings; slot 0 is the root, so four
        // ids need the five slots the constructor asks for.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.indicatorBackAction, 1);
        sViewsWithIds.put(R.id.indicatorNextAction, 2);
        sViewsWithIds.put(R.id.page_indicator_layout_container, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ComponentCarouselBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the array by these slot numbers before the private
        // constructor runs, so each cast there must match the view type found at its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ComponentCarouselBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, local id 0, which is the model.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then stores this binding on root so it can be
        // found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have run by now, so this replaces the all-ones value with 0x2 and
        // schedules a first pass even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending model bit 0x1 is dropped; any nonzero
                // value still makes hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((CarouselBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable CarouselBindingModel Model) {
        // Registering as local field 0 moves observation from any earlier model to this one; a
        // null model leaves nothing observed.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the only registered field, so any other id falls through, returns
                // false and causes no rebind.
                return onChangeModel((CarouselBindingModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(CarouselBindingModel Model, int fieldId) {
        // Only a whole-object change (BR._all) marks the model dirty; notifications naming a
        // single property return false and trigger no rebind here.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zero flags make hasPendingBindings false until the next setModel, model change or
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
