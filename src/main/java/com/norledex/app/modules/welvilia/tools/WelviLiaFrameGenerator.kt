/*
 * Builds header models for the Ignite and WelviLia settings screens. The two methods differ only
 * in the title string resource. Each one wires the caller's listener to the navigation back
 * button, attaches a hidden button bar, and returns a new model on every call.
 */
package com.norledex.app.modules.welvilia.tools

import android.view.View
import com.norledex.app.R
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel
import com.norledex.framework.ui.binding.factories.BindingButtonbarModelBuilder
import com.norledex.framework.ui.binding.factories.BindingHeaderModelBuilder

class WelviLiaFrameGenerator {
    fun prepareIgniteDetailsFrame(backButtonListener: View.OnClickListener): BindingDialogHeaderIconModel {
        // The button bar is still set, but with visibility off, so the header shows no action
        // buttons.
        return BindingHeaderModelBuilder()
            .setDescriptionTitle(R.string.systemaccess_ignite_settings_title)
            .useNavigationBackButton(backButtonListener)
            .setBindingButtonBar(BindingButtonbarModelBuilder().setIsVisible(false).create())
            .create()
    }

    fun prepareWelviLiaDetailsFrame(backButtonListener: View.OnClickListener): BindingDialogHeaderIconModel {
        return BindingHeaderModelBuilder()
            .setDescriptionTitle(R.string.systemaccess_welvilia_settings_title)
            .useNavigationBackButton(backButtonListener)
            .setBindingButtonBar(BindingButtonbarModelBuilder().setIsVisible(false).create())
            .create()
    }
}
