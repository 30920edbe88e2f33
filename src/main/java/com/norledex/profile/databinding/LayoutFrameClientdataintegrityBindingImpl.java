/*
 * Binds a DialogModel to the frame's header title, left and right navigation buttons and button
 * bar, refreshing only the views whose inputs changed. A seven-bit dirty mask drives this.
 * setModel, onFieldChange and invalidateAll set bits under a lock, requestRebind schedules
 * executeBindings, and executeBindings snapshots and clears the mask, reads the needed model
 * values, re-registers nested observables, then writes to the views. The model and its
 * rightButton, leftButton and buttonBar are watched as local fields 0 to 3, so a property change
 * on any of them arrives in onFieldChange and marks just the bits it affects.
 */
package com.norledex.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import shared.app.framework.binding.ViewVisibilityUtils;
import shared.app.framework.binding.dialog.ButtonActionModel;
import shared.app.framework.binding.dialog.ButtonBarBindingAdapter;
import shared.app.framework.binding.dialog.ButtonBarModel;
import shared.app.framework.binding.dialog.ButtonModel;
import shared.app.framework.binding.dialog.DialogModel;
import shared.app.framework.binding.dialog.adapters.ButtonBindingAdapter;

import com.norledex.android.mobi.R;
import com.norledex.framework.ui.binding.InfoText;

public class LayoutFrameClientdataintegrityBindingImpl extends LayoutFrameClientdataintegrityBinding {

