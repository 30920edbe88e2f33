/*
 * Shows a merchant's sample bill image during payee setup, inside a screen with a top bar, a
 * loading overlay and a back button. The outer composable builds the top bar, collects the view
 * model's UI state and hands it to the inner view. The inner view asks the view model to load the
 * sample bill once, then draws the image only when the state is an add-payee state. The image is
 * read from a per-merchant file in the app's external cache directory.
 */
package com.norledex.billpayment.ui.screens.addpayee

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewmodel.compose.viewModel
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.norledex.android.mobi.R
import com.norledex.billpayment.ui.viewmodel.AddPayeeViewModel
import com.norledex.composeui.components.AppBarButton
import com.norledex.composeui.components.CenterSubHeader
import com.norledex.composeui.components.CenterTopAppBar
import com.norledex.composeui.components.CustomSecondaryButton
import com.norledex.composeui.components.NavigateBackButton
import com.norledex.composeui.screens.LoadingScreen
import com.norledex.theme.LocalSpacing
import nk.ChatBotEvent
import nk.LiveChatEvent
import tk.MessageCenterCount
import ui.AddPayeeUiState
import java.io.File

/**
 * Full-screen entry point that adds the masthead bar, with its message-center and chat actions,
 * around the sample bill view.
 */
@Composable
fun MerchantBillSampleScreen(
    navAction: () -> Unit,
    messageCenterCount: MessageCenterCount,
    loadMessageCenter: () -> Unit,
    loadChatBot: (Boolean) -> Unit,
    hasMessageCenterAction: Boolean,
    backPressed: () -> Unit,
    viewModel: AddPayeeViewModel = viewModel(),
    liveChatEvent: LiveData<LiveChatEvent>,
    chatBotEvent: ChatBotEvent
) {
    Scaffold(topBar = {
        CenterTopAppBar(header = stringResource(id = R.string.billpayment_masthead_title), navigationIcon = {
            NavigateBackButton { navAction() }
        }) {
            AppBarButton(
                messageCenterCount,
                loadMessageCenter,
                loadChatBot,
                hasMessageCenterAction,
                liveChatEvent,
                chatBotEvent
            )
        }
    }) { _ ->
        val addPayeeUiState by viewModel.uiState.collectAsState()
        // While the collected state reports loading, LoadingScreen receives the flag; the view
        // below is always built from the latest collected state.
        LoadingScreen(addPayeeUiState.loading) {
            // Passes an empty dismiss action because the tablet flag keeps its default of false
            // here, so both buttons go to backPressed.
            MerchantBillSampleScreenView(
                addPayeeUiState = addPayeeUiState,
                backPressed = backPressed,
                viewModel = viewModel,
                onDismissDialog = {}
            )
        }
    }
}

@Composable
fun MerchantBillSampleScreenView(
    addPayeeUiState: AddPayeeUiState,
    backPressed: () -> Unit = {},
    viewModel: AddPayeeViewModel,
    onDismissDialog: () -> Unit,
    isTabletViewSample: Boolean = false,
) {
    // Keyed on Unit, so loadSampleBill runs once each time this view enters composition and not on
    // recompositions.
    LaunchedEffect(Unit) {
        viewModel.loadSampleBill()
    }
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The header button and the bottom button pick their action the same way: the dismiss
        // callback in the tablet sample, otherwise backPressed.
        CenterSubHeader(
            infoText = stringResource(id = R.string.bill_payment_subtitle_text_sample_image),
            buttonClicked = if (isTabletViewSample) onDismissDialog else backPressed, true
        )
        Spacer(modifier = Modifier.height(LocalSpacing.current.sectionSpacing))
        // Only the AddPayee state carries a merchant, so every other state leaves the image area
        // empty.
        when (addPayeeUiState) {
            is AddPayeeUiState.AddPayee -> {
                SampleBillDisplay(addPayeeUiState)
            }

            else -> {
            }
        }
        // The weighted spacer takes the leftover height, which pushes the back button to the
        // bottom of the column.
        Spacer(modifier = Modifier.weight(1f))
        Column(
            modifier = Modifier
                .padding(LocalSpacing.current.horizontalPadding, LocalSpacing.current.verticalPadding)
        ) {
            CustomSecondaryButton(
                title = stringResource(id = R.string.bill_payment_back_button_label),
                onClick = { (if (isTabletViewSample) onDismissDialog else backPressed)() }
            )
        }
    }
}

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun SampleBillDisplay(addPayeeUiState: AddPayeeUiState.AddPayee) {
    val context = LocalContext.current
    val storageDir = context.externalCacheDir
    // The sample bill image is cached per merchant under payees/<merchant id>.png
    val billFile = File(storageDir, "payees/${addPayeeUiState.merchant!!.id}.png")
    // The file check runs on each composition, so a missing file draws nothing and the image shows
    // on a later recomposition once the file exists.
    if (billFile.exists()) {
        Column(modifier = Modifier.padding(horizontal = LocalSpacing.current.contentPadding)) {
            GlideImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(LocalSpacing.current.imageHeight),
                model = billFile.absoluteFile,
                contentDescription = stringResource(id = R.string.bill_payment_payee_sample_bill_content_description)
            )
        }
    }
}
