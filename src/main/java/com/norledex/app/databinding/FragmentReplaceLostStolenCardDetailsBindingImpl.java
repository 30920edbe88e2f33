/*
 * Implements the details binding. It maps the layout's eleven views, records in a bit field which
 * of the presenter, the model or a full invalidation changed, and in executeBindings writes
 * presenter-computed icons, backgrounds and visibilities into the lost-card and stolen-card views.
 * setPresenter and setActiveModel, called directly or through setVariable, store the object, set
 * their bit and request a rebind. The library later runs executeBindings, which snapshots and
 * clears the bits under a lock. The presenter is registered as an observable in slot 0, so its
 * notifications also set its bit; the model is not registered.
 */
package com.norledex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.modules.accounts.replaceloststolencard.models.ReplaceLostStolenCardViewModel;
import com.norledex.app.modules.accounts.replaceloststolencard.tools.ReplaceLostStolenCardPresenter;
import com.norledex.framework.ui.binding.adapters.ViewBindingAdapter;
import com.norledex.framework.views.component.SubtitleComponentView;

public class FragmentReplaceLostStolenCardDetailsBindingImpl extends FragmentReplaceLostStolenCardDetailsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * The root LinearLayout, bindings[0]. The base class has no field for it; it is kept here so
     * its tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // With no includes and no id table, mapBindings finds all eleven views through their
        // binding tags only.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * mapBindings walks the tree from root and returns an array of length 11, indexed by each
     * view's tag number. The private constructor unpacks it.
     */
    public FragmentReplaceLostStolenCardDetailsBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(
                        bindingComponent,
                        root,
                        11,
                        sIncludes,
                        sViewsWithIds));
    }

    private FragmentReplaceLostStolenCardDetailsBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not array order. For example,
        // the lost-card Yes button is bindings[4] and No is bindings[5], and the stolen-card pair
        // is 9 and 10. The 1 reserves the single observable slot the presenter uses.
        super(
                bindingComponent,
                root,
                1,
                (SubtitleComponentView)bindings[2],
                (LinearLayout)bindings[1],
                (LinearLayout)bindings[3],
                (SubtitleComponentView)bindings[5],
                (SubtitleComponentView)bindings[4],
                (SubtitleComponentView)bindings[7],
                (LinearLayout)bindings[6],
                (LinearLayout)bindings[8],
                (SubtitleComponentView)bindings[10],
                (SubtitleComponentView)bindings[9]);

        mboundView0 = (LinearLayout)bindings[0];
        mboundView0.setTag(null);

        // Clears the marker tags mapBindings read. setRootTag then records this binding on root,
        // so a later bind on the same view can find it.
        replaceLostStolenCardDetailsLostCardButton.setTag(null);
        replaceLostStolenCardDetailsLostCardButtonContainer.setTag(null);
        replaceLostStolenCardDetailsLostCardFraudulentTransactionsContainer.setTag(null);
        replaceLostStolenCardDetailsLostCardFraudulentTransactionsNoButton.setTag(null);
        replaceLostStolenCardDetailsLostCardFraudulentTransactionsYesButton.setTag(null);
        replaceLostStolenCardDetailsStolenCardButton.setTag(null);
        replaceLostStolenCardDetailsStolenCardButtonContainer.setTag(null);
        replaceLostStolenCardDetailsStolenCardFraudulentTransactionsContainer.setTag(null);
        replaceLostStolenCardDetailsStolenCardFraudulentTransactionsNoButton.setTag(null);
        replaceLostStolenCardDetailsStolenCardFraudulentTransactionsYesButton.setTag(null);
        setRootTag(root);

        // mDirtyFlags starts as all ones. invalidateAll overwrites it with only bit 0x4 and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, which drops pending presenter and model bits. Nothing
            // is lost, because executeBindings recomputes every view for any of the three bits.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    // 251 and 22 are the generated variable ids of presenter and activeModel
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false, so a caller can tell this layout lacks that variable. A value
        // of the wrong type fails at the cast.
        boolean variableSet = true;
        if (251 == variableId) {
            setPresenter((com.norledex.app.modules.accounts.replaceloststolencard.tools.ReplaceLostStolenCardPresenter) variable);
        }
        else if (22 == variableId) {
            setActiveModel((com.norledex.app.modules.accounts.replaceloststolencard.models.ReplaceLostStolenCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(
            @Nullable ReplaceLostStolenCardPresenter Presenter) {
        // Registering before the field changes moves the slot-0 listener from the old presenter to
        // the new one, which may be null.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells listeners of this binding about the change; requestRebind
        // schedules executeBindings instead of running it now.
        notifyPropertyChanged(251);
        super.requestRebind();
    }

    @Override
    public void setActiveModel(
            @Nullable ReplaceLostStolenCardViewModel ActiveModel) {
        // The model is not registered, so changes inside it reach the views only when this setter,
        // setVariable or invalidateAll runs again.
        this.mActiveModel = ActiveModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the presenter, is observed; any other slot returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((ReplaceLostStolenCardPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(ReplaceLostStolenCardPresenter Presenter, int fieldId) {
        // Field id 0 means the whole object changed and marks the presenter dirty. A notification
        // for a single property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A setter that runs during this pass sets a fresh bit
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // If presenter is null, every icon and background stays 0 and both visibilities stay 0,
        // which is View.VISIBLE.
        int lostButtonDescriptionIcon = 0;
        int lostButtonBackground = 0;
        int lostCardFraudulentTransactionsContainerVisibility = 0;
        int lostCardFraudulentTransactionsNoIcon = 0;
        int lostCardFraudulentTransactionsYesIcon = 0;
        int stolenButtonDescriptionIcon = 0;
        int stolenButtonBackground = 0;
        int stolenCardFraudulentTransactionsContainerVisibility = 0;
        int stolenCardFraudulentTransactionsNoIcon = 0;
        int stolenCardFraudulentTransactionsYesIcon = 0;
        java.lang.Boolean activeModelIsStolenCardFraudulentTransactionsSelected = null;
        java.lang.Boolean activeModelIsLostCardFraudulentTransactionsSelected = null;
        java.lang.Boolean activeModelIsLostCardSelected = null;
        com.norledex.app.modules.accounts.replaceloststolencard.tools.ReplaceLostStolenCardPresenter presenter = mPresenter;
        com.norledex.app.modules.accounts.replaceloststolencard.models.ReplaceLostStolenCardViewModel activeModel = mActiveModel;

        if ((dirtyFlags & 0x7L) != 0) {

                // With a null model, all three flags stay null and are still passed to the
                // presenter.
                if (activeModel != null) {
                    // read activeModel.isStolenCardFraudulentTransactionsSelected
                    activeModelIsStolenCardFraudulentTransactionsSelected = activeModel.isStolenCardFraudulentTransactionsSelected();
                    // read activeModel.isLostCardSelected
                    activeModelIsLostCardSelected = activeModel.isLostCardSelected();
                    // read activeModel.isLostCardFraudulentTransactionsSelected
                    activeModelIsLostCardFraudulentTransactionsSelected = activeModel.isLostCardFraudulentTransactionsSelected();
                }

                // isLostCardSelected alone sets both buttons' icons and backgrounds and both
                // containers' visibility. Each side's Yes and No icons come from that side's own
                // flag, through the same two presenter methods.
                if (presenter != null) {
                    // read presenter.getFraudulentTransactionsYesButtonDescriptionIconResource(activeModel.isStolenCardFraudulentTransactionsSelected)
                    stolenCardFraudulentTransactionsYesIcon = presenter.getFraudulentTransactionsYesButtonDescriptionIconResource(activeModelIsStolenCardFraudulentTransactionsSelected);
                    // read presenter.getFraudulentTransactionsNoButtonDescriptionIconResource(activeModel.isStolenCardFraudulentTransactionsSelected)
                    stolenCardFraudulentTransactionsNoIcon = presenter.getFraudulentTransactionsNoButtonDescriptionIconResource(activeModelIsStolenCardFraudulentTransactionsSelected);
                    // read presenter.getLostButtonBackgroundResource(activeModel.isLostCardSelected)
                    lostButtonBackground = presenter.getLostButtonBackgroundResource(activeModelIsLostCardSelected);
                    // read presenter.getStolenButtonDescriptionIconResource(activeModel.isLostCardSelected)
                    stolenButtonDescriptionIcon = presenter.getStolenButtonDescriptionIconResource(activeModelIsLostCardSelected);
                    // read presenter.getStolenCardFraudulentTransactionsContainerVisibility(activeModel.isLostCardSelected)
                    stolenCardFraudulentTransactionsContainerVisibility = presenter.getStolenCardFraudulentTransactionsContainerVisibility(activeModelIsLostCardSelected);
                    // read presenter.getLostButtonDescriptionIconResource(activeModel.isLostCardSelected)
                    lostButtonDescriptionIcon = presenter.getLostButtonDescriptionIconResource(activeModelIsLostCardSelected);
                    // read presenter.getLostCardFraudulentTransactionsContainerVisibility(activeModel.isLostCardSelected)
                    lostCardFraudulentTransactionsContainerVisibility = presenter.getLostCardFraudulentTransactionsContainerVisibility(activeModelIsLostCardSelected);
                    // read presenter.getStolenButtonBackgroundResource(activeModel.isLostCardSelected)
                    stolenButtonBackground = presenter.getStolenButtonBackgroundResource(activeModelIsLostCardSelected);
                    // read presenter.getFraudulentTransactionsNoButtonDescriptionIconResource(activeModel.isLostCardFraudulentTransactionsSelected)
                    lostCardFraudulentTransactionsNoIcon = presenter.getFraudulentTransactionsNoButtonDescriptionIconResource(activeModelIsLostCardFraudulentTransactionsSelected);
                    // read presenter.getFraudulentTransactionsYesButtonDescriptionIconResource(activeModel.isLostCardFraudulentTransactionsSelected)
                    lostCardFraudulentTransactionsYesIcon = presenter.getFraudulentTransactionsYesButtonDescriptionIconResource(activeModelIsLostCardFraudulentTransactionsSelected);
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {

                // Runs for any dirty bit, so all ten views are rewritten even when only one
                // variable changed.
                replaceLostStolenCardDetailsLostCardButton.setDescriptionIcon(lostButtonDescriptionIcon);
                ViewBindingAdapter.setBackgroundResource(this.replaceLostStolenCardDetailsLostCardButtonContainer, lostButtonBackground);
                this.replaceLostStolenCardDetailsLostCardFraudulentTransactionsContainer.setVisibility(lostCardFraudulentTransactionsContainerVisibility);
                this.replaceLostStolenCardDetailsLostCardFraudulentTransactionsNoButton.setDescriptionIcon(lostCardFraudulentTransactionsNoIcon);
                this.replaceLostStolenCardDetailsLostCardFraudulentTransactionsYesButton.setDescriptionIcon(lostCardFraudulentTransactionsYesIcon);
                this.replaceLostStolenCardDetailsStolenCardButton.setDescriptionIcon(stolenButtonDescriptionIcon);
                ViewBindingAdapter.setBackgroundResource(this.replaceLostStolenCardDetailsStolenCardButtonContainer, stolenButtonBackground);
                this.replaceLostStolenCardDetailsStolenCardFraudulentTransactionsContainer.setVisibility(stolenCardFraudulentTransactionsContainerVisibility);
                this.replaceLostStolenCardDetailsStolenCardFraudulentTransactionsNoButton.setDescriptionIcon(stolenCardFraudulentTransactionsNoIcon);
                this.replaceLostStolenCardDetailsStolenCardFraudulentTransactionsYesButton.setDescriptionIcon(stolenCardFraudulentTransactionsYesIcon);
        }
    }
    /* dirty flags:
        0x1L: presenter
        0x2L: activeModel
        0x4L: invalidate all
    */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
