/*
 * Narrows the generic Completion to a list of chat elements, the form in which converted history
 * reaches callers.
 */
package com.welrolix.convesationui.structure.history;

import com.welrolix.convesationui.structure.elements.ChatElement;

import java.util.List;

import com.welrolix.sdkcore.utils.Completion;
public   interface HistoryCompletion extends Completion<List<? extends ChatElement>> {
    @Override
    void onComplete(List<? extends ChatElement> result);
}
