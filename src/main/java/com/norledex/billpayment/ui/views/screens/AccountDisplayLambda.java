/*
 * Re-invokes one of two account display composables with the arguments captured when it was built,
 * so a later recomposition redraws the account from the same inputs. The constructor used decides
 * the target: the two overloads differ only in whether the modifier or the account comes first,
 * and that order is stored as the variant.
 */
package com.norledex.billpayment.ui.views.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.ebanking.models.Account;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recompose callback for AccountDisplay; variant 0 uses the bill payment version, variant 1 the transfer funds one.
public final class AccountDisplayLambda implements Function2 {
    /**
     * Set only by the constructors: 1 when the modifier comes first and 0 when the account comes
     * first. Any value other than 0 takes the transfer-funds branch.
     */
    public final int variant;
    public final Modifier $modifier;
    public final Account $account;
    public final boolean $hideBalance;
    public final String $primaryText;
    public final String $secondaryText;
    /**
     * Changed and default masks from the original call, replayed on every invocation.
     */
    public final int $changed;
    public final int $defaults;

    public AccountDisplayLambda(Modifier modifier, Account account, boolean hideBalance, String primaryText, String secondaryText, int changed, int defaults) {
        this.variant = 1;
        this.$modifier = modifier;
        this.$account = account;
        this.$hideBalance = hideBalance;
        this.$primaryText = primaryText;
        this.$secondaryText = secondaryText;
        this.$changed = changed;
        this.$defaults = defaults;
    }

    public AccountDisplayLambda(Account account, Modifier modifier, boolean hideBalance, String primaryText, String secondaryText, int changed, int defaults) {
        this.variant = 0;
        this.$account = account;
        this.$modifier = modifier;
        this.$hideBalance = hideBalance;
        this.$primaryText = primaryText;
        this.$secondaryText = secondaryText;
        this.$changed = changed;
        this.$defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Sets bit 0 of the saved mask before updateChangedFlags adjusts it for the new
                // call. The incoming changed argument is only unboxed, and an argument that is not
                // an Integer throws ClassCastException on the line above.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                AccountComponentKt.AccountDisplay(this.$account, this.$modifier, this.$hideBalance, this.$primaryText, this.$secondaryText, composer, updateChangedFlags, this.$defaults);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                // Same arguments as the other branch, but the modifier goes first to match this
                // composable's parameter order.
                com.norledex.transferfunds.ui.screen.AccountComponentKt.AccountDisplay(this.$modifier, this.$account, this.$hideBalance, this.$primaryText, this.$secondaryText, composer, updateChangedFlags, this.$defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
