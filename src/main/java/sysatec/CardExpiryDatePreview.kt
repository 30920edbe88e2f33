/*
 * Shows CardExpiryDateField in a column on the theme background, keeping its text in local state
 * that each edit writes back to, so the field displays what was typed.
 */
package sysatec

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norledex.edesauthmobile.theme.EdesTheme
import com.norledex.edesauthmobile.ui.views.components.carddetails.CardExpiryDateField

@Composable
fun CardExpiryDatePreview() {
    // remember keeps this state across recompositions, so the text is not reset to the initial
    // string each time.
    val expiryState = remember { mutableStateOf("0425") }
    Column(
        modifier = Modifier.background(EdesTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The field shows only the value it is given, so onValueChange must update expiryState for
        // typing to appear.
        CardExpiryDateField(
            value = expiryState.value,
            supportDescription = stringResource(com.norledex.ui.R.string.card_details_card_expiry),
            onValueChange = { expiryState.value = it }
        )
    }
}
