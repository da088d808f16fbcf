// Stand-in for SpinnerDialog: a searchable list dialog whose pick reports the item's index in the full list.
package in.galaxyofandroid.spinerdialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Locale;

public class SpinnerDialog {

    private final Activity activity;
    private final ArrayList<String> items;
    private final String title;
    private final int style;
    private final String closeTitle;
    private boolean cancellable;
    private boolean showKeyboard;
    private OnSpinerItemClick onSpinerItemClick;

    public SpinnerDialog(Activity activity, ArrayList<String> items, String title, int style, String closeTitle) {
        this.activity = activity;
        this.items = items;
        this.title = title;
        this.style = style;
        this.closeTitle = closeTitle;
    }

    public void setCancellable(boolean cancellable) {
        this.cancellable = cancellable;
    }

    public void setShowKeyboard(boolean showKeyboard) {
        this.showKeyboard = showKeyboard;
    }

    public void bindOnSpinerListener(OnSpinerItemClick onSpinerItemClick) {
        this.onSpinerItemClick = onSpinerItemClick;
    }

    public void showSpinerDialog() {
        final ArrayList<String> shown = new ArrayList<>(items);
        final ArrayList<Integer> positions = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            positions.add(i);
        }
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, shown);

        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        EditText search = new EditText(activity);
        search.setHint("Search");
        search.setSingleLine(true);
        content.addView(search, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        ListView listView = new ListView(activity);
        listView.setAdapter(adapter);
        content.addView(listView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        final AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setView(content)
                .setNegativeButton(closeTitle, null)
                .setCancelable(cancellable)
                .create();

        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String query = s.toString().toLowerCase(Locale.ROOT);
                shown.clear();
                positions.clear();
                for (int i = 0; i < items.size(); i++) {
                    // Keeps items that contain the query anywhere, ignoring case; the library
                    // filters through ArrayAdapter's filter, which only matches the start of an
                    // item or of one of its words.
                    if (items.get(i).toLowerCase(Locale.ROOT).contains(query)) {
                        shown.add(items.get(i));
                        positions.add(i);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (onSpinerItemClick != null) {
                    // Passes the item's own index in the full list; the library instead looks the
                    // picked text up in items ignoring case, so with duplicate items it reports
                    // the last equal one.
                    onSpinerItemClick.onClick(shown.get(position), positions.get(position));
                }
                dialog.dismiss();
            }
        });

        dialog.getWindow().getAttributes().windowAnimations = style;
        dialog.getWindow().setSoftInputMode(showKeyboard
                ? WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                : WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.show();
    }
}
