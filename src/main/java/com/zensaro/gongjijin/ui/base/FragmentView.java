/*
 * Marker view type for fragments. FragmentPresenter accepts only views of this type.
 */
package com.zensaro.gongjijin.ui.base;

public interface FragmentView extends BaseView
{
}
