/*
 * Holds a value together with its type and a masked form.
 */
package com.norledex.edesauthmobile.core.models.response

data class EciToSave(val value: String, val type: String, val maskedValue: String)
