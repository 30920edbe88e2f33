/*
 * Binds a dialog model to a layout with an action bar, a header holding left and right image
 * buttons, a description title and a button bar. setModel and the onChange handlers set bits in
 * mDirtyFlags and then request a rebind. executeBindings takes and clears those bits under the
 * object lock, reads only the model values whose masks overlap them, and writes them into the
 * views. Four observable slots stay registered: the model, its button bar model, and its right and
 * left navigation button models. Changes inside any of them therefore also mark the matching bits.
 */
package com.norledex.framework.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.masthead.FormBindingAdapters;
import app.common.framework.ui.ViewVisibilityUtils;
import app.common.framework.ui.dialog.ButtonActionModel;
import app.common.framework.ui.dialog.ButtonBarBinder;
import app.common.framework.ui.dialog.ButtonBarModel;
import app.common.framework.ui.dialog.ButtonModel;
import app.common.framework.ui.dialog.DialogModelBuilder;
import app.common.framework.ui.dialog.binding.ButtonBindingAdapter;

import com.norledex.android.mobi.R;
import com.norledex.component.masthead.TitleMastheadComponent;
import com.norledex.framework.ui.binding.InfoText;
import com.norledex.framework.ui.views.ButtonBarComponent;
import com.google.android.material.appbar.AppBarLayout;

