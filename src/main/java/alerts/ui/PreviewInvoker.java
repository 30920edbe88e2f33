/*
 * Runs one of thirty preview or content composables, each taking only a Composer and a flags int,
 * chosen by an index stored at construction. One class serves alert settings forms, alert rows,
 * top bars, popups, account detail screens and a summary screen, so each use creates an instance
 * with a different index. invoke unboxes the Integer argument, then switches on the stored index
 * and gives the chosen composable the stored flags with bit 0 set, passed through
 * updateChangedFlags.
 */
package alerts.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norledex.accounts.gic.ui.fragment.AccountDetailsGicInfoFragmentKt;
import com.norledex.accounts.gic.ui.fragment.AccountDetailsGicTransactionsFragmentKt;
import com.norledex.accounts.gic.ui.fragment.AccountsDetailsGicCertificatesFragmentKt;
import com.norledex.accounts.gic.ui.fragment.GicBottomSheetsFragmentKt;
import com.norledex.accounts.gic.ui.fragment.InfoDescriptionDialogKt;
import com.norledex.accounts.gic.ui.fragment.SearchOptionsGicFragmentKt;
import com.norledex.accounts.gic.ui.fragment.ViewMoreDetailsGicFragmentKt;
import com.norledex.alerts.ui.components.AlertSettingsFormKt;
import com.norledex.alerts.ui.components.AlertSwitchListKt;
import com.norledex.alerts.ui.components.AlertTopBarKt;
import com.norledex.alerts.ui.components.IgniteTopToggleContentKt;
import com.norledex.alerts.ui.components.SingleAlertRowKt;
import com.norledex.alerts.ui.screens.AlertLandingScreenKt;
import com.norledex.app.alerts.ui.screens.AlertPreferencesConfirmationPopupKt;
import com.norledex.app.alerts.ui.screens.AlertPreferencesVerificationPopupKt;
import com.norledex.app.alerts.ui.screens.AlertsLandingScreenKt;
import com.norledex.app.alerts.ui.screens.DeliveryChannelScreenKt;
import com.norledex.app.alerts.ui.screens.MarketingPreferencesScreenKt;
import com.norledex.app.alerts.ui.screens.PushNotificationPopupKt;
import com.norledex.app.alerts.ui.screens.SubtopicScreenKt;
import com.norledex.app.modules.systemaccess.pushnotifications.frmpush.ui.views.AlertPopUpDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.SummaryScreenKt;

public final class PreviewInvoker implements Function2 {
    // Selects which preview composable is invoked
    public final int switching_field;
    /**
     * Changed-flags mask shared by every branch; the index alone decides which composable receives
     * it.
     */
    public final int track_lines;

