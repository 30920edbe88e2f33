/*
 * Wraps the GIC transactions content in the banking theme. On each composition it collects the UI
 * state flows of the transactions and GIC view models as Compose State objects and reads the brand
 * name and customer-segment rules. It then hands the states, together with the fragment,
 * navigation controller, account id and flag, to a remembered content lambda. The theme flags come
 * from a case-insensitive brand-name match and from the imperial-service and private-wealth
 * customer rules.
 */
package com.norledex.accounts.gic.ui.fragment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavController;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.ebanking.SERVICES;
import com.norledex.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AccountDetailsGicTransactionsThemeLambda implements Function2 {
    public final String accountId;
    public final boolean flag;
    public final AccountDetailsGicTransactionsFragment fragment;
    public final NavController navController;

    public AccountDetailsGicTransactionsThemeLambda(AccountDetailsGicTransactionsFragment accountDetailsGicTransactionsFragment, NavController navController, String accountId, boolean flag) {
        this.fragment = accountDetailsGicTransactionsFragment;
        this.navController = navController;
        this.accountId = accountId;
        this.flag = flag;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // If the low bits equal 2 and the composer is skipping, the earlier output is reused and
        // neither the flows nor the theme are touched.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-103692346, changed, -1, "com.norledex.accounts.gic.ui.fragment.AccountDetailsGicTransactionsFragment.onViewCreated.<anonymous> (AccountDetailsGicTransactionsFragment.kt:134)");
            }
            AccountDetailsGicTransactionsFragment accountDetailsGicTransactionsFragment = this.fragment;
            // collectAsState subscribes within this composition and is passed no explicit context;
            // the values are not read here, only the State objects are passed on to the content
            // lambda.
            State collectAsState = SnapshotStateKt.collectAsState(accountDetailsGicTransactionsFragment.getTransactionsViewModel().getUiState(), null, composer, 0, 1);
            State collectAsState2 = SnapshotStateKt.collectAsState(accountDetailsGicTransactionsFragment.getGicViewModel().getUiState(), null, composer, 0, 1);
            // The comparison ignores case, so any capitalisation of the configured brand name
            // gives the same result.
            boolean equals = kotlin.text.StringsKt.equals(SERVICES.getConfig().getBrandName(), "cibc", true);
            boolean isImperialService = BANKING.getRules().getCustomerRules().isImperialService();
            boolean isPrivateWealth = BANKING.getRules().getCustomerRules().isPrivateWealth();
            String currentAccountId = this.accountId;
            boolean currentFlag = this.flag;
            NavController currentNavController = this.navController;
            // rememberComposableLambda keeps one lambda instance under this key across
            // recompositions and refreshes what it captures, so the themed content is not rebuilt
            // as a new function each time.
            ThemeKt.BankingTheme(equals, false, isImperialService, isPrivateWealth, (Function2) ComposableLambdaKt.rememberComposableLambda(-867542158, true, new AccountDetailsGicTransactionsContentLambda(accountDetailsGicTransactionsFragment, currentNavController, currentAccountId, currentFlag, collectAsState, collectAsState2), composer, 54), composer, 24576, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
