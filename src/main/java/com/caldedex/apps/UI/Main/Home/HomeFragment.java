/*
 * Runs the home tab: a banner with one fixed image, four tiles that each open DetailsActivity with
 * a fixed URL and title, and a list filled page by page over HTTP. initView binds the views, then
 * builds the banner, the refresh listeners and the adapter before it asks for the first page. Each
 * page is appended to hData on the UI thread. That list is shared by the adapter, by the refresh
 * handlers that reset it and by the item click handler that reads it by position. Tapping a list
 * entry opens HomeInfoActivity with that entry's string as its name extra.
 */
package com.caldedex.apps.UI.Main.Home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldedex.apps.Adapter.HomeAdapter;
import com.caldedex.apps.NetWork.respond.HomeData;
import com.caldedex.apps.R;
import com.caldedex.apps.UI.Basic.BasicFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import com.google.gson.reflect.TypeToken;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;

public class HomeFragment extends BasicFragment {
    private SmartRefreshLayout srf_content;
    private Banner banner;
    private ImageView iv_pic_1;
    private ImageView iv_pic_2;
    private ImageView iv_pic_3;
    private ImageView iv_pic_4;
    private RecyclerView rv_down_item;
    /**
     * The 1-based page to request next. onRefresh sets it back to 1 and onLoadMore increments it
     * before each request.
     */
    private int index = 1;
    private ArrayList<String> imgs = new ArrayList<>();
    private HomeAdapter downAdapter;
    /**
     * Holds every loaded page in order, so an adapter position maps straight to
     * hData.get(position) in the click handler.
     */
    private ArrayList<HomeData.InfoBean> hData = new ArrayList<>();//首页搜索数据

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_home, null);
        // All four tiles share this fragment's onClick, which picks a URL and title by view id.
        view.findViewById(R.id.ll_1).setOnClickListener(this);
        view.findViewById(R.id.ll_2).setOnClickListener(this);
        view.findViewById(R.id.ll_3).setOnClickListener(this);
        view.findViewById(R.id.ll_4).setOnClickListener(this);
        banner = view.findViewById(R.id.banner);
        srf_content = view.findViewById(R.id.refreshLayout);
        iv_pic_1 = view.findViewById(R.id.iv_pic_1);
        iv_pic_2= view.findViewById(R.id.iv_pic_2);
        iv_pic_3 = view.findViewById(R.id.iv_pic_3);
        iv_pic_4 = view.findViewById(R.id.iv_pic_4);
        rv_down_item = view.findViewById(R.id.rv_pinpai);

        // initAdapter creates downAdapter, so it must run before getHomeData, whose async callback
        // calls downAdapter.setDatas.
        initAdapter();
        getHomeData(index);

        return view;
    }

    /**
     * Asks for one page of ten entries (r=10) without blocking, and the callbacks run off the main
     * thread. The parameter shadows the field, so callers pass the page to fetch explicitly.
     */
    private void getHomeData(int index) {
        OkHttpClient okHttpClient = new OkHttpClient();
        Request.Builder builder = new Request.Builder();
        builder.get();
        String url = "https://sale.jushiyunku.com/App/getAppButton?token=YOUR_TOKEN&p=" + index + "&r=10";
        builder.url(url);
        Request request = builder.build();
        okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, final IOException e) {
                // A network error leaves hData as it was and only shows the exception text.
                showToast(e.toString());
            }

            @Override
            public void onResponse(okhttp3.Call call, Response response) throws IOException {
                // The body is read before the status is checked. If the status is not successful,
                // that text is discarded.
                final String json = response.body().string();
                Type type = new TypeToken<HomeData>() {
                }.getType();
                // A non-successful status, JSON that Gson turns into null (an empty body, for
                // example) or a missing info array all take the failure branch below.
                final HomeData list = response.isSuccessful() ? new com.google.gson.Gson().fromJson(json, type) : null;
                if (list == null || list.getInfo() == null) {
                    showToast("加载失败");
                    return;
                }
                // The list and the adapter change on the UI thread, and not at all once the
                // fragment has left its activity.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Appending rather than replacing is what makes load-more grow the list.
                        // The whole list is then passed to the adapter.
                        hData.addAll(list.getInfo());
                        downAdapter.setDatas(hData);
                    }
                });
            }
        });

    }

    /**
     * Uses only views bound in initView, so it must run after them. It sets up the banner, the
     * refresh footer and its listeners, and the RecyclerView with its adapter.
     */
    private void initAdapter() {
        // imgs is filled before banner.setImages, so the banner always gets at least this one entry.
        imgs.add("http://img.airmb.com/g_images/2020/20200704/5f0073bb57d30.png");
        //设置图片集合
        banner.setImages(imgs);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        banner.setBannerStyle(0);
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(6000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

            }
        });
        //banner设置方法全部调用完毕时最后调用
        banner.start();

        BallPulseFooter footer = new BallPulseFooter(getActivity());
        footer.setSpinnerStyle(SpinnerStyle.Translate);
        srf_content.setRefreshFooter(footer);
        srf_content.setOnMultiPurposeListener(new com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // Pages 2 through 6 are fetched. From the sixth pull on, index keeps rising (7, 8,
                // ...) and only the end-of-list toast appears, until onRefresh sets it back to 1.
                index++;
                if (index <= 6) {
                    getHomeData(index);
                } else {
                    showToast("没有更多了");
                }
                // The footer animation ends after a one-second delay, whether or not the request
                // has returned.
                refreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                index = 1;
                // hData is emptied and the empty list is shown before page 1 is requested, so page
                // 1 does not land after stale rows.
                hData.clear();
                downAdapter.setDatas(hData);
                getHomeData(index);
                refreshLayout.finishRefresh(1000);
            }

            @Override
            public void onHeaderMoving(com.scwang.smartrefresh.layout.api.RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

            }

        });

        rv_down_item.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The handler indexes hData by the clicked position, so it relies on the adapter showing
        // entries in the order of the list it was given.
        downAdapter = new HomeAdapter(getActivity(), new HomeAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, View view) {
                startActivity(new Intent(getActivity(), HomeInfoActivity.class).putExtra("name", hData.get(position).getString()));
            }
        });
        rv_down_item.setAdapter(downAdapter);

    }

    /**
     * Banner calls displayImage for each entry of imgs, and Glide loads that path, here a URL
     * string, into the banner's ImageView.
     */
    private class GlideImageLoader extends com.youth.banner.loader.ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {

            com.bumptech.glide.Glide.with(context).load(path).into(imageView);
        }
    }

    @Override
    public void reShow() {

    }

    /**
     * Each tile id sets both a DetailsActivity URL and a title. Any other id returns early, which
     * is why intent is never null at the startActivity call.
     */
    @Override
    public void onClick(View v) {
        Intent intent = null;
        String title = "";
        switch (v.getId()) {
            case R.id.ll_1:
                intent = new Intent(getActivity(), DetailsActivity.class).putExtra("url", "https://w.airmb.com/index.php?r=activity/show&id=47");
                title = "严选好物";
                break;
            case R.id.ll_2:
                intent = new Intent(getActivity(), DetailsActivity.class).putExtra("url", "https://w.airmb.com/index.php?r=activity/zero-start");
                title = "限时秒杀";
                break;
            case R.id.ll_3:
                intent = new Intent(getActivity(), DetailsActivity.class).putExtra("url", "https://w.airmb.com/wap/search/dealLog?tab=0");
                title = "交易大厅";
                break;
            case R.id.ll_4:
                intent = new Intent(getActivity(), DetailsActivity.class).putExtra("url", "https://w.airmb.com/jianding");
                title = "在线鉴定";
                break;
            default:
                return;
        }
        startActivity(intent.putExtra("title", title));
    }

}
