/*
 * Bundles fifteen composable bodies into one Function2 type; the index given at construction
 * chooses which body invoke runs. Each body unpacks the Composer and the changed-flags int, and
 * skips to the group end when the low two bits are 2 and the composer allows skipping. Otherwise
 * it opens a trace section, usually calls one preview composable from the tiles package, and
 * closes the trace; indices 0 and 1 trace but draw nothing. The static fields hold one instance
 * for each index from 0 to 14, so callers can reuse them instead of constructing new ones.
 */
package tilepreview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.composeui.components.tiles.TileBannerKt;
import com.norledex.composeui.components.tiles.TileBannerListKt;
import com.norledex.composeui.components.tiles.TileContainerKt;
import com.norledex.composeui.components.tiles.TileIllustrationBannerKt;
import com.norledex.composeui.components.tiles.TileIllustrationKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TileComposableLambdas implements Function2 {

    /**
     * Selects the switch branch in invoke. It is set once at construction and is public. Any value
     * outside 0 to 13 falls to the default branch, which is the body used for 14.
     */
    public final int index;

    /**
     * Indices 0 and 1 are the two bodies that compose nothing. The remaining fields map 2 through
     * 14 one-to-one onto the switch branches below.
     */
    public static final TileComposableLambdas accountTileLambdaA = new TileComposableLambdas(0);
    public static final TileComposableLambdas accountTileLambdaB = new TileComposableLambdas(1);
    public static final TileComposableLambdas bannerWithoutIconSurfaceVariantPreview = new TileComposableLambdas(2);
    public static final TileComposableLambdas bannerWithTrailingAndLeadingIconSurfaceVariantPreview = new TileComposableLambdas(3);
    public static final TileComposableLambdas bannerWithTrailingAndLeadingIconPreview = new TileComposableLambdas(4);
    public static final TileComposableLambdas bannerWithoutTrailingAndLeadingIconPreview = new TileComposableLambdas(5);
    public static final TileComposableLambdas bannerWithoutTrailingIconPreview = new TileComposableLambdas(6);
    public static final TileComposableLambdas tileBannerListPreview = new TileComposableLambdas(7);
    public static final TileComposableLambdas tileBannerListTabletPreview = new TileComposableLambdas(8);
    public static final TileComposableLambdas tileIllustrationBannerPreview = new TileComposableLambdas(9);
    public static final TileComposableLambdas tileIllustrationGridViewPreview = new TileComposableLambdas(10);
    public static final TileComposableLambdas tileIllustrationPreview = new TileComposableLambdas(11);
    public static final TileComposableLambdas tileComponentPreview = new TileComposableLambdas(12);
    public static final TileComposableLambdas tileContainerLambdaA = new TileComposableLambdas(13);
    public static final TileComposableLambdas tileContainerLambdaB = new TileComposableLambdas(14);

    /**
     * Accepts any int without a range check. For example, new TileComposableLambdas(99) behaves
     * like tileContainerLambdaB, because 99 reaches the default branch.
     */
    public TileComposableLambdas(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Dispatch happens on every call, so one class serves as the composable lambda for all
        // fifteen bodies. Each branch casts its own arguments because Function2 passes them as
        // Object.
        switch (index) {
            case 0:
                // A ClassCastException is thrown here if the first argument is not a Composer or
                // the second is not a Number; every branch casts the same way.
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // This is the negation of the skip test: the body runs unless the low two bits
                // equal 2 and the composer is skipping. Flags whose low bits are 0, 1 or 3
                // therefore always run it.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-625247203, intValue, -1, "com.norledex.composeui.components.tiles.ComposableSingletons$AccountTileKt.lambda$-625247203.<anonymous> (AccountTile.kt:39)");
                    }
                    // Nothing is composed between start and end, so this body adds an empty trace
                    // section and no layout.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            // Same empty body as index 0, traced under a different key.
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1990822061, intValue2, -1, "com.norledex.composeui.components.tiles.ComposableSingletons$AccountTileKt.lambda$1990822061.<anonymous> (AccountTile.kt:38)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            // Index 2 draws the banner preview without a trailing icon on the surface-variant
            // color.
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) != 2 || !composer3.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1683292691, intValue3, -1, "com.norledex.composeui.components.tiles.ComposableSingletons$ComcibccomposeuicomponentstilesContainerTileBannersurfaceVariantwithouttrailingiconKt.lambda$-1683292691.<anonymous> (comcibccomposeuicomponentstilesContainerTileBannersurfaceVariantwithouttrailingicon.kt:14)");
                    }
                    // Passes 0 as the changed flags rather than forwarding intValue3. Branches 2
                    // through 12 all call their preview this way, with the composer and 0.
                    TileBannerKt.TitleBannerWithoutTrailingIconSurfaceVariantPreview(composer3, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            // Index 3 draws the surface-variant banner with both trailing and leading icons.
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                if ((intValue4 & 3) != 2 || !composer4.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1883150445, intValue4, -1, "com.norledex.composeui.components.tiles.ComposableSingletons$ComcibccomposeuicomponentstilesContainerTileBannersurfaceVariantwithtrailingandleadingiconKt.lambda$-1883150445.<anonymous> (comcibccomposeuicomponentstilesContainerTileBannersurfaceVariantwithtrailingandleadingicon.kt:15)");
                    }
                    TileBannerKt.TitleBannerWithTrailingAndLeadingIconSurfaceVariantPreview(composer4, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            // Index 4 draws the same two-icon banner on the plain surface color.
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Number) obj2).intValue();
                if ((intValue5 & 3) != 2 || !composer5.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1283578797, intValue5, -1, "com.norledex.composeui.components.tiles.ComposableSingletons$ComcibccomposeuicomponentstilesContainerTileBannersurfacewithtrailingandleadingiconKt.lambda$1283578797.<anonymous> (comcibccomposeuicomponentstilesContainerTileBannersurfacewithtrailingandleadingicon.kt:14)");
                    }
                    TileBannerKt.TitleBannerWithTrailingAndLeadingIconSurfacePreview(composer5, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            // Index 5 draws the banner with neither trailing nor leading icon.
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Number) obj2).intValue();
                if ((intValue6 & 3) != 2 || !composer6.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1131086733, intValue6, -1, "com.norledex.composeui.components.tiles.ComposableSingletons$ComcibccomposeuicomponentstilesContainerTileBannerwithouttrailingandleadingiconKt.lambda$1131086733.<anonymous> (comcibccomposeuicomponentstilesContainerTileBannerwithouttrailingandleadingicon.kt:14)");
                    }
                    TileBannerKt.TitleBannerWithoutTrailingAndLeadingIconPreview(composer6, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            // Index 6 draws the banner that lacks only the trailing icon.
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Number) obj2).intValue();
                if ((intValue7 & 3) != 2 || !composer7.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2134505325, intValue7, -1, "com.norledex.composeui.components.tiles.ComposableSingletons$ComcibccomposeuicomponentstilesContainerTileBannerwithouttrailingiconKt.lambda$2134505325.<anonymous> (comcibccomposeuicomponentstilesContainerTileBannerwithouttrailingicon.kt:14)");
                    }
                    TileBannerKt.TitleBannerWithoutTrailingIconPreview(composer7, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            // Indices 7 and 8 both draw from TileBannerListKt: here the list preview, and in the
            // next branch its tablet counterpart.
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue8 = ((Number) obj2).intValue();
                if ((intValue8 & 3) != 2 || !composer8.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(971859815, intValue8, -1, "com.norledex.composeui.components.tiles.ComposableSingletons$ComcibccomposeuicomponentstilesContainerTileIconGridViewKt.lambda$971859815.<anonymous> (comcibccomposeuicomponentstilesContainerTileIconGridView.kt:14)");
                    }
                    TileBannerListKt.TileBannerListPreview(composer8, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 8:
                Composer composer9 = (Composer) obj;
                int intValue9 = ((Number) obj2).intValue();
                if ((intValue9 & 3) != 2 || !composer9.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(955146091, intValue9, -1, "com.norledex.composeui.components.tiles.ComposableSingletons$ComcibccomposeuicomponentstilesContainerTileIconListTabletViewKt.lambda$955146091.<anonymous> (comcibccomposeuicomponentstilesContainerTileIconListTabletView.kt:14)");
                    }
                    TileBannerListKt.TileBannerListTabletPreview(composer9, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            // Indices 9 to 11 reach the illustration previews: this illustration banner, then the
            // grid view and single-illustration previews from TileIllustrationKt.
            case 9:
                Composer composer10 = (Composer) obj;
                int intValue10 = ((Number) obj2).intValue();
                if ((intValue10 & 3) != 2 || !composer10.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-752341705, intValue10, -1, "com.norledex.composeui.components.tiles.ComposableSingletons$ComcibccomposeuicomponentstilesContainerTileIllustrationBannerKt.lambda$-752341705.<anonymous> (comcibccomposeuicomponentstilesContainerTileIllustrationBanner.kt:14)");
                    }
                    TileIllustrationBannerKt.TileIllustrationBannerShowkasePreview(composer10, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 10:
                Composer composer11 = (Composer) obj;
                int intValue11 = ((Number) obj2).intValue();
                if ((intValue11 & 3) != 2 || !composer11.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1099448889, intValue11, -1, "com.norledex.composeui.components.tiles.ComposableSingletons$ComcibccomposeuicomponentstilesContainerTileIllustrationGridViewKt.lambda$1099448889.<anonymous> (comcibccomposeuicomponentstilesContainerTileIllustrationGridView.kt:14)");
                    }
                    // The grid-view and single-illustration previews are separate functions in
                    // TileIllustrationKt, so indices 10 and 11 do not share a body.
                    TileIllustrationKt.TileIllustrationGridViewShowKasePreview(composer11, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 11:
                Composer composer12 = (Composer) obj;
                int intValue12 = ((Number) obj2).intValue();
                if ((intValue12 & 3) != 2 || !composer12.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-452240369, intValue12, -1, "com.norledex.composeui.components.tiles.ComposableSingletons$ComcibccomposeuicomponentstilesContainerTileIllustrationKt.lambda$-452240369.<anonymous> (comcibccomposeuicomponentstilesContainerTileIllustration.kt:14)");
                    }
                    TileIllustrationKt.TileIllustrationShowKasePreview(composer12, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            // Index 12 calls TileComponentPreview from TileContainerKt, with no arguments beyond
            // the composer and 0.
            case 12:
                Composer composer13 = (Composer) obj;
                int intValue13 = ((Number) obj2).intValue();
                if ((intValue13 & 3) != 2 || !composer13.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1791800687, intValue13, -1, "com.norledex.composeui.components.tiles.ComposableSingletons$ComcibccomposeuicomponentstilesContainerTileKt.lambda$1791800687.<anonymous> (comcibccomposeuicomponentstilesContainerTile.kt:13)");
                    }
                    TileContainerKt.TileComponentPreview(composer13, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            // Index 13 and the default branch state the skip test in positive form. The outcome
            // matches the negated test used in the earlier branches.
            case 13:
                Composer composer14 = (Composer) obj;
                int intValue14 = ((Number) obj2).intValue();
                if ((intValue14 & 3) == 2 && composer14.getSkipping()) {
                    composer14.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1507808903, intValue14, -1, "com.norledex.composeui.components.tiles.ComposableSingletons$TileContainerKt.lambda$-1507808903.<anonymous> (TileContainer.kt:166)");
                    }
                    // Passes false with trailing ints 0 and 1. The default branch calls the same
                    // composable with 6 and 0, and both pairs are forwarded unchanged.
                    TileContainerKt.TileContainerPreviewVariant(false, composer14, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;

            // Reached by index 14 and by any index that no case above matches, including negative
            // values.
            default:
                Composer composer15 = (Composer) obj;
                int intValue15 = ((Number) obj2).intValue();
                if ((intValue15 & 3) == 2 && composer15.getSkipping()) {
                    composer15.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1604140858, intValue15, -1, "com.norledex.composeui.components.tiles.ComposableSingletons$TileContainerKt.lambda$1604140858.<anonymous> (TileContainer.kt:167)");
                    }
                    TileContainerKt.TileContainerPreviewVariant(false, composer15, 6, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
