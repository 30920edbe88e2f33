/*
 * Renders the gift certificate details screen as a composable body that is called with a Composer
 * and an integer of changed flags. It reads the current UiState and builds four callbacks from the
 * captured activity, analytics tracker, account id and certificate values. Each callback is cached
 * in the composer and rebuilt only when its own inputs change. The callbacks and the state are
 * then passed to GiftCertificateDetailsScreen, and the whole body is skipped when the flags and
 * the composer allow it.
 */
package com.norledex.app.modules.accounts.activities;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import com.norledex.alerts.ui.screens.AlertNavigationHandler;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.CostcoGiftCertificateAnalyticsTracking;
import com.norledex.app.modules.accounts.viewmodels.GiftCertificateDetailsViewModel;

import executor.AlertGroupClickHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Each field holds a value captured at construction; it is used both to build callbacks and as a
 * key that decides when a cached callback is replaced.
 */
public final class GiftCertificateDetailsContent implements Function2 {
    public final GiftCertificateDetailsActivity activity;
    public final State uiState;
    public final CostcoGiftCertificateAnalyticsTracking $analyticsTracking;
    public final String $accountId;
    public final String $certificateNumber;
    public final int $certificateType;

    public GiftCertificateDetailsContent(GiftCertificateDetailsActivity activity, State uiState, CostcoGiftCertificateAnalyticsTracking analyticsTracking, String accountId, String certificateNumber, int certificateType) {
        this.activity = activity;
        this.uiState = uiState;
        this.$analyticsTracking = analyticsTracking;
        this.$accountId = accountId;
        this.$certificateNumber = certificateNumber;
        this.$certificateType = certificateType;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int intValue = ((Number) changedObject).intValue();
        // The body is skipped only when the low two bits of the flags equal 2 and the composer
        // allows skipping; for example, 6 & 3 is 2, so the body may skip, while 1 & 3 is 1, so it
        // always runs.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(413121359, intValue, -1, "com.norledex.app.modules.accounts.activities.GiftCertificateDetailsActivity.onCreate.<anonymous>.<anonymous> (GiftCertificateDetailsActivity.kt:106)");
            }
            // Reading the State inside composition makes a later UiState value run this body
            // again.
            final GiftCertificateDetailsViewModel.UiState uiState = (GiftCertificateDetailsViewModel.UiState) this.uiState.getValue();
            composer.startReplaceGroup(5004770);
            boolean changedInstance = composer.changedInstance(this.activity);
            Object objRememberedValue = composer.rememberedValue();
            // The action is rebuilt on the first pass, when the slot is empty, or when the
            // activity instance differs; otherwise the stored object is reused, so the screen
            // receives the same callback instance.
            if (changedInstance || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new ScrollOrFinishAction(this.activity, 1);
                composer.updateRememberedValue(objRememberedValue);
            }
            final Function0 function0 = (Function0) objRememberedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1224400529);
            // Non-short-circuit OR keeps every changed call running, since each call compares and
            // records its own stored key; skipping one would misalign the keys on the next pass.
            boolean changedInstance2 = composer.changedInstance(this.activity) | composer.changed(this.uiState) | composer.changedInstance(this.$analyticsTracking) | composer.changed(this.$accountId);
            Object objRememberedValue2 = composer.rememberedValue();
            if (changedInstance2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                // This handler receives the State holder itself rather than the snapshot read
                // above.
                Object screenActionHandler = new AlertNavigationHandler(3, this.activity, this.$analyticsTracking, this.$accountId, this.uiState);
                composer.updateRememberedValue(screenActionHandler);
                objRememberedValue2 = screenActionHandler;
            }
            Function1 function1 = (Function1) objRememberedValue2;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1746271574);
            boolean zChangedInstance = composer.changedInstance(this.activity) | composer.changedInstance(this.$analyticsTracking) | composer.changed(this.$accountId);
            Object objRememberedValue3 = composer.rememberedValue();
            if (zChangedInstance || objRememberedValue3 == Composer.Companion.getEmpty()) {
                objRememberedValue3 = new AlertGroupClickHandler(this.activity, 7, this.$analyticsTracking, this.$accountId);
                composer.updateRememberedValue(objRememberedValue3);
            }
            Function1 function12 = (Function1) objRememberedValue3;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1224400529);
            // This key set leaves out uiState, so the dialog action survives state updates and is
            // replaced only when the activity, certificate or account values change.
            boolean zChangedInstance2 = composer.changedInstance(this.activity) | composer.changed(this.$certificateNumber) | composer.changed(this.$certificateType) | composer.changed(this.$accountId);
            Object objRememberedValue4 = composer.rememberedValue();
            if (zChangedInstance2 || objRememberedValue4 == Composer.Companion.getEmpty()) {
                objRememberedValue4 = new GiftCertificateDialogAction(this.$certificateType, this.activity, this.$certificateNumber, this.$accountId);
                composer.updateRememberedValue(objRememberedValue4);
            }
            Function3 function3 = (Function3) objRememberedValue4;
            composer.endReplaceGroup();
            // Passing 0 as the changed mask gives the screen no precomputed stability information,
            // so it compares its own arguments.
            GiftCertificateDetailsActivityKt.GiftCertificateDetailsScreen(uiState, function0, function1, function12, function3, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Keeps the content this group emitted before.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
