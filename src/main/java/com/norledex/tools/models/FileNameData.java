/*
 * Contract for models that expose a name string.
 */
package com.norledex.tools.models;

public interface FileNameData {
    String getName();
}
