/*
 * Shows GpSaleReportData entries in a RecyclerView, one card per entry, all from a single layout.
 * onBindViewHolder passes the entry to the holder's setSalesData. That method writes the shop name
 * and formats the quantities and sale amounts through getIndianCurrencyFormat. The adapter then
 * shows or hides the closing-stock block from the entry's isVisible flag. The list is used as
 * given, and its size sets the row count.
 */
package com.Daldavia.view.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.Daldavia.R;
import com.Daldavia.model.gpsalereport.GpSaleReportData;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

public class GpSalesReportAdapter extends RecyclerView.Adapter<GpSalesReportAdapter.ViewHolder> {

    /**
     * The activity serves only as the context for inflating item views.
     */
    FragmentActivity activity;
    List<GpSaleReportData> gpSaleReportData;

    public GpSalesReportAdapter(FragmentActivity activity, List<GpSaleReportData> gpSaleReportData) {
        this.activity = activity;
        this.gpSaleReportData = gpSaleReportData;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView add the view itself, while the
        // parent's layout params still apply to it.
        View view= LayoutInflater.from(activity).inflate(R.layout.gpwise_sales_report_item,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // getItemCount returns this same size, so the guard holds whenever RecyclerView asks for a
        // bind.
        if(gpSaleReportData.size() > 0){
            viewHolder.setSalesData(gpSaleReportData.get(i));
            // GONE hides the whole closing-stock block and its space. setSalesData has already
            // filled its text either way.
            if (gpSaleReportData.get(i).isVisible()){
                viewHolder.ll_closingstockqty.setVisibility(View.VISIBLE);
            }
            else {
                viewHolder.ll_closingstockqty.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public int getItemCount() {
        return gpSaleReportData.size();
    }


    /**
     * Formats with the en-IN currency format. When isSymbolUsed is false, the currency symbol is
     * removed and a minus sign stays. Quantities take this path too, so they show the same
     * fraction digits as money. A new NumberFormat is built on every call.
     */
    public String getIndianCurrencyFormat(boolean isSymbolUsed,Double amount) {
        // Both branches build the same formatter. The symbol-less branch then removes every
        // occurrence of the locale's currency symbol with String.replace, and it leaves the text
        // unchanged if the symbol does not appear.
        String numAsString;
        if (isSymbolUsed) {
            numAsString = NumberFormat.getCurrencyInstance(new Locale("en", "IN")).format(amount);
        } else {
            numAsString = NumberFormat.getCurrencyInstance(new Locale("en", "IN")).format(amount);
            numAsString = numAsString.replace(Currency.getInstance(new Locale("en", "IN")).getSymbol(new Locale("en", "IN")), "");
        }
        return numAsString;
    }

    /**
     * ButterKnife.bind fills the eight package-visible fields. The two closing-stock views are
     * found directly by id, so they are null if the layout lacks those ids.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView shopeName;
        TextView netSaleQuantity;
        TextView netSaleValue;
        TextView cashSale;
        TextView ccSale;
        TextView otherSale;
        LinearLayout mainLinear;
        CardView cardView;
        LinearLayout ll_closingstockqty;
        TextView closing_stock_qty;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            ll_closingstockqty =itemView.findViewById(R.id.ll_closingstockqty);
            closing_stock_qty=itemView.findViewById(R.id.closing_stock_qty);
        }

        /**
         * The two quantities, net sale and closing stock, go through the symbol-less path, and the
         * four money amounts keep the currency symbol. As an inner class, the holder calls its
         * adapter's getIndianCurrencyFormat directly.
         */
        public void setSalesData(GpSaleReportData gpSaleReportData) {
            shopeName.setText(gpSaleReportData.getShopName());
            String qty= getIndianCurrencyFormat(false,gpSaleReportData.getNetSaleQty());
            netSaleQuantity.setText(qty);
            String netsaleValue=getIndianCurrencyFormat(true,gpSaleReportData.getNetSaleValue());
            netSaleValue.setText(netsaleValue);
            String cashsale=getIndianCurrencyFormat(true,gpSaleReportData.getCashSale());
            cashSale.setText(cashsale);
            String cc=getIndianCurrencyFormat(true,gpSaleReportData.getCCSale());
            ccSale.setText(cc);
            String otherSales=getIndianCurrencyFormat(true,gpSaleReportData.getOtherSale());
            otherSale.setText(otherSales);
            Log.d("ClosingQty>>>",String.valueOf(gpSaleReportData.getClosingQty()));
            String closingstockQty=getIndianCurrencyFormat(false,gpSaleReportData.getClosingQty());
            closing_stock_qty.setText(closingstockQty);
        }
    }
}
