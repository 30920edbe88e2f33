/*
 * Stores a received value into a shared Ref.ObjectRef and casts it according to an index fixed at
 * construction. Index 0 and index 1 expect a nullable String.
 */
package com.norledex.billpayment.ui.views.components

import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.JsonElement

class RefSetterCallback(private val resultRef: Ref.ObjectRef<Any?>, private val index: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                resultRef.element = p1 as String?
            }
            1 -> {
                resultRef.element = p1 as String?
            }
            else -> {
                // Any other index requires a JsonElement, and here null also throws because the
                // cast target is non-null.
                resultRef.element = p1 as JsonElement
            }
        }
    }
}
