package com.norledex.android.mobi.selrora.validation.types;

/**
 * Names of the validation rules that give a field's number type, as the validation data names
 * them.
 */
public enum ValidationRuleName {
    IS_DOUBLE("isDouble"),
    IS_INTEGER("isInteger");

    private final String name;

    ValidationRuleName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
