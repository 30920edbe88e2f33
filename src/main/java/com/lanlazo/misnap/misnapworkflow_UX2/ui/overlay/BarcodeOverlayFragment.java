/*
 * Builds the barcode capture overlay: it reads job settings from the launching activity's intent
 * into a CameraParamMgr, lays out the viewport border for portrait or landscape, and keeps a flash
 * button in step with the torch. Torch state travels over EventBus. onResume registers the
 * fragment and posts a "GET" TorchStateEvent, the OnTorchStateEvent reply sets torchOn and
 * torchAvailable, and each click posts "SET" with the toggled value. A sticky preview-size event
 * resizes the whole overlay to match the camera preview. EventBus delivery and the tooltip timer
 * are active only between onResume and onPause.
 */
package com.lanlazo.misnap.misnapworkflow_UX2.ui.overlay;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;

import com.lanlazo.misnap.events.OnTorchStateEvent;
import com.lanlazo.misnap.events.ScaledPreviewSizeStickyEvent;
import com.lanlazo.misnap.events.TorchStateEvent;
import com.lanlazo.misnap.misnapworkflow_UX2.R;
import com.lanlazo.misnap.params.CameraParamMgr;
import com.lanlazo.misnap.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Overlay view of the barcode capture screen
 * <p/>
 * This includes the viewport border and Flash button.
 */

public class BarcodeOverlayFragment extends Fragment implements View.OnClickListener {

    public ImageButton flashButton;
    /**
     * Stays false until an OnTorchStateEvent reports state 0 or 1; while it is false,
     * updateFlashButton hides the button.
     */
    public boolean torchAvailable;
    public boolean torchOn = false;
    /**
     * Created in onResume and nulled in onPause, so it can only be used while the fragment is
     * resumed.
     */
    public Handler handler;
    public CameraParamMgr paramMgr;

    /**
     * Posted with a 10-second delay on each resume; the task receives this fragment.
     */
    public final TooltipTimeoutTask tooltipTask = new TooltipTimeoutTask(this);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        JSONObject json;
        // A missing or malformed settings extra falls into the catch, so CameraParamMgr is still
        // built, from an empty JSON object.
        try {
            // get json params
            String jsonString = requireActivity().getIntent().getStringExtra("misnap.lanlazo.com.JobSettings");
            json = new JSONObject(jsonString);
        } catch (Exception e) {
            json = new JSONObject();
            e.printStackTrace();
        }

