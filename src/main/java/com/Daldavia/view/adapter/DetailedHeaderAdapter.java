/*
 * Renders brand detail items as a table in a RecyclerView: position 0 is a header row with fixed
 * titles, and every later position is a data row. getItemViewType picks the row kind from the
 * position, and onCreateViewHolder inflates the matching layout and holder. onBindViewHolder then
 * dispatches on that type to setHeaderData or setData. setData uses the context kept at creation
 * for row colors, and swap replaces the list and redraws.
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

public class DetailedHeaderAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Its first item drives the header's closing-stock column, and the rest become data rows.
     */
    List<BrandDetail> mBrand;
    /**
     * View type codes that getItemViewType returns and that onCreateViewHolder and
     * onBindViewHolder switch on.
     */
    private final int HEADER=0;
    private final int SUBGROUP=1;
    Context context;

    public DetailedHeaderAdapter(List<BrandDetail> mBrand) {
        this.mBrand = mBrand;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        RecyclerView.ViewHolder holder = null;
        context=viewGroup.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        Log.i(TAG, "onCreateViewHolder: "+i);
        // Header rows get the header layout and HeaderHolder, and data rows get the data layout
        // and MyViewHolder. These pairs must match the casts in onBindViewHolder.
        switch (i)
        {
            case HEADER:
                View view=layoutInflater.inflate(R.layout.item_header_header, viewGroup, false);
                holder=new HeaderHolder(view);
                break;
            case SUBGROUP:

                view=layoutInflater.inflate(R.layout.detail_row_copy_header, viewGroup, false);
                holder=new MyViewHolder(view);
                break;
        }
        return holder;
    }

    /**
     * The raw List is copied into the existing list, so the list given to the constructor is
     * changed; the list already held is kept as it is. Then everything is redrawn.
     */
    public void swap (List list) {
        if (mBrand != null && mBrand != list) {
            mBrand.clear();
            mBrand.addAll(list);
        } else {
            mBrand = list;
        }
        notifyDataSetChanged();
    }
    @Override
    public int getItemViewType(int i) {

        BrandDetail detail = mBrand.get(i);

        // The row kind depends only on the position, not on the item. Position 0 is HEADER, so the
        // item at index 0 is never shown as a data row.
        switch (i)
        {
            case 0:
                return HEADER;

            default:
                return SUBGROUP;
        }
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        // Dispatch uses the holder's own type, so each cast matches the holder class that
        // onCreateViewHolder made for that type.
        switch (viewHolder.getItemViewType()) {
            case HEADER:
                setHeaderData((HeaderHolder) viewHolder, i);
                break;
            case SUBGROUP:
                setData((MyViewHolder) viewHolder, i);
                break;
        }
    }

    private void setHeaderData(HeaderHolder holder, int position) {

        holder.purchaseTitle.setText("BrandWise");
        Log.d("setHeaderData>>>", String.valueOf(mBrand.size()));
        holder.filter.setText("Brand\nName");
        // The item at the header position, index 0, decides whether the header's closing-stock
        // column is shown.
        if (mBrand.get(position).isVisible()){
            holder.ClosingStock.setVisibility(View.VISIBLE);
        }else{
            holder.ClosingStock.setVisibility(View.GONE);
        }
    }

    private void setData(MyViewHolder holder, int position) {

        BrandDetail brandDetail = mBrand.get(position);

        // Only items flagged isListElement are written. Other items leave the recycled row showing
        // whatever it had before.
        if (mBrand.get(position).isListElement)
        {

                // Backgrounds alternate by position. Data rows start at 1, so the first data row
                // is white and the second light gray.
                if (position%2==0)
                {
                    holder.morePurchasedata.setBackgroundColor(context.getResources().getColor(R.color.colorGraylite));
                }else
                {
                    holder.morePurchasedata.setBackgroundColor(context.getResources().getColor(R.color.white));

                }
            Log.i(TAG, "setData111: onBind"+brandDetail.getBrandName());
            // Spaces are removed from the brand name, so North Star shows as NorthStar. The
            // numbers become text by appending an empty string.
            holder.textPurchaseValue.setText(mBrand.get(position).getBrandName().replace(" ",""));
            holder.netSaleQtyValue.setText(brandDetail.getNetSaleQty() + "");
            holder.netSaleValueValue.setText(brandDetail.getNetSaleValue()+"" );
            holder.AvgBillpriceValue.setText(brandDetail.getAvgBillprice()+"");
            holder.avgPriceValue.setText(brandDetail.getAvgPrice()+"");

        }
    }

    @Override
    public int getItemCount() {
        return mBrand.size();
    }
    public class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * Looked up with findViewById, because the binding does not cover it. It is null when the
         * row layout lacks that id.
         */
        private TextView tvclosingstock;
        TextView textPurchaseValue, netSaleQtyValue, netSaleValueValue,
                AvgBillpriceValue, avgPriceValue;

        LinearLayout morePurchasedata;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            tvclosingstock = itemView.findViewById(R.id.tvclosingstock);
        }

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

        /**
         * Found with findViewById rather than bound. setHeaderData shows or hides it from the
         * first item's isVisible().
         */
        private TextView ClosingStock;
        public HeaderHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ClosingStock = itemView.findViewById(R.id.ClosingStock);
        }
    }
}
