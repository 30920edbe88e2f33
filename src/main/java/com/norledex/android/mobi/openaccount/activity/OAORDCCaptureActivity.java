/*
 * Runs a landscape screen that captures one side of a cheque with a camera fragment and then shows
 * the picture in a review fragment, both swapped into the same container. The image type from the
 * intent decides the header, which side the camera looks for, and which help-popup preference is
 * consulted. A single Handler carries both the sixty-second capture timeout and the delayed flash
 * task, and most state changes clear it with removeCallbacksAndMessages(null), cancelling both.
 * Pausing removes a visible camera fragment and remembers that it was visible so resume can
 * rebuild it. Without camera permission no fragment is shown until the permission result restarts
 * or finishes the activity.
 */
package com.norledex.android.mobi.openaccount.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.norledex.android.mobi.banking.deprecated.RDCUtility;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.rules.RdcBusinessRules;
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import shared.core.banking.base.data.cheque.ChequeImageManager;
import shared.core.banking.base.openaccount.handlers.CaptureTimeoutTask;
import shared.core.banking.base.openaccount.handlers.CancelClickListener;
import shared.core.banking.base.openaccount.handlers.RetakeClickListener;
import shared.core.banking.base.openaccount.handlers.DoneClickListener;
import shared.core.banking.base.openaccount.handlers.CancelTextClickListener;
import shared.core.banking.base.openaccount.handlers.CaptureTextClickListener;
import shared.core.banking.base.openaccount.handlers.ChequeCaptureListener;
import shared.core.banking.base.openaccount.handlers.HelpClickListener;
import shared.core.banking.base.openaccount.handlers.EnableFlashTask;
import shared.core.banking.base.openaccount.fragments.RdcHelpDialogFragment;
import shared.core.banking.base.openaccount.fragments.ChequeReviewFragment;
import shared.core.framework.ui.dialogs.CommonDialogFragment;

import com.norledex.android.mobi.R;
import com.norledex.android.mobi.banking.deprecated.ChequeImage;
import com.norledex.android.mobi.banking.main.fragments.ChequeCaptureCameraFragment;
import com.norledex.android.mobi.banking.modules.base.ParityActivity;
import com.norledex.android.mobi.selrora.dtos.CarouselInfoDTO;
import com.norledex.android.mobi.selrora.dtos.TemplateFormItemDTO;
import com.norledex.android.mobi.selrora.models.OpenAccountDataStore;
import com.norledex.android.mobi.selrora.types.OAChequeImage;

/**
 * Activity for capturing and reviewing cheque images. It uses a camera fragment for capture and a
 * review fragment for reviewing the captured image.
 */
public class OAORDCCaptureActivity extends ParityActivity implements CommonDialogFragment.Listener, ChequeReviewFragment.Listener, CompoundButton.OnCheckedChangeListener {

    /**
     * Set once in onCreate from the intent. It selects the header text, the camera side and the
     * help preference, and whether review treats the image as a plain front or back.
     */
    public OAChequeImage.ChequeImageType chequeImageType;
    /**
     * Created in onCreate by the cheque image manager for chequeImageType and handed to each new
     * review fragment.
     */
    public OAChequeImage chequeImage;

    /**
     * This and carouselInfo are read from intent extras in onCreate and are only passed on to the
     * help dialog.
     */
    public TemplateFormItemDTO templateFormItem;
    public CarouselInfoDTO carouselInfo;

    /**
     * It is read only in onCreate and is cleared there right after the review fragment is shown.
     */
    public boolean reviewMode;

    public boolean isFirstResume = false;
    /**
     * Set in onPause when the camera fragment was visible and consumed by onResume to rebuild it.
     * It has to be captured before removeCameraFragment nulls the fragment reference.
     */
    public boolean isCameraActive = false;

    public TextView headerText;

    /**
     * Null before the first showCameraFragment and after removeCameraFragment removes a visible
     * fragment. Every method here checks it for null before use.
     */
    public ChequeCaptureCameraFragment cameraFragment;

    public Toolbar reviewToolbar;
    public ImageButton retakeButton;
    public ImageButton doneButton;
    public ImageButton cancelTextButton;
    public ImageButton captureTextButton;
    public Toolbar captureToolbar;

    public ImageButton cancelButton;
    public ImageButton flashButton;
    public TextView feedbackText;
    public ImageButton helpButton;
    public Switch manualModeSwitch;
    /**
     * Shared by the capture timeout and the delayed flash task, so
     * removeCallbacksAndMessages(null) on it drops every pending task of both kinds.
     */
    public Handler handler;

    /**
     * Compared against permission grant results, where it matches
     * PackageManager.PERMISSION_GRANTED, which is 0.
     */
    public static final int DEFAULT_FLAG = 0;

