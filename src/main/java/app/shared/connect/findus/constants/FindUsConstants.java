package app.shared.connect.findus.constants;

import com.norledex.connect.R;

/**
 * Values shared by the find-us screens.
 */
public class FindUsConstants {
    /**
     * The container that the find-us screen shows its branch pages in.
     */
    public static final int BRANCH_LOCATION_ID = R.id.page_container;
}
