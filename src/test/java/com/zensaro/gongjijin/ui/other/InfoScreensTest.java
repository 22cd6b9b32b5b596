/*
 * Walks through the screens behind the first tab's menu and its 更多 page: news, guides, outlets on
 * a map, rates, the loan calculator, housing projects and the hotline, plus one business form on
 * another tab. Each test taps from the main screen as a user would and reads the result from the
 * fragment the main activity reports as current. The private helpers find views in that fragment,
 * click them and call settle() before any assertion runs. texts() flattens a screen into its
 * visible strings in layout order, and most assertions compare against that list.
 */
package com.zensaro.gongjijin.ui.other;

import static com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection.BOTTOM;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zensaro.gongjijin.AppHost;
import com.zensaro.gongjijin.AppPref;
import com.zensaro.gongjijin.R;
import com.zensaro.gongjijin.bean.User;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The screens of the 资讯动态 tab's menu, run from the main screen against the server replacement.
 */
public class InfoScreensTest extends AppHost {

    @Test
    public void newsListShowsTheArticlesNewestFirstAndOpensOne() throws Exception {
        tapMenuItem(0);
        List<String> list = texts(current());
        // The articles appear as title and date pairs, so 18 strings are nine articles. The first
        // pair carries the latest date and the last string is the earliest date.
        assertEquals(18, list.size());
        assertEquals(Arrays.asList("住房公积金手机客户端新增提前还款功能", "2026-11-05"), list.subList(0, 2));
        assertEquals("2025-05-08", list.get(17));

        // Opening an article stacks a second fragment over the news list, which makes the back
        // stack count 2. Its web view then loads the article path under the server's base URL.
        tapRow(0);
        assertEquals(2, main.getSupportFragmentManager().getBackStackEntryCount());
        WebView page = current().getView().findViewById(R.id.web_view);
        assertEquals(server.getBaseUrl() + "article/N0004", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void aGuideCategoryListsOnlyItsArticles() throws Exception {
        tapMenuItem(2);
        assertEquals("办事指南", title());
        // Seven category rows are shown, and row 1 opens only the articles of that category.
        assertEquals(Arrays.asList("缴存", "提取", "贷款", "贷款担保", "网上办事", "操作说明", "常见问题解答"), texts(current()));

        tapRow(1);
        assertEquals("提取", title());
        assertEquals(Arrays.asList("租房提取住房公积金办事指南", "2026-04-10", "偿还住房贷款本息提取办事指南", "2026-03-05"),
                texts(current()));

        // The title bar's right button brings the category rows back. Row 3 there is a category
        // with no articles, so the screen has no visible text at all.
        main.getTitleBar().getRightButton().performClick();
        settle();
        tapRow(3);
        assertEquals("贷款担保", title());
        assertEquals(0, texts(current()).size());
    }

    @Test
    public void aCentreOutletOpensOnTheMap() throws Exception {
        tapMenuItem(3);
        assertEquals("中心经办网点", title());
        List<String> list = texts(current());
        // 18 strings are nine outlets of three lines each: name, address and phone.
        assertEquals(18, list.size());
        assertEquals(Arrays.asList("广州住房公积金管理中心越秀管理部", "广州市越秀区东风中路318号", "020-12329"), list.subList(0, 3));

        tapRow(0);
        assertEquals("广州住房公积金管理中心越秀管理部", title());
        assertEquals(Arrays.asList("广州住房公积金管理中心越秀管理部", "020-12329", "广州市越秀区东风中路318号", "510030",
                "gzgjj.example.org"), Arrays.asList(text(R.id.fragment_organ_map_name_tv), text(R.id.fragment_organ_map_phone_tv),
                text(R.id.fragment_organ_map_address_tv), text(R.id.fragment_organ_map_postcode_tv),
                text(R.id.fragment_organ_map_web_tv)));
        // A dialog must exist at this point, and it must not be showing once the outlet's address
        // has been resolved.
        assertFalse("no 找不到地址 alert", ShadowDialog.getLatestDialog().isShowing());
        assertTrue("the found outlet is marked on the map", markerDrawn(current().getView().findViewById(R.id.mapView)));
    }

    @Test
    public void interestRatesShowTheirDateAndTable() throws Exception {
        tapMenuItem(6);
        assertEquals("存贷款利率", title());
        // The first string is the date of the rates, followed by alternating rate names and
        // values.
        assertEquals(Arrays.asList("2025-05-08", "个人住房公积金贷款（五年以下含五年）", "2.10", "个人住房公积金贷款（五年以上）", "2.60",
                "住房公积金存款（当年缴存及上年结转）", "1.50"), texts(current()));
    }

    @Test
    public void loanCalculatorTakesTheChoicesAndOpensTheResult() throws Exception {
        tapMenuItem(7);
        assertEquals("贷款计算器", title());
        ((EditText) current().getView().findViewById(R.id.et_fragment_loan_calc_amount)).setText("500000");

        // Picking 20 years writes the term label and also fills in that term's benchmark rate,
        // 2.6% here.
        pickTerm(20);
        assertEquals("20年（240期）", text(R.id.tv_fragment_loan_calc_term));
        assertEquals("2.6%", text(R.id.tv_fragment_loan_calc_benchmark_rate));

        // Item 1 of each list dialog is picked: the 10% rise and the second repayment method.
        choose(R.id.tv_fragment_loan_calc_rate, 1);
        assertEquals("10%", text(R.id.tv_fragment_loan_calc_rate));
        choose(R.id.tv_fragment_loan_calc_repay_method, 1);
        assertEquals("等额本金", text(R.id.tv_fragment_loan_calc_repay_method));

        click(R.id.btn_loan_criterion);
        assertEquals("贷款计算结果", title());
        // The result screen gets its inputs as string arguments: the amount as typed, the term in
        // years, the 2.6% benchmark as 0.026, the 10% rise as 0.1, and the method picked as item 1
        // as "2". QueryType is read as an int.
        Bundle args = current().getArguments();
        assertEquals(110, args.getInt("QueryType"));
        assertEquals(Arrays.asList("500000", "20", "0.026", "0.1", "2"), Arrays.asList(args.getString("DKJE"),
                args.getString("DKNX"), args.getString("ZXLL"), args.getString("SFLL"), args.getString("HKFS")));
    }

    @Test
    public void loanCalculatorAsksForEachMissingChoiceInTurn() throws Exception {
        tapMenuItem(7);
        // Each press stops at the first missing field, so the toasts follow the form's order:
        // amount, term, rate, rise, method.
        click(R.id.btn_loan_criterion);
        assertEquals("请填入贷款金额", ShadowToast.getTextOfLatestToast());
        ((EditText) current().getView().findViewById(R.id.et_fragment_loan_calc_amount)).setText("300000");
        click(R.id.btn_loan_criterion);
        assertEquals("请选择贷款期限", ShadowToast.getTextOfLatestToast());

        // offline no rate comes with the term, and the calculation waits for it
        setOnline(false);
        pickTerm(5);
        click(R.id.btn_loan_criterion);
        assertEquals("请选择贷款期限，并自动获取当前利率", ShadowToast.getTextOfLatestToast());
        setOnline(true);
        pickTerm(5);
        assertEquals("2.1%", text(R.id.tv_fragment_loan_calc_benchmark_rate));
        click(R.id.btn_loan_criterion);
        assertEquals("请选择上浮利率", ShadowToast.getTextOfLatestToast());
        choose(R.id.tv_fragment_loan_calc_rate, 0);
        click(R.id.btn_loan_criterion);
        assertEquals("请选择还款方式", ShadowToast.getTextOfLatestToast());
        // No attempt got past validation, so the calculator is still the current screen.
        assertEquals("贷款计算器", title());
    }

    @Test
    public void housingProjectsAreSearchedClearedAndFoundMissing() throws Exception {
        tapMenuItem(8);
        assertEquals("更多", title());
        // 更多 lists two entries. Item 0 opens the housing projects and item 1 the hotline.
        assertEquals(Arrays.asList("贷款楼盘", "咨询电话"), texts(current()));
        tapMoreItem(0);
        assertEquals("贷款楼盘", title());
        // Each project row yields three strings (developer, project name, price), so 15 strings
        // are five projects.
        assertEquals(Arrays.asList("广州云山置业有限公司", "云山雅苑", "42,800元"), housesRows().subList(0, 3));
        assertEquals(15, housesRows().size());

        ((EditText) current().getView().findViewById(R.id.et_fragment_houses_search)).setText("珠江");
        click(R.id.btn_fragment_houses_search);
        assertEquals(Arrays.asList("广州珠江置业有限公司", "珠江御景", "55,200元", "广州珠江置业有限公司", "海珠湾畔",
                "47,300元"), housesRows());

        // Clearing empties both the search text and the list, and it does not reload all the
        // projects.
        click(R.id.tv_fragment_houses_clear);
        assertEquals("", text(R.id.et_fragment_houses_search));
        assertEquals(0, housesRows().size());

        ((EditText) current().getView().findViewById(R.id.et_fragment_houses_search)).setText("白云");
        click(R.id.btn_fragment_houses_search);
        // A search with no results shows the none view, with the loading view's text.
        assertEquals(View.VISIBLE, current().getView().findViewById(R.id.btn_fragment_houses_none).getVisibility());
        assertEquals("暂无楼盘信息", text(R.id.tv_loading_view_text));
    }

    @Test
    public void housingProjectsComeInPagesAndANewSearchStartsAtTheFirst() throws Exception {
        // The served data is extended by cloning the first project until there are 25, each with a
        // new name. The list therefore needs two pages: 20 rows on the first load and 5 more on
        // the pull-up.
        JSONObject data = data();
        JSONArray houses = data.getJSONArray("houses");
        while (houses.size() < 25) {
            JSONObject house = (JSONObject) houses.getJSONObject(0).clone();
            house.put("lpmc", "云山新苑" + houses.size());
            houses.add(house);
        }
        serve(data);
        tapMenuItem(8);
        tapMoreItem(0);
        assertEquals(20, housesCount());

        // a pull-up without network loads nothing, so the next one asks for the same page
        setOnline(false);
        swipe(BOTTOM);
        assertEquals("没有网络", ShadowToast.getTextOfLatestToast());
        setOnline(true);
        swipe(BOTTOM);
        assertEquals(25, housesCount());

        ((EditText) current().getView().findViewById(R.id.et_fragment_houses_search)).setText("珠江");
        click(R.id.btn_fragment_houses_search);
        // A new search replaces the 25 loaded rows with just the two matches, so paging starts
        // over.
        assertEquals(2, housesCount());
    }

    @Test
    public void aPickedAreaNarrowsTheHousingProjects() throws Exception {
        tapMenuItem(8);
        tapMoreItem(0);
        // The area picker is its own list screen. Tapping row 1 returns to the projects with that
        // area in the filter label, and the next search is narrowed by it.
        click(R.id.tv_fragment_houses_type);
        assertEquals(Arrays.asList("越秀区", "天河区", "海珠区"), texts(current()));
        tapRow(1);
        assertEquals("贷款楼盘", title());
        assertEquals("天河区", text(R.id.tv_fragment_houses_type));
        click(R.id.btn_fragment_houses_search);
        assertEquals(Arrays.asList("广州东城房地产开发有限公司", "天河东城花园", "61,500元", "广州珠江置业有限公司", "珠江御景",
                "55,200元"), housesRows());
    }

    @Test
    public void theHotlineIsCalledOnlyAfterConfirming() throws Exception {
        tapMenuItem(8);
        tapMoreItem(1);
        // Cancelling must start no activity. Only the positive button starts an ACTION_CALL
        // intent, with the number as a tel: URI.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("确认要拨打电话", dialog.getTitleView().getText().toString());
        assertEquals("020-12329", dialog.getContentView().getText().toString());
        dialog.getActionButton(DialogAction.NEGATIVE).performClick();
        settle();
        assertEquals(null, shadowOf(main).getNextStartedActivity());

        tapMoreItem(1);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        settle();
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:020-12329", call.getDataString());
    }

    @Test
    public void aBusinessFormOpensTheDisclaimer() throws Exception {
        // A user with name, account and phone is stored first. The form's home button then opens
        // the disclaimer, whose only visible text is the mianzexieyi string.
        User user = new User();
        user.setXm("张伟");
        user.setGjjzh("100200300401");
        user.setSjhm("13800138001");
        AppPref.setUser(JSON.toJSONString(user));
        tapTab(2);
        tapMenuItem(0);
        click(R.id.home_btn);
        assertEquals("免责协议", title());
        assertEquals(Arrays.asList(main.getString(R.string.mianzexieyi)), texts(current()));
    }

    private Fragment current() {
        // Read again on every call, because any tap may put a different screen on top.
        return main.getCurrentFragment();
    }

    private String text(int id) {
        return ((TextView) current().getView().findViewById(id)).getText().toString();
    }

    private void click(int id) throws InterruptedException {
        current().getView().findViewById(id).performClick();
        settle();
    }

    /** Taps row {@code index} of the list the current screen shows. */
    private void tapRow(int index) throws InterruptedException {
        RecyclerView list = findList(current().getView());
        // Positions refer to the adapter. findViewHolderForAdapterPosition returns null for rows
        // that are not laid out, so only rows already on screen can be tapped.
        list.findViewHolderForAdapterPosition(index).itemView.performClick();
        settle();
    }

    private void tapMoreItem(int index) throws InterruptedException {
        ((ViewGroup) current().getView().findViewById(R.id.content_container)).getChildAt(index).performClick();
        settle();
    }

    /** Picks {@code years} in the loan term dialog of the calculator. */
    private void pickTerm(int years) throws InterruptedException {
        click(R.id.tv_fragment_loan_calc_term);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        ((NumberPicker) dialog.getCustomView().findViewById(R.id.picker)).setValue(years);
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        settle();
    }

    /** Opens a list dialog of the screen and picks item {@code index} with its 选择 button. */
    private void choose(int id, int index) throws InterruptedException {
        click(id);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The dialog's list has no size until it is laid out. Its decor view is measured 480
        // pixels wide and up to 800 high, because without a layout the view holder lookup would
        // find no row.
        View root = dialog.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 480, root.getMeasuredHeight());
        dialog.getRecyclerView().findViewHolderForAdapterPosition(index).itemView.performClick();
        // The positive button then confirms the picked item.
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        settle();
    }

    private int housesCount() {
        // Counts the adapter's items rather than the views, so rows scrolled off screen are
        // included.
        return findList(current().getView()).getAdapter().getItemCount();
    }

    private List<String> housesRows() {
        // Reads only the list, leaving out the search field and the filter label.
        return texts(current().getView().findViewById(R.id.recycler_view));
    }

    private static RecyclerView findList(View view) {
        // Depth-first search that returns the first RecyclerView in child order, or null if there
        // is none.
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of the visible text views of the screen, in screen order. */
    private static List<String> texts(Fragment fragment) {
        return texts(fragment.getView());
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<String>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Views that are invisible or gone are skipped together with all their children, so the
        // list matches what is visible.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A TextView subclass such as EditText or Button counts as one text, and its children are
        // not visited.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Whether the map view, drawn as it shows, has anything but its background and grid at its centre. */
    private static boolean markerDrawn(View map) {
        // Draws the map at its current size into an offscreen bitmap. A zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(map.getWidth(), map.getHeight(), Bitmap.Config.ARGB_8888);
        map.draw(new Canvas(bitmap));
        int cx = map.getWidth() / 2;
        int cy = map.getHeight() / 2;
        // Scans up to 40 pixels straight above the centre, clipped at the top edge. Alpha is
        // masked off, so only the RGB value is compared with the two excluded colours.
        for (int y = Math.max(0, cy - 40); y < cy; y++) {
            int pixel = bitmap.getPixel(cx, y) & 0xffffff;
            if (pixel != 0xf5f3ee && pixel != 0xdddddd) {
                return true;
            }
        }
        return false;
    }
}
