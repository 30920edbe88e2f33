/*
 * Wraps preview bodies from tilepreview as plain composable lambdas for the tile previews. sample
 * takes an object callable with a composer and a changed flag. It returns a lambda that, when
 * composed, invokes that object with currentComposer and 0. Each property is created once, when
 * this file's properties are initialised, and runs its body only when the lambda is composed. Some
 * bodies come from a shared INSTANCE singleton, the rest from a new instance created for that
 * property.
 */
package com.norledex.composeui.components.tiles

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import tilepreview.IllustrationBannerContent
import tilepreview.LostStolenCardLargeIconTileBannerWithLink
import tilepreview.LostStolenCardTileBanner
import tilepreview.LostStolenCardTileBannerWithLink
import tilepreview.MoveMoneyChevronTileBanner
import tilepreview.MoveMoneyIconTileBanner
import tilepreview.MoveMoneyNoIconTileBanner
import tilepreview.MoveMoneyTextOnlyTileBanner
import tilepreview.MoveMoneyTileBanner
import tilepreview.PlansInsightsTileBanner
import tilepreview.TileBannerListPreview
import tilepreview.TileBannerListThreeTilesPreview
import tilepreview.TileBannerListTwoTilesAltPreview
import tilepreview.TileBannerListTwoTilesPreview
import tilepreview.TileBannerLostStolenPreview
import tilepreview.TileBannerMoveMoneyPreview
import tilepreview.TileBannerMyPlansPreview
import tilepreview.TileIconListThreeTilesPreview
import tilepreview.TileIconListTwoTilesAltPreview
import tilepreview.TileIconListTwoTilesPreview
import tilepreview.TileIconListTwoTilesThirdPreview

/**
 * The sample contents the tile previews show side by side, each drawn by its preview body in
 * tilepreview (in the order the previews list them).
 */
private fun sample(body: Function2<Any?, Any?, Any?>): @Composable () -> Unit = { body.invoke(currentComposer, 0) }

/**
 * Banner samples come in first and second pairs, grouped by the trailing, leading, surface and
 * link variant in the property name. The class passed decides what is drawn, so swapping a sample
 * means changing the class, not the name.
 */
internal val bannerSampleNoTrailingFirst = sample(TileBannerMoveMoneyPreview.INSTANCE)
internal val bannerSampleNoTrailingSecond = sample(MoveMoneyTextOnlyTileBanner())
internal val bannerSampleNoTrailingLeadingFirst = sample(MoveMoneyChevronTileBanner())
internal val bannerSampleNoTrailingLeadingSecond = sample(MoveMoneyNoIconTileBanner())
internal val bannerSampleTrailingLeadingSurfaceFirst = sample(MoveMoneyIconTileBanner())
internal val bannerSampleTrailingLeadingSurfaceSecond = sample(MoveMoneyTileBanner())
internal val bannerSampleTrailingLeadingSurfaceVariantFirst = sample(PlansInsightsTileBanner())
internal val bannerSampleTrailingLeadingSurfaceVariantSecond = sample(TileBannerMyPlansPreview.INSTANCE)
internal val bannerSampleNoTrailingSurfaceVariantFirst = sample(LostStolenCardTileBanner())
internal val bannerSampleNoTrailingSurfaceVariantSecond = sample(TileBannerLostStolenPreview.INSTANCE)
internal val bannerSampleLinkNoTrailingSurfaceVariantFirst = sample(LostStolenCardTileBannerWithLink())
internal val bannerSampleLinkNoTrailingSurfaceVariantSecond = sample(LostStolenCardLargeIconTileBannerWithLink())

/**
 * Banner list samples: one pair for the list preview, and a tablet pair that opens with the
 * three-tile list.
 */
internal val bannerListPreviewFirst = sample(TileBannerListPreview())
internal val bannerListPreviewSecond = sample(TileBannerListTwoTilesAltPreview())
internal val bannerListTabletFirst = sample(TileBannerListThreeTilesPreview())
internal val bannerListTabletSecond = sample(TileBannerListTwoTilesPreview())

/**
 * Icon list samples: a default and three variants, each a two-tile or three-tile list body.
 */
internal val tileIconListSampleDefault = sample(TileIconListTwoTilesAltPreview())
internal val tileIconListSampleVariantB = sample(TileIconListTwoTilesThirdPreview())
internal val tileIconListSampleVariantC = sample(TileIconListThreeTilesPreview())
internal val tileIconListSampleVariantD = sample(TileIconListTwoTilesPreview())

/**
 * The only illustration banner sample uses the shared IllustrationBannerContent instance.
 */
internal val tileIllustrationBannerSample = sample(IllustrationBannerContent.INSTANCE)
