/*
 * Read-only model contract that adds a title text getter to the message data contract.
 */
package com.norledex.framework.controllers.multiuse.viewholders.models;

import com.norledex.tools.models.MessageData;
import com.norledex.tools.models.ValueGetter;

@Deprecated
public interface ComponentData extends MessageData
{
    ValueGetter.Text getTitleInfo();
}
