/*
 * Builds a dialog with the my_dialog_style theme whose loading_dialog layout shows the given image
 * resource above the given message text.
 */
package com.calbelio.app.activity;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.phone.R;

/**
 * A cancelable dialog that shows an image above a message.
 */
public class LoadingDialog extends Dialog {

	public LoadingDialog(Context context, String message, int imageResId, String type) {
		super(context, R.style.my_dialog_style);
		// The layout must be set first, because the two findViewById lookups below search the
		// content it supplies.
		setContentView(R.layout.loading_dialog);
		((ImageView) findViewById(R.id.loading_image)).setImageResource(imageResId);
		((TextView) findViewById(R.id.loading_message)).setText(message);
	}

}
