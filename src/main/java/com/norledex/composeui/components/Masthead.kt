/*
 * Builds the app's top bar and the small controls placed in it. Masthead picks between a Material3
 * CenterAlignedTopAppBar and the local AppBar surface, then fills it with three things: a
 * navigation slot, a title block from TitleTopBarHome or a logo chosen by getMastheadLogoImage,
 * and trailing content. BackButton, HamburgerMenuButton and ProfileIcon are icon buttons that each
 * request focus when first composed, while ActionIcon does not. Colours, sizes and text styles
 * come from BankingTheme and MaterialTheme.spacing, so every control is tinted with the masthead
 * text colour. The preview functions at the end each pass two Masthead configurations to
 * ShowKasePreview.
 */
package com.norledex.composeui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.MarqueeAnimationMode
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.norledex.composeui.R
import com.norledex.composeui.components.showkase.ShowKasePreview
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing
import androidx.compose.material3.LocalTextStyle as Material3LocalTextStyle

/**
 * Trailing icon button with no focus request. The sizeRef4 start padding separates it from its
 * neighbour, and the outer sizeRef44 size sets the touch target while the drawable is drawn at
 * sizeRef24. It is tinted with the masthead text colour so it matches the title.
 * contentDescription is passed through unchanged, so null leaves the icon without a spoken label.
 */
@Composable
fun ActionIcon(
    modifier: Modifier = Modifier,
    @DrawableRes iconResId: Int,
    contentDescription: String?,
    onClick: () -> Unit,
) {
    IconButton(
        modifier =
            modifier
                .padding(
                    start = MaterialTheme.spacing.generic.sizeRef4,
                ).size(MaterialTheme.spacing.generic.sizeRef44)
                .focusable(),
        onClick = onClick,
    ) {
        Icon(
            painter = painterResource(id = iconResId),
            contentDescription = contentDescription,
            tint = BankingTheme.colors.mastheadText,
            modifier = Modifier.size(MaterialTheme.spacing.generic.sizeRef24),
        )
    }
}

/**
 * Back arrow button that takes input focus as soon as it enters composition, so focus starts on it
 * when a screen using this masthead opens. Its label comes from a string resource, and only the
 * click action is left to the caller.
 */
@Composable
fun BackButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered so the same requester instance is attached through the modifier and used by the
    // effect below across recompositions.
    val focusRequester = remember { FocusRequester() }
    IconButton(
        modifier =
            modifier
                .focusRequester(focusRequester)
                .focusable()
                .size(MaterialTheme.spacing.generic.sizeRef44),
        onClick = onClick,
    ) {
        // Keyed on Unit, the effect runs once each time the button enters composition, not on
        // every recomposition. It runs after the composition is applied, when the requester is
        // already attached to the IconButton modifier, which requestFocus needs.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
        Icon(
            painter = painterResource(id = R.drawable.ic_back),
            contentDescription = stringResource(id = R.string.cd_back_button),
            tint = BankingTheme.colors.mastheadText,
            modifier = Modifier.size(MaterialTheme.spacing.generic.sizeRef24),
        )
    }
}

/**
 * Same focus-on-entry pattern as BackButton, with the hamburger drawable and its own content
 * description; what a click does is left entirely to onClick.
 */
@Composable
fun HamburgerMenuButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    val focusRequester = remember { FocusRequester() }
    IconButton(
        modifier =
            modifier
                .focusRequester(focusRequester)
                .focusable()
                .size(MaterialTheme.spacing.generic.sizeRef44),
        onClick = onClick,
    ) {
        // As in BackButton, this fires once per entry into composition.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
        Icon(
            painter = painterResource(id = R.drawable.ic_hamburger),
            contentDescription = stringResource(id = R.string.cd_hamburger_menu_button),
            tint = BankingTheme.colors.mastheadText,
            modifier = Modifier.size(MaterialTheme.spacing.generic.sizeRef24),
        )
    }
}

