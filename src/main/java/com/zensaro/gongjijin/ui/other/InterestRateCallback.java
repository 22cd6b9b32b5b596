/*
 * Handles the response to the rate request for InterestRateFragment and writes straight into that
 * fragment's package-private fields. onStart shows a loading message. On a success code, onSuccess
 * unwraps the datalist into a list of CDKLL rows, sets the update-time label and installs a new
 * adapter, then makes the content view visible. Any other code shows the server's message in an
 * alert instead, and onRetry hides the loading indicator.
 */
package com.zensaro.gongjijin.ui.other;

import android.view.View;

import com.afollestad.materialdialogs.GravityEnum;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zensaro.gongjijin.bean.ApiResult;
import com.zensaro.gongjijin.bean.CDKLL;
import com.zensaro.gongjijin.bean.RespState;
import com.zensaro.gongjijin.common.adapter.CDKLLAdapter;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;

class InterestRateCallback extends SimpleResponseCallback<String> {

	final InterestRateFragment fragment;

	InterestRateCallback(InterestRateFragment f) {
		this.fragment = f;
	}

	@Override
	public void onStart() {
		super.onStart();
		fragment.showLoading("正在获取数据");
	}

	@Override
	public void onSuccess(String content) {
		ApiResult result = JSON.parseObject(content, ApiResult.class);
		// Only the success code fills the page, so on any other code contentView stays hidden.
		if (RespState.CODE_SUCCESS.equals(result.getRespState().getCode())) {

			//datalist是一个数组对象，里面有一个成员。最新时间，rows 必须去掉数组的括号，变成一个对象。然后在转成json
			JSONArray jsonArray = JSON.parseArray(result.getDatalist());
			// Only the first array element is read, and any further elements are ignored.
			JSONObject jsonObject = JSON.parseObject(jsonArray.getString(0));

			String updateTime = jsonObject.getString("zxsj");
			fragment.rateLabel.setText(updateTime);
			// The rows array is turned back into text so that parseArray can bind each element to
			// a CDKLL.
			String rowsString = jsonObject.getJSONArray("rows").toJSONString();
			fragment.rates = JSON.parseArray( rowsString,CDKLL.class);
			// A new adapter is built on each success, so rates and adapter on the fragment always
			// hold the latest response.
			fragment.adapter = new CDKLLAdapter(fragment.activity, fragment.rates);
			fragment.recyclerView.setAdapter(fragment.adapter);
			fragment.contentView.setVisibility(View.VISIBLE);
		} else {
			fragment.showAlert("提示", result.getRespState().getMsg(), GravityEnum.START, true);
		}
	}

	@Override
	public void onRetry() {
		super.onRetry();
		fragment.hideLoading();
	}
}
