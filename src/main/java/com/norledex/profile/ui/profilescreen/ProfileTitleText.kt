package com.norledex.profile.ui.profilescreen

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.sp
import com.norledex.otvc.viewmodel.OtvcViewModelLambdas
import com.norledex.theme.BankingTheme

/**
 * A composable function that renders the title text of the photo selector dialog.
 *
 * This composable applies specific text styling and color based on the application's theme.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ProfileTitleText(title: String) {
    // remember keeps the same semantics lambda across recompositions, so the modifier compares
    // equal and the semantics block is not rebuilt each time the title changes.
    Text(
        text = title,
        modifier = Modifier.semantics(
            properties = remember { OtvcViewModelLambdas(24) as SemanticsPropertyReceiver.() -> Unit }
        ),
        color = BankingTheme.colors.textPrimary,
        fontSize = 18.sp,
        fontStyle = BankingTheme.typography.heading.fontStyle,
        fontWeight = BankingTheme.typography.bodySemiBold.fontWeight,
        fontFamily = BankingTheme.typography.heading.fontFamily
    )
}
