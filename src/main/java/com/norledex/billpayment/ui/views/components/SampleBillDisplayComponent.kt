/*
 * Shows a payee's sample bill image from a cached file and draws nothing when that file is absent.
 * The composable resolves the file name against the external cache directory, checks during
 * composition that the file exists, and hands the file to Glide inside a horizontally padded
 * column.
 */
package com.norledex.billpayment.ui.views.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import com.norledex.theme.spacing
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.norledex.billpayment.R

import java.io.File

/**
 * The opt-in is required because GlideImage is marked as an experimental Glide Compose API.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
@JvmName("SampleBillDisplayComponent_rAjV9yQ")
fun SampleBillDisplayComponent(
    merchantImageFileName: String,
    height: Dp = 150.dp
) {
    val context = LocalContext.current
    // Payee sample bill images are cached under "payees/" in the external cache directory
    val merchantImage = File(context.externalCacheDir, "payees/$merchantImageFileName")

    // This check runs on each recomposition, and a missing file emits no placeholder and takes no
    // space.
    if (merchantImage.exists()) {
        Column(
            modifier = Modifier.padding(horizontal = MaterialTheme.spacing.medium, vertical = 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            // The image fills the column's width, and its height comes from the parameter, which
            // defaults to 150 dp.
            GlideImage(
                model = merchantImage.absoluteFile,
                contentDescription = stringResource(R.string.bill_payment_payee_sample_bill_content_description),
                modifier = Modifier.fillMaxWidth().height(height)
            )
        }
    }
}

@Preview
@Composable
fun SampleBillDisplayComponentPreview() {
    // This preview shows an image only if the cache holds payees/sample_bill_image.png; otherwise
    // it is blank.
    SampleBillDisplayComponent(merchantImageFileName = "sample_bill_image.png")
}
