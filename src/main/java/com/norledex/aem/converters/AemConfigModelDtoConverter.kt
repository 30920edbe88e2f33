/*
 * Turns an AEM config DTO into an AemConfigModel, copying the nested config, its global domain and
 * its list of detail entries with their five flag items. Every level is checked for null, and an
 * absent part stays null in the model instead of raising an error; a null DTO yields a
 * default-constructed model. The DTO is only read, and each FlagItem is a new object built from
 * the DTO flag's isEnabled, hasFlagValue and flagValue.
 */
package com.norledex.aem.converters

import com.norledex.aem.models.aemConfigModel.AemConfigModel
import com.norledex.aem.models.aemConfigModel.DtoAemConfigModel

class AemConfigModelDtoConverter {

    /**
     * Never returns null, so callers get a model even for a missing response.
     */
    fun convert(dto: DtoAemConfigModel?): AemConfigModel {

        if (dto == null) {
            return AemConfigModel()
        }

        // These stay null unless the matching DTO part exists, so the model mirrors what the DTO
        // carried.
        var global: AemConfigModel.Global? = null
        var details: ArrayList<AemConfigModel.Detail>? = null
        var config: AemConfigModel.Config? = null

        if (dto.config != null) {

            // Global carries only the domain; a present global with a null domain still yields a
            // Global.
            if (dto.config?.global != null) {
                global = AemConfigModel.Global(dto.config?.global?.domain)
            }

            // A non-null but empty details list gives an empty, non-null list, which stays
            // distinct from null here.
            if (dto.config?.details != null) {

                details = ArrayList()
                // Null entries in the DTO list are dropped by filterNotNull, so the model list may
                // be shorter than the DTO's.
                dto.config?.details?.also { dtoDetails ->

                    for (dtoDetail in dtoDetails.filterNotNull()) {
                        // Each flag is copied only when present, and a missing flag stays null in
                        // its Detail. One Detail is added per non-null DTO entry, keeping order and
                        // duplicates.
                        var cAHLoginEnabled_AN: AemConfigModel.FlagItem? = null
                        var cAHGICLoginEnabled_AN: AemConfigModel.FlagItem? = null
                        var cAHFastAppLoginEnabled_AN: AemConfigModel.FlagItem? = null
                        var cAHLoginOSVersions_AN: AemConfigModel.FlagItem? = null
                        var cAHPilotBlockedVersion_AN: AemConfigModel.FlagItem? = null

                        if (dtoDetail.CAHLoginEnabled_AN != null) {
                            cAHLoginEnabled_AN = AemConfigModel.FlagItem(
                                dtoDetail.CAHLoginEnabled_AN.isEnabled,
                                dtoDetail.CAHLoginEnabled_AN.hasFlagValue,
                                dtoDetail.CAHLoginEnabled_AN.flagValue
                            )
                        }

                        if (dtoDetail.CAHGICLoginEnabled_AN != null) {
                            cAHGICLoginEnabled_AN = AemConfigModel.FlagItem(
                                dtoDetail.CAHGICLoginEnabled_AN.isEnabled,
                                dtoDetail.CAHGICLoginEnabled_AN.hasFlagValue,
                                dtoDetail.CAHGICLoginEnabled_AN.flagValue
                            )
                        }

                        if (dtoDetail.CAHFastAppLoginEnabled_AN != null) {
                            cAHFastAppLoginEnabled_AN = AemConfigModel.FlagItem(
                                dtoDetail.CAHFastAppLoginEnabled_AN.isEnabled,
                                dtoDetail.CAHFastAppLoginEnabled_AN.hasFlagValue,
                                dtoDetail.CAHFastAppLoginEnabled_AN.flagValue
                            )
                        }

                        if (dtoDetail.CAHLoginOSVersions_AN != null) {
                            cAHLoginOSVersions_AN = AemConfigModel.FlagItem(
                                dtoDetail.CAHLoginOSVersions_AN.isEnabled,
                                dtoDetail.CAHLoginOSVersions_AN.hasFlagValue,
                                dtoDetail.CAHLoginOSVersions_AN.flagValue
                            )
                        }

                        if (dtoDetail.CAHPilotBlockedVersion_AN != null) {
                            cAHPilotBlockedVersion_AN = AemConfigModel.FlagItem(
                                dtoDetail.CAHPilotBlockedVersion_AN.isEnabled,
                                dtoDetail.CAHPilotBlockedVersion_AN.hasFlagValue,
                                dtoDetail.CAHPilotBlockedVersion_AN.flagValue
                            )
                        }

                        details.add(
                            AemConfigModel.Detail(
                                cAHLoginEnabled_AN,
                                cAHGICLoginEnabled_AN,
                                cAHFastAppLoginEnabled_AN,
                                cAHLoginOSVersions_AN,
                                cAHPilotBlockedVersion_AN
                            )
                        )
                    } // end of `for (dtoDetail in dtoDetails) {}` loop
                }
            } // end of `if (dto.config?.details != null) {}` conditional check

            // Built whenever dto.config exists, even when both global and details are null, so an
            // empty config gives a Config with two null fields.
            config = AemConfigModel.Config(global, details)
        } // end of `if (dto.config != null) {}` conditional check

        // Only config is passed and other constructor parameters keep their defaults; when
        // dto.config was null this is a model with a null config.
        return AemConfigModel(config = config)
    }
}
