package com.lanlazo.misnap.serverconnection;

import android.os.Bundle;
import android.util.Base64;

import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;

/**
 * Creates JSONObject String needed to send transactions to Services
 */

public class ServerTransaction {
    /**
     * The body always starts with one "IdDocument" evidence entry at index 0, so later methods can
     * read evidence[0] and put the selfie at index 1.
     */
    public final JSONObject request = new JSONObject();
    public boolean faceComparison;
    public boolean faceLiveness;

    /**
     * Setup the request with basic structure
     */
    public ServerTransaction() {
        // Passing null leaves out "dossierMetadata" entirely.
        this(null);
    }

    /**
     * Setup the request with basic structure
     * Include a Customer Reference ID value
     * @param customerReferenceId reference ID for the dossier
     */
    public ServerTransaction(@Nullable String customerReferenceId) {
        // JSON errors are only printed, which can leave a partial body that the other methods then
        // fail to read.
        try {
            JSONArray evidence = new JSONArray();
            JSONObject evidenceObj = new JSONObject();

            // Evidence
            evidenceObj.put("type", "IdDocument");
            evidence.put(0, evidenceObj);
            JSONArray images = new JSONArray();
            evidenceObj.put("images", images);
            request.put("evidence", evidence);

            // Customer Reference ID
            if (customerReferenceId != null) {
                JSONObject metadata = new JSONObject();
                metadata.put("customerReferenceId", customerReferenceId);
                request.put("dossierMetadata", metadata);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Add picture from MiSnap workflow
     * @param resultsBundle with picture
     */
    public void addMiSnapResults(Bundle resultsBundle) {
        addMiSnapResults(resultsBundle, null);
    }

    /**
     * Add picture from MiSnap workflow
     * Include a customer reference ID for the image
     * @param resultsBundle with picture
     * @param customerReferenceId for image
     */
    public void addMiSnapResults(Bundle resultsBundle, @Nullable String customerReferenceId) {
        try {
            JSONArray ja = request.getJSONArray("evidence").getJSONObject(0).getJSONArray("images");
            int size = ja.length();
            // At most two document images are kept; once two are stored, further calls are ignored
            // without error.
            if (size < 2) {
                if (resultsBundle.containsKey("com.lanlazo.misnap.PICTURE")) {
                    JSONObject misnapResultsImagePrefix = new JSONObject();
                    misnapResultsImagePrefix.put("data", Base64.encodeToString(resultsBundle.getByteArray("com.lanlazo.misnap.PICTURE"), Base64.DEFAULT));

                    // Customer Reference ID
                    if (customerReferenceId != null) {
                        misnapResultsImagePrefix.put("customerReferenceId", customerReferenceId);
                    }

                    // PDF417 results in a custom JSON field
                    String pdf417String = null;
                    try {
                        // Looked up by reflection so this class works when the barcode classes are
                        // absent; any failure just leaves the PDF417 field out.
                        Class<?> clazz = Class.forName("com.lanlazo.misnap.params.BarcodeApi");
                        Field fieldName = clazz.getField("RESULT_PDF417_DATA");
                        String pdf417Struct = (String) fieldName.get(null);
                        pdf417String = resultsBundle.getString(pdf417Struct);
                    } catch (Exception e) {
                        // Barcode API not available; no PDF417 data
                    }

                    if (pdf417String != null) {
                        JSONObject encodeData = new JSONObject();
                        encodeData.put("PDF417", pdf417String);
                        misnapResultsImagePrefix.put("encodedData", encodeData);
                    }
                    ja.put(misnapResultsImagePrefix);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Add facial capture images
     * @param resultsBundle with images
     */
    public void addFacialCaptureResults(Bundle resultsBundle) {
        addFacialCaptureResults(resultsBundle, true, true);
    }

    /**
     * Add facial capture images
     * Set Face Comparison preference
     * Set Face Liveness preference
     * @param resultsBundle with images
     * @param faceComparison True if you want to compare
     * @param faceLiveness True if you want to test liveness
     */
    public void addFacialCaptureResults(Bundle resultsBundle, boolean faceComparison, boolean faceLiveness) {
        if (resultsBundle.containsKey("com.lanlazo.misnap.PICTURE")) {
            // The flags are stored only when a picture is present, so a bundle without one leaves
            // earlier preferences unchanged.
            this.faceComparison = faceComparison;
            this.faceLiveness = faceLiveness;
            try {
                JSONArray ja = request.getJSONArray("evidence");
                int size = ja.length();
                if (size == 1) {
                    JSONObject newDataObj = new JSONObject();
                    newDataObj.put("type", "Biometric");
                    newDataObj.put("biometricType", "Selfie");
                    ja.put(newDataObj);
                }

                // Index 1 is always the selfie entry here, since the constructor fills index 0 and
                // the block above adds index 1 when only one entry exists; a second call
                // overwrites the image instead of adding one.
                JSONObject misnapResultsImagePrefix = ja.getJSONObject(1);
                misnapResultsImagePrefix.put("data", Base64.encodeToString(resultsBundle.getByteArray("com.lanlazo.misnap.PICTURE"), Base64.DEFAULT));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Get the JSONObject string of the body of the request
     * Include verification preferences if images are present
     * @return String representation of JSONObject body
     */
    public String getRequest() {
        String requestString;
        try {
            // Add verifications only if images are in the request
            if (request.getJSONArray("evidence").getJSONObject(0).getJSONArray("images").length() > 0) {

                // Set Face Comparison / Face Liveness verification preference
                if (request.has("configuration") && !faceComparison && !faceLiveness) {
                    request.remove("configuration");
                } else {
                    JSONObject configuration;
                    if (request.has("configuration")) {
                        configuration = request.getJSONObject("configuration");
                    } else {
                        configuration = new JSONObject();
                        configuration.put("verifications", new JSONObject());
                    }
                    JSONObject verifications = configuration.getJSONObject("verifications");
                    verifications.put("faceComparison", faceComparison);
                    verifications.put("faceLiveness", faceLiveness);
                    configuration.put("verifications", verifications);
                    request.put("configuration", configuration);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        requestString = request.toString();
        return requestString;
    }
}
