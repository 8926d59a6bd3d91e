/*
 * Parameterless request; the city and college requests take a pid instead.
 */
package com.app.spire.presenter;

/**
 * 省区
 */

public interface ProvincePresenter extends Presenter{
    void getProvince();
}
