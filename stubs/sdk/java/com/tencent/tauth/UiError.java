// Stand-in for the QQ SDK's UiError: what went wrong in a QQ share.
package com.tencent.tauth;

public class UiError {

    public int errorCode;
    public String errorMessage;
    public String errorDetail;
}
