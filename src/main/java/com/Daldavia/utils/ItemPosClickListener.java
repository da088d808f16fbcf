/*
 * Callback for a click on a list item, given only the item's position.
 */
package com.Daldavia.utils;

public interface ItemPosClickListener {
    void onItemClick(int position);
}
