/*
 * Adds the base text field preview to the "InputText" group of the Showkase browser.
 */
@file:JvmName("ComcibccomposeuicomponentsInputTextTextFieldKt")

package com.norledex.composeui.components

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The label "TextField" maps to TextFieldShowKasePreview, while the other InputText entries call
 * TextFieldGeneral previews.
 */
public val comcibccomposeuicomponentsInputTextTextField: ShowkaseBrowserComponent = ShowkaseBrowserComponent(
  componentKey = "com.norledex.composeui.components_null_InputText_TextField_0_null",
  group = "InputText",
  componentName = "TextField",
  componentKDoc = "",
  component = { TextFieldShowKasePreview() },
  isDefaultStyle = false
)
