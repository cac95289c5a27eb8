/*
 * Names the inspection planner events, from adding a property and saving notes to likes, dislikes
 * and the reaction notification with its follow-ups. Every constant reports under
 * INSPECTION_PLANNER, labelled "inspection planner", with its name in lower-case words as its
 * label.
 */
package au.com.obtedex.analytics.actions;

import au.com.obtedex.analytics.core.Action;
import au.com.obtedex.analytics.core.Category;

/** The inspection planner and its reminders. */
public enum InspectionAction implements Action {
    ADD_TO_PLANNER_PROPERTY_DETAIL_ROW("add to planner property detail row"),
    CANCEL_REACTION_FROM_NOTIFICATION("cancel reaction from notification"),
    DIRECTION_CLICKED("direction clicked"),
    NEXT_PROPERTY_ACTIVITY_DIALOG_SHOWN("next property activity dialog shown"),
    NOTES_SAVED("notes saved"),
    OPEN_REACTION_DIALOG_FROM_NOTIFICATION("open reaction dialog from notification"),
    PROPERTY_DISLIKED("property disliked"),
    PROPERTY_LIKED("property liked"),
    PROPERTY_REACTION_REMOVED("property reaction removed"),
    REACTION_NOTIFICATION_SHOWN("reaction notification shown"),
    REQUEST_RENTAL_APPLICATION("request rental application"),
    REQUEST_SALE_CONTRACT("request sale contract"),
    SEE_OTHER_PROPERTIES_FROM_NOTIFICATION("see other properties from notification");

    private final String mLabel;

    InspectionAction(String label) {
        mLabel = label;
    }

    /**
     * Final, so the planner's reactions, requests and notification events all share one category
     * and differ only by label; for example PROPERTY_LIKED reports "inspection planner" with
     * "property liked".
     */
    @Override
    public final Category getCategory() {
        return Category.INSPECTION_PLANNER;
    }

    @Override
    public String getActionLabel() {
        return mLabel;
    }
}
