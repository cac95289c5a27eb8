/*
 * Feeds a wearable grid pager with one row per property and five columns (photo, map, text card,
 * shortlist, open on phone), followed by a final one-column row that opens the full app on the
 * phone. instantiateItem inflates each cell, adds it to the container and returns the view itself
 * as the page key; destroyItem removes that view and isViewFromObject matches it by identity.
 * Click handlers send request paths to the phone through UtilityService and start ConfirmActivity.
 * Most of them also clear the notification and finish the hosting activity. Text is offset by the
 * caller's insets so it stays inside the visible area.
 */
package com.valdavio.domain.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.support.wearable.view.CardScrollView;
import android.support.wearable.view.GridPagerAdapter;
import android.support.wearable.view.ImageReference;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdavio.domain.R;
import com.valdavio.domain.service.UtilityService;

import java.util.ArrayList;

/**
 * Android GridPagerAdapter for the Wearable Gridviewpager
 */
public class WearPropertyGridPagerAdapter extends GridPagerAdapter {

    // Column indices for wear grid layout
    public static final int PHOTO_COLUMN = 0;
    public static final int MAP_COLUMN = 1;
    public static final int TEXT_CARD_COLUMN = 2;
    public static final int SHORTLIST_COLUMN = 3;
    public static final int OPEN_ONDEVICE_COLUMN = 4;

    /**
     * Width of every property row; it has to stay one more than the highest column index above, or
     * the last column is never requested.
     */
    private static final int GRID_COLUMN_COUNT = 5;

    // Context for calling into the activity / service
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * getRowCount treats null as empty, while instantiateItem and getBackground read its size
     * directly.
     */
    private ArrayList<WearProperty> mWearProperties;
    /**
     * Read by every branch that shows text, so it must be non-null before the pager creates pages.
     */
    private Rect mInsets;

    /**
     * Constructor
     *
     * @param context        Used for inflating etc.
     * @param wearProperties List of properties
     * @param insets         Rectangle specifying insets to apply to the grid layout
     */
    public WearPropertyGridPagerAdapter(Context context, ArrayList<WearProperty> wearProperties, Rect insets) {
        // Click handlers cast this to Activity and finish it, so it must be the hosting Activity.
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        mWearProperties = wearProperties;
        mInsets = insets;
    }

    /**
     * Example: three properties give rows 0 to 2 for properties and row 3 for the action; a null
     * or empty list gives a single row 0 that is the action row.
     */
    @Override
    public int getRowCount() {
        // One row per property plus the action row at the bottom
        return (mWearProperties != null && mWearProperties.size() > 0) ? mWearProperties.size() + 1 : 1;
    }

    @Override
    public int getColumnCount(int row) {
        // Only the last row is one column wide; with an empty list, row 0 is that row.
        return row == getRowCount() - 1 ? 1 : GRID_COLUMN_COUNT;
    }

