/*
 * Replays the full link-account verification screen composable when its recompose scope restarts.
 * The constructor keeps all twenty-five screen arguments (content, account data, linked-account
 * list, flags, callbacks, field errors, labels and contact strings) plus three changed masks and
 * one default mask. invoke passes them back in the same order with the composer supplied on
 * restart. The incoming integer is unboxed and ignored.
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
    /**
     * Each changed mask covers only a group of parameters, so twenty-five arguments need three
     * masks, kept in call order.
     */
    public final int $changed;
    public final int $changed1;
    public final int $changed2;
    /**
     * Bitmask of the parameters that took default values at the original call. It is replayed
     * unchanged so the same defaults apply on restart.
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
     * Arguments must follow the screen composable's parameter order because invoke forwards the
     * fields by position. Fields are declared in a different order, so match them by name when
     * editing.
     */
    public LinkAccountVerificationScreenLambda(boolean z, boolean z2, LinkAccountContent linkAccountContent, LinkableAccountDataFormatted linkableAccountDataFormatted, List list, boolean z3, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function0 function07, boolean z4, Function0 function08, Function1 function1, boolean z5, Map map, boolean z6, boolean z7, Modifier modifier, String str, String str2, Map map2, Function1 function12, int i, int i2, int i3, int i4) {
        this.$loading = z;
        this.$editable = z2;
        this.$content = linkAccountContent;
        this.$account = linkableAccountDataFormatted;
        this.$linkedAccounts = list;
        this.$accountRemovedByCra = z3;
        this.$onContinue = function0;
        this.$onBack = function02;
        this.$onCancel = function03;
        this.$onResend = function04;
        this.$onHelp = function05;
        this.$onEdit = function06;
        this.$onVerify = function07;
        this.$submitEnabled = z4;
        this.$onClose = function08;
        this.$onCodeChanged = function1;
        this.$isCodeValid = z5;
        this.$fieldErrors = map;
        this.$progress = z6;
        this.$compact = z7;
        this.$modifier = modifier;
        this.$phoneNumber = str;
        this.$emailAddress = str2;
        this.$labels = map2;
        this.$onInput = function12;
        this.$changed = i;
        this.$changed1 = i2;
        this.$changed2 = i3;
        this.$default = i4;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // Only the first mask gets bit 0 OR-ed in to force recomposition. The second and third
        // masks go through updateChangedFlags as stored, and the default mask is passed untouched.
        LinkAccountVerificationScreenKt.LinkAccountVerificationScreen(this.$loading, this.$editable, this.$content, this.$account, this.$linkedAccounts, this.$accountRemovedByCra, this.$onContinue, this.$onBack, this.$onCancel, this.$onResend, this.$onHelp, this.$onEdit, this.$onVerify, this.$submitEnabled, this.$onClose, this.$onCodeChanged, this.$isCodeValid, this.$fieldErrors, this.$progress, this.$compact, this.$modifier, this.$phoneNumber, this.$emailAddress, this.$labels, this.$onInput, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$changed1), RecomposeScopeImplKt.updateChangedFlags(this.$changed2), this.$default);
        return Unit.INSTANCE;
    }
}
