package app.shared.framework.activities.config;

/**
 * The configuration of a screen that needs no options of its own.
 */
public class DefaultActivityConfig extends ActivityConfig {
}
