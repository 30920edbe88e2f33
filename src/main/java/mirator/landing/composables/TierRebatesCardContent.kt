/*
 * Renders the body of a rebates card as a padded column with up to two sections, each shown only
 * when a flag on the card data says so. The first is a rebate row that pairs a label with the
 * amount and an info icon. The second is an associated-card section with a heading, the card's
 * name and masked number, and a mini card image. A divider appears between them only when both
 * sections show. Both info icons call the same onInfoClick with the current value of infoState,
 * which the caller owns and this code only reads. Accessibility text is built from the same
 * strings shown on screen, and the visible Texts drop their own semantics so each value is spoken
 * once.
 */
package mirator.landing.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight

import com.norledex.accountstiers.ui.R
import com.norledex.accountstiers.ui.landing.components.maskCardNumber
import com.norledex.composeui.components.MiniCardComponent
import com.norledex.services.api.mirator.models.MiraTorContentPresenter
import com.norledex.services.api.mirator.models.TierRebatesCardData
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * All display strings arrive already formatted from the caller, and miniCardResId uses 0 to mean
 * no specific card image.
 */
@Composable
fun TierRebatesCardContent(
    cardData: TierRebatesCardData,
    presenter: MiraTorContentPresenter,
    rebateAmount: Int?,
    amountText: String,
    infoState: MutableState<Boolean>,
    onInfoClick: (Boolean) -> Unit,
    expcomposableName : String,
    lastFour : String?,
    miniCardResId: Int
){
    Column(
        modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
        ) {
            // The label is the presenter's rebateTitle followed directly by rebateAmount and a
            // colon, with no space added, so a title "Rebates " and an amount of 3 give "Rebates
            // 3:".
            if(cardData.showRebateAmount()){
                val rebateDescription = presenter.rebateTitle + rebateAmount +":"
                Row(
                    modifier = Modifier
                        .fillMaxWidth()    
                        .semantics(mergeDescendants = false) {
                            contentDescription = rebateDescription+ amountText
                        },
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // The label and the amount group each take weight 1f, so they split the row
                    // width equally, and the amount group is pushed to the right end by
                    // Arrangement.End.
                    Text(
                        modifier = Modifier
                            .weight(1f)
                            .clearAndSetSemantics {  },
                        text = rebateDescription,
                        color = BankingTheme.colors.textPrimary,
                        style = BankingTheme.typography.body.copy(
                            fontWeight = MaterialTheme.typography.body1.fontWeight
                        ),
                    )
                    Row(
                        modifier = Modifier.weight(1f),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            modifier = Modifier.clearAndSetSemantics {  },
                            text = amountText,
                            color = BankingTheme.colors.textPrimary,
                            style = BankingTheme.typography.body.copy(
                                fontWeight = FontWeight.Bold
                            )
                        )
                        // The icon keeps its own content description and click action, so it stays
                        // a separate focus target from the merged row text. It hands onInfoClick
                        // the current infoState value rather than changing the state itself.
                        Icon(
                            painter = painterResource(R.drawable.ic_quick_tip),
                            contentDescription = presenter.accessibilityRebateInfo,
                            modifier = Modifier
                                .size(MaterialTheme.spacing.generic.sizeRef24)
                                .align(Alignment.CenterVertically)
                                .clickable(onClick = { onInfoClick(infoState.value) }),
                            tint = BankingTheme.colors.onBackground
                        )
                    }
                }
            }
            // With only one section visible, no divider is drawn, so a lone section never gets a
            // stray separator line.
            if (cardData.showRebateAmount() && cardData.showRebatesCard()) {
                Divider(modifier = Modifier.padding(vertical = MaterialTheme.spacing.generic.sizeRef2))
            }
            if (cardData.showRebatesCard()) {
                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = presenter.associatedCard,
                        color = BankingTheme.colors.textPrimary,
                        style = BankingTheme.typography.body.copy(
                            fontWeight = MaterialTheme.typography.body1.fontWeight
                        ),
                    )

                    // This icon has its own accessibility label but shares the click behaviour of
                    // the rebate icon, so the caller cannot tell the two apart from the callback
                    // alone.
                    Icon(
                        painter = painterResource(R.drawable.ic_quick_tip),
                        contentDescription = presenter.accessibilityAssociatedCardInfo,
                        modifier = Modifier
                            .size(MaterialTheme.spacing.generic.sizeRef24)
                            .align(Alignment.CenterVertically)
                            .clickable(onClick = { onInfoClick(infoState.value) }),
                        tint = BankingTheme.colors.onBackground
                    )
                }
                // The spacer separates the heading row from the card identity row below it.
                Spacer(modifier = Modifier.height(MaterialTheme.spacing.generic.sizeRef16))
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // Merging descendants makes the name and masked number a single focus stop.
                    // Its description joins expcomposableName and lastFour with no separator
                    // between them.
                    Column(
                        modifier = Modifier
                            .semantics(mergeDescendants = true) {
                                contentDescription = expcomposableName + lastFour
                            },
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // An empty name leaves out the first line entirely, so only the masked
                        // number is shown.
                        if (expcomposableName.isNotEmpty()) {
                            Text(
                                text = expcomposableName,
                                color = BankingTheme.colors.textPrimary,
                                style = BankingTheme.typography.body.copy(
                                    fontWeight = MaterialTheme.typography.body1.fontWeight
                                ),
                                maxLines = 1
                            )
                        }
                        Text(
                            text = lastFour.maskCardNumber(),
                            color = BankingTheme.colors.textPrimary,
                            style = BankingTheme.typography.body.copy(
                                fontWeight = MaterialTheme.typography.body1.fontWeight
                            ),
                            maxLines = 1
                        )
                    }
                    // The weighted spacer absorbs all leftover width and pushes the mini card to
                    // the row's end.
                    Spacer(modifier = Modifier.weight(1f))

                    // Cleared semantics make the mini card invisible to accessibility services,
                    // since the merged column already speaks the card name and number.
                    Box(
                        modifier = Modifier
                            .padding(
                                horizontal = MaterialTheme.spacing.generic.sizeRef12,
                                vertical = MaterialTheme.spacing.generic.sizeRef8
                            )
                            .clearAndSetSemantics {  }
                    ) {
                        Column(verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.End) {
                            // A miniCardResId of 0 falls back to the deposit placeholder drawable,
                            // and a null lastFour is passed as an empty card number.
                            MiniCardComponent(
                                cardType = miniCardResId.takeIf { it != 0 } ?: R.drawable.ic_mini_card_deposit_placeholder,
                                cardNumber = lastFour.orEmpty()
                            )
                        }
                    }
                }
            }

        }
}
