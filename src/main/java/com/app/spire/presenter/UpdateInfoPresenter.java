package com.app.spire.presenter;

/**
 * 编辑个人资料
 */

public interface UpdateInfoPresenter extends Presenter{
    void getUpdateInfo(String access_token,int gender,String nickname,String city_id,String college_id,String department_id,String grade,String major,String province_id,Integer year);
}
