package com.zensaro.gongjijin.ui.other;

import android.view.View;

import com.afollestad.materialdialogs.GravityEnum;
import com.alibaba.fastjson.JSON;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.zensaro.gongjijin.bean.ApiResult;
import com.zensaro.gongjijin.bean.HousesInfo;
import com.zensaro.gongjijin.bean.RespState;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;

import java.util.List;

/**
 * Handles one page of results; outer.page decides between replace and append.
 */
class HousesCallback
    extends SimpleResponseCallback<String>
{

    final HousesFragment outer;

    HousesCallback(HousesFragment housesfragment){
        outer = housesfragment;
    }

    @Override
    public void onStart(){
        super.onStart();
        // Goes through HousesFragment.showLoading, which skips it during a pull.
        outer.showLoading("\u6B63\u5728\u83B7\u53D6\u697C\u76D8\u4FE1\u606F");
    }

    @Override
    public void onSuccess(String s){
        ApiResult apiresult = JSON.parseObject(s, ApiResult.class);
        // "0000" is the only code treated as success.
        if(RespState.CODE_SUCCESS.equals(apiresult.getRespState().getCode())){
            List list = JSON.parseArray(apiresult.getDatalist(), HousesInfo.class);
            if(outer.page == 1)
                if(list.isEmpty()){
                    outer.contentContainer.setVisibility(View.GONE);
                    outer.recyclerView.setVisibility(View.GONE);
                    outer.emptyView.setVisibility(View.VISIBLE);
                    outer.emptyText.setText("\u6682\u65E0\u697C\u76D8\u4FE1\u606F");
                    // An empty first page shows the no-data view and returns before the pull
                    // direction is updated, so it keeps its previous setting.
                    return;
                } else{
                    outer.contentContainer.setVisibility(View.VISIBLE);
                    outer.recyclerView.setVisibility(View.VISIBLE);
                    outer.emptyView.setVisibility(View.GONE);
                    outer.adapter.setData(list);
                }
            else
                outer.adapter.appendData(list);
            // a short page means there is nothing more to load at the bottom
            if(list.size() < outer.pageSize)
                outer.refreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
            else
                outer.refreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
        } else{
            // The server's message is shown and the list is left as it was; a later page that
            // did not come is asked for again by the next pull-up.
            if(outer.page > 1)
                outer.page--;
            outer.showAlert("\u63D0\u793A", apiresult.getRespState().getMsg(), GravityEnum.START, true);
            return;
        }
    }

    @Override
    public void onFailure(int errorNo, String strMsg){
        super.onFailure(errorNo, strMsg);
        // The server was not reached, so the next pull-up asks for the same page again.
        if(outer.page > 1)
            outer.page--;
    }

    @Override
    public void onRetry(){
        super.onRetry();
        // Ends the pull indicator before the retry.
        outer.hideLoading();
    }
}
