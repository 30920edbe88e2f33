/*
 * Content for SmartSearchWebViewScreen: embeds an Android view built by SmartSearchWebViewFactory
 * and shows at most one of two information dialogs over it. The factory is remembered against the
 * close callback, the session info and the URL callback. The update step is remembered against the
 * URL, so each is rebuilt only when its own inputs change. The update-app dialog wins when both
 * flags are true; otherwise the feature-disabled dialog shows if its flag is set, or no dialog
 * shows.
 */
package com.norledex.android.mobi.banking.modules.web.smartsearch;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import app.compose.lambdas.ContentDescriptionLambda;

import com.norledex.android.mobi.banking.integration.utilities.SessionInfo;
import com.norledex.composeui.components.dialogs.InfoPopupDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SmartSearchWebViewContent implements Function2<Composer, Integer, Unit> {
    public final Function0<Unit> $onFeatureDisabledDismiss;
    public final Function0<Unit> $onPageClose;
    public final Function0<Unit> $onUpdateAppDismiss;
    public final Function0<Unit> $onUpdateAppPopupClick;
    public final SessionInfo $sessionInfo;
    public final boolean $showFeatureDisabledDialog;
    public final boolean $showUpdateAppDialog;
    public final Function1<? super String, Unit> $onUrlChange;
    public final String $url;

    public SmartSearchWebViewContent(Function0<Unit> onPageClose, SessionInfo sessionInfo, Function1<? super String, Unit> onUrlChange, String url, boolean showUpdateAppDialog, Function0<Unit> onUpdateAppPopupClick, Function0<Unit> onUpdateAppDismiss, boolean showFeatureDisabledDialog, Function0<Unit> onFeatureDisabledDismiss) {
        this.$onPageClose = onPageClose;
        this.$sessionInfo = sessionInfo;
        this.$onUrlChange = onUrlChange;
        this.$url = url;
        this.$showUpdateAppDialog = showUpdateAppDialog;
        this.$onUpdateAppPopupClick = onUpdateAppPopupClick;
        this.$onUpdateAppDismiss = onUpdateAppDismiss;
        this.$showFeatureDisabledDialog = showFeatureDisabledDialog;
        this.$onFeatureDisabledDismiss = onFeatureDisabledDismiss;
    }

    @Override
    public Unit invoke(Composer $composer, Integer $changed) {
        // This uses the same skip rule as the outer bodies: when the low two bits of $changed
        // equal 2 and skipping is allowed, the previous output is kept.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(483728501, $changed, -1, "com.norledex.android.mobi.banking.modules.web.smartsearch.SmartSearchWebViewScreen.<anonymous> (SmartSearchFragment.kt:159)");
            }
            $composer.startReplaceGroup(-1746271574);
            Function0<Unit> onPageClose = this.$onPageClose;
            boolean changed = $composer.changed(onPageClose);
            SessionInfo sessionInfo = this.$sessionInfo;
            // The callbacks are compared with changed, which uses equality, and the session info
            // with changedInstance, which uses identity. Combining the results with | runs every
            // comparison on each pass.
            boolean invalid = changed | $composer.changedInstance(sessionInfo);
            Function1<? super String, Unit> onUrlChange = this.$onUrlChange;
            boolean invalid2 = invalid | $composer.changed(onUrlChange);
            Object remembered = $composer.rememberedValue();
            if (invalid2 || remembered == Composer.Companion.getEmpty()) {
                // The factory captures all three values, so a change to any one of them yields a
                // new factory object.
                remembered = new SmartSearchWebViewFactory(onPageClose, sessionInfo, (Function1) onUrlChange);
                $composer.updateRememberedValue(remembered);
            }
            Function1 factory = (Function1) remembered;
            $composer.endReplaceGroup();
            // This local holds the URL, which is the only key for the update lambda below, so a
            // new URL yields a new update object.
            String $changed2 = this.$url;
            $composer.startReplaceGroup(5004770);
            boolean invalid3 = $composer.changed($changed2);
            Object remembered2 = $composer.rememberedValue();
            if (invalid3 || remembered2 == Composer.Companion.getEmpty()) {
                remembered2 = new ContentDescriptionLambda($changed2, 21);
                $composer.updateRememberedValue(remembered2);
            }
            Function1 update = (Function1) remembered2;
            $composer.endReplaceGroup();
            // AndroidView builds the view through factory and applies update to it. The modifier
            // slot is left null, and the remembered objects stay the same between runs whose
            // inputs are unchanged.
            AndroidView_androidKt.AndroidView(factory, null, update, $composer, 0, 2);
            if (this.$showUpdateAppDialog) {
                // Each branch opens its own group key, and the else branch opens an empty group.
                // This lets Compose tell the three outcomes apart when the flags change, so a
                // dialog appearing, leaving or switching is handled as replaced content.
                $composer.startReplaceGroup(1142731367);
                Function0<Unit> onUpdateClick = this.$onUpdateAppPopupClick;
                Function0<Unit> onUpdateDismiss = this.$onUpdateAppDismiss;
                // All four strings come from the update-app popup resources. onUpdateClick fills
                // one callback slot and onUpdateDismiss fills two, so those two slots share one
                // action.
                InfoPopupDialogKt.InfoPopupDialog(null, StringResources_androidKt.stringResource(com.norledex.android.mobi.banking.R.string.smart_search_update_app_popup_title, $composer, 0), StringResources_androidKt.stringResource(com.norledex.android.mobi.banking.R.string.smart_search_update_app_popup_body, $composer, 0), StringResources_androidKt.stringResource(com.norledex.android.mobi.banking.R.string.smart_search_update_app_popup_update_button, $composer, 0), StringResources_androidKt.stringResource(com.norledex.android.mobi.banking.R.string.smart_search_update_app_popup_dismiss_button, $composer, 0), onUpdateClick, onUpdateDismiss, onUpdateDismiss, false, $composer, 0, 257);
                $composer.endReplaceGroup();
            } else if (this.$showFeatureDisabledDialog) {
                $composer.startReplaceGroup(1143478064);
                Function0<Unit> onDisabledDismiss = this.$onFeatureDisabledDismiss;
                // Only three strings are given here: the fourth text slot is null, and so is the
                // callback slot between the two slots that both receive onDisabledDismiss.
                InfoPopupDialogKt.InfoPopupDialog(null, StringResources_androidKt.stringResource(com.norledex.android.mobi.banking.R.string.smart_search_disabled_feature_popup_title, $composer, 0), StringResources_androidKt.stringResource(com.norledex.android.mobi.banking.R.string.smart_search_disabled_feature_popup_body, $composer, 0), StringResources_androidKt.stringResource(com.norledex.android.mobi.banking.R.string.smart_search_disabled_feature_popup_dismiss_button, $composer, 0), null, onDisabledDismiss, null, onDisabledDismiss, false, $composer, 0, 337);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1143997965);
                $composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        $composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
