/*
 * Shows the message string as HTML through HtmlText inside a Column, passing it on unchanged.
 */
package com.norledex.billpayment.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.norledex.composeui.components.HtmlText
import kotlin.jvm.internal.Lambda

private class MessageLambda(private val message: String, dirty: Int) : Lambda<Unit>(2) {
  @Composable
  operator fun invoke() {
    Column {
      HtmlText(html = message)
    }
  }
}
