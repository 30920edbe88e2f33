/*
 * Captures every argument of a bill payment confirmation screen so the composable can be called
 * again later with a new Composer, and picks one of two screens by which constructor built it. The
 * constructor taking the Offer before the Payment sets kind 0, and invoke then calls
 * BillPaymentConfirmationScreen. The one taking the Payment before the Offer sets kind 1, and
 * invoke then calls PayASingleBillConfirmationTabletScreen. invoke passes the stored values
 * straight through, adding only refreshed change masks, and nothing is reassigned after
 * construction.
 */
package com.norledex.billpayment.ui.views.screens.payabill;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.norledex.billpayment.data.model.BillPaymentTransaction;
import com.norledex.billpayment.data.model.Payee;
import com.norledex.billpayment.data.model.Payment;
import com.norledex.composeui.utils.WindowSize;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.Offer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * As a Function2 it takes a Composer and a boxed Integer and always returns Unit.
 */
public final class ConfirmationScreenContent implements Function2 {
    /**
     * Set only by the constructors, 0 or 1; invoke sends 0 to the confirmation screen and every
     * other value to the tablet screen.
     */
    public final int kind;
    public final NavController navController;
    public final WindowSize windowSize;
    public final Account account;
    public final Payee payee;
    public final Payment payment;
    public final Offer offer;
    public final BillPaymentTransaction transaction;
    public final List items;
    public final Function0 onPrimaryAction;
    public final Function0 onSecondaryAction;
    public final boolean showAccountDetails;
    public final boolean showOffer;
    public final boolean isLoading;
    /**
     * Change and default masks captured with the arguments; invoke hands them back so the screen
     * can tell which arguments changed or were left at their defaults.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * The two overloads differ only in the order of Offer and Payment, so Java picks one by the
     * static argument types: (..., offer, payment, ...) gives kind 0, while (..., payment, offer,
     * ...) gives kind 1. Swapping those two arguments at a call site changes which screen appears.
     */
    public ConfirmationScreenContent(NavController navController, WindowSize windowSize, Account account, Payee payee, Offer offer, Payment payment, BillPaymentTransaction billPaymentTransaction, List list, Function0 onPrimaryAction, Function0 onSecondaryAction, boolean showAccountDetails, boolean showOffer, boolean isLoading, int changed, int changed1, int defaults) {
        this.kind = 0;
        this.navController = navController;
        this.windowSize = windowSize;
        this.account = account;
        this.payee = payee;
        this.offer = offer;
        this.payment = payment;
        this.transaction = billPaymentTransaction;
        this.items = list;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.showAccountDetails = showAccountDetails;
        this.showOffer = showOffer;
        this.isLoading = isLoading;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0:
                ((Integer) changedArg).intValue();
                // The boxed change argument is only unboxed; the screen gets the stored masks
                // instead. The first mask has its lowest bit set, which the Compose runtime reads
                // as a forced recomposition. The second goes through updateChangedFlags as
                // captured, and defaults is passed unchanged.
                BillPaymentConfirmationScreenKt.BillPaymentConfirmationScreen(this.navController, this.windowSize, this.account, this.payee, this.offer, this.payment, this.transaction, this.items, this.onPrimaryAction, this.onSecondaryAction, this.showAccountDetails, this.showOffer, this.isLoading, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
                return Unit.INSTANCE;
            default:
                ((Integer) changedArg).intValue();
                // Same values, but the tablet screen takes the Payment before the Offer, matching
                // this overload's order.
                PayASingleBillConfirmationTabletScreenKt.PayASingleBillConfirmationTabletScreen(this.navController, this.windowSize, this.account, this.payee, this.payment, this.offer, this.transaction, this.items, this.onPrimaryAction, this.onSecondaryAction, this.showAccountDetails, this.showOffer, this.isLoading, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
                return Unit.INSTANCE;
        }
    }

    public ConfirmationScreenContent(NavController navController, WindowSize windowSize, Account account, Payee payee, Payment payment, Offer offer, BillPaymentTransaction billPaymentTransaction, List list, Function0 onPrimaryAction, Function0 onSecondaryAction, boolean showAccountDetails, boolean showOffer, boolean isLoading, int changed, int changed1, int defaults) {
        this.kind = 1;
        this.navController = navController;
        this.windowSize = windowSize;
        this.account = account;
        this.payee = payee;
        this.payment = payment;
        this.offer = offer;
        this.transaction = billPaymentTransaction;
        this.items = list;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.showAccountDetails = showAccountDetails;
        this.showOffer = showOffer;
        this.isLoading = isLoading;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }
}
