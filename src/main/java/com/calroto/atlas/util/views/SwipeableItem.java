package com.calroto.atlas.util.views;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

/**
 * Lets a list's items be swiped sideways: a swiped item is handed to the listener with the
 * direction ({@link ItemTouchHelper#LEFT} or {@link ItemTouchHelper#RIGHT}).
 */
public abstract class SwipeableItem<T> extends ItemTouchHelper.SimpleCallback {

    private OnSwipeListener<T> mListener;

    public SwipeableItem() {
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
    }

    public SwipeableItem<T> setOnSwipeListener(OnSwipeListener<T> listener) {
        mListener = listener;
        return this;
    }

    /** The item that the swiped row shows. */
    protected abstract T getItem(RecyclerView.ViewHolder viewHolder);

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        if (mListener != null) mListener.onSwipe(getItem(viewHolder), direction);
    }

    public interface OnSwipeListener<T> {
        void onSwipe(T item, int direction);
    }
}
