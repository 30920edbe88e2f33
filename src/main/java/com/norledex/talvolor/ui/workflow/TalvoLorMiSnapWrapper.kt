/*
 * Connects a fragment's buttons to the MiSnap capture session through the default EventBus. Button
 * methods post capture-mode, capture, torch and shutdown events. Subscriber methods pass session
 * start and captured-frame results back to the fragment, which must be a MiSnapWrapperListener.
 * Subscription follows the fragment's lifecycle: the wrapper registers on resume and unregisters
 * on pause, so events posted while paused never reach it.
 */
package com.norledex.talvolor.ui.workflow

import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.lanlazo.misnap.events.CaptureCurrentFrameEvent
import com.lanlazo.misnap.events.OnCapturedFrameEvent
import com.lanlazo.misnap.events.OnStartedEvent
import com.lanlazo.misnap.events.SetCaptureModeEvent
import com.lanlazo.misnap.events.ShutdownEvent
import com.lanlazo.misnap.events.TorchStateEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@MainThread
fun Fragment.talvoLorMiSnapWrapper(): LazyTalvolorMiSnapWrapper {
    return LazyTalvolorMiSnapWrapper(this)
}

class TalvoLorMiSnapWrapper(fragment: Fragment) : DefaultLifecycleObserver {
    private val listener: MiSnapWrapperListener
    enum class FrameCheck() {
        FRAME_SHARPNESS_CHECK,
        FRAME_MAX_SKEW_ANGLE_CHECK,
        FRAME_MIN_PADDING_CHECK,
        FRAME_CONFIDENCE_CHECK,
        FRAME_HORIZONTAL_MINFILL_CHECK,
        FRAME_MAX_BRIGHTNESS_CHECK,
        FRAME_MIN_BRIGHTNESS_CHECK
    }
    init {
        // The cast throws if the fragment does not implement MiSnapWrapperListener, so
        // construction fails at once rather than at the first event.
        listener = fragment as MiSnapWrapperListener
        // Without this observer, onResume never runs and the wrapper never subscribes.
        fragment.lifecycle.addObserver(this)
    }

    // Capture mode 2 is automatic capture, 1 is manual capture
    fun setCaptureMode(isAutoCaptureMode: Boolean) {
        if (isAutoCaptureMode)
            EventBus.getDefault().post(SetCaptureModeEvent(2))
        else
            EventBus.getDefault().post(SetCaptureModeEvent(1))
    }

    fun onCaptureButtonClicked() { // button function
        EventBus.getDefault().post(CaptureCurrentFrameEvent())
    }

    fun onCancelButtonClicked() { // button function
        EventBus.getDefault().post(ShutdownEvent(4))
    }

    fun onTorchButtonClicked(shouldTurnOn: Boolean) { // button function
        EventBus.getDefault().post(TorchStateEvent("SET", shouldTurnOn))
    }

    /**
     * With no thread mode, EventBus delivers this on the posting thread, so setTimeout may run off
     * the main thread.
     */
    @Subscribe
    fun onEvent(event: OnStartedEvent) {
        // Only automatic capture mode uses a timeout
        if (event.captureMode == 2) {
            listener.setTimeout()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: OnCapturedFrameEvent) {
        EventBus.getDefault().post(ShutdownEvent(0))
        listener.imageCaptured(event.returnIntent)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // The check keeps a repeated resume from registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
