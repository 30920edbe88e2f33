/*
 * Shows a screen that offers to add a card to a mobile wallet: a header, an image, two buttons and
 * an underlined link, each tap reported through a callback. The fragment hosts this screen in a
 * ComposeView. When attached, it takes its host context as the click-action interface and sends
 * every tap there. The reference is cleared on detach, so later taps do nothing. The tablet flag
 * is read once when the view is created and picks sizes, colours and corner shapes. The preview
 * functions render the phone and tablet layouts in English and French.
 */
package com.norledex.app.modules.activatecard.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.tools.basic.DisplayUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.fragment.app.getSpacingHalf
import androidx.fragment.app.spacingDoublePlusHalf
import androidx.fragment.app.withThemeSpacing
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.AnalyticsUtils
import com.norledex.app.R
import com.norledex.composeui.components.CustomPrimaryButton
import com.norledex.composeui.components.CustomSecondaryButton
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * Lays out a centred column. The inner column takes the free height, and the buttons and link sit
 * below it. Callbacks are passed in, and the screen never reads fragment state.
 */
@Composable
fun MobileWalletRegistrationScreen(
    modifier: Modifier = Modifier,
    learnMoreAboutMobileWallet: () -> Unit,
    launchAddToWallet: () -> Unit,
    launchMyAccounts: () -> Unit,
    isTablet: Boolean,
) {
    // Tablets get the larger heading style; phones get the regular heading.
    val headerTextStyle = if (isTablet) BankingTheme.typography.headingLarge else BankingTheme.typography.heading
    // Despite its name, this value is used only as the vertical gap between the header and the
    // image in the inner column: sizeRef64 on tablets, sizeRef32 on phones.
    val imageHorizontalPadding =
        if (isTablet) MaterialTheme.spacing.generic.sizeRef64 else MaterialTheme.spacing.generic.sizeRef32

    // Spoken description of the link, telling that it opens in the browser
    val learnMoreContentDescription = stringResource(R.string.mobile_wallet_registration_learn_more_link) +
        ". " + stringResource(R.string.opens_in_your_browser)

    // Modifier order matters. The first background paints the whole area, including the sizeRef16
    // margin. The second paints only the inset, possibly rounded box. The last padding insets the
    // content inside that box. On tablets this gives an info-coloured card with rounded corners on
    // the theme background. On phones both colours are info with square corners and no inner
    // padding, so the screen reads as one flat panel.
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .fillMaxSize()
            .background(
                // On phones the outer background matches the info-coloured content box
                if (isTablet) BankingTheme.colors.background else BankingTheme.colors.info
            )
            .padding(MaterialTheme.spacing.generic.sizeRef16)
            .background(
                color = BankingTheme.colors.info,
                shape = RoundedCornerShape(
                    if (isTablet) MaterialTheme.spacing.generic.sizeRef12 else MaterialTheme.spacing.generic.sizeRef0
                )
            )
            .padding(
                if (isTablet) MaterialTheme.spacing.generic.sizeRef16 else MaterialTheme.spacing.generic.sizeRef0
            )
    ) {
        // weight(1f) gives this column all the height left after the buttons and link are
        // measured. That keeps the buttons near the bottom, with the header and image centred in
        // the space above.
        Column(
            verticalArrangement = Arrangement.spacedBy(
                space = imageHorizontalPadding,
                alignment = Alignment.CenterVertically,
            ),
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = MaterialTheme.withThemeSpacing(
                modifier
                    .fillMaxSize()
                    .weight(1f)
            )
        ) {
            Text(
                text = stringResource(R.string.mobile_wallet_registration_text),
                textAlign = TextAlign.Center,
                style = headerTextStyle
            )
            // Only phones narrow the image with sizeRef54 on each side; on tablets it takes the
            // full column width.
            Image(
                contentDescription = stringResource(R.string.mobile_wallet_registration_image_accessibility_text),
                painter = painterResource(R.drawable.mobile_wallet_registration_image),
                modifier = modifier
                    .padding(
                        horizontal = if (!isTablet) MaterialTheme.spacing.generic.sizeRef54 else MaterialTheme.spacing.generic.sizeRef0,
                    )
            )
        }
        // The primary button reports launchAddToWallet. Both buttons take the same fraction from
        // AnalyticsUtils.getSpacingFraction.
        CustomPrimaryButton(
            title = stringResource(R.string.mobile_wallet_registration_primary_button_text),
            onClick = launchAddToWallet,
            fraction = AnalyticsUtils.getSpacingFraction(MaterialTheme),
        )

        // The secondary button sits half a spacing unit below the primary one and reports
        // launchMyAccounts.
        CustomSecondaryButton(
            title = stringResource(R.string.mobile_wallet_registration_secondary_button_text),
            modifier = modifier
                .padding(top = MaterialTheme.getSpacingHalf()),
            onClick = launchMyAccounts,
            fraction = AnalyticsUtils.getSpacingFraction(MaterialTheme),
        )

        // The link text is clickable, and its semantics replace the spoken description. Screen
        // readers hear the label followed by the opens-in-browser phrase, while the visible text
        // stays the plain label.
        Text(
            text = stringResource(R.string.mobile_wallet_registration_learn_more_link),
            textDecoration = TextDecoration.Underline,
            fontSize = MaterialTheme.spacing.textSize.textSizeRef15,
            modifier = Modifier
                .padding(
                    top = MaterialTheme.spacing.generic.sizeRef22,
                    bottom = MaterialTheme.spacing.generic.sizeRef28
                )
                .padding(horizontal = MaterialTheme.spacingDoublePlusHalf)
                .clickable { learnMoreAboutMobileWallet() }
                .semantics {
                    contentDescription = learnMoreContentDescription
                },
        )
    }
}

