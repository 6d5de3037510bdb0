/*
 * Robolectric tests of the word detail screen. Each test starts from an intent whose extras id,
 * du, contont, read and beizhu fill the screen's text views. The tests cover the du button's play
 * and pause toggle backed by a SoundPool, the release of that pool on destroy, the volume and
 * speed seek bars, the options menu, and getCiyucontent's parsing of the flat word list.
 */
package com.calbelio.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.AudioPlaybackConfiguration;
import android.media.SoundPool;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.calbelio.app.model.Ciyucontent;
import com.example.phone.R;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ContentActivityTest {

	private ActivityController<ContentActivity> controller;
	private ContentActivity activity;

	@Before
	public void open() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContentActivity.class)
				.putExtra("id", "7").putExtra("du", "你好").putExtra("contont", "hello")
				.putExtra("read", "nǐ hǎo").putExtra("beizhu", "问候");
		// setup drives create, start, resume and visible, so every test begins on a shown screen.
		controller = Robolectric.buildActivity(ContentActivity.class, intent).setup();
		activity = controller.get();
	}

	private String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void showsTheWordFromTheExtras() {
		assertEquals("7", text(R.id.tv_id));
		assertEquals("你好", text(R.id.du));
		assertEquals("hello", text(R.id.ciyu));
		// The two leading spaces are part of the expected pronunciation text.
		assertEquals("  nǐ hǎo", text(R.id.yinbiao_value));
		assertEquals("问候", text(R.id.tv_beizhu));
	}

	@Test
	public void duPlaysTheLoopingSoundThenPausesAndResumes() {
		Button du = activity.findViewById(R.id.du);
		ShadowSoundPool pool = shadowOf((SoundPool) ReflectionHelpers.getField(activity, "soundPool"));
		// Three clicks step the background through pause, then play_button, then pause again, one
		// drawable checked per click.
		int[] backgrounds = {R.drawable.pause, R.drawable.play_button, R.drawable.pause};
		for (int background : backgrounds) {
			du.performClick();
			assertEquals(background, shadowOf(du.getBackground()).getCreatedFromResId());
		}
		// Only one playback is recorded across the three clicks, so pausing and resuming reuse the
		// first stream. A loop value of -1 makes it repeat without end.
		assertEquals(1, pool.getResourcePlaybacks(R.raw.qq).size());
		assertEquals(-1, pool.getResourcePlaybacks(R.raw.qq).get(0).loop);
	}

	@Test
	public void closingTheScreenReleasesTheLoopingSound() {
		SoundPool soundPool = ReflectionHelpers.getField(activity, "soundPool");
		activity.findViewById(R.id.du).performClick();
		controller.pause().stop().destroy();
		// The pool's internal player state is read by reflection and must show that it was
		// released by destroy.
		assertEquals(AudioPlaybackConfiguration.PLAYER_STATE_RELEASED, (int) ReflectionHelpers.getField(soundPool, "mState"));
	}

	@Test
	public void barsSetTheMusicVolumeAndSpanTheSpeedRange() {
		AudioManager am = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
		SeekBar volume = activity.findViewById(R.id.audioTrack1);
		assertEquals(am.getStreamMaxVolume(AudioManager.STREAM_MUSIC), volume.getMax());
		assertEquals(am.getStreamVolume(AudioManager.STREAM_MUSIC), volume.getProgress());
		// Picks a level that differs from the current one: a current value of 1 gives 2, and any
		// other value gives 1. The assertion then proves the bar really wrote the stream volume.
		int level = volume.getProgress() == 1 ? 2 : 1;
		volume.setProgress(level);
		assertEquals(level, am.getStreamVolume(AudioManager.STREAM_MUSIC));

		SeekBar speed = activity.findViewById(R.id.ca);
		assertEquals(100, speed.getMax());
		// The speed bar starts at its midpoint, 50 out of 100.
		assertEquals(50, speed.getProgress());
		speed.setProgress(100);
		assertEquals(100, speed.getProgress());
	}

	@Test
	public void optionsMenuHasTheSettingsItem() {
		Menu menu = new RoboMenu(activity);
		assertTrue(activity.onCreateOptionsMenu(menu));
		MenuItem settings = menu.findItem(R.id.action_settings);
		assertNotNull(settings);
		// Selecting the settings item must report it as handled.
		assertTrue(activity.onOptionsItemSelected(settings));
	}

	@Test
	public void getCiyucontentReadsTheFlatWordList() {
		// The activity itself serves as the Context for reading the word list.
		List<Ciyucontent> words = activity.getCiyucontent(activity);
		assertEquals(2, words.size());
		// The second entry carries id 2.
		assertEquals(2, words.get(1).getId());
		assertEquals("谢谢", words.get(1).getCimu());
		assertEquals("espeak-ng", words.get(1).getVoicepeople());
		assertEquals("mp3/xiexie.mp3", words.get(1).getMp3url());
	}

}
