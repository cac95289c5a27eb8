/*
 * Tracking actions for a listing's agent contact controls. Each is reported under the agent-called
 * category with its own label.
 */
package com.valdavio.domain.lite.tracking;

import com.valdavio.domain.tracking.Action;
import com.valdavio.domain.tracking.Category;

/** The agent contact controls of a listing. */
public enum AgentCalledActions implements Action {
    CALL_CLICK("call click"),
    SMS_CLICK("sms click"),
    SR_CALL_CLICK("sr call click"),
    SR_CALL_FAILED("sr call failed");

    /**
     * The string sent as the action label; CALL_CLICK sends "call click".
     */
    private final String mLabel;

    AgentCalledActions(String label) {
        mLabel = label;
    }

    @Override
    public final Category getCategory() {
        return Category.AGENT_CALLED;
    }

    @Override
    public String getActionLabel() {
        return mLabel;
    }
}
