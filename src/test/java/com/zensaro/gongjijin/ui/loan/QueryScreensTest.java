/*
 * End-to-end tests of the query screens reached from the second tab's menu. Each test logs in
 * through AppHost.logIn and opens a menu item with open, which backs out of any shown screen, taps
 * the tab and the item, and settles. It then reads the visible text views of the current fragment.
 * Helpers find values by their label, by view id, or inside the pager pages and tab layouts the
 * screens use. A few tests first edit the server's data with data, member and serve to get long or
 * empty lists.
 */
package com.zensaro.gongjijin.ui.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.zensaro.gongjijin.App;
import com.zensaro.gongjijin.AppHost;
import com.zensaro.gongjijin.AppPref;
import com.zensaro.gongjijin.R;
import com.zensaro.gongjijin.bean.User;

import org.junit.Test;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The query screens of the 信息查询 tab, opened from its menu by a logged-in member, against the
 * fund's server replacement.
 */
public class QueryScreensTest extends AppHost {

    /**
     * Adapter positions of the items in the tab's menu, in menu order; open passes them to
     * tapMenuItem.
     */
    private static final int DEPOSIT_INFO = 0, DEPOSIT_RECORDS = 1, LOAN_INFO = 2, REPAYMENTS = 3,
            EXTRACTION_PROGRESS = 4, LOAN_PROGRESS = 5, APPOINTMENT_PROGRESS = 6, PETITION_PROGRESS = 7,
            CREDIT = 8;

    @Test
    public void depositInfoShowsTheAccountWithNameAndAccountMasked() throws Exception {
        logIn("100200300401", "123456");
        open(DEPOSIT_INFO);

        assertEquals("缴存信息", title());
        // Name and account come back masked on screen; valueOf reads the text right after each
        // label.
        assertEquals("张*", valueOf("开户名"));
        assertEquals("1002****0401", valueOf("公积金账号"));
        assertEquals("广州明远科技有限公司", valueOf("单位名称"));
        assertEquals("86,500元", valueOf("公积金余额"));
        assertEquals("12%", valueOf("单位缴存比例"));
        assertEquals("1,440元", valueOf("个人缴存额"));
    }

    @Test
    public void depositRecordsListNewestFirstWithWithdrawalsInOrange() throws Exception {
        logIn("100200300401", "123456");
        open(DEPOSIT_RECORDS);

        assertEquals("缴存明细", title());
        // All visible text views with id content, in tree order: one amount per attached record
        // row.
        List<TextView> amounts = views(screen(), R.id.content);
        assertEquals(6, amounts.size());
        assertEquals(Arrays.asList("汇缴", "2026-11-10", "+2,880元"), Arrays.asList(
                texts(screen(), R.id.deposit_detail_type).get(0), texts(screen(), R.id.deposit_detail_date).get(0),
                amounts.get(0).getText().toString()));
        // The sixth row is a withdrawal: a negative amount and type 提取, shown in orange where the
        // first deposit is green.
        assertEquals("-20,000元", amounts.get(5).getText().toString());
        assertEquals("提取", texts(screen(), R.id.deposit_detail_type).get(5));
        assertEquals(main.getResources().getColor(R.color.text_green), amounts.get(0).getCurrentTextColor());
        assertEquals(main.getResources().getColor(R.color.text_orange), amounts.get(5).getCurrentTextColor());
    }

    @Test
    public void loanInfoShowsTermInInstalmentsAndTheRepaidPart() throws Exception {
        logIn("100200300401", "123456");
        open(LOAN_INFO);

        assertEquals("贷款信息", title());
        assertEquals("HT2018-0315-01", valueOf("合同编号"));
        assertEquals("600,000元", valueOf("借款金额"));
        // The term splits into repaid and remaining instalments: 101 + 139 = 240.
        assertEquals("240期", valueOf("贷款期限"));
        assertEquals("2018-03-15", valueOf("放款日期"));
        assertEquals("101期", valueOf("已还本金期数"));
        assertEquals("139期", valueOf("剩余贷款期数"));
        assertEquals("206,241.15元", valueOf("已还本金金额"));
    }

