@file:JvmName("StylesKt")

package com.norledex.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle

private val headlineStyle: TextStyle get() = title3.copy(color = textDark)
private val bodyMediumStyle: TextStyle get() = bodyMedium
private val bodyStyle: TextStyle get() = body.copy(color = textDark)
private val subheadStyle: TextStyle get() = subhead.copy(color = textDark)
private val secondaryStyle: TextStyle get() = subhead.copy(color = textMedium)
private val captionStyle: TextStyle get() = caption.copy(color = textDark)
private val linkStyle: TextStyle get() = link.copy(color = brand)
private val errorStyle: TextStyle get() = caption.copy(color = cibcSecureRefStatusRed)

/**
 * The named text styles of the app's screens, read through MaterialTheme.styles or LocalStyles:
 * titles and headers on the title style, buttons, tabs and card headings on the medium body style,
 * content on the body style, labels on the caption style. Pass an argument to override one style.
 */
@Immutable
class Styles(
    val accountValueText: TextStyle = bodyStyle,
    val addPayeeText: TextStyle = bodyStyle,
    val amountText: TextStyle = bodyStyle,
    val appBarTitle: TextStyle = headlineStyle,
    val billPaymentCardAmount: TextStyle = bodyMediumStyle,
    val billPaymentCardHeading: TextStyle = bodyMediumStyle,
    val billPaymentCardTransactionStatus: TextStyle = subheadStyle,
    val billPaymentDetailsRefHeader: TextStyle = subheadStyle,
    val billPaymentDetailsScreenContent: TextStyle = bodyStyle,
    val billPaymentFilterTextCibc: TextStyle = subheadStyle,
    val billPaymentHeader: TextStyle = headlineStyle,
    val billPaymentHeaderButtonCibc: TextStyle = bodyMediumStyle,
    val billPaymentHeaderButtonSimplii: TextStyle = bodyMediumStyle,
    val billPaymentNoTransactionsMessage: TextStyle = bodyStyle,
    val billPaymentPayeeSheetListHeaderTitle: TextStyle = headlineStyle,
    val billPaymentPayeeSheetListItemTitle: TextStyle = bodyMediumStyle,
    val billPaymentTabNotSelectedCibc: TextStyle = subheadStyle,
    val billPaymentTabSelectedCibc: TextStyle = bodyMediumStyle,
    val billPaymentVerficationHeaderTitle: TextStyle = headlineStyle,
    val body: TextStyle = bodyStyle,
    val bodyMedium: TextStyle = bodyMediumStyle,
    val bodyText: TextStyle = bodyStyle,
    val bodyTextBrandColor: TextStyle = linkStyle,
    val buttonTextPrimary: TextStyle = bodyMediumStyle,
    val buttonTextSecondary: TextStyle = bodyMediumStyle,
    val cancelPaymentTitle: TextStyle = headlineStyle,
    val caption: TextStyle = captionStyle,
    val cardPrimaryText: TextStyle = bodyMediumStyle,
    val cardSecondaryText: TextStyle = bodyStyle,
    val cardText: TextStyle = bodyStyle,
    val cardTextHeader: TextStyle = bodyMediumStyle.copy(color = textDark),
    val cardTextNormal: TextStyle = bodyStyle,
    val cardTextSmall: TextStyle = subheadStyle,
    val cardTitle: TextStyle = bodyMediumStyle,
    val cibcTabTitle: TextStyle = bodyMediumStyle,
    val descriptionAlertDialogBody: TextStyle = bodyStyle,
    val descriptionAlertDialogTitle: TextStyle = headlineStyle,
    val dialogBodyText: TextStyle = bodyStyle,
    val dialogButtonText: TextStyle = bodyMediumStyle,
    val dialogTitleText: TextStyle = headlineStyle,
    val editPayeeSubHeader: TextStyle = headlineStyle,
    val emptyPayeMessageText: TextStyle = bodyStyle,
    val emptyPayeeHeaderText: TextStyle = headlineStyle,
    val errorHeader: TextStyle = headlineStyle,
    val expandableTitle: TextStyle = bodyMediumStyle,
    val faqCategoryHeader: TextStyle = headlineStyle,
    val faqDescription: TextStyle = bodyStyle,
    val faqGroupTitle: TextStyle = bodyMediumStyle,
    val fieldHeaderText: TextStyle = captionStyle,
    val fieldTextValue: TextStyle = bodyStyle,
    val heading: TextStyle = headlineStyle,
    val inlineError: TextStyle = errorStyle,
    val label: TextStyle = captionStyle,
    val labelSmall: TextStyle = captionStyle,
    val labelStyle: TextStyle = captionStyle,
    val labelText: TextStyle = captionStyle,
    val labelValueText: TextStyle = bodyStyle,
    val linkText: TextStyle = linkStyle,
    val liveChatStickyMessage: TextStyle = bodyStyle,
    val managePayeeHeader: TextStyle = headlineStyle,
    val mediumDialogTitle: TextStyle = headlineStyle,
    val newPaymentCountText: TextStyle = bodyStyle,
    val newPaymentTitleText: TextStyle = headlineStyle,
    val secondaryLabel: TextStyle = captionStyle,
    val secondaryTextStyle: TextStyle = secondaryStyle,
    val selectedTabTextStyle: TextStyle = bodyMediumStyle,
    val subHeader: TextStyle = headlineStyle,
    val subtitle: TextStyle = subheadStyle,
    val superscript: TextStyle = captionStyle,
    val tabButtonTextCibc: TextStyle = bodyMediumStyle,
    val tabButtonTextSimplii: TextStyle = bodyMediumStyle,
    val tabLabel: TextStyle = bodyMediumStyle,
    val tabLabelSecondary: TextStyle = captionStyle,
    val tabTitle: TextStyle = bodyMediumStyle,
    val totalAmountTitle: TextStyle = headlineStyle,
    val unselectedTabTextStyle: TextStyle = subheadStyle,
)

/**
 * Default Styles() applies when no provider sets LocalStyles higher in the composition.
 */
val LocalStyles = staticCompositionLocalOf { Styles() }

val MaterialTheme.styles: Styles
    @Composable
    @ReadOnlyComposable
    get() = LocalStyles.current

@JvmName("stylesOf")
@Composable
@ReadOnlyComposable
fun MaterialTheme.getStyles(): Styles = LocalStyles.current

@JvmName("stylesOfTheme")
@Composable
@ReadOnlyComposable
fun getStyles(theme: MaterialTheme): Styles = LocalStyles.current