    /**
     * Each branch inflates with attachToRoot false and then adds the view itself, so the returned
     * object is exactly what destroyItem later removes.
     */
    @Override
    protected Object instantiateItem(ViewGroup viewGroup, int row, int column) {

        View view;

        // The last row displays the action screen
        if (row == getRowCount() - 1) {
            view = mLayoutInflater.inflate(R.layout.gridpager_action, viewGroup, false);
            ((ImageView) view.findViewById(R.id.imageView)).setImageResource(R.drawable.ic_notification_on_phone);
            TextView textView = (TextView) view.findViewById(R.id.textView);
            textView.setText(R.string.action_see_full);
            // Bottom padding equal to the inset keeps the label above the bottom edge of the
            // visible area.
            textView.setPadding(0, 0, 0, mInsets.bottom);

            // Clears the notification and asks the phone to open the app, then shows the
            // confirmation and finishes this watch activity.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Clear current notification
                    UtilityService.clearNotification(mContext);

                    // Launch mobile app
                    UtilityService.startDeviceActivity(mContext, "/start/notification");
                    // Display a confirmation animation on the watch.
                    Intent intent = new Intent(mContext, ConfirmActivity.class);
                    mContext.startActivity(intent);

                    ((Activity) mContext).finish();
                }
            });

            viewGroup.addView(view);
            return view;
        }

        // Check if we have property data present
        // Only initialize the grid when we have property data
        else if (mWearProperties.size() > 0) {

            // Row index doubles as list index because property rows come first and the action row
            // is appended after them; with four rows, row 2 is the third property.
            final WearProperty wearProperty = mWearProperties.get(row);

            // A column outside 0 to 4 matches no case and falls through to the blank View at the
            // end.
            switch (column) {
                // Photo and map columns
                case PHOTO_COLUMN:
                case MAP_COLUMN:

                    view = mLayoutInflater.inflate(R.layout.gridpager_fullscreen_image, viewGroup, false);

                    ImageView imageView = ((ImageView) view.findViewById(R.id.imageView));
                    TextView textView = (TextView) view.findViewById(R.id.textView);

                    // Margins copy the left, right and bottom insets so the caption stays inside
                    // the visible area; the cast requires the label's parent in this layout to be
                    // a FrameLayout.
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) textView.getLayoutParams();
                    layoutParams.bottomMargin = mInsets.bottom;
                    layoutParams.leftMargin = mInsets.left;
                    layoutParams.rightMargin = mInsets.right;
                    textView.setLayoutParams(layoutParams);

                    if (column == PHOTO_COLUMN) {

                        // Without a bitmap the ImageView keeps whatever the layout gives it, but
                        // the caption is still set.
                        if (wearProperty.image != null) {
                            imageView.setImageBitmap(wearProperty.image);
                        }
                        textView.setText(wearProperty.name);

                    } else {

                        if (wearProperty.map != null) {
                            imageView.setImageBitmap(wearProperty.map);
                        }
                        textView.setText(wearProperty.distance);

                        // Click the map to start navigation on the device
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Passes the property name and city to the navigation path, then
                                // clears the notification and closes the watch activity without a
                                // confirmation screen.
                                UtilityService.startDeviceActivity(mContext, "/start/navigation", wearProperty.name, wearProperty.city);

                                UtilityService.clearNotification(mContext);
                                ((Activity) mContext).finish();
                            }
                        });
                    }

                    viewGroup.addView(view);
                    return view;

                // Text column
                case TEXT_CARD_COLUMN:

                    CardScrollView cardScrollView = (CardScrollView) mLayoutInflater.inflate(R.layout.gridpager_card, viewGroup, false);

                    textView = (TextView) cardScrollView.findViewById(R.id.textView);
                    // Example: distance "1 km" and description "Two bedrooms" give "1 km", a blank
                    // line, then "Two bedrooms"; a null field is printed as "null" by string
                    // concatenation.
                    textView.setText(wearProperty.distance + "\n\n" + wearProperty.description);

                    // Card sits at the bottom of the page and may expand, so a long description
                    // can be read by scrolling.
                    cardScrollView.setCardGravity(Gravity.BOTTOM);
                    cardScrollView.setExpansionEnabled(true);
                    // Expand downwards
                    cardScrollView.setExpansionDirection(1);
                    cardScrollView.setExpansionFactor(10.0f);
                    viewGroup.addView(cardScrollView);

                    view = cardScrollView;
                    return view;

                // Shortlist column
                case SHORTLIST_COLUMN:

                    view = mLayoutInflater.inflate(R.layout.gridpager_action, viewGroup, false);

                    imageView = ((ImageView) view.findViewById(R.id.imageView));
                    imageView.setImageResource(R.drawable.ic_full_directions_walking);

                    textView = (TextView) view.findViewById(R.id.textView);
                    textView.setText(R.string.action_shortlist);
                    textView.setPadding(0, 0, 0, mInsets.bottom);

                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Unlike the other actions, this keeps the notification and the watch
                            // activity open, so the user can go on browsing after the
                            // confirmation.
                            UtilityService.startDeviceActivity(mContext, "/start/shortlistproperty", wearProperty.propertyId);

                            // Display a confirmation animation on the watch.
                            Intent intent = new Intent(mContext, ConfirmActivity.class);
                            mContext.startActivity(intent);
                        }
                    });

                    viewGroup.addView(view);
                    return view;

                // Open on device column
                case OPEN_ONDEVICE_COLUMN:

                    view = mLayoutInflater.inflate(R.layout.gridpager_action, viewGroup, false);

                    imageView = ((ImageView) view.findViewById(R.id.imageView));
                    imageView.setImageResource(R.drawable.ic_property_on_phone);

                    textView = (TextView) view.findViewById(R.id.textView);
                    textView.setText(R.string.action_open_details);
                    textView.setPadding(0, 0, 0, mInsets.bottom);

                    // Same order as the final row's action, but it sends this property's id on the
                    // details path.
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Clear current notification
                            UtilityService.clearNotification(mContext);

                            // Start property on device
                            UtilityService.startDeviceActivity(mContext, "/start/propertydetails", wearProperty.propertyId);

                            // Display a confirmation animation on the watch.
                            Intent intent = new Intent(mContext, ConfirmActivity.class);
                            mContext.startActivity(intent);

                            ((Activity) mContext).finish();
                        }
                    });

                    viewGroup.addView(view);
                    return view;
            }
        }

        // Reached when the column matches no case; this blank View is returned without being added
        // to the container.
        view = new View(mContext);
        return view;
    }

    /**
     * The photo column has no background; other columns use the property image when available
     */
    @Override
    public ImageReference getBackground(int row, int column) {
        // Example: column 2 of a row whose property has an image gets that bitmap as background;
        // column 0 gets null because the photo fills the page itself; an empty list or a missing
        // bitmap falls back to the superclass default.
        return column == PHOTO_COLUMN
                ? null
                : (mWearProperties.size() > 0) && mWearProperties.get(row).image != null
                ? ImageReference.forBitmap(mWearProperties.get(row).image)
                : super.getBackground(row, column);
    }

    @Override
    protected void destroyItem(ViewGroup viewGroup, int row, int column, Object object) {
        // Removes the view that instantiateItem added and returned as the key.
        viewGroup.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity check works because each page's key object is its own view.
        return view == object;
    }
}
