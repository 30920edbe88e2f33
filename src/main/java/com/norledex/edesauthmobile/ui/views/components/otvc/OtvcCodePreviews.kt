/*
 * Renders the code field in one of three fixed preview states chosen by mode: three digits, all
 * six digits, or empty. Each state keeps its string in remembered state that never changes,
 * because onValueChange ignores every edit.
 */
package com.norledex.edesauthmobile.ui.views.components.otvc

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

internal class OtvcCodePreviews(
    private val mode: Int,
){

    @Composable
    operator fun invoke() {
        // Any mode other than 0 or 1 falls to the empty case, which is how previewEmpty's 2 is
        // handled.
        when (mode) {
            0 -> {
                val inputString = remember { mutableStateOf<String>("123") }

                OtvcValidateCodeTextField(
                    inputString = inputString.value,
                    onValueChange = {},
                )
            }
            1 -> {
                val inputString = remember { mutableStateOf<String>("123456") }
                OtvcValidateCodeTextField(
                    inputString = inputString.value,
                    onValueChange = {},
                )
            }
            else -> {
                val inputString = remember { mutableStateOf<String>("") }
                OtvcValidateCodeTextField(
                    inputString = inputString.value,
                    onValueChange = {},
                )
            }
        }
    }

    companion object {

        @JvmField
        val previewCode123 = OtvcCodePreviews(0)

        @JvmField
        val previewCode123456 = OtvcCodePreviews(1)

        @JvmField
        val previewEmpty = OtvcCodePreviews(2)
    }
}
