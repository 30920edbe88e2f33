/*
 * Renders a financial advisor card for the home screen. It shows a section header, then a bordered
 * card whose body is one of three layouts, then a full-width primary button below the card.
 * FinancialAdvisorWidget passes every argument unchanged to AdvisorWidgetContent.
 * AdvisorWidgetContent builds the display name and phone text once per composition, and all
 * branches share them. A `when` picks the card body: showPlannerDrawer wins over showOnlyPhone,
 * and the default layout shows the name, the phone and a goal planner button. One remembered
 * MutableInteractionSource links that button's pressed state to the background of its inner row.
 */
package com.norledex.home.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.norledex.composeui.components.SectionHeader
import com.norledex.composeui.utils.getDeviceHorizontalPadding
import com.norledex.data.contact.FinancialAdvisorInfo
import com.norledex.home.R
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing
import com.norledex.tools.basic.LocaleUtils
import com.norledex.tools.basic.PhoneNumberUtils
import androidx.compose.ui.unit.Dp
import dimensions.maxWidth

// Paddings of the advisor card: none, the card's inner padding, and the generic size references
// of the same number.
private val Gear0: Dp
    /**
     * Each getter reads the current theme on every access. They can only be read from composable
     * code, and the value follows whichever theme encloses the caller.
     */
    @Composable get() = MaterialTheme.spacing.none
private val Gear1: Dp
    /**
     * Gear1 pads the planner drawer row and the rows of both phone layouts. It also gives the
     * vertical padding and the text inset inside the goal planner button.
     */
    @Composable get() = MaterialTheme.spacing.medium
private val themeSpacingRef5: Dp
    /**
     * Used only as the horizontal gap between the icon and the phone text in the phone-only
     * layout.
     */
    @Composable get() = MaterialTheme.spacing.generic.sizeRef5
private val themeSpacingRef6: Dp
    /**
     * Used only as the horizontal gap between the chat icon and the name, phone and planner column
     * in the default layout.
     */
    @Composable get() = MaterialTheme.spacing.generic.sizeRef6
private val themeSpacingRef7: Dp
    /**
     * Used only as the horizontal gap around the goal planner text in the planner drawer layout.
     */
    @Composable get() = MaterialTheme.spacing.generic.sizeRef7

/**
 * The advisor has id, personalInfo and phoneDto all null, and both flags are false, so the preview
 * renders the default layout. The name is empty, and the phone line is whatever formatPhoneNumber
 * returns for a null number.
 */
@Preview(showBackground = true)
@Composable
fun AdvisorPreview(){

    // The widget reads BankingTheme colors, typography and MaterialTheme spacing, so the preview
    // wraps it in the theme to supply them.
    BankingTheme(true) {
        FinancialAdvisorWidget(
            modifier = Modifier,
            advisorInfo = FinancialAdvisorInfo(
                id = null, personalInfo = null, phoneDto = null
            ),
            showOnlyPhone = false,
            onPhoneNumberClicked = {},
            onBookAppointmentClicked = {},
            onGoalPlannerClicked = {},
            showPlannerDrawer = false
        )
    }
}


/**
 * Public entry point that forwards every parameter to AdvisorWidgetContent. Keep the two parameter
 * lists in step when adding an option, or the new value never reaches the content.
 */
@Composable
fun FinancialAdvisorWidget(
    modifier: Modifier = Modifier,
    advisorInfo: FinancialAdvisorInfo,
    showOnlyPhone: Boolean,
    onPhoneNumberClicked: (String?) -> Unit,
    onBookAppointmentClicked: (FinancialAdvisorInfo) -> Unit,
    onGoalPlannerClicked: () -> Unit,
    showPlannerDrawer: Boolean
) {
    AdvisorWidgetContent(
        modifier = modifier,
        advisorInfo = advisorInfo,
        showOnlyPhone = showOnlyPhone,
        onPhoneNumberClicked = onPhoneNumberClicked,
        onBookAppointmentClicked = onBookAppointmentClicked,
        onGoalPlannerClicked = onGoalPlannerClicked,
        showPlannerDrawer = showPlannerDrawer
    )
}


/**
 * Builds the whole advisor section. showPlannerDrawer takes precedence over showOnlyPhone.
 * onPhoneNumberClicked receives the raw phoneDto number, which may be null, rather than the
 * displayed text. onBookAppointmentClicked receives the whole advisorInfo.
 */