public class LayoutBindingGooglePayDialogMastheadDescriptionButtonbarScrollviewBindingImpl extends LayoutBindingGooglePayDialogMastheadDescriptionButtonbarScrollviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found only by id fill slots 7, 8 and 9 of the bindings array; they receive no
        // bound values and are only handed to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_bar_container, 7);
        sViewsWithIds.put(R.id.main_container, 8);
        sViewsWithIds.put(R.id.scrollview, 9);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public LayoutBindingGooglePayDialogMastheadDescriptionButtonbarScrollviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten is the length of the bindings array that mapBindings fills from the root view, the
        // highest slot 9 plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutBindingGooglePayDialogMastheadDescriptionButtonbarScrollviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four is the number of local observable slots, matching updateRegistration ids 0 to 3;
        // each cast hands one bindings slot to the base class field in its parameter order.
        super(bindingComponent, root, 4
            , (TitleMastheadComponent) bindings[1]
            , (AppBarLayout) bindings[7]
            , (ButtonBarComponent) bindings[6]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[2]
            , (ImageButton) bindings[3]
            , (RelativeLayout) bindings[8]
            , (ImageButton) bindings[5]
            , (ScrollView) bindings[9]
            );
        // Clearing the tags that mapBindings used to find these views frees them; setRootTag then
        // marks the root with this binding.
        this.actionBar.setTag(null);
        this.buttonbar.setTag(null);
        this.descriptionTitle.setTag(null);
        this.header.setTag(null);
        this.leftButton.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightButton.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view even before a
        // model is set; with no model that pass writes the defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the invalidateAll bit, which every mask in executeBindings includes, so
                // all views rebind; it replaces any earlier bits rather than adding to them.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the startup value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 223 is the only variable id accepted; any other id returns false so the caller knows
        // this binding has no such variable.
        if (223 == variableId) {
            setModel((DialogModelBuilder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable DialogModelBuilder Model) {
        // Registering under slot 0 moves the change listener from the previous model to this one,
        // so its later property changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 lies inside every mask in executeBindings, so a new model refreshes all
            // views, not just one group.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the slots passed to updateRegistration; returning true tells the base
        // class a rebind is needed, while unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((DialogModelBuilder) object, fieldId);
            case 1 :
                return onChangeModelButtonbar((ButtonBarModel) object, fieldId);
            case 2 :
                return onChangeModelRightNavigation((ButtonModel) object, fieldId);
            case 3 :
                return onChangeModelLeftNavigation((ButtonModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(DialogModelBuilder Model, int fieldId) {
        // A fieldId of 0 means the whole model changed, so it is treated like setting a new model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 226) {
            // model.actionBarValue
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 199) {
            // model.leftButtonVisible
            synchronized(this) {
                    // Example: when leftButtonVisible changes, 0x20 is set; in executeBindings
                    // 0x20 & 0xa1 is nonzero, so only the left button's visibility is read and
                    // applied, while the 0x81 title group is skipped.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 280) {
            // model.rightButtonVisible
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 46) {
            // model.buttonbar
            synchronized(this) {
                    // Replacing the button bar model uses the same bit as a change inside it, so
                    // executeBindings re-reads it and moves the slot 1 registration to the new
                    // object.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelButtonbar(ButtonBarModel ModelButtonbar, int fieldId) {
        // The button bar, right navigation and left navigation handlers only react when the whole
        // object is reported changed (fieldId 0); any other field id returns false and leaves the
        // flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRightNavigation(ButtonModel ModelRightNavigation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLeftNavigation(ButtonModel ModelLeftNavigation, int fieldId) {
        if (fieldId == 0) {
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
        // Copying and clearing the flags under the lock means a change arriving while views are
        // bound sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value starts at 0, false or null, so when the model or a sub-model is null the
        // views are bound with those defaults.
        DialogModelBuilder Model = mModel;
        int modelActionBarTitleTextRes = 0;
        boolean modelLeftButtonVisible = false;
        int modelActionBarValue = 0;
        ButtonBarModel modelButtonbar = null;
        int modelButtonbarButtonBarValue = 0;
        boolean modelHeaderVisible = false;
        View.OnClickListener modelRightNavigationClickListener = null;
        ButtonActionModel modelRightNavigationAction = null;
        boolean modelRightButtonVisible = false;
        ButtonModel modelLeftNavigation = null;
        InfoText modelActionBarTitle = null;
        View.OnClickListener modelLeftNavigationClickListener = null;
        InfoText modelDescriptionTitle = null;
        ButtonActionModel modelLeftNavigationAction = null;
        ButtonModel modelRightNavigation = null;

        // 0xff covers all eight bits; each inner block reads only the values whose mask overlaps
        // the dirty bits, and every mask includes 0x81 so a new model or invalidateAll reads
        // everything.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0x81L) != 0) {

                    if (Model != null) {
                        // read model.actionBarTitle
                        modelActionBarTitle = Model.actionBarTitle;
                        // read model.headerVisible
                        modelHeaderVisible = Model.headerVisible;
                        // read model.descriptionTitle
                        modelDescriptionTitle = Model.descriptionTitle;
                    }


                    // The title's text resource stays 0 when the model or its actionBarTitle is
                    // null.
                    if (modelActionBarTitle != null) {
                        // read model.actionBarTitle.textRes
                        modelActionBarTitleTextRes = modelActionBarTitle.getTextRes();
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (Model != null) {
                        // read model.leftButtonVisible
                        modelLeftButtonVisible = Model.isLeftButtonVisible();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {

                    if (Model != null) {
                        // read model.actionBarValue
                        modelActionBarValue = Model.actionBarValue;
                    }
            }
            if ((dirtyFlags & 0x83L) != 0) {

                    if (Model != null) {
                        // read model.buttonbar
                        modelButtonbar = Model.buttonBarModel;
                    }
                    // Called even when the button bar is null, which drops the listener from any
                    // previous button bar so it stops triggering rebinds.
                    updateRegistration(1, modelButtonbar);


                if (modelButtonbar != null) {
                    // read model.buttonbar.buttonBarValue
                    modelButtonbarButtonBarValue = modelButtonbar.buttonBarValue;
                }
            }
            if ((dirtyFlags & 0x85L) != 0) {

                    if (Model != null) {
                        // read model.rightNavigation
                        modelRightNavigation = Model.rightButtonModel;
                    }
                    updateRegistration(2, modelRightNavigation);


                if (modelRightNavigation != null) {
                    // read model.rightNavigation.clickListener
                    modelRightNavigationClickListener = modelRightNavigation.clickListener;
                    // read model.rightNavigation.action
                    modelRightNavigationAction = modelRightNavigation.action;
                }
            }
            if ((dirtyFlags & 0x89L) != 0) {

                    if (Model != null) {
                        // read model.leftNavigation
                        modelLeftNavigation = Model.leftButtonModel;
                    }
                    updateRegistration(3, modelLeftNavigation);


                if (modelLeftNavigation != null) {
                    // read model.leftNavigation.action
                    modelLeftNavigationAction = modelLeftNavigation.action;
                    // read model.leftNavigation.clickListener
                    modelLeftNavigationClickListener = modelLeftNavigation.clickListener;
                }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (Model != null) {
                        // read model.rightButtonVisible
                        modelRightButtonVisible = Model.isRightButtonVisible();
                    }
            }
        }
        // The write phase repeats the read masks, so a view is touched only when a value it shows
        // may have changed; a right button visibility change (0x40) reaches only the 0xc1 block.
        if ((dirtyFlags & 0x81L) != 0) {

            FormBindingAdapters.setActionBarTitle(this.actionBar, modelActionBarTitleTextRes);
            ButtonBindingAdapter.setDescriptionTitle(this.descriptionTitle, modelDescriptionTitle);
            ViewVisibilityUtils.setVisible(this.header, modelHeaderVisible);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            FormBindingAdapters.setActionBarValue(this.actionBar, modelActionBarValue);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // The button bar's own value is passed with the model and is 0 when the button bar is
            // null.
            ButtonBarBinder.bindButtonBar(this.buttonbar, modelButtonbar, modelButtonbarButtonBarValue, 0);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // Each navigation button's listener and action are rebound together when the model or
            // that button model changes, while its visibility follows its own bit.
            this.leftButton.setOnClickListener(modelLeftNavigationClickListener);
            ButtonBindingAdapter.setButtonAction(this.leftButton, modelLeftNavigationAction);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            ViewVisibilityUtils.setVisible(this.leftButton, modelLeftButtonVisible);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            this.rightButton.setOnClickListener(modelRightNavigationClickListener);
            ButtonBindingAdapter.setButtonAction(this.rightButton, modelRightNavigationAction);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            ViewVisibilityUtils.setVisible(this.rightButton, modelRightButtonVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model
        flag 1 (0x2L): Model.buttonbar
        flag 2 (0x4L): Model.rightNavigation
        flag 3 (0x8L): Model.leftNavigation
        flag 4 (0x10L): Model.actionBarValue
        flag 5 (0x20L): Model.leftButtonVisible
        flag 6 (0x40L): Model.rightButtonVisible
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
