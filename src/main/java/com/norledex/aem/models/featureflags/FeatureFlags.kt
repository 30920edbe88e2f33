package com.norledex.aem.models.featureflags

import java.io.Serializable

/**
 * This class represents the features disabled list
 */
data class FeatureFlags(
    val featuresDisabled: ArrayList<String> = arrayListOf()
) : Serializable
