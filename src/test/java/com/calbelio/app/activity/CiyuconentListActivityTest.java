/*
 * Robolectric tests of the word-list screen, which is opened with a CiyuLeibie category extra.
 * They check the loading dialog, the list that the background load fills, reloading on restart,
 * the back button, and playback of a tapped word's recording. Every media source is given a fixed
 * length, and awaitLoad drains the activity's exec executor and then the main looper, so the
 * posted list update has run before any assertion.
 */
package com.calbelio.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.example.phone.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CiyuconentListActivityTest {

	@Before
	public void registerMedia() {
		// Every data source reports a 500 ms duration with no preparation delay, so a recording
		// finishes well within the one-second idle used below.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new MediaInfo(500, 0));
	}

	private static ActivityController<CiyuconentListActivity> open(String leibie) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CiyuconentListActivity.class);
		// A null category leaves the extra out entirely, which lets the screen be tested with no
		// category at all.
		if (leibie != null) {
			intent.putExtra("CiyuLeibie", leibie);
		}
		return Robolectric.buildActivity(CiyuconentListActivity.class, intent);
	}

	/** Waits for the worker's reload, then runs the view updates it posted. */
	private static CiyuconentListActivity awaitLoad(CiyuconentListActivity activity) throws Exception {
		ExecutorService exec = ReflectionHelpers.getField(activity, "exec");
		// The empty task completes only after the tasks queued before it, provided exec runs its
		// tasks one at a time in order. Waiting on it therefore waits for the load.
		exec.submit(() -> { }).get();
		// Runs the view updates that the worker posted to the main thread.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	private static String text(Window window, int id) {
		return ((TextView) window.findViewById(id)).getText().toString();
	}

	@Test
	public void showsLoadingDialogThenListsTheCategorysWords() throws Exception {
		ActivityController<CiyuconentListActivity> controller = open("问候").create();
		// The dialog is checked right after create, before the load has been awaited.
		Dialog loading = ShadowDialog.getLatestDialog();
		assertTrue(loading.isShowing());
		assertEquals("加载中...", text(loading.getWindow(), R.id.my_dialog_message));

		// The dialog is expected to close only once the load and its posted updates have run.
		CiyuconentListActivity activity = awaitLoad(controller.start().resume().visible().get());
		assertFalse(loading.isShowing());
		ListView list = activity.findViewById(R.id.list);
		assertEquals(3, list.getChildCount());
		assertEquals("谢谢", ((TextView) list.getChildAt(1).findViewById(R.id.cimu)).getText().toString());
		assertEquals("espeak-ng", ((TextView) list.getChildAt(1).findViewById(R.id.voicepeople)).getText().toString());
		assertEquals("共计：3", text(activity.getWindow(), R.id.gongji));
		assertEquals("资源列表", text(activity.getWindow(), R.id.title_text));
	}

	@Test
	public void restartReloadsTheListAndBackFinishes() throws Exception {
		ActivityController<CiyuconentListActivity> controller = open("数字").setup();
		CiyuconentListActivity activity = awaitLoad(controller.get());
		ListView list = activity.findViewById(R.id.list);
		ListAdapter first = list.getAdapter();

		// Restarting without a destroy must rerun the load. assertNotSame shows that a fresh
		// adapter replaced the first one.
		controller.pause().stop().restart();
		awaitLoad(activity);
		assertNotSame(first, list.getAdapter());
		assertEquals(2, list.getAdapter().getCount());

		activity.findViewById(R.id.back_but).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void missingOrUnknownCategoryShowsAnEmptyList() throws Exception {
		// Both a missing extra and a category with no matching words must produce an empty
		// adapter.
		for (String leibie : new String[] {null, "没有"}) {
			CiyuconentListActivity activity = awaitLoad(open(leibie).setup().get());
			assertEquals(0, ((ListView) activity.findViewById(R.id.list)).getAdapter().getCount());
		}
	}

	@Test
	public void tappingAWordPlaysItsRecording() throws Exception {
		CiyuconentListActivity activity = awaitLoad(open("问候").setup().get());
		ListView list = activity.findViewById(R.id.list);
		// Position 1 is the second word, and its recording path is checked next.
		list.performItemClick(list.getChildAt(1), 1, 1);
		assertEquals("mp3/xiexie.mp3", ReflectionHelpers.getField(activity, "mp3Url"));
		MediaPlayer player = ReflectionHelpers.getField(activity, "mMediaPlayer");
		assertTrue(player.isPlaying());

		// Idling one second runs past the 500 ms media length. The player must then be in END, the
		// state a released player reaches.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
	}

	@Test
	public void wordWithoutARecordingPlaysNothing() throws Exception {
		CiyuconentListActivity activity = awaitLoad(open("问候").setup().get());
		// The test writes into the activity's list field directly and points the first word at a
		// path expected to have no recording. With no recording, no player is created.
		activity.list.get(0).setMp3url("mp3/none.mp3");
		ListView list = activity.findViewById(R.id.list);
		list.performItemClick(list.getChildAt(0), 0, 0);
		assertNull(ReflectionHelpers.getField(activity, "mMediaPlayer"));
	}

	@Test
	public void cancellingThePlayingDialogStopsTheRecording() throws Exception {
		CiyuconentListActivity activity = awaitLoad(open("问候").setup().get());
		ListView list = activity.findViewById(R.id.list);
		list.performItemClick(list.getChildAt(0), 0, 0);
		MediaPlayer player = ReflectionHelpers.getField(activity, "mMediaPlayer");

		ArrayList<View> buttons = new ArrayList<View>();
		// The button is found by its visible text, taken from the show_playing string.
		activity.getWindow().getDecorView().findViewsWithText(buttons, activity.getString(R.string.show_playing), View.FIND_VIEWS_WITH_TEXT);
		buttons.get(0).performClick();
		Dialog playing = ShadowDialog.getLatestDialog();
		assertTrue(playing.isShowing());
		assertEquals("正在播放中", text(playing.getWindow(), R.id.loading_message));

		// Back cancels the dialog, and cancelling must also end the player.
		playing.onBackPressed();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(playing.isShowing());
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
	}

}
