/*
 * Drives the publication tabs of MainActivity and the course screens under Robolectric. It checks
 * the category grid and the intent that a category's click starts, and which links from the trade
 * web page open DetailsActivity. It then follows a course from InfoActivity, which forwards its
 * extras, to YuYueActivity, where one of two options is highlighted before the confirm dialog ends
 * the screen.
 */
package com.caldedex.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldedex.apps.UI.Main.Home.DetailsActivity;
import com.caldedex.apps.UI.Main.MainActivity;
import com.caldedex.apps.UI.Main.Publication.InfoActivity;
import com.caldedex.apps.UI.Main.Publication.YuYueActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class PublicationTest extends Screens {

    /**
     * Starts MainActivity, clicks the given tab view and idles the main looper 100 ms so the page
     * and its list are set up before a test reads them.
     */
    private MainActivity tab(int tab) {
        MainActivity main = start(MainActivity.class);
        main.findViewById(tab).performClick();
        settle(100);
        return main;
    }

    @Test
    public void categoriesInThreeColumnsOpenTheirPages() {
        MainActivity main = tab(R.id.tv_publication);
        RecyclerView list = main.findViewById(R.id.rv_content);
        // With 12 items in 3 columns there are 4 rows, and position 3 is the first item of the
        // second row.
        assertEquals(12, list.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        // The test expects this item's click to start DetailsActivity, with its title and category
        // URL as extras.
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        Intent intent = started(main);
        assertEquals(DetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("翡翠详情", intent.getStringExtra("title"));
        assertEquals("https://w.airmb.com/wap/search/result?category=341", intent.getStringExtra("url"));
    }

    @Test
    public void tradePageOpensLinksButImageInfoInDetails() {
        MainActivity main = tab(R.id.tv_publication2);
        WebView web = main.findViewById(R.id.webview);
        // The shadow records the last URL passed to loadUrl, so this shows which page the tab
        // loaded on opening.
        assertEquals("http://930line.com:8090/czcfH5/trade.html", shadowOf(web).getLastLoadedUrl());
        // Calling the screen's WebViewClient directly imitates following a link; true means the
        // WebView does not load the address itself, and the screen starts DetailsActivity for it
        // instead.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://930line.com:8090/czcfH5/news.html"));
        Intent intent = started(main);
        assertEquals(DetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("景点详情", intent.getStringExtra("title"));
        assertEquals("http://930line.com:8090/czcfH5/news.html", intent.getStringExtra("url"));
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://weixin.youdianpinwei.com/IntelligentGuide/Imginfo?id=1");
        // For the image-info address the client starts no screen, so the queue of started intents
        // stays empty.
        assertNull(started(main));
    }

    @Test
    public void courseDetailShowsItsFieldsAndBooks() {
        // Extras are passed as key, value pairs; "banji" and "qiulei" reach YuYueActivity joined
        // with "/" as "banqiu".
        InfoActivity screen = start(InfoActivity.class, "banji", "一班", "qiulei", "足球", "name", "周末班",
                "jianjie", "基础训练", "changdi", "体育馆", "date", "2026-12-20");
        assertEquals("课程详情", text(screen, R.id.tv_title));
        assertEquals("2026-12-20", text(screen, R.id.tv_date));
        assertEquals("体育馆", text(screen, R.id.tv_weizhi));
        screen.findViewById(R.id.tv_yuyue).performClick();
        Intent intent = started(screen);
        assertEquals(YuYueActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("一班/足球", intent.getStringExtra("banqiu"));
        assertEquals("体育馆", intent.getStringExtra("weizhi"));
        assertEquals("周末班", intent.getStringExtra("name"));
        assertEquals("基础训练", intent.getStringExtra("jianjie"));
    }

    /**
     * Returns the drawable resource that the LinearLayout's current background was created from,
     * so a test can tell which background an option shows.
     */
    private static int background(YuYueActivity screen, int id) {
        return shadowOf(((LinearLayout) screen.findViewById(id)).getBackground()).getCreatedFromResId();
    }

    @Test
    public void bookingHighlightsOneChoiceAndConfirms() {
        YuYueActivity screen = start(YuYueActivity.class, "name", "周末班", "banqiu", "一班/足球");
        assertEquals("一班/足球", text(screen, R.id.tv_banji_qiule));
        // Each click gives the clicked option the green background and the other one the white
        // background, so only one option is highlighted at a time.
        screen.findViewById(R.id.ll_1).performClick();
        assertEquals(R.drawable.green_bg_1dp_r_8dp, background(screen, R.id.ll_1));
        assertEquals(R.drawable.white_8dp, background(screen, R.id.ll_2));
        screen.findViewById(R.id.ll_2).performClick();
        assertEquals(R.drawable.white_8dp, background(screen, R.id.ll_1));
        assertEquals(R.drawable.green_bg_1dp_r_8dp, background(screen, R.id.ll_2));
        screen.findViewById(R.id.tv_yuyue).performClick();
        // The message is read from the dialog's own window, since the dialog's views are not in
        // the activity's view tree.
        assertEquals("预约成功，请保持通话畅通", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_msg));
        // clickInDialog also idles the main looper, so the positive button's handling, which
        // finishes the screen, has run before the check.
        clickInDialog(R.id.tv_positive);
        assertTrue(screen.isFinishing());
    }
}
