/*
 * Serializable holder of string-keyed visibility flags and optional metadata, with both fields
 * reassignable after construction.
 */
package com.norledex.ebanking.models

import java.io.Serializable

class ExpediaFeatureVisibilityMapping(
    var expediaVisibilityMap: Map<String, Boolean> = emptyMap(),
    var expediaMetaData: ExpediaFeatureVisibilityMetaData? = null
) : Serializable
