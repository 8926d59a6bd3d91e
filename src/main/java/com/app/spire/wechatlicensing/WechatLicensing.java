/*
 * Declares an empty public class with no fields or methods.
 */
package com.app.spire.wechatlicensing;

public class WechatLicensing {

}
