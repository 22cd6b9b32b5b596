/*
 * The two public methods are independent and share one Random: createCaptchaBitmap draws whatever
 * string it receives, so the caller passes in the code it got from generateCode.
 */
package com.zensaro.gongjijin.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/**
 * Makes a random captcha code and draws it into a bitmap with a few noise lines.
 */
public class CaptchaGenerator {

	private static final char[] CHARS = "23456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghjkmnpqrstuvwxyz".toCharArray();
	private final Random random = new Random();

	public String generateCode(int length) {
		StringBuilder code = new StringBuilder();
		for (int i = 0; i < length; i++) {
			// A length of 0 or less skips the loop and returns an empty string.
			code.append(CHARS[random.nextInt(CHARS.length)]);
		}
		return code.toString();
	}

	/**
	 * @param textSize text size in dp
	 */
	public Bitmap createCaptchaBitmap(Context context, int width, int height, int textSize, String code) {
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		canvas.drawColor(Color.rgb(235, 235, 235));
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setTextSize(DisplayUtils.dpToPx(context, textSize));
		paint.setFakeBoldText(true);
		// Splits the width into length + 1 slots and starts each character half a slot in: width
		// 200 and 4 characters give step 40 and x at 20, 60, 100 and 140.
		float step = (float) width / (code.length() + 1);
		float baseline = (height + paint.getTextSize()) / 2 - paint.descent() / 2;
		for (int i = 0; i < code.length(); i++) {
			paint.setColor(randomColor());
			canvas.drawText(String.valueOf(code.charAt(i)), step * (i + 0.5f), baseline, paint);
		}
		paint.setStrokeWidth(1);
		for (int i = 0; i < 3; i++) {
			paint.setColor(randomColor());
			canvas.drawLine(random.nextInt(width), random.nextInt(height), random.nextInt(width), random.nextInt(height), paint);
		}
		return bitmap;
	}

	private int randomColor() {
		// Each channel is kept in 0..159, so text and lines stay darker than the 235 grey
		// background.
		return Color.rgb(random.nextInt(160), random.nextInt(160), random.nextInt(160));
	}
}