/**
 * Slot roles: navigationIcon is drawn first, and title is the main text. actions is drawn beneath
 * the title inside TitleTopBarHome, not at the end of the bar, and content is the trailing
 * RowScope slot. modifier, elevation, isImperial and isPrivateWealth are read only in the custom
 * AppBar branch. Example: CENTER with title "Hello" takes the Material3 branch, while CENTER with
 * title "  " falls to the custom bar and, the title being blank, shows the logo.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("Masthead_V_95POc")
fun Masthead(
    modifier: Modifier = Modifier,
    navigationIcon: (@Composable () -> Unit)? = null,
    title: String? = null,
    actions: (@Composable () -> Unit)? = null,
    alignment: TitleAlignment = TitleAlignment.START,
    content: @Composable RowScope.() -> Unit = {},
    elevation: Dp = MaterialTheme.spacing.generic.sizeRef0,
    isImperial: Boolean? = null,
    isPrivateWealth: Boolean? = null,
) {
    // Read once and used by both branches, so either bar gets the same masthead background.
    val containerColor = BankingTheme.colors.mastheadBackground
    // A centred, non-blank title uses the Material3 CenterAlignedTopAppBar; every other
    // layout is drawn by the custom AppBar below.
    if (alignment == TitleAlignment.CENTER && title != null && title.isNotBlank()) {
        // Starts from the Material3 defaults and replaces only the container colour, so the other
        // colours in the set stay as the library defines them.
        val colors =
            TopAppBarDefaults.topAppBarColors().copy(
                containerColor = containerColor,
            )
        // The slots are crossed here. The Material3 title slot receives TitleTopBarHome with
        // actions under the title, and Masthead's RowScope content becomes the bar's actions, so
        // it sits at the end as in the custom branch. The navigation lambda is wrapped so a null
        // navigationIcon yields an empty slot.
        CenterAlignedTopAppBar(
            title = {
                TitleTopBarHome(
                    title = title,
                    content = actions,
                    alignment = alignment,
                )
            },
            navigationIcon = { navigationIcon?.invoke() },
            actions = content,
            colors = colors,
        )
    } else {
        // Inner padding for the custom bar: sizeRef4 on each side and sizeRef10 top and bottom,
        // applied inside the Surface by AppBar.
        val padding =
            PaddingValues(
                horizontal = MaterialTheme.spacing.generic.sizeRef4,
                vertical = MaterialTheme.spacing.generic.sizeRef10,
            )

        // defaultMinSize sets sizeRef64 only as a floor, so the bar can grow taller when the title
        // block also carries a supporting line instead of clipping it.
        AppBar(
            shape = RectangleShape,
            modifier = modifier.defaultMinSize(minHeight = MaterialTheme.spacing.generic.sizeRef64),
            containerColor = containerColor,
            elevation = elevation,
            padding = padding,
        ) {
            // A Row measures its weighted children last, so content() is measured first. The
            // weighted title row then takes all remaining width, which pushes content() to the end
            // edge.
            Row(
                modifier = modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // The weight also bounds the title's width, giving the marquee in TitleTopBarHome
                // a finite width to scroll a long title within.
                Row(
                    modifier = Modifier.weight(1f),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    navigationIcon?.invoke()

                    // Null, empty or whitespace-only titles show the logo instead. In that case
                    // actions is not drawn, because it is only rendered through TitleTopBarHome.
                    if (title.isNullOrBlank()) {
                        // The logo has no content description. The width is read from the current
                        // Configuration, so it is re-read on configuration changes such as
                        // rotation. Because the leading flag is passed as true, only the width and
                        // the two Boolean flags decide the drawable.
                        Image(
                            painter =
                                painterResource(
                                    id =
                                        getMastheadLogoImage(
                                            screenWidth = LocalConfiguration.current.screenWidthDp.dp,
                                            isCibc = true,
                                            isImperial = isImperial,
                                            isPrivateWealth = isPrivateWealth,
                                        ),
                                ),
                            contentDescription = null,
                        )
                    } else {
                        TitleTopBarHome(
                            title = title,
                            content = actions,
                            alignment = alignment,
                        )
                    }
                }

                // Trailing slot, drawn after the weighted row so it lands at the end edge.
                content()
            }
        }
    }
}

/**
 * Avatar built from layers in one Box. An IconButton with a Person glyph supplies the hit area,
 * focus and content description. Either a circular remote image or the initials text is drawn
 * centred over it as a sibling of the button.
 */
