/*
 * Marker view type for activities. ContextPresenter accepts only views of this type.
 */
package com.zensaro.gongjijin.ui.base;

public interface ActivityView extends BaseView {
}
