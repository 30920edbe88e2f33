/*
 * Binds a BindingDialogHeaderIconModel to a dialog header: three texts, an icon and background,
 * left and right navigation buttons with click listeners and visibility, and a ButtonBar.
 * setModel, or a property callback from the model or one of its three nested objects, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits, re-reads
 * the values whose masks overlap them and pushes them to the views. Local field ids 0 to 3 tie
 * each observed object (model, buttonbar, rightNavigation, leftNavigation) to its listener
 * registration and to the onChange method that turns a property id into a bit. Every flag write
 * and the flag read-and-reset lock on this, so a change that lands while views update sets bits
 * for the next pass.
 */
package com.norledex.framework.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.framework.ui.BR;
import com.norledex.framework.ui.R;

/**
 * Concrete binding that sorts the views found by mapBindings into numbered slots and hands them to
 * the superclass as typed fields.
 */
public class LayoutBindingDialogHeaderDescriptionIconBindingImpl extends LayoutBindingDialogHeaderDescriptionIconBinding {

    /**
     * No include table is passed to mapBindings, so no slot is filled from an included layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts these three view ids into slots 10, 11 and 12, which the constructor casts and
        // hands on without binding any value to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_container, 10);
        sViewsWithIds.put(R.id.actionbar_description, 11);
        sViewsWithIds.put(R.id.container, 12);
    }
    /**
     * Null when slot 9 holds no view; the constructor binds it through StubFocusBinding only when
     * the view exists.
     */
    @Nullable
    private final StubFocusBinding mboundView9;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutBindingDialogHeaderDescriptionIconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, so indices 0 to 12 are valid in the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutBindingDialogHeaderDescriptionIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, matching ids 0 to 3 in onFieldChange and the
        // updateRegistration calls.
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[11]
            , (com.norledex.framework.ui.views.ButtonBar) bindings[8]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag on each bound view once mapBindings has used it to place that view in its
        // slot.
        this.buttonbar.setTag(null);
        this.descriptionTitle.setTag(null);
        this.header.setTag(null);
        this.headerIcon.setTag(null);
        this.leftButton.setTag(null);
        this.mboundView9 = (bindings[9] != null) ? StubFocusBinding.bind((android.view.View) bindings[9]) : null;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightButton.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        // Dirties everything last, so the first executeBindings fills every view even before any
        // model is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any bits with 0x40 alone; every mask in executeBindings contains 0x40,
                // e.g. 0x40 & 0x43 = 0x40, so all views refresh.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the dirty bits are checked; any nonzero value means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted; any other id leaves state untouched and returns false.
        if (BR.model == variableId) {
            setModel((com.norledex.framework.ui.binding.BindingDialogHeaderIconModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norledex.framework.ui.binding.BindingDialogHeaderIconModel Model) {
        // Moves the field-0 listener to the new model; a null model leaves nothing registered for
        // field 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new model rebinds every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration; unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.norledex.framework.ui.binding.BindingDialogHeaderIconModel) object, fieldId);
            case 1 :
                return onChangeModelButtonbar((com.norledex.framework.ui.binding.BindingButtonbarModel) object, fieldId);
            case 2 :
                return onChangeModelRightNavigation((com.norledex.framework.ui.binding.BindingButtonModel) object, fieldId);
            case 3 :
                return onChangeModelLeftNavigation((com.norledex.framework.ui.binding.BindingButtonModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.norledex.framework.ui.binding.BindingDialogHeaderIconModel Model, int fieldId) {
        // A whole-object change sets 0x1, which redoes every read and view update.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Each named property sets one bit; e.g. BR.leftNavigationVisibility sets 0x10, which only
        // the 0x51 mask matches, so only the left button's visibility is refreshed.
        if (fieldId == BR.leftNavigationVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.rightNavigationVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.buttonbar) {
            // Sets 0x2, so executeBindings calls getButtonbar again and re-registers field 1 even
            // when the model reference is unchanged.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelButtonbar(com.norledex.framework.ui.binding.BindingButtonbarModel ModelButtonbar, int fieldId) {
        // Only BR._all counts; a change to a single property of the buttonbar returns false and
        // queues no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRightNavigation(com.norledex.framework.ui.binding.BindingButtonModel ModelRightNavigation, int fieldId) {
        // Same rule as the buttonbar: only a whole-object change marks rightNavigation dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLeftNavigation(com.norledex.framework.ui.binding.BindingButtonModel ModelLeftNavigation, int fieldId) {
        // Same rule again for leftNavigation, which owns bit 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and resets the flags in one locked step, so a change arriving during
        // this pass sets new bits that trigger the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults stand in when the model or a nested object is null, so views then receive null,
        // 0 or false.
        com.norledex.framework.ui.binding.InfoImage modelLeftNavigationImageInfo = null;
        boolean ModelLeftNavigationVisibility = false;
        int ModelHeaderBackgroundColour = 0;
        android.view.View.OnClickListener modelRightNavigationOnClickListener = null;
        com.norledex.framework.ui.binding.InfoText ModelDescriptionTitle = null;
        com.norledex.framework.ui.binding.InfoText ModelSubtitleTitle = null;
        boolean ModelRightNavigationVisibility = false;
        com.norledex.framework.ui.binding.InfoImage modelRightNavigationImageInfo = null;
        android.view.View.OnClickListener modelLeftNavigationOnClickListener = null;
        com.norledex.framework.ui.binding.BindingButtonbarModel modelButtonbar = null;
        com.norledex.framework.ui.binding.InfoText modelHeaderTitle = null;
        com.norledex.framework.ui.binding.InfoImage modelHeaderIconRes = null;
        int modelButtonbarLayoutType = 0;
        int modelButtonbarLayoutId = 0;

        com.norledex.framework.ui.binding.BindingDialogHeaderIconModel Model = mModel;
        com.norledex.framework.ui.binding.BindingButtonModel ModelRightNavigation = null;
        com.norledex.framework.ui.binding.BindingButtonModel ModelLeftNavigation = null;

        // 0x7f covers all seven bits; with none set, no value is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Header texts, icon and background depend only on the model itself (0x1) or a full
            // invalidate (0x40).
            if (((dirtyFlags & 0x41L) != 0)) {
                    if (Model != null) {
                        // read model.headerTitle
                        modelHeaderTitle = Model.headerTitle;
                        // read model.headerBackgroundColour
                        ModelHeaderBackgroundColour = Model.headerBackgroundColour;
                        // read model.descriptionTitle
                        ModelDescriptionTitle = Model.descriptionTitle;
                        // read model.subtitleTitle
                        ModelSubtitleTitle = Model.subtitleTitle;
                        // read model.headerIconRes
                        modelHeaderIconRes = Model.headerIconRes;
                    }
            }


            // 0x51 adds the leftNavigationVisibility bit to the model and invalidate bits.
            if (((dirtyFlags & 0x51L) != 0)) {

                        if (Model != null) {
                            // read model.leftNavigationVisibility
                            ModelLeftNavigationVisibility = Model.getLeftNavigationVisibility();
                        }
            }


            if (((dirtyFlags & 0x43L) != 0)) {

                        if (Model != null) {
                            // read model.buttonbar
                            modelButtonbar = Model.getButtonbar();
                        }
                        // Registers the current buttonbar as field 1, or clears the registration
                        // when it is null, so its changes reach onChangeModelButtonbar.
                        updateRegistration(1, modelButtonbar);


                        if (modelButtonbar != null) {
                            // read model.buttonbar.layoutType
                            modelButtonbarLayoutType = modelButtonbar.layoutType;
                            // read model.buttonbar.layoutId
                            modelButtonbarLayoutId = modelButtonbar.layoutId;
                        }
            }


            // 0x45 = model, rightNavigation or invalidate; the nested object is re-read and
            // re-registered as field 2.
            if (((dirtyFlags & 0x45L) != 0)) {

                        if (Model != null) {
                            // read model.rightNavigation
                            ModelRightNavigation = Model.rightNavigation;
                        }
                        updateRegistration(2, ModelRightNavigation);


                        if (ModelRightNavigation != null) {
                            // read model.rightNavigation.onClickListener
                            modelRightNavigationOnClickListener = ModelRightNavigation.onClickListener;
                            // read model.rightNavigation.imageInfo
                            modelRightNavigationImageInfo = ModelRightNavigation.imageInfo;
                        }
            }


            // 0x49 does the same for leftNavigation as field 3.
            if (((dirtyFlags & 0x49L) != 0)) {

                        if (Model != null) {
                            // read model.leftNavigation
                            ModelLeftNavigation = Model.leftNavigation;
                        }
                        updateRegistration(3, ModelLeftNavigation);


                        if (ModelLeftNavigation != null) {
                            // read model.leftNavigation.imageInfo
                            modelLeftNavigationImageInfo = ModelLeftNavigation.imageInfo;
                            // read model.leftNavigation.onClickListener
                            modelLeftNavigationOnClickListener = ModelLeftNavigation.onClickListener;
                        }
            }


            // 0x61 adds the rightNavigationVisibility bit to the model and invalidate bits.
            if (((dirtyFlags & 0x61L) != 0)) {

                        if (Model != null) {
                            // read model.rightNavigationVisibility
                            ModelRightNavigationVisibility = Model.getRightNavigationVisibility();
                        }
            }
        }

        // Apply phase: each block uses the same mask as its read block above, so a view is updated
        // only with values freshly read in this pass.
        if ((dirtyFlags & 0x43L) != 0) {

            com.norledex.framework.ui.binding.ButtonbarBindingAdapter.setButtonBarModel(this.buttonbar, modelButtonbar, modelButtonbarLayoutType, modelButtonbarLayoutId);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            com.norledex.framework.ui.binding.adapters.InfoBindingAdapter.setTextInfo(this.descriptionTitle, ModelDescriptionTitle);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.setBackgroundResource(this.header, ModelHeaderBackgroundColour);
            com.norledex.framework.ui.binding.adapters.InfoBindingAdapter.setImageInfoSplitLayout(this.headerIcon, modelHeaderIconRes);
            com.norledex.framework.ui.binding.adapters.InfoBindingAdapter.setTextInfo(this.subtitle, ModelSubtitleTitle);
            com.norledex.framework.ui.binding.adapters.InfoBindingAdapter.setTextInfo(this.title, modelHeaderTitle);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // Listener and image are applied together because both come from the same
            // leftNavigation object.
            this.leftButton.setOnClickListener(modelLeftNavigationOnClickListener);
            com.norledex.framework.ui.binding.adapters.InfoBindingAdapter.setImageInfo(this.leftButton, modelLeftNavigationImageInfo);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Visibility has its own bit, so it can change without touching the listener or image.
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.leftButton, ModelLeftNavigationVisibility);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // With a null rightNavigation the listener is set to null and the image adapter gets
            // null.
            this.rightButton.setOnClickListener(modelRightNavigationOnClickListener);
            com.norledex.framework.ui.binding.adapters.InfoBindingAdapter.setImageInfo(this.rightButton, modelRightNavigationImageInfo);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Uses the 0x20 bit, so toggling right visibility leaves the left button alone.
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.rightButton, ModelRightNavigationVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.buttonbar
        flag 2 (0x4L): model.rightNavigation
        flag 3 (0x8L): model.leftNavigation
        flag 4 (0x10L): model.leftNavigationVisibility
        flag 5 (0x20L): model.rightNavigationVisibility
        flag 6 (0x40L): null
    flag mapping end*/
}
