/*
 * Booking screen: shows the name, jianjie, weizhi and banqiu extras and lets the user choose
 * between two option rows, ll_1 and ll_2, by swapping their backgrounds. Tapping tv_yuyue shows a
 * MyDialog with a success message, and its confirm button finishes the activity. The chosen row
 * exists only as its background drawable; nothing is stored or sent.
 */
package com.caldedex.apps.UI.Main.Publication;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldedex.apps.R;
import com.caldedex.apps.UI.Basic.BasicActivity;
import com.caldedex.apps.UI.View.MyDialog;

public class YuYueActivity extends BasicActivity {

    private TextView tv_title,tv_name,tv_jianjie,tv_weizhi,tv_banji_qiule;
    /**
     * Kept as fields because onClick restyles both rows on every selection.
     */
    private LinearLayout ll_1,ll_2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yu_yue);

        String name=getIntent().getStringExtra("name");
        String jianjie=getIntent().getStringExtra("jianjie");
        String weizhi=getIntent().getStringExtra("weizhi");
        // Holds the "banji/qiulei" string that InfoActivity composes.
        String banqiu=getIntent().getStringExtra("banqiu");

        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_yuyue).setOnClickListener(this);
        ll_1=findViewById(R.id.ll_1);
        ll_1.setOnClickListener(this);
        ll_2=findViewById(R.id.ll_2);
        ll_2.setOnClickListener(this);

        tv_title=findViewById(R.id.tv_title);
        tv_name=findViewById(R.id.tv_name);
        tv_jianjie=findViewById(R.id.tv_jianjie);
        tv_banji_qiule=findViewById(R.id.tv_banji_qiule);
        tv_weizhi=findViewById(R.id.tv_weizhi);

        tv_title.setText("预约课程");
        tv_name.setText(name);
        tv_jianjie.setText(jianjie);
        tv_weizhi.setText(weizhi);
        tv_banji_qiule.setText(banqiu);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            // Selecting one row gives it the green border and resets the other to white, so at
            // most one row looks selected. Before any tap, both keep the backgrounds from the
            // layout.
            case R.id.ll_1:
                ll_1.setBackground(getResources().getDrawable(R.drawable.green_bg_1dp_r_8dp));
                ll_2.setBackground(getResources().getDrawable(R.drawable.white_8dp));
                break;
            case R.id.ll_2:
                ll_1.setBackground(getResources().getDrawable(R.drawable.white_8dp));
                ll_2.setBackground(getResources().getDrawable(R.drawable.green_bg_1dp_r_8dp));
                break;
            case R.id.tv_yuyue:
                // The confirm button closes only this screen and returns to the one beneath it;
                // the dialog is the only booking step this code performs.
                MyDialog dialog=new MyDialog(YuYueActivity.this);
                    dialog.builder()
                            .setTitle(getResourcesString(R.string.hint))
                            .setMsg("预约成功，请保持通话畅通")
                            .setPositiveButton("确定", R.color.white, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    finish();
                                }
                            })
                            .show();
                break;
        }
    }
}
