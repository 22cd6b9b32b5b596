/*
 * Handles one page of the query sent by OrganListFragment.requestOrganPage. It keeps the page
 * number and size of its own request and shows loading on start. On a success code it replaces or
 * extends the adapter's Organ list and sets how far the list may be pulled; a failure code shows
 * the server message.
 */
package com.zensaro.gongjijin.ui.loan2;

import com.afollestad.materialdialogs.GravityEnum;
import com.alibaba.fastjson.JSON;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.zensaro.gongjijin.bean.ApiResult;
import com.zensaro.gongjijin.bean.Organ;
import com.zensaro.gongjijin.bean.RespState;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;

import java.util.List;

class OrganPageCallback extends SimpleResponseCallback<String>
{
  final OrganListFragment organFragment;
  final int page;
  final int pageSize;
  
  OrganPageCallback(OrganListFragment fragment, int page, int pageSize)
  {
    this.organFragment = fragment;
    this.page = page;
    this.pageSize = pageSize;
  }
  
  @Override
  public void onStart()
  {
    super.onStart();
    this.organFragment.showLoading("正在获取网点数据");
  }
  
  @Override
  public void onSuccess(String response)
  {
    ApiResult result = JSON.parseObject(response, ApiResult.class);
    if (RespState.CODE_SUCCESS.equals(result.getRespState().getCode()))
    {
      List<Organ> organs = JSON.parseArray(result.getDatalist(), Organ.class);
      // Page 1 comes from the first load or a pull-down refresh and replaces the list. Later pages
      // come from load-more and are appended.
      if (page == 1)
        this.organFragment.adapter.setOrgans(organs);
      else
        this.organFragment.adapter.appendOrgans(organs);
      // A short page ends paging: with pageSize 20, a page of 20 rows allows pull-up (BOTH), while
      // 12 rows leave only pull-down (TOP). A last page that is exactly full still leaves pull-up
      // on.
      if (organs.size() < pageSize)
        this.organFragment.refreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
      else
        this.organFragment.refreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
    }
    else
    {
      // On failure the adapter and the pull direction stay as they were.
      this.organFragment.showAlert("提示", result.getRespState().getMsg(), GravityEnum.START, true);
    }
  }
  
  @Override
  public void onRetry()
  {
    super.onRetry();
    this.organFragment.hideLoading();
  }
}
