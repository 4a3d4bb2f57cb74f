/*
 * Shows one item: with an "index" extra it fills the cl_1 card with the text and tag taken from
 * two parallel arrays at that index, otherwise it hides the card and shows iv_img instead.
 * Pull-to-refresh only shows a toast and stops the spinner; nothing is reloaded.
 */
package com.caldedex.apps.UI.Main.Shopping;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caldedex.apps.R;
import com.caldedex.apps.UI.Basic.BasicActivity;

public class NeiRongActivity extends BasicActivity {
    private TextView tv_title;
    private ConstraintLayout cl_1;
    private ImageView iv_img;
    private TextView tv_text,tv_biaoqian;
    private SwipeRefreshLayout srf_content;
    /**
     * name and context are parallel: entry i of each belongs to the same item, so both must keep
     * the same length.
     */
    private String[] name = {"黄金","铂金","白银","足球","网球"};
    private String[] context = {"测试 黄金","啦啦啦啦，这是条新的消息","测试 铂金","工作人员审核才能发表","测试 网球"};
    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.iv_back){
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nei_rong);
        findViewById(R.id.iv_back).setOnClickListener(this);
        // This local name hides the name field, which is why the tag below reads this.name.
        String name=getIntent().getStringExtra("title");
        int position=getIntent().getIntExtra("index",-1);
        srf_content=findViewById(R.id.srf_content);
        tv_title=findViewById(R.id.tv_title);
        cl_1=findViewById(R.id.cl_1);
        iv_img=findViewById(R.id.iv_img);
        tv_text=findViewById(R.id.tv_text);
        tv_biaoqian=findViewById(R.id.tv_biaoqian);
        tv_title.setText(name);

        // -1 is the default when no "index" extra was sent; any other index must be 0 to 4 here.
        // Example: index 0 shows "测试 黄金" with the tag "#黄金".
        if(position==-1){
            cl_1.setVisibility(View.GONE);
            iv_img.setVisibility(View.VISIBLE);
        }else {
            cl_1.setVisibility(View.VISIBLE);
            iv_img.setVisibility(View.GONE);
            tv_text.setText(context[position]);
            tv_biaoqian.setText("#"+this.name[position]);
        }



        //刷新
        srf_content.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        srf_content.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                showToast("已刷新");
                srf_content.setRefreshing(false);
            }
        });
    }
}
