/*
 * Wraps a back-navigation icon in a callable class. invoke draws the ic_back_button vector, tinted
 * with the theme's primary colour and labelled with the localised back string for accessibility.
 */
package mirator.landing.composables

import androidx.compose.foundation.clickable
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import com.norledex.accountstiers.ui.R
import com.norledex.theme.BankingTheme

class BackIconComposable(private val onBackClick: () -> Unit) {
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_back_button),
            contentDescription = stringResource(R.string.back),
            modifier = Modifier.clickable(
                onClick = onBackClick
            ),
            tint = BankingTheme.colors.primary
        )
    }
}
