/*
 * Shows a list of BrandDetail items in a RecyclerView. Position 0 always uses the header layout
 * and every later position uses the detail-row layout. getItemViewType picks the type from the
 * position alone, onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder
 * sends each holder to setHeaderData or setData. In both layouts the closing-stock column is shown
 * or hidden from the item's isVisible flag. setData reads colours through the context captured in
 * onCreateViewHolder, so it depends on a holder having been created first.
 */
package com.Daldavia.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.Daldavia.R;
import com.Daldavia.model.BrandDetail;

import java.util.List;

import static android.content.ContentValues.TAG;

public class DetailedListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These are the view-type codes returned by getItemViewType and matched in both switches, so
     * they must stay distinct.
     */
    private final int HEADER = 0;
    private final int SUBGROUP = 1;
    /**
     * The constructor stores the caller's list itself, so later changes made by swap are made to
     * that same list object.
     */
    List<BrandDetail> mBrand;
    private final boolean show;
    /**
     * Each onCreateViewHolder call sets this from the parent, and setData reads it for row
     * colours.
     */
    Context context;

    public DetailedListAdapter(List<BrandDetail> list, boolean show) {
        this.mBrand = list;
        this.show = show;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v;
        RecyclerView.ViewHolder vh = null;
        context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        Log.i(TAG, "onCreateViewHolder: " + viewType);
        // getItemViewType returns only HEADER or SUBGROUP, so one of these two cases runs for
        // every holder created here.
        switch (viewType) {
            case HEADER:
                v = inflater.inflate(R.layout.item_header, parent, false);
                vh = new HeaderHolder(v);
                break;
            case SUBGROUP:
                v = inflater.inflate(R.layout.detail_row_copy, parent, false);
                vh = new MyViewHolder(v);
                break;
        }
        return vh;
    }

    /**
     * Replaces the shown data. If a list is already held, it empties that same list object and
     * refills it from datas. Only when none is held does it adopt datas itself. In both cases the
     * first element of datas becomes the header row, and notifyDataSetChanged rebinds every row.
     */
    public void swap(List datas) {
        if (mBrand != null) {
            mBrand.clear();
            mBrand.addAll(datas);
        } else {
            mBrand = datas;
        }

        notifyDataSetChanged();
    }

    /**
     * The type depends on position only. For example, a five-item list gives one HEADER row at
     * position 0 and four SUBGROUP rows at positions 1 to 4.
     */
    @Override
    public int getItemViewType(int position) {
        BrandDetail detail = mBrand.get(position);
        return (position == 0) ? HEADER : SUBGROUP;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The switch uses the holder's own type. The casts hold because onCreateViewHolder builds
        // a HeaderHolder only for HEADER and a MyViewHolder only for SUBGROUP.
        switch (viewHolder.getItemViewType()) {

            case HEADER:
                HeaderHolder holder = (HeaderHolder) viewHolder;
                setHeaderData(holder, position);
                break;
            case SUBGROUP:
                MyViewHolder gholder = (MyViewHolder) viewHolder;
                setData(gholder, position);
                break;
        }
    }

    /**
     * The title text is fixed. The closing-stock heading follows the isVisible flag of the item at
     * this position, which is always 0, and GONE also frees the heading's space.
     */
    private void setHeaderData(DetailedListAdapter.HeaderHolder headerHolder, int position) {
        headerHolder.purchaseTitle.setText("BrandWise");
        Log.i(TAG, "setHeaderData: onece");
        if (mBrand.get(position).isVisible()){
            headerHolder.ClosingStock.setVisibility(View.VISIBLE);
        }
        else {
            headerHolder.ClosingStock.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {

        return mBrand.size();
    }

    /**
     * ButterKnife.bind fills the six package-visible fields through the matching _ViewBinding
     * class. ClosingStock is looked up directly instead, so it has no entry in that binding and is
     * null if the layout lacks the id.
     */
    public class HeaderHolder extends RecyclerView.ViewHolder {

        TextView purchaseTitle;
        RelativeLayout titleLayout;
        TextView NetSaleQtyTitle;
        TextView NetSaleValueTitle;
        TextView AvgBillpriceTitle;
        TextView AvgPriceTitle;
        private TextView ClosingStock;

        public HeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ClosingStock=itemView.findViewById(R.id.ClosingStock);
        }
    }

    /**
     * Only items with isListElement set are filled; all other items are skipped. The background
     * alternates by position parity: position 1 gets white and position 2 gets colorGraylite.
     * Because position 0 is the header, the first data row is white. Each value becomes text
     * through string concatenation, with no number formatting.
     */
    private void setData(DetailedListAdapter.MyViewHolder holder, int position) {
        BrandDetail brandDetail = mBrand.get(position);
        if (mBrand.get(position).isListElement) {

            if(position%2==0)
            {
                holder.morePurchasedata.setBackgroundColor(context.getResources().getColor(R.color.colorGraylite));
            }
            else
            {
                holder.morePurchasedata.setBackgroundColor(context.getResources().getColor(R.color.white));
            }

            Log.i(TAG, "setData111: onBind" + brandDetail.getBrandName());
            holder.netSaleQtyValue.setText(brandDetail.getNetSaleQty() + "");
            holder.netSaleValueValue.setText(brandDetail.getNetSaleValue() + "");
            holder.AvgBillpriceValue.setText(brandDetail.getAvgBillprice() + "");
            holder.avgPriceValue.setText(brandDetail.getAvgPrice() + "");

            // GONE removes the column's space in the row, the same way setHeaderData hides the
            // heading for a false flag.
            if (mBrand.get(position).isVisible()){
                holder.tvclosingstock.setVisibility(View.VISIBLE);
            }
            else {
                holder.tvclosingstock.setVisibility(View.GONE);
            }
        }

    }

    /**
     * ButterKnife binds the four value TextViews and the row layout. tvclosingstock is found
     * separately by id and is not part of that binding.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout morePurchasedata;
        TextView netSaleQtyValue;
        TextView netSaleValueValue;
        TextView AvgBillpriceValue;
        TextView avgPriceValue;
        private TextView tvclosingstock;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            tvclosingstock=itemView.findViewById(R.id.tvclosingstock);
        }


    }
}
