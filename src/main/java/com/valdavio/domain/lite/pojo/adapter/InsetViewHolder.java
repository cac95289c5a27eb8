/*
 * Gives a row view full width, wrapped height and margins taken from dimension resources before
 * BaseRowViewHolder binds it.
 */
package com.valdavio.domain.lite.pojo.adapter;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valdavio.domain.lite.DetailsRow;
import com.valdavio.domain.lite.ui.BaseRowViewHolder;

/**
 * A details row set in from the list's edges: each margin is a dimension resource, 0 for none.
 */
public abstract class InsetViewHolder<R extends DetailsRow> extends BaseRowViewHolder<R> {

    public InsetViewHolder(View itemView, int leftMarginRes, int topMarginRes, int rightMarginRes, int bottomMarginRes) {
        super(itemView);
        Resources resources = itemView.getResources();
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Margins are set in pixels, so each resource is converted with getDimensionPixelSize,
        // which rounds to whole pixels.
        params.setMargins(size(resources, leftMarginRes), size(resources, topMarginRes),
                size(resources, rightMarginRes), size(resources, bottomMarginRes));
        itemView.setLayoutParams(params);
    }

    private static int size(Resources resources, int dimenRes) {
        // Resource id 0 is never a valid resource, so it serves as no margin and skips a lookup
        // that would throw.
        return dimenRes == 0 ? 0 : resources.getDimensionPixelSize(dimenRes);
    }
}
