/*
 * Builds the debit card hub screen and the clickable row for each card. On entering the
 * composition it asks the view model to load the cards and their info. It then lays out a
 * scaffold: the top bar receives the message center, chat bot and live chat inputs, and the body
 * receives the UI state, view model and navigation controller. GridContent turns one card item
 * into a row with a localized name, a remote or bundled image and the last digits of the card
 * number, and passes taps to the view model.
 */
package com.norledex.app.modules.managedebitcard.ui.screens

import android.annotation.SuppressLint
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.LiveData
import androidx.navigation.NavHostController
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.norledex.app.R
import com.norledex.app.modules.managedebitcard.analytics.LocalEvvaVelAnalytics
import com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModel
import com.norledex.composeui.ChatBotState
import com.norledex.composeui.LiveChatStateDetails
import com.norledex.composeui.components.CustomClickableImageChevron
import com.norledex.composeui.data.MessageNotificationCounter
import com.norledex.ebanking.SERVICES
import com.norledex.theme.BankingTheme
import com.norledex.tools.basic.LocaleUtils

/**
 * Represents the content of the debit card hub screen.
 *
 * Shows the Debit Card list view. Call this screen to select a specific card.
 *
 */
@Suppress("LongParameterList", "ModifierMissing")
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun MMDCHubScreen(
    uiState: ManageCardViewModel.UiState,
    viewModel: ManageCardViewModel,
    navController: NavHostController,
    messageCenterCount: MessageNotificationCounter,
    loadMessageCenter: () -> Unit,
    loadChatBot: (Boolean) -> Unit,
    showChatBot: Boolean,
    showMessageCenter: Boolean,
    liveChatEvent: LiveData<LiveChatStateDetails>,
    chatBotEvent: ChatBotState,
    pair: Pair<Boolean, () -> Unit>?,
    topBarNavigationButton: @Composable () -> Unit
) {
    // The Unit key runs both fetches once, when the screen enters the composition, and not again
    // on recomposition.
    LaunchedEffect(Unit) {
        viewModel.fetchDebitCards()
        viewModel.fetchCardsInfo()
    }

    Scaffold(
        topBar = {
            MMDCHubTopBar(
                topBarNavigationButton = topBarNavigationButton,
                messageCount = messageCenterCount,
                loadMessageCenter = { loadMessageCenter() },
                loadChatBot = { loadChatBot(it) },
                showChatBot = showChatBot,
                event = liveChatEvent,
                chatBotEvent = chatBotEvent,
                dataValues = pair
            )
        },
        content = {

            MMDCHubBodyContent(
                showMessageCenter = showMessageCenter,
                uiState = uiState,
                viewModel = viewModel,
                navController = navController
            )
        }
    )    
}

@Composable
@Preview(device = "id:pixel_c", locale = "en")
fun PreviewDebitHub() {
    // The preview renders only the theme, with no screen content.
    BankingTheme(true) {
    }
}

@Composable
fun GridContent(
    cardItem: ManageCardViewModel.CardItem,
    viewModel: ManageCardViewModel,
    navController: NavHostController
) {
    // The analytics instance comes from a composition local, so it must be read while composing,
    // not inside the click lambda.
    val analyticsTracking = LocalEvvaVelAnalytics.current
    // When the product is missing or gives no name, the name falls back to the default card name
    // resource.
    val cardName = cardItem.cardProduct?.getLocalizedName(LocaleUtils.isFrenchLocale()) ?: stringResource(id = R.string.manage_debit_default_card_name)

    val imagePath = cardItem.cardProduct?.getLocalizedImagePath(LocaleUtils.isFrenchLocale())

    // Without an image path the bundled card drawable is shown instead
    val cardImageURL = if (!imagePath.isNullOrEmpty()) {
        // The three parts are joined with no separator, so any slashes between the base URL, the
        // resource segment and the image path must come from the values themselves.
        SERVICES.environment.eBankingBaseUrl + stringResource(id = R.string.manage_debit_mmdc_image_url) + imagePath
    } else {
        "failedToLoad"
    }
    // Glide adds the brand header to the image request.
    val cardImage = GlideUrl(
        cardImageURL,
        LazyHeaders.Builder()
            .addHeader("brand", SERVICES.config.brandName)
            .build()
    )
    // GlideUrl's toString returns the URL it was built from, so a match with the sentinel means
    // there was no image path.
    val destinationImage = if ((cardImage.toString() == "failedToLoad")) {
        R.drawable.ic_debit_card_image
    } else {
        cardImage
    }
    // A card with a non-empty lockDate is shown as blocked.
    CustomClickableImageChevron(
        image = destinationImage,
        onClick = {
            viewModel.checkValidCardItem(cardItem, cardName, cardImage, analyticsTracking, navController)
        },
        firstText = cardName,
        secondText = stringResource(id = R.string.manage_debit_mmdc_card_number).format(cardItem.card.cardNumber?.takeLast(4)),
        cardBlocked = !cardItem.card.lockDate.isNullOrEmpty()
    )
}
