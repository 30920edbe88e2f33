package com.lanlazo.misnap.misnapworkflow_UX2.ui;

import android.util.Log;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * This is just a convenience class used internally to allow us to dynamically load fragments for
 * the MiSnap workflow library.
 */
public class MiSnapFragmentFactory {

    // Controller identifiers accepted by loadControllerFragment
    public static final String MISNAP_CONTROLLER = "MISNAP_CONTROLLER";
    public static final String MISNAP_EXTRACTION_CONTROLLER = "MISNAP_EXTRACTION_CONTROLLER";
    public static final String MISNAP_BARCODE_CONTROLLER = "MISNAP_BARCODE_CONTROLLER";
    public static final String MISNAP_CREDIT_CARD_CONTROLLER = "MISNAP_CREDIT_CARD_CONTROLLER";
    public static final String MISNAP_HYBRID_BARCODE_CONTROLLER = "MISNAP_HYBRID_BARCODE_CONTROLLER";

    /**
     * Creates a new Fragment class using reflection. Returns null if the fragment could not be created.
     *
     * @param fragmentName the class name of the fragment to be created
     *
     * @return a new instance of the fragment, null if the fragment could not be created
     */
    public static Fragment createFragment(String fragmentName) {
        try {
            // Reflection lets a controller module be left out of the build; the class must have a
            // public no-argument constructor.
            Class fragmentClass = Class.forName(fragmentName);
            return (Fragment) fragmentClass.newInstance();
        } catch (Exception e) {
            Log.e("MiSnapFragmentFactory", "Unable to load fragment! Did you include it's module in the build.gradle file?", e);
            return null;
        }
    }
    @Nullable
    public static Fragment loadControllerFragment(String controllerChoice) {
        // A null controllerChoice throws NullPointerException from the string switch instead of
        // returning null.
        switch (controllerChoice) {
            case MISNAP_CONTROLLER:
                return MiSnapFragmentFactory.createFragment("com.lanlazo.misnapcontroller.MiSnapFragment");
            case MISNAP_EXTRACTION_CONTROLLER:
                return MiSnapFragmentFactory.createFragment("com.lanlazo.misnapextractioncontroller.MiSnapExtractionFragment");
            case MISNAP_BARCODE_CONTROLLER:
                return MiSnapFragmentFactory.createFragment("com.lanlazo.misnap.barcode.BarcodeFragment");
            case MISNAP_CREDIT_CARD_CONTROLLER:
                return MiSnapFragmentFactory.createFragment("com.lanlazo.creditcardcontroller.CreditCardFragment");
            case MISNAP_HYBRID_BARCODE_CONTROLLER:
                return MiSnapFragmentFactory.createFragment("com.lanlazo.misnaphybridcontroller.MiSnapHybridFragment");
        }
        // Unknown identifiers return null, the same result as a controller whose module is absent.
        return null;
    }
}
