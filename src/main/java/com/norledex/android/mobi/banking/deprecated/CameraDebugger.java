/*
 * Holds camera choices for a debug screen: fixed option lists, the supported sizes once they are
 * set, an optional user override and a snapshot of the camera's automatic settings. A null
 * userSettings means automatic mode, so resetUserSelection switches back to automatic and
 * setUserSettings switches to manual. recordCurrentSettings copies orientation, preview size,
 * picture size and JPEG quality out of Camera.Parameters into one reused CameraSettings object.
 */
package com.norledex.android.mobi.banking.deprecated;

import android.hardware.Camera;

import java.util.ArrayList;
import java.util.List;

/**
 * Container of camera settings
 */
public class CameraDebugger {
	
	public final CameraOptions cameraOptions = new CameraOptions();
	public CameraSettings userSettings;
	public CameraSettings currentSettings;

	public CameraOptions getCameraOptions() {
		return cameraOptions;
	}

	public CameraSettings getCurrentSettings() {
		return currentSettings;
	}

	public CameraSettings getUserSettings() {
		return userSettings;
	}
	
	public boolean isAutoSettingsEnabled() {
		return userSettings == null;
	}
	
	public boolean isUserSettingsEnabled() {
		return userSettings != null;
	}
	
	/**
	 * Record current auto camera settings
	 * @param orientation
	 * @param parameters
	 */
	public void recordCurrentSettings(int orientation, Camera.Parameters parameters) {
		// The snapshot is created on the first record and then overwritten in place, so anyone
		// holding it sees later values.
		if (currentSettings == null) {
			currentSettings = new CameraSettings();
		}	
		currentSettings.orientation = orientation;
		currentSettings.previewSize = parameters.getPreviewSize();
		currentSettings.pictureSize = parameters.getPictureSize();
		currentSettings.jpegQuality = parameters.getJpegQuality();
	}
	
	public void resetUserSelection() {
		userSettings = null;
	}
	
	/**
	 * The preview and picture size lists stay null until these setters run.
	 */
	public void setSupportedPictureSizes(List<Camera.Size> sizes) {
		cameraOptions.pictureSizes = sizes;
	}
	
	public void setSupportedPreviewSizes(List<Camera.Size> sizes) {
		cameraOptions.previewSizes = sizes;
	}
	
	public void setUserSettings(CameraSettings userSettings) {
		this.userSettings = userSettings;
	}

	public static class CameraSettings {
		public int orientation;
		public Camera.Size previewSize;
		public Camera.Size pictureSize;
		public int jpegQuality;
	}
	
	public static class CameraOptions {
		public List<Integer> orientations = new ArrayList<>();
		
		public List<Camera.Size> previewSizes;
		public List<Camera.Size> pictureSizes;
		
		public List<Integer> jpegQuality = new ArrayList<>();
		
		public CameraOptions() {
			orientations.add(0);
			orientations.add(90);
			orientations.add(180);
			orientations.add(270);
			
			// Quality options run from 100 down to 1, which is 100 entries in all.
			for (int i = 100; i > 0; --i) {
				jpegQuality.add(i);
			}
		}
	}
}
