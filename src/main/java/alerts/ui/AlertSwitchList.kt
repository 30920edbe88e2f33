/*
 * Renders a padded vertical list of switch rows, one for each spend category. Each row's text is
 * built from the channel type, the category and the reference data. Nothing is stored here: a
 * switch shows the state of category.selected, and each toggle is passed back to the caller
 * together with its category and new checked value.
 */
package alerts.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.norledex.alerts.ui.components.AlertChannelSwitchToggleRow
import com.norledex.alerts.utils.getSpendAlertCategoryChannelText
import com.norledex.composeui.utils.isLastElement
import com.norledex.network.model.AlertReferenceData
import com.norledex.network.model.Category
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * Because isOn is read straight from the category, a switch changes only after the caller updates
 * that category and recomposes.
 */
@Composable
fun AlertSwitchList(
    categories: List<Category>,
    channelType: String?,
    referenceData: AlertReferenceData?,
    onCategoryToggle: (Category, Boolean) -> Unit
) {
    // An empty category list leaves this padded column with no children.
    Column(
        modifier = Modifier.padding(horizontal = MaterialTheme.spacing.generic.sizeRef3),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // isOn tests against true, so a selected value of null counts as off. isEnabled and
        // showSwitch are fixed to true, so every row shows a switch that can be used.
        categories.forEachIndexed { index, category ->
            AlertChannelSwitchToggleRow(
                text = getSpendAlertCategoryChannelText(channelType, category, referenceData),
                textStyle = BankingTheme.typography.body,
                isOn = category.selected == true,
                isEnabled = true,
                showSwitch = true,
                onSwitchToggleClicked = { isChecked -> onCategoryToggle(category, isChecked) }
            )

            // Divider between items (except for the last one)
            if (!categories.isLastElement(index)) {
                // These row separators are thinner (sizeRefHalf) and use onSurfaceVariant, where
                // the form's section dividers use greyShadow at sizeRef2.
                Divider(
                    color = BankingTheme.colors.onSurfaceVariant,
                    thickness = MaterialTheme.spacing.generic.sizeRefHalf
                )
            }
        }
    }
}
