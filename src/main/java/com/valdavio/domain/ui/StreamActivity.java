/*
 * Drawer screen that marks the vendor menu item as selected and inflates the trending layout
 * beneath the toolbar.
 */
package com.valdavio.domain.ui;

import com.valdavio.domain.R;

public class StreamActivity extends DrawerActivity {

    @Override
    protected int getSelectedMenuItem() {
        return R.id.main_menu_vendor;
    }

    @Override
    public int getBehindToolBarLayoutResource() { return R.layout.activity_trending; }

}