@Composable
fun ProfileIcon(
    modifier: Modifier = Modifier,
    initials: String,
    imageUrl: String?,
    contentDescription: String?,
    onClick: () -> Unit,
) {
    // With an image, the glyph under the photo is tinted with the theme background colour. Without
    // one, it takes the secondary colour and sits beneath the initials.
    val backgroundColor =
        if (imageUrl != null) {
            BankingTheme.colors.background
        } else {
            BankingTheme.colors.secondary
        }

    // The Box fixes the avatar at sizeRef44 with a sizeRef4 start gap; each child sets
    // align(Center), which overrides the TopStart default.
    Box(
        modifier =
            modifier
                .padding(start = MaterialTheme.spacing.generic.sizeRef4)
                .size(MaterialTheme.spacing.generic.sizeRef44),
        contentAlignment = Alignment.TopStart,
    ) {
        // Remembered for the same reason as in BackButton: the effect must target the instance
        // attached to the button.
        val focusRequester = remember { FocusRequester() }

        // 1. The "Base" Button (provides the hit area)
        IconButton(
            modifier =
                modifier
                    .align(Alignment.Center)
                    .focusRequester(focusRequester)
                    .focusable(),
            onClick = onClick,
        ) {
            // Requests focus once per entry into composition, after the requester is attached.
            LaunchedEffect(Unit) {
                focusRequester.requestFocus()
            }
            Icon(
                imageVector = Icons.Default.Person,
                contentDescription = contentDescription,
                tint = backgroundColor,
                modifier = Modifier.size(MaterialTheme.spacing.generic.sizeRef32),
            )
        }

        // 2. The "Content" (The Image OR the Initials)
        if (imageUrl != null) {
            // Coil loads the URL asynchronously through a painter remembered across
            // recompositions. The image is sized to sizeRef32, the same size as the glyph, and
            // clipped to a circle. Crop fills that circle without letterboxing non-square photos.
            Image(
                painter = rememberAsyncImagePainter(imageUrl),
                contentDescription = null, // handled by icon above
                modifier =
                    modifier
                        .align(Alignment.Center)
                        .size(MaterialTheme.spacing.generic.sizeRef32)
                        .clip(CircleShape),
                contentScale = ContentScale.Crop,
            )
        } else {
            // The initials use a fixed font scale from the theme.
            CompositionLocalProvider(
                LocalDensity provides
                    Density(
                        density =
                            LocalDensity.current.density,
                        fontScale =
                            MaterialTheme.spacing.fractions.floatRef1,
                    ),
            ) {
                // Only fontScale is replaced and density is copied from the current value, so dp
                // sizes in this subtree are unchanged and only sp text such as the initials
                // ignores the user's font size setting. An empty initials string draws nothing,
                // leaving just the secondary-tinted glyph.
                Text(
                    text = initials,
                    modifier = modifier.align(Alignment.Center),
                )
            }
        }
    }
}

/**
 * Generic bar container: a Material Surface supplies colour, shape and shadow elevation. The
 * caller's modifier, full width and padding go on the inner Row rather than the Surface, so
 * constraints such as Masthead's minimum height act on the Row. Children are centred vertically
 * and spread with SpaceBetween, so two children land at opposite ends.
 */
@Composable
fun AppBar(
    modifier: Modifier,
    containerColor: Color,
    elevation: Dp,
    padding: PaddingValues,
    shape: Shape,
    content: @Composable () -> Unit,
) {
    Surface(
        shape = shape,
        color = containerColor,
        elevation = elevation,
    ) {
        Row(
            modifier =
                modifier
                    .fillMaxWidth()
                    .padding(padding),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            content()
        }
    }
}

