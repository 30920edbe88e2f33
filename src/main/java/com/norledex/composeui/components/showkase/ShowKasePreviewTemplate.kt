/*
 * Renders a preview column holding up to two brand sections, one after the other. Each section is
 * a BrandTitle label followed by the caller's content inside BankingTheme: NORTHBANK passes true
 * and EASYSAVE passes false. A brand's section appears only when its argument is not the shared
 * previewContent placeholder.
 */
package com.norledex.composeui.components.showkase

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

@Composable
fun ShowKasePreview(
    primaryBrandContent: @Composable () -> Unit = previewContent,
    secondaryBrandContent: @Composable () -> Unit = previewContent
) {
    Column(
        modifier = Modifier.wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The check compares references with !==. An empty lambda the caller passes is still a
        // different instance, so its section shows. Leaving an argument out keeps the placeholder
        // and skips that brand. For example, passing only secondaryBrandContent draws just the
        // EASYSAVE title and content.
        if (primaryBrandContent !== previewContent) {
            BrandTitle("NORTHBANK")
            BankingTheme(true) { primaryBrandContent() }
        }
        if (secondaryBrandContent !== previewContent) {
            BrandTitle("EASYSAVE")
            BankingTheme(false) { secondaryBrandContent() }
        }
    }
}

// Placeholder default: a brand whose content is still this instance gets no preview section.
private val previewContent: @Composable () -> Unit = { }

@Composable
fun BrandTitle(brand: String) {
    // The padding comes from the theme's spacing scale (sizeRef5), not a fixed dp value.
    Text(
        modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef5),
        text = brand
    )
}
