package au.com.obtedex.analytics.actions;

import au.com.obtedex.analytics.core.Action;
import au.com.obtedex.analytics.core.EventCategory;

/**
 * An action reported under a category of its own: the given category's label followed by a
 * postfix (no separator: "map" and " pins" give "map pins"), with the label of the given action.
 */
public class CompositeAction implements Action {
    private final EventCategory mCategory;
    private final String mCategoryPostfix;
    private final String mActionLabel;

    public CompositeAction(EventCategory category, String categoryPostfix, Action action) {
        this(category, categoryPostfix, action.getActionLabel());
    }

    public CompositeAction(EventCategory category, String categoryPostfix, String actionLabel) {
        mCategory = category;
        mCategoryPostfix = categoryPostfix;
        mActionLabel = actionLabel;
    }

    @Override
    public EventCategory getCategory() {
        final String label = mCategory.getCategoryLabel() + mCategoryPostfix;
        return () -> label;
    }

    @Override
    public String getActionLabel() {
        return mActionLabel;
    }
}
