/*
 * Shows one goods item from its start intent's extras: a name, a price printed as given, and a
 * picture list that feeds an auto-playing banner loaded by Glide.
 */
package com.caldedex.apps.UI.Main.Home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.caldedex.apps.R;
import com.caldedex.apps.UI.Basic.BasicActivity;
import com.youth.banner.Banner;

/**
 * One goods item: its pictures ("pic") in a banner, its name ("name", also the title) and its price
 * ("money").
 */
public class GoodsDetailActivity extends BasicActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail);
        findViewById(R.id.iv_back).setOnClickListener(this);
        // The name fills both the title bar and tv_name; the money extra gets no formatting, so
        // "8800.0" shows as ￥8800.0.
        String name = getIntent().getStringExtra("name");
        ((TextView) findViewById(R.id.tv_title)).setText(name);
        ((TextView) findViewById(R.id.tv_name)).setText(name);
        ((TextView) findViewById(R.id.tv_money)).setText("￥" + getIntent().getStringExtra("money"));

        Banner banner = findViewById(R.id.banner);
        banner.setImages(getIntent().getStringArrayListExtra("pic"));
        // The banner hands each entry of the picture list to this loader, which has Glide fetch it
        // into the banner's ImageView.
        banner.setImageLoader(new com.youth.banner.loader.ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                Glide.with(context).load(path).into(imageView);
            }
        });
        // Pictures turn every 6000 ms, six seconds; start comes last, once the images and the
        // loader are set.
        banner.isAutoPlay(true);
        banner.setDelayTime(6000);
        banner.start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
