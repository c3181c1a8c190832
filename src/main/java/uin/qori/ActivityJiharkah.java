/*
 * Shows one of two Arabic texts on demand and plays matching audio clips part by part, marking the
 * line being heard in red. The tausyeh and surah buttons fill the text views through initTausyeh
 * or initSurah, which set x to pick the clip set and open Hiden so button_1 and button_2 can play.
 * Each play goes through a loadClips method that swaps in a new MediaPlayer, and GO records which
 * follow-up clip onCompletion must chain to. The recording button passes the titles, texts and raw
 * clip ids to AudioRecordingDua.
 */
package uin.qori;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import uin.qori.rekam.AudioRecordingDua;

public class ActivityJiharkah extends Activity implements View.OnClickListener, MediaPlayer.OnCompletionListener{

	/**
	 * Playback gate: starts as "GONE" and becomes "VIEW" only in initTausyeh or initSurah; until
	 * then onClick plays nothing and shows a toast instead.
	 */
	String Hiden = "GONE";
	/**
	 * Set to 0 by initTausyeh and to 1 by initSurah; onClick tests x != 1 for the jiharkah clips
	 * and x != 0 for the arrahman clips. Its default 0 is not read before Hiden is opened.
	 */
	public int x;
	ScrollView rHide;
	Button tausyeh, surah, rekaman;
	TextView tbutton_satu, tbutton_dua, tsatu, tdua, tduab, ttiga, ttigab, tempat;
	StringBuilder bbutton_satu, bbutton_dua, bsatu, bdua, btiga, bduab, bempat;
	Typeface face;
	
	/**
	 * Next step for onCompletion: 1, 2 and 3 chain to the matching B clip, and any other value,
	 * including the 0 set by each B method, resets all text to black.
	 */
	public int GO;
	/**
	 * Replaced on every loadClips call, so any older reference points to a released player.
	 */
	public MediaPlayer mp;
	
	/**
	 * arrahman1 to arrahman4 hold the same text that initSurah shows; they and the two button
	 * labels also go out as extras to the recording screen.
	 */
	public String
	arrahman1 = "\u0641\u064e\u0628\u0650\u0623\u064e\u064a\u0651\u0650 \u0621\u064e\u0627\u0644\u064e\u0627\u0621\u0650 \u0631\u064e\u0628\u0651\u0650\u0643\u064f\u0645\u064e\u0627 \u062a\u064f\u0643\u064e\u0630\u0651\u0650\u0628\u064e\u0627\u0646\u0650 \u06de",
	arrahman2 = "\u064a\u064e\u0633\u0652\u0623\u064e\u0644\u064f\u0647\u064f \u0645\u064e\u0646\u0652 \u0641\u0650\u064a \u0627\u0644\u0633\u0651\u064e\u0645\u064e\u0648\u064e\u0627\u062a\u0650 \u0648\u064e\u0627\u0644\u0652\u0623\u064e\u0631\u0652\u0636\u0650",
	arrahman3 = "\u0643\u064f\u0644\u0651\u064e \u064a\u064e\u0648\u0652\u0645\u064d \u0647\u064f\u0648\u064e \u0641\u0650\u064a \u0634\u064e\u0623\u0652\u0646\u064d \u06de",
	arrahman4 = "\u0641\u064e\u0628\u0650\u0623\u064e\u064a\u0651\u0650 \u0621\u064e\u0627\u0644\u064e\u0627\u0621\u0650 \u0631\u064e\u0628\u0651\u0650\u0643\u064f\u0645\u064e\u0627 \u062a\u064f\u0643\u064e\u0630\u0651\u0650\u0628\u064e\u0627\u0646\u0650 \u06de",
		
