/*
 * Repeats Global's two statics as separate fields that share no values.
 */
package com.calbelio.app.global;

import android.graphics.Bitmap;

import com.calbelio.app.model.FlushTime;

public class constant {

	public static Bitmap bitmap = null;
	public static FlushTime flushTime = new FlushTime();

}
