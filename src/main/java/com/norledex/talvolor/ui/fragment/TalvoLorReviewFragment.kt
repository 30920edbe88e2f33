/*
 * Shows one captured side of a cheque in landscape, with the side chosen by the boolean navigation
 * argument, and lets the user retake it or finish. The activity-scoped view model is the shared
 * state: a successful retake writes new bytes into it, and the state flow, collected while the
 * view is started, reloads the image with Glide. Landscape is forced in onCreate and released in
 * onDestroyView. Pressing done and any capture result both pop the back stack.
 */
package com.norledex.talvolor.ui.fragment

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.norledex.android.mobi.banking.extensions.setupToolbar
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.talvolor.R
import com.norledex.talvolor.databinding.FragmentTalvolorReviewBinding
import com.norledex.talvolor.ui.viewmodel.TalvoLorLandingViewModel
import com.norledex.tools.ui.viewBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class TalvoLorReviewFragment : Fragment(R.layout.fragment_talvolor_review) {

    val binding by viewBinding(FragmentTalvolorReviewBinding::bind)
    /**
     * activityViewModels returns the instance owned by the host activity, so bytes written here
     * are seen by other fragments of that activity.
     */
    val viewModel: TalvoLorLandingViewModel by activityViewModels()
    val args: TalvoLorReviewFragmentArgs by navArgs()

    /**
     * Whatever result the capture screen returns, this screen is popped; a successful retake first
     * replaces the reviewed side's image (as the landing stores a capture), so the new image
     * appears wherever the back stack lands.
     */
    internal val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val extras = result.data?.extras
            val resultCode = extras?.getString("com.lanlazo.misnap.ResultCode")
            // Both checks must pass: a cancel, or RESULT_OK with any other code, leaves the stored
            // bytes untouched. For example, RESULT_OK with "SuccessVideo" stores the picture,
            // while RESULT_CANCELED does not.
            if (result.resultCode == Activity.RESULT_OK && ("SuccessStillCamera" == resultCode || "SuccessVideo" == resultCode)) {
                // extras is known non-null here because a code matched, but the byte array may
                // still be absent, and a null then replaces the side's stored bytes.
                val picture = extras.getByteArray("com.lanlazo.misnap.PICTURE")
                if (args.front) viewModel.frontChequeBytes = picture else viewModel.backChequeBytes = picture
            }
            parentFragmentManager.popBackStack()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requested in onCreate so landscape is in force before the layout is first drawn.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // UNSPECIFIED hands the choice back to the system rather than restoring whatever the
        // activity had requested before.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            this@TalvoLorReviewFragment.setupToolbar(toolbar, navigationType = MastheadNavigationType.NONE)
            imageCaptureHeader.text = if (args.front)
                getString(R.string.talvolor_button_review_front_photo)
            else
                getString(R.string.talvolor_button_review_back_photo)

            // The retake capture is started by ReviewClickListener (action 0) for the same side
            // this screen is reviewing.
            retake.setOnClickListener(ReviewClickListener(this@TalvoLorReviewFragment, 0))
            done.setOnClickListener {
                parentFragmentManager.popBackStack()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, so a
            // state change made while the capture screen was showing is drawn when this view comes
            // back.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels a handler still running for an older state, and each new
                // Glide load into the same view replaces the previous request.
                viewModel.uiState.collectLatest { state ->
                    val image = if (args.front) state.frontChequeBaseBytes else state.backChequeBaseBytes
                    // When the side has no bytes yet, the model is null, and Glide shows the blank
                    // cheque placeholder because no fallback or error drawable is set.
                    Glide.with(this@TalvoLorReviewFragment)
                        .load(image)
                        .placeholder(R.drawable.blank_cheque)
                        .into(binding.talvolorImage)
                }
            }
        }
    }
}
