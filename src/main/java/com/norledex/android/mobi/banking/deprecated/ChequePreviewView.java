/*
 * Shows a live camera preview for photographing a cheque and draws white corner guides that mark
 * where the cheque should sit. The surface callbacks drive all the work. surfaceCreated notifies
 * the listener and starts the preview, and surfaceDestroyed only notifies the listener.
 * surfaceChanged stops the preview, recomputes orientation, picture format, focus, and preview and
 * picture sizes, rebuilds the guide lines, then restarts the preview. The camera comes from the
 * caller, and this view never opens or releases it.
 */
package com.norledex.android.mobi.banking.deprecated;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.ImageFormat;
import android.graphics.Paint;
import android.graphics.RectF;
import android.hardware.Camera;
import android.hardware.Camera.CameraInfo;
import android.hardware.Camera.Size;
import android.os.Build;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.fragment.app.FragmentActivity;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.main.ErrorAlertFactory;
import com.norledex.tools.system.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressLint("ViewConstructor")
public class ChequePreviewView extends SurfaceView implements SurfaceHolder.Callback {
	
	/**
	 * Scratch list of picture-size candidates, filled and then cleared within a single
	 * surfaceChanged call.
	 */
	public final ArrayList<SizeCandidate> candidates = new ArrayList<>();
	
	public final Activity activity;	
	public final Camera camera;
	public final int cameraId;
	
	public final Paint paint;
	/**
	 * Segment endpoints for canvas.drawLines, four floats per segment; it stays null until the
	 * first surfaceChanged, so onDraw draws nothing before then.
	 */
	public float[] guideLines;
	
	public ChequePreviewListener chequePreviewListener;
	
	public ChequePreviewView(Activity activity, Camera camera, int cameraId) {
		super(activity);
		
		new CameraDebugger();
		this.activity = activity;
		this.camera = camera;
		this.cameraId = cameraId;
		
		//Install a SurfaceHolder.callback so we get notified when the surface is ready
		getHolder().addCallback(this);
	
		// SurfaceView skips onDraw by default; clearing this flag lets the guide lines be stroked
		// over the preview.
		setWillNotDraw(false);
		
		//Setup framing rect paint
		paint = new Paint();
		paint.setColor(getResources().getColor(android.R.color.white) );
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(4);
	}

	/**
	 * Combines the display rotation with the camera's mounted orientation to get the degrees for
	 * setDisplayOrientation. A back camera mounted at 90 with the display at 90 gives (90 - 90 +
	 * 360) % 360 = 0. A front camera at 270 with the display at 0 gives 270, mirrored to (360 -
	 * 270) % 360 = 90.
	 */
	@SuppressWarnings("deprecation")
	private int getDisplayOrientationInDegrees() {
		//Find the camera rotational angle
		int cameraRotationInDegrees = 0;
		// The cast holds because the constructor passes an Activity to super.
		Activity currentActivity = (Activity) getContext();
		switch (currentActivity.getWindowManager().getDefaultDisplay().getRotation()) {
			case Surface.ROTATION_0:   cameraRotationInDegrees = 0;   break;
			case Surface.ROTATION_90:  cameraRotationInDegrees = 90;  break;
			case Surface.ROTATION_180: cameraRotationInDegrees = 180; break;
			case Surface.ROTATION_270: cameraRotationInDegrees = 270; break;
		}
		
		//Use the camera information to orient the camera
		CameraInfo cameraInfo = new CameraInfo();
		Camera.getCameraInfo(cameraId, cameraInfo);
		
		int result;
		if (cameraInfo.facing == CameraInfo.CAMERA_FACING_FRONT) {
			result = (cameraInfo.orientation + cameraRotationInDegrees) % 360;
			result = (360 - result) % 360;  // compensate the mirror
		} else {  // back-facing
			result = (cameraInfo.orientation - cameraRotationInDegrees + 360) % 360;
		}
		return result;
	}
	
