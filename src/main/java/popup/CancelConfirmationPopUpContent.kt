/*
 * Compose content for a confirmation dialog: a themed, scrollable column of dialogWidth that shows
 * a title, a message and a confirm/cancel button pair from SysaTecButtons. Each button's handler
 * is a CallbackDispatchLambda built from the caller's callback, the shared openDialog state and a
 * numeric code. It is remembered, so it is rebuilt only when openDialog or that callback changes.
 */
package popup

import mirator.landing.composables.CallbackDispatchLambda
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.norledex.edesauthmobile.theme.EdesTheme
import com.norledex.edesauthmobile.theme.WindowSize
import com.norledex.edesauthmobile.theme.utils.dialogWidth
import com.norledex.edesauthmobile.ui.views.components.button.ButtonTextState
import com.norledex.edesauthmobile.ui.views.components.button.SysaTecButtons

@Composable
fun CancelConfirmationPopUpContent(
    title: String,
    message: String,
    confirmBtnText: String,
    cancelBtnText: String,
    openDialog: MutableState<Boolean>,
    onConfirmClick: () -> Unit,
    onCancelClick: () -> Unit
) {
    // verticalScroll comes after padding, so the padding stays fixed around the scrolling content.
    // The scroll state is remembered across recompositions.
    Column(
        modifier = Modifier
            .width(dialogWidth)
            .background(
                color = EdesTheme.colors.background,
                shape = RoundedCornerShape(EdesTheme.radii.radiusLg)
            )
            .padding(EdesTheme.spacing.paddingXs)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title is centered within its own width, and the column aligns children to the start,
        // so the centering shows only when the title wraps.
        Text(
            text = title,
            textAlign = TextAlign.Center,
            color = EdesTheme.colors.textPrimary,
            style = EdesTheme.typography.headingL
        )

        Spacer(modifier = Modifier.height(EdesTheme.spacing.paddingXs))

        Text(
            modifier = Modifier.padding(start = EdesTheme.spacing.padding2Xs),
            text = message,
            style = EdesTheme.typography.body,
            color = EdesTheme.colors.textPrimary,
        )

        Spacer(modifier = Modifier.height(EdesTheme.spacing.paddingXs))

        // Button states are plain objects recreated on each recomposition, unlike the remembered
        // handlers below.
        val confirmBtnState = ButtonTextState(text = confirmBtnText)
        val cancelBtnState = ButtonTextState(text = cancelBtnText)
        // The cast exposes the dispatch object as a plain click lambda for SysaTecButtons. Keying
        // remember on both inputs keeps a handler from pointing at an old callback.
        val onConfirmBtnClick = remember(openDialog, onConfirmClick) {
            CallbackDispatchLambda(onConfirmClick, openDialog, 15) as () -> Unit
        }
        val onCancelBtnClick = remember(openDialog, onCancelClick) {
            CallbackDispatchLambda(onCancelClick, openDialog, 16) as () -> Unit
        }
        // Confirm is the primary button and cancel the secondary, laid out at the Compact size
        // whatever the window.
        SysaTecButtons(
            primaryButtonState = confirmBtnState,
            onPrimaryButtonClick = onConfirmBtnClick,
            secondaryButtonState = cancelBtnState,
            onSecondaryButtonClick = onCancelBtnClick,
            size = WindowSize.Compact
        )
    }
}
