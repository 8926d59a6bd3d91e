/*
 * Takes every profile field at once; gender is a primitive int, while degree is a nullable
 * Integer.
 */
package com.app.spire.presenter;

/**
 * 编辑个人资料
 */

public interface UpdateInfoPresenter extends Presenter{
    void getUpdateInfo(String access_token,int gender,String avatar,String nickname,String university,String university_other,String department,String department_other,String attend_year,Integer degree);
}