	/**
	 * Picks a focus mode from the supported list: auto for one specific manufacturer and model
	 * pair, otherwise continuous picture, then auto. If none of these is supported, or the list is
	 * null, the mode is left unchanged.
	 */
	private void setFocusSetting(Camera.Parameters cameraParameters) {
		List<String> focusModes = cameraParameters.getSupportedFocusModes();
		if (focusModes != null) {
		    if ("asus".equalsIgnoreCase(Build.MANUFACTURER)
		    		&& ("Nexus 7".equalsIgnoreCase(Build.MODEL) || "Nexus7".equalsIgnoreCase(Build.MODEL))
		    		&& focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
				cameraParameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
			} else if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
				cameraParameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
			} else if (focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
				cameraParameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
			}
		}
	}

	
	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);	
		if (guideLines != null) {
			canvas.drawLines(guideLines, paint);
		}
	}
	
	/**
	 * Set the chequePreviewListener.
	 * @param ChequePreviewListener to set.
	 */
	public void setChequePreviewListener(ChequePreviewListener ChequePreviewListener) {
		// Each callback site checks for null, so passing null simply silences the callbacks.
		this.chequePreviewListener = ChequePreviewListener;
	}
	
	@Override
	public void surfaceChanged(final SurfaceHolder holder, int format, int width, int height) {
		//The surface has changed so we need to reset the preview size.
		final Camera camera = this.camera;
		
		if (holder.getSurface() == null){
			return;
	    }
		
		// The preview is stopped before parameters change; a failure here is only logged.
		try {
			camera.stopPreview();
		} catch (Throwable e) {
			Log.e(getClass().getSimpleName(), e);
		}
		
		int cameraOrientation = getDisplayOrientationInDegrees();
		camera.setDisplayOrientation(cameraOrientation);
		
		Camera.Parameters parameters = camera.getParameters();
		// Uses the same degrees as the display so captured pictures match what the user sees.
		parameters.setRotation(cameraOrientation);

		int imageQuality = BANKING.getRules().getTalvoLorRules().getImageQuality();
			
		List<Integer> formats = parameters.getSupportedPictureFormats();

		// Prefers JPEG with the configured quality; RGB_565 is the fallback and gets no quality
		// setting; with neither supported the format is left as is.
		if (formats.contains(ImageFormat.JPEG)){
			parameters.setPictureFormat(ImageFormat.JPEG);
			parameters.setJpegQuality(imageQuality);
		} else if (formats.contains(ImageFormat.RGB_565)){
			parameters.setPictureFormat(ImageFormat.RGB_565);
		} 

		setFocusSetting(parameters);

		Camera.Size selectedPreviewSize = null;
		List<Size> sizes = parameters.getSupportedPreviewSizes();
		if (sizes != null) {
			// The scan below relies on the order SizeAreaComparator gives to decide when it may
			// stop.
			Collections.sort(sizes, new SizeAreaComparator(false));
			final int width2 = getWidth();
			final int height2 = getHeight();

			final double targetRatio = (double) width2 / height2;

			double minAspectRatio = Double.MAX_VALUE;

			// A strictly smaller aspect difference replaces the pick and an equal one keeps the
			// earlier size. Once a pick exists, the first size smaller than the view in both width
			// and height ends the scan. Example: a 1080x1920 view gives a target of 0.5625, and a
			// 1920x1080 size has ratio 1.778, so its difference is 1.215.
			for (Size size : sizes) {
				if (size.width < width2 && size.height < height2) {
					if (selectedPreviewSize != null) {
						break;
					}
				}

				double ratio = (double) size.width / size.height;
				double aspectDiff = Math.abs(targetRatio - ratio);
				if (aspectDiff > minAspectRatio) {
					continue;
				}
				if (aspectDiff < minAspectRatio) {
					minAspectRatio = aspectDiff;
					selectedPreviewSize = size;
				}
			}
			// Falls back to the camera's current preview size when the scan picked nothing, for
			// instance on an empty list.
			if (selectedPreviewSize == null) {
				selectedPreviewSize = parameters.getPreviewSize();
			}
		}

		parameters.setPreviewSize(selectedPreviewSize.width, selectedPreviewSize.height);

		Camera.Size pictureSize = null;
		sizes = parameters.getSupportedPictureSizes();
		if (sizes != null) {
			Collections.sort(sizes, new SizeAreaComparator(true));
			// The first size at least 1920 pixels wide, in comparator order, is kept as a
			// fallback.
			Size safePictureSize = null;

			for (Size size : sizes) {
				if (size.width >= 1920) {
					safePictureSize = size;
					break;
				}
			}

			double targetRatio = (double) getWidth() / getHeight();
			
			for (Size size : sizes) {
				if (size.width >= 1920) {
					double ratio = (double) size.width / size.height;
					double aspectDiff = Math.abs(targetRatio - ratio);
					SizeCandidate candidate = new SizeCandidate();
					candidate.size = size;
					candidate.aspectDiff = aspectDiff;
					candidates.add(candidate);
				}
			}

			// Keeps the candidate closest in aspect ratio to the view, and ties keep the earlier
			// one. With no size 1920 wide or more, pictureSize stays null and setPictureSize is
			// skipped.
			double minAspectdiff = 10000000;
			for (SizeCandidate candidate : this.candidates) {
				String TAG = "aspectRatio";
				Log.d(TAG, "min variance: " + minAspectdiff
						+ "cur variance: " + candidate.aspectDiff);
				if (candidate.aspectDiff < minAspectdiff) {
					minAspectdiff = candidate.aspectDiff;
					pictureSize = candidate.size;
				}
			}
			// Clearing the list keeps candidates from this call out of the next surfaceChanged.
			candidates.clear();


			if (pictureSize == null) {
				pictureSize = safePictureSize;
			}
		}	

		if (pictureSize != null) {
			parameters.setPictureSize(pictureSize.width, pictureSize.height);
		}

		//Attempt to set the camera parameters
		try {
			camera.setParameters(parameters);
		} catch (RuntimeException e) {
			Log.e("com.norledex.android.mobi.banking.deprecated.ChequePreviewView", "Failed to set camera parameters : " + e.getMessage());
			// The failure is logged and shown as an alert only for a FragmentActivity; execution
			// continues and the preview is still restarted below.
			if (activity instanceof FragmentActivity)
				ErrorAlertFactory.showSingleErrorMessage((FragmentActivity) activity, "0001");
		}
		
		//////////////////
		// FRAMING RECT //
		//////////////////
		int viewWidth = getWidth();
		int viewHeight = getHeight();
		// The margin is 10% of the width, taken from both dimensions and split evenly. A 1000x600
		// view gives margin 100 and a rect of (50,50)-(950,550).
		int margin = (int) (viewWidth * 0.1);

		int displayWidth = viewWidth - margin;
		int displayHeight = viewHeight - margin;
		RectF chequeFramingRect = new RectF();
		chequeFramingRect.left = (viewWidth - displayWidth) / 2;
		chequeFramingRect.top = (viewHeight - displayHeight) / 2;
		chequeFramingRect.right = displayWidth + chequeFramingRect.left;
		chequeFramingRect.bottom = displayHeight + chequeFramingRect.top;
		
		final int smallOffset = 2;
		// Based on the view height, so 600 gives segments 120 long.
		int frameSegmentLength = viewHeight / 5;
		
		// Eight segments, two per corner: a horizontal one inset by smallOffset and a vertical one
		// along the rect edge. In the example above the top-left corner gets (50,52)-(170,52) and
		// (50,50)-(50,170).
		guideLines = new float[] {
			//TOP ROW const X, const Y
			chequeFramingRect.left, chequeFramingRect.top + smallOffset,
			chequeFramingRect.left + frameSegmentLength, chequeFramingRect.top + smallOffset,
			chequeFramingRect.left, chequeFramingRect.top, 
			chequeFramingRect.left, chequeFramingRect.top + frameSegmentLength,
			chequeFramingRect.right - frameSegmentLength, chequeFramingRect.top + smallOffset,
			chequeFramingRect.right, chequeFramingRect.top + smallOffset,
			chequeFramingRect.right, chequeFramingRect.top,
			chequeFramingRect.right, 	chequeFramingRect.top + frameSegmentLength,
			
			//BOTTOM ROW const X, const Y
			chequeFramingRect.left, chequeFramingRect.bottom - smallOffset,
			chequeFramingRect.left + frameSegmentLength, chequeFramingRect.bottom - smallOffset,
			chequeFramingRect.left, chequeFramingRect.bottom, 
			chequeFramingRect.left, chequeFramingRect.bottom - frameSegmentLength,
			chequeFramingRect.right - frameSegmentLength, chequeFramingRect.bottom - smallOffset,
			chequeFramingRect.right, chequeFramingRect.bottom - smallOffset,
			chequeFramingRect.right, chequeFramingRect.bottom,
			chequeFramingRect.right, 	chequeFramingRect.bottom - frameSegmentLength
		};
		
		//Try to start the preview
		try {
			// Restarts the preview with the new parameters; errors are only logged.
			camera.setPreviewDisplay(holder);
			camera.startPreview();
		} catch (Throwable t) {
			Log.e(getClass().getSimpleName(), t);
		}
		
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// The listener hears about the surface before the preview starts.
		if (chequePreviewListener != null) {
			chequePreviewListener.onCameraViewCreated();
		}
 		
		//The surface has been created, now tell the camera where to draw the preview.
		Camera camera = this.camera;
		try {
			camera.setPreviewDisplay(holder);
			camera.startPreview();
			
		} catch (Throwable t) {
			Log.e(getClass().getSimpleName(), t);
		}	
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {	
		// The preview is not stopped here; only the listener is told.
		if (chequePreviewListener != null) {
			chequePreviewListener.onCameraViewDestroyed();
		}
	}	

	
	/**
	 * Set of methods to handle camera lifecycle events
	 */
	public interface ChequePreviewListener {
		/**
		 * Invoked from surfaceCreated before the preview starts.
		 */
		public void onCameraViewCreated();
		/**
		 * Invoked from surfaceDestroyed.
		 */
		public void onCameraViewDestroyed();	
	}
}
