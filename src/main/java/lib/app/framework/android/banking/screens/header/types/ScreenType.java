package lib.app.framework.android.banking.screens.header.types;

/**
 * The kind of header a screen shows; {@link ScreenTypes} holds the kinds.
 */
public interface ScreenType
{
}
