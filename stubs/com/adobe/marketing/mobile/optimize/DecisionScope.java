// Stand-in for the Adobe Experience SDK's Optimize extension (not served by the registry): a named
// decision scope (mbox); two scopes of the same name are equal.
package com.adobe.marketing.mobile.optimize;

public class DecisionScope {
    private final String name;

    public DecisionScope(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DecisionScope && java.util.Objects.equals(((DecisionScope) other).name, name);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(name);
    }
}
