/*
 * Holds reusable composable lambdas for DropDownComponentToDialog: a generic item renderer, two
 * placeholder texts, and two samples that build a four-string list, convert it with toOptionList
 * and render the component with the sheet shown or hidden. The hidden-sheet sample keeps its
 * selection in remembered state that onSelectionChange overwrites, so the choice survives
 * recomposition. The shown-sheet sample passes a null selection and a no-op callback.
 */
package com.norledex.billpayment.ui.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import options.toOptionList

/**
 * ComposableSingletons for the DropDownComponentToDialog component
 */
object ComposableSingletonsDropDownComponentToDialogKt {

    /**
     * Renders any value through DefaultItemView via toString, so a null value displays the text
     * "null".
     */
    val genericValueLambda: @Composable (Any?) -> Unit = { value ->
        DefaultItemView(item = value.toString())
    }

    /**
     * Passed as placeholderContent only by SelectedPreviewLambda.
     */
    val placeholderLambda: @Composable () -> Unit = {
        Text(
            text = "Placeholder",
        )
    }

    /**
     * Same text as placeholderLambda but a separate lambda, passed only by DropDownPreviewLambda.
     */
    val placeholderDialogLambda: @Composable () -> Unit = {
        Text(
            text = "Placeholder",
        )
    }

    /**
     * Sample DropDownComponentToDialog with the sheet shown
     */
    val SelectedPreviewLambda: @Composable () -> Unit = {
        val options = mutableListOf<String>()
        options.add("Test")
        options.add("Test 1")
        options.add("Test 2")
        options.add("Test 3")

        DropDownComponentToDialog(
            selectedOption = null,
            options = toOptionList(options),
            defaultLabel = "Label",
            showSheet = true,
            onSelectionChange = {},
            placeholderContent = placeholderLambda,
        )
    }

    /**
     * Sample DropDownComponentToDialog with the sheet hidden, keeping the last selection
     */
    val DropDownPreviewLambda: @Composable () -> Unit = {
        var selection by remember { mutableStateOf<String?>(null) }
        val options = mutableListOf<String>()
        options.add("Test")
        options.add("Test 1")
        options.add("Test 2")
        options.add("Test 3")

        DropDownComponentToDialog(
            selectedOption = selection,
            options = toOptionList(options),
            defaultLabel = "Label",
            showSheet = false,
            onSelectionChange = { selection = it },
            placeholderContent = placeholderDialogLambda,
        )
    }
}
