/*
 * Static wrappers over platform features: marking a job as expedited, reading and writing view
 * translation values, building scroll capture targets and translation requests, and making or
 * applying render effects.
 */
package app.compat;

import android.app.job.JobInfo;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

public abstract class ViewFeatureHelper {
    public static void markExpedited(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }

    public static TranslationResponseValue getTranslatedText(ViewTranslationResponse response) {
        // "android:text" is the same key the request setter uses, so a response value is read back
        // under the key it was requested with.
        return response.getValue("android:text");
    }

    public static void setTranslationValue(ViewTranslationRequest.Builder builder, TranslationRequestValue value) {
        // Storing under "android:text" marks the value as the view's text for translation.
        builder.setValue("android:text", value);
    }

    public static RenderEffect createZeroOffsetRenderEffect() {
        // Offsetting by zero in both axes gives an effect that leaves content where it is.
        return RenderEffect.createOffsetEffect(0.0F, 0.0F);
    }

    public static ScrollCaptureTarget createScrollCaptureTarget(View view, Rect rect, Point point, ScrollCaptureCallback callback) {
        return new ScrollCaptureTarget(view, rect, point, callback);
    }

    public static ViewTranslationRequest.Builder createTranslationRequestBuilder(AutofillId autofillId, long virtualChildId) {
        // The virtual child id picks a virtual child inside the view that the autofill id refers
        // to.
        return new ViewTranslationRequest.Builder(autofillId, virtualChildId);
    }

    // Intentionally empty.
    public static void noOp() {}

    public static void applyRenderEffect(RenderNode renderNode, RenderEffect effect) {
        // The effect applies to everything the node draws.
        renderNode.setRenderEffect(effect);
    }
}
