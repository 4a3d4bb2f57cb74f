/*
 * Shows a detail screen built from string extras of the launching intent: a one-image banner
 * carousel loaded through Glide, plus text fields for each value. onCreate reads the extras into
 * fields, so onClick can later forward name, jianjie, weizhi and a combined banji/qiulei string to
 * YuYueActivity when tv_yuyue is tapped. iv_back just finishes the screen. The extra read as
 * "changdi" is forwarded under the key "weizhi", and "date" is displayed but not forwarded.
 */
package com.caldedex.apps.UI.Main.Publication;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldedex.apps.R;
import com.caldedex.apps.UI.Basic.BasicActivity;
import com.youth.banner.Banner;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class InfoActivity extends BasicActivity {

    private Banner banner;
    private TextView tv_title,tv_banji,tv_qiulei,tv_name,tv_jianjie,tv_date,tv_weizhi;
    /**
     * Intent extras cached for onClick, so they must be assigned in onCreate before any click can
     * arrive; an absent extra leaves its field null.
     */
    private String banji,qiulei,name,jianjie,weizhi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_yuyue).setOnClickListener(this);

        banji=getIntent().getStringExtra("banji");
        qiulei=getIntent().getStringExtra("qiulei");
        name=getIntent().getStringExtra("name");
        jianjie=getIntent().getStringExtra("jianjie");
        // Arrives under the key "changdi" but is stored and passed on as weizhi.
        weizhi=getIntent().getStringExtra("changdi");
        // Kept local because only this screen shows the date; it is not sent to YuYueActivity.
        String date=getIntent().getStringExtra("date");

        banner=findViewById(R.id.banner);
        tv_banji=findViewById(R.id.tv_banji);
        tv_title=findViewById(R.id.tv_title);
        tv_qiulei=findViewById(R.id.tv_qiulei);
        tv_name=findViewById(R.id.tv_name);
        tv_jianjie=findViewById(R.id.tv_jianjie);
        tv_date=findViewById(R.id.tv_date);
        tv_weizhi=findViewById(R.id.tv_weizhi);

        // Raw list; the banner passes each element to GlideImageLoader.displayImage as its Object
        // path.
        ArrayList images=new ArrayList();
        images.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1596516572938&di=46b306f0a8f322c089f4a7bfd919e91d&imgtype=0&src=http%3A%2F%2Fb-ssl.duitang.com%2Fuploads%2Fitem%2F201804%2F29%2F20180429070534_bpfvj.jpg");
        //设置图片集合
        banner.setImages(images);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置banner样式
        banner.setBannerStyle(1);
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(6000);
        //设置指示器位置
        banner.setIndicatorGravity(6);
        //设置图片点击事件
        banner.setOnBannerListener(new com.youth.banner.listener.OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });
        // start() comes after every setting, so the images, loader, delay and listener are all in
        // place when display begins.
        banner.start();

        tv_title.setText("课程详情");
        tv_banji.setText(banji);
        tv_qiulei.setText(qiulei);
        tv_name.setText(name);
        tv_jianjie.setText(jianjie);
        tv_date.setText(date);
        tv_weizhi.setText(weizhi);
    }

    /**
     * Bridges the banner library to Glide: the banner supplies the path and target view, and Glide
     * loads the image into it.
     */
    private class GlideImageLoader extends com.youth.banner.loader.ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load(path).into(imageView);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_yuyue:
                // banqiu is built as banji + "/" + qiulei, e.g. "A" and "B" give "A/B"; null
                // extras become the text "null" through string concatenation.
                startActivity(new Intent(InfoActivity.this,YuYueActivity.class).putExtra("name",name)
                        .putExtra("jianjie",jianjie).putExtra("weizhi",weizhi).putExtra("banqiu",banji+"/"+qiulei)
                );
                break;
        }
    }
}
