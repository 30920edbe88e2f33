/*
 * Lays out a centred full-screen error column. Its texts fall back to resources, or to a looked-up
 * message, when no error data is given, and its only action is one button.
 */
package app.edes.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.norledex.edesauthmobile.LocalGetErrorMessage
import com.norledex.edesauthmobile.data.FullScreenErrorData
import com.norledex.edesauthmobile.theme.EdesTheme
import com.norledex.edesauthmobile.ui.views.components.button.ButtonTextState
import com.norledex.edesauthmobile.ui.views.components.button.PrimaryButton
import com.norledex.ui.R

/**
 * Body of the full-screen EDES error: the error data's title and message, or without data the
 * generic header and the message looked up for the code; then the code line and one button that
 * runs [cta].
 */
@Composable
fun EdesErrorContent(errorData: FullScreenErrorData?, title: String, cta: () -> Unit) {
    // Whenever errorData?.message is null, the message comes from the error-message function held
    // in the current composition local, called with the code passed as title.
    val message = errorData?.message ?: LocalGetErrorMessage.current(title)
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(EdesTheme.spacing.paddingMd),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The header falls back to the generic error header resource only when errorData?.title is
        // null.
        Text(
            text = errorData?.title ?: stringResource(R.string.edes_error_header),
            textAlign = TextAlign.Center,
            color = EdesTheme.colors.textPrimary,
            style = EdesTheme.typography.headingL
        )
        Spacer(modifier = Modifier.height(EdesTheme.spacing.paddingXs))
        Text(
            text = message,
            textAlign = TextAlign.Center,
            color = EdesTheme.colors.textSecondary,
            style = EdesTheme.typography.body
        )
        // The code line is left out when no code is given.
        if (title.isNotEmpty()) {
            Spacer(modifier = Modifier.height(EdesTheme.spacing.paddingXs))
            // format substitutes the code into the resource's placeholder, so a code of E42 shows
            // as that resource text with E42 in its place.
            Text(
                text = stringResource(R.string.edes_error_code_text).format(title),
                textAlign = TextAlign.Center,
                color = EdesTheme.colors.textSecondary,
                style = EdesTheme.typography.body
            )
        }
        Spacer(modifier = Modifier.height(EdesTheme.spacing.paddingMd))
        // onClick is cta itself, so the button does nothing beyond the caller's action; its label
        // comes from the popup OK resource.
        PrimaryButton(
            buttonState = ButtonTextState(text = stringResource(R.string.edes_error_popup_btn_label_ok)),
            onClick = cta
        )
    }
}
