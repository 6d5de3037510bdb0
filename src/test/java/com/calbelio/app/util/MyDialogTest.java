/*
 * Robolectric tests of MyDialog shown over a plain Activity. The title and message land in their
 * text views, and OK and cancel both close the dialog by default. A replacement OK listener runs
 * in place of closing. Added content goes into my_dialog_viewGroup and makes it visible. The hide
 * and show methods switch the button group, the message and the cancel button between GONE and
 * VISIBLE.
 */
package com.calbelio.app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.example.phone.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyDialogTest {

	private Activity activity;
	private MyDialog dialog;

	@Before
	public void create() {
		activity = Robolectric.setupActivity(Activity.class);
		// The dialog uses the same my_dialog_style theme as LoadingDialog.
		dialog = new MyDialog(activity, R.style.my_dialog_style);
	}

	private void click(int id) {
		dialog.findViewById(id).performClick();
	}

	@Test
	public void showsTheTitleAndMessageAndOkOrCancelCloses() {
		dialog.setTitle("问候");
		dialog.setMessage("你好");
		dialog.open();
		assertEquals("问候", ((TextView) dialog.findViewById(R.id.my_dialog_title)).getText().toString());
		assertEquals("你好", ((TextView) dialog.findViewById(R.id.my_dialog_message)).getText().toString());
		click(R.id.my_dialog_btn_ok);
		assertFalse(dialog.isShowing());
		// Reopening after OK shows that a closed dialog can be opened again.
		dialog.open();
		click(R.id.my_dialog_btn_cancel);
		assertFalse(dialog.isShowing());
	}

	@Test
	public void replacedOkListenerRunsWhileCancelStillCloses() {
		final boolean[] clicked = {false};
		dialog.setPositiveButtonListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				clicked[0] = true;
			}
		});
		dialog.open();
		click(R.id.my_dialog_btn_ok);
		assertTrue(clicked[0]);
		// The dialog is still showing, which proves the custom listener replaced the default close
		// instead of adding to it.
		assertTrue(dialog.isShowing());
		click(R.id.my_dialog_btn_cancel);
		assertFalse(dialog.isShowing());
	}

	@Test
	public void addViewShowsContentAndHideShowToggleParts() {
		dialog.open();
		View content = new View(activity);
		dialog.addView(content);
		View group = dialog.findViewById(R.id.my_dialog_viewGroup);
		assertEquals(View.VISIBLE, group.getVisibility());
		// The content must be attached directly to the group, not wrapped in another view.
		assertSame(group, content.getParent());

		int[] parts = {R.id.my_dialog_buttonGroup, R.id.my_dialog_message, R.id.my_dialog_btn_cancel};
		dialog.hideButton();
		dialog.hideMessage();
		dialog.hideNegativeButton();
		for (int id : parts) {
			assertEquals(View.GONE, dialog.findViewById(id).getVisibility());
		}
		dialog.showButton();
		dialog.showMessage();
		dialog.showNegativeButton();
		for (int id : parts) {
			assertEquals(View.VISIBLE, dialog.findViewById(id).getVisibility());
		}
	}

}
