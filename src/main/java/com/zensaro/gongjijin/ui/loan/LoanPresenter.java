/*
 * Turns the results of loan and fund queries into views and hands them to a QueryView as a list to
 * display. The constructor creates eight request helpers, each built with this presenter, and each
 * query method passes its helper a callback that is also constructed with this presenter. The
 * show...Result methods make no request: they read objects from a Bundle, build one result card
 * with createResultView and createInfoRow, and pass it to showList. The fragment sets queryType
 * and needLogin from its arguments and reads them back to pick the query and decide on login
 * checks, while initData cancels requests on every helper.
 */
package com.zensaro.gongjijin.ui.loan;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.GravityEnum;
import com.zensaro.gongjijin.App;
import com.zensaro.gongjijin.R;
import com.zensaro.gongjijin.bean.CHYQDK;
import com.zensaro.gongjijin.bean.CHYQDKResult;
import com.zensaro.gongjijin.bean.DKJS;
import com.zensaro.gongjijin.bean.DKJSSimple;
import com.zensaro.gongjijin.bean.DKSQXX;
import com.zensaro.gongjijin.bean.DKSQXX2;
import com.zensaro.gongjijin.bean.ECTQ;
import com.zensaro.gongjijin.bean.ECTQResult;
import com.zensaro.gongjijin.bean.KDED;
import com.zensaro.gongjijin.bean.SDDKQXQZSJ;
import com.zensaro.gongjijin.bean.SDDKQXResult;
import com.zensaro.gongjijin.bean.SQTQHQResult;
import com.zensaro.gongjijin.bean.User;
import com.zensaro.gongjijin.bean.YCDKQXQZSJ;
import com.zensaro.gongjijin.bean.YCDKQXResult;
import com.zensaro.gongjijin.bean.YWCLResult2;
import com.zensaro.gongjijin.bean.YWCLResult3;
import com.zensaro.gongjijin.common.FormatUtils;
import com.zensaro.gongjijin.presenter.DkjsPresenter;
import com.zensaro.gongjijin.presenter.EmptyPresenter;
import com.zensaro.gongjijin.presenter.LoanDetailPresenter;
import com.zensaro.gongjijin.presenter.PaymentDetailPresenter;
import com.zensaro.gongjijin.presenter.PaymentRecordPresenter;
import com.zensaro.gongjijin.presenter.TqjdPresenter;
import com.zensaro.gongjijin.presenter.XfjdRequest;
import com.zensaro.gongjijin.presenter.YyjdPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 贷款资料查询Presenter
 */
public class LoanPresenter extends RecordDetailBuilder<QueryView> {
    /**
     * -1 matches no case in the fragment's dispatch, so nothing loads until setQueryType gives a
     * known type.
     */
    private int queryType = -1;
    /**
     * Defaults to true, so a login check runs on resume unless the arguments turn it off.
     */
    private boolean needLogin = true;
    
    private PaymentDetailPresenter accountRequest;
    private PaymentRecordPresenter pagedRequest;
    private LoanDetailPresenter detailRequest;
    private TqjdPresenter extractionRequest;
    private YyjdPresenter appointmentRequest;
    private XfjdRequest petitionRequest;
    private DkjsPresenter loanRequest;
    private EmptyPresenter resultRequest;
    
    
    /**
     * The fragment's list container, set only for the paged calculation query. showLoanCalculation
     * reads its first child when appending.
     */
    private LinearLayout detailLayout;

    /**
     * Each helper is built once here and kept for the presenter's lifetime, which is what lets
     * initData reach them all.
     */
    public LoanPresenter(FragmentActivity activity, QueryView queryView) {
        super(activity, queryView);
        accountRequest = new PaymentDetailPresenter(activity, this);
        pagedRequest = new PaymentRecordPresenter(activity, this);
        detailRequest = new LoanDetailPresenter(activity, this);
        extractionRequest = new TqjdPresenter(activity, this);
        appointmentRequest = new YyjdPresenter(activity, this);
        petitionRequest = new XfjdRequest(activity, this);
        loanRequest = new DkjsPresenter(activity, this);
        resultRequest = new EmptyPresenter(activity, this);
    }

    public void setQueryType(int type) {
        this.queryType = type;
    }

