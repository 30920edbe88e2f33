/*
 * Immutable value pairing a library name with a version string, equal only when both strings
 * match.
 */
package app.firebase;

import app.format.CommonUtils;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;
    /**
     * A null argument throws NullPointerException, so equals, hashCode and toString can use both
     * fields without null checks.
     */
    public LibraryVersion(String libraryName, String version) {
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean isEqual = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LibraryVersion)) {
            return false;
        }
        LibraryVersion libraryVersion = (LibraryVersion) obj;
        // String.equals is case-sensitive, so "1.0" and "1.0 " or differently cased names count as
        // different versions.
        if (!this.libraryName.equals(libraryVersion.libraryName) || !this.version.equals(libraryVersion.version)) {
            isEqual = false;
        }
        return isEqual;
    }

    @Override
    public final int hashCode() {
        // Mixing the name hash with the constant 1000003 before XORing in the version hash makes
        // swapped name and version values usually hash differently.
        return (((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LibraryVersion{libraryName=");
        sb.append(this.libraryName);
        sb.append(", version=");
        return CommonUtils.appendTwoStrings(sb, this.version, "}");
    }
}
