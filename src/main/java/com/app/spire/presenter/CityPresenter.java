/*
 * A single request keyed by a parent id, pid, with no token.
 */
package com.app.spire.presenter;

/**
 * 市
 */

public interface CityPresenter extends Presenter {
    void getCity(String pid);
}
