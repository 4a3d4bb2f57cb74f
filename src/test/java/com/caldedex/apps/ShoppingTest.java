/*
 * Drives the shopping page of MainActivity and the post and content screens under Robolectric,
 * against the test server that Screens starts for each test. It checks that each of four market
 * tabs requests its own path and lists the number of quotes the server holds, and that the
 * selected tab's text takes the accent color. It checks a loading-failed toast on error answers,
 * that answers arriving after the screen is destroyed throw on no thread, and the grams-to-money
 * calculator. It also checks the post screen's tag highlight, its refusal of empty text and its
 * non-cancelable dialog, and both layouts of the content screen with a pull-down refresh.
 */
package com.caldedex.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.caldedex.apps.UI.Main.MainActivity;
import com.caldedex.apps.UI.Main.Shopping.FaTieActivity;
import com.caldedex.apps.UI.Main.Shopping.NeiRongActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.Semaphore;

public class ShoppingTest extends Screens {

    /**
     * Starts MainActivity, clicks the shopping tab and idles 100 ms so its pager and fragments
     * exist before they are read.
     */
    private MainActivity shopping() {
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.tv_shopping).performClick();
        settle(100);
        return main;
    }

    /**
     * Reads the text color of tv_tab inside the tab's custom view; a tab without a custom view
     * makes this throw a NullPointerException.
     */
    private static int accent(TabLayout tabs, int tab) {
        return ((TextView) tabs.getTabAt(tab).getCustomView().findViewById(R.id.tv_tab)).getCurrentTextColor();
    }

    @Test
    public void eachMarketTabListsItsQuotesAndSelectedTabIsAccented() throws Exception {
        MainActivity main = shopping();
        // The test reads each page's view from the fragment that getItem returns, so it needs that
        // fragment to be the one already shown.
        FragmentPagerAdapter pages = (FragmentPagerAdapter) ((ViewPager) main.findViewById(R.id.vp_contents)).getAdapter();
        String[] markets = {"/gold/hkgold?", "/gold/bank?", "/gold/shgold?", "/gold/london?"};
        // Pairs by index with markets: for instance tab 2 must send a request starting with
        // "/gold/shgold?" and then list 6 quotes.
        int[] quotes = {3, 4, 6, 4};
        for (int i = 0; i < markets.length; i++) {
            RecyclerView list = pages.getItem(i).getView().findViewById(R.id.rv_content);
            // Copies i into a variable that stays fixed, which the lambda below needs.
            int tab = i;
            // waitFor idles the looper in 20 ms steps for up to 10 s until the list holds the
            // expected count, then asserts it.
            waitFor(() -> list.getAdapter().getItemCount() == quotes[tab]);
            // requests holds each request's path and query, so matching a prefix that ends in "?"
            // checks that a query string was sent to that market's path.
            assertTrue(server.requests.stream().anyMatch(request -> request.startsWith(markets[tab])));
        }
        TabLayout tabs = main.findViewById(R.id.tl_my_article_titles);
        int colorAccent = main.getResources().getColor(R.color.colorAccent);
        // Tab 0 starts out selected, so its text has the accent color before any switch.
        assertEquals(colorAccent, accent(tabs, 0));
        tabs.getTabAt(2).select();
        assertEquals(colorAccent, accent(tabs, 2));
        assertEquals("上海黄金", ((TextView) tabs.getTabAt(2).getCustomView().findViewById(R.id.tv_tab)).getText().toString());
        // After tab 2 is selected, tab 0 holds no custom view, so accent() cannot be read for it
        // any more.
        assertNull(tabs.getTabAt(0).getCustomView());
    }

    @Test
    public void marketTabsSayLoadingFailedOnAnErrorAnswer() throws Exception {
        // Every request now gets HTTP 200 with status 101, so the app receives well-formed JSON
        // that still reports a failure.
        answerErrors(200, "{\"status\":101,\"msg\":\"appkey is missing\"}");
        shopping();
        // Home's list and the four markets'
        waitFor(() -> ShadowToast.shownToastCount() == 5);
        // Each of the five failures shows the same toast, so the latest one stands for all of
        // them.
        assertEquals("加载失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingBeforeTheAnswersLandCrashesNothing() throws Exception {
        // Each answer now waits for a permit, so all requests are still open when the screen is
        // destroyed.
        Semaphore answers = holdAnswers();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.tv_shopping).performClick();
        settle(100);
        // The activity is paused, stopped and destroyed before any answer is released.
        main.pause().stop().destroy();
        answers.release(5);
        // The held server records a request only after taking its permit, so this returns once all
        // five have been answered. The wait of 500 ms and the idle let the callbacks run against
        // the destroyed screen, and stopServer then fails the test if any thread threw.
        waitForAnswers(5);
    }

    @Test
    public void calculatorPricesGramsAsMoney() {
        MainActivity main = shopping();
        // Empty and "." both give zero; 2 grams give 719.02, that is 359.51 per gram, and 10 grams
        // give 3595.10, shown with a thousands comma.
        String[][] cases = {{"", "￥0.00元"}, {".", "￥0.00元"}, {"2", "￥719.02元"}, {"10", "￥3,595.10元"}};
        for (String[] c : cases) {
            ((EditText) main.findViewById(R.id.ed_money)).setText(c[0]);
            main.findViewById(R.id.tv_gujia).performClick();
            assertEquals(c[1], text(main, R.id.tv_money));
        }
    }

    @Test
    public void postWithTextShowsNonCancelableDialogThatCloses() {
        FaTieActivity screen = start(FaTieActivity.class, "title", "发帖");
        assertEquals("发帖", text(screen, R.id.tv_title));
        ((EditText) screen.findViewById(R.id.editText)).setText("今天金价");
        screen.findViewById(R.id.tv_tijiao).performClick();
        assertEquals("已提交,请等待工作人员审核", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_msg));
        // Not cancelable means that back and outside touches leave the dialog open; only its
        // positive button closes it.
        assertFalse(shadowOf(ShadowDialog.getLatestDialog()).isCancelable());
        // The positive button's handling, run by clickInDialog's idle, finishes the screen.
        clickInDialog(R.id.tv_positive);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void postHighlightsOneTagAndRefusesEmptyText() {
        FaTieActivity screen = start(FaTieActivity.class, "title", "发帖");
        int[] tags = {R.id.ll_1, R.id.ll_2, R.id.ll_3, R.id.ll_4, R.id.ll_5};
        // The tags are read as TextViews, and a tag counts as highlighted when its text color
        // equals this blue.
        int blue = screen.getResources().getColor(R.color.blue);
        // Clicking ll_2 and then ll_4 checks after each click that only the chosen tag is blue, so
        // choosing a tag moves the highlight.
        for (int chosen : new int[]{R.id.ll_2, R.id.ll_4}) {
            screen.findViewById(chosen).performClick();
            for (int tag : tags) {
                assertEquals(tag == chosen, ((TextView) screen.findViewById(tag)).getCurrentTextColor() == blue);
            }
        }
        // The text field was never filled, so submitting shows a toast instead of the dialog.
        screen.findViewById(R.id.tv_tijiao).performClick();
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());
        // Robolectric clears its dialog record between tests, so null means no dialog was created
        // at all.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void contentWithIndexShowsTextAndTag() {
        // "index" has to be an int extra, which the string-only start helper cannot give, so the
        // intent is built here.
        NeiRongActivity screen = start(NeiRongActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NeiRongActivity.class).putExtra("title", "动态").putExtra("index", 1));
        assertEquals("啦啦啦啦，这是条新的消息", text(screen, R.id.tv_text));
        assertEquals("#铂金", text(screen, R.id.tv_biaoqian));
        // isShown is false when the view or any of its ancestors is not visible.
        assertFalse(screen.findViewById(R.id.iv_img).isShown());
    }

    @Test
    public void contentWithoutIndexShowsImageOnlyAndPullDownRefreshes() throws Exception {
        NeiRongActivity screen = start(NeiRongActivity.class, "title", "动态");
        assertTrue(screen.findViewById(R.id.iv_img).isShown());
        assertFalse(((ConstraintLayout) screen.findViewById(R.id.cl_1)).isShown());
        SwipeRefreshLayout refresh = screen.findViewById(R.id.srf_content);
        // pull drags 400 px down in ten moves and idles 1.5 s, which makes the SwipeRefreshLayout
        // enter refreshing.
        pull(refresh, 400);
        assertTrue(refresh.isRefreshing());
        // The library tells its listener at the end of a view animation, which is only run by
        // drawing: the listener that the screen set is called here as the library would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        // mListener is a private field of the library, so reading it needs access switched on, and
        // a library without that field name would make getDeclaredField throw.
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        assertEquals("已刷新", ShadowToast.getTextOfLatestToast());
        // The screen's listener shows the toast and ends refreshing within onRefresh itself.
        assertFalse(refresh.isRefreshing());
    }
}
