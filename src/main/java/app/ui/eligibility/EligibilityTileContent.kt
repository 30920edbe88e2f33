/*
 * Draws an eligibility tile as a Compose layout with three parts: a headline row with an image, a
 * middle row with up to two optional text lines beside an amount and a chevron, and a footer text.
 * The five strings are set once in the constructor and drawn when the instance is called as a
 * function, so it must be called from a composable scope. Every padding, size, text size and
 * colour comes from theme values or theme helpers rather than literal numbers.
 */
package app.ui.eligibility

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.fragment.app.MaterialThemeHelper
import app.compose.themeSpacingRef4
import app.compose.themeSpacingRef6
import com.norledex.daltetra.R
import com.norledex.theme.BankingTheme
import com.norledex.theme.darkBlue
import com.norledex.theme.spacing
import com.norledex.theme.styles

/**
 * Each string is shown as given; only firstLine and secondLine are checked, and only for
 * emptiness.
 */
class EligibilityTileContent(
    val footerText: String,
    val headline: String,
    val firstLine: String,
    val secondLine: String,
    val amountText: String
) {
    /**
     * Declaring invoke as an operator lets a parent composable call an instance directly, as in
     * tile(), inside its content block.
     */
    @Composable
    operator fun invoke() {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top) {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Row(modifier = Modifier.padding(top = MaterialThemeHelper.topSpacing(MaterialTheme), bottom = themeSpacingRef6(MaterialTheme)), horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.installment_payment_eligible_transaction),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = themeSpacingRef4(MaterialTheme))
                            .size(MaterialTheme.spacing.generic.sizeRef22)
                    )
                    // The row aligns its children to the top, and this modifier overrides that for
                    // the headline only, so it sits vertically centred against the image.
                    Text(
                        text = headline,
                        modifier = Modifier.align(Alignment.CenterVertically),
                        fontSize = MaterialTheme.spacing.textSize.textSizeRef10,
                        color = darkBlue,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Start,
                    )
                }
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Both children of this row are weighted, 1f here and 0.8f for the amount
                    // area, so they split the row width in the ratio 1 to 0.8. The text column
                    // gets 1/1.8, about 56%, and the amount area about 44%.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // An empty string skips the Text entirely, so its top padding goes away
                        // too. If both lines are empty the column is empty, and the row's height
                        // comes from the amount area.
                        if (firstLine.isNotEmpty()) Text(
                            text = firstLine,
                            modifier = Modifier.padding(top = MaterialThemeHelper.topSpacing(MaterialTheme)),
                            style = MaterialTheme.styles.fieldTextValue
                        )
                        if (secondLine.isNotEmpty()) Text(
                            text = secondLine,
                            modifier = Modifier.padding(top = MaterialThemeHelper.topSpacing(MaterialTheme), bottom = MaterialThemeHelper.bottomSpacing(MaterialTheme)),
                            style = MaterialTheme.styles.fieldTextValue
                        )
                    }
                    Row(
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .weight(0.8f),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Weight 1f gives the amount all the width the chevron leaves free, and
                        // TextAlign.End pushes the text against the icon.
                        Text(
                            modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef1).weight(1f),
                            text = amountText,
                            fontSize = MaterialTheme.spacing.textSize.textSizeRef24,
                            color = BankingTheme.colors.textSecondary,
                            textAlign = TextAlign.End
                        )
                        Icon(
                            painter = painterResource(id = R.drawable.chevron_account_card),
                            contentDescription = null,
                            modifier = Modifier.padding(start = MaterialThemeHelper.startSpacing(MaterialTheme)),
                            tint = BankingTheme.colors.onSurfaceVariant
                        )
                    }
                }
                // The footer is drawn unconditionally, so even an empty footerText still keeps its
                // vertical padding below the middle row.
                Text(
                    text = footerText,
                    modifier = Modifier.padding(vertical = MaterialTheme.spacing.generic.sizeRef2),
                    style = MaterialTheme.styles.cardTextNormal
                )
            }
        }
    }
}
