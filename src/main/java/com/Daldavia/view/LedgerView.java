/*
 * Screen contract that is handed the loaded account ledger rows on success.
 */
package com.Daldavia.view;

import com.Daldavia.model.AccountsDetail;

import java.util.List;

public interface LedgerView extends BaseView {
    void onSuccessLoadResults(List<AccountsDetail> resultsList);
}
