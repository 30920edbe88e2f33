/*
 * Wraps fragment Compose content in BankingTheme, with the mode choosing the fragment class and
 * the inner content. Mode 0 themes the notification permission screen, and any other mode themes
 * the pre-welcome content. The held fragment is typed only as Fragment and is cast to a concrete
 * class in each branch, so mode and fragment must be paired correctly at construction.
 */
package com.norledex.welcome.fragment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.fragment.app.Fragment;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedFragmentContent implements Function2 {
    public final int mode;
    public final Fragment fragment;

    public ThemedFragmentContent(Fragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Fragment fragment2 = this.fragment;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1720821161, intValue, -1, "com.norledex.welcome.fragment.NotificationPermissionFragment.onViewCreated.<anonymous> (NotificationPermissionFragment.kt:82)");
                    }
                    // The cast throws ClassCastException if mode 0 was paired with a different
                    // fragment class.
                    NotificationPermissionFragment notificationPermissionFragment = (NotificationPermissionFragment) fragment2;
                    // Only this branch forwards the fragment's brand flag as the first theme
                    // argument; the other branch passes false. The content lambda key equals the
                    // trace key in NotificationPermissionContent.
                    ThemeKt.BankingTheme(notificationPermissionFragment.isCibcBrand, false, BANKING.getRules().getCustomerRules().isImperialService(), BANKING.getRules().getCustomerRules().isPrivateWealth(), ComposableLambdaKt.rememberComposableLambda(1674854997, true, new NotificationPermissionContent(notificationPermissionFragment), composer, 54), composer, 24576, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                // Every nonzero mode lands here, so the fragment must then be a PreWelcomeFragment
                // or the cast below throws.
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1865222080, intValue2, -1, "com.norledex.welcome.fragment.PreWelcomeFragment.onCreateView.<anonymous>.<anonymous> (PreWelcomeFragment.kt:98)");
                    }
                    // The two customer-rule flags are read from the rules on each recomposition,
                    // so the theme follows their current values.
                    ThemeKt.BankingTheme(false, false, BANKING.getRules().getCustomerRules().isImperialService(), BANKING.getRules().getCustomerRules().isPrivateWealth(), ComposableLambdaKt.rememberComposableLambda(-1412503122, true, new PreWelcomeContent((PreWelcomeFragment) fragment2), composer2, 54), composer2, 384, 3);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
