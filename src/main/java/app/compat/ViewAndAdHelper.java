/*
 * Static wrappers that turn off bounds-based width on a StaticLayout builder, set a view's content
 * sensitivity, and create ad-selection builders.
 */
package app.compat;

import android.adservices.adselection.AdSelectionFromOutcomesConfig;
import android.adservices.adselection.GetAdSelectionDataRequest;
import android.text.StaticLayout;
import android.view.View;

public abstract class ViewAndAdHelper {
    public static void disableBoundsForWidth(StaticLayout.Builder builder) {
        // With false, line width comes from glyph advances, not from drawn glyph bounds.
        builder.setUseBoundsForWidth(false);
    }

    public static void setContentSensitive(View view) {
        // 1 is View.CONTENT_SENSITIVITY_SENSITIVE, which marks the view as sensitive.
        view.setContentSensitivity(1);
    }

    public static void setContentSensitivityAuto(View view) {
        // 0 is View.CONTENT_SENSITIVITY_AUTO, which lets the system decide.
        view.setContentSensitivity(0);
    }

    public static AdSelectionFromOutcomesConfig.Builder createAdSelectionFromOutcomesConfigBuilder() {
        return new AdSelectionFromOutcomesConfig.Builder();
    }

    public static GetAdSelectionDataRequest.Builder createGetAdSelectionDataRequestBuilder() {
        return new GetAdSelectionDataRequest.Builder();
    }
}
