/*
 * Callback that hands one store model of sales or purchase report data to its implementer.
 */
package com.Daldavia.interfaces;

import com.Daldavia.model.StoreModel;

public interface SalesPurchaseReportListener {

    void getSalesPurchaseData(StoreModel item);

}