    /**
     * 无后台查询逻辑响应，页面跳转时可能会传递参数进来
     */
    public void showMergeResult(Bundle bundle) {
        //  1.接受到信息
        String xm = bundle.getString("XingMing");
        String zjh = bundle.getString("");
        String jrwd = bundle.getString("WangDian");
        String hd = bundle.getString("");
        YWCLResult3 ywclResult3 = (YWCLResult3) bundle.getSerializable("YWCLResult3");
        // 2.组装视图
        View view = createResultView();
        TextView status = (TextView) view.findViewById(R.id.the_status);
        // Only transcode "0" shows the success text. Any other value hides the status line instead
        // of showing a failure text, leaving the description below to explain.
        if ("0".equals(ywclResult3.getTranscode())) {
            status.setText(R.string.success);
        } else {
            status.setVisibility(View.GONE);
        }
        LinearLayout container = (LinearLayout) view.findViewById(R.id.container);
        // The appointment number row is added only when one is present, so this card has four or
        // five rows.
        if (!TextUtils.isEmpty(ywclResult3.getYyh())) {
            container.addView(createInfoRow(R.string.appointment_no, 
                    ywclResult3.getYyh()));
        }
        // The name goes through FormatUtils.maskString with 1 and the number with 4, the same
        // pairing used by the other result cards.
        container.addView(createInfoRow(
                R.string.name, 
                FormatUtils.maskString(xm, 1)));
        container.addView(createInfoRow(
                R.string.fund_no, 
                FormatUtils.maskString(zjh, 4)));
        container.addView(createInfoRow(
                R.string.window, 
                jrwd));
        container.addView(createInfoRow(
                R.string.window_hidden, 
                hd));
        ((TextView) view.findViewById(R.id.appointment_date)).setText("");
        ((TextView) view.findViewById(R.id.the_desc)).setText(ywclResult3.getTransdesc());
        // 隐藏最后的水平线
        view.findViewById(R.id.bottom_line).setVisibility(View.GONE);
        // 3.显示视图
        List<View> list = new ArrayList<View>();
        list.add(view);
        // The local view is the card. this.view is the QueryView field from the base class, which
        // that local name shadows; showList replaces whatever the container held with this one
        // card.
        this.view.showList(list);
    }

    public void showSddkqxResult(Bundle bundle) {
        // The card combines the request data in info with the returned result; the first seven
        // rows come from info.
        SDDKQXQZSJ info = (SDDKQXQZSJ) bundle.getSerializable("SDDKQXQZSJ");
        SDDKQXResult result = (SDDKQXResult) bundle.getSerializable("SDDKQXResult");
        // 2.生成布局
        View view = createResultView();
        TextView status = (TextView) view.findViewById(R.id.the_status);
        if ("0".equals(result.getTranscode())) {
            status.setText(R.string.input_success);
        } else {
            status.setVisibility(View.GONE);
        }
        LinearLayout container = (LinearLayout) view.findViewById(R.id.container);
        container.addView(createInfoRow(R.string.name, 
                FormatUtils.maskString(info.getXm(), 1)));
        container.addView(createInfoRow(R.string.personal_loan_account, 
                FormatUtils.maskString(info.getDkzh(), 4)));
        container.addView(createInfoRow(R.string.loan_address, info.getFwdz()));
        container.addView(createInfoRow(R.string.loan_balance, info.getDkyeStr() + ""));
        container.addView(createInfoRow(R.string.current_loan_amount, info.getDkbjStr() + ""));
        container.addView(createInfoRow(R.string.loan_term, info.getDkqx() + ""));
        container.addView(createInfoRow(R.string.remaining_term, info.getSyqs() + ""));
        // The last three rows, the period figures, come from the result rather than from info.
        container.addView(createInfoRow(R.string.suoduanqishu, result.getSqqs() + ""));
        container.addView(createInfoRow(R.string.suoqihoushengyuqishu, result.getSqsdhqkqx() + ""));
        container.addView(createInfoRow(R.string.suoqihouyuehuankuane, result.getYhkjeStr() + ""));
        ((TextView) view.findViewById(R.id.the_desc)).setText(result.getTransdesc());
        // 3.显示视图
        List<View> list = new ArrayList<View>();
        list.add(view);
        this.view.showList(list);
    }

    void checkPageRange(int itemCount, int pageSize) {
        // A full page means more may follow. With pageSize 20, 20 items enable the bottom pull and
        // 12 items leave only the top pull.
        view.setLoading(itemCount >= pageSize);
    }

