package com.caldedex.apps.UI.Basic;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

/**
 * Base of every tab: its view is the one that initView returns.
 */
public abstract class BasicFragment extends Fragment implements View.OnClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return initView(inflater, container, savedInstanceState);
    }

    public abstract View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /**
     * Called when the tab holding this fragment is shown again.
     */
    public abstract void reShow();

    /**
     * Callable from the network callbacks' threads too: the toast is posted to the UI thread, and
     * dropped once the fragment has left its activity.
     */
    public void showToast(final String msg) {
        final Activity activity = getActivity();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Posts the work to the activity's UI thread; once the fragment has left its activity, drops it.
     */
    public void runOnUiThread(Runnable work) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(work);
        }
    }
}
