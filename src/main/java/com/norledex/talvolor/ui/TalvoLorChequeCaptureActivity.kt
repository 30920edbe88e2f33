/*
 * Hosts a cheque capture screen by passing every user action from the capture, tutorial, help and
 * failover fragments to one UxStateMachine held in stateMachine. onCreate builds the machine and
 * resumes it from a state string. onSaveInstanceState stores the machine's current state under
 * SAVED_CURRENT_STATE so that a recreated activity can resume from there. onPause pauses the
 * machine, and onDestroy destroys it and clears the field. A fragment result under "keyConfirmed"
 * reaches the machine as an alert dismissal.
 */
package com.norledex.talvolor.ui

import android.os.Bundle
import android.view.Menu
import android.view.WindowManager
import com.norledex.android.mobi.banking.modules.base.ParityActivity
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.talvolor.R
import com.lanlazo.misnap.misnapworkflow_UX2.workflow.UxStateMachine
import com.lanlazo.misnap.misnapworkflow_UX2.ui.overlay.YourCameraOverlayFragment
import com.lanlazo.misnap.misnapworkflow_UX2.ui.screen.FTManualTutorialFragment
import com.lanlazo.misnap.misnapworkflow_UX2.ui.screen.FTVideoTutorialFragment
import com.lanlazo.misnap.misnapworkflow_UX2.ui.screen.ManualHelpFragment
import com.lanlazo.misnap.misnapworkflow_UX2.ui.screen.VideoDetailedFailoverFragment
import com.lanlazo.misnap.misnapworkflow_UX2.ui.screen.VideoHelpFragment

class TalvoLorChequeCaptureActivity : ParityActivity(), YourCameraOverlayFragment.OnFragmentInteractionListener,
    FTVideoTutorialFragment.OnFragmentInteractionListener, FTManualTutorialFragment.OnFragmentInteractionListener,
    VideoHelpFragment.OnFragmentInteractionListener, ManualHelpFragment.OnFragmentInteractionListener,
    VideoDetailedFailoverFragment.OnFragmentInteractionListener {

    /**
     * Null before onCreate runs and after onDestroy clears it. Every forwarding call uses ?., so a
     * callback that arrives in those windows does nothing.
     */
    var stateMachine: UxStateMachine? = null

    override fun setForcedScreenOrientation() {}

    override fun hasAuthenticationHelper(): Boolean = true

    override fun hasMessageCentre(): Boolean = false

    override fun hasDrawer(): Boolean = false

    override fun hasActionBarBack(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // The extra is written before super.onCreate, so the intent already carries the E_DEPOSIT
        // drawer id when the base class's onCreate runs.
        intent?.putExtra("drawer", SidePanelDrawerType.E_DEPOSIT.id)
        super.onCreate(savedInstanceState)

        // hide status bar, keep screen on
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        setContentView(R.layout.activity_talvolor_capture)
        // The state machine is rebuilt on every create; resume starts from the saved state string
        // when one exists, otherwise from whatever getCurrentState reports.
        stateMachine = UxStateMachine(this)

        // takeIf treats a saved "" like a missing value, so both a first launch and an empty save
        // fall back to getCurrentState. If that also returns null, the machine resumes with "".
        val currentState = savedInstanceState?.getString(SAVED_CURRENT_STATE)?.takeIf { it.isNotEmpty() }
            ?: stateMachine?.getCurrentState() ?: ""
        stateMachine?.resume(currentState)

        // The listener is tied to this activity's lifecycle and ignores the request key and
        // bundle. Any result posted under "keyConfirmed" on supportFragmentManager becomes a
        // single onAlertDismissClicked call.
        supportFragmentManager.setFragmentResultListener(
            "keyConfirmed",
            this
        ) { _, _ ->
            stateMachine?.onAlertDismissClicked()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The machine is destroyed after the base teardown. Setting the field to null afterwards
        // turns any later fragment callback into a no-op.
        stateMachine?.destroy()
        stateMachine = null
    }

    override fun onPause() {
        super.onPause()
        stateMachine?.getCurrentState()
        stateMachine?.pause()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        savedInstanceState.getString(SAVED_CURRENT_STATE, "")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key is written only while a machine exists. A null current state is stored as "",
        // which onCreate then treats the same as no saved state.
        stateMachine?.let { machine ->
            val currentState: String = machine.getCurrentState() ?: ""
            outState.putString(SAVED_CURRENT_STATE, currentState)
        }
    }

    // The capture screen has no options menu
    override fun onCreateOptionsMenu(menu: Menu): Boolean = false

    override fun onCancelButtonClicked() {
        stateMachine?.onCancelButtonClicked()
    }

    override fun onHelpButtonClicked() {
        stateMachine?.onHelpButtonClicked()
    }

    override fun onTorchButtonClicked(turnedOn: Boolean) {
        stateMachine?.onTorchButtonClicked(turnedOn)
    }

    override fun onCaptureButtonClicked() {
        stateMachine?.onCaptureButtonClicked()
    }

    override fun onFTVideoTutorialDone() {
        stateMachine?.onFirstTimeVideoTutorialFragmentDone()
    }

    override fun onFTManualTutorialDone() {
        stateMachine?.onFirstTimeManualTutorialFragmentDone()
    }

    override fun onVideoHelpRestartMiSnapSession() {
        stateMachine?.onVideoHelpRestartMiSnapSession()
    }

    override fun onVideoHelpAbortMiSnap() {
        stateMachine?.onVideoHelpAbortMiSnap()
    }

    override fun onManualHelpRestartMiSnapSession() {
        stateMachine?.onManualHelpRestartMiSnapSession()
    }

    override fun onManualHelpAbortMiSnap() {
        stateMachine?.onManualHelpAbortMiSnap()
    }

    override fun onRetryAfterDetailedFailover() {
        stateMachine?.onRetryAfterDetailedFailover()
    }

    override fun onManualCaptureAfterDetailedFailover() {
        stateMachine?.onManualCaptureAfterDetailedFailover()
    }

    override fun onAbortAfterDetailedFailover() {
        stateMachine?.onAbortAfterDetailedFailover()
    }

    companion object {
        private const val SAVED_CURRENT_STATE = "SAVED_CURRENT_STATE"
    }
}
