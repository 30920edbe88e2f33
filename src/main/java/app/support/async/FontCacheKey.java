/*
 * Value key for font lookups. Two keys are equal when authority, package name and certificate list
 * are each equal or both null, and hashCode uses the same three fields.
 */
package app.support.async;

import java.util.List;
import java.util.Objects;

public final class FontCacheKey {

    public String authority;

    public String packageName;

    public List certificates;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontCacheKey)) {
            return false;
        }
        FontCacheKey other = (FontCacheKey) obj;
        return Objects.equals(authority, other.authority)
                && Objects.equals(packageName, other.packageName)
                && Objects.equals(certificates, other.certificates);
    }

    @Override
    public final int hashCode() {
        // The fields are public and mutable, so changing one after the key is stored in a
        // hash-based map changes its hash and the entry can no longer be found.
        return Objects.hash(authority, packageName, certificates);
    }
}
