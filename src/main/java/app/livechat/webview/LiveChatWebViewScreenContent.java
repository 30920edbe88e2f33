/*
 * Composes the top bar of the live-chat web view screen. It reads the menu title string and calls
 * LiveChatAppBarKt.LiveChatAppBar__jt2gSs with two remembered composable slots. The first slot is
 * a LiveChatAppBarContent built from the first five constructor values. The second is a
 * ComposeScreenLambda built from the analytics, the action and the enabled flag. The web view and
 * helper objects are only passed through to those slots.
 */
package app.livechat.webview;

import app.screens.ComposeScreenLambda;

import android.webkit.WebView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.norledex.android.mobi.banking.modules.ember.EmberWebViewUtils;
import com.norledex.chat.livechat.analytics.LiveChatAnalyticsTracking;
import com.norledex.chat.livechat.ui.components.LiveChatAppBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LiveChatWebViewScreenContent implements Function2 {
    public final boolean isEnabled;
    public final LiveChatAnalyticsTracking analytics;
    public final EmberWebViewUtils webViewUtils;
    public final boolean isVisible;
    public final WebView webView;
    /**
     * This callback goes only to the ComposeScreenLambda slot; the close-action slot never
     * receives it.
     */
    public final Function0 action;

    public LiveChatWebViewScreenContent(boolean isEnabled, LiveChatAnalyticsTracking analytics, EmberWebViewUtils webViewUtils, boolean isVisible, WebView webView, Function0 function0) {
        this.isEnabled = isEnabled;
        this.analytics = analytics;
        this.webViewUtils = webViewUtils;
        this.isVisible = isVisible;
        this.webView = webView;
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // This is the usual skip test: when the low two flag bits are 2 and skipping is allowed,
        // the bar is not recomposed. For example, 2 & 3 = 2 skips, while 0 & 3 = 0 runs the body.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1829469417, intValue, -1, "com.norledex.chat.livechat.ui.screens.LiveChatWebViewScreen.<anonymous> (LiveChatWebViewScreen.kt:80)");
            }
            // The title is looked up through the composer on every run, so it follows the current
            // resource configuration.
            String stringResource = StringResources_androidKt.stringResource(com.norledex.chat.R.string.systemaccess_chat_menu_title, composer, 0);
            boolean isEnabled = this.isEnabled;
            LiveChatAnalyticsTracking liveChatAnalyticsTracking = this.analytics;
            EmberWebViewUtils emberWebViewUtils = this.webViewUtils;
            boolean isVisible = this.isVisible;
            WebView webView = this.webView;
            // rememberComposableLambda keeps one lambda per key across runs and swaps in the body
            // given here. As a result, the fresh LiveChatAppBarContent created each run carries
            // the current field values. Key -359637037 is the same key that LiveChatAppBarContent
            // traces under.
            LiveChatAppBarKt.LiveChatAppBar__jt2gSs(stringResource, (Function2) ComposableLambdaKt.rememberComposableLambda(-359637037, true, new LiveChatAppBarContent(isEnabled, liveChatAnalyticsTracking, emberWebViewUtils, isVisible, webView), composer, 54), (Function3) ComposableLambdaKt.rememberComposableLambda(1214282, true, new ComposeScreenLambda(this.analytics, 3, this.action, this.isEnabled), composer, 54), 0.0f, composer, 432, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
