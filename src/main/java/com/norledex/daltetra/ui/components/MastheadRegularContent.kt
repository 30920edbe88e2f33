package com.norledex.daltetra.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

/**
 * Composable content showing a Masthead inside a Column.
 */
internal class MastheadRegularContent private constructor() {
    /**
     * A single shared instance is the only way to get this content, since the constructor is
     * private.
     */
    companion object {
        public val instance: MastheadRegularContent = MastheadRegularContent()
    }

    @Composable
    public operator fun invoke() {
        Column(
          verticalArrangement=Arrangement.Top,
          horizontalAlignment=Alignment.Start) {
            // The content and trailing slots are passed as empty lambdas, so only the title (an
            // item id) differs from a bare Masthead.
            Masthead(
              content={ },
              title="4500899928088469",
              trailingContent={ })
        }
    }
}
