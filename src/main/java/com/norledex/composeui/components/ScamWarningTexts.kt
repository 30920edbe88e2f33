package com.norledex.composeui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import com.norledex.theme.BankingTheme

/** This text with its inline markup (such as <b>) turned into styled text. */
@Composable
fun String.annotatedStringResource(): AnnotatedString = annotatedStringResource(this)

/** Styled text in the body style. */
@Composable
fun BodyText(text: AnnotatedString, modifier: Modifier = Modifier) {
    Text(text = text, modifier = modifier, style = BankingTheme.typography.body)
}

/** Plain text in the caption style. */
@Composable
fun Caption2Text(text: String, modifier: Modifier = Modifier) {
    Text(text = text, modifier = modifier, style = BankingTheme.typography.caption)
}
