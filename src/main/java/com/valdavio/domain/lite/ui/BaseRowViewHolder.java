package com.valdavio.domain.lite.ui;

import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valdavio.domain.lite.DetailsRow;

import butterknife.ButterKnife;

/**
 * Draws one details row. A bind redraws the holder when the row changed or when the holder last
 * showed another row.
 */
public abstract class BaseRowViewHolder<R extends DetailsRow> extends RecyclerView.ViewHolder {

    protected R mRow;

    protected RecyclerViewDetailsFragment mDetailsFragment;

    /**
     * Binds the holder's views and clicks (its generated view binding) as soon as the view is made, so a row's
     * constructor can use them.
     */
    public BaseRowViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public final void bind(R row, RecyclerViewDetailsFragment detailsFragment) {
        boolean otherRow = mRow != row;
        mDetailsFragment = detailsFragment;
        if (otherRow && mRow != null) {
            onUnbind();
        }
        mRow = row;
        if (otherRow || onIsUpdateRequired(row)) {
            update(row);
            row.validate();
        }
    }

    /**
     * Lets go of the row when the holder is recycled.
     */
    public final void unbind() {
        if (mRow != null) {
            onUnbind();
            mRow = null;
        }
    }

    /**
     * Whether a bind of the row this holder already shows must redraw it.
     */
    protected boolean onIsUpdateRequired(R row) {
        return row.updateRequired();
    }

    protected void onUnbind() {
    }

    /**
     * The result of a screen that the row started through its details fragment.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    protected abstract void update(R row);

    /**
     * Shows the text, hiding the view when there is none.
     */
    protected static void updateTextView(CharSequence text, TextView view) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /**
     * Shows the value in the given format string (one %s), hiding the view when there is no value.
     */
    protected static void updateTextView(Resources resources, int formatRes, String value, TextView view) {
        updateTextView(TextUtils.isEmpty(value) ? null : resources.getString(formatRes, value), view);
    }
}
