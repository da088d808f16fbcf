/*
 * Declares the splash check of stock-report viewing for an IP and user.
 */
package com.Daldavia.presenter;

public interface SplashPresenter {
    void checkViewStockOrNot(String ip, String username);
}
