package com.norledex.rallaren.settings

import android.view.View
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.AnalyticsUtils
import com.norledex.rallaren.R
import com.norledex.framework.ui.binding.BindingButtonbarModel
import com.norledex.framework.ui.binding.factories.BindingButtonModelBuilder
import com.norledex.framework.ui.binding.factories.BindingButtonbarModelBuilder

/**
 * Generates the button bar data for the E-Transfer settings screens.
 */
class RallarenSettingsFrameGenerator {

    /**
     * This method generates model data, for the E-Transfer Settings Registration screen, and expose them through a BindingButtonbarModel framework
     *
     * @param leftButtonbarClickListener listener that will be triggered when clicking on the left button of the button bar
     * @param rightButtonbarClickListener listener that will be triggered when clicking on the right button of the button bar
     *
     * @return a button bar model representing that frame data
     */
    fun prepareRallarenRegistrationFrame(leftButtonbarClickListener: View.OnClickListener,
                                          rightButtonbarClickListener: View.OnClickListener): BindingButtonbarModel {
        // One fresh builder per call, so each returned model is independent of earlier frames.
        val builder = BindingButtonbarModelBuilder()
        // The cancel button is added through AnalyticsUtils.applyLeftButton rather than the plain
        // builder, so its click is routed there with the argument 4 before the right button is
        // chained onto the returned builder.
        val buttonbarModel = AnalyticsUtils.applyLeftButton(
                        BindingButtonModelBuilder(),
                        R.string.rallaren_settings_registration_cancel_button, leftButtonbarClickListener, builder, 4)
                .setRightButtonModel(BindingButtonModelBuilder()
                        .setText(R.string.rallaren_registration_register_button)
                        .setClickListener(rightButtonbarClickListener)
                        .create())
                .create()

        return buttonbarModel
    }

    /**
     * This method generates model data, for the E-Transfer Settings screen, and expose them through a BindingButtonbarModel framework
     *
     * @param leftButtonbarClickListener listener that will be triggered when clicking on the left button of the button bar
     * @param rightButtonbarClickListener listener that will be triggered when clicking on the right button of the button bar
     *
     * @return a button bar model representing that frame data
     */
    fun prepareRallarenSettingsFrame(leftButtonbarClickListener: View.OnClickListener,
                                      rightButtonbarClickListener: View.OnClickListener): BindingButtonbarModel {
        // A new builder each call keeps this frame separate from the registration frame.
        val builder = BindingButtonbarModelBuilder()
        // Same left button as the registration frame; only the right button text differs, reading
        // as save instead of register.
        val buttonbarModel = AnalyticsUtils.applyLeftButton(
                        BindingButtonModelBuilder(),
                        R.string.rallaren_settings_registration_cancel_button, leftButtonbarClickListener, builder, 4)
                .setRightButtonModel(BindingButtonModelBuilder()
                        .setText(R.string.rallaren_settings_save_button)
                        .setClickListener(rightButtonbarClickListener)
                        .create())
                .create()
        return buttonbarModel
    }
}
