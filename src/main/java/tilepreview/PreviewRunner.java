/*
 * Renders one Compose preview chosen by an integer kind, covering tile banners, banner and icon
 * lists, tile containers, illustrations and several alert settings components. Each instance is a
 * Function2 taking the composer and the changed flags, so one class stands in for thirty separate
 * preview callbacks. The stored flags, not the ones passed in, go to the chosen preview after
 * updateChangedFlags, and every branch returns Unit.
 */
package tilepreview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norledex.alerts.ui.components.AlertCategoryGroupKt;
import com.norledex.alerts.ui.components.AlertChannelCheckBoxRowKt;
import com.norledex.alerts.ui.components.AlertChannelRadioButtonBoxRowKt;
import com.norledex.alerts.ui.components.AlertChannelSwitchToggleRowKt;
import com.norledex.alerts.ui.components.AlertInsightsPreferenceKt;
import com.norledex.alerts.ui.components.AlertPopUpDialogKt;
import com.norledex.composeui.components.tiles.TileBannerKt;
import com.norledex.composeui.components.tiles.TileBannerListKt;
import com.norledex.composeui.components.tiles.TileContainerKt;
import com.norledex.composeui.components.tiles.TileIconListKt;
import com.norledex.composeui.components.tiles.TileIllustrationBannerKt;
import com.norledex.composeui.components.tiles.TileIllustrationKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewRunner implements Function2 {
    /**
     * Picks the preview. Values 0 to 28 map to specific previews, and any other value, including
     * negatives, renders the alert pop-up dialog preview.
     */
    public final int kind;
    /**
     * Holds the changed flags captured at creation. Bit 0 is always set before use, so 0 becomes 1
     * and 6 becomes 7, while values with bit 0 already set pass unchanged.
     */
    public final int flags;

    public PreviewRunner(int flags, int kind) {
        this.kind = kind;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.kind) {
            // Kinds 0 to 2 render three TileBanner previews.
            case 0:
                TileBannerKt.TitleBannerWithTrailingAndLeadingIconSurfaceVariantPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                TileBannerKt.TitleBannerWithoutTrailingIconPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                TileBannerKt.TitleBannerWithoutTrailingAndLeadingIconPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            // Kinds 3 and 4 render the banner list, 3 in its tablet form.
            case 3:
                TileBannerListKt.TileBannerListTabletPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 4:
                TileBannerListKt.TileBannerListPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            // Kind 5 renders the tile container preview; kinds 6 and 7 render the icon list, 6 in
            // tablet form.
            case 5:
                TileContainerKt.TileComponentPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 6:
                TileIconListKt.TileIconListTabletPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 7:
                TileIconListKt.TileIconListPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            // Kinds 8 to 10 use the Showkase previews of the illustration banner, the single
            // illustration and the illustration grid.
            case 8:
                TileIllustrationBannerKt.TileIllustrationBannerShowkasePreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 9:
                TileIllustrationKt.TileIllustrationShowKasePreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 10:
                TileIllustrationKt.TileIllustrationGridViewShowKasePreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            // Kinds 11 to 14 cover the alert category group: with a switch, without one, the
            // tablet layout, and a single item with a switch.
            case 11:
                AlertCategoryGroupKt.AlertCategoryGroupWithSwitchPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 12:
                AlertCategoryGroupKt.AlertCategoryGroupWithoutSwitchPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 13:
                AlertCategoryGroupKt.AlertCategoryGroupTabletPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 14:
                AlertCategoryGroupKt.AlertCategoryGroupWithSwitchSingleiTEMPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            // Kinds 15 to 20 render six checkbox row previews of an alert channel.
            case 15:
                AlertChannelCheckBoxRowKt.AlertChannelCheckboxRowAlwaysOnPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 16:
                AlertChannelCheckBoxRowKt.AlertChannelCheckboxRowOffWithUserInfoPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 17:
                AlertChannelCheckBoxRowKt.AlertChannelCheckboxRowOffDisabledPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 18:
                AlertChannelCheckBoxRowKt.AlertChannelCheckboxRowOnWithUserInfoPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 19:
                AlertChannelCheckBoxRowKt.AlertChannelCheckboxRowOnDisabledPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 20:
                AlertChannelCheckBoxRowKt.AlertChannelCheckboxRowAddUserInfoPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            // Kinds 21 to 23 render radio button rows, and kinds 24 to 27 render switch toggle
            // rows.
            case 21:
                AlertChannelRadioButtonBoxRowKt.AlertChannelRadioButtonRowMissingUserInfoPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 22:
                AlertChannelRadioButtonBoxRowKt.AlertChannelRadioButtonRowDefaultPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 23:
                AlertChannelRadioButtonBoxRowKt.AlertChannelRadioButtonRowAlwaysOnPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 24:
                AlertChannelSwitchToggleRowKt.AlertChannelSwitchToggleRowDisabledPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 25:
                AlertChannelSwitchToggleRowKt.AlertChannelSwitchToggleRowUnconfigurablePreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 26:
                AlertChannelSwitchToggleRowKt.AlertChannelSwitchToggleRowPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 27:
                AlertChannelSwitchToggleRowKt.AlertChannelSwitchToggleRowMandatoryPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            // Kind 28, the insights preference preview, is the last explicit case.
            case 28:
                AlertInsightsPreferenceKt.AlertInsightsPreferencePreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            // The default covers every remaining int, so an unexpected kind still renders a
            // preview instead of failing.
            default:
                AlertPopUpDialogKt.AlertPopUpDialogPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