/**
 * Title block used by both Masthead branches. alignment sets the Column's horizontal alignment.
 * modifier is applied only to the title Text, not to the Column, and the title always uses the
 * heading style in the masthead text colour.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TitleTopBarHome(
    title: String,
    content: (@Composable () -> Unit)?,
    alignment: TitleAlignment,
    modifier: Modifier = Modifier,
) {
    // The when is used as a value and has no else, so any new TitleAlignment value will not
    // compile until it gets a branch here.
    val horizontalAlignment =
        when (alignment) {
            TitleAlignment.START -> Alignment.Start
            TitleAlignment.CENTER -> Alignment.CenterHorizontally
        }
    // Compose the title block as a column so optional `content` (subtitles, hints,
    // or other supporting UI) can be rendered below the primary title.
    Column(
        modifier =
            if (content != null) {
                // When `content` is provided make descendants merged so a single accessibility
                // node is emitted.
                Modifier.semantics(mergeDescendants = true) { }
            } else {
                // Without supporting content, the title alone is marked as a heading so screen
                // readers can navigate to it; the sizeRef4 start gap is added only in this case.
                Modifier
                    .padding(start = MaterialTheme.spacing.generic.sizeRef4)
                    .semantics { heading() }
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = horizontalAlignment,
    ) {
        // maxLines 1 plus basicMarquee means a title wider than its bounds scrolls horizontally
        // instead of wrapping. Immediately starts the animation without waiting for focus, and a
        // title that fits does not move.
        Text(
            text = title,
            modifier = modifier.basicMarquee(animationMode = MarqueeAnimationMode.Immediately),
            color = BankingTheme.colors.mastheadText,
            maxLines = 1,
            style = BankingTheme.typography.heading,
        )
        // Both the Material and Material3 LocalTextStyle are provided, so a Text from either
        // library inside content inherits bodySmall in the masthead text colour. A Text that sets
        // its own color, as in the secondary-title preview, still overrides that colour.
        content?.let {
            val style =
                BankingTheme.typography.bodySmall.copy(
                    color = BankingTheme.colors.mastheadText,
                )
            CompositionLocalProvider(
                Material3LocalTextStyle provides style,
                LocalTextStyle provides style,
            ) {
                it()
            }
        }
    }
}

/**
 * Chooses a logo drawable without reading any composition state. Below 380 dp, or when the leading
 * flag is false, the default logo is returned whatever the other flags say. At 380 dp or wider,
 * the imperial flag is checked before the private wealth flag, and null counts as false. For
 * example, 412 dp with both flags true gives imperial_service_logo, 360 dp with imperial true
 * gives default_logo, and 400 dp with imperial null and private wealth true gives
 * private_wealth_logo.
 */
@DrawableRes
fun getMastheadLogoImage(
    screenWidth: Dp,
    isCibc: Boolean,
    isImperial: Boolean?,
    isPrivateWealth: Boolean?,
): Int {
    return when {
        isCibc && screenWidth >= 380.dp -> {
            when {
                isImperial == true -> R.drawable.imperial_service_logo
                isPrivateWealth == true -> R.drawable.private_wealth_logo
                else -> R.drawable.default_logo
            }
        }

        else -> R.drawable.default_logo
    }
}

/**
 * Default pair: hamburger navigation with a start-aligned title, first alone, then with a
 * ProfileIcon drawn under the title through actions. imageUrl is null, so the initials path is
 * shown.
 */
@Composable
@Preview(group = "Masthead", name = "Masthead Default")
fun MastheadShowkasePreview() {
    // The Context resolves string resources directly inside the preview lambdas.
    val context = androidx.compose.ui.platform.LocalContext.current
    ShowKasePreview(
        {
            Masthead(
                navigationIcon = { HamburgerMenuButton(onClick = {}) },
                title = "Hello",
            )
        },
        {
            Masthead(
                navigationIcon = { HamburgerMenuButton(onClick = {}) },
                title = "Hello",
                actions = {
                    ProfileIcon(
                        initials = context.getString(R.string.profile_icon_initials),
                        imageUrl = null,
                        contentDescription = "Profile",
                        onClick = {},
                    )
                },
            )
        },
    )
}

/**
 * Imperial pair, matching the default pair but passing isImperial true alongside the title.
 */
@Composable
@Preview(group = "Masthead", name = "Masthead Imperial")
fun MastheadShowkaseImperialPreview() {
    val context = androidx.compose.ui.platform.LocalContext.current
    ShowKasePreview(
        {
            Masthead(
                navigationIcon = { HamburgerMenuButton(onClick = {}) },
                title = "Acme Launch",
                isImperial = true,
            )
        },
        {
            Masthead(
                navigationIcon = { HamburgerMenuButton(onClick = {}) },
                title = "Acme Launch",
                actions = {
                    ProfileIcon(
                        initials = context.getString(R.string.profile_icon_initials),
                        imageUrl = null,
                        contentDescription = "Profile",
                        onClick = {},
                    )
                },
                isImperial = true,
            )
        },
    )
}

/**
 * Private wealth pair, matching the default pair but passing isPrivateWealth true alongside the
 * title.
 */
@Composable
@Preview(group = "Masthead", name = "Masthead Private Wealth")
fun MastheadShowkasePrivateWealthPreview() {
    val context = androidx.compose.ui.platform.LocalContext.current
    ShowKasePreview(
        {
            Masthead(
                navigationIcon = { HamburgerMenuButton(onClick = {}) },
                title = "Private Wealth",
                isPrivateWealth = true,
            )
        },
        {
            Masthead(
                navigationIcon = { HamburgerMenuButton(onClick = {}) },
                title = "Private Wealth",
                actions = {
                    ProfileIcon(
                        initials = context.getString(R.string.profile_icon_initials),
                        imageUrl = null,
                        contentDescription = "Profile",
                        onClick = {},
                    )
                },
                isPrivateWealth = true,
            )
        },
    )
}

