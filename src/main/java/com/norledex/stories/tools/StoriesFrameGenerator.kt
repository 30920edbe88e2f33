/*
 * Builds the header model for the stories landing page: one left navigation button with a white
 * close icon, an accessibility label and the caller's click listener, plus a title text resource.
 */
package com.norledex.stories.tools

import android.view.View
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel
import com.norledex.framework.ui.binding.factories.BindingButtonModelBuilder
import com.norledex.framework.ui.binding.factories.BindingHeaderModelBuilder
import com.norledex.stories.R

class StoriesFrameGenerator {
    /**
     * Prepare the frame data for the landing page
     */
    fun prepareLandingFrame(leftButtonClickListener : View.OnClickListener): BindingDialogHeaderIconModel {
        // The button model is finished with its own create() before it is handed to
        // addNavigationLeft, and the header builder's create() then yields the returned model.
        return BindingHeaderModelBuilder()
            .addNavigationLeft(
                BindingButtonModelBuilder()
                    .setImage(R.drawable.ic_close_white)
                    .setImageDescription(R.string.myaccounts_stories_landing_page_close_button_content_description)
                    .setClickListener(leftButtonClickListener)
                    .create())
            .setDescriptionTitle(R.string.myaccounts_stories_landing_page_title)
            .create()
    }
}