        // Must be set before onCreateView, because isPortrait and isLandscape read it there.
        paramMgr = new CameraParamMgr(json);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.misnap_barcode_overlay_ux2, container, false);

        // Attach our buttons and add click listeners
        flashButton = v.findViewById(R.id.flashButton);
        // The orientation checks below run while the view is being built, so the first layout
        // already matches the requested orientation.
        flashButton.setOnClickListener(this);

        // Manage the portrait and landscape alignment of the viewport and button panel
        applyConstraints(v, isPortrait());

        // Manage the direction which the landscape overlay is rotated
        if (isLandscape()) {
            ((ImageView)v.findViewById(R.id.imageOverlay)).setRotation(90);
        } else {
            ((ImageView)v.findViewById(R.id.imageOverlay)).setRotation(0);
        }

        return v;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // getView() is non-null only after onCreateView, and this re-runs the same orientation
        // layout and overlay rotation after a configuration change.
        applyConstraints(getView(), isPortrait());

        // Manage the direction which the landscape overlay is rotated
        if (isLandscape()) {
            ((ImageView)getView().findViewById(R.id.imageOverlay)).setRotation(90);
        } else {
            ((ImageView)getView().findViewById(R.id.imageOverlay)).setRotation(0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i("TAG", "onResume");

        // Starts outside scan mode: the border is shown and the overlay image and tooltip are
        // hidden. It needs the view to exist already.
        setScanMode(false);

        handler = new Handler();
        handler.postDelayed(tooltipTask, 10000L);

        // Registering before the GET request below lets this fragment receive the
        // OnTorchStateEvent reply.
        EventBus.getDefault().register(this);

        // Kick off an Event asking others for the status of the torch
        EventBus.getDefault().post(new TorchStateEvent("GET"));
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i("TAG", "onPause");

        // The guard avoids unregistering a subscriber that is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        // Drops the pending tooltip task, so it cannot fire while the fragment is paused.
        handler.removeCallbacksAndMessages(null);
        handler = null;

        // Reset the state of the torch for next time
        torchOn = false;
        // torchAvailable is left as it was, so an available torch shows the "off" image until the
        // next reply.
        updateFlashButton();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.flashButton) {
            // The flag flips at once; the real state is taken back from the next
            // OnTorchStateEvent.
            torchOn = !torchOn;
            // Broadcast that the state of the torch should change
            EventBus.getDefault().post(new TorchStateEvent("SET", torchOn));
        }
    }

    /**
     * Catches the sticky {@link ScaledPreviewSizeStickyEvent}
     * once the preview size is established
     * and resizes the overlay to match it, centered.
     *
     * @param event so we can see the width and height
     */
    @Subscribe(sticky = true)
    public void onEstablishedPreviewSizeStickyEvent(ScaledPreviewSizeStickyEvent event) {
        // Being sticky, the last posted size is delivered on registration even if it was posted
        // earlier. The cast requires the fragment's container to give FrameLayout params.
        View mainLayout = getView();
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mainLayout.getLayoutParams();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = event.getWidth();
        layoutParams.height = event.getHeight();
        mainLayout.setLayoutParams(layoutParams);
        mainLayout.requestLayout();
    }

    /**
     * Catch the {@link OnTorchStateEvent}, on the main thread, to update the state
     * display of the torch toggle button
     *
     * @param event The event sent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OnTorchStateEvent event) {
        // 0 means the torch is available and off, 1 means available and on, and -1 means
        // unavailable. Any other value keeps both flags, but the button is still refreshed.
        switch (event.currentTorchState) {
            case 0:
                torchOn = false;
                torchAvailable = true;
                break;
            case 1:
                torchOn = true;
                torchAvailable = true;
                break;
            case -1:
                torchOn = false;
                torchAvailable = false;
                break;
            default:
                break;
        }

        updateFlashButton();
    }

    public final void updateFlashButton() {
        if (!torchAvailable) {
            flashButton.setVisibility(View.GONE);
            return;
        } else {
            flashButton.setVisibility(View.VISIBLE);
        }

        // Update the visually displayed torch state
        if (torchOn) {
            flashButton.setImageResource(R.drawable.misnap_barcode_flashbuttonon_ux2);
        } else {
            flashButton.setImageResource(R.drawable.misnap_barcode_flashbuttonoff_ux2);
        }
        // Redraws the button so the new image resource is shown.
        flashButton.postInvalidate();
    }


    /**
     * True only for requested orientation 1 or 4 on a device whose basic orientation is portrait;
     * on any other device it returns false.
     */
    public final boolean isPortrait() {
        if ((paramMgr.getRequestedOrientation() == 1
                || paramMgr.getRequestedOrientation() == 4)
                && Utils.getDeviceBasicOrientation(requireActivity()) == Configuration.ORIENTATION_PORTRAIT) {
            return true;
        }

        return false;
    }

    /**
     * Also needs a device whose basic orientation is portrait. For example, requested orientation
     * 2 on a landscape-basic device makes both checks false, giving outer guidelines and no
     * rotation.
     */
    public final boolean isLandscape() {
        if ((paramMgr.getRequestedOrientation() == 2
                || paramMgr.getRequestedOrientation() == 3)
                && Utils.getDeviceBasicOrientation(requireActivity()) == Configuration.ORIENTATION_PORTRAIT) {
            return true;
        }

        return false;
    }

    /**
     * Applies constraints to views
     * @param fragmentView the fragment's view
     * @param portraitOrLandscape the resolved orientation
     */
    public static void applyConstraints(View fragmentView, boolean portraitOrLandscape) {
        // The left and right panels always attach to their guidelines. Portrait picks the inner
        // top and bottom guidelines, anything else the outer ones, and the barcode rectangle and
        // the top and bottom panels are hung from that pair.
        int constraintTopId;
        int constraintBottomId;

        ConstraintLayout mainLayout = fragmentView.findViewById(R.id.viewport_border);

        ConstraintSet constraintSet = new ConstraintSet();
        // Cloning first keeps every constraint not reconnected below.
        constraintSet.clone(mainLayout);

        constraintSet.connect(R.id.viewport_border_panel_left, ConstraintSet.RIGHT, R.id.guideline_left, ConstraintSet.LEFT);

        constraintSet.connect(R.id.viewport_border_panel_right,
                ConstraintSet.LEFT, R.id.guideline_right, ConstraintSet.RIGHT);

        // Portrait
        if (portraitOrLandscape) {
            constraintTopId = R.id.guideline_inner_top;
            constraintBottomId = R.id.guideline_inner_bottom;
            // Album
        } else {
            constraintTopId = R.id.guideline_outer_top;
            constraintBottomId = R.id.guideline_outer_bottom;
        }
        constraintSet.connect(R.id.misnap_barcode_rectangle, ConstraintSet.TOP, constraintTopId, ConstraintSet.BOTTOM);
        constraintSet.connect(R.id.misnap_barcode_rectangle, ConstraintSet.BOTTOM, constraintBottomId, ConstraintSet.TOP);

        constraintSet.connect(R.id.viewport_border_panel_top, ConstraintSet.BOTTOM, constraintTopId, ConstraintSet.BOTTOM);

        constraintSet.connect(R.id.viewport_border_panel_bottom, ConstraintSet.TOP, constraintBottomId, ConstraintSet.TOP);

        // Writes the changed constraints back to the layout.
        constraintSet.applyTo(mainLayout);
    }

    public final void setScanMode(boolean on) {
        // Scan mode on hides the border and shows the overlay image and tooltip; off reverses all
        // three.
        getView().findViewById(R.id.viewport_border).setVisibility(on ? View.GONE : View.VISIBLE);
        getView().findViewById(R.id.imageOverlay).setVisibility(on ? View.VISIBLE : View.GONE);
        getView().findViewById(R.id.misnap_barcode_tooltip).setVisibility(on ? View.VISIBLE : View.GONE);
    }

}
