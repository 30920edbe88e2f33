/*
 * Builds the Compose UI of the drill-down screen as three nested levels, with `kind` choosing the
 * level. Any kind other than 0 or 1 applies BankingTheme and nests a kind-1 instance. Kind 1 lays
 * out a Scaffold whose top bar is a kind-0 instance and whose body is
 * CipsDrillDownScaffoldContent. Kind 0 draws the masthead. Each level builds the next one itself,
 * so creating only the outermost instance produces the whole tree. Every level follows the same
 * Compose protocol: skip when allowed, wrap the work in optional trace events, and return Unit.
 */
package com.norledex.app.modules.accounts.activities;

import com.norledex.composeui.interop.material3.ScaffoldKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

import app.dispatch.ScreenLambda;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.composeui.components.MastheadKt;
import com.norledex.composeui.components.TitleAlignment;
import com.norledex.ebanking.models.Account;
import com.norledex.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CipsDrillDownComposable implements Function2
{
    public final int kind;

    public final Account account;

    public final CipsDrillDownActivity activity;

    public CipsDrillDownComposable(Account account, CipsDrillDownActivity cipsDrillDownActivity, int kind) {
        this.kind = kind;
        this.account = account;
        this.activity = cipsDrillDownActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Cases 1 and the default compare against this value, and case 0 uses the same literal 2.
        int skipState = 2;
        int kind = this.kind;
        CipsDrillDownActivity cipsDrillDownActivity = this.activity;
        Account account = this.account;
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // The group is skipped only when the low two bits of `changed` equal 2 and the
                // composer allows skipping. For example, 6 & 3 = 2 can skip, while 1 & 3 = 1
                // always recomposes.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Trace events are emitted only while a trace is running, and each start is paired
                // with traceEventEnd before the return.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1668776735, intValue, -1, "com.norledex.app.modules.accounts.activities.CipsDrillDownActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (CipsDrillDownActivity.kt:55)");
                }
                // The masthead title is the display account, and the imperial service and private
                // wealth flags come from the current customer rules. The account number under the
                // title and the smart search action are composable classes, called through the
                // composable lambdas (Function2, Function3) that the masthead's slots take.
                MastheadKt.Masthead_V_95POc(null, (Function2) ComposableLambdaKt.rememberComposableLambda(-390524478, true, new ScreenLambda(cipsDrillDownActivity, 6), composer, 54), account.getDisplayAccount(), (Function2) ComposableLambdaKt.rememberComposableLambda(-174484156, true, (Function2<Composer, Integer, Unit>) (c, changed) -> { new AccountNumberText(account).invoke(c, changed); return Unit.INSTANCE; }, composer, 54), TitleAlignment.CENTER, (Function3) ComposableLambdaKt.rememberComposableLambda(-546522514, true, (Function3<Object, Composer, Integer, Unit>) (scope, c, changed) -> { new DrillDownComposableSlot(cipsDrillDownActivity, 0).invoke(scope, c, changed); return Unit.INSTANCE; }, composer, 54), 0.0f, BANKING.getRules().getCustomerRules().isImperialService(), BANKING.getRules().getCustomerRules().isPrivateWealth(), composer, 224304, 65);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                if ((intValue2 & 3) == skipState && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(464935515, intValue2, -1, "com.norledex.app.modules.accounts.activities.CipsDrillDownActivity.onCreate.<anonymous>.<anonymous> (CipsDrillDownActivity.kt:53)");
                }
                // The key 1668776735 used to remember the top-bar lambda is the same key that case
                // 0 passes to traceEventStart. The body slot receives the Scaffold's PaddingValues
                // along with the activity and account.
                ScaffoldKt.Scaffold_TvnljyQ(null, (Function2) ComposableLambdaKt.rememberComposableLambda(1668776735, true, new CipsDrillDownComposable(account, cipsDrillDownActivity, 0), composer2, 54), null, null, null, 0, 0L, 0L, null, (Function3) ComposableLambdaKt.rememberComposableLambda(536975594, true, (Function3<PaddingValues, Composer, Integer, Unit>) (padding, c, changed) -> { new CipsDrillDownScaffoldContent(cipsDrillDownActivity, account).invoke(padding, c, changed); return Unit.INSTANCE; }, composer2, 54), composer2, 805306416, 509);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerArg;
                int intValue3 = ((Number) changedArg).intValue();
                if ((intValue3 & 3) == skipState && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(601235079, intValue3, -1, "com.norledex.app.modules.accounts.activities.CipsDrillDownActivity.onCreate.<anonymous> (CipsDrillDownActivity.kt:48)");
                }
                // The first theme argument is a build-variant boolean resource read through the
                // composer. The two customer-rule flags are read again on each composition, so a
                // change to the rules shows up on the next recomposition.
                ThemeKt.BankingTheme(PrimitiveResources_androidKt.booleanResource(com.norledex.app.R.bool.build_variant_cibc, composer3, 6), false, BANKING.getRules().getCustomerRules().isImperialService(), BANKING.getRules().getCustomerRules().isPrivateWealth(), (Function2) ComposableLambdaKt.rememberComposableLambda(464935515, true, new CipsDrillDownComposable(this.account, cipsDrillDownActivity, 1), composer3, 54), composer3, 24576, 2);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
        }
    }
}
