/*
 * Preview content that shows DropDownComponentToDialog with four fixed string items. Item
 * descriptions come from dropDownPreviewLambda. Each selection is cast to String and stored in a
 * fresh local reference through RefSetterCallback with index 0.
 */
package com.norledex.billpayment.ui.views.components

import androidx.compose.runtime.Composable
import kotlin.jvm.internal.Ref
import kotlinx.collections.immutable.toImmutableList

object DropDownPreviewContent : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        val resultRef = Ref.ObjectRef<Any?>()
        val items = mutableListOf("Test", "Test 1", "Test 2", "Test 3")
            .toImmutableList()
        DropDownComponentToDialog(
            textLabel = "Label",
            items = items,
            dropDownDescriptionBinder = dropDownPreviewLambda,
            onSelected = RefSetterCallback(resultRef, 0),
        )
    }
}
