package com.norledex.edesauthmobile.ui.views.components.otvc

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import com.google.android.gms.auth.api.phone.SmsRetriever

/**
 * Same field as OtvcValidateCodeTextField, plus a one-time request to read an incoming code SMS.
 */
@Composable
internal fun OtvcValidateCodeTextFieldWithSmsRetriever(
    modifier: Modifier = Modifier,
    inputString: String,
    onValueChange: (String) -> Unit,
) {
    //On below line we are initializing the context.
    val context = LocalContext.current


    // Keyed on Unit so the consent request runs once when this enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        // Ask for user consent to read an incoming code SMS from any sender
        SmsRetriever.getClient(context).startSmsUserConsent(/* senderPhoneNumber = */ null)
    }

    OtvcValidateCodeTextField(
        modifier = modifier,
        inputString = inputString,
        onValueChange = onValueChange,
    )
}
