package com.valdavio.domain.ui;

import android.view.View;
import android.widget.AdapterView;

import com.valdavio.domain.tracking.FavouritesActions;

class FavouritesFragment$2 implements AdapterView.OnItemSelectedListener {
    final /* synthetic */ FavouritesFragment this$0;

    FavouritesFragment$2(FavouritesFragment this$0) {
        this.this$0 = this$0;
    }

    /**
     * Same as the sort listener but for the filter: tracks the chosen filter label, then reloads
     * the list.
     */
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        this.this$0.mTrackingManager.event(FavouritesActions.FILTER_SELECTED, parent.getSelectedItem().toString());
        this.this$0.loadData();
    }

    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