/**
 * Long-title pair with an inline back arrow IconButton in place of BackButton, so no focus request
 * is made. The title exceeds the weighted row and scrolls through the marquee in TitleTopBarHome.
 */
@Composable
@Preview(group = "Masthead", name = "Masthead Long Title")
fun MastheadShowkaseLongTitlePreview() {
    val context = androidx.compose.ui.platform.LocalContext.current
    ShowKasePreview(
        {
            Masthead(
                navigationIcon = {
                    IconButton(onClick = { }) {
                        Icon(
                            imageVector = Icons.Default.ArrowBack,
                            contentDescription = "Back",
                            tint = BankingTheme.colors.mastheadText,
                        )
                    }
                },
                title = "A Very Long Title That Should Be Truncated with Ellipsis so it does not disturb anything in the UI",
            )
        },
        {
            Masthead(
                navigationIcon = {
                    IconButton(onClick = { }) {
                        Icon(
                            imageVector = Icons.Default.ArrowBack,
                            contentDescription = "Back",
                            tint = BankingTheme.colors.mastheadText,
                        )
                    }
                },
                title = "A Very Long Title That Should Be Truncated with Ellipsis so it does not disturb anything in the UI",
                actions = {
                    ProfileIcon(
                        initials = context.getString(R.string.profile_icon_initials),
                        imageUrl = null,
                        contentDescription = "Profile",
                        onClick = {},
                    )
                },
            )
        },
    )
}

/**
 * First variant has no actions; the second adds the profile icon under the title for comparison.
 */
@Composable
@Preview(group = "Masthead", name = "Masthead No Action Icons")
fun MastheadShowkaseNoActionIconsPreview() {
    val context = androidx.compose.ui.platform.LocalContext.current
    ShowKasePreview(
        {
            Masthead(
                navigationIcon = { HamburgerMenuButton(onClick = {}) },
                title = "Hello",
            )
        },
        {
            Masthead(
                navigationIcon = { HamburgerMenuButton(onClick = {}) },
                title = "Hello",
                actions = {
                    ProfileIcon(
                        initials = context.getString(R.string.profile_icon_initials),
                        imageUrl = null,
                        contentDescription = "Profile",
                        onClick = {},
                    )
                },
            )
        },
    )
}

/**
 * navigationIcon is omitted, so its null invoke draws nothing and the title starts right after the
 * bar's horizontal padding.
 */
@Composable
@Preview(group = "Masthead", name = "Masthead No Hamburger Menu")
fun MastheadShowkaseNoHamburgerMenuPreview() {
    val context = androidx.compose.ui.platform.LocalContext.current
    ShowKasePreview(
        {
            Masthead(
                title = "Hello",
            )
        },
        {
            Masthead(
                title = "Hello",
                actions = {
                    ProfileIcon(
                        initials = context.getString(R.string.profile_icon_initials),
                        imageUrl = null,
                        contentDescription = "Profile",
                        onClick = {},
                    )
                },
            )
        },
    )
}

/**
 * No title is given, so the custom bar shows the logo from getMastheadLogoImage. In the second
 * variant, the ProfileIcon passed as actions is not drawn, since actions only appear beneath a
 * title.
 */
@Composable
@Preview(group = "Masthead", name = "Masthead One Action Icon")
fun MastheadShowkaseOneActionIconPreview() {
    val context = androidx.compose.ui.platform.LocalContext.current
    ShowKasePreview(
        {
            Masthead(
                navigationIcon = { HamburgerMenuButton(onClick = {}) },
            )
        },
        {
            Masthead(
                navigationIcon = { HamburgerMenuButton(onClick = {}) },
                actions = {
                    ProfileIcon(
                        initials = context.getString(R.string.profile_icon_initials),
                        imageUrl = null,
                        contentDescription = "Profile",
                        onClick = {},
                    )
                },
            )
        },
    )
}

/**
 * A centred, non-blank title selects CenterAlignedTopAppBar. Both variants are identical, with
 * BackButton taking focus on entry.
 */
