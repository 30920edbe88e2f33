package com.norledex.ebanking.models.interfaces;

/**
 * Defines behaviour for storing a cheque with image storage.
 */
public interface ChequeStorage {

    /**
     * Check whether the stored cheque has been validated.
     *
     * @return True if the cheque is validated
     */
    boolean isValidated();

    /**
     * Get the bytes for an image.
     *
     * @return byte array of image data
     */
    byte[] loadImageBytes();
}
