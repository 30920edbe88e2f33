package com.norledex.composeui.components.tiles

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.norledex.composeui.components.showkase.ShowKasePreview
import tilepreview.TileBannerContent
import tilepreview.TileBannerWithLinkContent

/**
 * This is a Composable view that contains a [TileContent].
 *
 * Simple main container to use where you just pass the specific [TileContent] to get built.
 *
 * **Note:** It is recommended to use [TileContainer] instead when you want to build
 * more customisable containers.
 *
 * @param modifier Used to provide customisation or layout configuration to the TileBanner
 * @param dragDropEnabled [Boolean] based on this the drag events will be handled for this tile specifically.
 * @param backgroundColor Background color passed on to the [TileContainer].
 * @param bannerData The data to be built for the TileBanner
 * @param onClickBanner Action to be performed when the banner is clicked
 *
 */
@Composable
@JvmName("TileBanner_T042LqI")
fun TileBanner(
    modifier: Modifier = Modifier,
    dragDropEnabled: Boolean = true,
    backgroundColor: Color,
    bannerData: BannerData,
    onClickBanner: () -> Unit
) {
    // The same dragDropEnabled value goes to both the container and the content, so the tile's
    // drag handling and its content always receive the same setting.
    TileContainer(
        modifier = modifier,
        backgroundColor = backgroundColor,
        onClick = { onClickBanner() }
    ) {
        // bannerData is passed as is. The content composable decides what to show from it, such as
        // the leading and trailing icons the previews vary.
        TileBannerContent(
            banner = bannerData,
            prefersSurface = dragDropEnabled,
        ).invoke()
    }
}

/**
 * This is a Composable view that contains a [TileBannerWithLinkContent].
 *
 * Simple main container to use where you just pass the specific [TileBannerWithLinkContent] to get built.
 *
 * **Note:** It is recommended to use [TileContainer] instead when you want to build
 * more customisable containers.
 *
 * @param modifier Used to provide customisation or layout configuration to the TileBannerWithLink
 * @param dragDropEnabled [Boolean] based on this the drag events will be handled for this tile specifically.
 * @param backgroundColor Background color passed on to the [TileContainer].
 * @param bannerData The data to be built for the TileBannerWithLink
 * @param onClickBanner Should be passed in to perform the link navigation.
 *
 */
@Composable
@JvmName("TileBannerWithLink_T042LqI")
fun TileBannerWithLink(
    modifier: Modifier = Modifier,
    dragDropEnabled: Boolean = true,
    backgroundColor: Color,
    bannerData: BannerData,
    onClickBanner: (() -> Unit)? = null
) {
    // onClickBanner is optional here, unlike in TileBanner. Without a callback the tile still
    // takes a click handler, but the click does nothing.
    TileContainer(
        modifier = modifier,
        backgroundColor = backgroundColor,
        onClick = { onClickBanner?.invoke() }
    ) {
        TileBannerWithLinkContent(
            banner = bannerData,
            prefersSurface = dragDropEnabled,
        ).invoke()
    }
}

/**
 * Each preview passes two samples to ShowKasePreview, so both variants of a style render together
 * for comparison.
 */
@Composable
@Preview(group = "Container", name = "Tile Banner without trailing icon")
fun TitleBannerWithoutTrailingIconPreview() {
    ShowKasePreview(bannerSampleNoTrailingFirst, bannerSampleNoTrailingSecond)
}

@Composable
@Preview(group = "Container", name = "Tile Banner without trailing and leading icon")
fun TitleBannerWithoutTrailingAndLeadingIconPreview() {
    ShowKasePreview(bannerSampleNoTrailingLeadingFirst, bannerSampleNoTrailingLeadingSecond)
}

/**
 * The surface and surfaceVariant previews differ in the background colour their sample data
 * carries, while the icon layout is the same.
 */
@Composable
@Preview(group = "Container", name = "Tile Banner(surface) with trailing and leading icon")
fun TitleBannerWithTrailingAndLeadingIconSurfacePreview() {
    ShowKasePreview(bannerSampleTrailingLeadingSurfaceFirst, bannerSampleTrailingLeadingSurfaceSecond)
}

@Composable
@Preview(group = "Container", name = "Tile Banner(surfaceVariant) with trailing and leading icon")
fun TitleBannerWithTrailingAndLeadingIconSurfaceVariantPreview() {
    ShowKasePreview(bannerSampleTrailingLeadingSurfaceVariantFirst, bannerSampleTrailingLeadingSurfaceVariantSecond)
}

@Composable
@Preview(group = "Container", name = "Tile Banner(surfaceVariant) without trailing icon")
fun TitleBannerWithoutTrailingIconSurfaceVariantPreview() {
    ShowKasePreview(bannerSampleNoTrailingSurfaceVariantFirst, bannerSampleNoTrailingSurfaceVariantSecond)
}

@Composable
@Preview(group = "Container", name = "Tile Banner(surfaceVariant) without trailing icon")
fun TitleBannerWithLinkAndWithoutTrailingIconSurfaceVariantPreview() {
    ShowKasePreview(
        bannerSampleLinkNoTrailingSurfaceVariantFirst, bannerSampleLinkNoTrailingSurfaceVariantSecond
    )
}
