/*
 * Takes phone, password, phone_code, phone_id and registration_id, but no token.
 */
package com.app.spire.presenter;

/**
 * 注册
 */

public interface RegisterPresenter extends Presenter {
    void getRegister(String phone,String password,String phone_code,String phone_id,String registration_id);
}