    void showLoanCalculation(DKJS dkjs, boolean append) {
        List<View> list = new ArrayList<View>();
        View resultView;
        // 追加时复用已显示的结果视图
        if (append) {
            // Appending reuses the card already shown as detailLayout's first child.
            // setDetailLayout must therefore have been called and a first page displayed before an
            // append.
            resultView = detailLayout.getChildAt(0);
        } else {
            resultView = createCalculationView();
        }
        ((TextView) resultView.findViewById(R.id.loan_sum_text)).setText(dkjs.getDkjeStr() + "");
        ((TextView) resultView.findViewById(R.id.tv_fragment_loan_calc_benchmark_rate))
                .setText(FormatUtils.formatTwoDecimals(dkjs.getDklx(), false) + "%");
        ((TextView) resultView.findViewById(R.id.interest_sum_text)).setText(dkjs.getLxzeStr() + "");
        ((TextView) resultView.findViewById(R.id.repay_sum_text)).setText(dkjs.getHkzeStr() + "");
        // New rows go after the existing ones in the card's own container, so the rows of page 2
        // follow those of page 1.
        ViewGroup rows = (ViewGroup) resultView.findViewById(R.id.container);
        for (DKJSSimple simple : dkjs.getRows()) {
            // Inflated without a parent; addView below attaches each row.
            View row = LayoutInflater.from(activity).inflate(R.layout.item_loan_schedule, null);
            TextView periodText = (TextView) row.findViewById(R.id.period_text);
            TextView monthText = (TextView) row.findViewById(R.id.month_text);
            TextView paymentText = (TextView) row.findViewById(R.id.payment_text);
            TextView principalText = (TextView) row.findViewById(R.id.principal_text);
            TextView interestText = (TextView) row.findViewById(R.id.interest_text);
            TextView balanceText = (TextView) row.findViewById(R.id.balance_text);
            periodText.setText("" + simple.getQs());
            monthText.setText("" + simple.getHkny());
            paymentText.setText(simple.getYhkStr());
            principalText.setText(simple.getHbjStr());
            interestText.setText("" + simple.getHlx());
            balanceText.setText(simple.getYeStr());
            rows.addView(row);
        }
        list.add(resultView);
        // showList clears the fragment container before adding this card. That detaches a reused
        // card first, so re-adding it does not fail on an existing parent.
        view.showList(list);
    }

    public void setDetailLayout(LinearLayout layout) {
        this.detailLayout = layout;
    }

    /**
     * 加载分页数据
     */
    public void loadPagedItems(String gjjzh, int page, int pageSize) {
        // The callback is constructed with this presenter and pageSize; page is passed only with
        // the request.
        pagedRequest.loadPaymentRecords(gjjzh, page, pageSize, 
                new DetailListCallback(this, pageSize));
    }

    public void loadPagedQuery(Bundle bundle, int page, int pageSize) {
        String first = bundle.getString("");
        String second = bundle.getString("");
        String third = bundle.getString("");
        String fourth = bundle.getString("");
        String fifth = bundle.getString("");
        // The five bundle values are passed in order, and the callback is constructed with this
        // presenter, page and pageSize.
        loanRequest.loadDkjs(first, second, third, fourth, fifth, page, pageSize,
                new LoanScheduleCallback(this, page, pageSize));
    }

    @Override
    public void showAlert(String title, String msg) {
        // The title argument is ignored. This alert shows an empty title and a start-aligned
        // message, with true as the last flag.
        view.showAlert("", msg, GravityEnum.START, true);
    }

    /**
     * 是否需要登录
     */
    public void setNeedLogin(boolean need) {
        this.needLogin = need;
    }

    @Override
    protected void initData() {
        // Cancels requests on all eight helpers, including those the current query type never
        // uses.
        accountRequest.cancelRequests();
        pagedRequest.cancelRequests();
        detailRequest.cancelRequests();
        extractionRequest.cancelRequests();
        appointmentRequest.cancelRequests();
        petitionRequest.cancelRequests();
        loanRequest.cancelRequests();
        resultRequest.cancelRequests();
    }

