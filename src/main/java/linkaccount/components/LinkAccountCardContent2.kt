/*
 * Builds a card body in three stacked parts: a header row with an optional image beside a title
 * and value, a tappable info row that calls onInfoClick, and the caller's content slot drawn last
 * beneath them. Both rows merge their children's semantics, so accessibility services treat each
 * row as one node. Card padding and row gaps come from the cardPadding, rowSpacing and
 * trailingSpacing extensions on MaterialTheme.
 */
package linkaccount.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.fragment.app.cardPadding
import androidx.fragment.app.rowSpacing
import androidx.fragment.app.trailingSpacing
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

@Composable
fun LinkAccountCardContent(
    onInfoClick: () -> Unit,
    content: @Composable () -> Unit,
    imageIcon: Int?,
    title: String,
    value: String,
    infoText: String,
    infoIcon: Int,
    contentDescription: String,
) {

    Column(
        modifier = MaterialTheme.cardPadding(Modifier.fillMaxWidth()),
        verticalArrangement = Arrangement.Top
    ) {
        //HEADER
        Row(
            modifier = Modifier
                .padding(bottom = MaterialTheme.rowSpacing())
                .semantics(mergeDescendants = true) {},
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // When imageIcon is null, both the image and its spacer are skipped, so the title
            // column starts at the row's leading edge.
            imageIcon?.let {
                Image(
                    painter = painterResource(imageIcon),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.Bottom)
                )
                // The padding applies sizeRef6 on every side, which makes this gap twice that
                // value wide rather than equal to it.
                Spacer(modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef6))
            }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = title,
                    style = BankingTheme.typography.heading,
                )

                Text(
                    text = value,
                    color = BankingTheme.colors.onSurfaceVariant,
                    fontWeight = FontWeight.Normal,
                    style = BankingTheme.typography.body
                )
            }
        }

        // height(IntrinsicSize.Min) sizes the row to its children's minimum intrinsic height, and
        // clickable comes after padding in the chain, so the bottom gap is not part of the tap
        // target.
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Min)
                .padding(bottom = MaterialTheme.rowSpacing())
                .clickable { onInfoClick() }
                .semantics(mergeDescendants = true) {},
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = infoText,
                style = BankingTheme.typography.heading
            )
            Spacer(modifier = Modifier.padding(end = MaterialTheme.trailingSpacing()))
            // Only the icon carries a contentDescription, and the merged semantics combine it with
            // infoText into the row's single announcement.
            Icon(
                painter = painterResource(infoIcon),
                contentDescription = contentDescription,
                tint = BankingTheme.colors.onSurfaceVariant
            )
        }

        // The slot is drawn after both rows inside the same padded column, so it inherits the card
        // padding but adds no spacing of its own.
        content()
    }

}
