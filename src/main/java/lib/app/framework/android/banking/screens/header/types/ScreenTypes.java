package lib.app.framework.android.banking.screens.header.types;

/**
 * The header kinds that screens report through getScreenType.
 */
public enum ScreenTypes implements ScreenType
{
    STANDARD
}
