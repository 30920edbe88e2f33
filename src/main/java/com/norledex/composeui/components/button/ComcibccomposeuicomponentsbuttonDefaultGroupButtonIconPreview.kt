/*
 * Registers ButtonIconPreview in the Showkase browser's Default Group under a unique id; the
 * lambda renders the preview on demand.
 */
package com.norledex.composeui.components.button

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

val comcibccomposeuicomponentsbuttonDefaultGroupButtonIconPreview: ShowkaseBrowserComponent = ShowkaseBrowserComponent(
          "com.norledex.composeui.components.button_null_DefaultGroup_ButtonIconPreview_0_null",
          "Default Group",
          "ButtonIconPreview",
          "",
          component = { ButtonIconPreview() },
          isDefaultStyle = false
        )
