/*
 * Drives the app's screens under Robolectric through the helpers of Screens, whose server records
 * each request path. It covers the tabs, Home's shortcuts, keyword list and paging, the goods
 * search and its detail page, the web page, the gold quotes, error answers and the identity form.
 * Each test starts a screen, waits for its lists to fill, taps views, then checks started intents,
 * toasts, dialogs and request paths.
 */
package com.caldedex.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.caldedex.apps.UI.Main.Home.DetailsActivity;
import com.caldedex.apps.UI.Main.Home.GoodsDetailActivity;
import com.caldedex.apps.UI.Main.Home.HomeFragment;
import com.caldedex.apps.UI.Main.Home.HomeInfoActivity;
import com.caldedex.apps.UI.Main.Home.HuangJinActivity;
import com.caldedex.apps.UI.Main.Home.ShenFenActivity;
import com.caldedex.apps.UI.Main.MainActivity;
import com.caldedex.apps.UI.Main.Publication.Publication2Fragment;
import com.caldedex.apps.UI.Main.Publication.PublicationFragment;
import com.caldedex.apps.UI.Main.RegProgramme.RegProgrammeFragment;
import com.caldedex.apps.UI.Main.Shopping.ShoppingFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Semaphore;

public class HomeTest extends Screens {

    /**
     * Home's first page asks for ten keywords, so ten rows mean its first answer is shown.
     */
    private MainActivity home() throws InterruptedException {
        MainActivity main = start(MainActivity.class);
        waitFor(() -> rows(main) == 10);
        return main;
    }

    /** The rows that Home's list has laid out: all of them, as it sits in a scroll view. */
    private static int rows(MainActivity main) {
        return ((RecyclerView) main.findViewById(R.id.rv_pinpai)).getChildCount();
    }

