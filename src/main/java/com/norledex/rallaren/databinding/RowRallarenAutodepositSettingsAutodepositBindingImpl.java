/*
 * Ties one autodeposit-settings row to a presenter and a click listener, and copies presenter and
 * model values into seven child views. Setters and change callbacks set bits in mDirtyFlags under
 * the object's lock, then ask for a rebind. executeBindings later takes a copy of those bits,
 * clears them, and reads and writes only the values whose bits are set. The presenter is watched
 * in slot 0 and its accountPresenter in slot 1, so changes on either reach onFieldChange. Bit
 * 0x800 means "refresh everything", and every mask tested includes it.
 */
package com.norledex.rallaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norledex.rallaren.BR;
import com.norledex.rallaren.R;

public class RowRallarenAutodepositSettingsAutodepositBindingImpl extends RowRallarenAutodepositSettingsAutodepositBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the divider is found by resource id, and it lands at index 8 of the array that
        // mapBindings fills. The other views are reached by their position in that array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rallaren_autodeposit_settings_autodeposit_divider, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;
    @NonNull
    private final android.widget.RelativeLayout boundView1;
    // listeners
    private OnClickListenerImpl onClickListener;

    public RowRallarenAutodepositSettingsAutodepositBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the size of the array mapBindings fills, indices 0 through 8; the constructor
        // below casts each index to its view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RowRallarenAutodepositSettingsAutodepositBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching the slot numbers 0 and 1 passed to
        // updateRegistration. The array indices must line up with the field order the superclass
        // constructor expects.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears each bound view's tag once the view has been found, so no leftover tag stays on
        // it.
        this.rallarenAutodepositSettingsAutodepositAccount.setTag(null);
        this.rallarenAutodepositSettingsAutodepositActionIcon.setTag(null);
        this.rallarenAutodepositSettingsAutodepositIneligibleMessage.setTag(null);
        this.rallarenAutodepositSettingsAutodepositStatus.setTag(null);
        this.rallarenAutodepositSettingsAutodepositStatusIcon.setTag(null);
        this.rallarenAutodepositSettingsContactMethod.setTag(null);
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (android.widget.RelativeLayout) bindings[1];
        this.boundView1.setTag(null);
        // Stores this binding on the root view, so the binding can be found again from that view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving bit 0x800 alone; since every mask in
                // executeBindings contains 0x800, every branch runs.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id this layout does not declare, so the caller can tell
        // the variable was ignored. A value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((com.norledex.rallaren.autodepositsettings.presenters.RallarenAutodepositSettingsManageAutodepositsPresenter) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.norledex.framework.controllers.multiuse.main.binding.OnBindingViewHolderItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.norledex.rallaren.autodepositsettings.presenters.RallarenAutodepositSettingsManageAutodepositsPresenter Presenter) {
        // Swaps the object watched in slot 0, so the old presenter stops reporting changes; null
        // stops watching altogether. It runs before mPresenter is assigned.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 is in every presenter-related mask, so a new presenter re-reads all
            // presenter values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.norledex.framework.controllers.multiuse.main.binding.OnBindingViewHolderItemClickListener Listener) {
        // The listener is not observed; its bit 0x4 is tested only by the click-listener branches.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 0 is the presenter and 1 is
        // its accountPresenter.
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((com.norledex.rallaren.autodepositsettings.presenters.RallarenAutodepositSettingsManageAutodepositsPresenter) object, fieldId);
            case 1 :
                return onChangePresenterAccountPresenter((com.norledex.ebanking.tools.AccountPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(com.norledex.rallaren.autodepositsettings.presenters.RallarenAutodepositSettingsManageAutodepositsPresenter Presenter, int fieldId) {
        // BR._all means the whole object changed, so this is treated the same as setting a new
        // presenter.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.statusIcon) {
            // Each property gets its own bit. For example, a statusIcon change sets 0x8, so in
            // executeBindings only masks containing 0x8 (0x809) pass, and only the status icon is
            // re-read and set again.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.contactMethod) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.accountPresenter) {
            // 0x2 is in mask 0xe03, so the account presenter is read again and registered again in
            // slot 1.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.showAccount) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.showIneligible) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.model) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.statusColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Changes to unrelated properties return false and mark nothing dirty.
        return false;
    }
    private boolean onChangePresenterAccountPresenter(com.norledex.ebanking.tools.AccountPresenter PresenterAccountPresenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A whole-object change on the account presenter sets 0x2, the same bit as
                    // replacing it, which refreshes both account fields.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.contentDescriptionAccount) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.displayAccount) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step. A change that arrives while views are
        // being written sets fresh bits and triggers another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norledex.rallaren.autodepositsettings.presenters.RallarenAutodepositSettingsManageAutodepositsPresenter presenter = mPresenter;
        java.lang.String contactMethod = null;
        java.lang.String presenterGetRowContentDescriptionPresenterContextPresenterGetContextAndroidContentContext = null;
        java.lang.String presenterGetIneligibleTextPresenterContextPresenterGetContextAndroidContentContext = null;
        int presenterGetStatusIcon = 0;
        android.view.View.OnClickListener listenerOnBindingViewHolderItemClickAndroidViewViewOnClickListener = null;
        com.norledex.framework.controllers.multiuse.main.binding.OnBindingViewHolderItemClickListener listener = mListener;
        boolean showAccount = false;
        com.norledex.ebanking.tools.AccountPresenter presenterAccountPresenter = null;
        java.lang.String presenterAccountPresenterContentDescriptionAccount = null;
        com.norledex.rallaren.autodepositsettings.models.RallarenAutodepositSettingsRegistrationViewModelType model = null;
        int modelStatus = 0;
        int modelActionButtonIcon = 0;
        java.lang.String presenterAccountPresenterDisplayAccount = null;
        boolean showIneligible = false;
        int statusColor = 0;
        java.lang.String presenterGetIconContentDescriptionPresenterContextPresenterGetContextAndroidContentContext = null;

        // 0xffb covers bits 0 through 11 except 0x4, so when only the listener changed, every
        // presenter read is skipped.
        if ((dirtyFlags & 0xffbL) != 0) {


            if ((dirtyFlags & 0x811L) != 0) {

                    // If the presenter is null, the locals keep their defaults (null, false, 0),
                    // and those defaults are written to the views.
                    if (presenter != null) {
                        // read presenter.contactMethod
                        contactMethod = presenter.getContactMethod();
                    }
            }
            if ((dirtyFlags & 0x821L) != 0) {

                    if (presenter != null) {
                        // read presenter.showAccount
                        showAccount = presenter.getShowAccount();
                    }
            }
            // The three Context-based strings have no bit of their own. They refresh only when the
            // presenter is replaced or everything is invalidated, never on a single property
            // change.
            if ((dirtyFlags & 0x801L) != 0) {

                    if (presenter != null) {
                        // read presenter.getRowContentDescription(getRoot().getContext())
                        presenterGetRowContentDescriptionPresenterContextPresenterGetContextAndroidContentContext = presenter.getRowContentDescription(getRoot().getContext());
                        // read presenter.getIneligibleText(getRoot().getContext())
                        presenterGetIneligibleTextPresenterContextPresenterGetContextAndroidContentContext = presenter.getIneligibleText(getRoot().getContext());
                        // read presenter.getIconContentDescription(getRoot().getContext())
                        presenterGetIconContentDescriptionPresenterContextPresenterGetContextAndroidContentContext = presenter.getIconContentDescription(getRoot().getContext());
                    }
            }
            if ((dirtyFlags & 0x881L) != 0) {

                    if (presenter != null) {
                        // read presenter.model
                        model = presenter.getModel();
                    }


                    // A null model leaves modelStatus and modelActionButtonIcon at 0.
                    if (model != null) {
                        // read model.getStatus()
                        modelStatus = model.getStatus();
                        // read model.getActionButtonIcon()
                        modelActionButtonIcon = model.getActionButtonIcon();
                    }
            }
            if ((dirtyFlags & 0x809L) != 0) {

                    if (presenter != null) {
                        // read presenter.statusIcon
                        presenterGetStatusIcon = presenter.getStatusIcon();
                    }
            }
        }
        if ((dirtyFlags & 0x804L) != 0) {

            if (listener != null) {
                // read listener::onBindingViewHolderItemClick
                if (onClickListener == null) {
                    onClickListener = new OnClickListenerImpl();
                }
                // If listener is null, the local stays null, and the icon's click listener is
                // cleared below.
                listenerOnBindingViewHolderItemClickAndroidViewViewOnClickListener = onClickListener.setValue(listener);
            }
        }
        // 0xe03 is 0x800 | 0x400 | 0x200 | 0x2 | 0x1: invalidate-all, either account field, the
        // accountPresenter property, or a new presenter.
        if ((dirtyFlags & 0xe03L) != 0) {


            if ((dirtyFlags & 0xe03L) != 0) {

                    if (presenter != null) {
                        // read presenter.accountPresenter
                        presenterAccountPresenter = presenter.getAccountPresenter();
                    }
                // Runs on every pass through this block, even with null. That drops the watch on a
                // replaced account presenter and starts watching the current one.
                updateRegistration(1, presenterAccountPresenter);


                // 0xa03 adds only the content-description bit (0x200) to the shared bits, so a
                // displayAccount change alone does not re-read it.
                if ((dirtyFlags & 0xa03L) != 0) {

                        if (presenterAccountPresenter != null) {
                            // read presenter.accountPresenter.contentDescriptionAccount
                            presenterAccountPresenterContentDescriptionAccount = presenterAccountPresenter.getContentDescriptionAccount();
                        }
                }
                if ((dirtyFlags & 0xc03L) != 0) {

                        if (presenterAccountPresenter != null) {
                            // read presenter.accountPresenter.displayAccount
                            presenterAccountPresenterDisplayAccount = presenterAccountPresenter.getDisplayAccount();
                        }
                }
            }
        }
        if ((dirtyFlags & 0x841L) != 0) {

                if (presenter != null) {
                    // read presenter.showIneligible
                    showIneligible = presenter.getShowIneligible();
                }
        }
        if ((dirtyFlags & 0x901L) != 0) {

                if (presenter != null) {
                    // read presenter.statusColor
                    statusColor = presenter.getStatusColor();
                }
        }
        if ((dirtyFlags & 0xa03L) != 0) {

            // Content descriptions are set only when the build SDK level is 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.rallarenAutodepositSettingsAutodepositAccount.setContentDescription(presenterAccountPresenterContentDescriptionAccount);
            }
        }
        if ((dirtyFlags & 0xc03L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rallarenAutodepositSettingsAutodepositAccount, presenterAccountPresenterDisplayAccount);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.rallarenAutodepositSettingsAutodepositAccount, showAccount);
        }
        if ((dirtyFlags & 0x801L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.rallarenAutodepositSettingsAutodepositActionIcon.setContentDescription(presenterGetIconContentDescriptionPresenterContextPresenterGetContextAndroidContentContext);
                this.boundView1.setContentDescription(presenterGetRowContentDescriptionPresenterContextPresenterGetContextAndroidContentContext);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rallarenAutodepositSettingsAutodepositIneligibleMessage, presenterGetIneligibleTextPresenterContextPresenterGetContextAndroidContentContext);
        }
        if ((dirtyFlags & 0x804L) != 0) {

            this.rallarenAutodepositSettingsAutodepositActionIcon.setOnClickListener(listenerOnBindingViewHolderItemClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.setSrc(this.rallarenAutodepositSettingsAutodepositActionIcon, modelActionButtonIcon);
            // modelStatus goes to TextView.setText(int), so it is treated as a string resource id,
            // not as text.
            this.rallarenAutodepositSettingsAutodepositStatus.setText(modelStatus);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.rallarenAutodepositSettingsAutodepositIneligibleMessage, showIneligible);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.setTextColor(this.rallarenAutodepositSettingsAutodepositStatus, statusColor);
        }
        if ((dirtyFlags & 0x809L) != 0) {

            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.setSrcResource(this.rallarenAutodepositSettingsAutodepositStatusIcon, presenterGetStatusIcon);
        }
        if ((dirtyFlags & 0x811L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rallarenAutodepositSettingsContactMethod, contactMethod);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.norledex.framework.controllers.multiuse.main.binding.OnBindingViewHolderItemClickListener value;
        public OnClickListenerImpl setValue(com.norledex.framework.controllers.multiuse.main.binding.OnBindingViewHolderItemClickListener value) {
            this.value = value;
            // Returns null for a null listener, so the view ends up with no click handler rather
            // than one that forwards to nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the listener. This listener is only installed after
            // setValue received a non-null value.
            this.value.onBindingViewHolderItemClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): presenter.accountPresenter
        flag 2 (0x4L): listener
        flag 3 (0x8L): presenter.statusIcon
        flag 4 (0x10L): presenter.contactMethod
        flag 5 (0x20L): presenter.showAccount
        flag 6 (0x40L): presenter.showIneligible
        flag 7 (0x80L): presenter.model
        flag 8 (0x100L): presenter.statusColor
        flag 9 (0x200L): presenter.accountPresenter.contentDescriptionAccount
        flag 10 (0x400L): presenter.accountPresenter.displayAccount
        flag 11 (0x800L): null
    flag mapping end*/
}