    public void showTimedResult(Bundle bundle) {
        String xm = bundle.getString("XingMing");
        String zjh = bundle.getString("");
        String jrwd = bundle.getString("WangDian");
        String hd = bundle.getString("");
        String ssd = bundle.getString("ShiJianDuan");
        ssd = "".equals(ssd) ? "" : "";
        YWCLResult3 ywclResult3 = (YWCLResult3) bundle.getSerializable("YWCLResult3");
        // 2.组装视图
        View view = createResultView();
        // Builds the same card as showMergeResult plus a time interval row. Unlike that card, this
        // one leaves the bottom line visible.
        TextView status = (TextView) view.findViewById(R.id.the_status);
        if ("0".equals(ywclResult3.getTranscode())) {
            status.setText(R.string.success);
        } else {
            status.setVisibility(View.GONE);
        }
        LinearLayout container = (LinearLayout) view.findViewById(R.id.container);
        if (!TextUtils.isEmpty(ywclResult3.getYyh())) {
            container.addView(createInfoRow(R.string.appointment_no, 
                    ywclResult3.getYyh()));
        }
        container.addView(createInfoRow(
                R.string.name, 
                FormatUtils.maskString(xm, 1)));
        container.addView(createInfoRow(
                R.string.fund_no, 
                FormatUtils.maskString(zjh, 4)));
        container.addView(createInfoRow(
                R.string.window, 
                jrwd));
        container.addView(createInfoRow(
                R.string.window_hidden, 
                hd));
        container.addView(createInfoRow(
                R.string.time_interval, 
                ssd));
        ((TextView) view.findViewById(R.id.appointment_date)).setText("");
        ((TextView) view.findViewById(R.id.the_desc)).setText(ywclResult3.getTransdesc());
        // 3.显示视图
        List<View> list = new ArrayList<View>();
        list.add(view);
        this.view.showList(list);
    }

    public void showEctqResult(Bundle bundle) {
        ECTQ info = (ECTQ) bundle.getSerializable("");
        ECTQResult result = (ECTQResult) bundle.getSerializable("ECTQResult");
        // 2.生成布局
        View view = createResultView();
        TextView status = (TextView) view.findViewById(R.id.the_status);
        // Uses the_success, while most other result cards use input_success.
        if ("0".equals(result.getTranscode())) {
            status.setText(R.string.the_success);
        } else {
            status.setVisibility(View.GONE);
        }
        LinearLayout container = (LinearLayout) view.findViewById(R.id.container);
        // The name, record number and two amounts come from the request object; only the last row,
        // the current amount, comes from the result.
        container.addView(createInfoRow(R.string.name, 
                FormatUtils.maskString(info.getXm(), 1)));
        container.addView(createInfoRow(R.string.extract_record_sn, info.getTqjldbh()));
        container.addView(createInfoRow(R.string.current_balance, info.getYeStr() + ""));
        container.addView(createInfoRow(R.string.available_amount, info.getKtqjeStr() + ""));
        container.addView(createInfoRow(R.string.current_amount, result.getBctqjeStr() + ""));
        ((TextView) view.findViewById(R.id.the_desc)).setText(result.getTransdesc());
        // 3.显示视图
        List<View> list = new ArrayList<View>();
        list.add(view);
        this.view.showList(list);
    }

    /**
     * 显示贷款详情
     */
    public void queryLoanDetail(String zjh) {
        // Each query method below hands its helper a new callback constructed with this presenter.
        detailRequest.loadLoanDetail(zjh, new LoanInfoCallback(this));
    }

    /**
     * 提取进度查询
     */
    public void queryExtractionProgress(String gjjzh) {
        // Keyed by the fund account number, the same gjjzh the fragment passes for types 1, 4 and
        // 6.
        extractionRequest.loadTqjd(gjjzh, new ExtractProgressCallback(this));
    }

    /**
     * 请求账户信息并显示
     */
    public void requestAccount(String zjh, String account) {
        // Takes both zjh and the account; the fragment passes the user's zjh and gjjzh.
        accountRequest.loadPaymentDetail(zjh, account, new PersonalInfoCallback(this)); 
    }

