/*
 * Supplies the close action of the live-chat app bar as a composable body. Each run builds or
 * reuses a click callback from the five constructor values. It then hands that callback, together
 * with BANKING.isLiveChatActive(), to LiveChatAppBarKt.ActionLiveChatClose.
 * LiveChatWebViewScreenContent creates this object on each of its runs and registers it through
 * rememberComposableLambda under the same key that this body traces with. The callback is cached
 * in the composition and is rebuilt when any of the five inputs differs from the previous run.
 */
package app.livechat.webview;

import android.webkit.WebView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.modules.ember.EmberWebViewUtils;
import com.norledex.chat.livechat.analytics.LiveChatAnalyticsTracking;
import com.norledex.chat.livechat.ui.components.LiveChatAppBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LiveChatAppBarContent implements Function2 {
    /**
     * These five captured values are the only inputs to the cached callback, and each is checked
     * on every run to decide whether the cached one is stale.
     */
    public final boolean isEnabled;
    public final LiveChatAnalyticsTracking analytics;
    public final EmberWebViewUtils webViewUtils;
    public final boolean isVisible;
    public final WebView webView;

    public LiveChatAppBarContent(boolean isEnabled, LiveChatAnalyticsTracking analytics, EmberWebViewUtils webViewUtils, boolean isVisible, WebView webView) {
        this.isEnabled = isEnabled;
        this.analytics = analytics;
        this.webViewUtils = webViewUtils;
        this.isVisible = isVisible;
        this.webView = webView;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // The body is skipped when the low two flag bits equal 2 and the composer allows skipping.
        // For example, flags 6 give 6 & 3 = 2, so the previous output is kept. Flags 1 give 1 & 3
        // = 1, so the body runs.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-359637037, intValue, -1, "com.norledex.chat.livechat.ui.screens.LiveChatWebViewScreen.<anonymous>.<anonymous> (LiveChatWebViewScreen.kt:83)");
            }
            // The replace group brackets the remembered slot so the composer finds the cached
            // callback at the same place next run. startReplaceGroup and endReplaceGroup must stay
            // paired on this path.
            composer.startReplaceGroup(-1224400529);
            final boolean isEnabled = this.isEnabled;
            // The checks are OR-ed, so one differing input is enough. For example, if isVisible
            // goes from true to false, changed2 and every later flag become true, and a new
            // LiveChatExitAction is made. Booleans are compared by value and the three objects by
            // instance.
            boolean changed = composer.changed(isEnabled);
            final LiveChatAnalyticsTracking analytics = this.analytics;
            boolean changedInstance = changed | composer.changedInstance(analytics);
            final EmberWebViewUtils webViewUtils = this.webViewUtils;
            boolean changedInstance2 = changedInstance | composer.changedInstance(webViewUtils);
            final boolean isVisible = this.isVisible;
            boolean changed2 = changedInstance2 | composer.changed(isVisible);
            final WebView webView = this.webView;
            boolean changedInstance3 = changed2 | composer.changedInstance(webView);
            Object rememberedValue = composer.rememberedValue();
            // An empty slot means nothing has been remembered yet, which is the first composition,
            // so the callback is built then as well.
            if (changedInstance3 || rememberedValue == Composer.Companion.getEmpty()) {
                Function0 function0 = new LiveChatExitAction(isEnabled, analytics, webViewUtils, isVisible, webView);
                composer.updateRememberedValue(function0);
                rememberedValue = function0;
            }
            Function0 function02 = (Function0) rememberedValue;
            composer.endReplaceGroup();
            // The active-chat flag is read afresh on every run but is not one of the remember
            // keys. A change in it alone reaches the close action without rebuilding the callback.
            LiveChatAppBarKt.ActionLiveChatClose(function02, BANKING.isLiveChatActive(), composer, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
