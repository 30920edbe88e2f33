/*
 * Renders the sample-bill screen shown while adding a payee, either as a dialog or as a full
 * screen. MerchantBillSampleScreen wraps a Scaffold: the top bar comes from
 * MerchantBillSampleContent, and the body is MerchantBillSampleScreenView, which is fed the view
 * model's collected addPayeeUiState. When the view first composes, it asks the view model to fetch
 * the image. The image appears only once the state carries a downloaded path. The header and
 * bottom button share one exit rule: dismiss when shown as a dialog, otherwise go back.
 * SampleBillDisplay instead reads a PNG cached under the external cache directory by merchant id
 * and draws it with Glide only if that file exists.
 */
package com.norledex.billpayment.ui.views.screens.addpayee

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.norledex.android.mobi.banking.integration.livechat.ChatStateLogicManager
import com.norledex.billpayment.R
import com.norledex.billpayment.ui.viewmodel.AddPayeeUiState
import com.norledex.billpayment.ui.viewmodel.AddPayeeViewModel
import com.norledex.billpayment.ui.views.components.SampleBillDisplayComponent
import com.norledex.composeui.ChatBotState
import com.norledex.composeui.LiveChatStateDetails
import com.norledex.composeui.components.CenterSubHeader
import com.norledex.composeui.components.CustomSecondaryButton
import com.norledex.composeui.data.MessageNotificationCounter
import com.norledex.theme.spacing
import java.io.File

/**
 * The body recomposes whenever addPayeeUiState emits a new value, so the image appears as soon as
 * the fetch updates the state. Both exit callbacks in the body route to backPressed.
 */
@Composable
fun MerchantBillSampleScreen(
    messageCenterCount: MessageNotificationCounter,
    loadMessageCenter: () -> Unit,
    loadChatBot: (Boolean) -> Unit,
    isDialog: Boolean,
    backPressed : () -> Unit,
    model: AddPayeeViewModel = androidx.lifecycle.viewmodel.compose.viewModel(),
    liveChatEvent: LiveData<LiveChatStateDetails>,
    chatBotEvent: ChatBotState,
    backNavigation: Pair<Boolean, () -> Unit>?,
    topBarNavigationButton: @Composable () -> Unit,
) {

    // The top bar invokes the value returned by MerchantBillSampleContent directly with the
    // current composer and 0, passing the navigation button, chat and message-center inputs
    // through unchanged.
    Scaffold(
        topBar = {
            @Suppress("UNCHECKED_CAST")
            MerchantBillSampleContent(
                topBarNavigationButton as Function2<Composer, Int, Unit>,
                messageCenterCount,
                loadMessageCenter,
                loadChatBot,
                isDialog,
                liveChatEvent,
                chatBotEvent,
                backNavigation,
            ).invoke(currentComposer, 0)
        },
        content = {
            MerchantBillSampleScreenView(
                addPayeeUiState = model.addPayeeUiState.collectAsState().value,
                onDismissDialog = { backPressed() },
                onBackPressed = { backPressed() },
                viewModel = model,
                isDialog = isDialog,

                )
        }
    )
}

@Preview
@Composable
fun MerchantBillSampleScreenPreview() {
    // Fixed counter values keep the preview top bar deterministic.
    val messageCenterCount = MessageNotificationCounter(
        count = 5,
        countFormatted = "5",
        description = "Five",
    )
    // The preview relies on the default viewModel() and the shared live-chat session event, with
    // chat-bot features turned off and no back navigation override.
    MerchantBillSampleScreen(
        messageCenterCount = messageCenterCount,
        loadMessageCenter = {},
        loadChatBot = {},
        isDialog = true,
        backPressed = {},
        liveChatEvent = ChatStateLogicManager.liveChatSessionEvent,
        chatBotEvent = ChatBotState(
            isChatBotActive = false,
            hasChatBotFeature = false,
            shouldAnimateIcon = MutableLiveData()),
        backNavigation = null,
        topBarNavigationButton = {},
    )

}

@Composable
fun MerchantBillSampleScreenView(
    addPayeeUiState: AddPayeeUiState,
    onBackPressed: (() -> Unit)? = {},
    viewModel: AddPayeeViewModel,
    onDismissDialog: () -> Unit,
    isDialog: Boolean = false,
) {

    // Keying on Unit makes fetchImage run once each time this view enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        viewModel.fetchImage()
    }

    Column(horizontalAlignment = Alignment.CenterHorizontally) {

        // In dialog mode the header dismisses; otherwise it calls onBackPressed, or a no-op lambda
        // when that callback is null.
        CenterSubHeader(
            title = stringResource(R.string.bill_payment_subtitle_text_sample_image),
            onClick = if (isDialog) onDismissDialog else onBackPressed ?: {},
            showBack = true,
        )
        Spacer(Modifier.height(MaterialTheme.spacing.generic.sizeRef20))

        // Any state other than AddPayee, or an AddPayee with a null pathDownloadedImage, renders
        // no image, leaving only the spacers and the button.
        if (addPayeeUiState is AddPayeeUiState.AddPayee) {
            addPayeeUiState.pathDownloadedImage?.let {
                SampleBillDisplayComponent(
                    merchantImageFileName = it,
                    height = MaterialTheme.spacing.generic.sizeRef400,
                )
            }
        }

        // The weighted spacer takes the leftover height so the back button sits at the bottom of
        // the column.
        Spacer(Modifier.weight(1f))

        Column(
            modifier = Modifier.padding(
                horizontal = MaterialTheme.spacing.medium,
                vertical = MaterialTheme.spacing.generic.sizeRef4,
            ),
            horizontalAlignment = Alignment.Start,
        ) {
            // This button follows the same dialog-or-back rule as the header; with a null
            // onBackPressed outside dialog mode, tapping does nothing.
            CustomSecondaryButton(
                title = stringResource(R.string.bill_payment_back_button_label),
                onClick = {
                    if (isDialog) {
                        onDismissDialog()
                    } else {
                        onBackPressed?.invoke()
                    }
                },
            )
        }
    }
}

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun SampleBillDisplay(
    addPayeeUiState: AddPayeeUiState.AddPayee,
) {
    val context = LocalContext.current
    // externalCacheDir can be null, in which case File builds the path from the child string
    // alone.
    val externalCacheDir = context.externalCacheDir
    // Sample bill images are cached per merchant id
    val filePath = File(externalCacheDir, "payees/${addPayeeUiState.selectedMerchant!!.id}.png")

    // A missing cache file renders nothing at all, and nothing here triggers a download to fill
    // it.
    if (filePath.exists()) {
        Column(modifier = Modifier.padding(horizontal = MaterialTheme.spacing.medium)) {
            GlideImage(
                model = filePath.absoluteFile,
                contentDescription = stringResource(R.string.bill_payment_payee_sample_bill_content_description),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(MaterialTheme.spacing.generic.sizeRef400),
            )
        }
    }
}
