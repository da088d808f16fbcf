/*
 * Callback through which code asks an implementer to show a new toolbar title.
 */
package com.Daldavia.interfaces;

public interface ToolbarTitleChangeListener {
    void setToolbarTitle(String title);

}
