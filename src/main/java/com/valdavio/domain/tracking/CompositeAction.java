/*
 * Deprecated Action whose category label is a base label plus a suffix, and whose action label
 * comes from a wrapped Action or a plain string.
 */
package com.valdavio.domain.tracking;

@Deprecated
public class CompositeAction implements Action {
    private final EventCategory mCategory;
    private final String mCategoryPostfix;
    private final Action mAction;

    public CompositeAction(EventCategory category, String categoryPostfix, Action action) {
        mCategory = category;
        mCategoryPostfix = categoryPostfix;
        mAction = action;
    }

    public CompositeAction(final EventCategory category, final String categoryPostfix, final
                           String actionLabel) {
        mCategory = category;
        mCategoryPostfix = categoryPostfix;
        mAction = new Action() {
            @Override
            public EventCategory getCategory() {
                return mCategory;
            }

            @Override
            public String getActionLabel() {
                return actionLabel;
            }
        };
    }

    /**
     * Builds a new EventCategory on every call, whose label is the base label followed directly by
     * the postfix with no separator. For example, label "map" and postfix " list" give "map list",
     * and a null postfix appends the text "null".
     */
    @Override
    public EventCategory getCategory() {
        return new EventCategory() {
            @Override
            public String getCategoryLabel() {
                return mCategory.getCategoryLabel() + mCategoryPostfix;
            }
        };
    }

    @Override
    public String getActionLabel() {
        return mAction.getActionLabel();
    }

}
