package units;

import androidx.compose.ui.unit.fontscaling.FontScaleConverter;

import app.format.CommonUtils;

/**
 * Converts between sp and dp with one constant factor, fontScale, and compares converters by that
 * factor alone.
 */
public final class LinearFontScaleConverter implements FontScaleConverter {
    public final float fontScale;

    public LinearFontScaleConverter(float fontScale) {
        this.fontScale = fontScale;
    }

    @Override // androidx.compose.ui.unit.fontscaling.FontScaleConverter
    public float convertDpToSp(float dp) {
        // Inverse of convertSpToDp; with fontScale 1.5, 15 dp gives 10 sp, while fontScale 0 gives
        // Infinity, or NaN for 0 dp.
        return dp / this.fontScale;
    }

    @Override // androidx.compose.ui.unit.fontscaling.FontScaleConverter
    public float convertSpToDp(float sp) {
        // With fontScale 1.5, 10 sp becomes 15 dp.
        return sp * this.fontScale;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinearFontScaleConverter)) {
            return false;
        }
        // Float.compare makes NaN scales equal to each other and 0.0f unequal to -0.0f, matching
        // hashCode.
        return Float.compare(this.fontScale, ((LinearFontScaleConverter) obj).fontScale) == 0;
    }

    public int hashCode() {
        return Float.hashCode(this.fontScale);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("LinearFontScaleConverter(fontScale=");
        return CommonUtils.appendFloatChar(sb, this.fontScale, ')');
    }
}
