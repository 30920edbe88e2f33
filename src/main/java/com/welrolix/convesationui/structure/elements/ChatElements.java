/*
 * Maps a statement scope to an agent type by the scope's ordinal position.
 */
package com.welrolix.convesationui.structure.elements;

import com.welrolix.nanoengine.model.AgentType;
import com.welrolix.sdkcore.model.StatementScope;

import org.jetbrains.annotations.NotNull;

/**
 * Used to match StatementScope values to AgentType
 */
public final class ChatElements {

    @NotNull
    public static final AgentType agentType(@NotNull StatementScope statementScope) {
        AgentType agentType;
        // Depends on the declaration order of StatementScope. Ordinals 0, 1 and 3 map to Bot, Bold
        // and Live; every other ordinal, including 2, gives None.
        switch (statementScope.ordinal()) {
            case 0:
                return AgentType.Bot;
            case 1:
                return AgentType.Bold;
            case 3:
                agentType = AgentType.Live;
                break;
            default:
                agentType = AgentType.None;
        }

        return agentType;
    }
}
