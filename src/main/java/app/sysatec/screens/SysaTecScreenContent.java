/*
 * Records one set of SysaTecScreen arguments, thirty-one values plus five int masks, in final
 * fields and replays that call whenever invoke runs. The constructor only stores them. invoke
 * reads every field into a local, passes the first four masks through Compose's updateChangedFlags
 * with the lowest bit of the first forced on, hands the fifth over untouched, and returns Unit. No
 * field changes after construction, so repeated invocations pass identical values and only the
 * Composer argument differs between runs.
 */
package app.sysatec.screens;

import kotlin.jvm.functions.Function2;

/**
 * Captures all arguments of an SysaTecScreen call so Compose can run it again as a restart lambda
 * with the same values.
 */
public final class SysaTecScreenContent implements Function2 {
    public final java.lang.String title;
    public final java.lang.String subtitle;
    public final java.lang.String message;
    /**
     * Kept as a raw List reference that is shared, not copied, so changes the caller makes to that
     * list after capture appear on the next invoke.
     */
    public final java.util.List items;
    /**
     * Primitive booleans such as this one and showBiometric are copied by value at capture, so
     * later changes to the caller's variable never reach a replay.
     */
    public final boolean isLoading;
    public final com.norledex.edesauthmobile.screens.login.BiometricResults biometricResults;
    public final java.lang.String footerText;
    /**
     * Stored and forwarded as a Function3 without being called here, so only SysaTecScreen decides
     * whether and when it runs.
     */
    public final kotlin.jvm.functions.Function3 headerContent;
    /**
     * Callback fields such as this one are never invoked by this class; they are only carried into
     * the SysaTecScreen call.
     */
    public final kotlin.jvm.functions.Function1 onPrimaryClick;
    public final kotlin.jvm.functions.Function1 onSecondaryClick;
    public final kotlin.jvm.functions.Function2 onStateChange;
    public final kotlin.jvm.functions.Function1 onItemSelected;
    public final kotlin.jvm.functions.Function1 onDismiss;
    public final androidx.compose.ui.Modifier modifier;
    public final com.norledex.edesauthmobile.AuthenticationType authenticationType;
    public final com.norledex.edesauthmobile.data.ForcedErrorScreen forcedErrorScreen;
    public final kotlin.jvm.functions.Function1 onError;
    public final java.lang.String linkText;
    public final kotlin.jvm.functions.Function0 onLinkClick;
    public final com.norledex.edesauthmobile.screens.electronicacessagreement.ElectronicAccessAgreementResult agreementResult;
    public final kotlin.jvm.functions.Function1 onAgreementChange;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final java.lang.String primaryLabel;
    public final kotlin.jvm.functions.Function1 onBiometricChange;
    public final boolean showBiometric;
    public final com.norledex.edesauthmobile.manager.BiometricLoginStateListener biometricListener;
    public final kotlin.jvm.functions.Function1 onLoginStateChange;
    public final java.lang.String contentTitle;
    public final java.lang.String contentSubtitle;
    public final java.lang.String contentMessage;
    /**
     * flagsOne through flagsFive are the five int masks SysaTecScreen takes after its Composer,
     * stored exactly as they were when the call was captured; invoke rewrites the first four but
     * not the fifth.
     */
    public final int flagsOne;
    public final int flagsTwo;
    public final int flagsThree;
    public final int flagsFour;
    public final int flagsFive;

    /**
     * Assigns each argument to the field of the same name with no null checks or validation, so
     * whatever the caller passed, including null, is handed to SysaTecScreen again on every
     * invoke.
     */
    public SysaTecScreenContent(java.lang.String title, java.lang.String subtitle, java.lang.String message, java.util.List items, boolean isLoading, com.norledex.edesauthmobile.screens.login.BiometricResults biometricResults, java.lang.String footerText, kotlin.jvm.functions.Function3 headerContent, kotlin.jvm.functions.Function1 onPrimaryClick, kotlin.jvm.functions.Function1 onSecondaryClick, kotlin.jvm.functions.Function2 onStateChange, kotlin.jvm.functions.Function1 onItemSelected, kotlin.jvm.functions.Function1 onDismiss, androidx.compose.ui.Modifier modifier, com.norledex.edesauthmobile.AuthenticationType authenticationType, com.norledex.edesauthmobile.data.ForcedErrorScreen forcedErrorScreen, kotlin.jvm.functions.Function1 onError, java.lang.String linkText, kotlin.jvm.functions.Function0 onLinkClick, com.norledex.edesauthmobile.screens.electronicacessagreement.ElectronicAccessAgreementResult agreementResult, kotlin.jvm.functions.Function1 onAgreementChange, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onCancel, java.lang.String primaryLabel, kotlin.jvm.functions.Function1 onBiometricChange, boolean showBiometric, com.norledex.edesauthmobile.manager.BiometricLoginStateListener biometricListener, kotlin.jvm.functions.Function1 onLoginStateChange, java.lang.String contentTitle, java.lang.String contentSubtitle, java.lang.String contentMessage, int flagsOne, int flagsTwo, int flagsThree, int flagsFour, int flagsFive) {
        this.title = title;
        this.subtitle = subtitle;
        this.message = message;
        this.items = items;
        this.isLoading = isLoading;
        this.biometricResults = biometricResults;
        this.footerText = footerText;
        this.headerContent = headerContent;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onStateChange = onStateChange;
        this.onItemSelected = onItemSelected;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.authenticationType = authenticationType;
        this.forcedErrorScreen = forcedErrorScreen;
        this.onError = onError;
        this.linkText = linkText;
        this.onLinkClick = onLinkClick;
        this.agreementResult = agreementResult;
        this.onAgreementChange = onAgreementChange;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.primaryLabel = primaryLabel;
        this.onBiometricChange = onBiometricChange;
        this.showBiometric = showBiometric;
        this.biometricListener = biometricListener;
        this.onLoginStateChange = onLoginStateChange;
        this.contentTitle = contentTitle;
        this.contentSubtitle = contentSubtitle;
        this.contentMessage = contentMessage;
        this.flagsOne = flagsOne;
        this.flagsTwo = flagsTwo;
        this.flagsThree = flagsThree;
        this.flagsFour = flagsFour;
        this.flagsFive = flagsFive;
    }

