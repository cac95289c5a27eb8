package com.valdavio.domain.ui.details.snazzy;

import android.view.View;

import com.valdavio.domain.lite.DetailsRow;
import com.valdavio.domain.lite.ui.BaseRowViewHolder;

/**
 * A listing-details row drawn as a card (the home-loans row's holder); the row binds it through update().
 */
public abstract class CardViewHolder<R extends DetailsRow> extends BaseRowViewHolder<R> {

    public CardViewHolder(View itemView) {
        super(itemView);
    }
}
