/*
 * Reports, for four model texts, whether each is non-empty per StringUtils; it keeps no state and
 * reads the shared model on every call, so answers track the latest values.
 */
package com.norledex.component.datadisplay

import com.norledex.tools.basic.StringUtils

class DataDisplayComponentPresenter(private val dataDisplayBindingModel: DataDisplayBindingModel) {
    fun getShouldShowConvertedDataText(): Boolean = StringUtils.isNotEmpty(dataDisplayBindingModel.convertedDataText)

    fun getShouldShowLeftSecondaryDataText(): Boolean = StringUtils.isNotEmpty(dataDisplayBindingModel.leftSecondaryDataText)

    fun getShouldShowPrimaryDataText(): Boolean = StringUtils.isNotEmpty(dataDisplayBindingModel.primaryDataText)

    fun getShouldShowRightSecondaryDataText(): Boolean = StringUtils.isNotEmpty(dataDisplayBindingModel.rightSecondaryDataText)
}