    /**
     * Rebuilds the SysaTecScreen call from the stored fields and the given Composer, then returns
     * Unit.INSTANCE because the Function2 contract needs an Object result.
     */
    @Override
    public final java.lang.Object invoke(java.lang.Object composerArg, Object changed) {
        // composerArg must be a Composer; any other type throws ClassCastException here, before
        // SysaTecScreen is reached.
        androidx.compose.runtime.Composer it = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changed).intValue();
        // Fields are read into locals in parameter order. The locals named type, errorScreen and
        // listener hold authenticationType, forcedErrorScreen and biometricListener and keep those
        // fields' positions in the call.
        java.lang.String title = this.title;
        java.lang.String subtitle = this.subtitle;
        java.lang.String message = this.message;
        java.util.List items = this.items;
        boolean isLoading = this.isLoading;
        com.norledex.edesauthmobile.screens.login.BiometricResults biometricResults = this.biometricResults;
        java.lang.String footerText = this.footerText;
        kotlin.jvm.functions.Function3 headerContent = this.headerContent;
        kotlin.jvm.functions.Function1 onPrimaryClick = this.onPrimaryClick;
        kotlin.jvm.functions.Function1 onSecondaryClick = this.onSecondaryClick;
        kotlin.jvm.functions.Function2 onStateChange = this.onStateChange;
        kotlin.jvm.functions.Function1 onItemSelected = this.onItemSelected;
        kotlin.jvm.functions.Function1 onDismiss = this.onDismiss;
        androidx.compose.ui.Modifier modifier = this.modifier;
        com.norledex.edesauthmobile.AuthenticationType type = this.authenticationType;
        com.norledex.edesauthmobile.data.ForcedErrorScreen errorScreen = this.forcedErrorScreen;
        kotlin.jvm.functions.Function1 onError = this.onError;
        java.lang.String linkText = this.linkText;
        kotlin.jvm.functions.Function0 onLinkClick = this.onLinkClick;
        com.norledex.edesauthmobile.screens.electronicacessagreement.ElectronicAccessAgreementResult agreementResult = this.agreementResult;
        kotlin.jvm.functions.Function1 onAgreementChange = this.onAgreementChange;
        kotlin.jvm.functions.Function0 onConfirm = this.onConfirm;
        kotlin.jvm.functions.Function0 onCancel = this.onCancel;
        java.lang.String primaryLabel = this.primaryLabel;
        kotlin.jvm.functions.Function1 onBiometricChange = this.onBiometricChange;
        boolean showBiometric = this.showBiometric;
        com.norledex.edesauthmobile.manager.BiometricLoginStateListener listener = this.biometricListener;
        kotlin.jvm.functions.Function1 onLoginStateChange = this.onLoginStateChange;
        java.lang.String contentTitle = this.contentTitle;
        java.lang.String contentSubtitle = this.contentSubtitle;
        java.lang.String contentMessage = this.contentMessage;
        // ORing 1 sets the lowest bit before updateChangedFlags rewrites the mask, so a captured 0
        // becomes 1 and a captured 6 becomes 7; only the first mask gets this extra bit.
        int updatedFlagsOne = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flagsOne | 1);
        // The second to fourth masks go through updateChangedFlags as captured, so they get the
        // same rewrite as the first without the forced low bit.
        int updatedFlagsTwo = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flagsTwo);
        int updatedFlagsThree = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flagsThree);
        int updatedFlagsFour = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flagsFour);
        // The fifth mask skips updateChangedFlags and reaches SysaTecScreen with exactly the bits
        // it was captured with.
        int changedInstance = this.flagsFive;
        // The argument order must match the SysaTecScreen parameter order exactly. The Composer
        // comes after contentMessage, and the five masks come last.
        com.norledex.edesauthmobile.SysaTecScreenKt.SysaTecScreen(title, subtitle, message, items, isLoading, biometricResults, footerText, headerContent, onPrimaryClick, onSecondaryClick, onStateChange, onItemSelected, onDismiss, modifier, type, errorScreen, onError, linkText, onLinkClick, agreementResult, onAgreementChange, onConfirm, onCancel, primaryLabel, onBiometricChange, showBiometric, listener, onLoginStateChange, contentTitle, contentSubtitle, contentMessage, it, updatedFlagsOne, updatedFlagsTwo, updatedFlagsThree, updatedFlagsFour, changedInstance);
        // Any value SysaTecScreen produces is discarded, so callers of this Function2 always
        // receive Unit.INSTANCE.
        return kotlin.Unit.INSTANCE;
    }
}
