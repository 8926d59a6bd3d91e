/*
 * Screen contract whose getQuestionDo callback takes no arguments, beside the inherited loading
 * and error hooks.
 */
package com.app.spire.view;

public interface QuestionDoView extends ActivityView {
    void getQuestionDo();
}
