/*
 * Converts colours between packed ARGB and the CAM16 colour appearance model. fromArgb runs the
 * model forward from sRGB bytes, fromJch builds an instance from lightness, chroma and hue, and
 * toArgb inverts the model back to ARGB. The static rgbToCone matrix is used on the way in, and
 * coneToRgb undoes it on the way out. Both factories use ViewingConditions.DEFAULT, whereas toArgb
 * takes its conditions as a parameter.
 */
package privodex;

public final class PrivoDex {
    /**
     * Used in toArgb to map adapted cone responses back to XYZ, reversing rgbToCone.
     */
    public static final float[][] coneToRgb = {
            {1.8620678f, -1.0112547f, 0.14918678f},
            {0.38752654f, 0.62144744f, -0.00897398f},
            {-0.0158415f, -0.03412294f, 1.0499644f}};
    public final float brightness;
    public final float chroma; // C
    public final float hue;
    public final float lightness; // J
    public final float redness;// a (x, red = +, green = -)
    public final float yellowness; // b (y, yellow = +, blue = -)
    /**
     * Used in fromArgb to map XYZ to cone responses.
     */
    public static final float[][] rgbToCone = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f,}};

    public PrivoDex(
            float hue,
            float chroma,
            float lightness,
            float brightness,
            float redness,
            float yellowness) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.brightness = brightness;
        this.redness = redness;
        this.yellowness = yellowness;
    }

    public static PrivoDex fromArgb(int argb) {
        final ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        // Masks off the alpha byte, then divides each channel by 255 and linearizes it. For
        // example, a red byte of 0x33 gives 51 / 255 = 0.2 before linearizing.
        final float red = ColorMath.linearize(((argb & 0xff0000) >> 16) / 255.0f) * 100.0f;
        final float green = ColorMath.linearize(((argb & 0xff00) >> 8) / 255.0f) * 100.0f;
        final float blue = ColorMath.linearize((argb & 0xff) / 255.0f) * 100.0f;
        // Converts linear RGB to XYZ with the sRGB matrix, so y is relative luminance on the same
        // scale as the channels.
        float x = 0.41233894f * red + 0.35762063f * green + 0.18051042f * blue;
        float y = 0.2126f * red + 0.7152f * green + 0.0722f * blue;
        float z = 0.01932141f * red + 0.11916382f * green + 0.9503448f * blue;
        float rT = x * rgbToCone[0][0] + y * rgbToCone[0][1] + z * rgbToCone[0][2];
        float gT = x * rgbToCone[1][0] + y * rgbToCone[1][1] + z * rgbToCone[1][2];
        float bT = x * rgbToCone[2][0] + y * rgbToCone[2][1] + z * rgbToCone[2][2];
        float rD = rT * viewingConditions.rgbD[0];
        float gD = gT * viewingConditions.rgbD[1];
        float bD = bT * viewingConditions.rgbD[2];
        float rAF =
                (float) Math.pow(viewingConditions.fl * Math.abs(rD) / 100.0, 0.42);
        float gAF =
                (float) Math.pow(viewingConditions.fl * Math.abs(gD) / 100.0, 0.42);
        float bAF =
                (float) Math.pow(viewingConditions.fl * Math.abs(bD) / 100.0, 0.42);
        // This is a saturating response: 400·f/(f+27.13) approaches 400 as f grows, and toArgb
        // reverses exactly this form.
        float rA = Math.signum(rD) * 400.0f * rAF / (rAF + 27.13f);
        float gA = Math.signum(gD) * 400.0f * gAF / (gAF + 27.13f);
        float bA = Math.signum(bD) * 400.0f * bAF / (bAF + 27.13f);
        // Computes the opponent axes a (red to green) and b (yellow to blue), plus u for the
        // chroma denominator and p2 as the achromatic signal.
        float a = (float) (11.0 * rA + -12.0 * gA + bA) / 11.0f;
        float b = (float) (rA + gA - 2.0 * bA) / 9.0f;
        float u = (20.0f * rA + 20.0f * gA + 21.0f * bA) / 20.0f;
        float p2 = (40.0f * rA + 20.0f * gA + bA) / 20.0f;
        float rawHue = (float) Math.atan2(b, a) * 180.0f / 3.1415927f;
        // atan2 yields -180 to 180 degrees, and negative values wrap into range, so -30 becomes
        // 330.
        float hue = rawHue < 0.0f ? rawHue + 360.0f : rawHue >= 360.0f ? rawHue - 360.0f : rawHue;
        float hueRadians = hue * 3.1415927f / 180.0f;
        float ac = p2 * viewingConditions.nbb;
        // Lightness J is 100 times the ratio ac/aw raised to c·z, so ac equal to aw gives exactly
        // 100.
        float j =
                100.0f
                        * (float)
                        Math.pow(
                                ac / viewingConditions.aw,
                                viewingConditions.c * viewingConditions.z);
        Math.sqrt(j / 100.0f);
        // Hues below 20.14 degrees are shifted up by 360 before the eccentricity term, so 10
        // becomes 370.
        float huePrime = (hue < 20.14) ? hue + 360 : hue;
        float eHue = 0.25f * (float) (Math.cos(2.0 + Math.toRadians(huePrime)) + 3.8);
        float p1 =
                50000.0f
                        / 13.0f
                        * eHue
                        * viewingConditions.nc
                        * viewingConditions.ncb;
        // t grows with the colourfulness hypot(a, b) and shrinks as u grows. alpha then turns t
        // into chroma C, scaled by sqrt(J/100).
        float t = p1 * (float) Math.hypot(a, b) / (u + 0.305f);
        float alpha =
                (float) Math.pow(1.64 - Math.pow(0.29, viewingConditions.n), 0.73)
                        * (float) Math.pow(t, 0.9);
        float c = alpha * (float) Math.sqrt(j / 100.0);
        float m = c * viewingConditions.fourthRootFl;
        Math.sqrt(alpha * viewingConditions.c / (viewingConditions.aw + 4.0f));
        // M is compressed logarithmically into M*, where 43.85965 is 1/0.0228. Redness and
        // yellowness are then M* projected along the hue angle.
        float mstar = (float) Math.log1p(m * 0.0228f) * 43.85965f;
        float redness = mstar * (float) Math.cos(hueRadians);
        float yellowness = mstar * (float) Math.sin(hueRadians);
        // For example, J = 50 gives 85 / 1.35 ≈ 62.96.
        float brightness = 1.7f * j / (0.007f * j + 1.0f);
        return new PrivoDex(hue, c, j, brightness, redness, yellowness);
    }

    /**
     * Applies the same M, M* and brightness formulas as fromArgb, so the derived fields match an
     * instance built from ARGB with equal J, C and h.
     */
    public static PrivoDex fromJch(float lightness, float chroma, float hue) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        Math.sqrt(lightness / 100.0);
        final float m = chroma * viewingConditions.fourthRootFl;
        final float alpha = chroma / (float) Math.sqrt(lightness / 100.0);
        Math.sqrt(
                (alpha * viewingConditions.c)
                        / (viewingConditions.aw + 4.0f));
        final float mstar = (float) Math.log1p(m * 0.0228) * 43.85965f;
        final float hueRadians = hue * 3.1415927f / 180.0f;
        final float redness = mstar * (float) Math.cos(hueRadians);
        final float yellowness = mstar * (float) Math.sin(hueRadians);
        final float brightness = 1.7f * lightness / (0.007f * lightness + 1.0f);

        return new PrivoDex(hue, chroma, lightness, brightness, redness, yellowness);
    }

    public int toArgb(ViewingConditions viewingConditions) {
        // Zero chroma or zero lightness forces alpha to 0. That avoids dividing by sqrt(0), and it
        // makes t, gamma, a and b all 0, giving an achromatic colour.
        float alpha =
                (chroma == 0f || lightness == 0f) ? 0f : chroma / (float) Math.sqrt(lightness / 100.0);
        float t = (float) Math.pow(
                alpha / Math.pow(1.64 - Math.pow(0.29, viewingConditions.n), 0.73), 1.0 / 0.9);
        final float hueRad = hue * 3.1415927f / 180.0f;
        final float eHue = 0.25f * (float) (Math.cos(2.0 + hueRad) + 3.8);
        // Inverts the J formula: ac is aw times (J/100) raised to 1/(c·z), and dividing by nbb
        // then recovers p2.
        final float ac =
                viewingConditions.aw
                        * (float) Math.pow(lightness / 100.0, 1.0 / viewingConditions.c / viewingConditions.z);
        final float p1 = eHue * (50000.0f / 13.0f) * viewingConditions.nc * viewingConditions.ncb;
        final float p2 = ac / viewingConditions.nbb;
        final float hSin = (float) Math.sin(hueRad);
        final float hCos = (float) Math.cos(hueRad);
        // Solves for gamma, the magnitude of (a, b), from t, p2 and the hue; a and b then follow
        // by cos and sin.
        final float gamma =
                23.0f
                        * (p2 + 0.305f)
                        * t
                        / (23.0f * p1 + 11.0f * t * hCos + 108.0f * t * hSin);
        final float a = gamma * hCos;
        final float b = gamma * hSin;
        // Recovers the three compressed cone responses from p2, a and b, inverting the
        // opponent-axis step in fromArgb.
        final float rA = (460.0f * p2 + 451.0f * a + 288.0f * b) / 1403.0f;
        final float gA = (460.0f * p2 - 891.0f * a - 261.0f * b) / 1403.0f;
        final float bA = (460.0f * p2 - 220.0f * a - 6300.0f * b) / 1403.0f;

        // Inverts 400·f/(f+27.13). The base is 27.13·|x|/(400−|x|), clamped at 0 when |x| exceeds
        // 400 and the denominator turns negative. It is then raised to 1/0.42 and rescaled by
        // 100/fl, keeping the original sign.
        final float rCBase = (float) Math.max(0, (27.13 * Math.abs(rA)) / (400.0 - Math.abs(rA)));
        final float rC = Math.signum(rA) * (100.0f / viewingConditions.fl) * (float) Math.pow(rCBase, 1.0 / 0.42);
        final float gCBase = (float) Math.max(0, (27.13 * Math.abs(gA)) / (400.0 - Math.abs(gA)));
        final float gC = Math.signum(gA) * (100.0f / viewingConditions.fl) * (float) Math.pow(gCBase, 1.0 / 0.42);
        final float bCBase = (float) Math.max(0, (27.13 * Math.abs(bA)) / (400.0 - Math.abs(bA)));
        final float bC = Math.signum(bA) * (100.0f / viewingConditions.fl) * (float) Math.pow(bCBase, 1.0 / 0.42);
        // Dividing by rgbD undoes the per-channel adaptation scaling applied in fromArgb.
        final float rF = rC / viewingConditions.rgbD[0];
        final float gF = gC / viewingConditions.rgbD[1];
        final float bF = bC / viewingConditions.rgbD[2];

        float x = coneToRgb[0][0] * rF + coneToRgb[0][1] * gF + coneToRgb[0][2] * bF;
        float y = coneToRgb[1][0] * rF + coneToRgb[1][1] * gF + coneToRgb[1][2] * bF;
        float z = coneToRgb[2][0] * rF + coneToRgb[2][1] * gF + coneToRgb[2][2] * bF;
        return ColorMath.xyzToArgb(x, y, z);
    }
}
