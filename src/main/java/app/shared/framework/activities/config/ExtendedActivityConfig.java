package app.shared.framework.activities.config;

/**
 * Configuration of a screen with a filter tab and a bottom button bar: each can be shown or hidden
 * by the screen that extends it.
 */
public class ExtendedActivityConfig extends DefaultActivityConfig {
    public boolean filterVisible = true;
    public boolean buttonVisible = false;
}