    /**
     * Turns the torch on after delayMillis through an EnableFlashTask. It does nothing when there
     * is no camera fragment, the device has no flash, or the fragment already reports the torch
     * on. Because the task sits on the shared handler, a later removeCallbacksAndMessages(null)
     * cancels a flash that is still waiting.
     */
    public static void enableFlashAfterDelay(OAORDCCaptureActivity activity, long delayMillis) {
        if (activity.cameraFragment != null && activity.getCameraController().hasFlash(activity)) {
            ChequeCaptureCameraFragment fragment = activity.cameraFragment;
            if (!fragment.torchOn) {
                // The fragment's flag is set before the delayed task is posted, so a repeat call
                // within the delay sees torchOn already true.
                fragment.torchOn = true;
                EnableFlashTask enableFlashTask = new EnableFlashTask(activity);
                activity.handler.postDelayed(enableFlashTask, delayMillis);
            }
        }
    }

    /**
     * The cheque capture rules, which tell whether the device has a flash.
     */
    public final RdcBusinessRules getCameraController() {
        return RDCUtility.getTalvoLorRules();
    }

    /**
     * Shows the help carousel dialog when forced, or otherwise only while the preference for the
     * current image type is unset. Showing it sets that preference, so later non-forced calls for
     * the same type return early, while a forced call always shows it. For a type outside the four
     * handled cases, a non-forced call never shows the dialog and a forced one sets no preference.
     */
    public void showCaptureHelpDialog(boolean forced) {
        boolean shouldShow = forced;

        if (!shouldShow) {
            OAChequeImage.ChequeImageType scaType = chequeImageType;

            switch (scaType) {
                case FRONT:
                    shouldShow = !getSessionInfo().getUserPreferences().dontShowAgainForRDCFrontInstructionalPopup();
                    break;
                case BACK:
                    shouldShow = !getSessionInfo().getUserPreferences().dontShowAgainForRDCBackInstructionalPopup();
                    break;
                case JOINT_BACK:
                    shouldShow = !getSessionInfo().getUserPreferences().dontShowAgainForRDCBackJointInstructionalPopup();
                    break;
                case JOINT_FRONT:
                    shouldShow = !getSessionInfo().getUserPreferences().dontShowAgainForRDCFrontJointInstructionalPopup();
                    break;
                default: {
                    // not applicable
                    break;
                }
            }
        }
        if (!shouldShow) return;

        final OAChequeImage.ChequeImageType scaType = chequeImageType;

        switch (scaType) {
            case FRONT:
                getSessionInfo().getUserPreferences().setDontShowAgainForRDCFrontInstructionalPopup();
                break;
            case BACK:
                getSessionInfo().getUserPreferences().setDontShowAgainForRDCBackInstructionalPopup();
                break;
            case JOINT_BACK:
                getSessionInfo().getUserPreferences().setDontShowAgainForRDCBackJointInstructionalPopup();
                break;
            case JOINT_FRONT:
                getSessionInfo().getUserPreferences().setDontShowAgainForRDCFrontJointInstructionalPopup();
                break;
            default: {
                break;
            }
        }

        RdcHelpDialogFragment helpDialogFragment = new RdcHelpDialogFragment();
        helpDialogFragment.carouselInfo = carouselInfo;
        helpDialogFragment.templateFormItem = templateFormItem;
        helpDialogFragment.showDialog(getSupportFragmentManager(), "RDC_HELP_DIALOG");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_account_rdc_capture);

        // Created before any fragment is shown, since showCameraFragment posts the timeout on it.
        handler = new Handler();

        Intent intent = getIntent();
        reviewMode = intent.getBooleanExtra("INTENT_EXTRA_REVIEW_MODE", false);
        chequeImageType = (OAChequeImage.ChequeImageType) intent.getSerializableExtra("INTENT_EXTRA_CHEQUE_IMAGE_TYPE");
        chequeImage = ChequeImageManager.getInstance().createChequeImage(chequeImageType);

        // Landscape is requested here and again on every configuration change.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        carouselInfo = (CarouselInfoDTO) intent.getSerializableExtra("INTENT_EXTRA_TOOLTIP");
        templateFormItem = (TemplateFormItemDTO) intent.getSerializableExtra("INTENT_EXTRA_CAROUSEL_BUTTON");
        headerText = findViewById(R.id.image_capture_header_text);

        reviewToolbar = findViewById(R.id.actionbar_review);
        captureToolbar = findViewById(R.id.actionbar_capture);

        cancelButton = findViewById(R.id.btn_cancel);
        cancelButton.setOnClickListener(new CancelClickListener(this));
        retakeButton = findViewById(R.id.btn_retake);
        retakeButton.setOnClickListener(new RetakeClickListener(this));
        doneButton = findViewById(R.id.btn_done);
        doneButton.setOnClickListener(new DoneClickListener(this));

