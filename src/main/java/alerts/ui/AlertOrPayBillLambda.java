/*
 * Holds the arguments of one of two composable calls, a checkbox list of alert delivery channels
 * or the bill payment landing screen, so either call can be replayed as a function of a Composer
 * and an Integer. Each constructor fills the same shared untyped fields and sets switching_field
 * to its own index. invoke uses that index to pick the call, casts the fields back and passes a
 * flags value built from tried_enabled.
 */
package alerts.ui;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import com.norledex.alerts.ui.components.AlertSettingsFormKt;
import com.norledex.billpayment.ui.viewmodel.BillPaymentUiState;
import com.norledex.billpayment.ui.views.screens.BillPaymentLandingScreenKt;
import com.norledex.composeui.utils.WindowSize;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AlertOrPayBillLambda implements Function2 {
    // Selects which composable is invoked
    public final int switching_field;
    /**
     * Shared slots whose types differ by variant: full_length_hidden_entries is a Modifier for 0
     * and a NavController for 1, rows_order a List or a Function0, and graphKey a Function1 or a
     * ScrollState.
     */
    public final Object full_length_hidden_entries;
    public final Object rows_order;
    public final boolean table_reordered;
    public final Object videoBackgroundUrl;
    public final Object leftVarParam6;
    public final Object enableFlowCta;
    public final Object typeStartDestination;
    /**
     * Typed as the common Function supertype because it stores a Function3 item-content lambda in
     * variant 0 and a Function2 content lambda in variant 1.
     */
    public final Function promotionalChecklist;
    public final Object graphKey;
    /**
     * Changed-flags bitmask from the constructor; both branches read it instead of the Integer
     * passed to invoke.
     */
    public final int tried_enabled;

    // Constructor #0
    public AlertOrPayBillLambda(Modifier modifier, List items, boolean isEnable, String firstText, String secondText, String thirdText, String fourthText, Function3 itemContent, Function1 callback, int changedFlags) {
        this.switching_field = 0;
        this.full_length_hidden_entries = modifier;
        this.rows_order = items;
        this.table_reordered = isEnable;
        this.videoBackgroundUrl = firstText;
        this.leftVarParam6 = secondText;
        this.enableFlowCta = thirdText;
        this.typeStartDestination = fourthText;
        this.promotionalChecklist = itemContent;
        this.graphKey = callback;
        this.tried_enabled = changedFlags;
    }

    // Constructor #1
    public AlertOrPayBillLambda(NavController navController, boolean isEnable, Function0 firstAction, Function0 secondAction, Function0 thirdAction, BillPaymentUiState billPaymentUiState, WindowSize windowSize, Function2 content, ScrollState scrollState, int changedFlags) {
        this.switching_field = 1;
        this.full_length_hidden_entries = navController;
        // table_reordered holds the same Boolean in both variants, but the remaining slots are
        // reassigned, so rows_order now stores the first action rather than the item list.
        this.table_reordered = isEnable;
        this.rows_order = firstAction;
        this.videoBackgroundUrl = secondAction;
        this.leftVarParam6 = thirdAction;
        this.enableFlowCta = billPaymentUiState;
        this.typeStartDestination = windowSize;
        this.promotionalChecklist = content;
        this.graphKey = scrollState;
        this.tried_enabled = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only 0 picks the checkbox list; 1 or any other value reaches the default branch.
        switch (this.switching_field) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Bit 0 of the stored mask is set first, so 4 becomes 5, and updateChangedFlags
                // then produces the value the replayed call receives.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.tried_enabled | 1);
                // The four Strings go in the order videoBackgroundUrl, leftVarParam6,
                // enableFlowCta, typeStartDestination, matching firstText to fourthText of
                // constructor #0.
                AlertSettingsFormKt.AlertMultiDeliveryChannelCheckboxList((Modifier) this.full_length_hidden_entries, (List) this.rows_order, this.table_reordered, (String) this.videoBackgroundUrl, (String) this.leftVarParam6, (String) this.enableFlowCta, (String) this.typeStartDestination, (Function3) this.promotionalChecklist, (Function1) this.graphKey, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.tried_enabled | 1);
                // Arguments follow the screen's parameter order, so the Boolean comes second even
                // though the three actions fill earlier slots.
                BillPaymentLandingScreenKt.PayBillLandingScreen((NavController) this.full_length_hidden_entries, this.table_reordered, (Function0) this.rows_order, (Function0) this.videoBackgroundUrl, (Function0) this.leftVarParam6, (BillPaymentUiState) this.enableFlowCta, (WindowSize) this.typeStartDestination, (Function2) this.promotionalChecklist, (ScrollState) this.graphKey, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
