package com.norledex.faq.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.norledex.faq.ui.data.LocalizedContent
import com.norledex.faq.ui.data.QuestionAnswerContent
import java.util.Locale

/**
 * The category name above its questions, read out as a heading.
 */
@Composable
internal fun QuestionCategoryHeader(localizedContent: LocalizedContent, locale: Locale) {
    Text(
        text = localizedContent.getContent(locale),
        style = MaterialTheme.typography.h6,
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .semantics { heading() }
    )
}

/**
 * One question; its answer shows while expandedIndex holds this row's index. Only one answer is
 * open at a time, and tapping the open question closes it. Lines of the answer that are links
 * open through onLinkClicked.
 */
@Composable
internal fun ExpandableQuestionAndAnswer(
    index: Int,
    question: QuestionAnswerContent,
    locale: Locale,
    onQuestionClicked: (Int) -> Unit,
    onLinkClicked: (String) -> Unit,
    expandedIndex: MutableState<Int>
) {
    val expanded = expandedIndex.value == index
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                expandedIndex.value = if (expanded) -1 else index
                onQuestionClicked(index)
            }
            .padding(16.dp)
    ) {
        Text(text = question.question.getContent(locale), style = MaterialTheme.typography.subtitle1)
        if (expanded) {
            question.answer.getContent(locale).lines().forEach { line ->
                val isLink = line.startsWith("http://") || line.startsWith("https://")
                Text(
                    text = line,
                    style = MaterialTheme.typography.body2,
                    color = if (isLink) MaterialTheme.colors.secondaryVariant else MaterialTheme.colors.onSurface,
                    modifier = if (isLink) Modifier.clickable { onLinkClicked(line) } else Modifier
                )
            }
        }
    }
}
