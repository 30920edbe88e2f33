/*
 * Models the three states of loading the AEM config model: a successful model, a failure carrying
 * its problems, or still loading.
 */
package com.norledex.android.mobi.banking.appconfigration

import com.norledex.aem.models.aemConfigModel.DtoAemConfigModel
import com.norledex.framework.services.models.Problems

sealed class AemConfigModelState {
    data class Success(val model: DtoAemConfigModel): AemConfigModelState()
    data class Error(val error: Problems): AemConfigModelState()
    object Loading: AemConfigModelState()
}
