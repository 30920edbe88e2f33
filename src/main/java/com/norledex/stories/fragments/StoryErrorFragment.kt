/*
 * Shows a full-screen error inside an action-bar frame, then closes itself through the host's
 * Listener. Each onStart hides the stories landing view from accessibility and schedules a close
 * 800 ms later, and onStop makes that view accessible again. The title comes from a string
 * resource. The message comes from ErrorManager for a fixed API error code.
 */
package com.norledex.stories.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.norledex.ebanking.managers.ErrorManager
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.framework.ui.databinding.LayoutFrameActionbarWithLeftAndRightButtonsBinding
import com.norledex.framework.ui.databinding.LayoutFullScreenMessageBinding
import com.norledex.stories.R
import com.norledex.stories.tools.StoriesFrameGenerator
import com.norledex.tools.system.AccessibilityUtils

class StoryErrorFragment : BaseFragment() {
    internal var listener: Listener? = null
    lateinit var contentBinding: LayoutFullScreenMessageBinding
    lateinit var frameBinding: LayoutFrameActionbarWithLeftAndRightButtonsBinding
    lateinit var titleView: TextView
    lateinit var messageView: TextView

    /**
     * Returns the view of the first StoriesLandingFragment in the activity's fragment manager. It
     * returns null when there is no activity, no such fragment, or that fragment has no view yet.
     */
    private fun getStoriesLandingView(): View? {
        activity?.run {
            if (supportFragmentManager != null) {
                for (fragment in supportFragmentManager.fragments) {
                    if (fragment is StoriesLandingFragment) {
                        return fragment.view
                    }
                }
            }
        }
        return null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as Listener
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        frameBinding =
            LayoutFrameActionbarWithLeftAndRightButtonsBinding.inflate(inflater, container, false)

        // attachToRoot is true, so the message layout sits inside the frame's container. The frame
        // root, not the message, is what this fragment returns as its view.
        contentBinding = LayoutFullScreenMessageBinding.inflate(
            inflater,
            frameBinding.container,
            true
        )

        titleView = contentBinding.fullScreenMessageTitle
        messageView = contentBinding.fullScreenMessageContent

        return frameBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Screen readers then skip the landing list underneath while the error shows. onStop
        // reverses this.
        AccessibilityUtils.setViewAccessibility(getStoriesLandingView(), false)
        // A close is queued on every start. If it fires after onDetach, the null listener makes it
        // do nothing.
        frameBinding.root.postDelayed({
            listener?.closeStoryErrorFragment()
        }, 800)
    }

    override fun onStop() {
        super.onStop()
        AccessibilityUtils.setViewAccessibility(getStoriesLandingView(), true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The frame's navigation action closes the fragment the same way the timeout does.
        val frame = StoriesFrameGenerator().prepareLandingFrame {
            listener?.closeStoryErrorFragment()
        }

        frameBinding.model = frame

        // Without an activity the title is set to null, which shows as empty text.
        titleView.text = activity?.applicationContext?.getString(R.string.spotlight_error_page_title)

        messageView.text = ErrorManager.getInstance().getFormattedApiError("0001")
    }

    interface Listener {
        fun closeStoryErrorFragment()
    }
}
