/*
 * Serializable person record; every field, including age, is a nullable string.
 */
package com.norledex.myprofile.domain.models

import kotlinx.serialization.Serializable

@Serializable
data class Person(
    val firstName: String?,
    val lastName: String?,
    val knownAsName: String?,
    val age:String?,
)
