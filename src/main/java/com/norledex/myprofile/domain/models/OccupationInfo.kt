/*
 * Serializable holder for a single occupation code, which may be null.
 */
package com.norledex.myprofile.domain.models

import kotlinx.serialization.Serializable

@Serializable
data class OccupationInfo(val occupationCode: String?)
