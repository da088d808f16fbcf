/*
 * Shared progress and error helpers for fragments that serve as presenter views. Showing a dialog
 * or a toast is skipped while the fragment has no activity, but hiding always calls dismissDialog
 * on the Singleton.
 */
package com.Daldavia.view.base;

import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.Daldavia.utils.Singleton;

public class BaseFragment extends Fragment {

    public void showProgressDialog() {
        if (getActivity() != null) {
            Singleton.getInstance().showProgressDialog(getActivity());
        }
    }

    public void hideProgressDialog() {
        Singleton.getInstance().dismissDialog();
    }

    public void showError(String message) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
