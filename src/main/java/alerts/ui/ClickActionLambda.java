/*
 * Replays one of ten click-driven composables with a stored modifier, click handler, changed mask
 * and defaults mask when invoked with a Composer and an Integer. The variant index picks the
 * target: the four-argument constructor fixes it to the back button, while the five-argument
 * constructor takes the index from its caller. Every branch hands the same four fields to its
 * composable, sets bit 0 of the changed mask, passes the defaults mask through unchanged and
 * returns Unit.
 */
package alerts.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.alerts.ui.components.AlertInsightsPreferenceKt;
import com.norledex.app.modules.systemaccess.settings.choosepin.ui.ChoosePinScreenKt;
import com.norledex.app.modules.systemaccess.verifyme.tools.components.DigiAssetInfoDialogKt;
import com.norledex.app.modules.systemaccess.verifyme.tools.components.InfoConfirmationMessageKt;
import com.norledex.billpayment.ui.views.screens.cancelbillpayments.CancelBIllPaymentsHistoryScreenKt;
import com.norledex.composeui.components.CenterTopAppBarKt;
import com.norledex.composeui.components.MastheadKt;
import com.norledex.composeui.components.chat.ChatBotEntryPointKt;
import com.norledex.home.ui.SecurityGuaranteeFooterKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClickActionLambda implements Function2 {
    // Selects which composable is called again on recomposition
    public final int switching_field;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;
    /**
     * Forwarded as the last argument of every branch without alteration.
     */
    public final int defaults;

    /**
     * Fixed to variant 4, so invoke routes to the masthead back button.
     */
    public ClickActionLambda(int changed, int defaults, Modifier modifier, Function0 onClick) {
        this.switching_field = 4;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Indices 0 through 8 select named composables; any other value, such as 9, reaches the info
     * confirmation message in the default branch.
     */
    public ClickActionLambda(Modifier modifier, Function0 onClick, int changed, int defaults, int switching_field) {
        this.switching_field = switching_field;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // The Composer cast and the Integer unboxing run before the switch, so a wrong argument
        // type fails for every variant, not just one.
        int switching_field = this.switching_field;
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        switch (switching_field) {
            case 0:
                // changed is ORed with 1 before updateChangedFlags, so a stored 0 becomes 1 and a
                // stored 4 becomes 5.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AlertInsightsPreferenceKt.AlertInsightsPreference(this.modifier, this.onClick, composer, updateChangedFlags, this.defaults);
                return Unit.INSTANCE;
            case 1:
                ChoosePinScreenKt.AnnotatedClickableText(this.modifier, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 2:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CancelBIllPaymentsHistoryScreenKt.NeedMoreButton(this.modifier, this.onClick, composer, updateChangedFlags2, this.defaults);
                return Unit.INSTANCE;
            case 3:
                CenterTopAppBarKt.NavButton(this.modifier, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 4:
                // Only this branch passes onClick ahead of the modifier, matching the back
                // button's parameter order.
                MastheadKt.BackButton(this.onClick, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 5:
                MastheadKt.HamburgerMenuButton(this.modifier, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 6:
                ChatBotEntryPointKt.ChatBotEntryPoint(this.modifier, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 7:
                SecurityGuaranteeFooterKt.SecurityGuaranteeFooter(this.modifier, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 8:
                DigiAssetInfoDialogKt.DigitalAssetInfoDialog(this.modifier, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            // Catches every index outside 0 to 8, including negatives.
            default:
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                InfoConfirmationMessageKt.InfoConfirmationMessage(this.modifier, this.onClick, composer, updateChangedFlags3, this.defaults);
                return Unit.INSTANCE;
        }
    }
}
