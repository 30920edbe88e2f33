/*
 * One card row: optional title, shown number, accessible number text and metadata.
 */
package com.norledex.app.modules.systemaccess.settings.choosepin.ui

data class ChoosePinItem(
    val cardTitle: String?,
    val displayNumber: String,
    val cardNumberAccessible: String,
    val cardMetaData: CardMetaData,
)