        cancelTextButton = findViewById(R.id.cancel_text);
        cancelTextButton.setOnClickListener(new CancelTextClickListener(this));
        captureTextButton = findViewById(R.id.capture_text);
        captureTextButton.setOnClickListener(new CaptureTextClickListener(this));

        helpButton = findViewById(R.id.rdc_capture_help_button);
        helpButton.setOnClickListener(new HelpClickListener(this));

        setupFlashButton();

        feedbackText = findViewById(R.id.feedback_text);

        manualModeSwitch = findViewById(R.id.switch_manual_mode);
        manualModeSwitch.setOnCheckedChangeListener(this);
        // Without the permission no fragment is shown, and onRequestPermissionsResult restarts or
        // finishes the activity.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            // The fragment methods touch the switch, both toolbars and the header, so all those
            // views are looked up before this point.
            if (reviewMode) {
                // Entering straight into review passes false, so the Done button starts disabled.
                showReviewFragment(false);
                reviewMode = false;
            } else {
                showCameraFragment();
            }
        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);
                // Request code 40 is the one onRequestPermissionsResult acts on.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 40);
            }
        }
    }

    /**
     * Binds the flash button and resets it to the off image and description. It is called again
     * after the camera fragment is removed, so the button no longer shows the torch as on. The
     * click listener reads cameraFragment at click time, so it follows whichever fragment is
     * current and ignores clicks while none exists. Without a flash the button is hidden.
     */
    public final void setupFlashButton() {
        flashButton = findViewById(R.id.rdc_flash_button);
        if (getCameraController().hasFlash(this)) {
            flashButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(cameraFragment != null) {
                        // The icon and description follow torchOn as read after setTorch returns,
                        // not the value that was requested.
                        cameraFragment.setTorch(!cameraFragment.torchOn);
                        if(cameraFragment.torchOn) {
                            flashButton.setContentDescription(getString(R.string.openaccount_talvolor_flash_button_on));
                            flashButton.setImageResource(R.drawable.dc_ic_flash);
                        } else {
                            flashButton.setContentDescription(getString(R.string.openaccount_talvolor_flash_button_off));
                            flashButton.setImageResource(R.drawable.dc_ic_flash_auto);
                        }
                    }
                }
            });
            flashButton.setContentDescription(getString(R.string.openaccount_talvolor_flash_button_off));
            flashButton.setImageResource(R.drawable.dc_ic_flash_auto);
        } else {
            flashButton.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean shouldShowBackButton() {
        return true;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // The choice is also stored in the open-account session data, even when no camera fragment
        // exists to apply it.
        setManualCaptureMode(b);
        OpenAccountDataStore.getInstance().getSessionData().setManualCaptureMode(b);
    }

    /**
     * Switching to manual cancels the pending timeout, and switching to automatic restarts the
     * sixty-second timeout from zero. Both branches clear the whole handler, so a flash task still
     * waiting is dropped too. With no camera fragment nothing changes, including the switch label.
     */
    public final void setManualCaptureMode(boolean isManual) {
        if (cameraFragment == null) {
            return;
        }

        // The fragment posts capture mode 1 (manual) or 2 (automatic) to the capture library.
        cameraFragment.setChequeCaptureMode(isManual);
        if (isManual) {
            manualModeSwitch.setText(getString(R.string.openaccount_talvolor_switch_to_automatic_mode));
            handler.removeCallbacksAndMessages(null);
        } else {
            manualModeSwitch.setText(getString(R.string.openaccount_talvolor_switch_to_manual_mode));
            handler.removeCallbacksAndMessages(null);
            CaptureTimeoutTask captureTimeoutTask = new CaptureTimeoutTask(this);
            // 60000 ms is sixty seconds.
            handler.postDelayed(captureTimeoutTask, 60000);
        }
    }

    /**
     * Builds a fresh camera fragment on every call, replaces whatever the container held (such as
     * the review fragment), and starts a new sixty-second timeout.
     */
    public final void showCameraFragment() {
        manualModeSwitch.setVisibility(View.VISIBLE);
        captureToolbar.setVisibility(View.VISIBLE);
        reviewToolbar.setVisibility(View.GONE);

        // FRONT and JOINT_FRONT map to the FRONT side, and BACK and JOINT_BACK map to BACK. Any
        // other type keeps FRONT and leaves the header text as it was.
        ChequeImage.ChequeImageType type = ChequeImage.ChequeImageType.FRONT;

        if (chequeImageType == OAChequeImage.ChequeImageType.FRONT) {
            headerText.setText(getString(R.string.fulfillment_cheque_front));
        } else if (chequeImageType == OAChequeImage.ChequeImageType.BACK) {
            headerText.setText(getString(R.string.fulfillment_cheque_back));
            type = ChequeImage.ChequeImageType.BACK;
        } else if (chequeImageType == OAChequeImage.ChequeImageType.JOINT_FRONT) {
            headerText.setText(getString(R.string.fulfillment_cheque_front_joint));
        } else if (chequeImageType == OAChequeImage.ChequeImageType.JOINT_BACK) {
            headerText.setText(getString(R.string.fulfillment_cheque_back_joint));
            type = ChequeImage.ChequeImageType.BACK;
        }

        cameraFragment = new ChequeCaptureCameraFragment();
        cameraFragment.setChequeSide(type);
        // Capture events from the new fragment reach this activity through this listener.
        cameraFragment.listener = new ChequeCaptureListener(this);

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.oa_rdc_capture_container, cameraFragment, null);
        fragmentTransaction.commit();
        // Clearing first keeps only one timeout pending when this runs again, for example on
        // retake or resume.
        handler.removeCallbacksAndMessages(null);
        CaptureTimeoutTask captureTimeoutTask = new CaptureTimeoutTask(this);
        handler.postDelayed(captureTimeoutTask, 60000);
    }

    /**
     * Swaps the review fragment into the container and shows the review toolbar. The Done button
     * is enabled only when manualCapture is true. isFrontOrBack is true for FRONT and BACK and
     * false for the joint types.
     */
    public final void showReviewFragment(boolean manualCapture) {
        manualModeSwitch.setVisibility(View.GONE);
        captureToolbar.setVisibility(View.GONE);
        reviewToolbar.setVisibility(View.VISIBLE);
        doneButton.setEnabled(manualCapture);

        ChequeReviewFragment chequeReviewFragment = new ChequeReviewFragment();
        // A retake from review comes back through onRetakeRequested, which rebuilds the camera
        // fragment.
        chequeReviewFragment.listener = this;
        chequeReviewFragment.chequeImage = chequeImage;
        chequeReviewFragment.isFrontOrBack =
                chequeImageType == OAChequeImage.ChequeImageType.FRONT ||
                        chequeImageType == OAChequeImage.ChequeImageType.BACK;

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.oa_rdc_capture_container, chequeReviewFragment, null);
        fragmentTransaction.commit();
    }

    @Override
    public SidePanelDrawerItem getSidePanelSelection() {
        return SidePanelDrawerType.OPEN_ACCOUNT;
    }

    @Override
    public SessionInfo getSessionInfo() {
        return BANKING.getSessionInfo();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Must be read before removeCameraFragment, which nulls the field when the fragment was
        // visible.
        isCameraActive = cameraFragment != null && cameraFragment.isVisible();
        removeCameraFragment();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the landscape request after each configuration change.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /**
     * Removes the camera fragment only when it is visible; one that is not visible keeps its
     * reference. The flash button is reset afterwards because its state described the removed
     * fragment's torch. The handler is cleared in every case.
     */
    public final void removeCameraFragment() {
        Fragment chequeFragment;

        if ((chequeFragment = cameraFragment) != null &&
                chequeFragment.isVisible()) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction trans = fm.beginTransaction();
            trans.remove(cameraFragment);
            trans.commit();
            cameraFragment = null;
            setupFlashButton();
        }
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the camera only if it was visible at pause, so a review screen stays as it was.
        if (isCameraActive) {
            isCameraActive = false;
            showCameraFragment();
        }
        // Runs on every resume, including the first one, and the stored preference keeps the
        // dialog from reappearing for the same type.
        showCaptureHelpDialog(false);
    }

    @Override
    public void onRetakeRequested() {
        showCameraFragment();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 40 matches the request made in onCreate, and other codes are ignored.
        if (requestCode == 40) {
            // With an empty result the activity stays open with no fragment shown.
            if (grantResults.length <= 0) {
                return;
            }
            int length = permissions.length;
            for (int i = 0; i < length; i++) {
                String permission = permissions[i];
                if (grantResults[i] == DEFAULT_FLAG) {
                    // Restart the activity without animation once the camera permission is granted
                    Intent intent = getIntent();
                    overridePendingTransition(0, 0);
                    // Together with the overridePendingTransition calls, the restart shows no
                    // transition.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    finish();
                    overridePendingTransition(0, 0);
                    // Starting the same intent runs onCreate again, now with the permission, so
                    // the camera or review fragment is shown.
                    startActivity(intent);
                } else {
                    // A refusal finishes with result 45 when the system would still show a
                    // rationale for the permission, otherwise with 44.
                    int result = 44;
                    if (shouldShowRequestPermissionRationale(permission)) {
                        result = 45;
                    }
                    setResult(result);
                    finish();
                }
            }
        }
    }
}
