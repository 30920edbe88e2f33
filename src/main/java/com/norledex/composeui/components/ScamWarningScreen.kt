/*
 * Builds a full-screen scam warning: a Scaffold with a close button in its top bar, a scrolling
 * body and a bottom bar with two actions. ScamWarningScreen passes its isLandscape flag on twice.
 * In ScamContent it sets the side padding, and in ScamWarningBottomBar it picks side-by-side or
 * stacked buttons. ScamContent reads every text and the bullet list from a nullable
 * ScamWarningScreenData and hands the bullets to BulletList. No state is kept here, and the three
 * callbacks are the only way a user's choice leaves the screen.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme as Material3Theme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.composeui.R
import com.norledex.composeui.components.alerts.AlertGlobal
import com.norledex.composeui.components.button.ButtonPrimary
import com.norledex.composeui.components.button.ButtonSecondary
import com.norledex.models.StatusInfoState
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing
import com.norledex.theme.toolbarBackground

/**
 * Sample content for the previews. The arguments are positional, so their order must match the
 * ScamWarningScreenData constructor. One string carries inline <b> markup.
 */
val dummyScamWarningScreenData = ScamWarningScreenData(
    "Protect yourself from scams",
    "We’re committed to keeping you and your account safe. Before you add a new or one-time contact, make sure <b>you know and trust the recipient</b>, and the reason why you’re sending them money.",
    "Beware of common scams that involve requests for money made by phone or online, such as:",
    listOf(
        "Investment opportunity",
        "Individual posing as a bank official, law enforcement or other government agent",
        "Buy and sell transactions",
        "Unconfirmed job offers",
        "Financial emergency"
    ),
    "Example Bank may not be able to reimburse your funds after you’ve sent the transfer, even if you are the victim of a scam. By selecting ‘I understand’, you acknowledge that you know and trust the recipient, as well as the reason for the request, and would like to continue with the transfer."
)

/**
 * Puts the screen together from the Scaffold slots. The same modifier instance goes to the
 * Scaffold, the bottom bar and the content, so anything chained onto it reaches all three.
 */
@Composable
fun ScamWarningScreen(
    data: ScamWarningScreenData?,
    isLandscape: Boolean = false,
    header: String,
    buttonPrimaryText: String,
    buttonSecondaryText: String,
    modifier: Modifier,
    onUnderstand: () -> Unit,
    onGoBack: () -> Unit,
    onCloseButtonClick: () -> Unit
) {
    // Scaffold measures the top and bottom bars first and passes their sizes as innerPadding.
    // ScamContent applies that padding so the body is not drawn under either bar.
    Scaffold(
        topBar = {
            CenterTopAppBar(
                title = header,
                navigationIcon = {
                    TopBarNavigationButton(
                        type = MastheadNavigationType.CLOSE,
                        onNavigationActionClick = { onCloseButtonClick() }
                    )
                }
            )
        },
        modifier = modifier
            .background(toolbarBackground)
            .systemBarsPadding(),
        bottomBar = {
            ScamWarningBottomBar(isLandscape, buttonPrimaryText, modifier, buttonSecondaryText, onUnderstand, onGoBack)
        }, content = { innerPadding ->
            ScamContent(compactMode = isLandscape, padding = innerPadding, modifier = modifier, data = data)
        })
}

/**
 * Draws each string as a row with a small round dot in front of it. An empty list gives an empty
 * Column, which is what ScamContent passes when data or its bullets are null.
 */
@Composable
fun BulletList(list: List<String>, modifier: Modifier = Modifier) {
    Column(
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.generic.sizeRef8),
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        list.forEach { item ->
            Row(verticalAlignment = Alignment.Top) {
                // The dot is pushed down by sizeRef6, the same as its own size, so it lines up
                // with the first line of text. With Alignment.Top, a wrapped item grows downward
                // while the dot stays beside its first line.
                Box(
                    modifier = modifier
                        .padding(top = MaterialTheme.spacing.generic.sizeRef6)
                        .size(MaterialTheme.spacing.generic.sizeRef6)
                        .clip(CircleShape)
                        .background(Material3Theme.colorScheme.onSurface.copy(alpha = 0.85f))
                )
                Spacer(modifier = modifier.width(MaterialTheme.spacing.generic.sizeRef10))
                // fillMaxWidth gives the text all the width left after the dot and spacer, so long
                // items wrap instead of overflowing.
                Text(text = item, modifier = modifier.fillMaxWidth(), style = BankingTheme.typography.body)
            }
        }
    }
}

/**
 * Uses the sample data and leaves isLandscape at its default of false, so it shows the stacked
 * buttons and the sizeRef20 side padding.
 */
@Preview
@Composable
fun PreviewScamWarningScreen() {
    BankingTheme(true) {
        ScamWarningScreen(
            data = dummyScamWarningScreenData,
            header = "Protect Yourself from Scams",
            buttonPrimaryText = "I understand",
            buttonSecondaryText = "Go back, I’d like to check the recipient details",
            modifier = Modifier,
            onUnderstand = {},
            onGoBack = {},
            onCloseButtonClick = {}
        )
    }
}

/**
 * Renders with the same arguments as PreviewScamWarningScreen.
 */
@Preview
@Composable
fun PreviewScamWarningScreenTablet() {
    BankingTheme(true) {
        ScamWarningScreen(
            data = dummyScamWarningScreenData,
            header = "Protect Yourself from Scams",
            buttonPrimaryText = "I understand",
            buttonSecondaryText = "Go back, I’d like to check the recipient details",
            modifier = Modifier,
            onUnderstand = {},
            onGoBack = {},
            onCloseButtonClick = {}
        )
    }
}

