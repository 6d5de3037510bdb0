/*
 * Robolectric tests of the category screen. After setup and an idle main looper, its expandable
 * list shows one row per category, and back finishes the screen. Tapping a category starts the
 * word-list screen with that category's name as the CiyuLeibie extra and expands the group.
 */
package com.calbelio.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.example.phone.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExpendListOfLearningActivityTest {

	private ExpendListOfLearningActivity activity;
	private ExpandableListView groups;

	@Before
	public void open() {
		activity = Robolectric.setupActivity(ExpendListOfLearningActivity.class);
		// Idling runs work posted during setup, so the rows exist before the tests count them.
		shadowOf(Looper.getMainLooper()).idle();
		groups = activity.findViewById(R.id.main_expandablelistview);
	}

	@Test
	public void listsTheCategoriesAndBackFinishes() {
		assertEquals(2, groups.getChildCount());
		assertEquals("问候", ((TextView) groups.getChildAt(0)).getText().toString());
		assertEquals("数字", ((TextView) groups.getChildAt(1)).getText().toString());
		activity.findViewById(R.id.back_but).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void tappingACategoryOpensItsWordList() {
		// Clicking flat position 1 with its real item id stands in for a user's tap on the second
		// group.
		groups.performItemClick(groups.getChildAt(1), 1, groups.getItemIdAtPosition(1));
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(CiyuconentListActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("数字", next.getStringExtra("CiyuLeibie"));
		// The same tap must also leave group 1 expanded.
		assertTrue(groups.isGroupExpanded(1));
	}

}
