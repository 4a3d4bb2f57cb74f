/*
 * Hosts five bottom tabs whose fragments and tab views are matched by index. A tap finds its tab's
 * index, and showTab builds one transaction that adds that fragment on its first display, or shows
 * it and calls reShow later, while every other added fragment is hidden.
 */
package com.caldedex.apps.UI.Main;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.caldedex.apps.R;
import com.caldedex.apps.UI.Basic.BasicActivity;
import com.caldedex.apps.UI.Basic.BasicFragment;
import com.caldedex.apps.UI.Main.Home.HomeFragment;
import com.caldedex.apps.UI.Main.Publication.Publication2Fragment;
import com.caldedex.apps.UI.Main.Publication.PublicationFragment;
import com.caldedex.apps.UI.Main.RegProgramme.RegProgrammeFragment;
import com.caldedex.apps.UI.Main.Shopping.ShoppingFragment;

/**
 * The start screen: a bottom bar of five tabs. Each tab's fragment is created once, and a tap on a
 * tab shows its fragment and hides the others.
 */
public class MainActivity extends BasicActivity {
    /**
     * Created once with the activity and only ever hidden, never removed; entry i belongs to the
     * view tabs[i].
     */
    private BasicFragment[] fragments = {new HomeFragment(), new PublicationFragment(), new Publication2Fragment(),
            new RegProgrammeFragment(), new ShoppingFragment()};
    private int[] tabs = {R.id.tv_home, R.id.tv_publication, R.id.tv_publication2, R.id.tv_reg_programme, R.id.tv_shopping};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        for (int tab : tabs) {
            findViewById(tab).setOnClickListener(this);
        }
        // Nothing is added yet, so Home, index 0, goes through the add branch.
        showTab(0);
    }

    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            ((TextView) findViewById(tabs[i])).setTextColor(getResources().getColor(i == index ? R.color.colorAccent : R.color.color_9b));
            if (i != index) {
                if (fragments[i].isAdded()) {
                    transaction.hide(fragments[i]);
                }
            } else if (fragments[i].isAdded()) {
                transaction.show(fragments[i]);
                // reShow runs only when an added fragment comes back, never on its first display.
                fragments[i].reShow();
            } else {
                transaction.add(R.id.fl_content, fragments[i]);
            }
        }
        // commitNow applies the changes at once, so isAdded is already true by the next tap.
        transaction.commitNow();
    }

    @Override
    public void onClick(View v) {
        // Tab ids differ, so at most one index matches; other views do nothing.
        for (int i = 0; i < tabs.length; i++) {
            if (v.getId() == tabs[i]) {
                showTab(i);
            }
        }
    }
}
