/*
 * A single Function2 that stands in for five restartable composable calls, chosen by kind. Each
 * constructor stores its call's arguments in four generic slots plus function, and records the
 * caller's changed flags. invoke, given a Composer and a changed int, casts the slots back and
 * calls the matching screen. Each constructor places values in different slots, so the casts in
 * invoke must match that constructor's layout.
 */
package com.norledex.android.mobi.banking.modules.web.callbackScheduler;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.android.mobi.banking.viewmodel.CallBackSchedulerViewModel;
import com.norledex.app.modules.accounts.activities.GiftCertificateDetailsActivityKt;
import com.norledex.app.modules.accounts.viewmodels.GiftCertificateDetailsViewModel;
import com.norledex.edesauthmobile.ui.views.components.savedcards.SavedCardsBottomSheetKt;
import com.norledex.daltetra.ui.plans.NoActivePlansScreenKt;
import com.norledex.transferfunds.ui.screen.TransferFundsFormScreenKt;
import com.norledex.transferfunds.ui.viewmodel.TransferFundsUiState;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CallbackSchedulerComposableLambda implements Function2 {

    /**
     * Chooses the target in invoke: 0 is the callback scheduler webview, 1 gift certificate
     * details, 2 the saved cards bottom sheet, 3 no active plans, and any other value transfer
     * funds quick select.
     */
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final Function function;
    /**
     * The caller's changed bitmask, replayed to the target on every invoke.
     */
    public final int flags;

    /**
     * Kind 2 keeps the argument order: modifier, list, text and sheet state go in the four slots,
     * and the callback goes in function.
     */
    public CallbackSchedulerComposableLambda(Modifier modifier, List list, String str, SheetState sheetState, Function1 function1, int changedFlags) {
        this.kind = 2;
        this.primary = modifier;
        this.secondary = list;
        this.tertiary = str;
        this.quaternary = sheetState;
        this.function = function1;
        this.flags = changedFlags;
    }

    /**
     * Kind 1 stores the Function0 in tertiary and the second Function1 in secondary. invoke reads
     * them back in the original parameter order.
     */
    public CallbackSchedulerComposableLambda(GiftCertificateDetailsViewModel.UiState uiState, Function0 function0, Function1 function1, Function1 function12, Function3 function3, int changedFlags) {
        this.kind = 1;
        this.primary = uiState;
        this.tertiary = function0;
        this.function = function1;
        this.secondary = function12;
        this.quaternary = function3;
        this.flags = changedFlags;
    }

    /**
     * The only constructor that takes kind as an argument. Kind 0, with the fragment in first,
     * uses this layout, and so does the transfer-funds default. Any kind outside 0 to 3 falls to
     * the default branch.
     */
    public CallbackSchedulerComposableLambda(Object first, Function1 function1, Function1 function12, Object third, Object fourth, int changedFlags, int kind) {
        this.kind = kind;
        this.primary = first;
        this.function = function1;
        this.secondary = function12;
        this.tertiary = third;
        this.quaternary = fourth;
        this.flags = changedFlags;
    }

    /**
     * Kind 3 stores the first string in tertiary and the second in primary. invoke passes tertiary
     * before primary, which restores the call order.
     */
    public CallbackSchedulerComposableLambda(String str, String str2, Function0 function0, String str3, Function0 function02, int changedFlags) {
        this.kind = 3;
        this.primary = str2;
        this.function = function0;
        this.secondary = str3;
        this.tertiary = str;
        this.quaternary = function02;
        this.flags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Object quaternary = this.quaternary;
        Object tertiary = this.tertiary;
        Object secondary = this.secondary;
        Function function = this.function;
        Object primary = this.primary;
        // Every branch passes flags | 1 through updateChangedFlags. For example, stored flags 6
        // become 7, and flags that are already odd, such as 7, stay 7.
        int flags = this.flags;
        switch (kind) {
            // Calls a method on the fragment held in primary, while the other cases call top-level
            // screen functions.
            case 0:
                ((Integer) changed).intValue();
                ((CallBackSchedulerFragment) primary).ShowCallBackScheduleWebviewScreen((Function1) function, (Function1) secondary, (String) tertiary, (CallBackSchedulerViewModel.UiState) quaternary, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) changed).intValue();
                GiftCertificateDetailsActivityKt.GiftCertificateDetailsScreen((GiftCertificateDetailsViewModel.UiState) primary, (Function0) tertiary, (Function1) function, (Function1) secondary, (Function3) quaternary, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 2:
                ((Integer) changed).intValue();
                SavedCardsBottomSheetKt.ModelBottomSheetForSavedCards((Modifier) primary, (List) secondary, (String) tertiary, (SheetState) quaternary, (Function1) function, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 3:
                ((Integer) changed).intValue();
                NoActivePlansScreenKt.NoActivePlansScreen((String) tertiary, (String) primary, (Function0) function, (String) secondary, (Function0) quaternary, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            // Reached for kind 4 and for any other value outside 0 to 3.
            default:
                ((Integer) changed).intValue();
                TransferFundsFormScreenKt.TransferFundsQuickSelect((TransferFundsUiState.TransferFunds) primary, (Function1) function, (Function1) secondary, (Function1) tertiary, (Function0) quaternary, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
        }
    }
}
