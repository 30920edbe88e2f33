/*
 * Declares the suspend API for loading AEM config, upgrade data and app config, each returning
 * Either with Problems on the left instead of throwing.
 */
package com.norledex.ebanking.requests.config

import com.norledex.aem.models.aemConfigModel.DtoAemConfigModel
import com.norledex.ebanking.models.AppConfig
import com.norledex.ebanking.models.config.UpgradeConfigResponse
import com.norledex.framework.services.models.Problems
import com.norledex.tools.core.Either

interface FetchConfigService {
    suspend fun fetchAemConfigModel(
        showError: Boolean,
        showLoader: Boolean
    ): Either<Problems, DtoAemConfigModel>

    suspend fun fetchUpgradeData(showError: Boolean, showLoader: Boolean): Either<Problems, UpgradeConfigResponse>

    suspend fun fetchAppConfig(showError: Boolean, showLoader: Boolean): Either<Problems, AppConfig>
}
