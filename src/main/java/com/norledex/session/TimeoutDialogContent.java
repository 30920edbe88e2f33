/*
 * Compose content for the session-timeout warning. It reads the title, body and stay-on-page label
 * from string resources and shows them in InfoPopupDialog. The button callback is a
 * ContentClickAction that holds the manager and the dialog's visibility state. That action is kept
 * in the composition's remembered slot, so it survives recomposition and is rebuilt only when
 * needed. When Compose reports that nothing changed and skipping is allowed, the body is not
 * emitted at all.
 */
package com.norledex.session;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.res.StringResources_androidKt;

import com.norledex.session.ui.views.InfoPopupDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TimeoutDialogContent implements Function2 {
    public final MutableState<Boolean> dialogState;
    public final SessionTimeoutManager manager;

    public TimeoutDialogContent(SessionTimeoutManager sessionTimeoutManager, MutableState<Boolean> mutableState) {
        this.manager = sessionTimeoutManager;
        this.dialogState = mutableState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer2 = (Composer) o;
        int intValue = ((Number) o1).intValue();
        // In the changed-flags argument, low bits equal to 2 mark the inputs as unchanged. Only
        // then, and only if the composer permits skipping, is the group skipped; otherwise the
        // dialog is emitted.
        if ((intValue & 3) != 2 || !composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1866968909, intValue, -1, "com.norledex.session.SessionTimeoutManager.displayWarningTimeoutDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SessionTimeoutManager.kt:278)");
            }
            String stringResource = StringResources_androidKt.stringResource(R.string.session_timeout_dialog_extend_title, composer2, 0);
            String stringResource2 = StringResources_androidKt.stringResource(R.string.session_timeout_dialog_extend_content, composer2, 0);
            String stringResource3 = StringResources_androidKt.stringResource(R.string.session_timeout_dialog_stay_on_page_label, composer2, 0);
            composer2.startReplaceGroup(-1633490746);
            boolean changedInstance = composer2.changedInstance(this.manager);
            Object rememberedValue = composer2.rememberedValue();
            // On first composition the remembered slot is Empty, so an action is created then.
            // Later it is recreated only if the manager instance differs; a different dialogState
            // alone does not cause this.
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ContentClickAction(0, this.manager, this.dialogState);
                composer2.updateRememberedValue(rememberedValue);
            }
            composer2.endReplaceGroup();
            // The remembered action becomes the dialog's button callback, so pressing it reaches
            // the manager and the dialog state captured above.
            InfoPopupDialogKt.InfoPopupDialog(null, stringResource, stringResource2, stringResource3, (Function0) rememberedValue, composer2, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
