package com.valdavio.domain.ui.listings;

import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;

/**
 * A list of listings on one page of an {@link AbstractListingFragment}: it tells the row of a
 * listing, so that the page can select it, and may have a header above its rows.
 */
public abstract class DomainListingAdapter extends BaseAdapter {

    private ListView myAttachedLSV;
    private View myHeaderView;

    /** The row that shows the listing of this id, or -1 when none does. */
    public abstract int getItemPosition(int propertyId);

    /** The list that shows this adapter's rows. */
    public ListView getAttachedLSV() {
        return myAttachedLSV;
    }

    void setAttachedLSV(ListView list) {
        myAttachedLSV = list;
    }

    public View getHeaderView() {
        return myHeaderView;
    }

    public void setHeaderView(View headerView) {
        myHeaderView = headerView;
    }

    public void hideHeaderView(boolean hide) {
        if (myHeaderView != null) {
            myHeaderView.setVisibility(hide ? View.GONE : View.VISIBLE);
        }
    }
}
