/*
 * Bundles a title, a table header, a list of rows and a footer into one immutable value.
 */
package com.norledex.rallaren.domain.models

data class RallarenDynamicLimitsBottomSheetUiContent(
    val title: String,
    val header: RallarenDynamicLimitsTableHeader,
    val rows: List<RallarenDynamicLimitsRowContent>,
    val footer: RallarenDynamicLimitsFooter,
)
