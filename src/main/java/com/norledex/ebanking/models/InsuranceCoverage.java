/*
 * Pairs a coverage type with its status, both drawn from InsuranceCoverageType and its nested
 * Status type, in a serializable holder.
 */
package com.norledex.ebanking.models;

import com.norledex.ebanking.types.InsuranceCoverageType;

import java.io.Serializable;

public class InsuranceCoverage implements Serializable {

    /**
     * Both fields stay null until they are set.
     */
    private InsuranceCoverageType name;

    private InsuranceCoverageType.Status status;

    public InsuranceCoverageType getName() {
        return name;
    }

    public InsuranceCoverageType.Status getStatus() {
        return status;
    }

    public void setName(
            InsuranceCoverageType name) {
        this.name = name;
    }

    public void setStatus(
            InsuranceCoverageType.Status status) {
        this.status = status;
    }
}
