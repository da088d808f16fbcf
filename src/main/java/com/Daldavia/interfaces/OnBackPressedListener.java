/*
 * Callback that lets an implementer handle a back-press event itself.
 */
package com.Daldavia.interfaces;

public interface OnBackPressedListener {

    void onBackPressed();
}
