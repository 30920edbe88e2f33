/*
 * Recompose callbacks for seven different composables, packed into one Function2 class. The
 * variant number stored at construction picks which composable invoke calls again. Six generic
 * slots hold that composable's arguments, and invoke casts them back to the required types. Every
 * branch ignores the flags the runtime passes in. Instead it re-derives flags from the stored
 * changed value with its lowest bit set, then forwards the composer.
 */
package com.norledex.alerts.ui.screens;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;

import com.norledex.alerts.ui.AlertsViewModel;
import com.norledex.app.alerts.ui.screens.AlertPreferencesVerificationPopupKt;
import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel;
import com.norledex.billpayment.ui.views.components.TabletMultiplePaymentVerficationAlertKt;
import com.norledex.billpayment.ui.views.screens.cancelbillpayments.CancelBillPaymentBottomSheetKt;
import com.norledex.composeui.components.DateRangeComponentKt;
import com.norledex.composeui.utils.WindowSize;
import com.norledex.ebanking.tools.DateRange;
import com.norledex.edesauthmobile.ui.views.components.popup.CancelConfirmationPopUpKt;
import com.norledex.profile.ui.profilescreen.ProfileScreenKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recompose callback shared by several composables; the variant selects which one is re-invoked.
 */
public final class ComposableScreenWrapper implements Function2 {
    /**
     * Variants 0 to 5 each have their own branch. Any other value, including the 6 set by the
     * String constructor, goes to the cancel-confirmation popup. That branch casts all four object
     * slots to String.
     */
    public final int variant;
    /**
     * The runtime type of each slot depends on the variant. The casts in invoke must match the
     * types stored for that variant, or they throw ClassCastException.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Function function;
    public final Object lastArg;
    public final int changed;

    /**
     * General form, where the caller supplies the variant. Variants 0, 1, 3 and 4 can only be
     * created this way. Their slot order must match the argument order used in the branch for that
     * variant.
     */
    public ComposableScreenWrapper(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg,
            Function function, Object lastArg, int changed, int variant) {
        this.variant = variant;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.function = function;
        this.lastArg = lastArg;
        this.changed = changed;
    }

    /**
     * The first String goes into secondArg and the second into firstArg. The default branch passes
     * secondArg first, so the popup receives the strings in this constructor's parameter order.
     */
    public ComposableScreenWrapper(String secondArg, String firstArg, String thirdArg, String fourthArg,
            Function0 function, Function0 lastArg, int changed) {
        variant = 6;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.function = function;
        this.lastArg = lastArg;
        this.changed = changed;
    }

    /**
     * The first parameter, a String, is stored in secondArg and the List in firstArg. The case 5
     * branch reads them in that same order, so PhotoSelectorDialog gets the parameters in the
     * order given here.
     */
    public ComposableScreenWrapper(String secondArg, List firstArg, Function0 function,
            ActivityResultLauncher thirdArg, ActivityResultLauncher fourthArg, Function1 lastArg, int changed) {
        variant = 5;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.function = function;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.lastArg = lastArg;
        this.changed = changed;
    }

    /**
     * The two trailing callbacks go into lastArg and fourthArg in that order. Case 2 passes
     * lastArg before fourthArg, so the alert receives them in this constructor's order.
     */
    public ComposableScreenWrapper(Function0 function, List firstArg, List secondArg, List thirdArg,
            Function0 lastArg, Function0 fourthArg, int changed) {
        variant = 2;
        this.function = function;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.lastArg = lastArg;
        this.fourthArg = fourthArg;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each branch repeats the same three steps: cast the composer, read and discard the
        // incoming flags, then rebuild the flags from the stored value.
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // The lowest bit is ORed into the stored flags before they pass through
                    // updateChangedFlags. Compose treats that bit as a forced recomposition. For
                    // example, a stored changed of 4 goes in as 5.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // Alert group content: view model, String key, nav controller, alerts state,
                    // then two callbacks.
                    AlertGroupScreenKt.AlertGroupScreenContent((AlertsViewModel) firstArg, (String) secondArg,
                            (NavHostController) thirdArg, (AlertsViewModel.AlertsState) fourthArg,
                            (Function0) function, (Function0) lastArg, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // Verification popup for marketing preferences. The state comes from firstArg,
                    // three Function1 callbacks from the next three slots, and two Function0
                    // callbacks from function and lastArg.
                    AlertPreferencesVerificationPopupKt.AlertPreferencesVerificationPopup(
                            (MarketingPreferencesViewModel.MarketingPreferencesState) firstArg, (Function1) secondArg,
                            (Function1) thirdArg, (Function1) fourthArg, (Function0) function, (Function0) lastArg,
                            composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // function is passed first here, ahead of the three lists.
                    TabletMultiplePaymentVerficationAlertKt.TabletMultiplePaymentVerificationAlert(
                            (Function0) function, (List) firstArg, (List) secondArg, (List) thirdArg,
                            (Function0) lastArg, (Function0) fourthArg, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // Payee list bottom sheet. The modifier comes from firstArg, and the sheet
                    // state is held in lastArg.
                    CancelBillPaymentBottomSheetKt.PayeeBottomSheetList((Modifier) firstArg, (Function2) secondArg,
                            (WindowSize) thirdArg, (Function2) fourthArg, (Function0) function,
                            (ModalBottomSheetState) lastArg, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // Date range picker. Its two MutableState values are in thirdArg and
                    // fourthArg, and three Function1 callbacks come from secondArg, function and
                    // lastArg.
                    DateRangeComponentKt.DateRangeComponent((DateRange) firstArg, (Function1) secondArg,
                            (MutableState) thirdArg, (MutableState) fourthArg, (Function1) function,
                            (Function1) lastArg, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ProfileScreenKt.PhotoSelectorDialog((String) secondArg, (List) firstArg, (Function0) function,
                            (ActivityResultLauncher) thirdArg, (ActivityResultLauncher) fourthArg,
                            (Function1) lastArg, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            // This branch is reached for every variant value outside 0 to 5, not just 6.
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    CancelConfirmationPopUpKt.CancelConfirmationPopUp((String) secondArg, (String) firstArg,
                            (String) thirdArg, (String) fourthArg, (Function0) function, (Function0) lastArg,
                            composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
