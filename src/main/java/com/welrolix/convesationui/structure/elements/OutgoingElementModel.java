/*
 * Marks element models for outgoing statements and adds nothing to ElementModel.
 */
package com.welrolix.convesationui.structure.elements;

public interface OutgoingElementModel extends ElementModel {
}
