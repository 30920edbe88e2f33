/*
 * Gives typed access to the eleven views of the fragment_camera_overlay layout, whose root is a
 * LinearLayout: a Toolbar, a FrameLayout, four ImageButtons, two TextViews, a nested LinearLayout,
 * a Switch and a TransparentBorderedView. inflate builds the view tree and passes the new root to
 * bind. bind looks each view up by id in a fixed order and builds the holder only when all eleven
 * are found. Otherwise it throws with the resource name of the first id it could not find.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;
import com.norledex.app.modules.movemoney.talvolor.views.TransparentBorderedView;

public final class FragmentCameraOverlayBinding implements ViewBinding {

    @NonNull
    public final Toolbar actionbar;

    @NonNull
    public final FrameLayout cameraContainer;

    @NonNull
    public final ImageButton cancelText;

    @NonNull
    public final ImageButton captureText;

    @NonNull
    public final TextView feedbackText;

    @NonNull
    public final LinearLayout header;

    @NonNull
    public final TextView imageCaptureHeaderText;

    @NonNull
    public final ImageButton rdcCaptureHelpButton;

    @NonNull
    public final Switch switchManualMode;

    @NonNull
    public final ImageButton toggleFlash;

    @NonNull
    public final TransparentBorderedView transparentBoarder;

    /**
     * The layout's root, reachable only through getRoot and obtained by casting the view passed to
     * bind.
     */
    @NonNull
    private final LinearLayout rootView;

    private FragmentCameraOverlayBinding(@NonNull LinearLayout rootView,
            @NonNull Toolbar actionbar, @NonNull FrameLayout cameraContainer,
            @NonNull ImageButton cancelText, @NonNull ImageButton captureText,
            @NonNull TextView feedbackText, @NonNull LinearLayout header,
            @NonNull TextView imageCaptureHeaderText, @NonNull ImageButton rdcCaptureHelpButton,
            @NonNull Switch switchManualMode, @NonNull ImageButton toggleFlash,
            @NonNull TransparentBorderedView transparentBoarder) {
        this.rootView = rootView;
        this.actionbar = actionbar;
        this.cameraContainer = cameraContainer;
        this.cancelText = cancelText;
        this.captureText = captureText;
        this.feedbackText = feedbackText;
        this.header = header;
        this.imageCaptureHeaderText = imageCaptureHeaderText;
        this.rdcCaptureHelpButton = rdcCaptureHelpButton;
        this.switchManualMode = switchManualMode;
        this.toggleFlash = toggleFlash;
        this.transparentBoarder = transparentBoarder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCameraOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCameraOverlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent supplies layout params, but false keeps the view unattached;
        // attaching happens below, and a null parent with attachToParent true throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_camera_overlay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the fresh root whether or not it was attached.
        return bind(root);
    }

    @NonNull
    public static FragmentCameraOverlayBinding bind(@NonNull View rootView) {
        // Assigned before each lookup, so after a break it holds the id of the view that was not
        // found.
        int id;
        // Each failed lookup breaks out of this labelled block, skipping the constructor call and
        // falling through to the exception below.
        missingId: {
            id = R.id.actionbar;
            // findChildViewById searches below rootView, so the order of these lookups only
            // decides which missing view is reported: if both actionbar and toggle_flash are
            // absent, the message names actionbar.
            Toolbar actionbar = ViewBindings.findChildViewById(rootView, id);
            if (actionbar == null) {
                break missingId;
            }

            id = R.id.camera_container;
            FrameLayout cameraContainer = ViewBindings.findChildViewById(rootView, id);
            if (cameraContainer == null) {
                break missingId;
            }

            id = R.id.cancel_text;
            ImageButton cancelText = ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) {
                break missingId;
            }

            id = R.id.capture_text;
            ImageButton captureText = ViewBindings.findChildViewById(rootView, id);
            if (captureText == null) {
                break missingId;
            }

            id = R.id.feedback_text;
            TextView feedbackText = ViewBindings.findChildViewById(rootView, id);
            if (feedbackText == null) {
                break missingId;
            }

            id = R.id.header;
            LinearLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.image_capture_header_text;
            TextView imageCaptureHeaderText = ViewBindings.findChildViewById(rootView, id);
            if (imageCaptureHeaderText == null) {
                break missingId;
            }

            id = R.id.rdc_capture_help_button;
            ImageButton rdcCaptureHelpButton = ViewBindings.findChildViewById(rootView, id);
            if (rdcCaptureHelpButton == null) {
                break missingId;
            }

            id = R.id.switch_manual_mode;
            Switch switchManualMode = ViewBindings.findChildViewById(rootView, id);
            if (switchManualMode == null) {
                break missingId;
            }

            id = R.id.toggle_flash;
            ImageButton toggleFlash = ViewBindings.findChildViewById(rootView, id);
            if (toggleFlash == null) {
                break missingId;
            }

            id = R.id.transparent_boarder;
            // Last lookup; reaching the return means all eleven views were found.
            TransparentBorderedView transparentBoarder = ViewBindings.findChildViewById(rootView, id);
            if (transparentBoarder == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the inflated layout's root is not a
            // LinearLayout.
            return new FragmentCameraOverlayBinding((LinearLayout) rootView, actionbar,
                    cameraContainer, cancelText, captureText, feedbackText, header,
                    imageCaptureHeaderText, rdcCaptureHelpButton, switchManualMode, toggleFlash,
                    transparentBoarder);
        }
        // getResourceName turns the numeric id into its full name, so the message reads like
        // "Missing required view with ID: <package>:id/header".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
