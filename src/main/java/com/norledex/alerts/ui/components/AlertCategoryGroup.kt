/*
 * Draws one alert category as a header block above a card that lists that category's alerts, plus
 * previews of it. The header shows the title, an optional help icon, an optional switch and an
 * optional subtitle. The caller owns all the state: the switch shows `switchChecked` and reports a
 * tap through `onSwitchChanged`, and a tap on an alert row reports that row's list position
 * through `onClick`. When the switch is shown, the whole header row is what responds to the tap,
 * not the switch itself.
 */
package com.norledex.alerts.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.norledex.alerts.R
import com.norledex.composeui.utils.addModifierIfTrue
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * A category header with an optional help icon, toggle switch and subtitle,
 * followed by a card listing the individual alerts of the category.
 *
 * @param modifier              Compose modifier for the outer container.
 * @param alertGroupTitle       Header category title (required).
 * @param subtitle              Optional descriptive subtitle.
 * @param contentDescription    Accessibility description for the header.
 * @param listOfIndividualAlertInfo  The list of individual alerts to display.
 * @param showSwitch            Whether to show the toggle switch on the header.
 * @param switchChecked         Whether the toggle is on/off.
 * @param onSwitchChanged       Invoked when the toggle value changes.
 * @param onClick               Invoked with the item index when an alert row is tapped.
 * @param helpIconDescription   Content description for the help icon; the icon is shown only when set.
 * @param onHelpIconClick       Invoked when the help icon is tapped.
 * @param largeSpacing          Adds bottom spacing under the switch and the subtitle.
 */
@Composable
fun AlertCategoryGroup(
    modifier: Modifier = Modifier,
    alertGroupTitle: String,
    subtitle: String?,
    contentDescription: String?,
    listOfIndividualAlertInfo: List<IndividualAlertInfo>,
    showSwitch: Boolean,
    switchChecked: Boolean,
    onSwitchChanged: (Boolean) -> Unit = {},
    onClick: (itemIndex: Int) -> Unit,
    helpIconDescription: String? = null,
    onHelpIconClick: () -> Unit = {},
    largeSpacing: Boolean = false
) {
    // The caller's modifier is applied first and then stretched to full width, so width
    // constraints the caller passes can still narrow the group.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .fillMaxWidth()
    ) {
        // Stacks the header and the card with no gap between them; any vertical space comes from
        // the header's padding and the optional bottom padding under the switch and subtitle.
        Column {
            //Separate Header Row, toggled as a whole when the switch is shown
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .padding(vertical = MaterialTheme.spacing.generic.sizeRef12)
                    .addModifierIfTrue(showSwitch) {
                        // With `showSwitch` set, a tap anywhere in the header calls
                        // `onSwitchChanged` with the opposite of `switchChecked`. Nothing changes
                        // on screen until the caller passes the new value back in.
                        toggleable(value = switchChecked, onValueChange = onSwitchChanged)
                    }
                    .addModifierIfTrue(!contentDescription.isNullOrEmpty()) {
                        // Only a non-empty description replaces the header's spoken label;
                        // `orEmpty` just satisfies the nullable type, because the condition has
                        // already ruled out null and empty.
                        semantics { this.contentDescription = contentDescription.orEmpty() }
                    }
            ) {
                // The subtitle sits in this column under the title row, so it is inside the
                // toggleable area as well.
                Column {
                    Row {
                        // The weight gives the title and help icon all width the switch does not
                        // need, which pushes the switch to the end of the row.
                        Row(
                            modifier = Modifier
                                .weight(1f)
                        ) {
                            // Marks the title as a heading so accessibility services can jump
                            // between categories.
                            Text(
                                text = alertGroupTitle,
                                modifier = Modifier.semantics { heading() },
                                style = BankingTheme.typography.heading
                            )

                            // The icon depends only on the description being non-null, so an empty
                            // string still shows an icon with an empty label.
                            if (helpIconDescription != null) {
                                // The icon has its own click handler, so a tap on it goes to
                                // `onHelpIconClick` rather than to the header toggle.
                                Icon(
                                    painter = painterResource(R.drawable.ic_contextual_help),
                                    contentDescription = helpIconDescription,
                                    modifier = Modifier
                                        .align(Alignment.CenterVertically)
                                        .padding(horizontal = MaterialTheme.spacing.generic.sizeRef10)
                                        .clickable { onHelpIconClick() },
                                    tint = BankingTheme.colors.onSurface
                                )
                            }
                        }

                        // Without `showSwitch` the switch is not drawn and the header row is not
                        // toggleable, so `switchChecked` and `onSwitchChanged` have no effect.
                        if (showSwitch) {
                            // Passing `null` for `onCheckedChange` makes the switch display-only.
                            // Its checked state always mirrors `switchChecked`, and taps are
                            // handled by the header row's `toggleable`.
                            Switch(
                                checked = switchChecked,
                                onCheckedChange = null,
                                colors = SwitchDefaults.colors(
                                    checkedThumbColor = BankingTheme.colors.background,
                                    checkedTrackColor = BankingTheme.colors.onSuccess,
                                    uncheckedTrackColor = BankingTheme.colors.background
                                ),
                                modifier = Modifier.padding(
                                    bottom = if (largeSpacing) MaterialTheme.spacing.generic.sizeRef12
                                    else MaterialTheme.spacing.generic.sizeRef0
                                )
                            )
                        }
                    }

                    // With `largeSpacing`, a 12-step bottom pad goes under the subtitle and the
                    // switch; otherwise they get the zero spacing step.
                    if (subtitle != null) {
                        Text(
                            text = subtitle,
                            style = BankingTheme.typography.bodySmall,
                            modifier = Modifier.padding(
                                bottom = if (largeSpacing) MaterialTheme.spacing.generic.sizeRef12
                                else MaterialTheme.spacing.generic.sizeRef0
                            )
                        )
                    }
                }
            }

            // A flat card with no elevation and rounded corners from the 10-step spacing value
            // holds every alert row of the category.
            Card(
                backgroundColor = BankingTheme.colors.surface,
                shape = RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef10),
                elevation = MaterialTheme.spacing.card.noElevation,
            ) {
                Column {
                    // Rows keep list order, and each tap reports its own position. For example,
                    // tapping the third row calls `onClick(2)`, so the caller maps the tap back
                    // through the same list. An empty list leaves the card with no rows.
                    listOfIndividualAlertInfo.forEachIndexed { index, it ->
                        SingleAlertRow(
                            alertText = it.alertTitle,
                            alertSettings = it.alertSettings,
                            isSelected = it.status,
                            onClick = { onClick(index) },
                            isEnabled = it.editable
                        )
                    }
                }
            }
        }
    }
}