    /**
     * Null because this layout includes no other binding layouts, so mapBindings has nothing to
     * expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // header and scrollview carry no binding expressions, so they are found by resource id and
        // placed in slots 6 and 7 of the bindings array; slots 0 to 5 are filled from the layout's
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.scrollview, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the inflated tree once and fills an eight-slot array, slots 0 to 7, which
     * the private constructor unpacks into typed fields.
     */
    public LayoutFrameClientdataintegrityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 passed up is the number of observable slots, matching the local field ids 0 to 3 used
     * by updateRegistration and onFieldChange. The casts fix which slot holds which view, so the
     * slot order must match the tags and the ids map.
     */
    private LayoutFrameClientdataintegrityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.norledex.framework.ui.views.ButtonBar) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ScrollView) bindings[7]
            );
        // Clears the binding tags on each tag-located view so the tag slot is free for other use;
        // header and scrollview are skipped because they were found by id and carry no binding
        // tag.
        this.buttonbar.setTag(null);
        this.descriptionTitle.setTag(null);
        this.leftButton.setTag(null);
        this.mainContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightButton.setTag(null);
        // Tags the root with this binding so a later bind or lookup on the same root returns this
        // instance instead of building a new one.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass writes every bound view, even
        // before any model is set.
        invalidateAll();
    }

    /**
     * Assigns 0x40 instead of OR-ing it in; every view mask in executeBindings includes 0x40, so
     * this single bit forces a full refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reads the mask under the same lock that the writers use, so a bit set on another thread is
     * seen here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 223 is accepted, the same id setModel reports through
     * notifyPropertyChanged; any other id returns false so the caller knows the variable does not
     * belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (223 == variableId) {
            setModel((DialogModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable DialogModel Model) {
        // Moves observable slot 0 from the old model to the new one, so property changes on a
        // replaced model no longer mark this binding dirty.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in every view mask, so a new model re-reads every value and refreshes all
            // views.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its model variable changed, before the rebind is
        // queued.
        notifyPropertyChanged(223);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 model, 1 rightButton, 2
        // leftButton, 3 buttonBar. An unknown slot returns false and so schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((DialogModel) object, fieldId);
            case 1 :
                return onChangeModelRightNavigation((ButtonModel) object, fieldId);
            case 2 :
                return onChangeModelLeftNavigation((ButtonModel) object, fieldId);
            case 3 :
                return onChangeModelButtonbar((ButtonBarModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole object changed and sets 0x1, which refreshes every view. 199 sets
     * 0x10, read only for left visibility; 280 sets 0x20, read only for right visibility; 46 sets
     * 0x8, the button-bar bit. Any other field returns false and leaves the views as they are.
     */
    private boolean onChangeModel(DialogModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 199) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 280) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any change on the right button object sets 0x2, which re-reads only its listener and action.
     */
    private boolean onChangeModelRightNavigation(ButtonModel ModelRightNavigation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLeftNavigation(ButtonModel ModelLeftNavigation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Shares bit 0x8 with model field 46, so a swap of the bar object and a change inside it both
     * rebind the button bar.
     */
    private boolean onChangeModelButtonbar(ButtonBarModel ModelButtonbar, int fieldId) {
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
        // Copies and clears the mask in one locked step; a change that arrives while binding runs
        // sets fresh bits and queues another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DialogModel Model = mModel;
        InfoText modelTitle = null;
        android.view.View.OnClickListener modelRightNavigationListener = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelButtonbarMode = 0;
        ButtonModel modelRightNavigation = null;
        android.view.View.OnClickListener modelLeftNavigationListener = null;
        ButtonModel modelLeftNavigation = null;
        ButtonActionModel modelRightNavigationAction = null;
        boolean modelIsRightVisible = false;
        ButtonActionModel modelLeftNavigationAction = null;
        boolean modelIsLeftVisible = false;
        ButtonBarModel modelButtonbar = null;

        // 0x7f covers all seven bits, so the read phase is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x43 is invalidateAll, model or rightButton. With a null model, modelRightNavigation
            // stays null and the registration call detaches slot 1 from any previous right button.
            if ((dirtyFlags & 0x43L) != 0) {
                    if (Model != null) {
                        // read Model.rightButton
                        modelRightNavigation = Model.rightButton;
                    }
                    updateRegistration(1, modelRightNavigation);


                    if (modelRightNavigation != null) {
                        // read Model.rightButton.listener
                        modelRightNavigationListener = modelRightNavigation.listener;
                        // read Model.rightButton.action
                        modelRightNavigationAction = modelRightNavigation.action;
                    }
            }
            // 0x45 is the left-button version of the same read: invalidateAll, model or
            // leftButton, with slot 2 re-registered.
            if ((dirtyFlags & 0x45L) != 0) {
                    if (Model != null) {
                        // read Model.leftButton
                        modelLeftNavigation = Model.leftButton;
                    }
                    updateRegistration(2, modelLeftNavigation);


                    if (modelLeftNavigation != null) {
                        // read Model.leftButton.action
                        modelLeftNavigationAction = modelLeftNavigation.action;
                        // read Model.leftButton.listener
                        modelLeftNavigationListener = modelLeftNavigation.listener;
                    }
            }
            // 0x61 reads isRightVisible on invalidateAll, a new model, or model field 280; a null
            // model leaves it false.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (Model != null) {
                        // read Model.isRightVisible
                        modelIsRightVisible = Model.isRightVisible();
                    }
            }
            // 0x51 reads isLeftVisible on invalidateAll, a new model, or model field 199; a null
            // model leaves it false.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (Model != null) {
                        // read Model.isLeftVisible
                        modelIsLeftVisible = Model.isLeftVisible();
                    }
            }
            if ((dirtyFlags & 0x41L) != 0) {

                    if (Model != null) {
                        // read Model.title
                        modelTitle = Model.title;
                    }
            }
            // 0x49 reads buttonBar and its mode. For example, if model field 46 fires, the mask is
            // 0x8: 0x49 & 0x8 is nonzero, so the bar is re-read and rebound, while 0x41 & 0x8 is
            // zero, so the title is not touched.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (Model != null) {
                        // read Model.buttonBar
                        modelButtonbar = Model.buttonBar;
                    }
                    updateRegistration(3, modelButtonbar);


                    if (modelButtonbar != null) {
                        // read Model.buttonBar.mode
                        androidxDatabindingViewDataBindingSafeUnboxModelButtonbarMode = modelButtonbar.mode;
                    }
            }
        }
        // Each write block uses the same mask as its read block. A view is written only when its
        // value was just re-read; otherwise the null, false or 0 defaults above would overwrite
        // the view.
        if ((dirtyFlags & 0x49L) != 0) {

            ButtonBarBindingAdapter.bind(this.buttonbar, modelButtonbar, androidxDatabindingViewDataBindingSafeUnboxModelButtonbarMode, 0);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            ButtonBindingAdapter.setTitle(this.descriptionTitle, modelTitle);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // Listener and action are set together because both come from the same left button
            // read, and a null button clears both.
            this.leftButton.setOnClickListener(modelLeftNavigationListener);
            ButtonBindingAdapter.setAction(this.leftButton, modelLeftNavigationAction);
        }
        // Visibility has its own bit, so toggling it does not reset the button's listener or
        // action.
        if ((dirtyFlags & 0x51L) != 0) {

            ViewVisibilityUtils.setVisible(this.leftButton, modelIsLeftVisible);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            this.rightButton.setOnClickListener(modelRightNavigationListener);
            ButtonBindingAdapter.setAction(this.rightButton, modelRightNavigationAction);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // A null model or a false isRightVisible gives false here, so the right button's
            // visibility is set from false in both cases.
            ViewVisibilityUtils.setVisible(this.rightButton, modelIsRightVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.rightButton
        flag 2 (0x4L): model.leftButton
        flag 3 (0x8L): model.buttonBar
    flag mapping end*/
}
