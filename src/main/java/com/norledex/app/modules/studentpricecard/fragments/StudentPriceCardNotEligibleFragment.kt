/*
 * Shows the student price card "not eligible" message screen. onCreateView builds a
 * header/description frame from a StudentPriceCardFrameGenerator model wired to a FragmentAction
 * on this fragment, hides the description bar, and inflates this screen's body into the frame's
 * scroll view. flowCallback tracks the host activity between attach and detach.
 */
package com.norledex.app.modules.studentpricecard.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.norledex.app.databinding.FragmentStudentPriceCardNotEligibleBinding
import com.norledex.app.modules.studentpricecard.StudentPriceCardFlowCallback
import com.norledex.app.modules.studentpricecard.StudentPriceCardFrameGenerator
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.framework.ui.databinding.LayoutBindingDialogHeaderDescriptionBinding
import fragmentactions.FragmentAction

@StabilityInferred(parameters = 0)
class StudentPriceCardNotEligibleFragment : BaseFragment() {

    /**
     * Non-null only while attached; onDetach resets it to null.
     */
    var flowCallback: StudentPriceCardFlowCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails with ClassCastException during attach if the host activity does not implement
        // StudentPriceCardFlowCallback.
        flowCallback = activity as StudentPriceCardFlowCallback
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val contentBinding = LayoutBindingDialogHeaderDescriptionBinding.inflate(inflater, container, false)
        val model = StudentPriceCardFrameGenerator().prepareStudentPriceCardMessageFrame(
            FragmentAction(this, 4)
        )
        // Changed before the model is bound, so the frame is first drawn without the description
        // bar.
        model.isDescriptionBarVisible = false
        contentBinding.model = model

        // The body is attached straight into the scroll view, which is why only the frame root is
        // returned.
        FragmentStudentPriceCardNotEligibleBinding.inflate(inflater, contentBinding.scrollview, true)
        return contentBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        flowCallback = null
    }
}
