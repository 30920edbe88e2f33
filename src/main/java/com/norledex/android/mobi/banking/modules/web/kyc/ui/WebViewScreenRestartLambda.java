/*
 * Keeps every argument of one WebViewScreen call so that Compose can run that call again when its
 * scope is invalidated. The invoke method ignores the incoming changed value and replays the saved
 * arguments with the saved masks.
 */
package com.norledex.android.mobi.banking.modules.web.kyc.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norledex.android.mobi.banking.integration.utilities.SessionInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recompose lambda: calls KycFragmentKt.WebViewScreen again with the captured arguments.
public final class WebViewScreenRestartLambda implements Function2 {
    public final SessionInfo sessionInfo;
    public final String url;
    public final boolean flag;
    public final Function1 onUrlLoaded;
    public final Function2 content;
    public final Function0 onRetry;
    public final Function0 onClose;
    public final boolean showSpinner;
    /**
     * These are the changed and default masks from the original call. The default mask is passed
     * back without change.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public WebViewScreenRestartLambda(String url, boolean flag, SessionInfo sessionInfo, Function1 onUrlLoaded, Function0 onRetry, Function0 onClose, boolean showSpinner, Function2 content, int changedFlags, int defaultFlags) {
        this.url = url;
        this.flag = flag;
        this.sessionInfo = sessionInfo;
        this.onUrlLoaded = onUrlLoaded;
        this.onRetry = onRetry;
        this.onClose = onClose;
        this.showSpinner = showSpinner;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer p = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // OR-ing in 1 sets the lowest changed bit, which Compose uses to force the replayed call
        // to run rather than skip on stale comparisons.
        KycFragmentKt.WebViewScreen(url, flag, sessionInfo, onUrlLoaded, onRetry, onClose, showSpinner, content, p, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
