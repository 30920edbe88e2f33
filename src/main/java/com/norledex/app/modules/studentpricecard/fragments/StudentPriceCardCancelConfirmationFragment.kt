/*
 * Shows a cancel confirmation screen in the student price card flow. The frame generator builds a
 * header/description model from two CancelConfirmationAction instances on this fragment, and the
 * confirmation body is inflated into the frame's scroll view and kept in contentBinding. Whenever
 * the body's title view reaches a window, a TitleAttachAction for this fragment is posted to that
 * view. flowCallback points at the host activity from attach until detach.
 */
package com.norledex.app.modules.studentpricecard.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.norledex.app.databinding.FragmentStudentPriceCardCancelConfirmationBinding
import com.norledex.app.modules.studentpricecard.StudentPriceCardFlowCallback
import com.norledex.app.modules.studentpricecard.StudentPriceCardFrameGenerator
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.framework.ui.databinding.LayoutBindingDialogHeaderDescriptionBinding
import viewactions.TitleAttachAction
import studentpricecardactions.CancelConfirmationAction

@StabilityInferred(parameters = 0)
class StudentPriceCardCancelConfirmationFragment : BaseFragment() {

    var flowCallback: StudentPriceCardFlowCallback? = null
    /**
     * Inner confirmation layout, not the outer frame; it is assigned in onCreateView, and reading
     * it before then throws UninitializedPropertyAccessException.
     */
    lateinit var contentBinding: FragmentStudentPriceCardCancelConfirmationBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // requireActivity throws IllegalStateException when there is no activity, and the cast
        // throws ClassCastException if the host does not implement StudentPriceCardFlowCallback.
        flowCallback = requireActivity() as StudentPriceCardFlowCallback
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // This local shadows the field of the same name: inside this method plain contentBinding
        // is the outer frame, while this.contentBinding is the inner body.
        val contentBinding = LayoutBindingDialogHeaderDescriptionBinding.inflate(inflater, container, false)
        val model = StudentPriceCardFrameGenerator().prepareStudentPriceCardCancelConfirmationFrame(
            CancelConfirmationAction(this, 0),
            CancelConfirmationAction(this, 1)
        )
        model.isDescriptionBarVisible = false
        contentBinding.model = model

        this.contentBinding = FragmentStudentPriceCardCancelConfirmationBinding.inflate(
            inflater, contentBinding.scrollview, true
        )
        // The listener is never removed, so the action is posted again each time the title is
        // attached to a window, for example after a detach and reattach.
        this.contentBinding.studentPriceCardCancelConfirmationTitle.addOnAttachStateChangeListener(
            object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    this@StudentPriceCardCancelConfirmationFragment.let { fragment ->
                        fragment.contentBinding.studentPriceCardCancelConfirmationTitle.post(
                            TitleAttachAction(fragment, 29)
                        )
                    }

                }

                override fun onViewDetachedFromWindow(v: View) {}

            })
        // Returns the outer frame's root, which already holds the body attached by the inflate
        // above.
        return contentBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        flowCallback = null
    }
}
