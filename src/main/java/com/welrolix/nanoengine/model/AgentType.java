package com.welrolix.nanoengine.model;

/**
 * The kind of agent a chat element comes from; ChatElements maps each statement scope to one.
 */
public enum AgentType {
    Bot,
    Bold,
    Live,
    None
}
