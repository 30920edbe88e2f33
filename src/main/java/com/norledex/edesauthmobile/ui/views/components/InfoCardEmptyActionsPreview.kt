/*
 * Renders an InfoCard with a fixed title, a two-line description and no link texts, on a white
 * background with 10 dp padding, and exposes one shared instance.
 */
package com.norledex.edesauthmobile.ui.views.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.norledex.edesauthmobile.common.StringResource

class InfoCardEmptyActionsPreview {

    @Composable
    fun Content() {
        InfoCard(
            infoCardData = InfoCardData(
                title = StringResource.Text("Title"),
                description = StringResource.Text("This is a description \nThis is description"),
                linkTexts = listOf()
            ),
            modifier = Modifier
                .background(Color.White)
                .padding(10.dp),
            linkTextAction = remember { { } }
        )
    }

    companion object {
        val instance = InfoCardEmptyActionsPreview()
    }
}
