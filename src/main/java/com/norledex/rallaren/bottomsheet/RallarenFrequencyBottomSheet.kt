/*
 * Shows a bottom sheet of frequency options and returns the chosen Frequency to the caller through
 * the Fragment Result API, then closes itself. Each of the seven option rows sends one fixed
 * Frequency value under the key frequencyResult. The close button dismisses the sheet without
 * setting a result, so a listener for that key receives nothing. The binding is inflated in
 * onCreateView, and onViewCreated then reads it to wire the option rows, so it is used only
 * between those two callbacks and after them.
 */
package com.norledex.rallaren.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.norledex.ebanking.types.Frequency
import com.norledex.rallaren.databinding.FragmentRallarenFrequencyBottomsheetBinding
import com.norledex.framework.ui.R
import com.norledex.tools.ui.autoCleared
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class RallarenFrequencyBottomSheet : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; onViewCreated reads it, so it must be set before that callback
     * runs.
     */
    var binding by autoCleared<FragmentRallarenFrequencyBottomsheetBinding>()

    override fun getTheme(): Int {
        return R.style.DialogFragmentBehaviour_BottomSheet
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRallarenFrequencyBottomsheetBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // Each option reports the id of the clicked row back to the caller.
            once.setOnClickListener {
                // The result carries the chosen Frequency under the same key as the request.
                setFragmentResult(frequencyResult, bundleOf(frequencyResult to Frequency.ONCE))
                // Dismissing right after setting the result means each tap delivers at most one
                // value before the sheet closes.
                dismiss()
            }
            everyWeek.setOnClickListener {
                setFragmentResult(frequencyResult, bundleOf(frequencyResult to Frequency.WEEKLY))
                dismiss()
            }
            everyTwoWeeks.setOnClickListener {
                setFragmentResult(frequencyResult, bundleOf(frequencyResult to Frequency.BIWEEKLY))
                dismiss()
            }
            everyMonth.setOnClickListener {
                setFragmentResult(frequencyResult, bundleOf(frequencyResult to Frequency.MONTHLY))
                dismiss()
            }
            everyThreeMonths.setOnClickListener {
                setFragmentResult(frequencyResult, bundleOf(frequencyResult to Frequency.QUARTERLY))
                dismiss()
            }
            everySixMonths.setOnClickListener {
                setFragmentResult(frequencyResult, bundleOf(frequencyResult to Frequency.BIANNUALLY))
                dismiss()
            }
            everyYear.setOnClickListener {
                setFragmentResult(frequencyResult, bundleOf(frequencyResult to Frequency.ANNUALLY))
                dismiss()
            }

            // No setFragmentResult here, so closing leaves the caller's listener for
            // frequencyResult untouched.
            closeButton.setOnClickListener { dismiss() }
        }
    }

    @Keep
    companion object {

        /**
         * One string serves as both the request key and the bundle key, so a listener reads the
         * chosen value with bundle[frequencyResult].
         */
        val frequencyResult: String = "RallarenFrequencyBottomSheet.frequencyResult"
    }
}
