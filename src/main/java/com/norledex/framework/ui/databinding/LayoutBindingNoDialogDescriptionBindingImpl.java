/*
 * Binds a dialog header layout to a BindingDialogHeaderModel: a description title, left and right
 * image buttons, and a button bar, with header, container and divider views found only by id. It
 * follows the same cycle as the other header binding: the constructor maps views by slot and
 * schedules a full rebind, setModel and the change handlers set bits in mDirtyFlags, and
 * executeBindings clears the bits under the lock and updates only the views those bits select. Its
 * slot and bit layout differ from the other binding's: slot 1 and bit 0x2 are the right
 * navigation, slot 2 and bit 0x4 the left, slot 3 and bit 0x8 the button bar.
 */
package com.norledex.framework.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norledex.framework.ui.BR;
import com.norledex.framework.ui.R;
import com.norledex.framework.ui.binding.BindingButtonModel;
import com.norledex.framework.ui.binding.BindingButtonbarModel;
import com.norledex.framework.ui.binding.BindingDialogHeaderModel;
import com.norledex.framework.ui.binding.InfoImage;
import com.norledex.framework.ui.binding.InfoText;
import com.norledex.framework.ui.views.ButtonBar;

/**
 * Concrete binding that turns dirty bits into selective reads of the model and selective view
 * updates.
 */
