package com.app.spire.presenter;

/**
 * 注册
 */

public interface RegisterPresenter extends Presenter {
    void getRegister(String phone,String code,String password,String app_hash,String invite_code);
}
