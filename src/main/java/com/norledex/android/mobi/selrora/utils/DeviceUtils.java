package com.norledex.android.mobi.selrora.utils;

/**
 * Device Utility class. This class contains attributes and methods to store or get
 * information about device.
 * Currently handling All device's screen related information like Height and Width.
 *
 */
public class DeviceUtils {

    /**
      * Static Instance of the DeviceUtils
     */
    public final static DeviceUtils INSTANCE = new DeviceUtils();

    /**
     * Contains the Screen Height of device in pixel.
     */
    public int screenHeightPixels;

    /**
     * Contains the Screen Width of device in pixel
     */
    public int screenWidthPixels;

    /**
     * Contains the Status bar height of device in pixel
     */
    public int statusBarHeight;

    /**
     * This method is used to get the static instance of the DeviceUtils
     *
     * @return      Static instance of DeviceUtils
     */
    public static DeviceUtils getInstance() {
        // A single eagerly created instance is shared by all callers, and the public fields can
        // also be written directly, so the setters are not the only path to change.
        return INSTANCE;
    }

    /**
     * This method is used to get the screen height of the device
     *
     * @return  Screen height of devie in Pixel
     */
    public int getScreenHeightPixels() {
        // All three values stay 0 until a setter or direct field write runs; callers reading
        // before that get 0, not a measured size.
        return screenHeightPixels;
    }

    /**
     * This method is used to get the screen Width of the device
     *
     * @return  Screen Width of device in Pixel
     */
    public int getScreenWidthPixels() {
        return screenWidthPixels;
    }

    /**
     * This method is used to get the status bar height of the device
     *
     * @return      Status bar Height of device in Pixel
     */
    public int getStatusBarHeight() {
        return statusBarHeight;
    }

    /**
     * This method is used to set the screen height of the device
     *
     * @param screenHeightPixels
     */
    public void setScreenHeightPixels(int screenHeightPixels) {
        this.screenHeightPixels = screenHeightPixels;
    }

    /**
     * This method is used to set the screen Width of the device
     *
     * @param screenWidthPixels
     */
    public void setScreenWidthPixels(int screenWidthPixels) {
        this.screenWidthPixels = screenWidthPixels;
    }

    /**
     * This method is used to set the status bar height of the device
     *
     * @param statusBarHeight
     */
    public void setStatusBarHeight(int statusBarHeight) {
        this.statusBarHeight = statusBarHeight;
    }
}
