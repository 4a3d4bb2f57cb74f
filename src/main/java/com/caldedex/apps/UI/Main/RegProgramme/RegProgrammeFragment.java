/*
 * Builds a menu of four rows that all report clicks to onClick, where only the ll_xitong row acts:
 * it opens LianXiRenActivity and passes the app name as its "title" extra, which that activity
 * shows in its header.
 */
package com.caldedex.apps.UI.Main.RegProgramme;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldedex.apps.R;
import com.caldedex.apps.UI.Basic.BasicFragment;

public class RegProgrammeFragment extends BasicFragment {

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_reg_programme, null);
        view.findViewById(R.id.ll_new_info).setOnClickListener(this);
        view.findViewById(R.id.ll_notification).setOnClickListener(this);
        view.findViewById(R.id.ll_xitong).setOnClickListener(this);
        view.findViewById(R.id.ll_contacts).setOnClickListener(this);
        return view;
    }

    @Override
    public void reShow() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_xitong:
                // The other registered rows reach this switch but match no case, so tapping them
                // does nothing.
                startActivity(new Intent(getActivity(), LianXiRenActivity.class).putExtra("title",getString(R.string.app_name)));
                break;
        }
    }
}
