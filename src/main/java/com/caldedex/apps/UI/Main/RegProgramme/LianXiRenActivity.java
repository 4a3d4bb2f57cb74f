/*
 * Shows a chat-like screen: each non-empty text sent from et_text is appended to an in-memory
 * list, and the whole list is handed to News4Adapter for display in rv_content. onCreate binds the
 * views, sets the header from the "title" intent extra and calls initAdapter, which must run
 * before any send because onClick uses adapter. Messages live only in the data field, so they are
 * gone once the activity is destroyed.
 */
package com.caldedex.apps.UI.Main.RegProgramme;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldedex.apps.Adapter.News4Adapter;
import com.caldedex.apps.R;
import com.caldedex.apps.UI.Basic.BasicActivity;

import java.util.ArrayList;

public class LianXiRenActivity extends BasicActivity {
    private TextView tv_title;
    private EditText et_text;
    private RecyclerView rv_content;
    private News4Adapter adapter;
    private ArrayList<String> data = new ArrayList<>();

    private void initAdapter(){
        rv_content.setLayoutManager(new LinearLayoutManager(this));
        // No list is passed here and item clicks do nothing; rows appear once onClick hands the
        // data list over through SetData.
        adapter = new News4Adapter(this, new News4Adapter.OnItemClickListener() {
            @Override
            public void onClick(int position, View v) {

            }
        });
        rv_content.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_send:
                String s= et_text.getText().toString();
                // Only a zero-length string is rejected; text made of spaces alone counts as
                // content and is sent.
                if(!TextUtils.isEmpty(s)){
                    data.add(s);
                    adapter.SetData(data);
                    adapter.notifyDataSetChanged();
                    et_text.setText("");
                }else {
                    showToast("发送内容不能为空");
                }
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lian_xi_ren);
        String title_name=getIntent().getStringExtra("title");
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.iv_send).setOnClickListener(this);
        tv_title=findViewById(R.id.tv_title);
        et_text=findViewById(R.id.et_text);
        rv_content=findViewById(R.id.rv_content);
        tv_title.setText(title_name);
        initAdapter();
    }
}
