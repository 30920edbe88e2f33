package com.welrolix.nanoengine.model.conversation.statement;

/**
 * One option of a statement's options, as a chat element lists it among its persistent options.
 */
public class QuickOption {
}