public class LayoutBindingNoDialogDescriptionBindingImpl extends LayoutBindingNoDialogDescriptionBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    @Nullable
    private final StubFocusBinding stubFocus;
    // Dirty bits: 0x1 model, 0x2 model.rightNavigation, 0x4 model.leftNavigation, 0x8 model.buttonbar,
    // 0x10 model.leftNavigationVisibility, 0x20 model.rightNavigationVisibility, 0x40 full rebind
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Header, container and divider fill slots 6–8 by id; header is only exposed, and no value
        // is ever bound to it.
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.divider, 8);
    }

    public LayoutBindingNoDialogDescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the length of the bindings array, covering slots 0 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LayoutBindingNoDialogDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 observable slots are 0 for the model, 1 and 2 for the right and left navigation,
        // and 3 for the button bar, and onFieldChange must dispatch in that same order.
        super(bindingComponent, root, 4
                , (ButtonBar) bindings[4]
                , (ScrollView) bindings[7]
                , (TextView) bindings[2]
                , (ImageView) bindings[8]
                , (RelativeLayout) bindings[6]
                , (ImageButton) bindings[1]
                , (ImageButton) bindings[3]
                );
        this.buttonbar.setTag(null);
        this.descriptionTitle.setTag(null);
        this.leftButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 5 is optional; when it is missing the focus stub binding stays null.
        this.stubFocus = (bindings[5] != null) ? StubFocusBinding.bind((View) bindings[5]) : null;
        this.rightButton.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which binds every view from whatever model is set at that
        // point, possibly none.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings, so this single bit forces all
                // reads and view updates.
                mDirtyFlags = 0x40L;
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
            setModel((BindingDialogHeaderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable BindingDialogHeaderModel Model) {
        // Moves slot 0's observer to the new model; passing null only unregisters the old one.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is also part of every mask, so a new model refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true from a handler makes the base class schedule executeBindings; unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((BindingDialogHeaderModel) object, fieldId);
            case 1 :
                return onChangeModelRightNavigation((BindingButtonModel) object, fieldId);
            case 2 :
                return onChangeModelLeftNavigation((BindingButtonModel) object, fieldId);
            case 3 :
                return onChangeModelButtonbar((BindingButtonbarModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(BindingDialogHeaderModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Visibility changes set narrow bits: 0x10 matches only masks 0x51 and 0x7f, so only the
        // left button's visibility is applied again.
        if (fieldId == BR.leftNavigationVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == BR.rightNavigationVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // A changed button bar reference shares bit 0x8 with changes inside the button bar, so
        // mask 0x49 re-reads it and re-registers slot 3 either way.
        if (fieldId == BR.buttonbar) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only BR._all counts here; single-property notifications from the right navigation object
     * return false and cause no rebind.
     */
    private boolean onChangeModelRightNavigation(BindingButtonModel RightNavigation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLeftNavigation(BindingButtonModel LeftNavigation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelButtonbar(BindingButtonbarModel Buttonbar, int fieldId) {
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
        int ModelButtonbarLayoutType = 0;
        boolean ModelLeftNavigationVisibility = false;
        InfoText ModelDescriptionTitle = null;
        boolean ModelRightNavigationVisibility = false;
        View.OnClickListener RightNavigationOnClickListener = null;
        InfoImage RightNavigationImageInfo = null;
        View.OnClickListener LeftNavigationOnClickListener = null;
        InfoImage LeftNavigationImageInfo = null;
        // The model is read once, before the flags are taken, and every read below uses this
        // reference.
        BindingDialogHeaderModel Model = mModel;
        BindingButtonbarModel ModelButtonbar = null;
        BindingButtonModel RightNavigation = null;
        BindingButtonModel LeftNavigation = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps bits set by concurrent callbacks for the next pass
            // instead of dropping them.
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x7fL) != 0) {


            // For example, a left navigation change sets 0x4; 0x4 & 0x43 is zero, so this right
            // navigation block is skipped, while 0x4 & 0x45 is nonzero and the left block below
            // runs.
            if ((dirtyFlags & 0x43L) != 0) {

                    if (Model != null) {
                        // read Model.rightNavigation
                        RightNavigation = Model.rightNavigation;
                    }
                    // Keeps slot 1 watching the right navigation object that is current now, or
                    // stops watching when it is null.
                    updateRegistration(1, RightNavigation);

                    if (RightNavigation != null) {
                        // read RightNavigation.onClickListener
                        RightNavigationOnClickListener = RightNavigation.onClickListener;
                        // read RightNavigation.imageInfo
                        RightNavigationImageInfo = RightNavigation.imageInfo;
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {

                    if (Model != null) {
                        // read Model.leftNavigation
                        LeftNavigation = Model.leftNavigation;
                    }
                    // Slot 2 follows the left navigation object in the same way and feeds bit 0x4.
                    updateRegistration(2, LeftNavigation);

                    if (LeftNavigation != null) {
                        // read LeftNavigation.imageInfo
                        LeftNavigationImageInfo = LeftNavigation.imageInfo;
                        // read LeftNavigation.onClickListener
                        LeftNavigationOnClickListener = LeftNavigation.onClickListener;
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (Model != null) {
                        // read Model.rightNavigationVisibility
                        ModelRightNavigationVisibility = Model.getRightNavigationVisibility();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {

                    if (Model != null) {
                        // read Model.leftNavigationVisibility
                        ModelLeftNavigationVisibility = Model.getLeftNavigationVisibility();
                    }
            }
            // The description title has no change bit of its own; it is read again only on a model
            // change or a full rebind.
            if ((dirtyFlags & 0x41L) != 0) {

                    if (Model != null) {
                        // read Model.descriptionTitle
                        ModelDescriptionTitle = Model.descriptionTitle;
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (Model != null) {
                        // read Model.buttonbar
                        ModelButtonbar = Model.getButtonbar();
                    }
                    // Slot 3 follows the current button bar object so that its later full-object
                    // notifications set bit 0x8.
                    updateRegistration(3, ModelButtonbar);

                    if (ModelButtonbar != null) {
                        // read Model.buttonbar.layoutType
                        ModelButtonbarLayoutType = ModelButtonbar.layoutType;
                    }
            }
        }
        // The button bar is rebound on model changes, button bar changes or a full rebind,
        // matching the mask its values were read under.
        if ((dirtyFlags & 0x49L) != 0) {

            com.norledex.framework.ui.binding.ButtonbarBindingAdapter.setButtonBarModel(this.buttonbar, ModelButtonbar, ModelButtonbarLayoutType, ModelButtonbarLayoutType);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // With a null model the title receives null, whatever the adapter does with that.
            com.norledex.framework.ui.binding.adapters.InfoBindingAdapter.setTextInfo(this.descriptionTitle, ModelDescriptionTitle);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // A null listener removes the click handler that an earlier model installed.
            this.leftButton.setOnClickListener(LeftNavigationOnClickListener);
            com.norledex.framework.ui.binding.adapters.InfoBindingAdapter.setImageInfo(this.leftButton, LeftNavigationImageInfo);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Visibility is applied separately from the image and listener, so toggling it leaves
            // those untouched.
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.leftButton, ModelLeftNavigationVisibility);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            this.rightButton.setOnClickListener(RightNavigationOnClickListener);
            com.norledex.framework.ui.binding.adapters.InfoBindingAdapter.setImageInfo(this.rightButton, RightNavigationImageInfo);
        }
        // Mask 0x61 limits this update to right-visibility changes, model changes and full
        // rebinds.
        if ((dirtyFlags & 0x61L) != 0) {

            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.rightButton, ModelRightNavigationVisibility);
        }
    }
}
