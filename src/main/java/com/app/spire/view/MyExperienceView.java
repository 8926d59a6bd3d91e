/*
 * Screen contract that is handed a MyExperienceResult, plus ActivityView's loading and error
 * hooks.
 */
package com.app.spire.view;

import com.app.spire.network.result.MyExperienceResult;

/**
 * 获取我的经验
 */
public interface MyExperienceView extends ActivityView {
    void getMyExperience(MyExperienceResult myExperienceResult);
}
