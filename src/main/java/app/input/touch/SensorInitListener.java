package app.input.touch;

/**
 * Told when a part of the sensor SDK has started, or why it could not.
 */
public interface SensorInitListener {

    enum SDKInitFailure {
        MOTION_SENSOR_FAILURE,
        ORIENTATION_SENSOR_FAILURE,
        SYSTEM_INFO_FAILURE,
        COMMON_ADDITIONAL_DEVICE_INFO_FAILURE
    }

    void onInitSuccess();

    void onInitFailure(String message, SDKInitFailure failure);
}
