// Stand-in for SpinnerDialog's OnSpinerItemClick: the item picked and its index in the full list.
package in.galaxyofandroid.spinerdialog;

public interface OnSpinerItemClick {

    void onClick(String item, int position);
}
