/*
 * Takes phone, password and registration_id; no access token is involved.
 */
package com.app.spire.presenter;

/**
 * 登录接口
 */

public interface LoginPresenter extends Presenter{
    void getLoginModel(String phone,String password,String registration_id);
}
