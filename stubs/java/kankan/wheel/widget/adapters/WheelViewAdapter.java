/*
 * Stand-in for android-wheel (kankan.wheel.widget), which no registry serves: the adapter that
 * gives a WheelView its items, with only the members this project's pickers implement.
 */
package kankan.wheel.widget.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/** The items of a wheel: how many there are and the view of each. */
public interface WheelViewAdapter {

    int getItemsCount();

    /** The view of the item at {@code index}; {@code convertView} may be reused. */
    View getItem(int index, View convertView, ViewGroup parent);

    /** The view shown above the first and below the last item; null for none. */
    View getEmptyItem(View convertView, ViewGroup parent);

    void registerDataSetObserver(DataSetObserver observer);

    void unregisterDataSetObserver(DataSetObserver observer);
}
