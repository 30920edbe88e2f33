/*
 * Captures every argument of one AddPayeeDetailScreenKt.ContentComposable call so the runtime can
 * replay it with a new Composer. The captured values run from padding and merchant through field
 * values, change callbacks, error texts, labels and validity. invoke ignores its integer argument
 * and forwards each stored value in constructor order. The two change-flag words are treated
 * differently: only the first gets its lowest bit set before updateChangedFlags.
 */
package com.norledex.billpayment.ui.views.screens.addpayee;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.billpayment.data.model.Merchant;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AddPayeeDetailContentComposable implements Function2 {
    public final PaddingValues paddingValues;
    public final Merchant merchant;
    public final String accountNumber;
    public final String nickname;
    /**
     * Receives each edit to the account number; this class only stores and forwards it and never
     * calls it.
     */
    public final Function1 onAccountNumberChange;
    public final Function1 onNicknameChange;
    /**
     * The account number and nickname error texts are stored as given and forwarded unchanged,
     * with no check against the field values.
     */
    public final String accountNumberError;
    public final String nicknameError;
    public final String accountNumberLabel;
    public final String nicknameLabel;
    /**
     * Validity decided by the caller; nothing here recomputes it from accountNumber or nickname.
     */
    public final boolean isValid;
    public final Modifier modifier;
    /**
     * The first flag word covers the leading parameters and changed1 covers those that do not fit
     * in it. Both are forwarded on every replay.
     */
    public final int changed;
    public final int changed1;
    /**
     * Default-parameter mask, forwarded as is.
     */
    public final int defaults;

    public AddPayeeDetailContentComposable(PaddingValues paddingValues, Merchant merchant, String accountNumber, String nickname, Function1 onAccountNumberChange, Function1 onNicknameChange, String accountNumberError, String nicknameError, String accountNumberLabel, String nicknameLabel, boolean isValid, Modifier modifier, int changed, int changed1, int defaults) {
        this.paddingValues = paddingValues;
        this.merchant = merchant;
        this.accountNumber = accountNumber;
        this.nickname = nickname;
        this.onAccountNumberChange = onAccountNumberChange;
        this.onNicknameChange = onNicknameChange;
        this.accountNumberError = accountNumberError;
        this.nicknameError = nicknameError;
        this.accountNumberLabel = accountNumberLabel;
        this.nicknameLabel = nicknameLabel;
        this.isValid = isValid;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        int changed = this.changed;
        // Example: changed 0 becomes updateChangedFlags(1), while changed1 0 stays
        // updateChangedFlags(0), because only the first word gets the extra bit.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // The argument order must match ContentComposable exactly, since several neighbours share
        // a type. The String and Function1 pairs would swap silently if reordered.
        AddPayeeDetailScreenKt.ContentComposable(this.paddingValues, this.merchant, this.accountNumber, this.nickname, this.onAccountNumberChange, this.onNicknameChange, this.accountNumberError, this.nicknameError, this.accountNumberLabel, this.nicknameLabel, this.isValid, this.modifier, composer, updateChangedFlags, updateChangedFlags2, this.defaults);
        return Unit.INSTANCE;
    }
}
