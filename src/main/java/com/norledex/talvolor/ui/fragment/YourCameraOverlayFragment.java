/*
 * Builds a check-capture camera overlay, passes control taps to the host activity and reacts to
 * camera preview-size events. The overlay view is built once in onCreate from job settings in the
 * launching intent, and it is returned as the fragment's view. onResume applies any stored
 * preview-size event, starts a UIManager and registers on the default EventBus. onPause undoes
 * these steps. previewSizeApplied stops initialize from running twice in one resume.
 */
package com.norledex.talvolor.ui.fragment;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.norledex.talvolor.R;
import com.norledex.talvolor.ui.workflow.CameraOverlay;
import com.norledex.talvolor.ui.workflow.UIManager;
import com.lanlazo.misnap.events.AutoFocusOnceEvent;
import com.lanlazo.misnap.events.ScaledPreviewSizeStickyEvent;
import com.lanlazo.misnap.mibidata.MibiData;
import com.lanlazo.misnap.misnapworkflow_UX2.ui.overlay.YourCameraOverlayFragment.OnFragmentInteractionListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * Camera overlay for check capture. The host activity must implement OnFragmentInteractionListener and is called
 * back when the help, torch, capture or cancel controls are pressed.
 */
public class YourCameraOverlayFragment extends Fragment implements View.OnClickListener {
    /**
     * Set in onAttach and cleared in onDetach, so click handling relies on the fragment being
     * attached.
     */
    public OnFragmentInteractionListener listener;
    public CameraOverlay cameraOverlay;
    public boolean configurationChanged = false;
    /**
     * True once cameraOverlay.initialize() has run for the current resume. onResume resets it when
     * no sticky event is stored.
     */
    public boolean previewSizeApplied = false;

    public UIManager uiManager;

    /**
     * Counts taps on the overlay outside the named controls. It is pre-incremented, so the first
     * tap is recorded as 1.
     */
    public int uxpEventCount;

    /**
     * Set to null in onPause and rebuilt when the view is created again or the fragment resumes.
     */
    public androidx.appcompat.view.menu.c layoutListener = new androidx.appcompat.view.menu.c(this, 5);

    public YourCameraOverlayFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement the interface fails here at attach time, with a
            // message naming the context.
            listener = (OnFragmentInteractionListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rdc_capture_help_button) {
            listener.onHelpButtonClicked();
        } else if (id == R.id.toggle_flash) {
            // Asks for the opposite of the overlay's current torch state; for example, off asks
            // for on.
            listener.onTorchButtonClicked(!cameraOverlay.getTorchStatus());
        } else if (id == R.id.capture_text) {
            // Disabling the control stops a second tap from calling onCaptureButtonClicked again.
            // Nothing here re-enables it.
            view.setEnabled(false);
            view.setClickable(false);

            // Lock the current orientation while the capture is processed
            int currentOrientation = getResources().getConfiguration().orientation;
            int orientation;
            switch(currentOrientation) {
                case Configuration.ORIENTATION_PORTRAIT:
                    // The sensor variants still allow the 180-degree flip within the locked
                    // orientation. An undefined orientation maps to UNSPECIFIED, which leaves
                    // orientation unlocked.
                    orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
                    break;
                case Configuration.ORIENTATION_LANDSCAPE:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
                    break;
                default:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            }
            requireActivity().setRequestedOrientation(orientation);

            listener.onCaptureButtonClicked();
        } else if (id == R.id.cancel_text) {
            listener.onCancelButtonClicked();
        } else {
            // Reached for any other clicked view, including the overlay itself, because
            // onCreateView makes this fragment its click listener.
            MibiData.getInstance().addUXPEvent("TS", ++uxpEventCount);

            // Execute an auto-focus request
            EventBus.getDefault().post(new AutoFocusOnceEvent());
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        configurationChanged = true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        JSONObject jobSettings;
        try {
            String jsonStringExtra = requireActivity().getIntent().getStringExtra("misnap.lanlazo.com.JobSettings");
            jobSettings = new JSONObject(jsonStringExtra);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure in reading or parsing the extra falls back to empty settings, so the
            // overlay is still built.
            jobSettings = new JSONObject();
        }

        cameraOverlay = new CameraOverlay(requireActivity(), jobSettings, this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (layoutListener == null) {
            layoutListener = new androidx.appcompat.view.menu.c(this, 5);
        }
        cameraOverlay.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

        cameraOverlay.setOnClickListener(this);

        // Each time the view is created, it returns the same overlay instance built in onCreate.
        return cameraOverlay;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, the subscriber's null check ignores any preview-size events that arrive.
        cameraOverlay = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @SuppressWarnings("unused")
    @Subscribe(sticky = true)
    public void onEstablishedPreviewSizeStickyEvent(ScaledPreviewSizeStickyEvent cameraPreviewSizeEvent) {
        if (cameraOverlay != null) {
            // Black bars are applied on every delivered event, but initialize runs only once until
            // previewSizeApplied is cleared.
            cameraOverlay.addBlackBarsIfNecessary(cameraPreviewSizeEvent);
            if (!previewSizeApplied) {
                cameraOverlay.initialize();
                previewSizeApplied = true;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering first stops preview-size events from reaching the overlay while it is torn
        // down.
        EventBus.getDefault().unregister(this);

        if (cameraOverlay != null) {
            cameraOverlay.getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
        }
        layoutListener = null;

        if (uiManager != null) {
            uiManager.cleanup();
            uiManager = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (layoutListener == null) {
            layoutListener = new androidx.appcompat.view.menu.c(this, 5);
            cameraOverlay.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }

        // Apply a preview size event that was already posted before this fragment registered
        ScaledPreviewSizeStickyEvent event = EventBus.getDefault().getStickyEvent(ScaledPreviewSizeStickyEvent.class);
        if (event != null) {
            cameraOverlay.addBlackBarsIfNecessary(event);
            cameraOverlay.initialize();
            previewSizeApplied = true;
        } else {
            previewSizeApplied = false;
        }

        // A new manager is built on every resume, because onPause cleans up and discards the
        // previous one.
        uiManager = new UIManager(requireActivity().getApplicationContext(), cameraOverlay);
        uiManager.initialize();

        // Registering last makes EventBus deliver the stored sticky event straight away.
        // previewSizeApplied is already true by then, so that delivery only reapplies the black
        // bars.
        EventBus.getDefault().register(this);
    }
}
