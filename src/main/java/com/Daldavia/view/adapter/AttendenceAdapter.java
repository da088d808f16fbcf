/*
 * Shows a list of attendance items as RecyclerView rows, one row per item, all built from the same
 * detail layout. onCreateViewHolder inflates a row and keeps the parent's context.
 * onBindViewHolder hands each holder to setData, which needs that context to resolve colors. The
 * first row reveals a header strip inside itself, and rows alternate between two background
 * colors.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Daldavia.R;
import com.Daldavia.model.attendence.AttendenceDataItem;

import java.util.List;

import static android.content.ContentValues.TAG;

public class AttendenceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, not copied. getItemCount and setData read it directly, so it must not be
     * null.
     */
    List<AttendenceDataItem> attendenceDataItems;
    private final int HEADER=0;
    private final int ROW=1;
    Context context;

    public AttendenceAdapter(List<AttendenceDataItem> attendenceDataItems) {
        this.attendenceDataItems = attendenceDataItems;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Kept for setData, which resolves row background colors through it.
        context=parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        Log.i(TAG, "onCreateViewHolder: "+viewType);
        // viewType is only logged: every row inflates the same layout and gets a MyViewHolder. The
        // cast in onBindViewHolder relies on this.
        View view=layoutInflater.inflate(R.layout.attendence_detail_item, parent, false);
        holder=new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        setData((MyViewHolder) holder, position);
    }

    private void setHeaderData(HeaderHolder holder, int position) {

    }
    private void setData(MyViewHolder holder, int position) {

        AttendenceDataItem item=attendenceDataItems.get(position);
        // Only position 0 shows the header strip. Other rows hide it explicitly, because a
        // recycled first row would otherwise keep it visible.
        if (position==0)
        {
            holder.attendence_header.setVisibility(View.VISIBLE);
        }
        else {
            holder.attendence_header.setVisibility(View.GONE);
        }
        // Even positions get light gray and odd ones white: position 0 is gray, 1 is white, 2 is
        // gray.
        if (position % 2 == 0) {
            holder.attendenceData.setBackgroundColor(context.getResources().getColor(R.color.colorGraylite));
        } else {
            holder.attendenceData.setBackgroundColor(context.getResources().getColor(R.color.white));
        }

        holder.empCodedetail.setText(String.valueOf(item.getEmpCode()));
        // String concatenation turns a null name or department into the text null instead of
        // throwing.
        holder.empnameDetail.setText(""+item.getEmpName());
        holder.empDepartmentDetail.setText(""+item.getDept());

    }

    @Override
    public int getItemCount() {
        return attendenceDataItems.size();
    }
    /**
     * Holder for one attendance row. ButterKnife.bind fills the annotated fields from the item
     * view when the holder is built.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.empCodedetail)
        TextView empCodedetail;
        @BindView(R.id.empnameDetail)
        TextView empnameDetail;
        @BindView(R.id.empDepartmentDetail)
        TextView empDepartmentDetail;
        @BindView(R.id.attendenceData)
        LinearLayout attendenceData;
        @BindView(R.id.attendence_header)
        LinearLayout attendence_header;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class HeaderHolder extends RecyclerView.ViewHolder {
        LinearLayout attendenceHeaderLayout;

        public HeaderHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