/**
 * Lays out the illustration, title, intro text, a card with the warning, bullets and caption, and
 * an alert. Each nullable field falls back to an empty string or list, so a null data still
 * composes with blank texts and no bullets.
 */
@Composable
fun ScamContent(
    compactMode: Boolean = false,
    padding: PaddingValues,
    modifier: Modifier,
    data: ScamWarningScreenData?
) {
    val widthDisplay = BankingTheme.colors.illustrationColor.grey

    // The Scaffold padding comes before verticalScroll, so the scroll viewport itself sits inside
    // the bars. When compactMode is true the side padding is the footer bannerHeight; when false
    // it is sizeRef20.
    Column(
        modifier = modifier
            .padding(padding)
            .padding(horizontal = if (compactMode) MaterialTheme.spacing.footer.bannerHeight else MaterialTheme.spacing.generic.sizeRef20)
            .verticalScroll(rememberScrollState())
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {

        Spacer(modifier = modifier.height(MaterialTheme.spacing.generic.sizeRef24))
        // A circular badge of size sizeRef90, filled with the grey illustration colour held in
        // widthDisplay, with the artwork centred. A null contentDescription keeps the image out of
        // accessibility services.
        Box(
            modifier = modifier
                .size(MaterialTheme.spacing.generic.sizeRef90)
                .clip(CircleShape)
                .background(widthDisplay),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painterResource(id = R.drawable.scam_art),
                contentDescription = null,
            )
        }

        Spacer(modifier = modifier.height(MaterialTheme.spacing.generic.sizeRef32))
        // title is shown as plain text, while the next two texts go through
        // annotatedStringResource first.
        Text(text = data?.title.orEmpty(), textAlign = TextAlign.Center, style = BankingTheme.typography.headingLarge)
        Spacer(modifier = modifier.height(MaterialTheme.spacing.generic.sizeRef16))
        Text(text = data?.titleInfo.orEmpty().annotatedStringResource(), textAlign = TextAlign.Center, style = BankingTheme.typography.body)
        Spacer(modifier = modifier.height(MaterialTheme.spacing.generic.sizeRef16))
        ElevatedCard(
            shape = RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef14),
            colors = CardDefaults.elevatedCardColors(
                containerColor = Material3Theme.colorScheme.surface
            ),
            elevation = CardDefaults.elevatedCardElevation(
                defaultElevation = MaterialTheme.spacing.generic.sizeRef0
            )
        ) {
            Column(
                modifier = modifier
                    .padding(PaddingValues(MaterialTheme.spacing.generic.sizeRef16))
                    .fillMaxWidth(),

                ) {
                // The bottom padding on this text sets the gap before the bullet list, since the
                // card's Column has no spacing arrangement of its own.
                BodyText(
                    text = data?.infoWarning.orEmpty().annotatedStringResource(),
                    modifier = modifier
                        .padding(bottom = MaterialTheme.spacing.generic.sizeRef16),
                )
                BulletList(list = data?.bullets.orEmpty())
                Spacer(modifier = modifier.height(MaterialTheme.spacing.generic.sizeRef8))
                Caption2Text(text = data?.commonInfoHeading.orEmpty())
            }
        }
        Spacer(modifier = modifier.height(MaterialTheme.spacing.generic.sizeRef16))
        // Reads infoWarning, the same field the card body shows, wrapped in a StatusInfoState.
        AlertGlobal(status = StatusInfoState(data?.infoWarning.orEmpty()))
    }
}

/**
 * Takes the modifier under a separate name and applies it to the outer Row or Column. In
 * landscape, the Row's buttons also chain their weight onto it.
 */
@Composable
fun ScamWarningBottomBar(
    isLandscape: Boolean,
    primaryText: String,
    modifierScamWarningBottomBar: Modifier,
    secondaryText: String,
    primaryAction: () -> Unit,
    secondaryAction: () -> Unit
) {
    if (isLandscape) {
        // navigationBarsPadding and imePadding add any navigation bar or keyboard insets not
        // already used up higher in the tree, such as by the Scaffold's systemBarsPadding.
        Row(
            modifier = modifierScamWarningBottomBar
                .navigationBarsPadding()
                .imePadding()
                .fillMaxWidth()
                .padding(MaterialTheme.spacing.generic.sizeRef16),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.generic.sizeRef12),
            verticalAlignment = Alignment.Top,
            content = {
                ButtonSecondary(modifierScamWarningBottomBar.weight(1f), secondaryText, 1f, onClick = secondaryAction)
                ButtonPrimary(modifierScamWarningBottomBar.weight(1f), primaryText, 1f, onClick = primaryAction)
            }
        )
    } else {
        // Stacked layout, with the primary action on top. Each button gets a fresh Modifier, so
        // only the Column carries the passed one.
        Column(
            modifier = modifierScamWarningBottomBar
                .navigationBarsPadding()
                .imePadding()
                .fillMaxWidth()
                .padding(MaterialTheme.spacing.generic.sizeRef16),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.generic.sizeRef12),
            horizontalAlignment = Alignment.Start,
            content = {
                ButtonPrimary(Modifier, primaryText, 1f, onClick = primaryAction)
                ButtonSecondary(Modifier, secondaryText, 1f, onClick = secondaryAction)
            }
        )
    }
}
