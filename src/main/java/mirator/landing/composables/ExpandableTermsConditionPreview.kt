/*
 * Shows ExpandableTermsCondition in a design-time preview with a fixed sample title and text,
 * inside a top-start column painted with the theme background colour.
 */
package mirator.landing.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.norledex.accountstiers.ui.landing.components.ExpandableTermsCondition

@Preview(showBackground = true)
@Composable
fun ExpandableTermsConditionPreview() {
    Column(
        modifier = Modifier.background(MaterialTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The empty action handler means any action this component dispatches has no effect here.
        ExpandableTermsCondition(
            title = "Terms And Conditions",
            formattedTermsAndConditions = "Formatted Terms and Conditions.",
            onActionDispatched = { }
        )
    }
}
