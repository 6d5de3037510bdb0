/*
 * Holds one static Bitmap, initially null, and one shared FlushTime.
 */
package com.calbelio.app.global;

import android.graphics.Bitmap;

import com.calbelio.app.model.FlushTime;

public class Global {
	
	 	public static Bitmap bitmap = null;
	
	 	public static FlushTime flushTime = new FlushTime();

}
