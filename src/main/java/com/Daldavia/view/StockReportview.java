/*
 * Screen contract for the stock report: it receives the report reply, then the brand, group,
 * subgroup and shop lists, each through its own setter, in addition to BaseView's calls.
 */
package com.Daldavia.view;

import com.Daldavia.model.BrandListItem;
import com.Daldavia.model.GroupListItem;
import com.Daldavia.model.ShopModel;
import com.Daldavia.model.StockReportResponse;
import com.Daldavia.model.SubGroupListItem;

import java.util.List;

public interface StockReportview extends BaseView {
    void onSuccessfullyGetStockReport(StockReportResponse stockReportResponse);

    void setBrandList(List<BrandListItem> brandList);

    void setGroupList(List<GroupListItem> groupList);

    void setSubGroupList(List<SubGroupListItem> subGroupList);

    void setShopList(List<ShopModel> shopList);
}
