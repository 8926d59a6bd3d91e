/*
 * Screen contract whose getFeedback callback carries no payload, beside the inherited loading and
 * error hooks.
 */
package com.app.spire.view;

/**
 * 反馈意见
 */
public interface FeedbackView extends ActivityView {
    void getFeedback();
}
