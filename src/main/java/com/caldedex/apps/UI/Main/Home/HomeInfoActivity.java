/*
 * Lists search results for the keyword passed in the name extra, which is also shown as the title.
 * onCreate binds the views, builds the adapter in initAdapter and then asks for page 1. Results
 * from the background callback are appended to hData and handed to topAdapter on the UI thread.
 * Only page 1 is ever requested: load-more just shows an end-of-list toast, and refresh clears
 * hData and reloads page 1. Tapping an item opens GoodsDetailActivity with that item's title, cost
 * and picture list.
 */
package com.caldedex.apps.UI.Main.Home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.caldedex.apps.Adapter.ContextAdapter;
import com.caldedex.apps.NetWork.request.ContextData;
import com.caldedex.apps.R;
import com.caldedex.apps.UI.Basic.BasicActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Call;
import okhttp3.Response;
import okhttp3.Callback;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;

public class HomeInfoActivity extends BasicActivity {
    private SmartRefreshLayout srf_content;
    private RecyclerView rv_item;
    private TextView tv_title;
    /**
     * The search keyword from the launching intent, kept so that onRefresh can repeat the same
     * query.
     */
    private String name;
    private ContextAdapter topAdapter;
    private ArrayList<ContextData.InfoBean> hData = new ArrayList<>();//首页搜索数据
    private int index = 1;

    /**
     * Only the back arrow is registered with this listener, and it closes the screen.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_info);
        name = getIntent().getStringExtra("name");
        findViewById(R.id.iv_back).setOnClickListener(this);
        srf_content = findViewById(R.id.refreshLayout);
        rv_item = findViewById(R.id.rv_item);
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText(name);

        // initAdapter creates topAdapter, so it must run before getData, whose callback calls
        // topAdapter.setDatas.
        initAdapter();
        getData(1, name);
    }

    /**
     * index here is the parameter, not the field, and every caller passes 1.
     */
    private void getData(final int index, String name) {
        OkHttpClient okHttpClient = new OkHttpClient();
        Request.Builder builder = new Request.Builder();
        builder.get();
        // 20 results per page. The keyword goes into k URL-encoded, results are ordered by
        // audit_time descending, and price is filtered from 0 to 1000000000.
        String url = "https://sale.jushiyunku.com/App/getLGoods?token=YOUR_TOKEN&p=" + index + "&r=20&k=" + Uri.encode(name) + "&type=search&order_field=audit_time&order_type=desc&price_start=0&price_end=1000000000";
        builder.url(url);
        Request request = builder.build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                showToast(e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String json = response.body().string();
                Type type = new com.google.gson.reflect.TypeToken<ContextData>() {
                }.getType();
                // A non-successful status, a null parse or a missing info array all end in a
                // failure toast and leave hData unchanged.
                final ContextData list = response.isSuccessful() ? new Gson().fromJson(json, type) : null;
                if (list == null || list.getInfo() == null) {
                    showToast("加载失败");
                    return;
                }
                // Results append to hData, and the whole list is then passed to topAdapter, both
                // on the UI thread.
                HomeInfoActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hData.addAll(list.getInfo());
                        topAdapter.setDatas(hData);
                    }
                });
            }
        });

    }

    private void initAdapter() {
        BallPulseFooter footer = new BallPulseFooter(this);
        footer.setSpinnerStyle(SpinnerStyle.Translate);
        srf_content.setRefreshFooter(footer);
        srf_content.setOnMultiPurposeListener(new com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Nothing past the first page is fetched. The footer is released after one second.
                showToast("没有更多了");
                refreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing before the reload keeps a refresh from adding the first page's 20 items
                // a second time.
                hData.clear();
                topAdapter.setDatas(hData);
                getData(1, name);
                refreshLayout.finishRefresh(1000);
            }

            @Override
            public void onHeaderMoving(com.scwang.smartrefresh.layout.api.RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

            }

        });

        // two columns, vertical
        rv_item.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // The click handler reads hData by position, so the adapter's order must match the list it
        // was given.
        topAdapter = new ContextAdapter(this, new ContextAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, View view) {
                ArrayList<String> pics = hData.get(position).getPics();
                // cost is sent as its string form by concatenating it with an empty string, and
                // the picture list goes under the key pic.
                startActivity(new Intent(HomeInfoActivity.this, GoodsDetailActivity.class).putExtra("name", hData.get(position).getTitle()).putExtra("money", hData.get(position).getCost() + "").putStringArrayListExtra("pic", pics));
            }
        });
        rv_item.setAdapter(topAdapter);
    }
}
