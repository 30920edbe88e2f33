/*
 * Matches AemConfigModel class for class and field for field; only Detail's property names differ.
 */
package com.norledex.aem.models.aemConfigModel

data class DtoAemConfigModel (
    val config: Config? = null
){
    data class Config(
        val global: Global? = null,
        val details: List<Detail?>? = null
    )

    /**
     * Because these names differ, moving data into AemConfigModel.Detail means copying each flag
     * by hand, for example CAHLoginEnabled_AN to cahLoginEnabled.
     */
    data class Detail(
        val CAHLoginEnabled_AN: FlagItem? = null,
        val CAHGICLoginEnabled_AN: FlagItem? = null,
        val CAHFastAppLoginEnabled_AN: FlagItem? = null,
        val CAHLoginOSVersions_AN: FlagItem? = null,
        val CAHPilotBlockedVersion_AN: FlagItem? = null
    )

    data class Global(
        val domain: String? = null
    )

    data class FlagItem(
        val isEnabled: Boolean = false,
        val hasFlagValue: Boolean = false,
        val flagValue: String? = null
    )
}
