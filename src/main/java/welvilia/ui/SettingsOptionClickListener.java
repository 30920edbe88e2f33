/*
 * Handles a tap in a settings choice list by mapping the tapped position to one listener call and
 * then closing the dialog.
 */
package welvilia.ui;

import android.view.View;
import android.widget.AdapterView;

import com.norledex.app.modules.welvilia.listeners.WelviLiaViewProviderListener;
import com.norledex.app.modules.welvilia.tools.WelviLiaViewProvider;
import com.norledex.framework.fragments.SimpleChoiceFragment;

public final class SettingsOptionClickListener implements AdapterView.OnItemClickListener {

    public final int settingsIndex;
    public final WelviLiaViewProviderListener listener;
    public final int aboutIndex;
    public final boolean hasAlerts;
    public final SimpleChoiceFragment dialogFragment;

    public SettingsOptionClickListener(int settingsIndex, WelviLiaViewProviderListener listener, int aboutIndex, boolean hasAlerts, SimpleChoiceFragment dialogFragment) {
        this.settingsIndex = settingsIndex;
        this.listener = listener;
        this.aboutIndex = aboutIndex;
        this.hasAlerts = hasAlerts;
        this.dialogFragment = dialogFragment;
    }

    @Override
    public void onItemClick(final AdapterView parent, final View view, final int position, final long id) {
        WelviLiaViewProvider.Companion companion = WelviLiaViewProvider.Companion;

        // The checks run in order, and the first match wins: if settingsIndex equals aboutIndex or
        // 0, the settings call is the one made. Position 0 triggers the alerts call only when
        // hasAlerts is true and neither index matched. Any other position calls nothing.
        if (position == settingsIndex) listener.onOptionsWelviLiaSettings();
        else if (position == aboutIndex) listener.onOptionsAboutInsights();
        else if (position == 0 && hasAlerts) listener.onOptionsManageMyAlerts();

        // This runs after every tap, matched or not, so the dialog always closes.
        dialogFragment.dismiss();

    }
}
