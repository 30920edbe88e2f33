/*
 * Holds the arguments of one composable call so Compose can repeat it. Each of the nine
 * constructors stores its parameters into a shared set of Object slots and fixes variant. invoke
 * then reads the slots back in that variant's order and calls the matching debit-lock,
 * bill-payment, password, saved-card or account-details composable, returning Unit.INSTANCE. Slot
 * use differs per variant, so a constructor and its invoke branch have to change together; a
 * mismatch shows up only at runtime as a ClassCastException or as swapped arguments of the same
 * type.
 */
package com.norledex.app.modules.managedebitcard.ui.screens.dialogs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.navigation.NavController;

import com.norledex.app.modules.accounts.cips.ui.components.AccountDetailsSectionKt;
import com.norledex.billpayment.data.model.Payee;
import com.norledex.billpayment.data.model.Payment;
import com.norledex.billpayment.ui.viewmodel.AddPayeeUiState;
import com.norledex.billpayment.ui.viewmodel.AddPayeeViewModel;
import com.norledex.billpayment.ui.viewmodel.ManagePayeesViewModel;
import com.norledex.billpayment.ui.views.components.AddNewPaymentComponentKt;
import com.norledex.billpayment.ui.views.components.PayeeCardKt;
import com.norledex.billpayment.ui.views.screens.addpayee.AddPayeeScreenViewKt;
import com.norledex.billpayment.ui.views.screens.addpayee.SearchPayeeScreenKt;
import com.norledex.billpayment.ui.views.screens.managepayee.ManagePayeesScreenKt;
import com.norledex.composeui.utils.WindowSize;
import com.norledex.edesauthmobile.screens.newpassword.NewPasswordScreenKt;
import com.norledex.edesauthmobile.screens.newpassword.NewPasswordViewModel;
import com.norledex.edesauthmobile.ui.views.components.savedcards.SavedCardInfo;
import com.norledex.edesauthmobile.ui.views.components.savedcards.SavedCardsItemKt;
import com.norledex.models.cips.CipsContent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/* Restarts one of several composables with its captured arguments; the variant selects which one. */
public final class ScreenContentLambda implements Function2 {
    /**
     * The constructors set this only to values 0 through 8, and invoke's default branch serves 8.
     */
    public final int variant;
    /**
     * firstValue to sixthValue hold different types per variant. For example, thirdValue is a
     * Function0 in variants 0, 2, 3, 4, 5 and 7, a List in 1, a password UI state in 6 and a
     * Modifier in 8.
     */
    public final Object firstValue;
    public final Object secondValue;
    public final Object thirdValue;
    public final Object fourthValue;
    public final Object fifthValue;
    public final Object sixthValue;
    public final boolean firstFlag;
    public final boolean secondFlag;
    /**
     * This slot has a fixed type: every constructor stores a Function0 here.
     */
    public final Function0 action;
    /**
     * In every variant except 1, firstInt is the changed-bit mask and secondInt the defaults mask.
     * Variant 1 stores a plain int argument in firstInt and the changed mask in secondInt, and
     * keeps no defaults mask.
     */
    public final int firstInt;
    public final int secondInt;

    /**
     * Variant 3, for AddPayeeScreen: the UI state sits in sixthValue and the view model in
     * firstValue, which invoke passes first and third.
     */
    public ScreenContentLambda(AddPayeeUiState uiState, Function0 firstAction, AddPayeeViewModel viewModel, Function0 secondAction, boolean firstFlag, NavController navController, boolean secondFlag, Function0 thirdAction, Function0 fourthAction, int changed, int defaults) {
        this.variant = 3;
        this.sixthValue = uiState;
        this.action = firstAction;
        this.firstValue = viewModel;
        this.thirdValue = secondAction;
        this.firstFlag = firstFlag;
        this.secondValue = navController;
        this.secondFlag = secondFlag;
        this.fourthValue = thirdAction;
        this.fifthValue = fourthAction;
        this.firstInt = changed;
        this.secondInt = defaults;
    }

    /**
     * Variant 1, for AddANewPaymentComponent: the two lists and the payment take thirdValue to
     * fifthValue, and the three callbacks take firstValue, secondValue and sixthValue. intValue is
     * kept in firstInt, so changed moves to secondInt.
     */
    public ScreenContentLambda(List firstList, List secondList, Payment payment, Function1 firstCallback, Function1 secondCallback, Function1 thirdCallback, int intValue, boolean firstFlag, boolean secondFlag, Function0 action, int changed) {
        this.variant = 1;
        this.thirdValue = firstList;
        this.fourthValue = secondList;
        this.fifthValue = payment;
        this.firstValue = firstCallback;
        this.secondValue = secondCallback;
        this.sixthValue = thirdCallback;
        this.firstInt = intValue;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.action = action;
        this.secondInt = changed;
    }

