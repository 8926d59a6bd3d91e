/*
 * Screen contract that is handed an array of DepartmentResult, plus the inherited loading and
 * error hooks.
 */
package com.app.spire.view;

import com.app.spire.network.result.DepartmentResult;

/**
 * 获取院系
 */
public interface DepartmentView extends ActivityView {
    void getDepartment(DepartmentResult[] departmentResults);
}