    /**
     * Flags come first and the index second, the reverse of the field order, so PreviewInvoker(0,
     * 3) draws AlertSubTopBarPreview with flags 0.
     */
    public PreviewInvoker(int changedFlags, int kind) {
        this.switching_field = kind;
        this.track_lines = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Read once into a local before the switch; the field is final, so the chosen branch is
        // the same on every call.
        int kind = this.switching_field;
        // changedArg is unboxed only so that a non-Integer or null argument fails here. Its value
        // is ignored, because the stored track_lines, not the caller's flags, drives the restart.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Each case returns Unit.INSTANCE right after its call, so no branch falls through to the
        // next.
        switch (kind) {
            case 0:
                // Every branch recomputes updateChangedFlags(track_lines | 1); with track_lines 0
                // the value before adjustment is 1, with 8 it is 9.
                AlertSettingsFormKt.AlertSettingsSingleChannelFormPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.track_lines | 1));
                return Unit.INSTANCE;
            case 1:
                AlertSettingsFormKt.AlertSettingsMultiChannelFormPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.track_lines | 1));
                return Unit.INSTANCE;
            case 2:
                AlertSwitchListKt.AlertSwitchListPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.track_lines | 1));
                return Unit.INSTANCE;
            case 3:
                AlertTopBarKt.AlertSubTopBarPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.track_lines | 1));
                return Unit.INSTANCE;
            // Indices 3 and 4 render the same top bar, once in its regular preview and once in its
            // tablet preview.
            case 4:
                AlertTopBarKt.AlertSubTopBarTabletPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.track_lines | 1));
                return Unit.INSTANCE;
            case 5:
                IgniteTopToggleContentKt.AlertIgniteTopContentPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.track_lines | 1));
                return Unit.INSTANCE;
            // Index order differs from the row configuration numbers: 6 and 7 give configs 1 and
            // 2, but 8 gives config 6, 9 gives 4, 10 gives 3 and 11 gives 5.
            case 6:
                SingleAlertRowKt.SingleAlertRowConfig1Preview(composer, RecomposeScopeImplKt.updateChangedFlags(this.track_lines | 1));
                return Unit.INSTANCE;
            case 7:
                SingleAlertRowKt.SingleAlertRowConfig2Preview(composer, RecomposeScopeImplKt.updateChangedFlags(this.track_lines | 1));
                return Unit.INSTANCE;
            case 8:
                SingleAlertRowKt.SingleAlertRowConfig6Preview(composer, RecomposeScopeImplKt.updateChangedFlags(this.track_lines | 1));
                return Unit.INSTANCE;
            case 9:
                SingleAlertRowKt.SingleAlertRowConfig4Preview(composer, RecomposeScopeImplKt.updateChangedFlags(this.track_lines | 1));
                return Unit.INSTANCE;
            case 10:
                SingleAlertRowKt.SingleAlertRowConfig3Preview(composer, RecomposeScopeImplKt.updateChangedFlags(this.track_lines | 1));
                return Unit.INSTANCE;
            case 11:
                SingleAlertRowKt.SingleAlertRowConfig5Preview(composer, RecomposeScopeImplKt.updateChangedFlags(this.track_lines | 1));
                return Unit.INSTANCE;
            // Index 12 reaches a summary screen preview from the unnamed package rather than from
            // the alerts packages.
            case 12:
                SummaryScreenKt.SummaryScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.track_lines | 1));
                return Unit.INSTANCE;
            case 13:
                AlertPopUpDialogKt.AlertPopUpDialogPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.track_lines | 1));
                return Unit.INSTANCE;
            // Indices 14 to 21 cover account detail screens, bottom sheets and a dialog from the
            // accounts fragment package; 17 and 18 both come from the bottom sheets file.
            case 14:
                AccountDetailsGicInfoFragmentKt.AccountDetailsGicScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.track_lines | 1));
                return Unit.INSTANCE;
            case 15:
                AccountDetailsGicTransactionsFragmentKt.AccountDetailsGicTransactionsScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.track_lines | 1));
                return Unit.INSTANCE;
            case 16:
                AccountsDetailsGicCertificatesFragmentKt.MyGicsScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.track_lines | 1));
                return Unit.INSTANCE;
            case 17:
                GicBottomSheetsFragmentKt.InterestRateGicSheetPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.track_lines | 1));
                return Unit.INSTANCE;
            case 18:
                GicBottomSheetsFragmentKt.MaturityDetailsSheetPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.track_lines | 1));
                return Unit.INSTANCE;
            case 19:
                InfoDescriptionDialogKt.InfoDialogPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.track_lines | 1));
                return Unit.INSTANCE;
            case 20:
                SearchOptionsGicFragmentKt.SearchOptionsGicScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.track_lines | 1));
                return Unit.INSTANCE;
            case 21:
                ViewMoreDetailsGicFragmentKt.ViewMoreGicScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.track_lines | 1));
                return Unit.INSTANCE;
            // Index 22 calls AlertLandingHeaderContent directly, the only target here whose name
            // lacks the Preview suffix.
            case 22:
                AlertLandingScreenKt.AlertLandingHeaderContent(composer, RecomposeScopeImplKt.updateChangedFlags(this.track_lines | 1));
                return Unit.INSTANCE;
            // Indices 23 to 28 draw the preference confirmation and verification popups, the
            // landing, delivery channel and marketing screens, and the push notification popup.
            case 23:
                AlertPreferencesConfirmationPopupKt.AlertPreferencesConfirmationPopupPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.track_lines | 1));
                return Unit.INSTANCE;
            case 24:
                AlertPreferencesVerificationPopupKt.AlertPreferencesVerificationPopupPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.track_lines | 1));
                return Unit.INSTANCE;
            case 25:
                AlertsLandingScreenKt.AlertsLandingScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.track_lines | 1));
                return Unit.INSTANCE;
            case 26:
                DeliveryChannelScreenKt.DeliveryChannelScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.track_lines | 1));
                return Unit.INSTANCE;
            case 27:
                MarketingPreferencesScreenKt.MarketingPreferencesScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.track_lines | 1));
                return Unit.INSTANCE;
            case 28:
                PushNotificationPopupKt.PushNotificationPopupPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.track_lines | 1));
                return Unit.INSTANCE;
            // Index 29 has no case of its own and lands here, as does any negative index or any
            // index above 29, so such a value still draws SubtopicScreenPreview instead of
            // throwing.
            default:
                SubtopicScreenKt.SubtopicScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.track_lines | 1));
                return Unit.INSTANCE;
        }
    }
}
