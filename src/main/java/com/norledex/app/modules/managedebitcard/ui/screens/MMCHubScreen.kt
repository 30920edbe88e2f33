/*
 * Renders a hub screen that lists cards. MMCHubScreen loads debit cards, card info and credit
 * cards once and logs a page event. It then lays out a Scaffold whose top bar shows the title, the
 * supplied navigation button and the message center and chat actions. The body is handed to
 * MMCHubScreenLambda. GridContent draws one card row: it loads card art through Glide with a brand
 * header, shows the product name and last four card digits, marks locked cards, and on click
 * records an analytics interaction before asking the view model to navigate.
 */
package com.norledex.app.modules.managedebitcard.ui.screens

import android.annotation.SuppressLint
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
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
import com.norledex.composeui.components.CenterTopAppBar
import com.norledex.composeui.components.CustomClickableImageChevron
import com.norledex.composeui.data.MessageNotificationCounter
import com.norledex.ebanking.SERVICES
import com.norledex.theme.BankingTheme

@Composable
fun GridContent(
    cardItem: ManageCardViewModel.CardItem,
    viewModel: ManageCardViewModel,
    navController: NavHostController
) {
    val localEvvaVelCardAnalytics = LocalEvvaVelAnalytics.current

    // The brand header travels with the image request, so the card art fetch carries the
    // configured brand name; the request object is rebuilt on each recomposition.
    val imageUrl = GlideUrl(
        cardItem.image,
        LazyHeaders.Builder()
            .addHeader("brand", SERVICES.config.brandName).build()
    )
   // The click is logged as a hub click interaction first, and then navigation is requested for
   // this item's card.
   val action: () -> Unit = {
        localEvvaVelCardAnalytics.evvaVelInteraction(
            localEvvaVelCardAnalytics.buildDebitInteractionString(isMMCHub = true, isClick = true)
        )
        viewModel.navigateToCardManagement(cardItem.card, navController)
    }


    // A null product name shows as empty text. For card number "1234567890", takeLast(4) gives
    // "7890"; a null card number passes null into the format. Any non-empty lockDate marks the row
    // locked, while null or empty leaves it unlocked.
    CustomClickableImageChevron(
        title = cardItem.productName ?: "",
        subText = String.format(
            stringResource(id = R.string.manage_card_mmc_card_number),
            cardItem.card.cardNumber?.takeLast(4)
        ),
        locked = !cardItem.card.lockDate.isNullOrEmpty(),
        model = imageUrl,
        placeholderRes = R.drawable.image_blank_card_art,
        onClick = action,
    )
}


@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun MMCHubScreen(
    uiState: ManageCardViewModel.UiState,
    viewModel: ManageCardViewModel,
    navController: NavHostController,
    messageCenterCount: MessageNotificationCounter,
    loadMessageCenter: () -> Unit,
    loadChatBot: (Boolean) -> Unit,
    isExpanded: Boolean,
    isShrunk: Boolean,
    liveChatEvent: LiveData<LiveChatStateDetails>,
    chatBotEvent: ChatBotState,
    pair: Pair<Boolean, (() -> Unit)>?,
    topBarNavigationButton: @Composable () -> Unit,
    manageMyCardLogger: (analyticsPageTitle: String) -> Unit,
) {
    // Keyed on Unit, so the three fetches and the page log run once when the screen enters
    // composition, not on recomposition, and they start in this order.
    LaunchedEffect(Unit) {
        viewModel.fetchDebitCards()
        viewModel.fetchCardsInfo()
        viewModel.fetchCreditCards()
        manageMyCardLogger("ManageCardListPageCampaign")
    }

    Scaffold(
        topBar = {
            CenterTopAppBar(
                title = stringResource(R.string.manage_card_mmc_hub_title),
                navigationIcon = topBarNavigationButton,
                actions = {
                    UserActionsAppBarContent(
                        messageCenterCount, loadMessageCenter, loadChatBot, isExpanded, liveChatEvent, chatBotEvent, pair, 0
                    ).invoke(this)
                }
            )
        },
    ) {
        // The scaffold's content padding is forwarded to the body lambda.
        MMCHubScreenLambda(
            isShrunk =isShrunk,
            uiState =uiState,
            viewModel =viewModel,
            navController=navController
        ).invoke(it)
    }
}

@Preview(
    device = "id:pixel_c",
    locale = "en"
)
@Composable
fun PreviewDebitHub() {

    BankingTheme(isCibc = true, darkTheme = false) {
        MMCHubPreviewLambda.INSTANCE.invoke(currentComposer, 0)
    }
}
