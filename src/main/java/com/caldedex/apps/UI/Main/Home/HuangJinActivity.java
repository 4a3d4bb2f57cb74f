/*
 * Shows one list of gold price entries fetched from a remote API and displayed through
 * News2Adapter. onCreate sets the title and then builds the refresh header, footer and list in
 * initViews before calling getNewInfo. The response is parsed on a background thread and passed to
 * setDatas, which swaps the contents of data on the UI thread. Pulling up to load more fetches the
 * same full list again and replaces what is shown; pulling down sends no request.
 */
package com.caldedex.apps.UI.Main.Home;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldedex.apps.Adapter.News2Adapter;
import com.caldedex.apps.NetWork.request.ShangHaiHjData;
import com.caldedex.apps.R;
import com.caldedex.apps.UI.Basic.BasicActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.BezierRadarHeader;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Call;
import okhttp3.Response;
import okhttp3.Callback;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class HuangJinActivity extends BasicActivity {
    private SmartRefreshLayout srf_content;
    private RecyclerView rv_content;
    /**
     * Given to News2Adapter at construction. Afterwards only this field's contents change, on the
     * UI thread, followed by notifyDataSetChanged.
     */
    private ArrayList<ShangHaiHjData.ResultBean> data = new ArrayList<>();
    private News2Adapter adapter;
    private TextView tv_title;

    /**
     * Only the back arrow uses this listener, and it finishes the activity.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huang_jin);
        findViewById(R.id.iv_back).setOnClickListener(this);
        srf_content = findViewById(R.id.refreshLayout);
        rv_content = findViewById(R.id.rv_content);
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("黄金报价");
        // initViews creates adapter before getNewInfo runs, because setDatas calls
        // adapter.notifyDataSetChanged.
        initViews();
        getNewInfo();
    }

    /**
     * The request has no paging parameters, so every call asks for the whole result list.
     */
    private void getNewInfo() {
        OkHttpClient okHttpClient = new OkHttpClient();
        Request.Builder builder = new Request.Builder();
        builder.get();
        String url = "https://api.jisuapi.com/gold/shgold?appkey=YOUR_APPKEY  ";
        builder.url(url);
        Request request = builder.build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                // A network error leaves the current rows on screen and shows only the exception
                // text.
                showToast(e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String json = response.body().string();
                Type type = new com.google.gson.reflect.TypeToken<ShangHaiHjData>() {
                }.getType();
                final ShangHaiHjData list = response.isSuccessful() ? new Gson().fromJson(json, type) : null;
                // Only a missing result field counts as a failure. An empty result list passes and
                // empties the screen through setDatas.
                if (list == null || list.getResult() == null) {
                    showToast("加载失败");
                    return;
                }
                // The list is replaced and redrawn only through setDatas.
                setDatas(list.getResult());
            }
        });
    }

    private void initViews() {
        BezierRadarHeader header = new BezierRadarHeader(this);
        header.setEnableHorizontalDrag(true);
        srf_content.setRefreshHeader(header);
        BallPulseFooter footer = new BallPulseFooter(this);
        footer.setSpinnerStyle(SpinnerStyle.Translate);
        srf_content.setRefreshFooter(footer);
        srf_content.setOnMultiPurposeListener(new com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Neither call requests data. They only end the header's refresh state.
                refreshLayout.finishRefresh(1000);
                refreshLayout.finishRefresh();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more fetches the whole list again. Because setDatas replaces the contents
                // rather than appending, rows do not repeat.
                getNewInfo();
                refreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onHeaderMoving(com.scwang.smartrefresh.layout.api.RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

            }
        });

        // One row per entry in a single vertical column.
        rv_content.setLayoutManager(new LinearLayoutManager(this));
        adapter = new News2Adapter(this, data, new News2Adapter.OnItemClickListener() {
            @Override
            public void onClick(int position, View view) {


            }
        });
        rv_content.setAdapter(adapter);

    }

    /**
     * result must not be null, because addAll(null) throws; getNewInfo checks for null before
     * calling.
     */
    private void setDatas(final List<ShangHaiHjData.ResultBean> result) {
        // The change is posted to the UI thread because setDatas is called from the response
        // callback. Clearing first makes a reload replace the previous result instead of
        // appending to it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                data.clear();
                data.addAll(result);
                adapter.notifyDataSetChanged();
            }
        });
    }
}
