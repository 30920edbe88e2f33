/*
 * Binds the pre-fill row, which holds a driver's licence scan button. Labels and instructions are
 * set when the model has a sign-on label or icon. The button is then hidden for logged-in users,
 * who see the model's notification text instead, when the model reports no camera, or when the
 * device has no rear-facing camera. setupView registers this holder as the button's click
 * listener, and the first bind writes the adapter position into the model.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders;

import android.hardware.Camera;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.models.formmodels.FormPreFillBtnModel;

public class PreFillBtnViewHolderSelroRa extends SelroRaBaseFormViewHolder<FormPreFillBtnModel> {

    public LinearLayout button;
    public TextView instructionsText;
    public TextView buttonText;
    /**
     * Guards the one-time copy of the adapter position into the model; setupView resets it to
     * false.
     */
    public boolean positionSet;

    public PreFillBtnViewHolderSelroRa(ViewGroup parent) {
        super(parent, R.layout.oao_form_prefill);
    }

    @Override
    public void onBind(final FormPreFillBtnModel model) {
        if (!positionSet && model != null) {
            model.setAdapterPosition(getAdapterPosition());
            positionSet = true;
        }

        if (model.getSignOnButtonLabel() != null || model.getSignOnButtonIcon() != null) {
            // The content description adds " button." to the licence label, so a label "Scan"
            // reads "Scan button.".
            button.setContentDescription(model.getDriversLicenceButtonLabel() + " button.");

            String text = model.getInstructions();
            if (text != null && !text.isEmpty()) {
                instructionsText.setText(text);
            }
            else
            {
                // Null or empty instructions hide the text view; only the logged-in branch below
                // makes it visible again.
                instructionsText.setVisibility(View.GONE);
            }

            buttonText.setText(model.getDriversLicenceButtonLabel());
        }

        if (SelroRaDelegates.getRequestor().isUserLoggedIn()) {
            button.setVisibility(View.GONE);
            instructionsText.setText(model.getNgaNotification());
            instructionsText.setVisibility(View.VISIBLE);
        }
        else if (!model.hasCamera()) {
            button.setVisibility(View.GONE);
        }
        // checking if device has rear camera
        else {
            // Walks every camera through the Camera API and stops at the first back-facing one;
            // with zero cameras the loop never runs, and the button is hidden.
            int rearCameraFacing = Camera.CameraInfo.CAMERA_FACING_BACK;
            Camera.CameraInfo camInfo = new Camera.CameraInfo();
            int numCams = Camera.getNumberOfCameras();
            boolean hasRearCamera = false;
            for (int camNum = 0; camNum < numCams; camNum++) {
                Camera.getCameraInfo(camNum, camInfo);
                if (camInfo.facing == rearCameraFacing) {
                    hasRearCamera = true;
                    break;
                }
            }
            if (!hasRearCamera) {
                button.setVisibility(View.GONE);
            }
        }


    }

    @Override
    public void setupView(View itemView) {
        button = itemView.findViewById(R.id.scan_drivers_license_ll);
        button.setOnClickListener(this);

        buttonText    = itemView.findViewById(R.id.scan_drivers_license_tv);
        instructionsText    = itemView.findViewById(R.id.tvInstructions);
        positionSet = false;

    }
}
