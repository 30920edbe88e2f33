package com.norledex.android.mobi.banking.main.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.norledex.android.mobi.banking.deprecated.ChequeImage;
import com.lanlazo.misnap.events.CaptureCurrentFrameEvent;
import com.lanlazo.misnap.events.OnCaptureModeChangedEvent;
import com.lanlazo.misnap.events.OnCapturedFrameEvent;
import com.lanlazo.misnap.events.OnStartedEvent;
import com.lanlazo.misnap.events.SetCaptureModeEvent;
import com.lanlazo.misnap.events.TorchStateEvent;
import com.lanlazo.misnap.params.SDKConstants;
import com.lanlazo.misnapcontroller.MiSnapFragment;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Main fragment for the Cheque Capture camera component.
 * This component deals with capturing/attaining the image used in the cheque processing. Does not handle any camera/document regulations.
 * It also does not handle any camera permissions.
 *
 * Owner will need to handle compressing and reducing the quality.
 *
 * Owner will also need to request and cancel the Permission.CAMERA.
 */
public class ChequeCaptureCameraFragment extends MiSnapFragment
{
    public Intent intent;
    public ChequeListener listener;
    public boolean frontSide;
    public boolean torchOn;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        LinearLayout linLayout = new LinearLayout(getContext());
        linLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        return linLayout;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The job settings are written into the host activity's intent, and frontSide must be set
        // through setChequeSide before onCreate runs.
        intent = getActivity().getIntent();
        JSONObject intentJson = new JSONObject();
        try
        {
            //Checks if front or back
            if (frontSide)
                intentJson.put("MiSnapDocumentType", "CheckFront");
            else
                intentJson.put("MiSnapDocumentType", "CheckBack");
            intentJson.put("config.geo", 0);
            intentJson.put("MiSnapTorchMode", 0);
            intentJson.put("MiSnapAllowScreenshots", 1);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        torchOn = false;

        // The settings go in as a JSON string under the extra key the capture library reads.
        intent.putExtra("misnap.lanlazo.com.JobSettings", intentJson.toString());
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        System.gc();
    }

    public void onEvent(OnStartedEvent e)
    {
        Log.d("ChequeCaptureCameraFragment", "OnStarted");
        // Capture mode 1 is the manual mode (see setChequeCaptureMode), so the listener is told
        // auto capture is unavailable instead of getting a start call.
        if (e.captureMode == 1)
        {
            // Requires a listener; setChequeListener must be called before the capture starts.
            listener.onAutoCaptureUnavailable();
            return;
        }
        else
        {
            listener.onChequeCaptureFragmentOnStart(e.captureMode);
        }
    }

    public void onEvent(OnCaptureModeChangedEvent e)
    {
        Log.d("ChequeCaptureCameraFragment", "OnCaptureModeChanged");
    }

    public void setChequeSide(ChequeImage.ChequeImageType chequeType)
    {
        frontSide = chequeType == ChequeImage.ChequeImageType.FRONT;
    }

    /**
     * Toggle the flashlight within the Cheque Capture Fragment from on to off and vice versa.
     */
    public void toggleTorch()
    {
        setTorch(!torchOn);
    }

    /**
     * Manually set the Flashlight to on or off (true / false) rather than toggling the fragment.
     */
    public void setTorch(boolean turnOn)
    {
        // The torch state is tracked locally after posting, with no confirmation that the torch
        // actually changed.
        EventBus.getDefault().post(new TorchStateEvent("SET", turnOn));
        torchOn = turnOn;
    }

    /**
     * If FlashLight is on, answer TRUE. Else, FALSE
     */
    public boolean isTorchOn()
    {
        return torchOn;
    }

    /**
     * Switch the Cheque Capture mode.
     *
     * @param showManual When TRUE, posts capture mode 1, otherwise capture mode 2.
     */
    public void setChequeCaptureMode(boolean showManual)
    {
        if (showManual)
        {
            EventBus.getDefault().post(new SetCaptureModeEvent(1));
        }
        else
        {
            EventBus.getDefault().post(new SetCaptureModeEvent(2));
        }
    }

