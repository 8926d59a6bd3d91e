/*
 * Base screen contract for showing errors and a loading indicator; the other view interfaces add
 * result callbacks on top.
 */
package com.app.spire.view;

public interface ActivityView {
    void showError();

    void showLoading();

    void hideLoading();
}
