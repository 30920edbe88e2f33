/*
 * Registers a text field preview in the Showkase browser under "InputText" with the label
 * "TextFieldTrailingIcon".
 */
@file:JvmName("ComcibccomposeuicomponentsInputTextTextFieldTrailingIconKt")

package com.norledex.composeui.components

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The label names a trailing icon, but the lambda calls TextFieldGeneralPreview, so the browser
 * shows whatever that preview draws.
 */
public val comcibccomposeuicomponentsInputTextTextFieldTrailingIcon: ShowkaseBrowserComponent = ShowkaseBrowserComponent(
  componentKey = "com.norledex.composeui.components_null_InputText_TextFieldTrailingIcon_0_null",
  group = "InputText",
  componentName = "TextFieldTrailingIcon",
  componentKDoc = "",
  component = { TextFieldGeneralPreview() },
  isDefaultStyle = false
)
