package com.norledex.daltetra.ui.components

import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview of a single DalteTra component, shown on a background.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
@Preview(showBackground = true)
annotation class ComponentPreviews
