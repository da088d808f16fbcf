/*
 * Screen contract given a single string value named viewStock, in addition to BaseView's calls.
 */
package com.Daldavia.view;

public interface SplashView extends BaseView {
    void setViewStockReportOrNot(String viewStock);
}
