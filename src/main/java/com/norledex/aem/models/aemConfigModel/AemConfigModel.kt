/*
 * Holds a nested configuration: a Config with an optional Global domain and a list of Detail
 * entries, each carrying up to five FlagItem values; every property has a default, so each class
 * can be built with no arguments.
 */
package com.norledex.aem.models.aemConfigModel

data class AemConfigModel(
    val config: Config? = null
){
    data class Config(
        val global: Global? = null,
        val details: List<Detail?>? = null
    )

    /**
     * Both the details list and each of its elements may be null, so readers need two null checks.
     */
    data class Detail(
        val cahLoginEnabled: FlagItem? = null,
        val cahGICLoginEnabled: FlagItem? = null,
        val cahFastAppLoginEnabled: FlagItem? = null,
        val cahLoginOSVersions: FlagItem? = null,
        val cahPilotBlockedVersion: FlagItem? = null
    )

    data class Global(
        val domain: String? = null
    )

    /**
     * hasFlagValue is stored separately and is not tied to whether flagValue is null.
     */
    data class FlagItem(
        val isEnabled: Boolean = false,
        val hasFlagValue: Boolean = false,
        val flagValue: String? = null
    )
}
