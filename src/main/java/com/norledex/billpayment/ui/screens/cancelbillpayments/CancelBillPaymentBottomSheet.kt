/*
 * Shows a modal bottom sheet that lists caller-supplied items over the host screen.
 * CancelBillPaymentBottomSheet wraps a ContentList in a slot lambda and hands it to
 * PayeeBottomSheetList. PayeeBottomSheetList stacks a tappable handle image, a one-line header, a
 * divider and that slot in one scrollable column. The caller owns the ModalBottomSheetState, and
 * notifyHidden is wired both to every item's selection callback and to the handle tap, so whatever
 * hides the sheet lives behind that callback.
 */
package com.norledex.billpayment.ui.screens.cancelbillpayments

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.norledex.android.mobi.R
import com.norledex.composeui.utils.WindowSize
import com.norledex.theme.BankingColors
import com.norledex.theme.Spacing
import com.norledex.theme.StylesTheme

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun <T> CancelBillPaymentBottomSheet(
    modifier: Modifier = Modifier,
    sheetState: ModalBottomSheetState,
    windowSize: WindowSize,
    items: List<T>?,
    notifyHidden: () -> Unit,
    itemResolver: @Composable (T, () -> Unit) -> Unit,
    hostContent: @Composable () -> Unit,
) {
    // Passed as a lambda rather than invoked here, so the list composes inside the sheet column
    // after the header and divider.
    val listSlot: @Composable () -> Unit =
        {
            ContentList(
                items = items,
                itemSelected = notifyHidden,
                itemResolver = itemResolver,
            )
        }
    PayeeBottomSheetList(
        modifier = modifier,
        bottomSheetContent = listSlot,
        windowSize = windowSize,
        hostContent = hostContent,
        bottomSheetState = sheetState,
        onDismissHandle = notifyHidden,
    )
}

@Composable
fun <T> ContentList(
    items: List<T>?,
    itemSelected: () -> Unit,
    itemResolver: @Composable (T, () -> Unit) -> Unit,
) {
    // A null list and an empty list both draw nothing, leaving only the handle, header and
    // divider. Each item's callback ignores which item was picked and just calls itemSelected, so
    // itemResolver must act on the item itself before invoking it.
    items?.forEach { item ->
        itemResolver(item) { itemSelected() }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PayeeBottomSheetList(
    modifier: Modifier,
    bottomSheetContent: @Composable () -> Unit,
    windowSize: WindowSize,
    hostContent: @Composable () -> Unit,
    onDismissHandle: () -> Unit,
    bottomSheetState: ModalBottomSheetState,
) {
    // Remembered so the column keeps its scroll position across recompositions.
    val scrollState = rememberScrollState()
    val isWindowCompact = windowSize == WindowSize.Compact
    // Uses the device screen width from the configuration, not the measured width of this
    // composable.
    val containerWidthDp = LocalConfiguration.current.screenWidthDp.toDouble()
    // On wider windows the horizontal padding scales with the screen width.
    val sheetHorizontalPadding =
        if (isWindowCompact) {
            Spacing.current.compactHorizontalPadding.dp
        } else {
            // The width share is halved because it is applied to each side. For example, if
            // sheetWidthFactor were 0.25, an 800 dp screen gives ceil(800 × 0.25 / 2) = 100 dp per
            // side, leaving a 600 dp wide sheet.
            Math.ceil(
                containerWidthDp * Spacing.current.sheetWidthFactor / 2,
            ).dp
        }

    val sheetContent: @Composable ColumnScope.() -> Unit =
        {
            Column(
                modifier = modifier
                    .padding(horizontal = sheetHorizontalPadding)
                    .padding(bottom = Spacing.current.sheetBottomPadding.dp)
                    .verticalScroll(scrollState)
            ) {
                // The clip comes before the background so the background takes the rounded shape.
                // The clickable makes a tap on the handle call onDismissHandle.
                val imageModifier =
                    modifier
                        .fillMaxWidth()
                        .padding(
                            top = Spacing.current.handleTopPadding.dp,
                            bottom = Spacing.current.contentPadding.dp,
                        )
                        .clip(RoundedCornerShape(Spacing.current.sheetCornerRadius.dp))
                        .background(
                            color = BankingColors.current.handleBackground(),
                        )
                        .clickable(onClick = onDismissHandle)
                // The content description gives screen readers a label for the handle's close
                // action.
                Image(
                    painter = painterResource(id = R.drawable.bottom_sheet_handle),
                    contentDescription =
                    stringResource(R.string.bill_payment_cancel_bottom_sheet_handle_close),
                    alignment = Alignment.Center,
                    modifier = imageModifier,
                )
                // The header is capped at one line, so a long title is cut off rather than pushing
                // the list down.
                Text(
                    text = stringResource(R.string.bill_payment_cancel_bottom_sheet_header_title),
                    style = StylesTheme.current.MobileH2Bold,
                    maxLines = 1,
                    modifier =
                    modifier
                        .fillMaxWidth(1f)
                        .padding(
                            start = Spacing.current.headerPadding.dp,
                            end = Spacing.current.contentPadding.dp,
                            bottom = Spacing.current.headerPadding.dp,
                            top = Spacing.current.contentPadding.dp,
                        ),
                )
                Divider(
                    modifier =
                    modifier
                        .fillMaxWidth(1f)
                        .align(Alignment.End)
                        .background(
                            color = BankingColors.current.dividerBackground(),
                        ),
                    color = BankingColors.current.dividerColor(),
                    thickness = Spacing.current.dividerThickness.dp,
                )
                // The slot sits inside the same verticalScroll, so the handle, header and list all
                // scroll together rather than the header staying pinned.
                bottomSheetContent()
            }
        }

    // The sheet shape rounds only the top corners, leaving the bottom edge square against the
    // screen bottom.
    ModalBottomSheetLayout(
        sheetState = bottomSheetState,
        sheetContent = sheetContent,
        modifier = modifier
            .fillMaxSize()
            .wrapContentHeight(),
        sheetShape =
        RoundedCornerShape(
            topStart = Spacing.current.sheetCornerRadius.dp,
            topEnd = Spacing.current.sheetCornerRadius.dp,
        ),
    ) {
        // The host screen is drawn beneath the sheet and scrim and stays composed while the sheet
        // is shown or hidden.
        hostContent()
    }
}
