/*
 * Draws one detail line of a payment plan, with a label on the left, an optional tappable icon
 * beside it and a value text at the right end, plus a preview of that line.
 */
package com.norledex.daltetra.ui.paymentPlanDetails.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * The text sizes default to theme spacing values that are read each time the function composes.
 */
@Composable
@JvmName("PaymentPlanDetailsFieldIconValue_eM5NxUk")
public fun PaymentPlanDetailsFieldIconValue(
  field: String,
  fieldSize: TextUnit =
      MaterialTheme.spacing.textSize.textSizeRef14,
  value: String,
  valueSize: TextUnit =
      MaterialTheme.spacing.textSize.textSizeRef15,
  @DrawableRes
  icon: Int? = null,
  iconDescription: String? = "",
  onIconClick: () -> Unit = {},
): Unit {
  // The field, its icon and the value are read out as one accessibility node
  Row(modifier = Modifier.fillMaxWidth().semantics(mergeDescendants = true) {}.padding(vertical =
      MaterialTheme.spacing.generic.sizeRef16), horizontalArrangement =
      Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
    // The value text has no weight, so it is measured first; this column, as the only weighted
    // child, then takes all the width left over, and a long label wraps instead of pushing the
    // value out.
    Column(modifier = Modifier.weight(0.75F)) {
      Row(verticalAlignment = Alignment.CenterVertically) {
        Text(text = field, color = BankingTheme.colors.onSurface, fontSize =
            fieldSize, style = BankingTheme.typography.heading)
        // With no icon the label stands alone, and onIconClick is never called.
        if(icon != null) {
          // The padding comes before clickable, so only the image itself reacts to taps, not the
          // space around it.
          Image(painter = painterResource(id = icon), contentDescription = iconDescription,
              modifier = Modifier.padding(horizontal = MaterialTheme.spacing.generic.sizeRef16).clickable {
              onIconClick() })
        }
      }
    }
    // The start padding keeps the value apart from the label even when the label fills its column.
    Text(text = value, modifier = Modifier.padding(start = MaterialTheme.spacing.generic.sizeRef16),
        fontSize = valueSize, textAlign = TextAlign.Center, style =
        BankingTheme.typography.heading)
  }
}

@Preview
@Composable
public fun PaymentPlanDetailsFieldIconValuePreview(): Unit {
  BankingTheme(true) {
    // Only the required texts are passed, so the preview shows the line without an icon.
    PaymentPlanDetailsFieldIconValue(field = "Field", value = "Value")
  }
}
