/*
 * Builds a title bar with a title text and left and right image buttons. It forwards button clicks
 * to an optional listener, choosing the callback by view id.
 */
package com.zensaro.gongjijin.common.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.zensaro.gongjijin.R;

import org.androidannotations.annotations.EBean;

@EBean
public class TitleBarView extends AbstractInflatedView implements
		View.OnClickListener {

	private ImageButton leftButton;
	private ImageButton rightButton;
	private TextView titleText;

	private OnTitleBarClickListener listener;

	public TitleBarView(Context context) {
		super(context);
	}

	@Override
	protected View createView(LayoutInflater inflater) {
		View view = inflater.inflate(R.layout.widget_titlebar, null);
		leftButton = (ImageButton) view.findViewById(R.id.left_button);
		rightButton = (ImageButton) view.findViewById(R.id.right_button);
		titleText = (TextView) view.findViewById(R.id.title);

		leftButton.setOnClickListener(this);
		rightButton.setOnClickListener(this);
		return view;
	}

	/**
	 * Takes View.VISIBLE, View.INVISIBLE or View.GONE.
	 */
	public void setLeftButtonVisibility(int visibility) {
		leftButton.setVisibility(visibility);
	}

	public void setListener(OnTitleBarClickListener listener) {
		this.listener = listener;
	}

	public void setTitle(String title) {
		titleText.setText(title);
	}

	/**
	 * Callers may restyle the button, but its clicks still go through onClick to the listener
	 * unless they replace its click listener.
	 */
	public ImageButton getRightButton() {
		return rightButton;
	}

	public void setRightButtonVisibility(int visibility) {
		rightButton.setVisibility(visibility);
	}

	@Override
	public void onClick(View view) {
		// Only the two buttons are registered here, so the ImageButton casts hold; with no
		// listener set, clicks are dropped.
		switch (view.getId()) {
		case R.id.left_button:
			if (listener != null) {
				listener.onLeftButtonClick((ImageButton) view);
			}
			break;

		case R.id.right_button:
			if (listener != null) {
				listener.onRightButtonClick((ImageButton) view);
			}
			break;
		}
	}

}
