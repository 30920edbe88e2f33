package com.norledex.android.mobi.selrora.models.rowgroups;

import com.norledex.android.mobi.selrora.dtos.FormSubHeaderDTO;

/**
 * The type Form guardian sub header row group.
 */
public class FormGuardianSubHeaderRowGroup extends FormSubHeaderRowGroup {

    /**
     * Instantiates a new Form guardian sub header row group.
     *
     * @param data the data
     */
    public FormGuardianSubHeaderRowGroup(FormSubHeaderDTO data) {
        super(data);
    }

    /**
     * Always false, whatever the dependency or keys, unlike the parent header group's dependency
     * check.
     */
    @Override
    public Object dependencyResolved(RowGroup dependency, String conditionKey, String depKey) {
        return false;
    }
}
