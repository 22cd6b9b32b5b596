/*
 * Base presenter that turns business record beans into card views for the query screens. Each
 * builder inflates a row or card layout, fills its text views and returns it unattached, because
 * every inflate passes a null parent. The caller must add the result to a container, and the
 * layout root's own layout_ attributes are ignored. Names are masked with
 * FormatUtils.maskString(…, 1) and account numbers with (…, 4). Eight-digit yyyyMMdd dates are
 * reformatted to yyyy-MM-dd.
 */
package com.zensaro.gongjijin.ui.loan;

import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zensaro.gongjijin.R;
import com.zensaro.gongjijin.bean.DKJD;
import com.zensaro.gongjijin.bean.GRJCMX;
import com.zensaro.gongjijin.bean.TQJD;
import com.zensaro.gongjijin.bean.YYJD;
import com.zensaro.gongjijin.common.FormatUtils;
import com.zensaro.gongjijin.ui.base.FragmentPresenter;
import com.zensaro.gongjijin.ui.base.FragmentView;

public abstract class RecordDetailBuilder<V extends FragmentView> extends
		FragmentPresenter<V> {

	/**
	 * Built once from the activity and shared by every builder.
	 */
	protected LayoutInflater inflater;

	/**
	 * The activity serves both as the presenter's host and as the inflater's source.
	 */
	public RecordDetailBuilder(FragmentActivity activity, V view) {
		super(activity, view);
		inflater = LayoutInflater.from(activity);
	}

	/**
	 * key is a string resource id, so setText(int) looks up its text; createTextRow is the variant
	 * for a literal label.
	 */
	public View createInfoRow(int key, String value) {
		View view = inflater.inflate(R.layout.item_withdrawal_row, null);
		((TextView) view.findViewById(R.id.title)).setText(key);
		((TextView) view.findViewById(R.id.content)).setText(value);
		return view;
	}

	protected View createLoanView(DKJD dkjd) {
		// Reuses the withdrawal card: the message area is hidden and the apply fields are
		// relabelled as the loan status.
		View view = inflater.inflate(R.layout.item_withdrawal, null);
		((TextView) view.findViewById(R.id.type_title)).setText("贷款类型：");
		((TextView) view.findViewById(R.id.type_content)).setText(dkjd
				.getDklxms());
		view.findViewById(R.id.msg_layout).setVisibility(View.GONE);
		((TextView) view.findViewById(R.id.apply_title)).setText("状态：");

		TextView status = (TextView) view.findViewById(R.id.apply_content);
		LinearLayout container = (LinearLayout) view
				.findViewById(R.id.detail_container);
		// dklx must be a decimal string: Integer.valueOf throws NumberFormatException for null or
		// any other text. A value outside 1 to 6 matches no case, which leaves the detail list
		// empty and the status text as the layout set it.
		String dklx = dkjd.getDklx();
		switch (Integer.valueOf(dklx)) {
		// Cases 1 to 5 share five leading rows: masked name, masked loan account, address,
		// principal and balance. Each then adds rows from the getRowN bean that matches dklx,
		// takes the status from its getSpbz, and reads no other row bean. Case 1 adds five rows,
		// so a type-1 card lists ten.
		case 1:
			container.addView(createInfoRow(R.string.ywcx_gjj_name,
					FormatUtils.maskString(dkjd.getXm(), 1)));
			container.addView(createInfoRow(R.string.ywcx_gjj_account,
					FormatUtils.maskString(dkjd.getDkzh(), 4)));
			container.addView(createInfoRow(R.string.ywcx_dkjkr_address, dkjd.getFwdz()));
			container.addView(createInfoRow(R.string.ywcx_dkjd_dkbj, dkjd.getDkbjStr() + "元"));
			container.addView(createInfoRow(R.string.ywcx_dkjd_dkye, dkjd
					.getDkyeStr() + "元"));
			container.addView(createInfoRow(R.string.ywcx_dkyq_qc, dkjd.getRow1()
					.getYqqs() + "期"));
			container.addView(createInfoRow(R.string.ywcx_dkyq_yqbj, dkjd.getRow1()
					.getYqbjStr() + "元"));
			container.addView(createInfoRow(R.string.ywcx_dkyq_lx, dkjd.getRow1()
					.getYqlxStr() + "元"));
			container.addView(createInfoRow(R.string.ywcx_dkyq_fx, dkjd.getRow1()
					.getFxjeStr() + "元"));
			container.addView(createInfoRow(R.string.ywcx_dkyq_qczj, dkjd.getRow1()
					.getYqjeStr() + "元"));
			status.setText(dkjd.getRow1().getSpbz());
			break;

		// Cases 2 and 3 each add three rows from their own row bean, eight rows in all.
		case 2:
			container.addView(createInfoRow(R.string.ywcx_gjj_name,
					FormatUtils.maskString(dkjd.getXm(), 1)));
			container.addView(createInfoRow(R.string.ywcx_gjj_account,
					FormatUtils.maskString(dkjd.getDkzh(), 4)));
			container.addView(createInfoRow(R.string.ywcx_dkjkr_address, dkjd.getFwdz()));
			container.addView(createInfoRow(R.string.ywcx_dkjd_dkbj, dkjd.getDkbjStr() + "元"));
			container.addView(createInfoRow(R.string.ywcx_dkjd_dkye, dkjd
					.getDkyeStr() + "元"));
			container.addView(createInfoRow(R.string.ywcx_dkyq_jqhk, dkjd.getRow2()
					.getTqhkjeStr()
					+ "元"));
			container.addView(createInfoRow(R.string.ywcx_dkyq_xsybj, dkjd.getRow2()
					.getSybjStr() + "元"));
			container.addView(createInfoRow(R.string.ywcx_dkyq_xyhkje, dkjd.getRow2()
					.getX_yhkjeStr()
					+ "元"));
			status.setText(dkjd.getRow2().getSpbz());
			break;

		case 3:
			container.addView(createInfoRow(R.string.ywcx_gjj_name,
					FormatUtils.maskString(dkjd.getXm(), 1)));
			container.addView(createInfoRow(R.string.ywcx_gjj_account,
					FormatUtils.maskString(dkjd.getDkzh(), 4)));
			container.addView(createInfoRow(R.string.ywcx_dkjkr_address, dkjd.getFwdz()));
			container.addView(createInfoRow(R.string.ywcx_dkjd_dkbj, dkjd.getDkbjStr() + "元"));
			container.addView(createInfoRow(R.string.ywcx_dkjd_dkye, dkjd
					.getDkyeStr() + "元"));
			container.addView(createInfoRow(R.string.ywcx_dkyq_jqhk, dkjd.getRow3()
					.getTqhkbjStr() + "元"));
			container.addView(createInfoRow(R.string.ywcx_dkyq_tqlx, dkjd.getRow3()
					.getTqhklxStr() + "元"));
			container.addView(createInfoRow(R.string.ywcx_dkyq_jqje, dkjd.getRow3()
					.getJqjeStr() + "元"));
			status.setText(dkjd.getRow3().getSpbz());
			break;

		// Cases 4 and 5 add three rows each: two counts suffixed 期 and one amount suffixed 元.
		case 4:
			container.addView(createInfoRow(R.string.ywcx_gjj_name,
					FormatUtils.maskString(dkjd.getXm(), 1)));
			container.addView(createInfoRow(R.string.ywcx_gjj_account,
					FormatUtils.maskString(dkjd.getDkzh(), 4)));
			container.addView(createInfoRow(R.string.ywcx_dkjkr_address, dkjd.getFwdz()));
			container.addView(createInfoRow(R.string.ywcx_dkjd_dkbj, dkjd.getDkbjStr() + "元"));
			container.addView(createInfoRow(R.string.ywcx_dkjd_dkye, dkjd
					.getDkyeStr() + "元"));
			container.addView(createInfoRow(R.string.ywcx_hkzq_hkqx, dkjd.getRow4()
					.getYsyjkqx()
					+ "期"));
			container.addView(createInfoRow(R.string.ywcx_hkzq_sqsdhkqx, dkjd.getRow4()
					.getSqsdhqkqx()
					+ "期"));
			container.addView(createInfoRow(R.string.ywcx_hkzq_tqhkhyhke, dkjd.getRow4()
					.getTqhkhyhkeStr() + "元"));
			status.setText(dkjd.getRow4().getSpbz());
			break;

		case 5:
			container.addView(createInfoRow(R.string.ywcx_gjj_name,
					FormatUtils.maskString(dkjd.getXm(), 1)));
			container.addView(createInfoRow(R.string.ywcx_gjj_account,
					FormatUtils.maskString(dkjd.getDkzh(), 4)));
			container.addView(createInfoRow(R.string.ywcx_dkjkr_address, dkjd.getFwdz()));
			container.addView(createInfoRow(R.string.ywcx_dkjd_dkbj, dkjd.getDkbjStr() + "元"));
			container.addView(createInfoRow(R.string.ywcx_dkjd_dkye, dkjd
					.getDkyeStr() + "元"));
			container.addView(createInfoRow(R.string.ywcx_hkzq_hkqx, dkjd.getRow5()
					.getYsyjkqx()
					+ "期"));
			container.addView(createInfoRow(R.string.ywcx_hkzq_sqddhkqx, dkjd.getRow5()
					.getZqhjkqx()
					+ "期"));
			container.addView(createInfoRow(R.string.ywcx_hkzq_sqddhke, dkjd.getRow5()
					.getZq_yhkjeStr() + "元"));
			status.setText(dkjd.getRow5().getSpbz());
			break;

		// Type 6 differs from the others. A contract number comes before the address, and the
		// principal is read from getRow6 instead of getDkbjStr. The term is suffixed 年, the rate
		// gets a percent sign, and the status comes from getZt. That gives ten rows in all.
		case 6:
			container.addView(createInfoRow(R.string.ywcx_gjj_name,
					FormatUtils.maskString(dkjd.getXm(), 1)));
			container.addView(createInfoRow(R.string.ywcx_gjj_account,
					FormatUtils.maskString(dkjd.getDkzh(), 4)));
			container.addView(createInfoRow(R.string.ywcx_etdk_dkhtbh, dkjd.getRow6()
					.getDkhtbh()));
			container.addView(createInfoRow(R.string.ywcx_dkjkr_address, dkjd.getFwdz()));
			container.addView(createInfoRow(R.string.ywcx_dkjd_dkbj, dkjd.getRow6()
					.getDkjeStr() + "元"));
			container.addView(createInfoRow(R.string.ywcx_etdk_dkqx, dkjd.getRow6()
					.getDkqx()
					+ "年"));
			container.addView(createInfoRow(R.string.ywcx_etdk_hklx, dkjd.getRow6()
					.getHklx()));
			container.addView(createInfoRow(R.string.ywcx_etdk_lljd, dkjd.getRow6()
					.getLlsf()
					+ "%"));
			container.addView(createInfoRow(R.string.ywcx_etdk_yhke, dkjd.getRow6()
					.getYhkeStr() + "元"));
			container.addView(createInfoRow(R.string.ywcx_etdk_dkslrq, FormatUtils
					.reformatDate(dkjd.getRow6().getDkslrq(), "yyyyMMdd",
							"yyyy-MM-dd")));
			status.setText(dkjd.getRow6().getZt());
			break;
		}
		return view;
	}
	
	protected View createDepositDetailView(GRJCMX detail) {
		View view = inflater.inflate(R.layout.item_deposit_detail, null);
		((TextView) view.findViewById(R.id.deposit_detail_type)).setText(detail
				.getYwlxms()); // 明细类型名称
		((TextView) view.findViewById(R.id.deposit_detail_month)).setText(detail
				.getHjny()); // 汇缴年月
		((TextView) view.findViewById(R.id.deposit_detail_date)).setText(FormatUtils
				.reformatDate(detail.getYwrq(), "yyyyMMdd", "yyyy-MM-dd")); // 业务日期
		TextView amount = ((TextView) view
				.findViewById(R.id.content));
		// Non-negative amounts get a "+" prefix; negatives get no prefix, so any sign comes from
		// getFseStr. For example, fse 0.0 is not below zero, so it shows as "+" followed by the
		// string.
		amount.setText((detail.getFse() < 0.0 ? "" : "+") + detail.getFseStr()
				+ "元"); // 发生额str
		// Uses the same test as the prefix, so the colour always matches the sign: green with "+",
		// orange without.
		int color = detail.getFse() < 0.0 ? R.color.text_orange
				: R.color.text_green;
		amount.setTextColor(activity.getResources().getColor(color));

		return view;
	}

	protected View createWithdrawalView(TQJD record) {
		// Unlike the loan and appointment cards, this one keeps the message area visible for the
		// approval opinion and leaves the apply title as the layout set it.
		View view = inflater.inflate(R.layout.item_withdrawal, null);
		((TextView) view.findViewById(R.id.type_title)).setText("提取类型：");
		((TextView) view.findViewById(R.id.type_content)).setText(record
				.getTqlxms());
		((TextView) view.findViewById(R.id.apply_content)).setText(record
				.getShbzms()); // 审核标志名称
		((TextView) view.findViewById(R.id.msg)).setText(record.getSpyj()); // 审批意见

		LinearLayout container = (LinearLayout) view
				.findViewById(R.id.detail_container);
		container.addView(createInfoRow(R.string.ywcx_gjj_name,
				FormatUtils.maskString(record.getXm(), 1))); // 姓名
		container.addView(createInfoRow(R.string.ywcx_gjj_batch,
				FormatUtils.maskString(record.getGjjzh(), 4))); // 公积金账号
		container.addView(createInfoRow(R.string.ywcx_gjj_dkyywsbh,
				record.getTqjldbh()));
		container.addView(createInfoRow(R.string.ywcx_dkjkr_address, record
				.getFwdz())); // 房屋地址
		container.addView(createInfoRow(R.string.ywcx_gjj_appoint_date,
				FormatUtils.reformatDate(record.getTqsqrq(), "yyyyMMdd",
						"yyyy-MM-dd"))); // 申请日期
		container.addView(createInfoRow(R.string.ywcx_tqdj_yhmc, record.getZryh())); // 银行名称
		container.addView(createInfoRow(R.string.ywcx_gjj_account_id, record
				.getZryhzh())); // 银行账号
		container.addView(createInfoRow(R.string.ywcx_gjj_balance, record
				.getYeStr() + "元")); // 账户余额
		container.addView(createInfoRow(R.string.ywcx_gjj_apply_bctqje, record
				.getBctqjeStr() + "元")); // 申请提取金额

		return view;
	}

	protected View createAppointmentView(YYJD record) {
		// The apply fields show the application state, and the message area is hidden.
		View view = inflater.inflate(R.layout.item_withdrawal, null);
		((TextView) view.findViewById(R.id.type_title)).setText("预约类型：");
		((TextView) view.findViewById(R.id.type_content)).setText(record
				.getYylxms());
		((TextView) view.findViewById(R.id.apply_title)).setText("申请状态：");
		((TextView) view.findViewById(R.id.apply_content)).setText(record
				.getSlzt());
		view.findViewById(R.id.msg_layout).setVisibility(View.GONE);

		LinearLayout container = (LinearLayout) view
				.findViewById(R.id.detail_container);
		container.addView(createInfoRow(R.string.ywcx_gjj_name,
				FormatUtils.maskString(record.getXm(), 1)));
		container.addView(createInfoRow(R.string.ywcx_gjj_batch,
				FormatUtils.maskString(record.getGjjzh(), 4)));
		// The application and handling dates are reformatted; the getYysj value is shown as
		// received.
		container.addView(createInfoRow(R.string.ywcx_dkjkr_sqsj, FormatUtils
				.reformatDate((record.getSqsj()), "yyyyMMdd", "yyyy-MM-dd")));
		container.addView(createInfoRow(R.string.ywcx_gjj_yywsbh, record
				.getYyh()));
		container.addView(createInfoRow(R.string.ywcx_dkjkr_bljrq, FormatUtils
				.reformatDate(record.getBlrq(), "yyyyMMdd", "yyyy-MM-dd")));
		container.addView(createInfoRow(R.string.ywcx_dkjkr_yysj,
				record.getYysj()));
		container.addView(createInfoRow(R.string.ywcx_dkjkr_wdmc,
				record.getWdmc()));
		container.addView(createInfoRow(R.string.ywcx_dkjkr_wddz,
				record.getWddz()));
		return view;
	}

	/**
	 * Uses the same row layout as createInfoRow, but the label is literal text rather than a
	 * resource id.
	 */
	protected View createTextRow(String key, String value) {
		View view = inflater.inflate(R.layout.item_withdrawal_row, null);
		((TextView) view.findViewById(R.id.title)).setText(key);
		((TextView) view.findViewById(R.id.content)).setText(value);
		return view;
	}

	protected View createResultView() {
		// Hides the type title (its content view stays) and the message area, and adds no rows;
		// callers fill in the rest.
		View view = inflater.inflate(R.layout.item_withdrawal, null);
		view.findViewById(R.id.type_title).setVisibility(View.GONE);
		view.findViewById(R.id.msg_layout).setVisibility(View.GONE);
		return view;
	}

	protected View createCalculationView() {
		// Inflated as-is with nothing filled in.
		View view = inflater
				.inflate(R.layout.item_withdrawal_placeholder, null);
		return view;
	}
}