    /**
     * Variant 6, for PasswordScreenContent: the state and modifier sit in thirdValue and
     * fourthValue, and the four Function1 callbacks are spread over firstValue, secondValue,
     * fifthValue and sixthValue.
     */
    public ScreenContentLambda(NewPasswordViewModel.PasswordScreenUiState passwordScreenUiState, Modifier modifier, Function1 firstCallback, Function1 secondCallback, boolean firstFlag, Function1 thirdCallback, boolean secondFlag, Function1 fourthCallback, Function0 action, int changed, int defaults) {
        this.variant = 6;
        this.thirdValue = passwordScreenUiState;
        this.fourthValue = modifier;
        this.firstValue = firstCallback;
        this.secondValue = secondCallback;
        this.firstFlag = firstFlag;
        this.fifthValue = thirdCallback;
        this.secondFlag = secondFlag;
        this.sixthValue = fourthCallback;
        this.action = action;
        this.firstInt = changed;
        this.secondInt = defaults;
    }

    /**
     * Variant 0, for DebitLockDialogContent: the two Function1 callbacks go to firstValue and
     * secondValue. The four actions after firstAction go to thirdValue, fourthValue, fifthValue
     * and sixthValue.
     */
    public ScreenContentLambda(boolean firstFlag, Function0 firstAction, Function1 firstCallback, Function0 secondAction, Function1 secondCallback, boolean secondFlag, Function0 thirdAction, Function0 fourthAction, Function0 fifthAction, int changed, int defaults) {
        this.variant = 0;
        this.firstFlag = firstFlag;
        this.action = firstAction;
        this.firstValue = firstCallback;
        this.thirdValue = secondAction;
        this.secondValue = secondCallback;
        this.secondFlag = secondFlag;
        this.fourthValue = thirdAction;
        this.fifthValue = fourthAction;
        this.sixthValue = fifthAction;
        this.firstInt = changed;
        this.secondInt = defaults;
    }

    /**
     * Variant 2, for PayeeCard: payee goes in fifthValue and the three strings in sixthValue,
     * firstValue and secondValue. The second and third actions go in thirdValue and fourthValue.
     */
    public ScreenContentLambda(Payee payee, String firstText, String secondText, String thirdText, Function0 firstAction, Function0 secondAction, boolean firstFlag, boolean secondFlag, Function0 thirdAction, int changed, int defaults) {
        this.variant = 2;
        this.fifthValue = payee;
        this.sixthValue = firstText;
        this.firstValue = secondText;
        this.secondValue = thirdText;
        this.action = firstAction;
        this.thirdValue = secondAction;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.fourthValue = thirdAction;
        this.firstInt = changed;
        this.secondInt = defaults;
    }

    /**
     * Variant 4, for SearchScreenView: the two AddPayeeUiState arguments are kept apart in
     * sixthValue and secondValue. Both casts succeed either way, so swapping them would silently
     * swap the two states.
     */
    public ScreenContentLambda(Function0 firstAction, boolean firstFlag, Function0 secondAction, AddPayeeViewModel addPayeeViewModel, NavController navController, boolean secondFlag, AddPayeeUiState addPayeeUiState, Function1 callback, AddPayeeUiState secondAddPayeeUiState, int changed, int defaults) {
        this.variant = 4;
        this.action = firstAction;
        this.firstFlag = firstFlag;
        this.thirdValue = secondAction;
        this.fourthValue = addPayeeViewModel;
        this.fifthValue = navController;
        this.secondFlag = secondFlag;
        this.sixthValue = addPayeeUiState;
        this.firstValue = callback;
        this.secondValue = secondAddPayeeUiState;
        this.firstInt = changed;
        this.secondInt = defaults;
    }

    /**
     * Variant 5, for ManagePayeesScreen: navController in fourthValue and text in fifthValue lead
     * the call, and windowSize is kept in secondValue.
     */
    public ScreenContentLambda(NavController navController, String text, boolean firstFlag, List sixthValue, ManagePayeesViewModel managePayeesViewModel, Function0 firstAction, Function0 secondAction, WindowSize windowSize, boolean secondFlag, int changed, int defaults) {
        this.variant = 5;
        this.fourthValue = navController;
        this.fifthValue = text;
        this.firstFlag = firstFlag;
        this.sixthValue = sixthValue;
        this.firstValue = managePayeesViewModel;
        this.action = firstAction;
        this.thirdValue = secondAction;
        this.secondValue = windowSize;
        this.secondFlag = secondFlag;
        this.firstInt = changed;
        this.secondInt = defaults;
    }

    /**
     * Variant 8, for AccountDetailsSection, is reached through invoke's default branch. modifier
     * goes in thirdValue, the four strings in fourthValue, fifthValue, sixthValue and firstValue,
     * and cipsContent in secondValue.
     */
    public ScreenContentLambda(Modifier modifier, boolean firstFlag, String firstText, String secondText, String thirdText, String fourthText, boolean secondFlag, final Function0 action, final CipsContent cipsContent, int changed, int defaults) {
        this.variant = 8;
        this.thirdValue = modifier;
        this.firstFlag = firstFlag;
        this.fourthValue = firstText;
        this.fifthValue = secondText;
        this.sixthValue = thirdText;
        this.firstValue = fourthText;
        this.secondFlag = secondFlag;
        this.action = action;
        this.secondValue = cipsContent;
        this.firstInt = changed;
        this.secondInt = defaults;
    }

