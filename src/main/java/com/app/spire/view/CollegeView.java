/*
 * Screen contract that is handed a single CollegeResult, plus ActivityView's loading and error
 * hooks.
 */
package com.app.spire.view;

import com.app.spire.network.result.CollegeResult;

/**
 * 获取学校
 */
public interface CollegeView extends ActivityView{
    void getCollege(CollegeResult collegeResult);
}
