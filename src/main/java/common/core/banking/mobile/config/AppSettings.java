package common.core.banking.mobile.config;

import com.norledex.android.mobi.R;

/**
 * App-wide settings of the screens' mastheads.
 */
public final class AppSettings
{
    /**
     * The options menu that a masthead's action bar shows: smart and global search, message
     * centre and chat, the menu the other mastheads of the app inflate.
     */
    public static int getActionBarOptions()
    {
        return R.menu.menu_masthead_actionbar;
    }
}
