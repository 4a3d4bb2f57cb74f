/*
 * Hosts a WebView set up for JavaScript, DOM storage and a wide viewport, and loads one fixed
 * remote page. After each page finishes, an injected script hides the first element matching
 * '.swiper-wrapper'. Link taps are intercepted: the WebView never navigates by itself, and any URL
 * that lacks a fixed address prefix opens in DetailsActivity with that url and a title. reShow and
 * onClick do nothing.
 */
package com.caldedex.apps.UI.Main.Publication;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.caldedex.apps.R;
import com.caldedex.apps.UI.Basic.BasicFragment;
import com.caldedex.apps.UI.Main.Home.DetailsActivity;

public class Publication2Fragment extends BasicFragment {

    private WebView webview;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_publication2, null);

        webview=view.findViewById(R.id.webview);

        WebSettings webSettings = webview.getSettings();
        webSettings.setDomStorageEnabled(true);//开启dom
        webSettings.setJavaScriptEnabled(true);//开启JavaScript
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // LOAD_NO_CACHE makes every load go to the network rather than the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);//禁止通过JS自动打开新窗口
        webSettings.setLoadsImagesAutomatically(true); //设置自动加载图片
        // setMixedContentMode exists only from API 21; because the comparison is strictly greater,
        // it runs on API 22 and above.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {// 当前版本大于版本号
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webSettings.setBlockNetworkImage(false);
        webview.loadUrl("http://930line.com:8090/czcfH5/trade.html");
        webview.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // querySelector returns only the first match; if nothing matches, the script fails
                // inside the page and nothing is hidden.
                String js="javascript:function setTop(){" +
                        "document.querySelector('.swiper-wrapper  ')." +
                        "style.display=\"none\";" +
                        "}" +
                        "setTop();";
                view.loadUrl(js);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!url.contains("https://weixin.youdianpinwei.com/IntelligentGuide/Imginfo")){
                    startActivity(new Intent(getActivity(), DetailsActivity.class).putExtra("url",url).putExtra("title","景点详情"));
                }
                // Returning true for every URL cancels the WebView's own navigation, so a URL that
                // contains the prefix does nothing, and every other URL opens only in
                // DetailsActivity.
                return true;
            }
        });

        return view;
    }

    @Override
    public void reShow() {

    }

    @Override
    public void onClick(View v) {

    }

}
