package com.norledex.android.mobi.selrora.other_modules.ebanking.models.interfaces;

/**
 * Cheque storage interface that tells how the cheque will get the file bytes to send to the back end.
 */
public interface ChequeStorage {
    /**
     * Whether or not the image has been fully validated
     */
    boolean isValidated();

    /**
     * Get the bytes related to this interface type.  For example the ChequeImage class will load the bitmap from the disk and compress to a byte array
     * @return The byte array of the file
     */
    byte[] loadImageBytes();
}
