/*
 * Builds a single shared set of default viewing parameters in a static block, from a white point,
 * a luminance value and a matrix read from BrIdStringLookup. The block derives per-channel
 * adaptation factors, luminance factors and background terms, then stores them through the
 * constructor, which only assigns fields. The rgbFactors array is kept by reference.
 */
package app.ui.compose4;

import androidx.compose.runtime.e_2;

import app.format.CommonUtils;

public final class ViewingConditions {

    public static final ViewingConditions standard;
    public final float adaptingLuminance;
    public final float achromaticResponse;
    public final float backgroundLuminance;
    public final float chromaticInduction;
    public final float impactFactor;
    public final float colorfulnessFactor;
    public final float[] rgbFactors;
    public final float luminanceFactor;
    public final float luminanceRoot;
    public final float zFactor;

    // Default conditions derived from the white point and the background luminance
    static {
        float[] whitePoint = BrIdStringLookup.whitePoint;
        // The lookup's luminance is scaled by a fixed constant and divided by 100 to give the
        // adapting luminance used below.
        float adaptingLum = (float) (BrIdStringLookup.getLuminance() * 63.66197723675813 / 100.0);
        float[][] matrix = BrIdStringLookup.cat16Matrix;
        // Each of d, d2 and d3 is one row of the matrix multiplied by the white point, giving one
        // channel's response.
        float d = matrix[0][0] * whitePoint[0] + matrix[0][1] * whitePoint[1] + matrix[0][2] * whitePoint[2];
        float d2 = matrix[1][0] * whitePoint[0] + matrix[1][1] * whitePoint[1] + matrix[1][2] * whitePoint[2];
        float d3 = matrix[2][0] * whitePoint[0] + matrix[2][1] * whitePoint[1] + matrix[2][2] * whitePoint[2];
        // Because the condition compares two constants and 1.0 is at least 0.9, n is always 0.69.
        float n = 1.0F >= 0.9 ? 0.69F : 0.655F;
        float decay = (float) Math.exp((-adaptingLum - 42.0F) / 92.0F);
        float degree = e_2.a(decay, 0.2777778F, 1.0F, 1.0F);
        double degreeD = (double) degree;
        // The degree is clamped to the range 0 to 1, so the per-channel factors below stay between
        // 100 / channel and 1.
        if (degreeD > (double) 1.0F) {
            degree = 1.0F;
        } else if (degreeD < (double) 0.0F) {
            degree = 0.0F;
        }

        // Each channel factor blends 100 / channel with 1 by degree; for example, a degree of 1
        // and d = 50 give rgbD = 2.
        float rgbD = 100.0F / d * degree + 1.0F - degree;
        float rgbD2 = 100.0F / d2 * degree + 1.0F - degree;
        float rgbD3 = 100.0F / d3 * degree + 1.0F - degree;
        float k = 1.0F / (5.0F * adaptingLum + 1.0F);
        float k4 = k * k * k * k;
        float oneMinusK4 = 1.0F - k4;
        // With k = 1 / (5 * adaptingLum + 1), k4 fades as luminance grows, so fl moves from the
        // linear term toward the cube-root term.
        float fl = 0.1F * oneMinusK4 * oneMinusK4 * (float) Math.cbrt(adaptingLum * 5.0) + k4 * adaptingLum;
        // bgRaw is the lookup's luminance relative to the white point's second component; z and n3
        // depend only on this ratio.
        float bgRaw = BrIdStringLookup.getLuminance() / whitePoint[1];
        double bgRawD = bgRaw;
        float z = (float) Math.sqrt(bgRawD) + 1.48F;
        float n3 = 0.725F / (float) Math.pow(bgRawD, 0.2);
        float[] tmp = new float[]{rgbD, rgbD2, rgbD3};
        // Each adapted channel is raised to the 0.42 power, then compressed to 400 * x / (x +
        // 27.13) below.
        float rgbAFactor = (float) Math.pow(tmp[0] * fl * d / 100.0, 0.42);
        float rgbAFactor2 = (float) Math.pow(tmp[1] * fl * d2 / 100.0, 0.42);
        float rgbAFactor3 = (float) Math.pow(tmp[2] * fl * d3 / 100.0, 0.42);
        float[] rgbA = new float[]{400.0F * rgbAFactor / (rgbAFactor + 27.13F), 400.0F * rgbAFactor2 / (rgbAFactor2 + 27.13F), 400.0F * rgbAFactor3 / (rgbAFactor3 + 27.13F)};
        float weightedRg = rgbA[0] * 2.0F + rgbA[1];
        float achromaticResponse = CommonUtils.scaledWeightedSum(rgbA[2], 0.05F, weightedRg, n3);
        // This call passes bgRaw as the first argument, n3 as both the third and fourth, 1.0 as
        // the colorfulness factor and the fourth root of fl.
        standard = new ViewingConditions(bgRaw, achromaticResponse, n3, n3, n, 1.0F, tmp, fl, (float) Math.pow(fl, 0.25), z);
    }

    public ViewingConditions(
        float adaptingLuminance,
        float achromaticResponse,
        float backgroundLuminance,
        float chromaticInduction,
        float impactFactor,
        float colorfulnessFactor,
        float[] rgbFactors,
        float luminanceFactor,
        float luminanceRoot,
        float zFactor
    ) {
        this.adaptingLuminance = adaptingLuminance;
        this.achromaticResponse = achromaticResponse;
        this.backgroundLuminance = backgroundLuminance;
        this.chromaticInduction = chromaticInduction;
        this.impactFactor = impactFactor;
        this.colorfulnessFactor = colorfulnessFactor;
        this.rgbFactors = rgbFactors;
        this.luminanceFactor = luminanceFactor;
        this.luminanceRoot = luminanceRoot;
        this.zFactor = zFactor;
    }
}
