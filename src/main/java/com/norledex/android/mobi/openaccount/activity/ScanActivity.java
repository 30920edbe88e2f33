/*
 * Scans with the device camera by hosting a ScanFragment once the camera permission is granted,
 * and returns the scanned string under SCAN_RESULT. onCreate either requests the permission or
 * adds the fragment, and wires cancel and help buttons whose dialog text can come from launch
 * extras. When the window gains focus, the camera from CameraHolder is checked for flash support,
 * and the flash button then toggles between off and torch through setFlashMode. Any pause after
 * permission is granted releases the camera and finishes the activity.
 */
package com.norledex.android.mobi.openaccount.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import common.mobile.cart.ui.dialog.fragment.ScanHelpDialogFragment;
import common.scanner.barcode.ScanFragment;
import common.scanner.barcode.camera.source.CameraHolder;

import com.norledex.android.mobi.R;

/**
 * The scanning activity hosting a single Fragment that performs
 * the scan using the device camera
 * 
 *
 */
public class ScanActivity extends FragmentActivity implements ScanFragment.ScanResultListener {
    /**
     * Flash toggle button; it gets a click handler only once the window gains focus and a camera
     * with a flash mode is found.
     */
    public ImageView flashButton;
    public Camera camera;
    /**
     * Help-dialog title and text; the launch extras titleKey and textKey replace them, with their
     * own defaults when those keys are absent.
     */
    public String driverTitle = "@Scan driver title";
    public String driverText = "@Scan driver text";
    /**
     * Last flash mode applied by the toggle; it starts off, and FLASH_MODE_AUTO is never chosen by
     * the button.
     */
    public CameraState flashState = CameraState.FLASH_MODE_OFF;

    /**
     * The fragment goes into R.id.container through the platform fragment manager, not the support
     * one used for the help dialog.
     */
    public final void addScanFragment() {
        getFragmentManager()
                .beginTransaction()
                .add(R.id.container, new ScanFragment())
                .commit();
    }
    /**
     * Takes the camera from CameraHolder on first use and applies the flash mode through a get,
     * change and set of its parameters.
     */
    public void setFlashMode(CameraState flashState){

        if(camera == null) camera = CameraHolder.camera;

        Camera.Parameters parameters = camera.getParameters();
        switch(flashState) {
            case FLASH_MODE_OFF:
                parameters.setFlashMode( Camera.Parameters.FLASH_MODE_OFF);
                break;
            case FLASH_MODE_TORCH:
                parameters.setFlashMode( Camera.Parameters.FLASH_MODE_TORCH);
                break;
            case FLASH_MODE_AUTO:
                parameters.setFlashMode( Camera.Parameters.FLASH_MODE_AUTO);
                break;
        }
        camera.setParameters(parameters);
    }
    @Override
    public void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );

        setContentView(R.layout.activity_scan);

        // request the camera permission if it is not granted yet
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Request code 0 is the one onRequestPermissionsResult handles; the fragment is added
            // there once permission is granted.
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 0);
        } else if (savedInstanceState == null) { // not re-creating, add fragment
            addScanFragment();
        }
        flashButton = findViewById( R.id.iv_flash );
        final ImageView cancelButton = findViewById( R.id.iv_cancel );
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        if (getIntent().getExtras() != null) {
            driverTitle = getIntent().getExtras().getString("titleKey", "@Scan");
            driverText = getIntent().getExtras().getString("textKey", "@Scan Text");
        }

        ScanActivity scanActivity = this;
        findViewById(R.id.scan_help_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ScanHelpDialogFragment scanHelpDialogFragment = new ScanHelpDialogFragment();
                scanHelpDialogFragment.title = driverTitle;
                scanHelpDialogFragment.text = driverText;
                scanHelpDialogFragment.show(scanActivity.getSupportFragmentManager(), "Help");
            }
        });

        if (getIntent().getExtras() != null){
            // The help dialog can be opened at start by passing ScanActivity_ShowInfoPopup as
            // true.
            if (getIntent().getExtras().getBoolean("ScanActivity_ShowInfoPopup", false)) {
                ScanHelpDialogFragment scanHelpDialogFragment = new ScanHelpDialogFragment();
                scanHelpDialogFragment.title = driverTitle;
                scanHelpDialogFragment.text = driverText;
                scanHelpDialogFragment.show(scanActivity.getSupportFragmentManager(), "Help");
            }
        }
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Flash handling runs only on gaining focus, when the fragment has usually had time to
        // open the camera.
        if (!hasFocus) return;

        if(camera == null) camera = CameraHolder.camera;

        if(flashButton != null){
            // handling flash buttons UI
            boolean hasFlash = false;
            if(camera != null) {
                Camera.Parameters parameters = camera.getParameters();
                // A non-null current flash mode is taken as the sign that the device supports
                // flash.
                if(parameters != null && parameters.getFlashMode() != null)
                    hasFlash = true;
            }
            if(hasFlash){
                flashButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ImageView imageView = (ImageView) view;
                        // Toggles between off and torch: off becomes torch, and any other state
                        // becomes off, with the icon changed to match.
                        switch (flashState) {
                            case FLASH_MODE_OFF: {
                                setFlashMode(flashState = CameraState.FLASH_MODE_TORCH);
                                imageView.setImageDrawable(getApplicationContext().getDrawable(R.drawable.dc_ic_flash));
                                break;
                            }
                            default: {
                                setFlashMode(flashState = CameraState.FLASH_MODE_OFF);
                                imageView.setImageDrawable(getApplicationContext().getDrawable(R.drawable.dc_ic_flash_disabled));
                                break;
                            }
                        }
                    }
                });
            }
            else {  // hide if no flash available on the device
                flashButton.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();

        // A pause while the camera permission is still being requested is ignored; any other pause
        // releases the camera and finishes, so leaving the screen ends the scan without a result.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if(camera != null) {
            // Releasing here means a resumed activity cannot reuse this camera, which is why the
            // activity finishes right after.
            camera.release();
        }
        getFragmentManager().popBackStack();
        finish();
    }

    @Override
    public void onRequestPermissionsResult( int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults )
    {
        switch(requestCode) {
            case 0:
                // An empty result array, as when the request is interrupted, counts as denied and
                // closes the scanner.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    addScanFragment();
                } else {
                    finish();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode,permissions,grantResults);
        }
    }

    /**
     * Flash states mapped one to one onto the Camera.Parameters flash modes in setFlashMode.
     */
    public enum CameraState  {FLASH_MODE_OFF,FLASH_MODE_TORCH,FLASH_MODE_AUTO }

    @Override
    // implementation for callback
    // returning scan result back to where launched from
    public void onScanResult( String data )
    {
        // The scanned text goes back as the SCAN_RESULT extra with RESULT_OK; a cancel or a pause
        // gives no such extra.
        Intent intent = new Intent();
        intent.putExtra("SCAN_RESULT",data);
        setResult(Activity.RESULT_OK,intent);
        finish();
    }
}