    /**
     * Capture the current frame used by the camera.
     */
    public void captureImage()
    {
        EventBus.getDefault().post(new CaptureCurrentFrameEvent());
    }

    /**
     * Handles a captured frame: displays it, passes it to the listener, plays the click sound and vibrates.
     *
     * @param capturedFrameEvent the captured frame event
     */
    public void onEventMainThread(OnCapturedFrameEvent capturedFrameEvent)
    {
        Log.d("Event:", "OnCaptureFrameEvent");

        drawReplayFrame(capturedFrameEvent.returnIntent.getByteArrayExtra("com.lanlazo.misnap.PICTURE"));

        // A notification volume of 0 skips the click sound entirely, so the player is never
        // created.
        int amStreamNotificationVolume = ((AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_NOTIFICATION);
        final MediaPlayer mp = amStreamNotificationVolume == 0
                ? null
                : MediaPlayer.create(getContext(), SDKConstants.CAMERA_CLICK_SOUND);

        if (mp != null)
        {
            mp.setOnPreparedListener(new PreparedVolumeListener(amStreamNotificationVolume, 0));
            mp.setOnCompletionListener(new ReleasePlayerListener(0));
        }
        else
        {
            if (amStreamNotificationVolume != 0)
            {
                Timber.tag("ChequeCaptureCameraFragment").w(SDKConstants.CAMERA_CLICK_SOUND + " still null "
                        + "after create()");
            }
        }
        // Start lights out and vibrate
        Vibrator vb;
        vb = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        long[] pattern = {0, 100, 100, 200};    // Start immediately, Vibrate for 100 ms, Wait for 100 ms, Vibrate for 200 ms
        // A repeat index of -1 plays the pattern once.
        vb.vibrate(pattern, -1);

        if (mp != null)
        {
            // The player is started here and released by the completion listener once the click
            // sound has played.
            mp.start();
        }
    }

    /**
     * Takes the result of our capture and displays it in the view temporarily
     *
     * @param result byte array to be turned into a bitmap and displayed in background
     */
    public void drawReplayFrame(byte[] result)
    {
        View v = getView();

        if (v == null)
        {
            return;
        }

        // The listener gets the bytes only when the frame is non-empty; an empty frame only turns
        // the view black.
        if (result != null && result.length > 0)
        {
            Bitmap replayBitmap;

            replayBitmap = BitmapFactory.decodeByteArray(result, 0, result.length);
            // The decoded bitmap becomes the view background as a temporary preview of the
            // capture.
            v.setBackgroundDrawable(new BitmapDrawable(getResources(), replayBitmap));
            //send to listener
            listener.onCapture(result);
        }
        else
        {
            v.setBackgroundColor(Color.BLACK);
        }
        v.postInvalidate();
    }

    /**
     * Listener that allows you to listen to important viable events while using the Cheque Capture Fragment.
     */
    public interface ChequeListener
    {
        /**
         * Called on when the OnStarted event is sent to the fragment.
         *
         * @param captureMode INT value that represents what current Cheque capture mode is on.
         */
        void onChequeCaptureFragmentOnStart(int captureMode);

        /**
         * When auto capture is unavailable for the cheque capture.
         */
        void onAutoCaptureUnavailable();

        /**
         * @param enumTypeName the Capture failed capture request type.
         */
        void onFailedCheck(FrameCheck enumTypeName);

        /**
         * Called when a frame is captured, returns the image in form of a byte[].
         *
         * @param result the cheque image represented as byte[]
         */
        void onCapture(byte[] result);

        /**
         * All possible capture check types.
         */
        enum FrameCheck
        {
            FRAME_SHARPNESS_CHECK, FRAME_MAX_SKEW_ANGLE_CHECK, FRAME_MIN_PADDING_CHECK, FRAME_CONFIDENCE_CHECK,
            FRAME_HORIZONTAL_MINFILL_CHECK, FRAME_MAX_BRIGHTNESS_CHECK, FRAME_MIN_BRIGHTNESS_CHECK
        }
    }

    /**
     * Pass a {@link ChequeListener} to this Class in order to receive Cheque Capture events.
     */
    public void setChequeListener(ChequeListener listener)
    {
        this.listener = listener;
    }
}
