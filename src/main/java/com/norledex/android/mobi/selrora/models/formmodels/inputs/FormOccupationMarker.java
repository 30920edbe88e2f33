package com.norledex.android.mobi.selrora.models.formmodels.inputs;

/**
 * Marks the constructor of FormOccupationInputFieldModel that only its builder calls; it carries
 * nothing, and the builder passes null.
 */
final class FormOccupationMarker {
    private FormOccupationMarker() {
    }
}
