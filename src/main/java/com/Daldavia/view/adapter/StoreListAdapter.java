/*
 * Draws a fixed list of three store rows, each holding the same five-slice pie chart.
 * onCreateViewHolder inflates one row layout and records the Context, which set then uses to read
 * the slice colours, so a holder must be created before any bind. No data is passed in, and
 * binding ignores position.
 */
package com.Daldavia.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Daldavia.R;
import com.Daldavia.graphChart.PieHelper;
import com.Daldavia.graphChart.PieView;

import java.util.ArrayList;

public class StoreListAdapter extends RecyclerView.Adapter<StoreListAdapter.ViewHolder> {

    Context context;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());

        View mView = mInflater.inflate(R.layout.item_store_list, parent, false);
        return new ViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        set(holder.pieViewSales);

    }

    private void set(PieView pieViewSales2) {
        // The five values 20, 6, 30, 12 and 32 sum to 100, and each is paired with its own graph
        // colour resource.
        ArrayList<PieHelper> pieHelperArrayList = new ArrayList<>();
        pieHelperArrayList.add(new PieHelper(20f, context.getResources().getColor(R.color.colorGraph1)));
        pieHelperArrayList.add(new PieHelper(6f, context.getResources().getColor(R.color.colorGraph2)));
        pieHelperArrayList.add(new PieHelper(30f, context.getResources().getColor(R.color.colorGraph3)));
        pieHelperArrayList.add(new PieHelper(12f, context.getResources().getColor(R.color.colorGraph4)));
        pieHelperArrayList.add(new PieHelper(32f, context.getResources().getColor(R.color.colorGraph5)));
        // A new list is built on every bind and handed to the chart, so a recycled row is redrawn
        // with the same slices.
        pieViewSales2.setDate(pieHelperArrayList);
    }


    @Override
    public int getItemCount() {
        // The count is constant, so the list always shows three identical charts.
        return 3;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_sales_key1)
        TextView textSalesKey1;
        @BindView(R.id.text_sales_key2)
        TextView textSalesKey2;
        @BindView(R.id.text_sales_key3)
        TextView textSalesKey3;
        @BindView(R.id.text_sales_key4)
        TextView textSalesKey4;
        @BindView(R.id.text_sales_key5)
        TextView textSalesKey5;
        @BindView(R.id.pie_view_sales)
        PieView pieViewSales;
        @BindView(R.id.text_title)
        PieView textTitle;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
