/*
 * Shows the details of one word from intent extras and lets the user loop a bundled sound sample
 * at an adjustable speed while setting the media volume. onCreate fills the text views and ties
 * the volume SeekBar to the STREAM_MUSIC level through AudioManager. It also sets up a one-stream
 * SoundPool loaded with the qq raw resource. The play button uses the flag counter to step through
 * play, pause and resume, and the speed SeekBar turns its progress into a playback rate.
 * getCiyucontent separately parses the flat word list in the ciyu.txt asset.
 */
package com.calbelio.app.activity;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.calbelio.app.model.Ciyucontent;
import com.calbelio.app.util.CacheSave;
import com.example.phone.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContentActivity extends Activity {
	ImageButton ibtn_player_voice;

	RelativeLayout ll_player_voice;

	private MediaPlayer mPlayer;
	private String url;
	private File f;
	private MediaPlayer mediaPlayer;
	private TextView tv_id;
	private TextView tv_meaning;
	 private TextView mp3url;
	 private Ciyucontent ciyucontent;
	 private TextView yinbiao_value;
	SeekBar sb_player_voice;// 调节音量的SeekBar
	private TextView tv_beizhu;
	private ListView mMusiclist;
	private Button du;
	private TextView gddf;
	private SeekBar sb_player_speed,ca1;
	private SoundPool soundPool;
	private float tempo=1.0f;
	private int flag;
	private Animation showVoicePanelAnimation;
	private Animation hiddenVoicePanelAnimation;
	private AudioManager am;
	private int listPosition = 0;
	public static final String CTL_ACTION = "com.wwj.action.CTL_ACTION";
	/** 播放状态 **/
	private boolean mIsPlaying;
	
	  private TextView mStartText;
	    private TextView mEndText;
	    private float mDensity;
	    private boolean mTouchDragging;
	    private int mOffset;
	    private int mOffsetGoal;
	    private int mFlingVelocity;
	    private int mPlayEndMsec;
	    private Handler mHandler;
	    private boolean mKeyDown;
	    private int mWidth;
	    private int mMaxPos;
	    private int mStartPos;
	    private int mEndPos;
	    private boolean mStartVisible;
	    private boolean mEndVisible;
	    private int mMarkerLeftInset;
	    private int mMarkerRightInset;
	    private int mMarkerTopOffset;
	    private int mMarkerBottomOffset;
	    private int mPlayStartOffset;
	 int maxVolume,currentVolume; 

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_content);
		ciyucontent = (Ciyucontent)getIntent().getSerializableExtra("Ciyucontent");
		tv_meaning = findViewById(R.id.ciyu);
		// R.id.du is looked up again below as the du button, so the "du" extra set on this view
		// becomes that button's label.
		mp3url = findViewById(R.id.du);
		tv_beizhu = findViewById(R.id.tv_beizhu);
		yinbiao_value=findViewById(R.id.yinbiao_value);
		tv_id = findViewById(R.id.tv_id);
		// Each extra is read with getString, so a missing key shows as empty text.
		tv_id.setText(getIntent().getExtras().getString("id"));
		mp3url.setText(getIntent().getExtras().getString("du"));
		tv_meaning.setText(getIntent().getExtras().getString("contont"));
		yinbiao_value.setText("  "+getIntent().getExtras().getString("read"));
		tv_beizhu.setText(getIntent().getExtras().getString("beizhu"));
		  
         mMarkerLeftInset = (int)(46 * mDensity);
         mMarkerRightInset = (int)(48 * mDensity);
         mMarkerTopOffset = (int)(10 * mDensity);
         mMarkerBottomOffset = (int)(10 * mDensity);
		sb_player_voice = findViewById(R.id.audioTrack1);
        am=(AudioManager)getSystemService(AUDIO_SERVICE);
		// The bar's range is the device's music-stream range, and it starts at the current level.
		sb_player_voice.setMax(am.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
		sb_player_voice.setProgress(am.getStreamVolume(AudioManager.STREAM_MUSIC));
		
		gddf=findViewById(R.id.gddf);
		du=findViewById(R.id.du);
	       du.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// flag counts taps: at 0 the sample starts looping forever (loop -1) with the
					// left channel at full and the right at half volume, and flag becomes 1. At 1
					// it pauses and moves to 2, and at 2 it resumes and moves back to 1, so taps
					// after the first alternate pause and resume. soundPool is assigned further
					// down in onCreate, before any tap can arrive.
					if(soundPool!=null&&flag==0){
						soundPool.play(1, 1, 0.5f, 1, -1, 1);
						flag++;
						du.setBackgroundResource(R.drawable.pause);
					}else if(flag==1){
						flag++;
						soundPool.pause(1);	
						du.setBackgroundResource(R.drawable.play_button);
					}else{
						flag--;
					    soundPool.resume(1);
					    du.setBackgroundResource(R.drawable.pause);
					}
					
				}
			});
	        sb_player_speed=findViewById(R.id.ca);
	        // Range 0 to 100 with the thumb starting at 50, matching the rate of 1 used when play
	        // starts.
	        sb_player_speed.setMax(100);
	        sb_player_speed.setProgress(50);
	        // Only one stream at a time, sent to the music stream so the volume bar above controls
	        // it.
	        soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 10);		
			soundPool.load(this, R.raw.qq, 10);

			sb_player_voice.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
				
				@Override
				public void onProgressChanged(SeekBar seekBar, int progress,
						boolean fromUser) {
					// Flag 0 changes the level without showing the system volume panel; reading
					// the level back then puts the bar at the value the system actually applied.
					am.setStreamVolume(AudioManager.STREAM_MUSIC,progress, 0);				
					sb_player_voice.setProgress(am.getStreamVolume(AudioManager.STREAM_MUSIC));
				}
				
				@Override
				public void onStartTrackingTouch(SeekBar seekBar) {
					
				}
				
				@Override
				public void onStopTrackingTouch(SeekBar seekBar) {
					
				}
			});
			sb_player_speed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
				
				@Override
				public void onProgressChanged(SeekBar seekBar, int progress,
						boolean fromUser) {
					// progress 50 is normal speed
					soundPool.setRate(1, (float) (progress/50.0));
					// Example: progress 75 gives 75 / 50.0 = 1.5 and progress 25 gives 0.5.
					// Setting the same progress again does not fire this listener a second time.
					sb_player_speed.setProgress(progress);
				}
				
				@Override
				public void onStartTrackingTouch(SeekBar seekBar) {
					
				}
				
				@Override
				public void onStopTrackingTouch(SeekBar seekBar) {
					
				}
			});
			


	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	
		int id = item.getItemId();
		// The settings item is consumed without doing anything.
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onDestroy() {
		// Stops the looping sound and frees the pool when the screen is closed.
		soundPool.release();
		super.onDestroy();
	}




	/**
	 * Parses the flat "词语" array in ciyu.txt into Ciyucontent items and reads id as an int. Unlike
	 * the category file, nothing is filtered by name here. On a JSONException the items parsed
	 * before the bad entry are returned.
	 */
	public List<Ciyucontent> getCiyucontent(Context context) {
		String ciyujson = CacheSave.getassets(context,"ciyu.txt");
		List<Ciyucontent> ciyucontentList = new ArrayList<Ciyucontent>();
		try {		
		
			JSONObject baseJson = new JSONObject(ciyujson);
		
			JSONArray arrayJson = baseJson.getJSONArray("词语");
		
			for (int i = 0; i < arrayJson.length(); i++) {
				Ciyucontent loc = new Ciyucontent();
				JSONObject tempJson = arrayJson.optJSONObject(i);
				loc.setId(tempJson.getInt("id"));
				loc.setCimu(tempJson.getString("cimu"));
				loc.setVoicepeople(tempJson.getString("voicepeople"));
				loc.setMp3url(tempJson.getString("mp3url"));
				ciyucontentList.add(loc);
			}
	Log.i("SJM22",""+ciyucontentList.size());

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return ciyucontentList;
	}
	

}