    @Test
    public void repaymentRecordsAndTheOverdueTab() throws Exception {
        logIn("100200300401", "123456");
        open(REPAYMENTS);

        assertEquals("贷款还款明细", title());
        // Page 0 of the pager holds the repayment list, page 1 the overdue list.
        RecyclerView repayments = (RecyclerView) pages().getChildAt(0).findViewById(R.id.recyclerView);
        assertEquals(4, repayments.getAdapter().getItemCount());
        // Each row's text views in order; the last amount is the sum of the three before it:
        // 2,330.43 + 1,072.74 + 0 = 3,403.17.
        assertEquals(Arrays.asList("正常还款", "2026-08-15", "2,330.43元", "1,072.74元", "0元", "3,403.17元"),
                texts(repayments.getChildAt(0), 0));

        // Selecting the tab moves the pager; settle lets the overdue request answer and the list
        // lay out.
        tabs().getTabAt(1).select();
        settle();
        RecyclerView overdue = (RecyclerView) pages().getChildAt(1).findViewById(R.id.recyclerView);
        assertEquals(4, overdue.getAdapter().getItemCount());
        List<String> latest = texts(overdue.getChildAt(0), 0);
        assertEquals(Arrays.asList("2026-11", "2,349.41元", "1,053.76元"), latest.subList(0, 3));
        // The status is matched anywhere in the row, so its place in the layout does not matter.
        assertTrue(latest.toString(), latest.contains("未还清"));
        assertTrue(texts(overdue.getChildAt(3), 0).contains("已还清"));
    }

