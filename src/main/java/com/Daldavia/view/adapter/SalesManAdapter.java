/*
 * Feeds a RecyclerView with per-salesman sales figures under a one-row header. getItemViewType
 * gives position 0 the header type, onCreateViewHolder inflates the header or detail layout, and
 * onBindViewHolder routes the holder to setHeaderData or setData by its type. Rows are read from
 * mSalesManList by adapter position, and swap replaces the list content in place before redrawing
 * all rows. setData writes the name, net sale quantity and value and the two averages, with parity
 * striping, only for entries flagged isListElement.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Daldavia.R;
import com.Daldavia.model.SalesManDetail;

import java.util.List;

/**
 * A header row at position 0, then salesman rows. Unlike LedgerAdapter, no placeholder is added,
 * so element 0 of mSalesManList is taken by the header and never shown as a row.
 */
public class SalesManAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "ContentValues";
    /**
     * Index equals adapter position; element 0 lies under the header and setData never reads it.
     */
    List<SalesManDetail> mSalesManList;

    /**
     * The only two view types; getItemViewType and both switches must use the same values.
     */
    private final int HEADER = 0;
    private final int SUBGROUP = 1;
    Context context;

    public SalesManAdapter(List<SalesManDetail> mSalesManList) {

        this.mSalesManList = mSalesManList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept for the colour lookups in setData, which runs only after a holder has been created
        // here.
        context = parent.getContext();
        // Stays null for any view type other than HEADER or SUBGROUP; getItemViewType only returns
        // those two.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v1;
        Log.i(TAG, "onCreateViewHolder: " + viewType);
        switch (viewType) {
            case HEADER:
                v1 = inflater.inflate(R.layout.item_salesman_header, parent, false);
                viewHolder = new SalesManAdapter.HeaderHolder(v1);
                break;

            case SUBGROUP:
                v1 = inflater.inflate(R.layout.details_salesman, parent, false);
                viewHolder = new MyViewHolder(v1);
                break;
        }
        return viewHolder;
    }

    /**
     * No placeholder is inserted, so items' first element lands under the header: five items give
     * five positions but four detail rows, taken from items 1 to 4. A null list is replaced by
     * items as given.
     */
    public void swap(List items) {

        if (mSalesManList != null) {

            // Clears in place, so the list passed to the constructor is the one that changes.
            mSalesManList.clear();
            mSalesManList.addAll(items);
        } else {
            mSalesManList = items;
        }

        notifyDataSetChanged();

    }

    @Override
    public int getItemViewType(int position) {
        int header_type_value = HEADER;

        SalesManDetail object = mSalesManList.get(position);
        // The type depends only on position; entry 0 is always covered by the header.
        if (position == 0) {
            header_type_value = HEADER;

        } else {

            header_type_value = SUBGROUP;

        }
        return header_type_value;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        // Dispatches on the holder's own type, so each cast matches the holder onCreateViewHolder
        // made for that type.
        switch (holder.getItemViewType()) {

            case HEADER:
                SalesManAdapter.HeaderHolder headerHolder = (SalesManAdapter.HeaderHolder) holder;
                setHeaderData(headerHolder, position);
                break;

            case SUBGROUP:
                MyViewHolder appViewHolder = (MyViewHolder) holder;
                setData(appViewHolder, position);
                break;

        }
    }

    /**
     * position is not used; the title and filter label are fixed, and "\n" puts the filter label
     * on two lines.
     */
    private void setHeaderData(SalesManAdapter.HeaderHolder holder, final int position) {
        holder.purchaseTitle.setText("SalesManWise");
        Log.i(TAG, "setHeaderData: onece");
        holder.filter.setText("SalesMan \n Name");
    }

    private void setData(MyViewHolder holder, final int position) {
        // Position is at least 1 here, because position 0 always goes to setHeaderData.
        SalesManDetail obj = mSalesManList.get(position);

        // Only entries flagged isListElement get text and a background; for other entries this
        // method does not touch the holder's views.
        if (mSalesManList.get(position).isListElement) {

            // Parity striping: position 1 is white, position 2 light grey, and so on.
            if (position % 2 == 0)
                holder.morePurchasedata.setBackgroundColor(context.getResources().getColor(R.color.colorGraylite));
            else
                holder.morePurchasedata.setBackgroundColor(context.getResources().getColor(R.color.white));


            Log.i(TAG, "setData111: onBind" + obj.getSalesmanName());
            holder.textPurchaseValue.setText(obj.getSalesmanName());
            // Concatenating with "" turns the figures into text; an int passed directly would
            // select setText(int), which expects a string resource id.
            holder.netSaleQtyValue.setText("" + obj.getNetSaleQty());
            holder.netSaleValueValue.setText("" + obj.getNetSaleValue());
            holder.AvgBillpriceValue.setText("" + obj.getAvgBillprice());
            holder.avgPriceValue.setText(""+obj.getAvgPrice());

        }

    }

    @Override
    public int getItemCount() {
        // Counts every element, including element 0 under the header.
        return mSalesManList.size();
    }

    /**
     * Holder for salesman rows; ButterKnife.bind fills the annotated fields, which are
     * package-visible so the binding class can set them.
     */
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

    /**
     * Holder for the header row; only purchaseTitle and filter are written by the adapter.
     */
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
}
