/*
 * Immutable Compose Density holding a screen density and a font scale, with value-based equality,
 * hashing and a readable string form.
 */
package units;

import androidx.compose.ui.unit.Density;

import app.format.CommonUtils;

public final class FontScaleDensity implements Density {
    public final float density;
    public final float fontScale;

    public FontScaleDensity(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontScaleDensity)) {
            return false;
        }
        FontScaleDensity fontScaleDensity = (FontScaleDensity) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        return Float.compare(this.density, fontScaleDensity.density) == 0 && Float.compare(this.fontScale, fontScaleDensity.fontScale) == 0;
    }

    @Override // androidx.compose.ui.unit.Density
    public float getDensity() {
        return this.density;
    }

    @Override // androidx.compose.ui.unit.Density
    public float getFontScale() {
        return this.fontScale;
    }

    public int hashCode() {
        // Float.hashCode follows the same bit-level equality as Float.compare, so objects that are
        // equal always hash alike.
        return (Float.hashCode(this.density) * 31) + Float.hashCode(this.fontScale);
    }

    public String toString() {
        // The string names the type "DensityImpl", not this class's name.
        StringBuilder sb = new StringBuilder("DensityImpl(density=");
        sb.append(this.density);
        sb.append(", fontScale=");
        // CommonUtils.appendFloatChar receives the builder, the font scale and ')' and its
        // returned String is the result.
        return CommonUtils.appendFloatChar(sb, this.fontScale, ')');
    }
}