    /**
     * Classes of the fragments in the content frame that are not hidden; after a tab tap it should
     * hold only that tab's fragment.
     */
    private static List<Class<?>> shownTabs(MainActivity main) {
        List<Class<?>> shown = new ArrayList<>();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.fl_content && !fragment.isHidden()) {
                shown.add(fragment.getClass());
            }
        }
        return shown;
    }

    private static ImageView bannerImage(android.app.Activity screen) {
        return (ImageView) ((ViewGroup) screen.findViewById(R.id.banner)).getChildAt(0);
    }

    @Test
    public void startShowsHomeThenEachTabItsFragment() throws Exception {
        MainActivity main = home();
        assertEquals(Arrays.asList(HomeFragment.class), shownTabs(main));
        int[] tabs = {R.id.tv_home, R.id.tv_publication, R.id.tv_publication2, R.id.tv_reg_programme, R.id.tv_shopping};
        Class<?>[] fragments = {HomeFragment.class, PublicationFragment.class, Publication2Fragment.class,
                RegProgrammeFragment.class, ShoppingFragment.class};
        // Clicked from the last tab back to the first, so the other four are each added on their
        // tap and Home, added at start, ends on the show and reShow branch.
        for (int i = tabs.length - 1; i >= 0; i--) {
            main.findViewById(tabs[i]).performClick();
            assertEquals(Arrays.asList(fragments[i]), shownTabs(main));
        }
    }

    @Test
    public void shortcutsOpenTheirPagesAndBannerLoadsItsImage() throws Exception {
        MainActivity main = home();
        int[] entries = {R.id.ll_1, R.id.ll_2, R.id.ll_3, R.id.ll_4};
        String[] titles = {"严选好物", "限时秒杀", "交易大厅", "在线鉴定"};
        String[] urls = {"https://w.airmb.com/index.php?r=activity/show&id=47", "https://w.airmb.com/index.php?r=activity/zero-start",
                "https://w.airmb.com/wap/search/dealLog?tab=0", "https://w.airmb.com/jianding"};
        // Each shortcut must start DetailsActivity carrying its matching title and address extras.
        for (int i = 0; i < entries.length; i++) {
            main.findViewById(entries[i]).performClick();
            Intent intent = started(main);
            assertEquals(DetailsActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(titles[i], intent.getStringExtra("title"));
            assertEquals(urls[i], intent.getStringExtra("url"));
        }
        // A Glide target tag on the banner's first child shows that Glide was asked to load into
        // it.
        assertNotNull(bannerImage(main).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
    }

    @Test
    public void keywordOpensItsGoodsSearch() throws Exception {
        MainActivity main = home();
        // The first request is page one, with ten rows per page.
        assertEquals("/App/getAppButton?token=YOUR_TOKEN&p=1&r=10", server.requests.get(0));
        // Adapter position 3 is the fourth keyword; its text reaches HomeInfoActivity as the name
        // extra.
        View row = ((RecyclerView) main.findViewById(R.id.rv_pinpai)).findViewHolderForAdapterPosition(3).itemView;
        row.performClick();
        Intent intent = started(main);
        assertEquals(HomeInfoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("翡翠", intent.getStringExtra("name"));
    }

    @Test
    public void pullUpLoadsPagesTwoToSixThenNoMoreAndPullDownStartsOver() throws Exception {
        MainActivity main = home();
        ViewGroup layout = main.findViewById(R.id.refreshLayout);
        // Pages two to six each add one request, so after the pull for page n there are n; the
        // pull for page seven sends none and the count stays at six.
        for (int page = 2; page <= 7; page++) {
            layout.getChildAt(0).scrollTo(0, 100000);
            pull(layout, -300);
            int requests = Math.min(page, 6);
            waitFor(() -> server.requests.size() == requests && rows(main) == 12);
            assertTrue(server.requests.get(requests - 1).contains("&p=" + requests + "&"));
        }
        // The no-more toast is the only toast of the test, shown once, after the seventh pull.
        assertEquals("没有更多了", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());
        // Pulling down from the top sends page one as the seventh request, and the list drops back
        // to ten rows instead of growing.
        layout.getChildAt(0).scrollTo(0, 0);
        pull(layout, 300);
        waitFor(() -> server.requests.size() == 7 && rows(main) == 10);
        assertTrue(server.requests.get(6).contains("&p=1&"));
    }

    /**
     * Opens the goods search for a keyword and waits until it lists the given number of goods.
     */
    private HomeInfoActivity search(String keyword, int found) throws InterruptedException {
        HomeInfoActivity screen = start(HomeInfoActivity.class, "name", keyword);
        waitFor(() -> count(screen, R.id.rv_item) == found);
        return screen;
    }

    @Test
    public void goodsSearchShowsNewestFirstInTwoColumnsAndOpensTheGoods() throws Exception {
        HomeInfoActivity screen = search("黄金", 3);
        assertEquals("黄金", text(screen, R.id.tv_title));
        RecyclerView list = screen.findViewById(R.id.rv_item);
        assertEquals(2, ((StaggeredGridLayoutManager) list.getLayoutManager()).getSpanCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = started(screen);
        assertEquals(GoodsDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("古法黄金戒指", intent.getStringExtra("name"));
        // The cost is a double turned into text, so 8800 travels as "8800.0".
        assertEquals("8800.0", intent.getStringExtra("money"));
        assertEquals(Arrays.asList("https://img.airmb.com/goods/3.jpg"), intent.getStringArrayListExtra("pic"));
        // Scrolled to the end, a pull up finds no further page and shows the no-more toast.
        list.scrollBy(0, 100000);
        pull(screen.findViewById(R.id.refreshLayout), -300);
        assertEquals("没有更多了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pullDownOnGoodsSearchShowsEachResultOnce() throws Exception {
        HomeInfoActivity screen = search("翡翠", 3);
        // Once the refresh's answer, the second, has come, three rows remain, so a refresh
        // replaces the list instead of adding to it.
        pull(screen.findViewById(R.id.refreshLayout), 300);
        waitForAnswers(2);
        assertEquals(3, count(screen, R.id.rv_item));
    }

    @Test
    public void goodsDetailShowsNamePriceAndPictures() throws Exception {
        HomeInfoActivity search = search("翡翠", 3);
        ((RecyclerView) search.findViewById(R.id.rv_item)).findViewHolderForAdapterPosition(2).itemView.performClick();
        // The intent that the tap started is used to start the detail screen itself.
        GoodsDetailActivity screen = start(GoodsDetailActivity.class, started(search));
        assertEquals("冰种翡翠平安扣", text(screen, R.id.tv_title));
        assertEquals("冰种翡翠平安扣", text(screen, R.id.tv_name));
        // The price is the cost's double text after ￥, so it ends in .0.
        assertTrue(text(screen, R.id.tv_money).matches("￥\\d+\\.0"));
        assertNotNull(bannerImage(screen).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
    }

    @Test
    public void webPageShowsTitleAndLoadsUrl() {
        DetailsActivity screen = start(DetailsActivity.class, "url", "https://w.airmb.com/jianding", "title", "在线鉴定");
        assertEquals("在线鉴定", text(screen, R.id.tv_title));
        // Robolectric's WebView shadow records the last address given to loadUrl.
        assertEquals("https://w.airmb.com/jianding", shadowOf((WebView) screen.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void goldPricesListShanghaiAndPullUpReplacesThem() throws Exception {
        // Answers are held until released; the first release lets the Shanghai quotes load.
        Semaphore answers = holdAnswers();
        HuangJinActivity screen = start(HuangJinActivity.class);
        answers.release();
        waitFor(() -> count(screen, R.id.rv_content) == 6);
        assertEquals("黄金报价", text(screen, R.id.tv_title));
        assertTrue(server.requests.get(0).startsWith("/gold/shgold?appkey="));
        assertEquals("Au99.99", text(((RecyclerView) screen.findViewById(R.id.rv_content)).getChildAt(0), R.id.tv_name));
        pull(screen.findViewById(R.id.refreshLayout), -300);
        // the list keeps its rows until the new answer replaces them
        assertEquals(6, count(screen, R.id.rv_content));
        // After the second release the list has six rows, not twelve: the new quotes replace the
        // old.
        answers.release();
        waitForAnswers(2);
        assertEquals(6, count(screen, R.id.rv_content));
    }

    @Test
    public void errorAnswersFillNoListAndSayLoadingFailed() throws Exception {
        // A 502 with an HTML body must leave Home's list empty and raise the loading-failed toast.
        answerErrors(502, "<html><body><h1>502 Bad Gateway</h1></body></html>");
        MainActivity main = start(MainActivity.class);
        waitFor(() -> "加载失败".equals(toast()));
        assertEquals(0, rows(main));
        // The goods search fails the same way, adding a second toast.
        start(HomeInfoActivity.class, "name", "黄金");
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        // A 200 whose body carries an error status also counts as a failure, giving the gold
        // screen a third toast.
        answerErrors(200, "{\"status\":101,\"msg\":\"appkey is missing\"}");
        start(HuangJinActivity.class);
        waitFor(() -> ShadowToast.shownToastCount() == 3);
    }

    /**
     * Types a name and a phone number, then taps tv_down to submit.
     */
    private static void fill(ShenFenActivity screen, String name, String phone) {
        ((EditText) screen.findViewById(R.id.ed_name)).setText(name);
        ((EditText) screen.findViewById(R.id.ed_phone)).setText(phone);
        screen.findViewById(R.id.tv_down).performClick();
    }

    @Test
    public void identityFormPicksRoleAndSubmitDialogClosesScreen() {
        ShenFenActivity screen = start(ShenFenActivity.class);
        // Confirming the picker without scrolling picks its first role.
        screen.findViewById(R.id.ll_name).performClick();
        clickInDialog(R.id.tv_confirm);
        assertEquals("经销商", text(screen, R.id.tv_name));
        fill(screen, "张三", "13800000000");
        // A complete form brings up a dialog whose tv_msg holds the submitted notice.
        assertEquals("已提交，请等待工作人员审核", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_msg));
        // Its positive button closes the screen as well as the dialog.
        clickInDialog(R.id.tv_positive);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void identityFormNeedsEveryFieldAndPickerMapsRowToRole() {
        ShenFenActivity screen = start(ShenFenActivity.class);
        // With no role picked, name and phone alone raise the incomplete-form toast.
        fill(screen, "张三", "13800000000");
        assertEquals("请将资料填写完整", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.ll_name).performClick();
        settle(100);
        RecyclerView picker = ShadowDialog.getLatestDialog().findViewById(R.id.rv_state);
        // Scrolling by one row's height moves the picker one entry on, so confirming picks the
        // second role.
        picker.smoothScrollBy(0, picker.getChildAt(0).getHeight());
        settle(2000);
        clickInDialog(R.id.tv_confirm);
        assertEquals("供货商", text(screen, R.id.tv_name));
        // An empty phone is refused with a second toast.
        fill(screen, "张三", "");
        assertEquals(2, ShadowToast.shownToastCount());
        // A complete form adds no toast and leaves the confirmation dialog showing.
        fill(screen, "张三", "13800000000");
        assertEquals(2, ShadowToast.shownToastCount());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