	button1 = "\u0623\u0635\u0644\u0649",
	button2 = "\u062c\u0648\u0627\u0628";

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_jiharkah);
        
        // Gives stop(), onClick and the first loadClips call a player before any clip is loaded;
        // the first release() frees this empty instance.
        mp = new MediaPlayer();
		// Loaded once and applied to every Arabic text view so they render in the bundled font.
		face = Typeface.createFromAsset(getAssets(), "me_quran.ttf");
		
		// Both play buttons route to this activity's onClick, which tells them apart by view id.
		findViewById(R.id.button_1).setOnClickListener(this);
		findViewById(R.id.button_2).setOnClickListener(this);
        
		
		tausyeh = (Button) findViewById(R.id.qori);
		surah = (Button) findViewById(R.id.quran);
		rekaman = (Button) findViewById(R.id.btn_rekaman);
		rHide = (ScrollView) findViewById(R.id.hide);
		
		LinearLayout l1 = (LinearLayout) findViewById(R.id.lay1);
		LinearLayout l2 = (LinearLayout) findViewById(R.id.lay2);
		LinearLayout l3 = (LinearLayout) findViewById(R.id.lay3);
		LinearLayout l4 = (LinearLayout) findViewById(R.id.lay4);
		LinearLayout l5 = (LinearLayout) findViewById(R.id.lay5);
		
		tbutton_satu = (TextView) findViewById(R.id.ssatu);
		tbutton_dua = (TextView) findViewById(R.id.sdua);
		
		tsatu = (TextView) findViewById(R.id.sarab1);
		tdua = (TextView) findViewById(R.id.sarab2);
		tduab = (TextView) findViewById(R.id.sarab2b);
		ttiga = (TextView) findViewById(R.id.sarab3);
		ttigab = (TextView) findViewById(R.id.sarab3b);
		tempat = (TextView) findViewById(R.id.sarab4);
		
		
		bbutton_satu = new StringBuilder();
		bbutton_satu.append(button1);
		
		bbutton_dua = new StringBuilder();
		bbutton_dua.append(button2);
		
		// The Arabic label is followed by a Latin tag in parentheses, e.g. the first label plus "
		// (Ashli)".
		tbutton_satu.setText(bbutton_satu.toString()+" (Ashli)");
		tbutton_satu.setTypeface(face);
		
		tbutton_dua.setText(bbutton_dua.toString()+" (Jawab)");
		tbutton_dua.setTypeface(face);
		
		// All five layouts and the text scroll view start hidden; the scroll view is shown again
		// by initTausyeh or initSurah.
		l1.setVisibility(View.GONE);
		l2.setVisibility(View.GONE);
		l3.setVisibility(View.GONE);
		l4.setVisibility(View.GONE);
		l5.setVisibility(View.GONE);
		rHide.setVisibility(View.GONE);
		
		
		rekaman.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Playback stops and all highlights reset before the recording screen opens, so no
				// clip keeps running behind it and no line stays red.
				stop();
				tsatu.setTextColor(Color.BLACK);
				tdua.setTextColor(Color.BLACK);
				tduab.setTextColor(Color.BLACK);
				ttiga.setTextColor(Color.BLACK);
				tempat.setTextColor(Color.BLACK);
				
				
				String judularabic = "\u062c\u0650\u0647\u064e\u0631\u0652\u06a9\u064e\u0629\u0652";
				String judul = "jiharkah";
				
				// The second text extra joins arrahman3 and arrahman4, and the two clip ids are
				// sent as decimal strings from String.valueOf.
				final Intent i_rekam = new Intent(ActivityJiharkah.this, AudioRecordingDua.class);

				i_rekam.putExtra("kirimjudularabic", judularabic);
				i_rekam.putExtra("kirimjudul", judul);
				
				i_rekam.putExtra("kirimbutton1", button1);
				i_rekam.putExtra("kirimbutton2", button2);
				
				i_rekam.putExtra("kirimsurah1", arrahman1);
				i_rekam.putExtra("kirimsurah2", arrahman3+arrahman4);
				i_rekam.putExtra("kirimmusik1", String.valueOf(R.raw.jiharkaharrohmanasli));
				i_rekam.putExtra("kirimmusik2", String.valueOf(R.raw.jiharkaharrohmanjawab));
				
				startActivity(i_rekam);
				
			}
		});
		
		tausyeh.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The text is switched before stop(), so by the time a running clip stops, x and
				// the views already belong to the new choice.
				initTausyeh();
				stop();
			}
		});
		
		surah.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				initSurah();
				stop();
			}
		});
    }
    
    /**
     * Fills four lines for the tausyeh choice and empties tduab and ttigab so no text stays behind
     * from an earlier initSurah call.
     */
    public void initTausyeh(){
		rHide.setVisibility(View.VISIBLE);
		Hiden = "VIEW";
		// x = 0 selects the jiharkah clips in onClick.
		x = 0;
		
		bsatu = new StringBuilder();
		bsatu.append("\u0627\u0644\u0644\u0647\u064f \u0632\u064e\u0627\u062f\u064e \u0645\u064f\u062d\u064e\u0645\u0651\u062f\u064b\u0627 \u062a\u064e\u0639\u0652\u0638\u0650\u064a\u0652\u0645\u064b\u0627"); 
		
		bdua = new StringBuilder();
		bdua.append("\u0648\u064e\u0647\u064e\u0628\u064e\u0627\u0647\u064f \u0641\u064e\u0636\u0652\u0644\u064b\u0627 \u0645\u0650\u0646\u0652 \u0644\u064e\u062f\u064f\u0646\u0652\u0647\u064f \u0639\u064e\u0638\u0650\u064a\u0652\u0645\u064b\u0627"); 
		
		btiga = new StringBuilder();
		btiga.append("\u0648\u064e\u0627\u062e\u0652\u062a\u064e\u0635\u0651\u0647\u064f \u0641\u0650\u0649 \u0627\u0644\u0652\u0645\u064f\u0631\u0652 \u0633\u064e\u0644\u0650\u064a\u0652\u0646\u064e \u0643\u064e\u0644\u0650\u064a\u0652\u0645\u064b\u0627"); 
		
		bempat = new StringBuilder();
		bempat.append("\u0630\u064e \u0627\u0631\u0623\u0652 \u0641\u064e\u0629\u064d \u0628\u0650\u0627 \u0644\u0652\u0645\u064f\u0624\u0652 \u0645\u0650\u0646\u0650\u064a\u0652\u0646\u064e \u0631\u064e \u062d\u0650\u064a\u0652\u0645\u064b\u0627");
		
		
		tsatu.setText(bsatu.toString()); tsatu.setTypeface(face);
		
		tdua.setText(bdua.toString()); tdua.setTypeface(face);
		
		ttiga.setText(btiga.toString()); ttiga.setTypeface(face);
		
		tempat.setText(bempat.toString()); tempat.setTypeface(face);
		
		tsatu.setTextColor(Color.BLACK);
		tdua.setTextColor(Color.BLACK);
		ttiga.setTextColor(Color.BLACK);
		tempat.setTextColor(Color.BLACK);
		
		tduab.setText("");
		ttigab.setText("");
	}
	
	/**
	 * Fills tsatu, tdua, tduab and ttiga with the same text as arrahman1 to arrahman4, and empties
	 * ttigab and tempat left over from initTausyeh.
	 */
	public void initSurah(){
		rHide.setVisibility(View.VISIBLE);
		Hiden = "VIEW";
		// x = 1 selects the arrahman clips in onClick.
		x = 1;
		
		bsatu = new StringBuilder();
		bsatu.append("\u0641\u064e\u0628\u0650\u0623\u064e\u064a\u0651\u0650 \u0621\u064e\u0627\u0644\u064e\u0627\u0621\u0650 \u0631\u064e\u0628\u0651\u0650\u0643\u064f\u0645\u064e\u0627 \u062a\u064f\u0643\u064e\u0630\u0651\u0650\u0628\u064e\u0627\u0646\u0650 \u06de");
		
		
		bdua = new StringBuilder();
		bdua.append("\u064a\u064e\u0633\u0652\u0623\u064e\u0644\u064f\u0647\u064f \u0645\u064e\u0646\u0652 \u0641\u0650\u064a \u0627\u0644\u0633\u0651\u064e\u0645\u064e\u0648\u064e\u0627\u062a\u0650 \u0648\u064e\u0627\u0644\u0652\u0623\u064e\u0631\u0652\u0636\u0650");
		
		bduab = new StringBuilder();
		bduab.append("\u0643\u064f\u0644\u0651\u064e \u064a\u064e\u0648\u0652\u0645\u064d \u0647\u064f\u0648\u064e \u0641\u0650\u064a \u0634\u064e\u0623\u0652\u0646\u064d \u06de");
		
		btiga = new StringBuilder();
		btiga.append("\u0641\u064e\u0628\u0650\u0623\u064e\u064a\u0651\u0650 \u0621\u064e\u0627\u0644\u064e\u0627\u0621\u0650 \u0631\u064e\u0628\u0651\u0650\u0643\u064f\u0645\u064e\u0627 \u062a\u064f\u0643\u064e\u0630\u0651\u0650\u0628\u064e\u0627\u0646\u0650 \u06de");
		
		
		
		tsatu.setText(bsatu.toString()); tsatu.setTypeface(face);
		
		tdua.setText(bdua.toString()); tdua.setTypeface(face);
		
		tduab.setText(bduab.toString()); tduab.setTypeface(face);
		
		ttiga.setText(btiga.toString()); ttiga.setTypeface(face);
		
		
		tsatu.setTextColor(Color.BLACK);
		tdua.setTextColor(Color.BLACK);
		tduab.setTextColor(Color.BLACK);
		ttiga.setTextColor(Color.BLACK);
		
		tempat.setTextColor(Color.BLACK);
		
		
		ttigab.setText("");
		tempat.setText("");
	}
	
	/**
	 * Each play method loads a fresh clip into mp and starts it at once; the loadClips method has
	 * already set this activity as completion listener.
	 */
	protected void playJiharkahAsli() {
		loadClipsJiharkahAsli();
		mp.start();
	}
	protected void playJiharkahAsliB() {
		loadClipsJiharkahAsliB();
		mp.start();
	}	
	protected void playJiharkahJawab(){
		loadClipsJiharkahJawab();
        mp.start();
	}
	protected void playJiharkahJawabB(){
		loadClipsJiharkahJawabB();
        mp.start();
	}
	
	protected void playArrahmanAsli(){
		loadClipsArrahmanAsli();
        mp.start();
	}
	protected void playArrahmanAsliB(){
		loadClipsArrahmanAsliB();
        mp.start();
	}
	protected void playArrahmanJawab(){
		loadClipsArrahmanJawab();
        mp.start();
	}
	
	private void loadClipsJiharkahAsli() {
		// The current player is released before a new one is made for the raw clip;
		// MediaPlayer.create returns a player already prepared, so start() can follow directly.
		mp.release();
		// If create returns null, the listener call throws, and like any other Throwable it is
		// caught and replaced by a new idle MediaPlayer, so mp is not left null.
		try { 	
				mp = MediaPlayer.create(this, R.raw.tausyih_jiharkah_asli);
				mp.setOnCompletionListener(this);
			} catch (Throwable t){ mp = new MediaPlayer(); }
	}
	private void loadClipsJiharkahAsliB() {
		mp.release();
		try { 	
				mp = MediaPlayer.create(this, R.raw.tausyih_jiharkah_asli_b);
				mp.setOnCompletionListener(this);
			} catch (Throwable t){ mp = new MediaPlayer(); }
	}
	private void loadClipsJiharkahJawab() {
		mp.release();
		try { 	
				mp = MediaPlayer.create(this, R.raw.tausyih_jiharkah_jawab);
				mp.setOnCompletionListener(this);
			} catch (Throwable t){ mp = new MediaPlayer(); }
	}
	private void loadClipsJiharkahJawabB() {
		mp.release();
		try { 	
				mp = MediaPlayer.create(this, R.raw.tausyih_jiharkah_jawab_b);
				mp.setOnCompletionListener(this);
			} catch (Throwable t){ mp = new MediaPlayer(); }
	}
	
	
	
	
	private void loadClipsArrahmanAsli() {
		mp.release();
		try { 	
				mp = MediaPlayer.create(this, R.raw.jiharkaharrohmanasli);
				mp.setOnCompletionListener(this);
			} catch (Throwable t){ mp = new MediaPlayer(); }
	}
	private void loadClipsArrahmanAsliB() {
		mp.release();
		try { 	
				mp = MediaPlayer.create(this, R.raw.jiharkaharrohmanasli_b);
				mp.setOnCompletionListener(this);
			} catch (Throwable t){ mp = new MediaPlayer(); }
	}
	private void loadClipsArrahmanJawab() {
		mp.release();
		try { 	
				mp = MediaPlayer.create(this, R.raw.jiharkaharrohmanjawab);
				mp.setOnCompletionListener(this);
			} catch (Throwable t){ mp = new MediaPlayer(); }
	}
	
	
	
	
	/**
	 * Stops the current player without releasing it, leaving mp and GO as they are; a stopped clip
	 * does not trigger onCompletion.
	 */
	private void stop() {
		mp.stop();
	}

	@Override
	public void onClick(View v) {
		// The tests run in order, so with nothing playing x decides the clip, and a click while a
		// clip is playing falls through to the stop branch. Example: after initSurah x is 1, so a
		// silent button_1 fails the first test, passes the second and plays the arrahman clip with
		// GO = 3.
		if(Hiden.equals("VIEW")){
        if(v.getId() == R.id.button_1){
            if (!mp.isPlaying() && x != 1) {
            	Toast.makeText(getApplication(), "Play", Toast.LENGTH_SHORT).show();
            	playJiharkahAsli();
            	// tsatu turns red for the first part of the jiharkah clip; GO = 1 makes
            	// onCompletion move on to JiharkahAsliB.
            	tsatu.setTextColor(Color.RED);
            	tduab.setTextColor(Color.BLACK);
            	GO = 1;
            	}
            else if (!mp.isPlaying() && x != 0) {
            	Toast.makeText(getApplication(), "Play", Toast.LENGTH_SHORT).show();
            	playArrahmanAsli();
            	tsatu.setTextColor(Color.RED);
            	tdua.setTextColor(Color.BLACK);
            	GO = 3;
            	}
            else {
            	Toast.makeText(getApplication(), "stop", Toast.LENGTH_SHORT).show();
            	// Stopping here clears every highlight, since a stopped player never reaches
            	// onCompletion to reset them.
            	stop();
             	tsatu.setTextColor(Color.BLACK);
             	tdua.setTextColor(Color.BLACK);
             	tduab.setTextColor(Color.BLACK);
             	ttiga.setTextColor(Color.BLACK);
             	tempat.setTextColor(Color.BLACK);
            	}
           }
        
        if(v.getId() == R.id.button_2){
            if (!mp.isPlaying() && x != 1) {
            	Toast.makeText(getApplication(), "Play", Toast.LENGTH_SHORT).show();
            	// GO = 2 below makes onCompletion follow the jiharkah answer clip with
            	// JiharkahJawabB.
            	playJiharkahJawab();
            	tdua.setTextColor(Color.RED);
            	tduab.setTextColor(Color.BLACK);
            	
            	GO = 2;
            	}
            else if (!mp.isPlaying() && x != 0) {
            	Toast.makeText(getApplication(), "Play", Toast.LENGTH_SHORT).show();
            	// The arrahman answer is a single clip: tduab and ttiga go red together, and GO =
            	// 0 makes its completion reset all lines to black.
            	playArrahmanJawab();
            	tduab.setTextColor(Color.RED);
            	ttiga.setTextColor(Color.RED);
            	
            	GO = 0;
            	}
            else {
            	Toast.makeText(getApplication(), "stop", Toast.LENGTH_SHORT).show();
            	stop();
             	tsatu.setTextColor(Color.BLACK);
             	tdua.setTextColor(Color.BLACK);
             	
             	tduab.setTextColor(Color.BLACK);
             	ttiga.setTextColor(Color.BLACK);
             	tempat.setTextColor(Color.BLACK);
            	}
           }
		}else{Toast.makeText(getApplication(), "Pilih Surah atau Tausyih", Toast.LENGTH_LONG).show();}
	}
	
	/**
	 * Second part of the first jiharkah clip: the highlight moves from tsatu to ttiga, and GO = 0
	 * ends the chain at the next completion.
	 */
	public void JiharkahAsliB(){
		playJiharkahAsliB();
		tsatu.setTextColor(Color.BLACK);
		ttiga.setTextColor(Color.RED);
		GO = 0 ;
	}
	
	/**
	 * Second part of the jiharkah answer, highlighting ttiga and tempat together.
	 */
	public void JiharkahJawabB(){
		playJiharkahJawabB();
		tdua.setTextColor(Color.BLACK);
		ttiga.setTextColor(Color.RED);
		tempat.setTextColor(Color.RED);
		GO = 0;
	}
	
	/**
	 * Second part of the first arrahman clip; tsatu stays red and tdua joins it until the clip
	 * ends.
	 */
	public void ArrahmanAsliB(){
		playArrahmanAsliB();
		tdua.setTextColor(Color.RED);
		tsatu.setTextColor(Color.RED);
		GO = 0;
	}


	/**
	 * Example chain for tausyeh: button_1 sets GO = 1, so the first completion runs JiharkahAsliB,
	 * which sets GO = 0, and the second completion takes the else branch and turns every line
	 * black.
	 */
	@Override
	public void onCompletion(MediaPlayer mp) {
		// plays the second part of the clip that just finished
		if (GO == 1) { JiharkahAsliB(); } 
	    else if (GO == 2){ JiharkahJawabB();}
	    else if (GO == 3){ ArrahmanAsliB();}
	    else {
			tsatu.setTextColor(Color.BLACK);
			tdua.setTextColor(Color.BLACK);
			tduab.setTextColor(Color.BLACK);
			ttiga.setTextColor(Color.BLACK);
			tempat.setTextColor(Color.BLACK);
	    }
	}

	@Override
	public void onBackPressed() {
		// Playback is stopped before finish() so the clip ends with the screen; the player itself
		// is released in onDestroy.
		stop();
		ActivityJiharkah.this.finish();
		
	}

	/**
	 * The player is freed when the screen goes, by Back or by rotation.
	 */
	@Override
	protected void onDestroy() {
		// Releases whichever player mp currently refers to; earlier ones were already released by
		// loadClips.
		mp.release();
		super.onDestroy();
	}
}