@Composable
@Preview(group = "Masthead", name = "Masthead with back button and centred title")
fun MastheadShowKaseBackButtonCentredTitlePreview() {
    val context = androidx.compose.ui.platform.LocalContext.current
    ShowKasePreview(
        {
            Masthead(
                navigationIcon = { BackButton(onClick = {}) },
                title = context.getString(R.string.masthead_profile_settings),
                actions = null,
                alignment = TitleAlignment.CENTER,
            )
        },
        {
            Masthead(
                navigationIcon = { BackButton(onClick = {}) },
                title = context.getString(R.string.masthead_profile_settings),
                actions = null,
                alignment = TitleAlignment.CENTER,
            )
        },
    )
}

@Composable
@Preview(group = "Masthead", name = "Masthead with back button, centred title, and action button")
fun MastheadShowKaseBackButtonCentredTitleOneActionPreview() {
    val context = androidx.compose.ui.platform.LocalContext.current
    // Typed as a RowScope lambda to fit Masthead's content slot, which in the centred branch
    // becomes the Material3 actions at the bar's end.
    val shieldAction: @Composable RowScope.() -> Unit = {
        ActionIcon(
            iconResId = R.drawable.ic_shield,
            contentDescription = "Security",
            onClick = {},
        )
    }
    ShowKasePreview(
        {
            Masthead(
                navigationIcon = { BackButton(onClick = {}) },
                title = context.getString(R.string.masthead_profile_settings),
                actions = null,
                alignment = TitleAlignment.CENTER,
                content = shieldAction,
            )
        },
        {
            Masthead(
                navigationIcon = { BackButton(onClick = {}) },
                title = context.getString(R.string.masthead_profile_settings),
                actions = null,
                alignment = TitleAlignment.CENTER,
                content = shieldAction,
            )
        },
    )
}

/**
 * Adds a secondary line through actions. In the centred branch it is drawn under the title, and
 * its semantics merge with the title into one node.
 */
@Composable
@Preview(group = "Masthead", name = "Masthead with back button, centred title and secondary title, and action button")
fun MastheadShowKaseBackButtonCentredTitleAndSecondaryTitleOneActionPreview() {
    val context = androidx.compose.ui.platform.LocalContext.current
    val shieldAction: @Composable RowScope.() -> Unit = {
        ActionIcon(
            iconResId = R.drawable.ic_shield,
            contentDescription = "Security",
            onClick = {},
        )
    }
    ShowKasePreview(
        {
            Masthead(
                navigationIcon = { BackButton(onClick = {}) },
                title = context.getString(R.string.masthead_profile_settings),
                actions = {
                    Text(
                        text = context.getString(R.string.security_settings),
                        color = BankingTheme.colors.mastheadText,
                    )
                },
                alignment = TitleAlignment.CENTER,
                content = shieldAction,
            )
        },
        {
            Masthead(
                navigationIcon = { BackButton(onClick = {}) },
                title = context.getString(R.string.masthead_profile_settings),
                actions = {
                    Text(
                        text = context.getString(R.string.security_settings),
                        color = BankingTheme.colors.mastheadText,
                    )
                },
                alignment = TitleAlignment.CENTER,
                content = shieldAction,
            )
        },
    )
}

/**
 * Empty initials with no image: ProfileIcon shows only the secondary-tinted person glyph with no
 * text over it.
 */
@Composable
@Preview(group = "Masthead", name = "Masthead Without Profile Image and Initials")
fun MastheadShowkaseImageAndInitialsBeingNullPreview() {
    val context = androidx.compose.ui.platform.LocalContext.current
    ShowKasePreview(
        {
            Masthead(
                navigationIcon = {
                    IconButton(onClick = { }) {
                        Icon(
                            imageVector = Icons.Default.ArrowBack,
                            contentDescription = "Back",
                            tint = BankingTheme.colors.mastheadText,
                        )
                    }
                },
                title = "Acme Work",
                actions = {
                    ProfileIcon(
                        initials = "",
                        imageUrl = null,
                        contentDescription = "Profile",
                        onClick = {},
                        modifier = Modifier,
                    )
                },
            )
        },
        {
            Masthead(
                navigationIcon = {
                    IconButton(onClick = { }) {
                        Icon(
                            imageVector = Icons.Default.ArrowBack,
                            contentDescription = "Back",
                            tint = BankingTheme.colors.mastheadText,
                        )
                    }
                },
                title = "Acme Work",
                actions = {
                    ProfileIcon(
                        initials = "",
                        imageUrl = null,
                        contentDescription = "Profile",
                        onClick = {},
                        modifier = Modifier,
                    )
                },
            )
        },
    )
}
