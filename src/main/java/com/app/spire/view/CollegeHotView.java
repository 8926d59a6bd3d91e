/*
 * Screen contract that is handed an array of CollegeHotResult rather than a single result.
 */
package com.app.spire.view;

import com.app.spire.network.result.CollegeHotResult;

public interface CollegeHotView extends ActivityView {
    void getCollegeHot(CollegeHotResult[] collegeHotResults);
}
