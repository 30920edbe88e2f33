/*
 * Binds the lost-or-stolen-card verification layout to a view model and a presenter. The view
 * model supplies four flags. The presenter turns those flags into a heading subtitle, a message
 * resource, two visibilities and an alert message, and the results go into five views. Each setter
 * records a dirty bit and asks for a rebind. Later, executeBindings snapshots and clears the bits
 * under the object lock, then recomputes and applies every value. Only the presenter is registered
 * for change callbacks, so a change inside the view model reaches the views only after
 * setActiveModel or invalidateAll runs again.
 */
package com.norledex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.app.R;
import com.norledex.app.modules.accounts.replaceloststolencard.ui.views.CanadaPostStrikeAlertView;

public class FragmentReplaceLostStolenCardVerificationBindingImpl
        extends
        FragmentReplaceLostStolenCardVerificationBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings has no sub-layouts to expand.
        sIncludes = null;
        // The view with R.id.address carries no binding tag and is found by its id. It lands in
        // slot 5 of the six-slot bindings array; slots 0 to 4 are filled from tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.address, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // flag 0 (0x1L): presenter, flag 1 (0x2L): activeModel, flag 2 (0x4L): full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree and fills a six-element array, one slot per index 0
     * to 5, which the private constructor then unpacks.
     */
    public FragmentReplaceLostStolenCardVerificationBindingImpl(
            @Nullable
            final androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull
            final View root)
    {
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        6,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    private FragmentReplaceLostStolenCardVerificationBindingImpl(
            final androidx.databinding.DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings)
    {
        // A local field count of 1 reserves the single observable slot that setPresenter
        // registers. The address view from slot 5 is passed first, slot 1 as the alert view and
        // slot 2 as the heading.
        super(bindingComponent, root, 1, (android.widget.TextView) bindings[5], ((com.norledex.app.modules.accounts.replaceloststolencard.ui.views.CanadaPostStrikeAlertView) bindings[1]),
              ((com.norledex.framework.views.component.SubtitleComponentView) bindings[2])
                );
        // Each mapped view's tag is emptied once the view has been located through it.
        this.alertGlobalComposeView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.replaceLostStolenCardVerificationHeading.setTag(null);
        // Links the root view to this binding so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Schedules the first binding pass even if no variable is ever set. The initial all-ones
        // flag value is replaced here by the full-rebind bit alone. With both variables null, the
        // presenter step is skipped and defaults of 0 and null are applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of or-ing drops pending presenter or model bits. Bit 0x4 alone
                // still passes the 0x7 mask, so every value is still recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit, means executeBindings has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 and 251 are the only ids this binding accepts, and each is routed to its typed
        // setter. Any other id returns false, so the variable is left for some other binding.
        if (22 == variableId) {
            setActiveModel((com.norledex.app.modules.accounts.replaceloststolencard.models.ReplaceLostStolenCardViewModel) variable);
        }
        else if (251 == variableId) {
            setPresenter((com.norledex.app.modules.accounts.replaceloststolencard.tools.ReplaceLostStolenCardPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActiveModel(@Nullable com.norledex.app.modules.accounts.replaceloststolencard.models.ReplaceLostStolenCardViewModel ActiveModel) {
        // Stored without registration, so later changes inside this model trigger nothing by
        // themselves.
        this.mActiveModel = ActiveModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.norledex.app.modules.accounts.replaceloststolencard.tools.ReplaceLostStolenCardPresenter Presenter) {
        // Registers the new presenter in observable slot 0 and replaces the registration for any
        // earlier one. Its change callbacks then reach onFieldChange with localFieldId 0.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; any other slot returns false and no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((com.norledex.app.modules.accounts.replaceloststolencard.tools.ReplaceLostStolenCardPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(com.norledex.app.modules.accounts.replaceloststolencard.tools.ReplaceLostStolenCardPresenter Presenter, int fieldId) {
        // Field id 0 is the whole-object change id and marks the presenter dirty. A change to one
        // named property returns false and leaves the views untouched.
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
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass sets
            // fresh bits for another pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass uses one model and one
        // presenter even if a setter runs meanwhile.
        com.norledex.app.modules.accounts.replaceloststolencard.models.ReplaceLostStolenCardViewModel activeModel = mActiveModel;
        int presenterGetLostOrStolenTitleInt0 = 0;
        java.lang.Boolean activeModelIsLostCardSelected = null;
        boolean activeModelIsEmailOnFile = false;
        int presenterGetUpdateAddressMessageVisibilityInt1 = 0;
        com.norledex.tools.basic.resources.StringResource activeModelIsEmailOnFilePresenterGetCanadaPostStrikeAlertMessageStringResourceStringResource = null;
        int presenterGetLostOrStolenVerificationMessageInt1 = 0;
        java.lang.Boolean activeModelMustPickupReplacementCard = null;
        java.lang.Boolean activeModelIsCanadaPostStrike = null;
        com.norledex.app.modules.accounts.replaceloststolencard.tools.ReplaceLostStolenCardPresenter presenter = mPresenter;
        int presenterGetCanadaPostStrikeAlertVisibilityInt2 = 0;

        // Mask 0x7 covers the presenter, model and full-rebind bits, so a change to either
        // variable recomputes all five results.
        if ((dirtyFlags & 0x7L) != 0) {



            // With a null model, the three Boolean values stay null and isEmailOnFile stays false,
            // and the presenter still receives them.
            if (activeModel != null) {
                // read activeModel.isLostCardSelected()
                activeModelIsLostCardSelected = activeModel.isLostCardSelected();
                // read activeModel.isEmailOnFile()
                activeModelIsEmailOnFile = activeModel.isEmailOnFile();
                // read activeModel.isCanadaPostStrike()
                activeModelIsCanadaPostStrike = activeModel.isCanadaPostStrike();
                // read activeModel.mustPickupReplacementCard()
                activeModelMustPickupReplacementCard = activeModel.mustPickupReplacementCard();
            }


            // With a null presenter, every result keeps its default: 0 for the ints and null for
            // the alert message.
            if (presenter != null) {
                // read presenter.getLostOrStolenTitle(activeModel.isLostCardSelected())
                presenterGetLostOrStolenTitleInt0 = presenter.getLostOrStolenTitle(activeModelIsLostCardSelected);

                activeModelIsEmailOnFilePresenterGetCanadaPostStrikeAlertMessageStringResourceStringResource
                        = presenter.getCanadaPostStrikeAlertMessage(activeModelIsEmailOnFile);
                // read presenter.getCanadaPostStrikeAlertVisibility(activeModel.isCanadaPostStrike())
                presenterGetCanadaPostStrikeAlertVisibilityInt2 = presenter.getCanadaPostStrikeAlertVisibility(activeModelIsCanadaPostStrike);

                // read presenter.getLostOrStolenVerificationMessage(activeModel.mustPickupReplacementCard())
                presenterGetLostOrStolenVerificationMessageInt1 = presenter.getLostOrStolenVerificationMessage(activeModelMustPickupReplacementCard);
                // read presenter.getUpdateAddressMessageVisibility(activeModel.mustPickupReplacementCard())
                presenterGetUpdateAddressMessageVisibilityInt1 = presenter.getUpdateAddressMessageVisibility(activeModelMustPickupReplacementCard);
            }
        }
        // Uses the same mask, so values are applied whenever they were computed. For example,
        // after setActiveModel the flags are 0x2, and 0x2 & 0x7 = 2, so all five views are
        // updated.
        if ((dirtyFlags & 0x7L) != 0) {

            this.alertGlobalComposeView.setVisibility(presenterGetCanadaPostStrikeAlertVisibilityInt2);
            // The static setter on the alert view receives the message resource that the presenter
            // chose from the email-on-file flag.
            CanadaPostStrikeAlertView.setIsEmailOnFile(this.alertGlobalComposeView, activeModelIsEmailOnFilePresenterGetCanadaPostStrikeAlertMessageStringResourceStringResource);
            // The int passes to TextView.setText(int), which treats it as a string resource id.
            this.mboundView3.setText(presenterGetLostOrStolenVerificationMessageInt1);
            this.mboundView4.setVisibility(presenterGetUpdateAddressMessageVisibilityInt1);
            this.replaceLostStolenCardVerificationHeading.setSubtitle(presenterGetLostOrStolenTitleInt0);
        }
    }
}
