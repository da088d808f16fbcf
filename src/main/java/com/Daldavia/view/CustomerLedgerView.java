/*
 * Screen contract that is handed the loaded customer ledger entries on success.
 */
package com.Daldavia.view;

import com.Daldavia.model.LedDetail;

import java.util.List;

public interface CustomerLedgerView extends BaseView {
    void onSuccessLoadResults(List<LedDetail> resultsList);
}
