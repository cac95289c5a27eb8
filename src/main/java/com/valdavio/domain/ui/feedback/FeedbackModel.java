/*
 * Model type for the feedback contract, holding no state or behaviour.
 */
package com.valdavio.domain.ui.feedback;

public class FeedbackModel implements FeedbackContract.Model {
}
