/*
 * Registers the warning-state text field preview in the Showkase browser within "InputText".
 */
@file:JvmName("ComcibccomposeuicomponentsInputTextTextFieldWarningKt")

package com.norledex.composeui.components

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The label "TextFieldWarning" renders TextFieldGeneralWarningPreview. Like every entry here,
 * isDefaultStyle is false, so this entry is not flagged as a default style.
 */
public val comcibccomposeuicomponentsInputTextTextFieldWarning: ShowkaseBrowserComponent = ShowkaseBrowserComponent(
  componentKey = "com.norledex.composeui.components_null_InputText_TextFieldWarning_0_null",
  group = "InputText",
  componentName = "TextFieldWarning",
  componentKDoc = "",
  component = { TextFieldGeneralWarningPreview() },
  isDefaultStyle = false
)
