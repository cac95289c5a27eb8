package com.valdavio.domain.ui;

import android.view.View;
import android.widget.AdapterView;

import com.valdavio.domain.tracking.FavouritesActions;

class FavouritesFragment$1 implements AdapterView.OnItemSelectedListener {
    final /* synthetic */ FavouritesFragment this$0;

    FavouritesFragment$1(FavouritesFragment this$0) {
        this.this$0 = this$0;
    }

    /**
     * Tracks the chosen sort label, then reloads. Spinner also reports its initial selection here,
     * so a load can run at setup.
     */
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        this.this$0.mTrackingManager.event(FavouritesActions.SORT_SELECTED, parent.getSelectedItem().toString());
        this.this$0.loadData();
    }

    /**
     * Clearing the selection keeps the current list without reloading.
     */
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
