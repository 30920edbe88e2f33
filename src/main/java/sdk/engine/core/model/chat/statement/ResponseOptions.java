package sdk.engine.core.model.chat.statement;

/**
 * The options part of a response statement, parsed from the statement's own JSON.
 */
public class ResponseOptions {
}
