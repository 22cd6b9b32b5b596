/*
 * Handles the unpaged list that OrganListFragment requests for types 3 and 4. The JSON body is
 * parsed into an ApiResult. On a success code its datalist becomes the adapter's OrganType list;
 * otherwise the server message is shown as an alert.
 */
package com.zensaro.gongjijin.ui.loan2;

import com.afollestad.materialdialogs.GravityEnum;
import com.alibaba.fastjson.JSON;
import com.zensaro.gongjijin.bean.ApiResult;
import com.zensaro.gongjijin.bean.OrganType;
import com.zensaro.gongjijin.bean.RespState;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;

import java.util.List;

class OrganListCallback extends SimpleResponseCallback<String> {
	final OrganListFragment fragment;

	OrganListCallback(OrganListFragment frgmnt) {
		fragment = frgmnt;
	}

	@Override
	public void onStart() {
		super.onStart();
		this.fragment.showLoading("正在获取网点数据");
	}

	@Override
	public void onSuccess(String result) {
		ApiResult r = JSON.parseObject(result, ApiResult.class);
		// The constant is compared first, so a null code counts as a failure and leads to the
		// alert.
		if (RespState.CODE_SUCCESS.equals(r.getRespState().getCode())) {
			List<OrganType> organ = JSON.parseArray(r.getDatalist(),
					OrganType.class);
			// The whole list arrives in one response; there is no page number here.
			fragment.adapter.setOrganTypes(organ);
		} else {
			this.fragment.showAlert("提示", r.getRespState().getMsg(),
					GravityEnum.START, true);
		}
	}

	@Override
	public void onRetry() {
		super.onRetry();
		this.fragment.hideLoading();
	}
}
