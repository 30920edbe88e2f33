/*
 * Lists the error-state text field preview in the Showkase browser under "InputText".
 */
@file:JvmName("ComcibccomposeuicomponentsInputTextTextFieldErrorKt")

package com.norledex.composeui.components

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The browser labels this "TextFieldError" but renders TextFieldGeneralErrorPreview, so renaming
 * that function means updating this lambda.
 */
public val comcibccomposeuicomponentsInputTextTextFieldError: ShowkaseBrowserComponent = ShowkaseBrowserComponent(
  componentKey = "com.norledex.composeui.components_null_InputText_TextFieldError_0_null",
  group = "InputText",
  componentName = "TextFieldError",
  componentKDoc = "",
  component = { TextFieldGeneralErrorPreview() },
  isDefaultStyle = false
)