    /**
     * Variant 7, for SavedCardsItem: modifier and painter go in fourthValue and fifthValue, the
     * two strings in sixthValue and firstValue, and savedCardInfo in secondValue.
     */
    public ScreenContentLambda(Modifier modifier, Painter painter, boolean firstFlag, String firstText, String secondText, boolean secondFlag, SavedCardInfo savedCardInfo, Function0 firstAction, Function0 secondAction, int changed, int defaults) {
        this.variant = 7;
        this.fourthValue = modifier;
        this.fifthValue = painter;
        this.firstFlag = firstFlag;
        this.sixthValue = firstText;
        this.firstValue = secondText;
        this.secondFlag = secondFlag;
        this.secondValue = savedCardInfo;
        this.action = firstAction;
        this.thirdValue = secondAction;
        this.firstInt = changed;
        this.secondInt = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each branch casts the slots back in the order its constructor filled them. Any variant
        // outside 0 to 7 lands in the default branch.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // With firstInt = 10, the call receives updateChangedFlags(11), since 10 | 1 = 11.
                // The changed argument of invoke plays no part.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
                EvvaVelPreLockDialogsKt.DebitLockDialogContent(this.firstFlag, this.action, (Function1) this.firstValue, (Function0) this.thirdValue, (Function1) this.secondValue, this.secondFlag, (Function0) this.fourthValue, (Function0) this.fifthValue, (Function0) this.sixthValue, composer, changedFlags, this.secondInt);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Variant 1 takes its mask from secondInt because firstInt holds the component's
                // own int argument. This call also has no trailing defaults parameter.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1);
                // firstInt is passed here as an ordinary argument after the three callbacks, not
                // as a mask.
                AddNewPaymentComponentKt.AddANewPaymentComponent((List) this.thirdValue, (List) this.fourthValue, (Payment) this.fifthValue, (Function1) this.firstValue, (Function1) this.secondValue, (Function1) this.sixthValue, this.firstInt, this.firstFlag, this.secondFlag, this.action, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
                PayeeCardKt.PayeeCard((Payee) this.fifthValue, (String) this.sixthValue, (String) this.firstValue, (String) this.secondValue, this.action, (Function0) this.thirdValue, this.firstFlag, this.secondFlag, (Function0) this.fourthValue, composer, changedFlags, this.secondInt);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
                AddPayeeScreenViewKt.AddPayeeScreen((AddPayeeUiState) this.sixthValue, this.action, (AddPayeeViewModel) this.firstValue, (Function0) this.thirdValue, this.firstFlag, (NavController) this.secondValue, this.secondFlag, (Function0) this.fourthValue, (Function0) this.fifthValue, composer, changedFlags, this.secondInt);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
                // sixthValue and secondValue are both AddPayeeUiState, and this order must match
                // the fourth constructor's addPayeeUiState then secondAddPayeeUiState.
                SearchPayeeScreenKt.SearchScreenView(this.action, this.firstFlag, (Function0) this.thirdValue, (AddPayeeViewModel) this.fourthValue, (NavController) this.fifthValue, this.secondFlag, (AddPayeeUiState) this.sixthValue, (Function1) this.firstValue, (AddPayeeUiState) this.secondValue, composer, changedFlags, this.secondInt);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
                ManagePayeesScreenKt.ManagePayeesScreen((NavController) this.fourthValue, (String) this.fifthValue, this.firstFlag, (List) this.sixthValue, (ManagePayeesViewModel) this.firstValue, this.action, (Function0) this.thirdValue, (WindowSize) this.secondValue, this.secondFlag, composer, changedFlags, this.secondInt);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
                NewPasswordScreenKt.PasswordScreenContent((NewPasswordViewModel.PasswordScreenUiState) this.thirdValue, (Modifier) this.fourthValue, (Function1) this.firstValue, (Function1) this.secondValue, this.firstFlag, (Function1) this.fifthValue, this.secondFlag, (Function1) this.sixthValue, this.action, composer, changedFlags, this.secondInt);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
                SavedCardsItemKt.SavedCardsItem((Modifier) this.fourthValue, (Painter) this.fifthValue, this.firstFlag, (String) this.sixthValue, (String) this.firstValue, this.secondFlag, (SavedCardInfo) this.secondValue, this.action, (Function0) this.thirdValue, composer, changedFlags, this.secondInt);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
                // Serves variant 8: the four strings come out as fourthValue, fifthValue,
                // sixthValue and firstValue, matching firstText through fourthText.
                AccountDetailsSectionKt.AccountDetailsSection((Modifier) this.thirdValue, this.firstFlag, (String) this.fourthValue, (String) this.fifthValue, (String) this.sixthValue, (String) this.firstValue, this.secondFlag, this.action, (CipsContent) this.secondValue, composer, changedFlags, this.secondInt);
                return Unit.INSTANCE;
            }
        }
    }
}
