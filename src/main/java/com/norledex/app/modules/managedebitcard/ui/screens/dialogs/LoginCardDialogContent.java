/*
 * Builds the card body of four login-card dialogs, chosen by classId, each as a composable body
 * that the runtime calls with a composer and changed flags. Every branch follows the same path:
 * skip when nothing forces a run, pick a horizontal spacing by $compact, read a second padding and
 * a corner size from the theme spacing, wrap a LoginCardContents factory in a remembered
 * composable lambda, and pass it to Card_F_jzlyU with $this_apply as the modifier. Only the first
 * branch also resolves an accessibility string and remembers a scroll state. $onContinue and
 * $onCancel are forwarded to the content unchanged.
 */
package com.norledex.app.modules.managedebitcard.ui.screens.dialogs;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.shape.RoundedCornerShape;
import com.norledex.composeui.interop.RoundedCornerShapeKt;
import com.norledex.composeui.interop.CardKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import com.norledex.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LoginCardDialogContent implements Function2 {
    /**
     * 0 uses loginCardPreLockContinueContent, 1 uses loginCardPreLockContent, 2 uses
     * loginCardPreUnlockContent, and any other value uses loginCardRestrictedUnlockContent.
     */
    public final int classId;
    /**
     * Chooses the first horizontal spacing in every branch and is also passed on to the content
     * factory.
     */
    public final boolean $compact;
    /**
     * Applied to the card itself, not to the content inside it.
     */
    public final Modifier $this_apply;
    public final Function0 $onContinue;
    public final Function0 $onCancel;

    /**
     * classId comes last; the first callback becomes $onContinue and the second becomes $onCancel.
     */
    public LoginCardDialogContent(boolean compact, Modifier modifier, Function0 function0, Function0 function02, int classId) {
        this.classId = classId;
        this.$compact = compact;
        this.$this_apply = modifier;
        this.$onContinue = function0;
        this.$onCancel = function02;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        float f11;
        float f12;
        float f13;
        float f14;
        switch (this.classId) {
            case 0: {
                Composer composer2 = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // The low two bits of the changed value equal 2 only when the call is not forced;
                // if the composer also allows skipping, the card is left as last composed. For
                // example, 2 with skipping allowed skips, while 3 has the force bit set and runs.
                if ((intValue & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Trace start and end are emitted only while a composition trace is active,
                    // and the two checks stay paired around the body.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1121653620, intValue, -1, "com.norledex.app.modules.managedebitcard.ui.screens.dialogs.LoginCardPreLockContinueDialog.<anonymous> (EvvaVelLoginCardDialogs.kt:48)");
                    }
                    // Each side of the compact choice sits in its own replace group with a
                    // distinct key, so the composer can tell the two paths apart in its slot table
                    // when $compact flips between passes.
                    if (this.$compact) {
                        composer2.startReplaceGroup(-127659326);
                        // Compact dialogs use the big left padding; regular dialogs use the
                        // default big horizontal spacing.
                        f11 = ThemeKt.getSpacing(MaterialTheme.INSTANCE, composer2, MaterialTheme.$stable).getPadding().getBigPaddingLeft_D9Ej5fM();
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-127657080);
                        f11 = ThemeKt.getSpacing(MaterialTheme.INSTANCE, composer2, MaterialTheme.$stable).getPadding().getDefaultBigHorizontal_D9Ej5fM();
                        composer2.endReplaceGroup();
                    }
                    MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                    int i11 = MaterialTheme.$stable;
                    // This second padding does not depend on $compact; it is always the big left
                    // padding, so in compact mode both paddings passed to the content are the same
                    // value.
                    float padding = ThemeKt.getSpacing(materialTheme, composer2, i11).getPadding().getBigPaddingLeft_D9Ej5fM();
                    // Resolved during composition because stringResource needs the composer; the
                    // content lambda then captures the resulting String.
                    String accessibilityText = StringResources_androidKt.stringResource(com.norledex.app.R.string.manage_debit_pre_lock_dialog_accessibility, composer2, 6);
                    // The scroll position starts at 0 and is remembered across recompositions, so
                    // the user's scroll is kept while the dialog stays composed.
                    ScrollState scrollState = ScrollKt.rememberScrollState(0, composer2, 6, 0);
                    // The corner radius reuses the default horizontal spacing from the theme.
                    RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(ThemeKt.getSpacing(materialTheme, composer2, i11).getPadding().getDefaultHorizontal_D9Ej5fM());
                    // rememberComposableLambda keeps one lambda instance under this key and
                    // refreshes its captured values on each pass, so the card receives a stable
                    // content slot. The body forwards the slot's composer and changed flags to the
                    // factory's result.
                    ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(669624881, true, (Function2) (slotComposer, slotChanged) -> { LoginCardContents.loginCardPreLockContinueContent(f11, padding, accessibilityText, scrollState, this.$compact, this.$onContinue, this.$onCancel).invoke((Composer) slotComposer, (Integer) slotChanged); return Unit.INSTANCE; }, composer2, 54);
                    CardKt.Card_F_jzlyU(this.$this_apply, shape, 0L, 0L, null, 0.0f, (Function2) content, composer2, 1572864, 60);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                // Unit is returned whether the body ran or was skipped.
                return Unit.INSTANCE;
            }
            // Same sequence as branch 0 without the accessibility string and scroll state; the
            // factory receives only the two paddings, $compact and the callbacks.
            case 1: {
                Composer composer3 = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                if ((intValue & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1728173022, intValue, -1, "com.norledex.app.modules.managedebitcard.ui.screens.dialogs.LoginCardPreLockDialogContent.<anonymous> (EvvaVelLoginCardDialogs.kt:147)");
                    }
                    if (this.$compact) {
                        composer3.startReplaceGroup(-1378066644);
                        f12 = ThemeKt.getSpacing(MaterialTheme.INSTANCE, composer3, MaterialTheme.$stable).getPadding().getBigPaddingLeft_D9Ej5fM();
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(-1378065038);
                        f12 = ThemeKt.getSpacing(MaterialTheme.INSTANCE, composer3, MaterialTheme.$stable).getPadding().getDefaultBigHorizontal_D9Ej5fM();
                        composer3.endReplaceGroup();
                    }
                    MaterialTheme materialTheme2 = MaterialTheme.INSTANCE;
                    int i12 = MaterialTheme.$stable;
                    float padding2 = ThemeKt.getSpacing(materialTheme2, composer3, i12).getPadding().getBigPaddingLeft_D9Ej5fM();
                    RoundedCornerShape shape2 = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(ThemeKt.getSpacing(materialTheme2, composer3, i12).getPadding().getDefaultHorizontal_D9Ej5fM());
                    ComposableLambda content2 = ComposableLambdaKt.rememberComposableLambda(882307457, true, (Function2) (slotComposer, slotChanged) -> { LoginCardContents.loginCardPreLockContent(f12, padding2, this.$compact, this.$onContinue, this.$onCancel).invoke((Composer) slotComposer, (Integer) slotChanged); return Unit.INSTANCE; }, composer3, 54);
                    CardKt.Card_F_jzlyU(this.$this_apply, shape2, 0L, 0L, null, 0.0f, (Function2) content2, composer3, 1572864, 60);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            // Same structure as branch 1; only the group keys and the factory,
            // loginCardPreUnlockContent, differ.
            case 2: {
                Composer composer4 = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                if ((intValue & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(208865765, intValue, -1, "com.norledex.app.modules.managedebitcard.ui.screens.dialogs.LoginCardPreUnlockDialogContent.<anonymous> (EvvaVelLoginCardDialogs.kt:234)");
                    }
                    if (this.$compact) {
                        composer4.startReplaceGroup(-1143459597);
                        f13 = ThemeKt.getSpacing(MaterialTheme.INSTANCE, composer4, MaterialTheme.$stable).getPadding().getBigPaddingLeft_D9Ej5fM();
                        composer4.endReplaceGroup();
                    } else {
                        composer4.startReplaceGroup(-1143457991);
                        f13 = ThemeKt.getSpacing(MaterialTheme.INSTANCE, composer4, MaterialTheme.$stable).getPadding().getDefaultBigHorizontal_D9Ej5fM();
                        composer4.endReplaceGroup();
                    }
                    MaterialTheme materialTheme3 = MaterialTheme.INSTANCE;
                    int i13 = MaterialTheme.$stable;
                    float padding3 = ThemeKt.getSpacing(materialTheme3, composer4, i13).getPadding().getBigPaddingLeft_D9Ej5fM();
                    RoundedCornerShape shape3 = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(ThemeKt.getSpacing(materialTheme3, composer4, i13).getPadding().getDefaultHorizontal_D9Ej5fM());
                    ComposableLambda content3 = ComposableLambdaKt.rememberComposableLambda(-919123256, true, (Function2) (slotComposer, slotChanged) -> { LoginCardContents.loginCardPreUnlockContent(f13, padding3, this.$compact, this.$onContinue, this.$onCancel).invoke((Composer) slotComposer, (Integer) slotChanged); return Unit.INSTANCE; }, composer4, 54);
                    CardKt.Card_F_jzlyU(this.$this_apply, shape3, 0L, 0L, null, 0.0f, (Function2) content3, composer4, 1572864, 60);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            // Any classId other than 0, 1 or 2 ends here and renders the restricted-unlock content
            // with the same layout values as branches 1 and 2.
            default: {
                Composer composer5 = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                if ((intValue & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-863761982, intValue, -1, "com.norledex.app.modules.managedebitcard.ui.screens.dialogs.LoginCardRestrictedUnlockDialog.<anonymous> (EvvaVelLoginCardDialogs.kt:300)");
                    }
                    if (this.$compact) {
                        composer5.startReplaceGroup(-1146573424);
                        f14 = ThemeKt.getSpacing(MaterialTheme.INSTANCE, composer5, MaterialTheme.$stable).getPadding().getBigPaddingLeft_D9Ej5fM();
                        composer5.endReplaceGroup();
                    } else {
                        composer5.startReplaceGroup(-1146571818);
                        f14 = ThemeKt.getSpacing(MaterialTheme.INSTANCE, composer5, MaterialTheme.$stable).getPadding().getDefaultBigHorizontal_D9Ej5fM();
                        composer5.endReplaceGroup();
                    }
                    MaterialTheme materialTheme4 = MaterialTheme.INSTANCE;
                    int i14 = MaterialTheme.$stable;
                    float padding4 = ThemeKt.getSpacing(materialTheme4, composer5, i14).getPadding().getBigPaddingLeft_D9Ej5fM();
                    RoundedCornerShape shape4 = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(ThemeKt.getSpacing(materialTheme4, composer5, i14).getPadding().getDefaultHorizontal_D9Ej5fM());
                    ComposableLambda content4 = ComposableLambdaKt.rememberComposableLambda(-1991751003, true, (Function2) (slotComposer, slotChanged) -> { LoginCardContents.loginCardRestrictedUnlockContent(f14, padding4, this.$compact, this.$onContinue, this.$onCancel).invoke((Composer) slotComposer, (Integer) slotChanged); return Unit.INSTANCE; }, composer5, 54);
                    CardKt.Card_F_jzlyU(this.$this_apply, shape4, 0L, 0L, null, 0.0f, (Function2) content4, composer5, 1572864, 60);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
