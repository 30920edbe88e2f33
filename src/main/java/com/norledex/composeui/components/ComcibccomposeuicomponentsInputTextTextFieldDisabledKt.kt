/*
 * Lists the disabled text field preview in the Showkase browser as one entry of the "InputText"
 * group.
 */
@file:JvmName("ComcibccomposeuicomponentsInputTextTextFieldDisabledKt")

package com.norledex.composeui.components

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The label "TextFieldDisabled" is display text only. The lambda runs
 * TextFieldGeneralDisabledPreview, and the two names need not match.
 */
public val comcibccomposeuicomponentsInputTextTextFieldDisabled: ShowkaseBrowserComponent = ShowkaseBrowserComponent(
  componentKey = "com.norledex.composeui.components_null_InputText_TextFieldDisabled_0_null",
  group = "InputText",
  componentName = "TextFieldDisabled",
  componentKDoc = "",
  component = { TextFieldGeneralDisabledPreview() },
  isDefaultStyle = false
)