    @Test
    public void aSwipeFromTheBottomAddsTheNextPageAndAnEmptyOneKeepsTheList() throws Exception {
        JSONObject data = data();
        // Both lists are padded with copies of their first row: 40 repayments fill two pages of
        // 20, and 20 overdue rows fill exactly one.
        fill(member(data, "张伟").getJSONArray("repayments"), "jzrq", 40);
        fill(member(data, "张伟").getJSONArray("overdue"), "yqrq", 20);
        serve(data);
        logIn("100200300401", "123456");
        open(REPAYMENTS);

        RecyclerView repayments = (RecyclerView) pages().getChildAt(0).findViewById(R.id.recyclerView);
        assertEquals(20, repayments.getAdapter().getItemCount());
        // at the end of the list, whose last row carries the footer, the member swipes for more
        repayments.scrollToPosition(19);
        settle();
        swipeFromTheBottom(0);
        assertEquals(40, repayments.getAdapter().getItemCount());
        // Once the second page arrives the footer moves: row 19 hides it and the new last row, 39,
        // shows it.
        assertEquals(View.GONE, repayments.findViewHolderForAdapterPosition(19).itemView.findViewById(R.id.footer).getVisibility());
        repayments.scrollToPosition(39);
        settle();
        assertEquals(View.VISIBLE, repayments.findViewHolderForAdapterPosition(39).itemView.findViewById(R.id.footer).getVisibility());

        // A third page is empty: the count stays 40, the list stays visible and no error text
        // appears.
        swipeFromTheBottom(0);
        assertEquals(40, repayments.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, pages().getChildAt(0).findViewById(R.id.swipeRefreshLayout).getVisibility());
        assertEquals(0, texts(pages().getChildAt(0), R.id.errorText).size());

        tabs().getTabAt(1).select();
        settle();
        // The overdue list's only page was full, so a bottom swipe asks for a second page and gets
        // nothing; the 20 rows stay.
        swipeFromTheBottom(1);
        assertEquals(20, ((RecyclerView) pages().getChildAt(1).findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, pages().getChildAt(1).findViewById(R.id.swipeRefreshLayout).getVisibility());
        assertEquals(0, texts(pages().getChildAt(1), R.id.errorText).size());
    }

    @Test
    public void extractionProgressShowsTheApplicationAndItsApproval() throws Exception {
        logIn("100200300401", "123456");
        open(EXTRACTION_PROGRESS);

        assertEquals("提取进度查询", title());
        // type_content and apply_content must each match exactly one visible view, or text fails.
        assertEquals("偿还住房贷款本息提取", text(R.id.type_content));
        assertEquals("审核通过", text(R.id.apply_content));
        assertEquals("同意提取", text(R.id.msg));
        assertEquals("TQ20260301001", valueOf("业务受理编号"));
        assertEquals("2026-03-01", valueOf("申请日期"));
        assertEquals("20,000元", valueOf("申请提取金额"));
    }

    @Test
    public void loanProgressLeadsToTheLoansChangeRecordAndBack() throws Exception {
        logIn("100200300401", "123456");
        open(LOAN_PROGRESS);

        assertEquals("贷款进度查询", title());
        assertEquals("偿还逾期贷款", text(R.id.type_content));
        assertEquals("已办结", text(R.id.apply_content));
        assertEquals("L201*****0001", valueOf("账号"));
        // This loan's overdue total; the change record below splits it into 2,077.70 + 1,325.47 +
        // 20.42 = 3,423.59.
        assertEquals("3,423.59元", valueOf("逾期总计"));

        tabs().getTabAt(1).select();
        settle();
        RecyclerView changes = (RecyclerView) pages().getChildAt(1).findViewById(R.id.recyclerView);
        assertEquals(Arrays.asList("L201*****0001", "广州市天河区天河路100号1201房"), texts(changes.getChildAt(0), 0));
        // Tapping the row opens the change record on top of the progress screen, so the back stack
        // holds two entries.
        changes.getChildAt(0).performClick();
        settle();

        assertEquals("变更历史记录查询", title());
        assertEquals(2, main.getSupportFragmentManager().getBackStackEntryCount());
        assertEquals(Arrays.asList("张*", "L201*****0001", "广州市天河区天河路100号1201房", "600,000元", "20年",
                "等额本息", "393,758.85元"), texts(screen(), R.id.info_container));
        assertEquals(Arrays.asList("偿还逾期贷款", "2,077.70元", "1,325.47元", "20.42元", "3,423.59元", "20230527",
                "已办结"), texts(screen(), R.id.rows_container));

        // The title bar's right button pops one entry, back to the progress screen.
        main.getTitleBar().getRightButton().performClick();
        settle();
        assertEquals("贷款进度查询", title());
        assertEquals(1, main.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void appointmentProgressShowsTheAppointment() throws Exception {
        logIn("100200300401", "123456");
        open(APPOINTMENT_PROGRESS);

        assertEquals("预约进度查询", title());
        assertEquals("提取预约", text(R.id.type_content));
        assertEquals("已办结", text(R.id.apply_content));
        assertEquals("YY20261120001", valueOf("预约受理编号"));
        assertEquals("2026-11-20", valueOf("办理日期"));
        assertEquals("09:00-10:00", valueOf("预约时间"));
        assertEquals("中国工商银行越秀支行", valueOf("网点名称"));
    }

    @Test
    public void petitionProgressShowsTheCaseAndTheBackButtonLeavesForTheMenu() throws Exception {
        logIn("100200300401", "123456");
        open(PETITION_PROGRESS);

        assertEquals("信访进度查询", title());
        assertEquals("XF2026-0088", valueOf("案件编号"));
        assertEquals("广州明远科技有限公司", valueOf("被投诉单位"));
        assertEquals("处理中", valueOf("审批结果"));

        // Here the single entry is popped, so the menu tab shows again with its own title.
        main.getTitleBar().getRightButton().performClick();
        settle();
        assertEquals(0, main.getSupportFragmentManager().getBackStackEntryCount());
        assertEquals("信息查询", title());
    }

    @Test
    public void creditRecordsListTheMembersUnhealthyExtractions() throws Exception {
        logIn("100200300402", "654321");
        open(CREDIT);

        assertEquals("信用信息查询", title());
        assertEquals("姓名：李*", text(R.id.name_text));
        assertEquals("证件号：4401**********2345", text(R.id.idNumberText));
        RecyclerView records = (RecyclerView) screen().findViewById(R.id.recyclerView);
        assertEquals(Arrays.asList("2025-06-10", "租房提取", "广州市越秀区东风中路300号", "12,000元", "4,000元",
                "已追回部分款项"), texts(records.getChildAt(0), 0));

        // once the fund has cleared the record, a pull from the top leaves only the notice
        JSONObject data = data();
        // serve restarts the server on the edited data, so the swipe's reload reads the emptied
        // list.
        member(data, "李娜").put("credit", new JSONArray());
        serve(data);
        swipe(SwipyRefreshLayoutDirection.TOP);
        assertEquals("暂无信用信息", text(R.id.tipText));
        // A hidden list, or one without text views, yields no texts, since collect skips views
        // that are not VISIBLE.
        assertEquals(0, texts(screen(), R.id.recyclerView).size());
    }

    @Test
    public void emptyListsShowTheirNotices() throws Exception {
        logIn("100200300402", "654321");
        open(REPAYMENTS);
        tabs().getTabAt(1).select();
        settle();
        assertEquals(Arrays.asList("暂无逾期贷款信息"), texts(pages().getChildAt(1), R.id.errorText));
        // open backs out of the overdue screen before each new item.
        open(APPOINTMENT_PROGRESS);
        assertEquals("暂无预约信息", text(R.id.errorText));
        open(PETITION_PROGRESS);
        assertEquals("暂无行政执法信息", text(R.id.errorText));

        // Logging in again replaces the stored member, so the credit screen now asks for the other
        // account, whose records the test expects to be empty.
        logIn("100200300401", "123456");
        open(CREDIT);
        assertEquals("暂无信用信息", text(R.id.tipText));
    }

    /** 王芳 has no loan yet, only a loan application in approval. */
    @Test
    public void aMemberWithoutLoanSeesEmptyNoticesAndHerApplicationsApproval() throws Exception {
        logIn("100200300403", "888888");
        // the phone number she binds on the 手机号码设置 screen before any query, as the app stores it then
        User user = App.getInstance().getLoginUser();
        user.setSjhm("13600136003");
        AppPref.setUser(JSON.toJSONString(user));

        // Screens built on a loan show their empty notices for a member the data gives no loan.
        open(LOAN_INFO);
        assertEquals("暂无贷款信息", text(R.id.errorText));
        open(EXTRACTION_PROGRESS);
        assertEquals("暂无提取进度", text(R.id.errorText));
        open(REPAYMENTS);
        assertEquals(Arrays.asList("暂无贷款还款明细"), texts(pages().getChildAt(0), R.id.errorText));

        // Loan progress still shows the pending application, while its change-record tab is empty.
        open(LOAN_PROGRESS);
        assertEquals("新房贷款审批", text(R.id.type_content));
        assertEquals("审批中", text(R.id.apply_content));
        assertEquals("25年", valueOf("贷款期限"));
        assertEquals("2.60%", valueOf("利率上浮"));
        assertEquals("1,814.68元", valueOf("月还款额"));
        assertEquals("2026-12-03", valueOf("贷款受理日期"));
        assertEquals(Arrays.asList("暂无变更历史记录"), texts(pages().getChildAt(1), R.id.emptyTip));
    }

    // ------------------------------------------------------------------ steps

    /** Leaves the screen shown (if any), taps the 信息查询 tab and menu item {@code item}, and lets the screen's requests answer. */
    private void open(int item) throws InterruptedException {
        // Pops a single entry only, so a screen two entries deep would leave the one below it
        // shown.
        if (main.getSupportFragmentManager().getBackStackEntryCount() > 0) {
            main.onBackPressed();
        }
        tapTab(1);
        tapMenuItem(item);
        settle();
    }

    /** Older copies of the first row, until there are {@code size} rows. */
    private static void fill(JSONArray rows, String dateField, int size) {
        // Each added row is dated the fixed start plus as many months as rows already held: with 4
        // rows the fifth gets start + 4 months, so no two added dates match.
        LocalDate day = LocalDate.of(2010, 1, 1);
        while (rows.size() < size) {
            // Copies of the first row keep its other fields; only dateField changes.
            JSONObject row = (JSONObject) rows.getJSONObject(0).clone();
            // BASIC_ISO_DATE writes year, month and day as eight digits with no separators.
            row.put(dateField, day.plusMonths(rows.size()).format(DateTimeFormatter.BASIC_ISO_DATE));
            rows.add(row);
        }
    }

    /** What a swipe from the bottom of tab {@code tab}'s list does, which its full last page allows. */
    private void swipeFromTheBottom(int tab) throws InterruptedException {
        SwipyRefreshLayout layout = (SwipyRefreshLayout) pages().getChildAt(tab).findViewById(R.id.swipeRefreshLayout);
        // A bottom swipe is only made where the layout accepts both directions.
        assertEquals(SwipyRefreshLayoutDirection.BOTH, layout.getDirection());
        swipe(SwipyRefreshLayoutDirection.BOTTOM);
    }

    private View screen() {
        return main.getCurrentFragment().getView();
    }

    private ViewGroup pages() {
        View pager = screen().findViewById(R.id.viewPager);
        // Screens name their pager either viewPager or viewpager; the first one found is used.
        return (ViewGroup) (pager != null ? pager : screen().findViewById(R.id.viewpager));
    }

    private TabLayout tabs() {
        View tabs = screen().findViewById(R.id.tabLayout);
        // The same holds for the tab layout: tabLayout, else tabs.
        return (TabLayout) (tabs != null ? tabs : screen().findViewById(R.id.tabs));
    }

    private String text(int id) {
        List<String> texts = texts(screen(), id);
        // Exactly one visible match is required; the failure message lists what was found.
        assertEquals(texts.toString(), 1, texts.size());
        return texts.get(0);
    }

    /** The text that follows the label on the screen (a row's value). */
    private String valueOf(String label) {
        List<String> texts = texts(screen(), 0);
        // Relies on the value's text view coming right after its label in tree order; a missing
        // label fails with the whole text list.
        int at = texts.indexOf(label);
        assertTrue(label + " not in " + texts, at >= 0);
        // A label that is the last text found makes this throw IndexOutOfBoundsException.
        return texts.get(at + 1);
    }

    /** Texts of the shown text views with id {@code id} (0: all) or, for a group with that id, inside it. */
    private static List<String> texts(View root, int id) {
        List<String> texts = new ArrayList<String>();
        for (TextView view : views(root, id)) {
            texts.add(view.getText().toString());
        }
        return texts;
    }

    private static List<TextView> views(View root, int id) {
        List<TextView> found = new ArrayList<TextView>();
        collect(root, id, false, found);
        return found;
    }

    private static void collect(View view, int id, boolean inside, List<TextView> found) {
        // A view that is not VISIBLE is skipped with its whole subtree, so hidden rows, footers
        // and notices never count.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Once a group with the id is met, inside stays true for its descendants, so an id on a
        // container collects every text view in it; id 0 makes every view match.
        inside |= id == 0 || view.getId() == id;
        // TextView subclasses such as Button and EditText count as well.
        if (view instanceof TextView && inside) {
            found.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, inside, found);
            }
        }
    }
}
