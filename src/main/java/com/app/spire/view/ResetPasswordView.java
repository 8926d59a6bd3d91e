/*
 * Screen contract whose getResetPassword callback takes no arguments, beside the inherited loading
 * and error hooks.
 */
package com.app.spire.view;

public interface ResetPasswordView extends ActivityView{
    void getResetPassword();
}
