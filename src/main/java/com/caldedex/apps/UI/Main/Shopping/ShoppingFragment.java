/*
 * Shows four tabs of gold prices, each an ItemFragments page that fetches one endpoint over HTTP
 * and lists the rows with News2Adapter, plus a calculator that multiplies a typed amount by a
 * fixed rate. initView binds views and calls initData, which fills the shared page and title
 * lists, attaches ArticleAdapter to the ViewPager and links the TabLayout to it. Each page picks
 * its URL from its key and requests once its view is built; the parsed answer is posted to the UI
 * thread to replace the rows.
 */
package com.caldedex.apps.UI.Main.Shopping;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.caldedex.apps.Adapter.News2Adapter;
import com.caldedex.apps.NetWork.request.ShangHaiHjData;
import com.caldedex.apps.R;
import com.caldedex.apps.UI.Basic.BasicFragment;
import com.caldedex.apps.utils.MoneyUtil;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.BezierRadarHeader;

import com.google.gson.reflect.TypeToken;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ShoppingFragment extends BasicFragment {

    /**
     * Keys handed to ItemFragments.newInstance; ItemFragments.initView compares against them to
     * choose the endpoint a page calls, in tab order 1 to 4.
     */
    public static  final String ALL = "1";
    public static  final String ALL_2 = "2";
    public static  final String ALL_3 = "3";
    public static  final String ALL_4 = "4";

    private TabLayout mTabLayouts;
    private ViewPager mVpContents;
    private ArrayList<String> mTitle = new ArrayList<>();
    /**
     * Static, so this list is shared by every ShoppingFragment instance; initData clears it before
     * adding four new pages.
     */
    private static ArrayList<ItemFragments> mFragment = new ArrayList<>();
    private TextView tv_money,ed_money;

    private void initData(){
        mFragment.clear();
        mTitle.clear();

        // Pages and titles are added in matching order, since getItem and getPageTitle index both
        // lists with the same position.
        mFragment.add(ItemFragments.newInstance(ALL));
        mFragment.add(ItemFragments.newInstance(ALL_2));
        mFragment.add(ItemFragments.newInstance(ALL_3));
        mFragment.add(ItemFragments.newInstance(ALL_4));
        mTitle.add("香港黄金");
        mTitle.add("银行黄金");
        mTitle.add("上海黄金");
        mTitle.add("伦敦黄金");

        mTabLayouts.setTabMode(TabLayout.MODE_SCROLLABLE);
        // A limit of 4 with four pages keeps every page created at once, so all four requests are
        // sent when the pager is attached and no page is torn down on tab switches.
        mVpContents.setOffscreenPageLimit(4);
        mVpContents.setAdapter(new ArticleAdapter(getActivity().getSupportFragmentManager()));
        // setupWithViewPager builds the tabs from the adapter's page titles, so the adapter must
        // be set first and the tab lookup below only works after this call.
        mTabLayouts.setupWithViewPager(mVpContents);

        // The listener is added only below, so the tab selected right after setup gets its large
        // accent-colored custom view by hand here.
        TabLayout.Tab tab= mTabLayouts.getTabAt(mTabLayouts.getSelectedTabPosition());
        tab.setCustomView(R.layout.item_tab);
        TextView textView=tab.getCustomView().findViewById(R.id.tv_tab);
        textView.setText(tab.getText());
        textView.setTextSize(16);
        textView.setTextColor(getResources().getColor(R.color.colorAccent));

        mTabLayouts.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The selected tab gets the item_tab view with its title in 16sp accent color;
                // onTabUnselected removes it again so the default look returns.
                tab.setCustomView(R.layout.item_tab);
                TextView textView=tab.getCustomView().findViewById(R.id.tv_tab);
                textView.setText( tab.getText().toString());
                textView.setTextSize(16);
                textView.setTextColor(getResources().getColor(R.color.colorAccent));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_shopping, null);
        view.findViewById(R.id.tv_gujia).setOnClickListener(this);
        mTabLayouts = view.findViewById(R.id.tl_my_article_titles);
        mVpContents = view.findViewById(R.id.vp_contents);
        ed_money=view.findViewById(R.id.ed_money);
        tv_money=view.findViewById(R.id.tv_money);
        initData();
        return view;
    }

    @Override
    public void reShow() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_gujia:
                // Empty input, or text that is no number such as ".", shows ￥0.00元.
                String edText=ed_money.getText().toString().trim();
                String s = "￥0.00";
                if(!TextUtils.isEmpty(edText)){
                    double grams;
                    try {
                        // Double.valueOf also accepts forms such as "1e2", read as 100; any text
                        // it rejects counts as 0.
                        grams = Double.valueOf(edText);
                    } catch (NumberFormatException e) {
                        grams = 0;
                    }
                    // Example: "2" gives 2 × 359.51 = 719.02, which ""+price turns into text for
                    // MoneyUtil to format before "元" is added.
                    double price=grams*359.51;
                    s = MoneyUtil.numberFormatMoney(""+price);
                }
                tv_money.setText(s+"元");
                break;

        }
    }

    /**
     * Serves pages and titles straight from mFragment and mTitle, so its count and titles follow
     * whatever initData last put in those lists.
     */
    public class ArticleAdapter extends FragmentPagerAdapter {
        public ArticleAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragment.get(position);
        }

        @Override
        public int getCount() {
            return mFragment.size();
        }
        @Override
        public CharSequence getPageTitle(int position) {
            return mTitle.get(position);
        }

    }


    /**
     * One tab page: newInstance stores the key in the arguments, initView turns it into an
     * endpoint and starts the request, and the callback replaces the rows of the data list shown
     * by News2Adapter.
     */
    public static class ItemFragments extends BasicFragment{
        private RecyclerView rv_content;
        private News2Adapter adapter;
        /**
         * The list given to News2Adapter; setDatas clears and refills this same object rather than
         * assigning a new one.
         */
        private ArrayList<ShangHaiHjData.ResultBean> data = new ArrayList<>();
        private String url="";
        private SmartRefreshLayout srf_content;

        /**
         * A response replaces the rows instead of adding to older ones.
         */
        private void getNewInfo(String url){
            // Each call builds its own OkHttpClient; enqueue runs the request on OkHttp's own
            // threads, so both callbacks arrive off the UI thread.
            OkHttpClient okHttpClient = new OkHttpClient();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.get();
            requestBuilder.url(url);
            okHttpClient.newCall(requestBuilder.build()).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(okhttp3.Call call, IOException e) {
                    // Network errors such as no connection end here and only show the exception
                    // text; the rows stay as they were.
                    showToast(e.toString());
                }

                @Override
                public void onResponse(okhttp3.Call call, Response response) throws IOException {
                    String json = response.body().string();
                    Type listType = new TypeToken<ShangHaiHjData>(){}.getType();
                    ShangHaiHjData data2= response.isSuccessful() ? new com.google.gson.Gson().fromJson(json, listType) : null;
                    // An error answer, or one without its result, fills nothing. The same
                    // ShangHaiHjData type is used for all four tabs.
                    if (data2 == null || data2.getResult() == null) {
                        showToast("加载失败");
                        return;
                    }
                    setDatas(data2.getResult());
                }

            });
        }

        private void initAdapter(){
            srf_content.setRefreshHeader(new BezierRadarHeader(getActivity()));
            srf_content.setEnableLoadMore(false);
            srf_content.setRefreshFooter(new BallPulseFooter(getActivity()));
            rv_content.setLayoutManager(new LinearLayoutManager(getActivity()));
            adapter = new News2Adapter(getActivity(),data, new News2Adapter.OnItemClickListener() {
                @Override
                public void onClick(int position, View v) {

                }
            });
            rv_content.setAdapter(adapter);
        }
        public static ItemFragments newInstance(String key) {
            Bundle bundle = new Bundle();
            bundle.putString("key", key);
            ItemFragments mg = new ItemFragments();
            mg.setArguments(bundle);
            return mg;
        }

        private void setDatas(final List<ShangHaiHjData.ResultBean> result){
            // Adapter changes must run on the UI thread, so the new rows and the redraw are
            // posted there from the response callback, unless the fragment has left its activity.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    data.clear();
                    data.addAll(result);
                    adapter.notifyDataSetChanged();
                }
            });
        }


        @Override
        public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.fragment_list_2, container,  false);
            rv_content=view.findViewById(R.id.rv_content);
            srf_content=view.findViewById(R.id.refreshLayout);
            // Arguments are set only by newInstance, so pages must be made through it; a page
            // built another way has no key here.
            String key = getArguments().getString("key");
            // initAdapter runs before the request so that adapter exists when setDatas posts its
            // update.
            initAdapter();
            if(key.equals(ALL)){
                url="https://api.jisuapi.com/gold/hkgold?appkey=YOUR_APPKEY_1";

            }else if(key.equals(ALL_2)){
                url="https://api.jisuapi.com/gold/bank?appkey=YOUR_APPKEY_2";

            }else if(key.equals(ALL_3)){
                url="https://api.jisuapi.com/gold/shgold?appkey=YOUR_APPKEY_1";

            }else if(key.equals(ALL_4)){
                url="https://api.jisuapi.com/gold/london?appkey=YOUR_APPKEY_2";
            }else {
                // An unknown key leaves url empty and returns the view with no request, so the
                // list stays empty.
                return view;
            }
            getNewInfo(url);
            return view;
        }

        @Override
        public void onClick(View v) {

        }

        @Override
        public void reShow() {

        }
    }
}
