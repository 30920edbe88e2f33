/*
 * Supplies a button label: one Text read from a string resource, padded by theme spacing and drawn
 * in textDark.
 */
package alerts.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norledex.alerts.R
import com.norledex.theme.spacing
import com.norledex.theme.textDark

/**
 * Declared on RowScope, so it can only be called inside a Row-scoped lambda, such as a Material
 * Button's content.
 */
@Composable
fun RowScope.SetPreferenceButtonContent(){
        Text(
            text = stringResource(
                id = R.string
                    .managealerts_my_plan_ignite_mxregistration_set_preference
            ), modifier = Modifier
                .padding(MaterialTheme.spacing.generic.sizeRef3),
            color = textDark
        )
}
