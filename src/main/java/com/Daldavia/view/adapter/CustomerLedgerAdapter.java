/*
 * Presents ledger entries as RecyclerView rows; the first row also carries a card with the account
 * name and a balance taken from the last entry. When there are two or more entries, that last
 * entry is not drawn as a row: getItemCount leaves it out, and onBindViewHolder reads its balance
 * instead. Each row shows the bill date, bill number, narration and a balance with its marker.
 * Entries other than opening or closing balance also get a credit or debit amount. swap replaces
 * the contents in place and redraws.
 */
package com.Daldavia.view.adapter;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Daldavia.R;
import com.Daldavia.model.LedDetail;

import java.util.ArrayList;
import java.util.List;

public class CustomerLedgerAdapter  extends RecyclerView.Adapter<CustomerLedgerAdapter.CustomViewHolder> {

    /**
     * Held by reference: swap clears and refills this same list, so the list given to the
     * constructor changes with it.
     */
    List<LedDetail> mList;
    /**
     * Account name shown in the first row's card. Set once by the constructor.
     */
    String actName="";

    public CustomerLedgerAdapter(ArrayList<LedDetail> ledgerList, String mAccName) {
        this.mList = ledgerList;
        this.actName=mAccName;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_customer_ledger,viewGroup,false);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder( CustomViewHolder vh, int i) {

        // A row without a bill date shows none.
        if(mList.get(i).getBillDate()!=null) vh.valName.setText(String.valueOf(mList.get(i).getBillDate()));
        else vh.valName.setText("");

        // Row 0 fills its card from the last entry, which getItemCount keeps out of the rows. With
        // 5 entries the rows are positions 0 to 3, and entry 4's balance shows here. With one
        // entry, that entry is both row 0 and the last one.
        if(i==0) {
            vh.cardView.setVisibility(View.VISIBLE);
            vh.labelBalance1.setText("Balance");
            vh.labelCategory1.setText("Account Name");
            vh.valCategory1.setText(actName);
            vh.valMemId1.setText("Opening Balance");
            vh.valBalance1.setText(mList.get(mList.size() - 1).getBalance());
        }else{
            vh.cardView.setVisibility(View.GONE);
        }

        // Set on every row, both ways, because rows are reused.
        if(mList.size()==1){
            vh.cardView1.setVisibility(View.GONE);
        }else{
            vh.cardView1.setVisibility(View.VISIBLE);
        }
        // With no marker the balance stands alone. Otherwise marker and balance are joined by a
        // space, so Dr and 1200 give Dr 1200.
        if(TextUtils.isEmpty(mList.get(i).getCrDr()))
        {
            vh.balancedTV.setText(mList.get(i).getBalance());
        }else{
            vh.balancedTV.setText(mList.get(i).getCrDr() +" "+mList.get(i).getBalance());
        }
        vh.valCategory.setText(mList.get(i).getBillNum());
        vh.valMemId.setText(mList.get(i).getNarration());
        // getCrAmount() must be non-null for every bound row, because toString runs on it here
        // before the opening/closing check.
        Log.d("chkkkkk", "onBindViewHolder: "+mList.get(i).getCrAmount().toString());
       // Credit and debit fields are filled only for rows whose narration is neither opening nor
       // closing balance; those rows get the plain "Amount" label back, as the row may be reused.
       if(!checkOpeningOrClosing(i)) {
           // Credit is chosen when the credit amount's text is anything but 0.0. Otherwise the row
           // is a debit, shown with its minus signs stripped, so -350.0 reads 350.0.
           if(!mList.get(i).getCrAmount().toString().equals("0.0")){
                vh.labelCreditOrDebit.setText("Credit");
                vh.labelCategory.setText("Bill Number");
                vh.valCreditOrDebit.setText(mList.get(i).getCrAmount().toString());
            }else{
                vh.labelCreditOrDebit.setText("Debit");
                vh.labelCategory.setText("Bill Number");
               vh.valCreditOrDebit.setText(mList.get(i).getDrAmount().toString().replace("-",""));
            }

       } else {
           vh.labelCreditOrDebit.setText("Amount");
           vh.valCreditOrDebit.setText("");
       }
    }

    /**
     * True when the narration equals Opening Balance or Closing Balance, ignoring case. A null
     * narration throws here.
     */
    private boolean checkOpeningOrClosing(int position) {
        return mList.get(position).getNarration().equalsIgnoreCase("Opening Balance") || mList.get(position).getNarration().equalsIgnoreCase("Closing Balance");
    }
    @Override
    public int getItemCount() {
        // Two or more entries give one row fewer than the list, because the last entry feeds the
        // card. Zero or one entry gives that many rows. For example, 3 entries give 2 rows, 1
        // gives 1 and 0 gives 0.
        if(mList.size()>1){
            return mList.size()-1;
        }else {
            return mList.size();
        }
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.labelCategory1)
        TextView labelCategory1;
        @BindView(R.id.valCategory1)
        TextView valCategory1;
        @BindView(R.id.cateLayout1)
        LinearLayout cateLayout1;
        @BindView(R.id.labelMember1)
        TextView labelMember1;
        @BindView(R.id.valMemId1)
        TextView valMemId1;
        @BindView(R.id.memLayout1)
        LinearLayout memLayout1;
        @BindView(R.id.labelBalance1)
        TextView labelBalance1;
        @BindView(R.id.valBalance1)
        TextView valBalance1;
        @BindView(R.id.balLayout1)
        LinearLayout balLayout1;
        @BindView(R.id.labelName)
        TextView labelName;
        @BindView(R.id.valName)
        TextView valName;
        @BindView(R.id.nameLayout)
        LinearLayout nameLayout;
        @BindView(R.id.labelCategory)
        TextView labelCategory;
        @BindView(R.id.valCategory)
        TextView valCategory;
        @BindView(R.id.cateLayout)
        LinearLayout cateLayout;
        @BindView(R.id.labelMember)
        TextView labelMember;
        @BindView(R.id.valMemId)
        TextView valMemId;
        @BindView(R.id.memLayout)
        LinearLayout memLayout;
        @BindView(R.id.labelCreditOrDebit)
        TextView labelCreditOrDebit;
        @BindView(R.id.valCreditOrDebit)
        TextView valCreditOrDebit;
        @BindView(R.id.balLayout)
        LinearLayout balLayout;
        @BindView(R.id.cardView1)
        CardView cardView1;
        @BindView(R.id.cardView)
        CardView cardView;
        @BindView(R.id.balanceTV)
        TextView balancedTV;

        public CustomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Refills the held list in place, or adopts list when mList is null, then redraws every row.
     * The count rule in getItemCount applies to the new contents.
     */
    public void swap(List <LedDetail> list){
        if (mList != null) {
            mList.clear();
            mList.addAll(list);
        } else {
            mList = list;
        }
        notifyDataSetChanged();
    }
}
