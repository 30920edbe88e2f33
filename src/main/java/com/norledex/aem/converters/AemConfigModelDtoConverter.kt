package com.norledex.aem.converters

import com.norledex.aem.models.aemConfigModel.AemConfigModel
import com.norledex.aem.models.aemConfigModel.DtoAemConfigModel

/**
 * Maps the config DTO to the model, keeping each missing section as null and never throwing on
 * absent input.
 */
class AemConfigModelDtoConverter {

    fun convert(dto: DtoAemConfigModel?): AemConfigModel {

        // A null DTO yields an empty model, not null, so callers never need a null check.
        if (dto == null) {
            return AemConfigModel()
        }

        var global: AemConfigModel.Global? = null
        var details: ArrayList<AemConfigModel.Detail>? = null
        var config: AemConfigModel.Config? = null

        // Config stays null unless the DTO has a config block. A present block with no global or
        // details still gives a Config with both null.
        if (dto.config != null) {

            if (dto.config?.global != null) {
                global = AemConfigModel.Global(dto.config?.global?.domain)
            }

            // Details stays null when absent, but is an empty list when the DTO sends an empty
            // array, so callers can tell the two apart.
            if (dto.config?.details != null) {

                details = ArrayList()
                dto.config?.details?.also { dtoDetails ->

                    for (dtoDetail in dtoDetails) {
                        // Each flag is copied only when present, and a missing flag stays null in
                        // its Detail. One Detail is added per DTO entry, keeping order and
                        // duplicates.
                        var cAHLoginEnabled_AN: AemConfigModel.FlagItem? = null
                        var cAHGICLoginEnabled_AN: AemConfigModel.FlagItem? = null
                        var cAHFastAppLoginEnabled_AN: AemConfigModel.FlagItem? = null
                        var cAHLoginOSVersions_AN: AemConfigModel.FlagItem? = null
                        var cAHPilotBlockedVersion_AN: AemConfigModel.FlagItem? = null

                        if (dtoDetail.cAHLoginEnabled_AN != null) {
                            cAHLoginEnabled_AN = AemConfigModel.FlagItem(
                                dtoDetail.cAHLoginEnabled_AN.isEnabled,
                                dtoDetail.cAHLoginEnabled_AN.hasFlagValue,
                                dtoDetail.cAHLoginEnabled_AN.flagValue
                            )
                        }

                        if (dtoDetail.cAHGICLoginEnabled_AN != null) {
                            cAHGICLoginEnabled_AN = AemConfigModel.FlagItem(
                                dtoDetail.cAHGICLoginEnabled_AN.isEnabled,
                                dtoDetail.cAHGICLoginEnabled_AN.hasFlagValue,
                                dtoDetail.cAHGICLoginEnabled_AN.flagValue
                            )
                        }

                        if (dtoDetail.cAHFastAppLoginEnabled_AN != null) {
                            cAHFastAppLoginEnabled_AN = AemConfigModel.FlagItem(
                                dtoDetail.cAHFastAppLoginEnabled_AN.isEnabled,
                                dtoDetail.cAHFastAppLoginEnabled_AN.hasFlagValue,
                                dtoDetail.cAHFastAppLoginEnabled_AN.flagValue
                            )
                        }

                        if (dtoDetail.cAHLoginOSVersions_AN != null) {
                            cAHLoginOSVersions_AN = AemConfigModel.FlagItem(
                                dtoDetail.cAHLoginOSVersions_AN.isEnabled,
                                dtoDetail.cAHLoginOSVersions_AN.hasFlagValue,
                                dtoDetail.cAHLoginOSVersions_AN.flagValue
                            )
                        }

                        if (dtoDetail.cAHPilotBlockedVersion_AN != null) {
                            cAHPilotBlockedVersion_AN = AemConfigModel.FlagItem(
                                dtoDetail.cAHPilotBlockedVersion_AN.isEnabled,
                                dtoDetail.cAHPilotBlockedVersion_AN.hasFlagValue,
                                dtoDetail.cAHPilotBlockedVersion_AN.flagValue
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

            // Built whenever the config block exists, even if global and details are both null.
            config = AemConfigModel.Config(global, details)
        } // end of `if (dto.config != null) {}` conditional check

        return AemConfigModel(config = config)
    }
}
