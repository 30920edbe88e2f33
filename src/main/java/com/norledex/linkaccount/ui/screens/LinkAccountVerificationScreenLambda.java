/*
 * Replays one LinkAccountVerificationScreen call for Compose recomposition. The constructor
 * captures all twenty-five screen arguments plus three changed masks and a default mask. invoke
 * passes them back in the same order with the Composer it receives. The screen's inputs include
 * eight no-argument callbacks and two single-argument ones, for code changes and for input,
 * alongside state flags, content, account data, error and label maps, a modifier and two contact
 * strings.
 */
package com.norledex.linkaccount.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.linkaccount.data.models.LinkAccountContent;
import com.norledex.linkaccount.data.models.LinkableAccountDataFormatted;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LinkAccountVerificationScreenLambda implements Function2 {
    public final LinkableAccountDataFormatted $account;
    public final int $changed;
    public final int $changed1;
    public final int $changed2;
    /**
     * Passed through unchanged, so the screen resolves the same defaulted parameters on replay as
     * it did on the first call.
     */
    public final int $default;
    public final boolean $editable;
    public final String $emailAddress;
    public final Map $fieldErrors;
    public final boolean $loading;
    public final Map $labels;
    public final String $phoneNumber;
    public final Modifier $modifier;
    public final Function0 $onResend;
    public final Function0 $onHelp;
    public final Function1 $onCodeChanged;
    public final Function0 $onBack;
    public final Function0 $onClose;
    public final Function0 $onContinue;
    public final Function1 $onInput;
    public final boolean $isCodeValid;
    public final Function0 $onEdit;
    public final Function0 $onCancel;
    public final LinkAccountContent $content;
    public final boolean $compact;
    public final boolean $progress;
    public final boolean $submitEnabled;
    public final boolean $accountRemovedByCra;
    public final List $linkedAccounts;
    public final Function0 $onVerify;

    /**
     * Argument order here follows the screen's parameter order, which differs from the field
     * declarations. changed, changed1 and changed2 are the three changed masks, and defaultFlags
     * is stored as $default.
     */
    public LinkAccountVerificationScreenLambda(boolean loading, boolean editable, LinkAccountContent linkAccountContent, LinkableAccountDataFormatted linkableAccountDataFormatted, List linkedAccounts, boolean accountRemovedByCra, Function0 onContinue, Function0 onBack, Function0 onCancel, Function0 onResend, Function0 onHelp, Function0 onEdit, Function0 onVerify, boolean submitEnabled, Function0 onClose, Function1 onCodeChanged, boolean isCodeValid, Map fieldErrors, boolean progress, boolean compact, Modifier modifier, String phoneNumber, String emailAddress, Map labels, Function1 onInput, int changed, int changed1, int changed2, int defaultFlags) {
        this.$loading = loading;
        this.$editable = editable;
        this.$content = linkAccountContent;
        this.$account = linkableAccountDataFormatted;
        this.$linkedAccounts = linkedAccounts;
        this.$accountRemovedByCra = accountRemovedByCra;
        this.$onContinue = onContinue;
        this.$onBack = onBack;
        this.$onCancel = onCancel;
        this.$onResend = onResend;
        this.$onHelp = onHelp;
        this.$onEdit = onEdit;
        this.$onVerify = onVerify;
        this.$submitEnabled = submitEnabled;
        this.$onClose = onClose;
        this.$onCodeChanged = onCodeChanged;
        this.$isCodeValid = isCodeValid;
        this.$fieldErrors = fieldErrors;
        this.$progress = progress;
        this.$compact = compact;
        this.$modifier = modifier;
        this.$phoneNumber = phoneNumber;
        this.$emailAddress = emailAddress;
        this.$labels = labels;
        this.$onInput = onInput;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$changed2 = changed2;
        this.$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // Only the first mask gets its lowest bit set before updateChangedFlags. changed1 and
        // changed2 go through updateChangedFlags as stored, and the default mask is passed
        // untouched. Because many neighbouring parameters share a type, moving an argument here
        // compiles silently. For example, swapping onBack and onCancel would wire each action to
        // the other's callback.
        LinkAccountVerificationScreenKt.LinkAccountVerificationScreen(this.$loading, this.$editable, this.$content, this.$account, this.$linkedAccounts, this.$accountRemovedByCra, this.$onContinue, this.$onBack, this.$onCancel, this.$onResend, this.$onHelp, this.$onEdit, this.$onVerify, this.$submitEnabled, this.$onClose, this.$onCodeChanged, this.$isCodeValid, this.$fieldErrors, this.$progress, this.$compact, this.$modifier, this.$phoneNumber, this.$emailAddress, this.$labels, this.$onInput, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$changed1), RecomposeScopeImplKt.updateChangedFlags(this.$changed2), this.$default);
        return Unit.INSTANCE;
    }
}
