/*
 * Progress and error calls shared by the screen contracts built on this interface.
 */
package com.Daldavia.view;

public interface BaseView {
    void showProgressDialog();

    void hideProgressDialog();

    void showError(String message);
}
