package com.caldedex.apps.UI.Basic;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of every screen: each one is its own click listener.
 */
public abstract class BasicActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Callable from the network callbacks' threads too: the toast is posted to the UI thread.
     */
    public void showToast(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(BasicActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public String getResourcesString(int id) {
        return getResources().getString(id);
    }
}
