package com.valdavio.domain.lite.ui;

import android.view.View;

import com.valdavio.domain.lite.DetailsRow;

/**
 * A details row drawn as a card.
 */
public abstract class CardViewHolder<R extends DetailsRow> extends BaseRowViewHolder<R> {

    public CardViewHolder(View itemView) {
        super(itemView);
    }
}