/**
 * The previews use no-op callbacks. Each pair differs only in locale, and the phone and tablet
 * pairs differ in device size and the isTablet flag.
 */
@Preview(device = "spec:width=411dp,height=891dp", locale = "en")
@Composable
fun MobileWalletRegistrationScreenEnglishPreview() {
    BankingTheme(isCibc = true) {
        MobileWalletRegistrationScreen(
            learnMoreAboutMobileWallet = {},
            launchAddToWallet = {},
            launchMyAccounts = {},
            isTablet = false
        )
    }
}

@Preview(device = "spec:width=411dp,height=891dp", locale = "fr")
@Composable
fun MobileWalletRegistrationScreenFrenchPreview() {
    BankingTheme(isCibc = true) {
        MobileWalletRegistrationScreen(
            learnMoreAboutMobileWallet = {},
            launchAddToWallet = {},
            launchMyAccounts = {},
            isTablet = false
        )
    }
}

@Preview(device = "spec:width=1280dp,height=800dp,dpi=240", locale = "en")
@Composable
fun MobileWalletRegistrationScreenTabletEnglishPreview() {
    BankingTheme(isCibc = true) {
        MobileWalletRegistrationScreen(
            learnMoreAboutMobileWallet = {},
            launchAddToWallet = {},
            launchMyAccounts = {},
            isTablet = true
        )
    }
}

@Preview(device = "spec:width=1280dp,height=800dp,dpi=240", locale = "fr")
@Composable
fun MobileWalletRegistrationScreenTabletFrenchPreview() {
    BankingTheme(isCibc = true) {
        MobileWalletRegistrationScreen(
            learnMoreAboutMobileWallet = {},
            launchAddToWallet = {},
            launchMyAccounts = {},
            isTablet = true
        )
    }
}

/**
 * Offers to add the newly activated card to a mobile wallet; the host activity handles the
 * choices.
 */
class MobileWalletRegistrationFragment : BaseFragment() {

    /**
     * The host activity implements this interface to receive the three choices. A host that does
     * not implement it leaves every tap with no effect.
     */
    interface MobileWalletRegistrationClickAction {
        fun learnMoreAboutMobileWallet()
        fun launchAddToWallet()
        fun launchMyAccounts()
    }

    /**
     * This is null before attach, after detach, and whenever the host context does not implement
     * the interface.
     */
    internal var clickAction: MobileWalletRegistrationClickAction? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // as? yields null instead of throwing when the context lacks the interface, so attaching
        // never fails on this cast.
        clickAction = context as? MobileWalletRegistrationClickAction
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the reference keeps the fragment from holding the detached host and turns any
        // late tap into a no-op.
        clickAction = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout choice is computed once per view creation and captured by the content lambda.
        // A change to the layout takes effect only when the view is recreated.
        val isTablet = DisplayUtils.isTabletLayout(activity)
        return ComposeView(requireContext()).apply {
            setContent {
                BankingTheme {
                    // Each lambda reads clickAction when the tap happens, not when the view is
                    // built, so a tap after detach finds null and is dropped.
                    MobileWalletRegistrationScreen(
                        learnMoreAboutMobileWallet = { clickAction?.learnMoreAboutMobileWallet() },
                        launchAddToWallet = { clickAction?.launchAddToWallet() },
                        launchMyAccounts = { clickAction?.launchMyAccounts() },
                        isTablet = isTablet
                    )
                }
            }
        }
    }
}
