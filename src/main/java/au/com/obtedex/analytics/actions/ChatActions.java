/*
 * Names chat actions; both constants report under the CHAT category and keep their label as given,
 * capitals included, such as "Conversation Started".
 */
package au.com.obtedex.analytics.actions;

import au.com.obtedex.analytics.core.Action;
import au.com.obtedex.analytics.core.Category;

/** Chats with an agent. */
public enum ChatActions implements Action {
    AGENT_CALLED("Agent called"),
    CONVERSATION_STARTED("Conversation Started");

    private final String mLabel;

    ChatActions(String label) {
        mLabel = label;
    }

    @Override
    public final Category getCategory() {
        return Category.CHAT;
    }

    @Override
    public String getActionLabel() {
        return mLabel;
    }
}
