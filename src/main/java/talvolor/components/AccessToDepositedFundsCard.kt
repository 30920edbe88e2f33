/*
 * Renders the access-to-deposited-funds card into a caller's column. A padded column shows caption
 * and value pairs for the daily limit and the remaining deposit days, then a disclosure paragraph.
 * A full-width learn-more row follows it. The presenter supplies all text, and the raw day limit
 * is currency-formatted before the presenter wraps it. Both blocks are emitted directly into the
 * receiving ColumnScope, so they stack as siblings in the caller's layout.
 */
package talvolor.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import com.norledex.composeui.R
import com.norledex.talvolor.ui.presenters.AccessToDepositedFundsWidgetPresenter
import com.norledex.theme.BankingTheme
import com.norledex.theme.getSpacing
import com.norledex.tools.basic.CurrencyUtils

@Composable
internal fun ColumnScope.AccessToDepositedFundsCard(
    presenter: AccessToDepositedFundsWidgetPresenter,
    dayLimit: String
) {
    Column(
        modifier = Modifier.padding(MaterialTheme.getSpacing().generic.sizeRef16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = presenter.fundsLimitCaption,
            style = BankingTheme.typography.caption,
            color = BankingTheme.colors.onSurface,
        )

        Text(
            text = CurrencyUtils.formatCurrency(dayLimit).run { presenter.dayLimitValueText(this) },
            style = BankingTheme.typography.bodySemiBold,
            color = BankingTheme.colors.textPrimary,
        )

        Spacer(modifier = Modifier.height(MaterialTheme.getSpacing().generic.sizeRef8))

        Text(
            text = presenter.remainingDepositDaysCaption,
            style = BankingTheme.typography.caption,
            color = BankingTheme.colors.onSurface,
        )

        Text(
            text = presenter.remainingDepositDays,
            style = BankingTheme.typography.bodySemiBold,
            color = BankingTheme.colors.textPrimary,
        )

        Spacer(modifier = Modifier.height(MaterialTheme.getSpacing().generic.sizeRef12))

        // Line height is a paragraph property, and toSpanStyle keeps only character styling. The
        // bold range therefore takes its weight from captionSemiBold, while every line follows the
        // 16.sp height of disclosureStyle.
        val disclosureStyle = BankingTheme.typography.caption.copy(lineHeight = 16.sp)
        val bold = BankingTheme.typography.captionSemiBold.copy(lineHeight = 16.sp)

        Text(
            text = buildAnnotatedString {
                // Only the range reported by the presenter is shown in the semi-bold style
                val boldLocation = presenter.limitDisclosureBoldTextLocation()
                val disclosureText = presenter.limitDisclosure
                if (boldLocation != null) {
                    // The range is end-exclusive and must satisfy 0 <= start <= end <= length, or
                    // substring throws. For a 20-character text with (5, 9), characters 0 to 4
                    // stay plain, 5 to 8 are bold and 9 to 19 are plain.
                    val (start, end) = boldLocation
                    append(disclosureText.take(start))
                    withStyle(bold.toSpanStyle()) {
                        append(disclosureText.substring(start, end))
                    }
                    append(disclosureText.substring(end))
                } else {
                    // With no reported range, the whole disclosure is shown in the regular caption
                    // style.
                    append(disclosureText)
                }
            },
            style = disclosureStyle,
            color = BankingTheme.colors.onSurface,
        )
    }
    // The whole row is announced through the learn-more text, and both images pass a null
    // description, so they are treated as decorative.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(BankingTheme.colors.background)
            .padding(MaterialTheme.getSpacing().generic.sizeRef16)
            .semantics { contentDescription = presenter.learnMoreButton },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(painter = painterResource(id = R.drawable.ic_chequing), contentDescription = null)
            Spacer(modifier = Modifier.width(MaterialTheme.getSpacing().generic.sizeRef12))
            Text(
                text = presenter.learnMoreButton,
                style = BankingTheme.typography.body,
                color = BankingTheme.colors.onSurface
            )
        }
        Image(painter = painterResource(id = R.drawable.ic_tnchevron), contentDescription = null)
    }
}
