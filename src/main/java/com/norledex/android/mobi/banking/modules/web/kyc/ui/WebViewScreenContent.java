/*
 * Builds the body of a web-view screen. It embeds an Android view through AndroidView and, while
 * the spinner flag is set, composes the supplied content after it. The view factory and the update
 * callback are remembered in separate replace groups. Each is rebuilt only when its captured
 * inputs change or nothing was stored yet; otherwise the stored object is reused across
 * recompositions.
 */
package com.norledex.android.mobi.banking.modules.web.kyc.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import app.compose.lambdas.ContentDescriptionLambda;

import com.norledex.accounts.gic.ui.fragment.GicFragmentLambda;
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Content lambda of KycFragmentKt.WebViewScreen: hosts the web view and, when requested, the extra content.
@SuppressWarnings("checkstyle")
public final class WebViewScreenContent implements Function2 {
    public final Function0 onRetry, onClose;
    public final SessionInfo sessionInfo;
    public final Function1 onUrlLoaded;
    public final String url;
    public final boolean showSpinner;
    /**
     * Extra composable that is shown only when showSpinner is true.
     */
    public final Function2 content;

    public WebViewScreenContent(Function0 onRetry, SessionInfo sessionInfo, Function1 onUrlLoaded,
                                Function0 onClose, String url, boolean showSpinner, Function2 content) {
        this.onRetry = onRetry; this.sessionInfo = sessionInfo; this.onUrlLoaded = onUrlLoaded;
        this.onClose = onClose; this.url = url; this.showSpinner = showSpinner; this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int r = ((Number) changedArg).intValue();
        // A skip here bypasses everything, including both remembered values, so the existing view
        // stays as it is.
        if ((r & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) { ComposerKt.traceEventStart(-1908631245, r, -1, "com.norledex.android.mobi.banking.modules.web.kyc.ui.WebViewScreen.<anonymous> (KycFragment.kt:199)"); }
            composer.startReplaceGroup(-1224400529);
            Object factoryValue;
            // The single | makes every changed() call run. Each call records its input in the slot
            // table, so short-circuiting would skip comparisons and shift later reads.
            boolean factoryInputsChanged = composer.changed(onRetry) | composer.changedInstance(sessionInfo) | composer.changed(onUrlLoaded) | composer.changed(onClose) | composer.changed(url);
            @SuppressWarnings("unchecked")
            Object rememberedFactory = composer.rememberedValue();
            // The Empty sentinel marks first composition, so a factory is created even when no
            // input was reported as changed.
            if (factoryInputsChanged || rememberedFactory == Composer.Companion.getEmpty()) {
                factoryValue = new GicFragmentLambda(url, onRetry, sessionInfo, onUrlLoaded, onClose, 2);
                composer.updateRememberedValue(factoryValue);
            } else {
                factoryValue = rememberedFactory;
            }
            // The remembered slot is untyped, so it is cast back to the single-argument function
            // that AndroidView expects as its factory.
            Function1 factory = (Function1) factoryValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            Object updateValue;
            // The update callback captures only url, so changes to the session or the callbacks
            // leave it as it was.
            boolean urlChanged = composer.changed(url);
            Object rememberedUpdate = composer.rememberedValue();
            if (urlChanged || rememberedUpdate == Composer.Companion.getEmpty()) {
                updateValue = new ContentDescriptionLambda(url, 20);
                composer.updateRememberedValue(updateValue);
            } else {
                updateValue = rememberedUpdate;
            }
            composer.endReplaceGroup();
            // AndroidView receives the remembered factory and update objects. A recomposition
            // therefore reuses them unless their own inputs changed.
            AndroidView_androidKt.AndroidView(factory, null, (Function1) updateValue, composer, 0, 2);
            if (showSpinner) {
                // A 0 mask gives the content no information about unchanged inputs, so the content
                // decides for itself whether to recompose.
                content.invoke(composer, 0);
            }
            if (ComposerKt.isTraceInProgress()) { ComposerKt.traceEventEnd(); }
        }
        return Unit.INSTANCE;
    }
}