    public void showChyqdkResult(Bundle bundle) {
        CHYQDK info = (CHYQDK) bundle.getSerializable("");
        CHYQDKResult result = (CHYQDKResult) bundle.getSerializable("");
        // 2.生成布局
        View view = createResultView();
        TextView status = (TextView) view.findViewById(R.id.the_status);
        if ("0".equals(result.getTranscode())) {
            status.setText(R.string.input_success);
        } else {
            status.setVisibility(View.GONE);
        }
        LinearLayout container = (LinearLayout) view.findViewById(R.id.container);
        // Every row on this card is read from the result object, including the name and account.
        container.addView(createInfoRow(R.string.name, 
                FormatUtils.maskString(result.getXm(), 1)));
        container.addView(createInfoRow(R.string.loan_account, 
                FormatUtils.maskString(result.getDkzh(), 4)));
        container.addView(createInfoRow(R.string.loan_address, result.getFwdz()));
        container.addView(createInfoRow(R.string.loan_amount, result.getDkjeStr() + ""));
        container.addView(createInfoRow(R.string.loan_term, result.getDknx() + ""));
        container.addView(createInfoRow(R.string.repayment_method, result.getHkfs()));
        container.addView(createInfoRow(R.string.loan_balance, result.getDkyeStr() + ""));
        container.addView(createInfoRow(R.string.late_periods, result.getYqqs() + ""));
        container.addView(createInfoRow(R.string.late_principal, result.getYqbjStr() + ""));
        container.addView(createInfoRow(R.string.late_interest, result.getYqlxStr() + ""));
        container.addView(createInfoRow(R.string.penalty_amount, result.getFxjeStr() + ""));
        container.addView(createInfoRow(R.string.total_late_amount, result.getYqhkzeStr() + ""));
        container.addView(createInfoRow(R.string.repayment_date, result.getHkrq()));
        ((TextView) view.findViewById(R.id.the_desc)).setText(result.getTransdesc());
        // 3.显示视图
        List<View> list = new ArrayList<View>();
        list.add(view);
        this.view.showList(list);
    }

    public void queryAppointmentProgress(String gjjzh) {
        // The appointment query uses the account number gjjzh.
        appointmentRequest.loadYyjdList(gjjzh, new AppointmentListCallback(this));
    }

    public void showApplyResult(Bundle bundle) {
        DKSQXX dksqxx = (DKSQXX) bundle.getSerializable("");
        String xxts = (String) bundle.getSerializable("");
        YWCLResult2 result2 = (YWCLResult2) bundle.getSerializable("YWCLResult2");
        // 2.生成布局
        View view = createResultView();
        TextView status = (TextView) view.findViewById(R.id.the_status);
        // Every row on this card is read from result2, which also decides the status text.
        if ("0".equals(result2.getTranscode())) {
            status.setText(R.string.input_success);
        } else {
            status.setVisibility(View.GONE);
        }
        LinearLayout container = (LinearLayout) view.findViewById(R.id.container);
        container.addView(createInfoRow(R.string.name, 
                FormatUtils.maskString(result2.getXm(), 1)));
        container.addView(createInfoRow(R.string.loan_account, 
                FormatUtils.maskString(result2.getDkzh(), 4)));
        container.addView(createInfoRow(R.string.loan_address, result2.getFwdz()));
        container.addView(createInfoRow(R.string.loan_amount, result2.getDkjeStr() + ""));
        container.addView(createInfoRow(R.string.loan_term, result2.getDknx() + ""));
        container.addView(createInfoRow(R.string.repayment_method, result2.getHkfs()));
        container.addView(createInfoRow(R.string.loan_balance, result2.getDkyeStr() + ""));
        container.addView(createInfoRow(R.string.apply_amount, result2.getTqhkjeStr() + ""));
        container.addView(createInfoRow(R.string.apply_date, result2.getTqhkrq()));
        ((TextView) view.findViewById(R.id.the_desc)).setText(result2.getTransdesc());
        // 3.显示视图
        List<View> list = new ArrayList<View>();
        list.add(view);
        this.view.showList(list);
    }

    public void queryPetitionProgress(String zjh) {
        // The petition query is keyed by zjh, like the loan detail query.
        petitionRequest.loadXfjd(zjh, new EnforcementCallback(this));
    }

    /**
     * 当前查询类型
     */
    public int getQueryType() {
        // The fragment reads this both in loadData, to choose a query, and in showList, to choose
        // dividers.
        return queryType;
    }

