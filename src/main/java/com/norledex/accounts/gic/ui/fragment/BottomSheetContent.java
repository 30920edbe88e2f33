/*
 * Compose content for the GIC bottom sheet fragment. On each composition it gathers the fragment's
 * view-model UI state, its overlay route argument, its navigation controller, a remembered inner
 * nav controller and a copy of the drillable accounts, then renders an OverlayRouteContent inside
 * BankingTheme. The certificate and both flags are fixed at construction and passed through
 * unchanged.
 */
package com.norledex.accounts.gic.ui.fragment;

import android.os.BaseBundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;
import androidx.navigation.fragment.FragmentKt;

import com.norledex.accounts.gic.data.model.GicCertificate;
import com.norledex.ebanking.SERVICES;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.theme.ThemeKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class BottomSheetContent implements Function2 {
    public final BottomSheetFragmentGic fragment;
    public final GicCertificate certificate;
    /**
     * Forwarded to OverlayRouteContent along with showDepositDetails; this class never reads
     * either flag itself.
     */
    public final boolean showInterestRate;
    public final boolean showDepositDetails;

    public BottomSheetContent(BottomSheetFragmentGic bottomSheetFragmentGic, GicCertificate gicCertificate, boolean showInterestRate, boolean showDepositDetails) {
        this.fragment = bottomSheetFragmentGic;
        this.certificate = gicCertificate;
        this.showInterestRate = showInterestRate;
        this.showDepositDetails = showDepositDetails;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Skips when the low two bits of the changed mask equal 2 and the composer allows it, e.g.
        // 2 & 3 = 2 skips, while 3 & 3 = 3 runs the body.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(645985719, intValue, -1, "com.norledex.accounts.gic.ui.fragment.BottomSheetFragmentGic.onViewCreated.<anonymous> (GicBottomSheetsFragment.kt:109)");
            }
            BottomSheetFragmentGic bottomSheetFragmentGic = this.fragment;
            // Collecting as State makes later UI state emissions recompose this content.
            State collectAsState = SnapshotStateKt.collectAsState(bottomSheetFragmentGic.getViewModelDelegate().getUiState(), null, composer, 0, 1);
            BaseBundle arguments = bottomSheetFragmentGic.getArguments();
            // Null when the fragment has no arguments bundle or the key is absent.
            String string = arguments != null ? arguments.getString("gicOverlayRoute") : null;
            NavController findNavController = FragmentKt.findNavController(bottomSheetFragmentGic);
            // Separate from the fragment's NavController above; this one is remembered across
            // recompositions, and both are handed to OverlayRouteContent.
            NavHostController rememberNavController = NavHostControllerKt.rememberNavController(new Navigator[0], composer, 0);
            // Copied into a new list on every composition, so the content sees a snapshot of the
            // manager's accounts.
            List list = CollectionsKt.toList((Iterable) AccountsManager.Companion.getInstance().drillableAccounts());
            // The first theme argument is true only when the configured brand name equals the
            // fixed string ignoring case; rememberComposableLambda keeps the content lambda's
            // identity stable across recompositions.
            ThemeKt.BankingTheme(StringsKt.equals(SERVICES.getConfig().getBrandName(), "cibc", true), false, false, false, (Function2) ComposableLambdaKt.rememberComposableLambda(-1800273269, true, new OverlayRouteContent(string, this.certificate, bottomSheetFragmentGic, findNavController, list, rememberNavController, collectAsState, this.showInterestRate, this.showDepositDetails), composer, 54), composer, 24576, 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