/**
 * Previews one row in the dark theme. `switchChecked` is true but `showSwitch` is false, so no
 * switch or toggle appears.
 */
@Composable
@Preview(device = "id:pixel_4")
fun AlertCategoryGroupWithSwitchSingleiTEMPreview() {
    // Dark theme applies to every preview here; the 16 dp box padding only adds a margin around
    // the group in the preview frame.
    BankingTheme(darkTheme = true) {
        Box(modifier = Modifier.padding(16.dp)) {
                AlertCategoryGroup(
                    modifier = Modifier,
                    alertGroupTitle = "FEES AND ALLOWANCES",
                    subtitle = null,
                    contentDescription = null,
                    listOfIndividualAlertInfo = listOf(
                        IndividualAlertInfo(
                            alertTitle = "Transactions and deposits",
                            alertSettings = AlertSettings(push = false, email = false, sms = false),
                            status = null,
                            editable = true
                        )
                    ),
                    switchChecked = true,
                    onSwitchChanged = {},
                    onClick = {},
                    helpIconDescription = null,
                    onHelpIconClick = {},
                    showSwitch = false,
                )
            }
        }

}

/**
 * Previews two identical rows with `showSwitch` false, so the header shows only the title.
 */
@Composable
@Preview(device = "id:pixel_4")
fun AlertCategoryGroupWithSwitchPreview() {
    BankingTheme(darkTheme = true) {
        Box(modifier = Modifier.padding(16.dp)) {

            // Both rows share the same title and settings, so only their positions, 0 and 1, tell
            // them apart when a row is tapped.
            AlertCategoryGroup(
                modifier = Modifier,
                alertGroupTitle = "FEES AND ALLOWANCES",
                subtitle = null,
                contentDescription = null,
                listOfIndividualAlertInfo = listOf(
                    IndividualAlertInfo(
                        alertTitle = "Transactions and deposits",
                        alertSettings = AlertSettings(push = false, email = false, sms = false),
                        status = null,
                        editable = true
                    ),
                    IndividualAlertInfo(
                        alertTitle = "Transactions and deposits",
                        alertSettings = AlertSettings(push = false, email = false, sms = false),
                        status = null,
                        editable = true
                    )
                ),
                switchChecked = true,
                onSwitchChanged = {},
                onClick = {},
                helpIconDescription = null,
                onHelpIconClick = {},
                showSwitch = false,
            )

        }
    }

}

/**
 * Previews one row with both `switchChecked` and `showSwitch` false; the subtitle and help icon
 * are null, so the header shows only the title.
 */
@Composable
@Preview(device = "id:pixel_4")
fun AlertCategoryGroupWithoutSwitchPreview() {
    BankingTheme(darkTheme = true) {
        Box(modifier = Modifier.padding(16.dp)) {
            // The row's `status` is null here, so this preview shows how a row looks when
            // `isSelected` gets no value.
            AlertCategoryGroup(
                modifier = Modifier,
                alertGroupTitle = "FEES AND ALLOWANCES",
                subtitle = null,
                contentDescription = null,
                listOfIndividualAlertInfo = listOf(
                    IndividualAlertInfo(
                        alertTitle = "Transactions and deposits",
                        alertSettings = AlertSettings(push = false, email = false, sms = false),
                        status = null,
                        editable = true
                    )
                ),
                switchChecked = false,
                onSwitchChanged = {},
                onClick = {},
                helpIconDescription = null,
                onHelpIconClick = {},
                showSwitch = false,
            )
        }
    }
}

@Composable
@Preview(device = "id:Nexus 7")
fun AlertCategoryGroupTabletPreview() {
    BankingTheme(darkTheme = true) {

    }
}