    public void showSqtqResult(Bundle bundle) {
        DKSQXX2 info2 = (DKSQXX2) bundle.getSerializable("");
        SQTQHQResult info = (SQTQHQResult) bundle.getSerializable("");
        // 2.生成布局
        View view = createResultView();
        TextView status = (TextView) view.findViewById(R.id.the_status);
        // Both the status and every row come from the SQTQHQResult object.
        if ("0".equals(info.getTranscode())) {
            status.setText(R.string.input_success);
        } else {
            status.setVisibility(View.GONE);
        }
        LinearLayout container = (LinearLayout) view.findViewById(R.id.container);
        container.addView(createInfoRow(R.string.name, 
                FormatUtils.maskString(info.getXm(), 1)));
        container.addView(createInfoRow(R.string.loan_account, 
                FormatUtils.maskString(info.getDkzh(), 4)));
        container.addView(createInfoRow(R.string.loan_address, info.getFwdz()));
        container.addView(createInfoRow(R.string.loan_amount, info.getDkjeStr() + ""));
        container.addView(createInfoRow(R.string.loan_term, info.getDknx() + ""));
        container.addView(createInfoRow(R.string.repayment_method, info.getHkfs()));
        container.addView(createInfoRow(R.string.loan_balance, info.getDkyeStr() + ""));
        container.addView(createInfoRow(R.string.total_clearing_amount, info.getTqhqjeStr() + ""));
        container.addView(createInfoRow(R.string.repayment_date, info.getTqhkrq()));
        ((TextView) view.findViewById(R.id.the_desc)).setText(info.getTransdesc());
        // 3.显示视图
        List<View> list = new ArrayList<View>();
        list.add(view);
        this.view.showList(list);
    }

    /**
     * 是否需要登录
     */
    public boolean isNeedLogin() {
        // Read by the fragment in onResume to decide whether to call checkLogin.
        return needLogin;
    }

    public void showKdedResult(Bundle bundle) {
        KDED kded = (KDED) bundle.getSerializable("KDED");
        // A missing KDED shows the error panel instead of a card; the fragment's showError hides
        // the list area.
        if (kded == null) {
            view.showError("暂无可贷额度计算结果");
        } else {
            View view = createResultView();
            TextView status = (TextView) view.findViewById(R.id.the_status);
            // The status text is cleared rather than hidden, and result_detail is hidden below, so
            // the card shows only its four rows.
            status.setText("");
            LinearLayout container = (LinearLayout) view.findViewById(R.id.container);
            // The name and fund number come from the logged-in user rather than the bundle; the
            // amount and term come from KDED.
            User user = App.getInstance().getLoginUser();
            container.addView(createInfoRow(R.string.name, 
                    FormatUtils.maskString(user.getXm(), 1)));
            container.addView(createInfoRow(R.string.fund_no, 
                    FormatUtils.maskString(user.getGjjzh(), 4)));
            container.addView(createInfoRow(R.string.maximum_loan_amount, kded.getDkjeStr() + ""));
            container.addView(createInfoRow(R.string.maximum_loan_term, kded.getDknx() + ""));
            view.findViewById(R.id.result_detail).setVisibility(View.GONE);
            // 3.显示视图
            List<View> list = new ArrayList<View>();
            list.add(view);
            this.view.showList(list);
        }
    }

    public void showYcdkqxResult(Bundle bundle) {
        YCDKQXQZSJ info = (YCDKQXQZSJ) bundle.getSerializable("");
        YCDKQXResult result = (YCDKQXResult) bundle.getSerializable("");
        List<View> list = new ArrayList<View>();
        // Built like showSddkqxResult: the request rows from info come first, then two rows from
        // the result.
        View view = createResultView();
        TextView status = (TextView) view.findViewById(R.id.the_status);
        if ("0".equals(result.getTranscode())) {
            status.setText(R.string.input_success);
        } else {
            status.setVisibility(View.GONE);
        }
        LinearLayout container = (LinearLayout) view.findViewById(R.id.container);
        container.addView(createInfoRow(R.string.name, 
                FormatUtils.maskString(info.getXm(), 1)));
        container.addView(createInfoRow(R.string.personal_loan_account, 
                FormatUtils.maskString(info.getDkzh(), 4)));
        container.addView(createInfoRow(R.string.loan_address, info.getFwdz()));
        container.addView(createInfoRow(R.string.loan_balance, info.getDkyeStr() + ""));
        container.addView(createInfoRow(R.string.current_loan_amount, info.getDkbjStr() + ""));
        container.addView(createInfoRow(R.string.loan_term, info.getDknx() + ""));
        container.addView(createInfoRow(R.string.remaining_term, info.getSyqs() + ""));
        container.addView(createInfoRow(
                R.string.longest_deferrable_period, result.getZqqs() + ""));
        container.addView(createInfoRow(
                R.string.maximum_reduction_of_deferral, 
                result.getZq_yhkjeStr() + ""));
        ((TextView) view.findViewById(R.id.the_desc)).setText(result.getTransdesc());
        list.add(view);
        this.view.showList(list);
    }

}