@Composable
fun AdvisorWidgetContent(
    modifier: Modifier = Modifier,
    advisorInfo: FinancialAdvisorInfo,
    showOnlyPhone: Boolean,
    onPhoneNumberClicked: (String?) -> Unit,
    onBookAppointmentClicked: (FinancialAdvisorInfo) -> Unit,
    onGoalPlannerClicked: () -> Unit,
    showPlannerDrawer: Boolean
) {
    // Concatenates first and last name, skipping parts that are null or empty. If both are
    // missing, fullName is "" and the default layout shows an empty name line. Example: "Ana" and
    // "Li" give "Ana Li".
    val stringBuilder = StringBuilder()
    // The safe-call chain yields null when personalInfo is null, and isNullOrEmpty treats that as
    // missing. A whitespace-only name counts as present and is appended.
    if (!advisorInfo.personalInfo?.firstName.isNullOrEmpty()) {
        stringBuilder.append(advisorInfo.personalInfo?.firstName)
    }
    // The space goes before the last name only when a first name precedes it, so a last name
    // alone renders as "Li".
    if (!advisorInfo.personalInfo?.lastName.isNullOrEmpty()) {
        if (stringBuilder.isNotEmpty()) stringBuilder.append(" ")
        stringBuilder.append(advisorInfo.personalInfo?.lastName)
    }
    val fullName = stringBuilder.toString()
    // Becomes "" when phoneDto or its extension is null, which selects the no-extension path when
    // phone is built.
    val extension =
            advisorInfo.phoneDto?.extension.orEmpty()
    // Passes the possibly null raw number with an English-locale flag. The result is used only for
    // display and click labels, never for the click callback.
    val formattedPhone = PhoneNumberUtils.formatPhoneNumber(
        advisorInfo.phoneDto?.number,
        LocaleUtils.isEnglishLocale()
    )
    // In English a comma separates the number from the extension prefix; in other locales the
    // prefix follows the number directly.
    val separator =
        if (LocaleUtils.isEnglishLocale()) {
            ","
        } else {
            ""
        }
    // If formatPhoneNumber returns F, the extension is "12" and the prefix string is "Ext",
    // English gives F + "," + "ext" + "12". Other locales give F + "ext12". The prefix is
    // lowercased with Kotlin's locale-independent lowercase(). Without an extension, phone is just
    // F.
    val phone =
        if (extension.isNotEmpty()) {
            (formattedPhone + separator + stringResource(R.string.contactus_advisor_extension_prefix).lowercase())
                    .plus(extension)
        } else {
            formattedPhone
        }
    // remember keeps one source across recompositions. It is handed only to the goal planner
    // button in the default layout, so isPressedHeader can only become true there.
    val interactionSourceHeader = remember { MutableInteractionSource() }
    val isPressedHeader by interactionSourceHeader.collectIsPressedAsState()
    // Background of the goal planner row while it is pressed
    val backgroundColor =
        if (isPressedHeader) {
            // While the goal planner button is held, its inner row switches to the pressed color
            // and returns to surfaceVariant on release. This matches the card background, so the
            // row blends in when idle.
            BankingTheme.colors.pressed
        } else {
            BankingTheme.colors.surfaceVariant
        }

    // widthIn is applied before padding, so the padding sits inside the maxWidth cap. For example,
    // a cap of 600 with 16 on each side leaves 568 for content.
    val horizontalPadding = getDeviceHorizontalPadding()
    val maxWidth = MaterialTheme.maxWidth()

    Column(
        modifier = modifier
            .widthIn(max = maxWidth)
            .padding(horizontal = horizontalPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header sits above the card inside the same padded, width-capped column.
        SectionHeader(
            text = stringResource(R.string.advisor_title)
        )

        // The vertical medium padding adds space above and below the card, separating it from the
        // header and from the booking button. The border uses sizeRef1 in the outline color, and
        // elevation is none, so no shadow is drawn.
        Card(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight(align = Alignment.Top)
                .padding(vertical = MaterialTheme.spacing.medium),

            shape = MaterialTheme.shapes.medium,
            backgroundColor = BankingTheme.colors.surfaceVariant,
            border = BorderStroke(
                MaterialTheme.spacing.generic.sizeRef1,
                BankingTheme.colors.outline
            ),
            elevation = MaterialTheme.spacing.none
        ) {
            // Branches are checked in order and the first true one wins. With both flags true,
            // only the planner drawer layout appears; with both false, the default layout appears.
            when {
                // Planner drawer layout: an arrow image followed by the goal planner text. Only
                // the text is clickable; the arrow and the row padding ignore taps.
                showPlannerDrawer -> {
                    Row(
                        modifier = modifier
                            .wrapContentHeight()
                            .fillMaxWidth()
                            .padding(Gear1),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // ContentScale.None draws the arrow at its intrinsic size without scaling
                        // it to the wrapped bounds.
                        Image(
                            modifier = modifier
                                .wrapContentHeight()
                                .wrapContentWidth()
                                .padding(MaterialTheme.spacing.none),
                            painter = painterResource(id = R.drawable.ic_arrow_small),
                            contentDescription = stringResource(R.string.arrow_small_desc),
                            contentScale = ContentScale.None
                        )
                        // clickable comes after the horizontal padding, so the themeSpacingRef7
                        // gutters on either side of the text are not part of the tap target.
                        Text(
                            modifier = modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .padding(horizontal = themeSpacingRef7)
                                .clickable(
                                    enabled = true,
                                    onClickLabel = stringResource(id = R.string.keyline6_desc),
                                    onClick = {
                                        onGoalPlannerClicked()
                                    }
                                ),
                            text = stringResource(id = R.string.keyline6),
                            textAlign = TextAlign.Start
                        )
                    }
                }

                // Phone-only layout: an icon and the phone line, with no name and no goal planner
                // entry.
                showOnlyPhone -> {
                    Column(modifier = modifier.fillMaxHeight()) {
                        Row(
                            modifier = modifier
                                .fillMaxHeight()
                                .fillMaxWidth()
                                .padding(Gear1),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The icon is tinted with the theme primary color, which replaces the
                            // drawable's own colors.
                            Icon(
                                modifier = modifier
                                    .wrapContentWidth()
                                    .wrapContentHeight()
                                    .padding(MaterialTheme.spacing.none),
                                painter = painterResource(id = R.drawable.ic_quick_banking_details_24),
                                contentDescription = stringResource(R.string.directories_desc),
                                tint = BankingTheme.colors.primary
                            )

                            // Centers the phone line vertically beside the icon, with
                            // themeSpacingRef5 on both sides.
                            Column(
                                modifier = modifier
                                    .padding(horizontal = themeSpacingRef5),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.Start
                            ) {

                                Row(
                                    modifier = modifier
                                        .wrapContentHeight()
                                        .fillMaxWidth(),
                                    horizontalArrangement = Arrangement.Start
                                ) {
                                    // The click label announced to screen readers is the formatted
                                    // phone text, including any extension. The callback receives
                                    // phoneDto.number, which is unformatted, has no extension and
                                    // may be null.
                                    Text(
                                        modifier = modifier
                                            .fillMaxWidth()
                                            .wrapContentHeight()
                                            .padding(MaterialTheme.spacing.none)
                                            .clickable(
                                                enabled = true,
                                                onClickLabel = phone,
                                                onClick = {
                                                    onPhoneNumberClicked(advisorInfo.phoneDto?.number)
                                                }
                                            ),
                                        text = phone,
                                        style = BankingTheme.typography.body,
                                        textAlign = TextAlign.Start
                                    )
                                }
                            }
                        }
                    }
                }
                else -> {
                    // Default layout: chat icon, then a column with the full name, the phone line
                    // and the goal planner button.
                    Column(modifier = modifier.fillMaxHeight()) {
                        Row(
                            modifier = modifier
                                .fillMaxWidth()
                                .padding(Gear1),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(
                                modifier = modifier
                                    .wrapContentWidth()
                                    .wrapContentHeight()
                                    .padding(MaterialTheme.spacing.none),
                                painter = painterResource(id = R.drawable.ic_chat),
                                contentDescription = stringResource(R.string.chat_desc),
                                tint = BankingTheme.colors.primary
                            )

                            Column(
                                modifier = modifier
                                    .padding(horizontal = themeSpacingRef6),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // Shows fullName as built above. It may be empty, a single name,
                                // or first and last joined by a space.
                                Text(
                                    modifier = modifier
                                        .fillMaxWidth()
                                        .wrapContentHeight()
                                        .padding(MaterialTheme.spacing.none),
                                    text = fullName,
                                    textAlign = TextAlign.Start
                                )
                                Row(
                                    modifier = modifier
                                        .wrapContentHeight()
                                        .fillMaxWidth(),
                                    horizontalArrangement = Arrangement.Start
                                ) {
                                    // Same phone behavior as the phone-only layout. A change to
                                    // the label or callback here should be made in both places to
                                    // keep them consistent.
                                    Text(
                                        modifier = modifier
                                            .fillMaxWidth()
                                            .wrapContentHeight()
                                            .padding(MaterialTheme.spacing.none)
                                            .clickable(
                                                enabled = true,
                                                onClickLabel = phone,
                                                onClick = {
                                                    onPhoneNumberClicked(advisorInfo.phoneDto?.number)
                                                }
                                            ),
                                        text = phone,
                                        style = BankingTheme.typography.body,
                                        textAlign = TextAlign.Start
                                    )
                                }

                                // Holds the goal planner button below the phone line, within the
                                // column's themeSpacingRef6 insets.
                                Row(
                                    modifier = modifier
                                        .wrapContentHeight()
                                        .fillMaxWidth(),
                                    horizontalArrangement = Arrangement.Start
                                ) {
                                    // The button's own onClick opens the goal planner. Screen readers reach
                                    // the goal planner through the custom onClick semantics, and
                                    // touch users reach it anywhere on the button.
                                    // clearAndSetSemantics also hides the children's semantics, so
                                    // the inner Text's click label is not announced.
                                    Button(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .wrapContentHeight()
                                            .height(MaterialTheme.spacing.generic.sizeRef56)
                                            .clearAndSetSemantics {
                                                // Returning true tells the accessibility framework
                                                // that the custom click action was handled.
                                                this.onClick(
                                                    label = "View and Manage Goals"
                                                ) {
                                                    onGoalPlannerClicked()
                                                    true
                                                }
                                            },
                                        border = null,
                                        contentPadding = PaddingValues(
                                            Gear0
                                        ),
                                        shape = MaterialTheme.shapes.large,
                                        colors = ButtonDefaults.buttonColors(
                                            disabledBackgroundColor = BankingTheme.colors.primary,
                                            disabledContentColor = Color.Unspecified,
                                            contentColor = Color.Unspecified,
                                            backgroundColor = Color.Unspecified
                                        ),
                                        enabled = true,
                                        interactionSource = interactionSourceHeader,
                                        elevation = null,
                                        onClick = { onGoalPlannerClicked() }
                                    ) {
                                        // background is applied before padding, so the pressed or
                                        // idle color also fills the Gear1 vertical padding around
                                        // the text.
                                        Row(
                                            modifier = modifier
                                                .fillMaxWidth()
                                                .wrapContentHeight()
                                                .background(backgroundColor)
                                                .padding(vertical = Gear1),
                                            horizontalArrangement = Arrangement.Center,
                                            verticalAlignment = Alignment.CenterVertically
                                        ) {
                                            Column(
                                                modifier = modifier
                                                    .wrapContentWidth()
                                                    .wrapContentHeight(),
                                                verticalArrangement = Arrangement.Center,
                                                horizontalAlignment = Alignment.Start
                                            ) {
                                                // The text has its own clickable, which also calls
                                                // onGoalPlannerClicked. A tap on the text or
                                                // elsewhere on the button therefore triggers the
                                                // same action.
                                                Text(
                                                    modifier = modifier
                                                        .fillMaxWidth()
                                                        .wrapContentHeight()
                                                        .padding(horizontal = Gear1)
                                                        .clickable(
                                                            enabled = true,
                                                            onClickLabel = stringResource(id = R.string.keyline6_desc),
                                                            onClick = {
                                                                onGoalPlannerClicked()
                                                            }
                                                        ),
                                                    text = stringResource(id = R.string.keyline6),
                                                    textAlign = TextAlign.Start
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Always shown below the card, whichever layout is selected. It starts from a fresh
        // Modifier, so the caller's modifier does not affect it. It fills the width at sizeRef56
        // height with the primary background, and its click passes the whole advisorInfo to
        // onBookAppointmentClicked.
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .height(MaterialTheme.spacing.generic.sizeRef56),
            elevation = null,
            colors = ButtonDefaults.buttonColors(
                BankingTheme.colors.primary
            ),
            onClick = {
                onBookAppointmentClicked(advisorInfo)
            }
        ) {
        }
    }
}
