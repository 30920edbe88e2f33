/*
 * Captures every argument of one transfer-funds form screen so that screen can be called again
 * later with the same values through Compose's Function2 shape of composer and change mask. Each
 * constructor fixes kind, which picks the screen: 0 for the landscape form and 1 for the tablet
 * portrait form, and invoke dispatches on it. The fields share one set of names, but the two
 * constructors and the two calls in invoke differ in where secondFlag sits among the callbacks.
 * Nothing is changed after construction, so repeated invocations replay identical inputs.
 */
package com.norledex.transferfunds.ui.screen;

import android.content.res.Resources;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norledex.transferfunds.TransferFundsSteps;
import com.norledex.transferfunds.data.model.CurrencyRate;
import com.norledex.transferfunds.data.model.Transfer;
import com.norledex.transferfunds.ui.viewmodel.TransferFundsUiState;
import com.norledex.transferfunds.ui.viewmodel.TransferFundsViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

public final class TransferFundsScreenContent implements Function2 {
    /**
     * Screen selector set only by the constructors: 0 means landscape and 1 means tablet portrait,
     * and invoke treats every non-zero value as portrait.
     */
    public final int kind;
    public final TransferFundsViewModel viewModel;
    public final TransferFundsUiState.TransferFunds transferFunds;
    public final Transfer transfer;
    public final CurrencyRate currencyRate;
    /**
     * Typed as List so both screens fit; when kind is 0 it holds the ImmutableList the landscape
     * constructor received, which is what lets the cast in invoke succeed.
     */
    public final List primaryList;
    public final List secondaryList;
    public final boolean firstFlag;
    public final TransferFundsSteps currentStep;
    public final boolean secondFlag;
    public final Function0 firstCallback;
    public final Function0 secondCallback;
    public final Function0 thirdCallback;
    public final Function0 fourthCallback;
    public final Function0 fifthCallback;
    public final Function0 sixthCallback;
    public final Resources resources;
    public final Function0 seventhCallback;
    public final Function1 firstHandler;
    public final Function1 secondHandler;
    public final Function1 thirdHandler;
    public final Function0 eighthCallback;
    /**
     * Change masks from the screen's earlier call, spread over three ints because its parameters
     * need more change bits than one int holds; invoke derives fresh masks from them each time and
     * never updates these fields.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    // Content for the tablet portrait screen
    public TransferFundsScreenContent(TransferFundsViewModel transferFundsViewModel, TransferFundsUiState.TransferFunds transferFunds, Transfer transfer, CurrencyRate currencyRate, List primaryList, List secondaryList, boolean firstFlag, TransferFundsSteps transferFundsSteps, boolean secondFlag, Function0 firstCallback, Function0 secondCallback, Function0 thirdCallback, Function0 fourthCallback, Function0 fifthCallback, Function0 sixthCallback, Resources resources, Function0 seventhCallback, Function1 firstHandler, Function1 secondHandler, Function1 thirdHandler, Function0 eighthCallback, int changed, int changed1, int changed2) {
        // Portrait tag; here secondFlag arrives before the callbacks, matching the portrait
        // screen's parameter order.
        this.kind = 1;
        this.viewModel = transferFundsViewModel;
        this.transferFunds = transferFunds;
        this.transfer = transfer;
        this.currencyRate = currencyRate;
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
        this.firstFlag = firstFlag;
        this.currentStep = transferFundsSteps;
        this.secondFlag = secondFlag;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.fourthCallback = fourthCallback;
        this.fifthCallback = fifthCallback;
        this.sixthCallback = sixthCallback;
        this.resources = resources;
        this.seventhCallback = seventhCallback;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.eighthCallback = eighthCallback;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    // Content for the landscape screen
    public TransferFundsScreenContent(TransferFundsViewModel transferFundsViewModel, TransferFundsUiState.TransferFunds transferFunds, Transfer transfer, CurrencyRate currencyRate, ImmutableList primaryList, ImmutableList secondaryList, boolean firstFlag, TransferFundsSteps transferFundsSteps, Function0 firstCallback, Function0 secondCallback, boolean secondFlag, Function0 thirdCallback, Function0 fourthCallback, Function0 fifthCallback, Function0 sixthCallback, Resources resources, Function0 seventhCallback, Function1 firstHandler, Function1 secondHandler, Function1 thirdHandler, Function0 eighthCallback, int changed, int changed1, int changed2) {
        // Landscape tag; here secondFlag comes after firstCallback and secondCallback, matching
        // the landscape screen's order, so building with the wrong constructor would misplace the
        // flag.
        this.kind = 0;
        this.viewModel = transferFundsViewModel;
        this.transferFunds = transferFunds;
        this.transfer = transfer;
        this.currencyRate = currencyRate;
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
        this.firstFlag = firstFlag;
        this.currentStep = transferFundsSteps;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.secondFlag = secondFlag;
        this.thirdCallback = thirdCallback;
        this.fourthCallback = fourthCallback;
        this.fifthCallback = fifthCallback;
        this.sixthCallback = sixthCallback;
        this.resources = resources;
        this.seventhCallback = seventhCallback;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.eighthCallback = eighthCallback;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // OR-ing 1 sets the lowest bit, which tells the re-called screen to run its body rather
        // than skip; for example, a stored changed of 6 becomes 7 before updateChangedFlags
        // normalizes it. Only the first mask gets this bit.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed2);
        switch (kind) {
            case 0:
                // These ImmutableList casts hold because only the landscape constructor sets kind
                // to 0.
                TransferFundsFormLandscapeScreenKt.TransferFundsFormLandscapeScreen(this.viewModel, this.transferFunds, this.transfer, this.currencyRate, (ImmutableList) this.primaryList, (ImmutableList) this.secondaryList, this.firstFlag, this.currentStep, this.firstCallback, this.secondCallback, this.secondFlag, this.thirdCallback, this.fourthCallback, this.fifthCallback, this.sixthCallback, this.resources, this.seventhCallback, this.firstHandler, this.secondHandler, this.thirdHandler, this.eighthCallback, composer, updateChangedFlags, updateChangedFlags2, updateChangedFlags3);
                return Unit.INSTANCE;
            default:
                // Reached for kind 1; the lists pass as plain List and secondFlag precedes the
                // callbacks, in the portrait order.
                TransferFundsFormTabletPortraitScreenKt.TransferFundsTabletPortraitScreen(this.viewModel, this.transferFunds, this.transfer, this.currencyRate, this.primaryList, this.secondaryList, this.firstFlag, this.currentStep, this.secondFlag, this.firstCallback, this.secondCallback, this.thirdCallback, this.fourthCallback, this.fifthCallback, this.sixthCallback, this.resources, this.seventhCallback, this.firstHandler, this.secondHandler, this.thirdHandler, this.eighthCallback, composer, updateChangedFlags, updateChangedFlags2, updateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}
