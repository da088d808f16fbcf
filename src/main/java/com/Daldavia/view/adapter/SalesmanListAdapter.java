/*
 * Shows a brand-wise sales table in a RecyclerView: position 0 is drawn as a fixed header row and
 * every later position as a detail row filled from the BrandDetail at that index. getItemViewType
 * picks the row kind, onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder passes each holder to setHeaderData or setData. The Context is stored from the
 * parent when holders are created and read later in setData for colours, so binding relies on
 * creation having run first. swap replaces the contents and redraws the whole list.
 */
package com.Daldavia.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Daldavia.R;
import com.Daldavia.model.BrandDetail;

import java.util.List;

import static android.content.ContentValues.TAG;

public class SalesmanListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These two values are the view-type codes shared by getItemViewType, onCreateViewHolder and
     * onBindViewHolder, so they must stay distinct.
     */
    private final int HEADER = 0;
    private final int SUBGROUP = 1;
    List<BrandDetail> mBrand;
    Context context;

    public SalesmanListAdapter(List<BrandDetail> brandDetails) {
        mBrand = brandDetails;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        Log.i(TAG, "onCreateViewHolder: " + viewType);
        switch (viewType) {
            case HEADER: {
                final View mView = mInflater.inflate(R.layout.item_salesman_header, parent, false);
                return new HeaderHolder(mView);
            }
            case SUBGROUP: {
                final View mView = mInflater.inflate(R.layout.details_salesman, parent, false);
                return new MyViewHolder(mView);
            }
            default: {
                return null;
            }
        }
    }

    /**
     * When a list already exists, it is emptied and refilled in place, so the list object given to
     * the constructor changes too; only when no list exists is the argument kept as it is. Either
     * way, the adapter then reports that every row changed.
     */
    public void swap(List list) {
        if (mBrand != null) {
            mBrand.clear();
            mBrand.addAll(list);
        } else {
            mBrand = list;
        }

        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        BrandDetail mainCatItem = mBrand.get(position);
        // Only the index decides the type: the element at position 0 still counts in getItemCount,
        // but its data is never shown, because the header uses fixed text.
        if (position==0){
            return HEADER;
        }
        else{
            return SUBGROUP;

        }


    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = holder.getItemViewType();
        switch (viewType) {
            case HEADER: {
                HeaderHolder headerHolder = (HeaderHolder) holder;
                setHeaderData(headerHolder, position);
                break;
            }
            case SUBGROUP: {
                MyViewHolder subGroupViewHolder = (MyViewHolder) holder;
                setData(subGroupViewHolder, position);
                break;
            }
            default:
                break;
        }

    }

    /**
     * header data
     **/
    private void setHeaderData(final HeaderHolder holder, final int position) {
        // Header text is constant and ignores position, so every header bind writes the same
        // labels.
        holder.purchaseTitle.setText("BrandWise");
        Log.i(TAG, "setHeaderData: onece");
        holder.filter.setText("Brand\nName");

    }


    private void setData(final MyViewHolder holder, final int position) {
        BrandDetail brandDetail = mBrand.get(position);
        // Rows whose element is not marked as a list element get no new text or background in this
        // bind.
        if (mBrand.get(position).isListElement) {
            // Background alternates by adapter index, counting the header: position 1 is white, 2
            // is gray, 3 is white, and so on.
            if (position % 2 == 0) {
                holder.morePurchasedata.setBackgroundColor(context.getResources().getColor(R.color.colorGraylite));
            } else holder.morePurchasedata.setBackgroundColor(context.getResources().getColor(R.color.white));
            Log.i(TAG, "setData111: onBind"+brandDetail.getBrandName());
            // Every space is removed from the brand name, so "Brand A" shows as "BrandA"; the
            // numeric values below become text by concatenation with an empty string.
            holder.textPurchaseValue.setText(brandDetail.getBrandName().replace(" ", ""));
            holder.netSaleQtyValue.setText("" + brandDetail.getNetSaleQty());
            holder.netSaleValueValue.setText("" + brandDetail.getNetSaleValue());
            holder.AvgBillpriceValue.setText(""+brandDetail.getAvgBillprice());
            holder.avgPriceValue.setText(""+brandDetail.getAvgPrice());



        }
    }

    @Override
    public int getItemCount() {
        return mBrand.size();
    }

    public class HeaderHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.purchase_title)
        TextView purchaseTitle;
        @BindView(R.id.title_layout)
        RelativeLayout titleLayout;
        @BindView(R.id.filter)
        TextView filter;
        @BindView(R.id.NetSaleQtyTitle)
        TextView NetSaleQtyTitle;
        @BindView(R.id.NetSaleValueTitle)
        TextView NetSaleValueTitle;
        @BindView(R.id.AvgBillpriceTitle)
        TextView AvgBillpriceTitle;
        @BindView(R.id.AvgPriceTitle)
        TextView AvgPriceTitle;

        public HeaderHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    //Detailview of salesman


    public class MyViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.text_purchase_value)
        TextView textPurchaseValue;
        @BindView(R.id.netSaleQty_Value)
        TextView netSaleQtyValue;
        @BindView(R.id.netSaleValue_value)
        TextView netSaleValueValue;
        @BindView(R.id.AvgBillprice_value)
        TextView AvgBillpriceValue;
        @BindView(R.id.avgPrice_value)
        TextView avgPriceValue;
        @BindView(R.id.morePurchasedata)
        LinearLayout morePurchasedata;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
