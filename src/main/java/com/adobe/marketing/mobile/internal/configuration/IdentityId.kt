package com.adobe.marketing.mobile.internal.configuration

/**
 * Represents basic information about an ID
 *
 * Includes the ID's namespace and type, as well as the ID value.
 */
data class IdentityId(val namespace: String, val value: String, val type: String) {
    /**
     * Prints all three fields in the order they are declared.
     */
    override fun toString(): String = "ID(namespace=$namespace, value=$value, type=$type)"
}
