/*
 * Runs the capture screen for one side of a cheque, connecting the header, help, cancel, capture,
 * flash and manual-mode controls to an activity-scoped view model and a MiSnap wrapper. While the
 * view is started, the view model's uiState is collected. Each one-shot field (popup, openCamera,
 * autoCaptureTimeout, frameCheckMessage) is consumed on the view model before it is acted on.
 * Alerts pause auto-capture until the child fragment manager delivers a "keyConfirmed" result. The
 * wrapper reports back through imageCaptured and onFailedCheck; a capture sets the activity
 * result, and the activity finishes once the success message has faded.
 */
package com.norledex.talvolor.ui.fragment

import android.animation.Animator
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Vibrator
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.norledex.android.mobi.banking.deprecated.ChequeImage
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.RdcAnalyticsTracking
import com.norledex.talvolor.R
import com.norledex.talvolor.databinding.FragmentCameraOverlayBinding
import com.norledex.talvolor.ui.viewmodel.TalvoLorImageCaptureViewModel
import com.norledex.talvolor.ui.workflow.TalvoLorMiSnapWrapper
import com.norledex.talvolor.ui.workflow.LazyTalvolorMiSnapWrapper
import com.norledex.talvolor.ui.workflow.MiSnapWrapperListener
import com.norledex.talvolor.ui.workflow.talvoLorMiSnapWrapper
import com.norledex.tools.basic.resources.getString
import com.norledex.tools.delegates.NonNullExtraDelegate
import com.norledex.tools.system.AccessibilityUtils
import com.norledex.tools.ui.viewBinding
import com.lanlazo.misnap.params.SDKConstants
import com.lanlazo.misnapcontroller.MiSnapFragment
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class CameraOverlayFragment : Fragment(R.layout.fragment_camera_overlay), MiSnapWrapperListener {
    /**
     * Read through NonNullExtraDelegate under this key; the header title, the tips analytics event
     * and the side passed to the view model all follow from it.
     */
    val requestedSide: ChequeImage.ChequeImageType by NonNullExtraDelegate("INTENT_EXTRA_CHEQUE_IMAGE_TYPE")
    private val binding by viewBinding(FragmentCameraOverlayBinding::bind)
    /**
     * Read lazily on first access, so the value seen by onViewCreated stays fixed for this
     * fragment instance.
     */
    private val manualModeAvailable by lazy {
        BANKING.getUtilities().platformSettingDataRepository.isMobileRdcManualCaptureEnabled
    }
    private val featureFlag by lazy {
        BANKING.getUtilities().systemSettingsDataRepository.isOnUE
    }
    /**
     * Scoped to the activity, so the factory only runs when the activity has no instance yet; that
     * instance keeps the flash support, requestedSide and featureFlag it was built with.
     */
    val viewModel by activityViewModels<TalvoLorImageCaptureViewModel> {
        viewModelFactory {
            initializer {
                val talvoLorRules = BANKING.getRules().getTalvoLorRules()
                TalvoLorImageCaptureViewModel(
                    talvoLorRules.hasFlash(requireContext()),
                    BANKING.getSessionInfo().isUserRemembered(),
                    BANKING.getSessionInfo().getUserPreferences(),
                    requestedSide,
                    featureFlag,
                    talvoLorRules,
                    talvoLorRules.getTenureLimitInDays()
                )
            }
        }
    }
    /**
     * Reached through value on each use; the collector below pushes the capture mode and torch
     * state into it on every emission.
     */
    @JvmField
    val miSnapWrapper: LazyTalvolorMiSnapWrapper = talvoLorMiSnapWrapper()
    val rdcAnalytics: RdcAnalyticsTracking = BANKING.getUtilities().analyticsTrackingManager.rdcPackage
    /**
     * alertVisible stops a new feedback message from replacing one that is still fading, except
     * for the capture-successful text.
     */
    private var alertVisible: Boolean = false
    /**
     * Set when the capture-successful fade starts, so the end of that fade finishes the activity.
     */
    private var closeAfterAlert: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any side other than FRONT gets the back-of-cheque title.
        binding.imageCaptureHeaderText.text = if (requestedSide == ChequeImage.ChequeImageType.FRONT) {
            getString(R.string.talvolor_capture_title_front_of_cheque)
        } else {
            getString(R.string.talvolor_capture_title_back_of_cheque)
        }
        binding.rdcCaptureHelpButton.setOnClickListener {
            viewModel.launchInstructionalPopup(binding.switchManualMode.isChecked, false)
        }
        // Cancel finishes the activity directly; this path sets no result.
        binding.cancelText.setOnClickListener { requireActivity().finish() }
        binding.captureText.setOnClickListener { miSnapWrapper.value.onCaptureButtonClicked() }
        binding.toggleFlash.visibility = if (viewModel.hasTorch) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.toggleFlash.setOnClickListener { viewModel.flashButtonClicked() }
        binding.switchManualMode.visibility = if (manualModeAvailable) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // isChecked is set before the listener is attached, so the initial value does not call
        // setAutoCapture.
        binding.switchManualMode.isChecked = viewModel.defaultAutoCaptureEnabled
        binding.switchManualMode.setOnCheckedChangeListener { _, isChecked -> viewModel.setAutoCapture(isChecked) }
        // A "keyConfirmed" result resumes auto-capture that was paused when a popup or timeout
        // alert was shown.
        childFragmentManager.setFragmentResultListener("keyConfirmed", viewLifecycleOwner) { _, _ ->
            viewModel.setAutoCapturePaused(false)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and is launched again when
            // it comes back.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collectLatest { state ->
                    binding.toggleFlash.setImageResource(state.flashButtonImageResource)
                    binding.toggleFlash.contentDescription = getString(state.flashButtonContentDescription)
                    binding.switchManualMode.text = getString(state.captureModeSwitchText)
                    binding.rdcCaptureHelpButton.contentDescription = getString(state.helpButtonContentDescription)
                    // Tips analytics fire only for popups without dontShowAgain, and requestedSide
                    // picks the front or back event; the message resource is HTML and is flattened
                    // to plain text for the alert.
                    state.popup?.let { popup ->
                        viewModel.consumePopup()
                        if (!popup.dontShowAgain) {
                            if (requestedSide == ChequeImage.ChequeImageType.FRONT) {
                                rdcAnalytics.trackRdcFrontChequePhotoTipsAction()
                            } else {
                                rdcAnalytics.trackRdcBackChequePhotoTipsAction()
                            }
                        }
                        // Paused before the alert is shown; the keyConfirmed listener above
                        // unpauses it.
                        viewModel.setAutoCapturePaused(true)
                        val title = getString(popup.title)
                        val message = HtmlCompat.fromHtml(getString(popup.message), HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
                        val dontShowAgain = popup.dontShowAgain
                        TalvoLorAlertFragment.show(title, message, dontShowAgain, childFragmentManager)
                    }
                    if (state.openCamera) {
                        viewModel.consumeOpenCamera()
                        startMiSnapCapture()
                    }
                    // A timed-out auto-capture shows a message-only alert and pauses auto-capture,
                    // the same way a popup does.
                    if (state.autoCaptureTimeout) {
                        viewModel.consumeAutoCaptureTimeout()
                        viewModel.setAutoCapturePaused(true)
                        val message = getString(R.string.talvolor_notification_autocapture_failed)
                        TalvoLorAlertFragment.show(message = message, fragmentManager = childFragmentManager)
                    }
                    state.frameCheckMessage?.let { message ->
                        viewModel.consumeFrameMessage()
                        showAnimatedAlert(getString(message))
                    }
                    // Applied on every emission, not only on change, so the wrapper always matches
                    // the latest state.
                    miSnapWrapper.value.setCaptureMode(state.autoCapturing)
                    miSnapWrapper.value.onTorchButtonClicked(state.flashOn)
                }
            }
        }
        // Runs only on first creation, so that recreation does not start the popups or the camera
        // launch again.
        if (savedInstanceState == null) {
            viewModel.showInformationPopupsOrLaunchCamera()
        }
    }

    /**
     * The success text is shown first; its onAnimationStart sets closeAfterAlert, so the activity
     * finishes about 2000 ms later with the result set here.
     */
    override fun imageCaptured(intent: Intent) {
        showAnimatedAlert(getString(R.string.talvolor_notification_capture_successful))
        // The MiSnap result intent goes back to the caller unchanged.
        requireActivity().setResult(Activity.RESULT_OK, intent)
        // The captured bytes become the background of the MiSnapFragment's view. That fragment is
        // found by its class simple name, the same tag startMiSnapCapture adds it under, so the
        // taken picture shows in the camera area.
        val pictureData = intent.getByteArrayExtra("com.lanlazo.misnap.PICTURE")
        val fragment = requireActivity().supportFragmentManager.findFragmentByTag(MiSnapFragment::class.java.simpleName)
        val fragmentView = fragment?.view
        if (fragmentView != null) {
            val bitmap = BitmapFactory.decodeByteArray(pictureData, 0, if (pictureData != null && pictureData.isNotEmpty()) pictureData.size else null!!)
            fragmentView.setBackground(BitmapDrawable(resources, bitmap))
            fragmentView.postInvalidate()
        }
        // The click sound is only created when notification volume is non-zero; that stream volume
        // is passed to setVolume for both channels.
        val audioManager = requireActivity().getSystemService("audio") as AudioManager
        val soundLevel = audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION)
        var mediaPlayer: MediaPlayer? = null
        if (soundLevel != 0) {
            mediaPlayer = MediaPlayer.create(getContext(), SDKConstants.CAMERA_CLICK_SOUND)
            if (mediaPlayer != null) {
                mediaPlayer.setOnPreparedListener { player ->
                    player.setVolume(soundLevel.toFloat(), soundLevel.toFloat())
                    player.start()
                }
                mediaPlayer.setOnCompletionListener { player -> player.release() }
            }
        }
        (requireActivity().getSystemService("vibrator") as Vibrator).vibrate(longArrayOf(0, 100, 100, 200), -1)
        // The player is started here and released by the completion listener once the click
        // sound has played.
        mediaPlayer?.start()
    }

    /**
     * The view model handles the event; the collector above displays any frameCheckMessage it
     * emits through showAnimatedAlert.
     */
    override fun onFailedCheck(frameCheckEvent: TalvoLorMiSnapWrapper.FrameCheck) {
        viewModel.handleFrameMessage(frameCheckEvent)
    }

    /**
     * If a MiSnapFragment is already in the activity, the camera is not added again; only the
     * auto-capture setting is re-synced from the switch. Otherwise a new one is added to
     * camera_container, and this fragment's child back stack is popped.
     */
    private fun startMiSnapCapture() {
        val fragmentName = MiSnapFragment::class.simpleName
        if (requireActivity().supportFragmentManager.findFragmentByTag(fragmentName) != null) {
            viewModel.setAutoCapture(binding.switchManualMode.isChecked)
            return
        }
        val miSnapFragment = MiSnapFragment()
        requireActivity().supportFragmentManager.beginTransaction().add(R.id.camera_container, miSnapFragment, fragmentName).commit()
        childFragmentManager.popBackStack()
    }

    /**
     * A message is shown when none is fading and it is non-null, or whenever it equals the
     * capture-successful text, which can interrupt a message already on screen. Example: a
     * frame-check hint arriving during a fade is dropped, but the success text still appears.
     */
    private fun showAnimatedAlert(message: String?) {
        if (!alertVisible && message != null || getString(R.string.talvolor_notification_capture_successful) == message) {
            binding.feedbackText.apply {
                // Cancelling a running fade fires the old listener's onAnimationCancel, which
                // hides the view and clears alertVisible before the lines below show it again and
                // set it back to true.
                animate().cancel()
                visibility = View.VISIBLE
                text = message
                alpha = 1.0f
                alertVisible = true
                // Fades from full opacity to zero over 2000 ms; cancel and end both hide the text
                // and clear alertVisible.
                animate().alpha(0.0f).setDuration(2000L).setListener(
                    object:Animator.AnimatorListener {
                        override fun onAnimationCancel(animation: Animator) {
                            visibility = View.GONE
                            alertVisible = false
                        }
                        override fun onAnimationEnd(animation: Animator) {
                            if (isVisible) {
                                visibility = View.GONE
                                alertVisible = false
                                // Only the capture-successful message sets this flag, so ordinary
                                // frame-check hints never close the screen.
                                if (closeAfterAlert) {
                                    requireActivity().finish()
                                }
                            }
                        }
        
                        override fun onAnimationRepeat(animation: Animator) {}
        
                        override fun onAnimationStart(animation: Animator) {
                            if (message == getString(R.string.talvolor_notification_capture_successful)) {
                                closeAfterAlert = true
                            }
                        }
                    }
                ).start()
                // The same text is announced for accessibility, with hyphens replaced by spaces.
                AccessibilityUtils.makeAccessibilityAnnouncement(requireActivity(), message!!.replace("-", " "))
            }
        }
    }
}
