/*
 * A base for the fixed-header table library's adapters in which every cell is one TextView.
 * Subclasses choose a layout and a string per row and column. getView inflates that layout only
 * when no view is offered for reuse, then writes the string.
 */
package com.Daldavia.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.inqbarna.tablefixheaders.adapters.BaseTableAdapter;

public abstract class SampleTableAdapter extends BaseTableAdapter {

    private final LayoutInflater inflater;

    public SampleTableAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int row, int column, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(getLayoutResource(row, column), parent, false);
        }
        // Every layout returned by getLayoutResource needs a TextView with id android.R.id.text1,
        // since that is where the cell string goes.
        TextView textView = convertView.findViewById(android.R.id.text1);
        textView.setText(getCellString(row, column));
        return convertView;
    }

    public abstract String getCellString(int row, int column);

    public abstract int getLayoutResource(int row, int column);
}
