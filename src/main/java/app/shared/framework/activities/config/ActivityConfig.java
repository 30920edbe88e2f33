package app.shared.framework.activities.config;

/**
 * The configuration a framework activity creates for itself in onCreate; screens that need more
 * options extend it.
 */
public abstract class ActivityConfig {
}
