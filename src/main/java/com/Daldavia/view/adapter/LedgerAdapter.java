/*
 * Feeds a RecyclerView with an account ledger: position 0 is a title header and each later
 * position shows one AccountsDetail from mAccount. getItemViewType picks the header type only for
 * position 0, onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder
 * routes the holder to setHeaderData or setData by its type. swap refills the shared list with a
 * null in slot 0, so list indexes equal adapter positions, and getItemCount counts that slot. A
 * tap on a row's moreData view reports the adapter position to the listener passed to the
 * constructor.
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
import com.Daldavia.model.AccountsDetail;
import com.Daldavia.utils.ItemPosClickListener;

import java.util.List;

public class LedgerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "ContentValues";
    /**
     * Index in this list equals adapter position; element 0 belongs to the header and setData
     * never reads it.
     */
    List<AccountsDetail> mAccount;
    /**
     * HEADER and SUBGROUP are the only view types; getItemViewType and both switches must agree on
     * these values.
     */
    private final int HEADER = 0;
    private final int SUBGROUP = 1;
    Context context;
    ItemPosClickListener mListener;
    public LedgerAdapter(ItemPosClickListener mListener,List<AccountsDetail> mAccount) {

        this.mAccount = mAccount;
        this.mListener = mListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept for the colour lookups in setData; RecyclerView always creates a holder before
        // binding it, so context is set by the time setData runs.
        context = parent.getContext();
        // Stays null for a view type other than HEADER or SUBGROUP; getItemViewType only returns
        // those two.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v1;
        Log.i(TAG, "onCreateViewHolder: "+viewType);
        switch (viewType) {
            case HEADER:
                v1 = inflater.inflate(R.layout.item_header_account_report, parent, false);
                viewHolder = new LedgerAdapter.HeaderHolder(v1);
                break;

            case SUBGROUP:
                v1 = inflater.inflate(R.layout.item_list_account, parent, false);
                viewHolder = new MyViewHolder(v1);
                break;
        }
        return viewHolder;
    }
    /**
     * Rebuilds the list as [null, items...], e.g. three items give a size of 4 with positions 1 to
     * 3 mapping to them. When mAccount is null the list is adopted as given, with no null slot, so
     * its first element sits under the header. notifyDataSetChanged then redraws every row.
     */
    public void swap(List items) {
        if (mAccount != null) {
            // Clears the list in place, so a caller still holding the list given to the
            // constructor sees the new content.
            mAccount.clear();
            // position 0 is reserved for the header row
            mAccount.add(0,null);
            mAccount.addAll(items);
        } else {
            mAccount = items;
        }
        notifyDataSetChanged();

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's own type, so the cast below matches the holder
        // onCreateViewHolder made.
        switch (holder.getItemViewType()) {
            case HEADER:
                LedgerAdapter.HeaderHolder headerHolder = (LedgerAdapter.HeaderHolder) holder;
                setHeaderData(headerHolder, position);
                break;

            case SUBGROUP:
                LedgerAdapter.MyViewHolder appViewHolder = (LedgerAdapter.MyViewHolder) holder;
                setData(appViewHolder, position);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        int header_type_value = HEADER;
        // The type depends only on position, never on list content, so the header shows even when
        // slot 0 holds real data.
        if (position == 0) {
            header_type_value = HEADER;

        }
        else {
            header_type_value = SUBGROUP;
        }
        return header_type_value;
    }
    /**
     * Writes only the fixed title; position is not used, and the date, narration and dr views keep
     * their layout values.
     */
    private void setHeaderData(LedgerAdapter.HeaderHolder holder, final int position) {
        holder.purchaseTitle.setText("Account Ledger" );
        Log.i(TAG, "setHeaderData: onece");
    }
    private void setData(MyViewHolder holder, final int position) {
        // Stripes rows by parity: position 1, the first data row, is white, position 2 light grey,
        // and so on.
        if (position % 2 == 0)
            holder.customerLayout.setBackgroundColor(context.getResources().getColor(R.color.colorGraylite));
        else
            holder.customerLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
        // Position is at least 1 here, so the header slot at 0 is never read.
        AccountsDetail obj = mAccount.get(position);
            Log.i(TAG, "setData111: onBind" +obj.getAccountName());
            holder.textPurchaseValue.setText(obj.getAccountName());
            // Concatenating with "" turns each value into text; an int passed directly would
            // select the setText(int) overload, which takes a string resource id.
            holder.netSaleQtyValue.setText(""+obj.getAccountType());
            holder.netSaleValueValue.setText("" + obj.getBalance());

        // The listener is set again on each bind, so a recycled view reports the position of the
        // row it currently shows.
        holder.moreData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Includes the header slot at index 0.
        return mAccount.size();
    }

    /**
     * Holder for ledger rows; ButterKnife.bind fills the annotated fields, which are
     * package-visible so the binding class can assign them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_purchase_value)
        TextView textPurchaseValue;
        @BindView(R.id.customer_layout)
        LinearLayout customerLayout;
        @BindView(R.id.morePurchasedata)
        LinearLayout moreData;
        @BindView(R.id.netSaleQty_Value)
        TextView netSaleQtyValue;
        @BindView(R.id.netSaleValue_value)
        TextView netSaleValueValue;
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the header row; only purchaseTitle is written by the adapter.
     */
    public class HeaderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.purchase_title)
        TextView purchaseTitle;
        @BindView(R.id.title_layout)
        RelativeLayout titleLayout;
        @BindView(R.id.date_tv)
        TextView dateTv;
        @BindView(R.id.narration_tv)
        TextView narrationTv;
        @BindView(R.id.dr_tv)
        TextView drTv;

        public HeaderHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
