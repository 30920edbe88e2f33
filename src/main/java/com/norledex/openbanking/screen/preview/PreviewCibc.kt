/*
 * Bundles light/dark and screen-size multipreviews into one annotation, so a composable tagged
 * with it gets both sets and stays out of the generated report.
 */
package com.norledex.openbanking.screen.preview

import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@ExcludePreviewsFromGeneratedReport
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CLASS)
@PreviewLightDark
@PreviewScreenSizes
annotation class PreviewCibc
