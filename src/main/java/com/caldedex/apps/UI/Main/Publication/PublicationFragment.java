/*
 * Shows a fixed grid of categories. The parallel arrays name and img are combined index by index
 * into maps and given to FenLeiAdapter in a three-column RecyclerView. Tapping a position opens
 * DetailsActivity with a title from name and a search URL from id at the same index. initAdapter
 * must run before getData, because the runnable posted by getData calls adapter.setDatas.
 */
package com.caldedex.apps.UI.Main.Publication;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldedex.apps.Adapter.FenLeiAdapter;
import com.caldedex.apps.R;
import com.caldedex.apps.UI.Basic.BasicFragment;
import com.caldedex.apps.UI.Main.Home.DetailsActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class PublicationFragment extends BasicFragment {

    private RecyclerView rv_content;
    private FenLeiAdapter adapter;
    /**
     * Each map holds the keys "img" and "name"; the id is not stored and is looked up by position
     * on click.
     */
    private ArrayList<HashMap<String, String>> flData = new ArrayList<>();  //分类
    /**
     * name, img and id are parallel arrays of twelve entries each, and one index means the same
     * category in all three, so an edit to one must be matched in the others.
     */
    private String[] name = {"陶瓷紫砂", "文玩杂项", "书画篆刻", "翡翠", "和田玉", "松石", "琥珀/蜜蜡", "茶酒滋补", "花鸟文娱",
            "邮票", "工艺作品", "玉髓"};  //分类名称
    private String[] img = {"http://img.airmb.com/fenlei/new/361.png", "http://img.airmb.com/fenlei/new/362.png",
            "http://img.airmb.com/fenlei/new/364.png", "http://img.airmb.com/fenlei/new/341.png", "http://img.airmb.com/fenlei/new/342.png",
            "http://img.airmb.com/fenlei/new/343.png", "http://img.airmb.com/fenlei/new/344.png", "http://img.airmb.com/fenlei/new/363.png",
            "http://img.airmb.com/fenlei/new/366.png", "http://img.airmb.com/fenlei/new/338.png", "http://img.airmb.com/fenlei/new/365.png",
            "http://img.airmb.com/fenlei/new/355.png"};  //分类图片
    private String[] id = {"361", "362", "364", "341", "342", "343", "344", "363", "366", "338", "365", "355"};  //分类id

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_publication, null);

        rv_content=view.findViewById(R.id.rv_content);

        initAdapter();
        getData();

        return view;
    }

    /**
     * 获取分类信息
     */
    private void getData() {
        // Logs the list size before filling, which is 0 on the first call.
        Log.d("PublicationFragment", "getData: " + flData.size());
        // The bound is name.length, so img must have at least as many entries or img[i] throws.
        for (int i = 0; i < name.length; i++) {
            HashMap<String, String> map = new HashMap<>();
            map.put("img", img[i]);
            map.put("name", name[i]);
            flData.add(map);
        }
        // flData is appended to and never cleared, so a second call to getData would list all
        // twelve categories twice.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d("PublicationFragment", "getData: " + flData.size());
                adapter.setDatas(flData);
            }
        });
    }

    //分类数据适配器
    private void initAdapter() {
        rv_content.setLayoutManager(new GridLayoutManager(getActivity(), 3));//添加布局管理器
        //为recyclerView设置适配器
        adapter = new FenLeiAdapter(getActivity(), new FenLeiAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, View view) {//点击事件
                // Example: position 0 gives the title name[0] + "详情" and a URL ending in
                // "category=361"; this holds because flData is filled in array order.
                startActivity(new Intent(getActivity(), DetailsActivity.class).putExtra("title", name[position] + "详情")
                        .putExtra("url", "https://w.airmb.com/wap/search/result?category=" + id[position]));
            }
        });
        rv_content.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void reShow() {

    }
}
