/*
 * Re-invokes one of eight single-callback composables, chosen by kind, with the captured action.
 * This follows the restart pattern: the caller's changed flags are stored, the low bit is set with
 * | 1, and the result is passed through updateChangedFlags before the call. The same instance
 * always calls the same composable with the same callback.
 */
package com.norledex.accounts.gic.ui.fragment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norledex.billpayment.ui.views.components.AddPayeeLinkToPayComponentKt;
import com.norledex.billpayment.ui.views.components.BillPaymentNeedMoreInfoComponentKt;
import com.norledex.chat.livechat.ui.components.LiveChatAppBarKt;
import com.norledex.composeui.components.SubHeaderWithListKt;
import com.norledex.composeui.components.TextFieldComponentKt;
import com.norledex.edesauthmobile.ui.views.components.button.ClearTextIconButtonKt;
import com.norledex.transferfunds.ui.screen.TransferFundsFormScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeComponentLambda implements Function2 {
    public final Function0 action;
    /**
     * These are the changed flags from the original call; they are always used instead of the
     * flags passed to invoke.
     */
    public final int changed;
    // Selects which composable component is recomposed.
    public final int kind;

    public ComposeComponentLambda(int changed, int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Kinds 0 through 6 map to specific components; any other value, including a negative one,
        // falls through to ClearTextIconButton.
        switch (this.kind) {
            case 0:
                Function0 entryAction = this.action;
                // For example, kind 0 with changed 0 calls ViewEStatementsEntryPoint with
                // updateChangedFlags(1), the same entry point the GIC details screen emits for
                // e-statements.
                AccountDetailsGicInfoFragmentKt.ViewEStatementsEntryPoint(entryAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                Function0 payeeAction = this.action;
                AddPayeeLinkToPayComponentKt.AppPayeeLinkToPayComponent(payeeAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                Function0 billPaymentAction = this.action;
                BillPaymentNeedMoreInfoComponentKt.BillPaymentNeedMoreInfo(billPaymentAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                Function0 bannerAction = this.action;
                SubHeaderWithListKt.OfferBannerCard(bannerAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                Function0 trailingIconAction = this.action;
                TextFieldComponentKt.DefaultTrailingIcon(trailingIconAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 5:
                Function0 transferAction = this.action;
                TransferFundsFormScreenKt.TransferFundsNeedMoreInfo(transferAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 6:
                Function0 minimizeAction = this.action;
                LiveChatAppBarKt.ActionLiveChatMinimize(minimizeAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // The default case catches every kind that no earlier case matched.
            default:
                Function0 clearAction = this.action;
                ClearTextIconButtonKt.ClearTextIconButton(clearAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
