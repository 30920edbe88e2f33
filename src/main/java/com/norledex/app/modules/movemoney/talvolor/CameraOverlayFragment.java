/*
 * Draws the controls over a cheque camera screen and turns frame-check results and capture events
 * into on-screen, spoken and flash feedback. onCreate reads the requested side, torch availability
 * and capture mode from the arguments. onViewCreated wires the buttons and the mode switch, and
 * user actions go to the host through the CaptureListener it must implement. Frame results arrive
 * as bit masks, are reduced to the first failed FrameCheck, and are shown one fading message at a
 * time. A successful capture shows a message that overrides any other, hands the image to the
 * host, sets the activity result, and finishes the activity when the fade ends while the fragment
 * is visible.
 */
package com.norledex.app.modules.movemoney.talvolor;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import shared.core.framework.logging.DebugLogger;
import shared.core.utils.AccessibilityUtils;

import com.norledex.android.mobi.R;

/**
 * A simple {@link Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link CameraOverlayFragment.CaptureListener} interface
 * to handle interaction events.
 */
public class CameraOverlayFragment extends Fragment implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    /**
     * Holds the host context cast in onAttach. It is non-null only between onAttach and onDetach.
     */
    public CameraOverlayFragment.CaptureListener listener;
    public TextView feedbackText;
    public ImageButton flashButton;
    public Switch manualModeSwitch;
    public String requestedSide;
    /**
     * Read from DEVICE_TORCH. When false, the flash button is hidden, flash pulses are skipped,
     * and dim frames show the too-dim message instead.
     */
    public boolean torchAvailable = false;
    /**
     * Read from IS_AUTOMATIC_CAPTURE_MODE. It decides the switch's initial checked state and the
     * help button's description.
     */
    public boolean automaticCaptureMode;
    /**
     * True while a feedback message is fading. It blocks new messages except the capture-success
     * one.
     */
    public boolean feedbackVisible = false;
    /**
     * Set when the success message starts fading. When set, the end of the fade finishes the
     * activity.
     */
    public boolean finishAfterCapture = false;
    /**
     * Created in onCreate. pulseFlash posts its switch-off here, so a pulse requires onCreate to
     * have run.
     */
    public Handler handler;
    /**
     * Holds the last value passed to setFlash. The toggle, the pulse and updateFlashButton read
     * it.
     */
    public boolean flashOn = false;
    public static final int NO_DELAY = 0;

    /**
     * Required empty public constructor
     */
    public CameraOverlayFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_camera_overlay, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        feedbackText = view.findViewById(R.id.feedback_text);
        flashButton = view.findViewById(R.id.toggle_flash);
        manualModeSwitch = view.findViewById(R.id.switch_manual_mode);
        ImageButton cancelButton = view.findViewById(R.id.cancel_text);
        ImageButton captureButton = view.findViewById(R.id.capture_text);
        cancelButton.setOnClickListener(this);
        captureButton.setOnClickListener(this);
        updateFlashButton();

        // Without an activity intent, the mode switch keeps its layout defaults and gets no
        // listener.
        Intent intent = getActivity() != null ? getActivity().getIntent() :null;

        if (manualModeSwitch != null && intent != null) {
            // The label depends only on the boolean that b.l.a.b.c.O1 returns for the activity
            // intent.
            boolean deviceEligibleForAutomaticCapture = b.l.a.b.c.O1(intent);

            if (deviceEligibleForAutomaticCapture) {
                manualModeSwitch.setText(R.string.talvolor_switch_to_manual_mode);
                InitialCaptureMode initialMode = InitialCaptureMode.CAPTURE_MODE_AUTO;
            } else {
                manualModeSwitch.setText(R.string.talvolor_switch_to_automatic_mode);
                InitialCaptureMode initialMode = InitialCaptureMode.CAPTURE_MODE_MANUAL;
            }

            // The switch is checked for manual mode, so onCheckedChanged passes the opposite
            // value as the "automatic" flag.
            manualModeSwitch.setChecked(!automaticCaptureMode);
            // The listener is attached after setChecked, so setting the initial state does not
            // call onCaptureModeChanged.
            manualModeSwitch.setOnCheckedChangeListener(this);

        }

        TextView headerText = view.findViewById(R.id.image_capture_header_text);
        // requestedSide must come from the arguments. Any value other than CheckFront, ignoring
        // case, shows the back-of-cheque title.
        if (requestedSide.equalsIgnoreCase("CheckFront")) {
            headerText.setText(getString(R.string.talvolor_capture_title_front_of_cheque));
        } else {
            headerText.setText(getString(R.string.talvolor_capture_title_back_of_cheque));
        }
        ImageButton helpButton = (ImageButton) view.findViewById(R.id.rdc_capture_help_button);
        helpButton.setOnClickListener(this);
        // The description follows the mode read at creation and is not updated when the switch is
        // toggled.
        helpButton.setContentDescription(getString(automaticCaptureMode ? R.string.talvolor_automatic_capture_photo_recording_tips :
                R.string.talvolor_manual_capture_photo_recording_tips));
    }

    /**
     * Turns the flash on and posts a switch-off after delay ms, for example 2 * SECOND_IN_MILLIS =
     * 2000 ms. Without a torch, or when the flash is already on, it does nothing, so a pulse never
     * turns off a flash the user switched on.
     */
    public final void pulseFlash(long delay) {
        if (torchAvailable && !flashOn) {
            setFlash(true);
            Runnable pulseFlash = new Runnable() {
                @Override
                public void run() {
                    setFlash(false);
                }
            };
            handler.postDelayed(pulseFlash, delay);
        }
    }

    public final void updateFlashButton() {
        // Does nothing until onViewCreated has found the button.
        if (flashButton != null) {
            if (torchAvailable) {
                flashButton.setContentDescription(getString(R.string.talvolor_flash_button_off));
                flashButton.setImageResource(R.drawable.ic_flash_auto);
                // Re-sends the current flashOn through setFlash.
                setFlash(flashOn);
                flashButton.setOnClickListener(this);
            } else {
                flashButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Maps one failed check to a message. The sharpness case also pulses the flash. A dim frame
     * with a torch only pulses and leaves msg null, so showFeedback shows nothing.
     */
    public final void showFrameFeedback(CameraOverlayFragment.FrameCheck result) {
        String msg = null;

        switch (result) {
            case FRAME_CONFIDENCE_CHECK:
            case FRAME_MIN_PADDING_CHECK:
                msg = getString(R.string.talvolor_notification_searching_for_cheque);
                break;
            case FRAME_SHARPNESS_CHECK:
                pulseFlash(2 * DateUtils.SECOND_IN_MILLIS);
                msg = getString(R.string.talvolor_notification_hold_steady);
                break;
            case FRAME_MAX_SKEW_ANGLE_CHECK:
                msg = getString(R.string.talvolor_notification_center_cheque);
                break;
            case FRAME_MIN_BRIGHTNESS_CHECK:
                if (!torchAvailable) {
                    msg = getString(R.string.talvolor_notification_too_dim);
                } else {
                    pulseFlash(2 * DateUtils.SECOND_IN_MILLIS);
                }
                break;
            case FRAME_MAX_BRIGHTNESS_CHECK:
                msg = getString(R.string.talvolor_notification_too_bright);
                break;
            case FRAME_HORIZONTAL_MINFILL_CHECK:
                msg = getString(R.string.talvolor_notification_move_closer);
                break;
            default:
                break;
        }
        showFeedback(msg);
    }

    /**
     * Each callback is invoked from one path in this fragment: the mode switch, the capture event,
     * the help, flash and capture buttons, and cancel.
     */
    public interface CaptureListener {
        void onCaptureModeChanged(boolean automatic);

        void onImageCaptured(byte[] imageData);

        void onHelpRequested(boolean manual);

        void onFlashToggled(boolean on);

        void onCaptureClicked();

        void onCancelled();
    }

    public final void setFlash(boolean on) {
        // Hands an object built from "SET" and the requested state to f on a0.a.a.c.b(), then
        // records the state.
        a0.a.a.c.b().f(new b.l.a.d.k("SET", on));
        flashOn = on;
    }

    public enum InitialCaptureMode {
        CAPTURE_MODE_AUTO,
        CAPTURE_MODE_MANUAL
    }

    /**
     * The declaration order differs from the priority order that onEventMainThread applies.
     */
    public enum FrameCheck {
        FRAME_SHARPNESS_CHECK,
        FRAME_MAX_SKEW_ANGLE_CHECK,
        FRAME_MIN_PADDING_CHECK,
        FRAME_CONFIDENCE_CHECK,
        FRAME_HORIZONTAL_MINFILL_CHECK,
        FRAME_MAX_BRIGHTNESS_CHECK,
        FRAME_MIN_BRIGHTNESS_CHECK
    }

    public final void showFeedback(String msg) {
        // Shows msg only when no other message is fading and msg is non-null. The capture-success
        // string always passes and replaces a fading message.
        if ((!feedbackVisible && msg != null) || getString(R.string.talvolor_notification_capture_successful).equals(msg)) {
            final String text = msg;
            // Cancelling first runs the old animation's cancel callback, which hides the text and
            // clears feedbackVisible. That is why showing the new message must follow this call.
            feedbackText.animate().cancel();
            feedbackText.setVisibility(View.VISIBLE);
            feedbackText.setText(msg);
            feedbackText.setAlpha(1);
            feedbackVisible = true;
            // Fades alpha from 1 to 0 over 2000 ms.
            feedbackText.animate().alpha(0).setDuration(2 * DateUtils.SECOND_IN_MILLIS).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    if (text.equals(getString(R.string.talvolor_notification_capture_successful)) && getActivity() != null) {
                        finishAfterCapture = true;
                    }
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Skips hiding and finishing when the fragment is no longer visible.
                    if (isVisible()) {
                        feedbackText.setVisibility(View.GONE);
                        feedbackVisible = false;
                        if (finishAfterCapture) {
                            getActivity().finish();
                        }
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    feedbackText.setVisibility(View.GONE);
                    feedbackVisible = false;
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            feedbackText.animate().start();
            // Hyphens become spaces before the message is announced through AccessibilityUtils.
            String msgToBeAnnounced = msg.replace("-", " ");
            AccessibilityUtils.announce(getActivity(), msgToBeAnnounced);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement CaptureListener, or attaching throws a RuntimeException.
        if (context instanceof CameraOverlayFragment.CaptureListener) {
            listener = (CameraOverlayFragment.CaptureListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean manual) {
        listener.onCaptureModeChanged(!manual);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, all three values keep their defaults, which leaves requestedSide
        // null.
        if (getArguments() != null) {
            requestedSide = getArguments().getString("CHEQUE_REQUESTED_SIDE");
            torchAvailable = getArguments().getBoolean("DEVICE_TORCH");
            automaticCaptureMode = getArguments().getBoolean("IS_AUTOMATIC_CAPTURE_MODE");
        }
        handler = new Handler();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the e-guarded l call in onPause.
        a0.a.a.c.b().j(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toggle_flash:
                // setFlash runs first, so the icon and description below reflect the new flashOn.
                setFlash(!flashOn);
                if (flashOn) {
                    flashButton.setContentDescription(getString(R.string.talvolor_flash_button_on));
                    flashButton.setImageResource(R.drawable.ic_flash);
                } else {
                    flashButton.setContentDescription(getString(R.string.talvolor_flash_button_off));
                    flashButton.setImageResource(R.drawable.ic_flash_auto);
                }
                listener.onFlashToggled(flashOn);
                break;
            case R.id.rdc_capture_help_button:
                updateFlashButton();
                // Reports manual mode as the switch's checked state.
                listener.onHelpRequested(manualModeSwitch.isChecked());
                break;
            case R.id.capture_text:
                listener.onCaptureClicked();
                break;
            case R.id.cancel_text:
                // Posts an object built with 4 through a0.a.a.c.b() before telling the host.
                a0.a.a.c.b().f(new b.l.a.d.j(4));
                listener.onCancelled();
                break;
            default:
                break;
        }
    }

    public void onEvent(b.l.a.d.c event) {
        // When a equals 1, the label offers switching to automatic mode. Any other value offers
        // manual mode.
        if (event.a == 1) {
            manualModeSwitch.setText(R.string.talvolor_switch_to_automatic_mode);
        } else {
            manualModeSwitch.setText(R.string.talvolor_switch_to_manual_mode);
        }
    }

    public void onEventMainThread(b.l.a.d.e event) {
        int result = event.a;

        // Each set bit marks a passed check. The checks are tested in priority order and only the
        // first failure is shown. For example, result 0x003F lacks 0x0040, so confidence passes
        // and the min-padding message is shown. All seven bits set (0x007F) only logs a pass.
        int RESULT_SHARPNESS_CHECK = 0x0020;
        int RESULT_MAX_SKEW_ANGLE_CHECK = 0x0010;
        int RESULT_MIN_PADDING_CHECK = 0x0040;
        int RESULT_CONFIDENCE_CHECK = 0x0001;
        int RESULT_HORIZONTAL_MINFILL_CHECK = 0x0002;
        int RESULT_MAX_BRIGHTNESS_CHECK = 0x0008;
        int RESULT_MIN_BRIGHTNESS_CHECK = 0x0004;

        if ((result & RESULT_CONFIDENCE_CHECK) != RESULT_CONFIDENCE_CHECK) {
            showFrameFeedback(FrameCheck.FRAME_CONFIDENCE_CHECK);
        }else if ((result & RESULT_MIN_PADDING_CHECK) != RESULT_MIN_PADDING_CHECK) {
            showFrameFeedback(FrameCheck.FRAME_MIN_PADDING_CHECK);
        }else if ((result & RESULT_HORIZONTAL_MINFILL_CHECK) != RESULT_HORIZONTAL_MINFILL_CHECK) {
            showFrameFeedback(FrameCheck.FRAME_HORIZONTAL_MINFILL_CHECK);
        }else if ((result & RESULT_MAX_BRIGHTNESS_CHECK) != RESULT_MAX_BRIGHTNESS_CHECK) {
            showFrameFeedback(FrameCheck.FRAME_MAX_BRIGHTNESS_CHECK);
        }else if ((result & RESULT_MIN_BRIGHTNESS_CHECK) != RESULT_MIN_BRIGHTNESS_CHECK) {
            showFrameFeedback(FrameCheck.FRAME_MIN_BRIGHTNESS_CHECK);
        }else if ((result & RESULT_MAX_SKEW_ANGLE_CHECK) != RESULT_MAX_SKEW_ANGLE_CHECK) {
            showFrameFeedback(FrameCheck.FRAME_MAX_SKEW_ANGLE_CHECK);
        }else if ((result & RESULT_SHARPNESS_CHECK) != RESULT_SHARPNESS_CHECK) {
            showFrameFeedback(FrameCheck.FRAME_SHARPNESS_CHECK);
        } else {
            DebugLogger.debug("FrameProcess: ", "UI Fragment All Pass");
        }
    }

    public void onEventMainThread(b.l.a.d.d event) {
        // The success message always displays. Its fade start sets finishAfterCapture, so the
        // activity finishes when the fade ends.
        showFeedback(getString(R.string.talvolor_notification_capture_successful));
        a0.a.a.c.b().f(new b.l.a.d.j(0));

        Intent result = event.a;
        // The image bytes are read from the event's intent. That same intent is then returned as
        // the activity's RESULT_OK data.
        byte[] data = result.getByteArrayExtra("com.lanlazo.misnap.PICTURE");
        listener.onImageCaptured(data);
        getActivity().setResult(Activity.RESULT_OK, result);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Calls l only when e reports true for this fragment.
        if (a0.a.a.c.b().e(this)) {
            a0.a.a.c.b().l(this);
        }
    }
}
