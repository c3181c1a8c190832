/*
 * Lets the user pick one of two verse sets, shows it in the Quran font and plays a matching audio
 * clip for each of the four style buttons. initTausyeh or initSurah must run first: they fill the
 * text views, make the scroll area visible and set the mode field x, which onClick reads to choose
 * between the two clip families. Each play call releases the shared MediaPlayer and loads a new
 * one, and onCompletion either chains a second clip or resets the highlight colours. The record
 * button stops playback and passes labels, texts and raw clip ids to AudioRecordingEmpats.
 */
package uin.qori;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import uin.qori.rekam.AudioRecordingEmpats;

/**
 * The four style buttons share onClick(View) below, while the other three buttons get their own
 * anonymous listeners; every loaded clip reports back to onCompletion.
 */
public class ActivityShoba extends Activity implements View.OnClickListener,
		OnCompletionListener {

	/**
	 * GO is 1 only while the first half of the tausyih Asli clip plays, which tells onCompletion
	 * to chain the second half; x is 0 in tausyih mode (also its default before any choice) and 1
	 * in surah mode.
	 */
	public int GO, x;
	/**
	 * These three strings are sent to the recording screen in pairs; initSurah puts the same texts
	 * into the views through its own literals rather than these fields.
	 */
	public String arrahman1 = "\u062e\u064e\u0644\u064e\u0642\u064e \u0627\u0644\u0652\u0625\u0650\u0646\u0652\u0633\u064e\u0627\u0646\u064e \u0645\u0650\u0646\u0652 \u0635\u064e\u0644\u0652\u0635\u064e\u0627\u0644\u064d \u0643\u064e\u0627\u0644\u0652\u0641\u064e\u062e\u064e\u0651\u0627\u0631\u0650 \u06de";
	public String arrahman2 = "\u0648\u064e\u062e\u064e\u0644\u064e\u0642\u064e \u0627\u0644\u0652\u062c\u064e\u0627\u0646\u064e\u0651";
	public String arrahman3 = "\u0645\u0650\u0646\u0652 \u0645\u064e\u0627\u0631\u0650\u062c\u064d \u0645\u0650\u0646\u0652 \u0646\u064e\u0627\u0631\u064d \u06de";
	public MediaPlayer mp;
	StringBuilder bbutton_satu;
	/**
	 * Each label is sent as an extra and, through a StringBuilder, shown on the matching heading
	 * view.
	 */
	public String button1 = "\u0623\u0635\u0644";
	TextView tbutton_satu;
	StringBuilder bbutton_dua;
	public String button2 = "\u062c\u0648\u0627\u0628";
	TextView tbutton_dua;
	StringBuilder bbutton_tiga;
	public String button3 = "\u0645\u0639\u0627\u0644\u0639\u062c\u0645";
	TextView tbutton_tiga;
	StringBuilder bbutton_empat;
	public String button4 = "\u0645\u0639\u0627\u0644\u0628\u0633\u062a\u0646\u062c\u0645";
	TextView tbutton_empat;
	StringBuilder bsatu;
	TextView tsatu;
	StringBuilder bdua;
	TextView tdua;
	StringBuilder btiga, btiga_b;
	TextView ttiga, ttiga_b;
	StringBuilder bempat;
	TextView tempat;

	Typeface face;
	ScrollView rHide;

	Button rekaman;
	Button tausyeh;
	Button surah;

	/**
	 * onClick plays nothing until this becomes "VIEW", which only initTausyeh and initSurah set.
	 */
	String Hiden = "GONE";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_shoba);

		// Created empty so that mp is never null: the first release(), isPlaying() or stop()
		// always has an object to act on.
		mp = new MediaPlayer();

		// Loaded once and reused for every text view that shows verse text or labels.
		face = Typeface.createFromAsset(getAssets(), "me_quran.ttf");

		findViewById(R.id.button_1).setOnClickListener(this);
		findViewById(R.id.button_2).setOnClickListener(this);
		findViewById(R.id.button_3).setOnClickListener(this);
		findViewById(R.id.button_4).setOnClickListener(this);

		tbutton_satu = (TextView) findViewById(R.id.ssatu);
		tbutton_dua = (TextView) findViewById(R.id.sdua);
		tbutton_tiga = (TextView) findViewById(R.id.stiga);
		tbutton_empat = (TextView) findViewById(R.id.sempat);
		rHide = (ScrollView) findViewById(R.id.hide);
		tsatu = (TextView) findViewById(R.id.sarab1);
		tdua = (TextView) findViewById(R.id.sarab2);
		ttiga = (TextView) findViewById(R.id.sarab3);
		ttiga_b = (TextView) findViewById(R.id.sarab3b);
		tempat = (TextView) findViewById(R.id.sarab4);

		tausyeh = (Button) findViewById(R.id.qori);
		surah = (Button) findViewById(R.id.quran);
		rekaman = (Button) findViewById(R.id.btn_rekaman);

		bbutton_satu = new StringBuilder();
		bbutton_satu.append(button1);

		bbutton_dua = new StringBuilder();
		bbutton_dua.append(button2);

		bbutton_tiga = new StringBuilder();
		bbutton_tiga.append(button3);

		bbutton_empat = new StringBuilder();
		bbutton_empat.append(button4);

		// Each heading shows the label followed by its Latin name in brackets, both drawn in the
		// loaded font.
		tbutton_satu.setText(bbutton_satu.toString() + " (Ashli)");
		tbutton_satu.setTypeface(face);
		tbutton_dua.setText(bbutton_dua.toString() + " (Jawab)");
		tbutton_dua.setTypeface(face);
		tbutton_tiga.setText(bbutton_tiga.toString() + " (Ma'al 'Ajam)");
		tbutton_tiga.setTypeface(face);
		tbutton_empat.setText(bbutton_empat.toString() + " (Ma'al Bastanjam)");
		tbutton_empat.setTypeface(face);

		// The text area stays hidden until a set is chosen, matching Hiden's starting value.
		rHide.setVisibility(View.GONE);

		// Playback is stopped and all five lines are reset to black before the recording screen
		// opens, so no highlight is left on return.
		rekaman.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				stop();
				tsatu.setTextColor(Color.BLACK);
				tdua.setTextColor(Color.BLACK);
				ttiga.setTextColor(Color.BLACK);
				ttiga_b.setTextColor(Color.BLACK);
				tempat.setTextColor(Color.BLACK);

				// The title is passed both in the font's script and as a plain lowercase name.
				String judularabic = "\u0635\u064e\u0628\u064e\u0627";
				String judul = "shoba";
				Intent i_rekam = new Intent(ActivityShoba.this,
						AudioRecordingEmpats.class);
				i_rekam.putExtra("kirimjudularabic", judularabic);
				i_rekam.putExtra("kirimjudul", judul);
				i_rekam.putExtra("kirimbutton1", button1);
				i_rekam.putExtra("kirimbutton2", button2);
				i_rekam.putExtra("kirimbutton3", button3);
				i_rekam.putExtra("kirimbutton4", button4);
				// Extras 1 and 3 carry the same joined pair, as do 2 and 4; the pieces are
				// concatenated with no separator between them.
				i_rekam.putExtra("kirimsurah1", arrahman1 + arrahman2);
				i_rekam.putExtra("kirimsurah2", arrahman2 + arrahman3);
				i_rekam.putExtra("kirimsurah3", arrahman1 + arrahman2);
				i_rekam.putExtra("kirimsurah4", arrahman2 + arrahman3);
				// Resource ids are ints, so each is sent as its decimal string; for example an id
				// of 2131034112 travels as "2131034112".
				i_rekam.putExtra("kirimmusik1",
						String.valueOf(R.raw.shobaarrohmanasli));
				i_rekam.putExtra("kirimmusik2",
						String.valueOf(R.raw.shobaarrohmanjawab));
				i_rekam.putExtra("kirimmusik3",
						String.valueOf(R.raw.shobaarrohmanmaalajam));
				i_rekam.putExtra("kirimmusik4",
						String.valueOf(R.raw.shobaarrohmanmaalbastanjam));
				startActivity(i_rekam);

			}
		});

		// The text is filled first, then any clip still playing is stopped; stop() does not
		// recolour, so init is what clears the highlights.
		tausyeh.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				initTausyeh();
				stop();
			}
		});

		// Same order as the tausyih button, but sets surah mode.
		surah.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				initSurah();
				stop();
			}
		});

	}

	/**
	 * Fills four lines and sets x to 0, so later clicks load the tausyih clips; ttiga_b is emptied
	 * because this set has no second third line.
	 */
	public void initTausyeh() {
		rHide.setVisibility(View.VISIBLE);
		Hiden = "VIEW";
		x = 0;
		bsatu = new StringBuilder();
		bsatu.append("\u0627\u064e\u0631\u064e\u0649 \u0637\u064e\u064a\u0652\u0631\u064b\u0627 \u0639\u064e\u0644\u064e\u0649 \u0627\u0644\u0652\u063a\u064f\u0635\u0652\u0646\u0650 \u064a\u064f\u0646\u064e\u0627\u062f\u0650\u064a\u0652");
		bdua = new StringBuilder();
		bdua.append("\u0627\u064e\u062a\u064e\u062a\u0652 \u0628\u064f\u0634\u0652\u0631\u064e\u0649 \u0644\u0650\u0645\u064e\u062c\u0652\u0631\u064f\u0648\u0652\u062d\u0650 \u0627\u0644\u0652\u0641\u064f\u0648\u064e\u0623\u062f\u0650\u064a\u0652");
		btiga = new StringBuilder();
		btiga.append("\u0628\u064e\u062f\u064e\u062a\u0652 \u0644\u064e\u064a\u0652\u0644\u064b\u0627 \u0641\u064e\u0623\u064e\u0636\u0652\u062d\u064e\u0649 \u0639\u064e\u0627\u0634\u0650\u0642\u064f\u0648\u0652\u0647\u064e\u0627");
		bempat = new StringBuilder();
		bempat.append("\u0631\u064f\u0643\u064f\u0648\u0652\u0639\u064b\u0627 \u0633\u064f\u062c\u064f\u0648\u0652\u062f\u064b\u0627 \u0641\u0650\u0649\u0652 \u0643\u064f\u0644\u0650\u0651 \u0648\u064e\u0627\u062f\u0650\u064a\u0652");
		tsatu.setText(bsatu.toString());
		tsatu.setTypeface(face);
		tdua.setText(bdua.toString());
		tdua.setTypeface(face);
		ttiga.setText(btiga.toString());
		ttiga.setTypeface(face);
		tempat.setText(bempat.toString());
		tempat.setTypeface(face);
		ttiga_b.setText("");
		tsatu.setTextColor(Color.BLACK);
		tdua.setTextColor(Color.BLACK);
		ttiga.setTextColor(Color.BLACK);
		tempat.setTextColor(Color.BLACK);
	}

	/**
	 * Fills only lines one, three and three-b and sets x to 1, so later clicks load the Arrahman
	 * clips.
	 */
	public void initSurah() {
		rHide.setVisibility(View.VISIBLE);
		Hiden = "VIEW";
		x = 1;
		bsatu = new StringBuilder();
		bsatu.append("\u062e\u064e\u0644\u064e\u0642\u064e \u0627\u0644\u0652\u0625\u0650\u0646\u0652\u0633\u064e\u0627\u0646\u064e \u0645\u0650\u0646\u0652 \u0635\u064e\u0644\u0652\u0635\u064e\u0627\u0644\u064d \u0643\u064e\u0627\u0644\u0652\u0641\u064e\u062e\u064e\u0651\u0627\u0631\u0650 \u06de");
		btiga = new StringBuilder();
		btiga.append("\u0648\u064e\u062e\u064e\u0644\u064e\u0642\u064e \u0627\u0644\u0652\u062c\u064e\u0627\u0646\u064e\u0651");
		btiga_b = new StringBuilder();
		btiga_b.append("\u0645\u0650\u0646\u0652 \u0645\u064e\u0627\u0631\u0650\u062c\u064d \u0645\u0650\u0646\u0652 \u0646\u064e\u0627\u0631\u064d \u06de");

		tsatu.setText(bsatu.toString());
		tsatu.setTypeface(face);
		ttiga.setText(btiga.toString());
		ttiga.setTypeface(face);
		ttiga_b.setText(btiga_b.toString());
		ttiga_b.setTypeface(face);
		// Lines two and four are cleared because this set leaves them unused; their colours are
		// left as they were.
		tdua.setText("");
		tempat.setText("");
		tsatu.setTextColor(Color.BLACK);
		ttiga.setTextColor(Color.BLACK);
		ttiga_b.setTextColor(Color.BLACK);
	}

	/**
	 * Each play method loads its clip into a new player before start(), so a player halted by
	 * stop() is never restarted.
	 */
	protected void playShobaAsli() {
		loadClipsShobaAsli();
		mp.start();
	}

	protected void playShobaAsliB() {
		loadClipsShobaAsliB();
		mp.start();
	}

	protected void playShobaJawab() {
		loadClipsShobaJawab();
		mp.start();
	}

	protected void playShobaMaalajam() {
		loadClipsShobaMaalajam();
		mp.start();
	}

	protected void playShobaMaalbastanjam() {
		loadClipsShobaMaalbastanjam();
		mp.start();
	}

	protected void playArrahmanAsli() {
		loadClipsArrahmanAsli();
		mp.start();
	}

	protected void playArrahmanJawab() {
		loadClipsArrahmanJawab();
		mp.start();
	}

	protected void playArrahmanMaalajam() {
		loadClipsArrahmanMaalajam();
		mp.start();
	}

	protected void playArrahmanMaalbastanjam() {
		loadClipsArrahmanMaalbastanjam();
		mp.start();
	}

	/**
	 * MediaPlayer.create returns a new instance each time, so the completion listener has to be
	 * attached again here. Without it, onCompletion would never fire for this clip. The old player
	 * is released first. If the clip can't be loaded, mp becomes a new, empty player, so the
	 * following start() plays nothing instead of failing on null.
	 */
	private void loadClipsShobaAsli() {
		mp.release();
		try {
			mp = MediaPlayer.create(this, R.raw.tausyih_shoba_asli);
			mp.setOnCompletionListener(this);
		} catch (Throwable t) {
			mp = new MediaPlayer();
		}
	}

	/**
	 * Same release-then-create pattern as above, for the second half that onCompletion chains
	 * after the first.
	 */
	private void loadClipsShobaAsliB() {
		mp.release();
		try {
			mp = MediaPlayer.create(this, R.raw.tausyih_shoba_asli_b);
			mp.setOnCompletionListener(this);
		} catch (Throwable t) {
			mp = new MediaPlayer();
		}
	}

	private void loadClipsShobaJawab() {
		mp.release();
		try {
			mp = MediaPlayer.create(this, R.raw.tausyih_shoba_jawab);
			mp.setOnCompletionListener(this);
		} catch (Throwable t) {
			mp = new MediaPlayer();
		}
	}

	private void loadClipsShobaMaalajam() {
		mp.release();
		try {
			mp = MediaPlayer.create(this, R.raw.tausyih_shoba_maalajam);
			mp.setOnCompletionListener(this);
		} catch (Throwable t) {
			mp = new MediaPlayer();
		}
	}

	private void loadClipsShobaMaalbastanjam() {
		mp.release();
		try {
			mp = MediaPlayer.create(this, R.raw.tausyih_shoba_maalbastanjam);
			mp.setOnCompletionListener(this);
		} catch (Throwable t) {
			mp = new MediaPlayer();
		}
	}

	private void loadClipsArrahmanAsli() {
		mp.release();
		try {
			mp = MediaPlayer.create(this, R.raw.shobaarrohmanasli);
			mp.setOnCompletionListener(this);
		} catch (Throwable t) {
			mp = new MediaPlayer();
		}
	}

	private void loadClipsArrahmanJawab() {
		mp.release();
		try {
			mp = MediaPlayer.create(this, R.raw.shobaarrohmanjawab);
			mp.setOnCompletionListener(this);
		} catch (Throwable t) {
			mp = new MediaPlayer();
		}
	}

	private void loadClipsArrahmanMaalajam() {
		mp.release();
		try {
			mp = MediaPlayer.create(this, R.raw.shobaarrohmanmaalajam);
			mp.setOnCompletionListener(this);
		} catch (Throwable t) {
			mp = new MediaPlayer();
		}
	}

	private void loadClipsArrahmanMaalbastanjam() {
		mp.release();
		try {
			mp = MediaPlayer.create(this, R.raw.shobaarrohmanmaalbastanjam);
			mp.setOnCompletionListener(this);
		} catch (Throwable t) {
			mp = new MediaPlayer();
		}
	}

	/**
	 * Only halts playback; the player is kept until the next load releases it, or until onDestroy
	 * does.
	 */
	private void stop() {
		mp.stop();
	}

	@Override
	public void onClick(View v) {

		// One click toggles: when nothing plays it starts the clip for the current mode, and when
		// a clip plays it stops it.
		if (Hiden.equals("VIEW")) {

			if (v.getId() == R.id.button_1) {
				// With nothing playing, x equal to 0 takes this first branch and x equal to 1
				// takes the next one, so exactly one clip family is used per mode.
				if (!mp.isPlaying() && x != 1) {
					Toast.makeText(getApplication(), "Play", Toast.LENGTH_SHORT)
							.show();
					playShobaAsli();
					tsatu.setTextColor(Color.RED);
					// Only this branch sets GO to 1, so only tausyih Asli runs as two chained
					// parts: the first part ends, onCompletion calls ShobaAsliB, which sets GO to
					// 0, and the end of the second part resets all colours.
					GO = 1;
				} else if (!mp.isPlaying() && x != 0) {
					Toast.makeText(getApplication(), "Play", Toast.LENGTH_SHORT)
							.show();
					playArrahmanAsli();
					tsatu.setTextColor(Color.RED);
					ttiga.setTextColor(Color.RED);
					GO = 0;
				} else {
					Toast.makeText(getApplication(), "stop", Toast.LENGTH_SHORT)
							.show();
					stop();
					tsatu.setTextColor(Color.BLACK);
					tdua.setTextColor(Color.BLACK);
					ttiga.setTextColor(Color.BLACK);
					ttiga_b.setTextColor(Color.BLACK);
					tempat.setTextColor(Color.BLACK);
				}
			}

			// From here on every play branch sets GO to 0, so when the clip finishes, onCompletion
			// only resets the colours.
			if (v.getId() == R.id.button_2) {
				if (!mp.isPlaying() && x != 1) {
					Toast.makeText(getApplication(), "Play", Toast.LENGTH_SHORT)
							.show();
					playShobaJawab();
					tdua.setTextColor(Color.RED);
					GO = 0;
				} else if (!mp.isPlaying() && x != 0) {
					Toast.makeText(getApplication(), "Play", Toast.LENGTH_SHORT)
							.show();
					playArrahmanJawab();
					ttiga.setTextColor(Color.RED);
					ttiga_b.setTextColor(Color.RED);
					GO = 0;
				} else {
					Toast.makeText(getApplication(), "stop", Toast.LENGTH_SHORT)
							.show();
					stop();
					tsatu.setTextColor(Color.BLACK);
					tdua.setTextColor(Color.BLACK);
					ttiga.setTextColor(Color.BLACK);
					ttiga_b.setTextColor(Color.BLACK);
					tempat.setTextColor(Color.BLACK);
				}
			}

			if (v.getId() == R.id.button_3) {
				if (!mp.isPlaying() && x != 1) {
					Toast.makeText(getApplication(), "Play", Toast.LENGTH_SHORT)
							.show();
					playShobaMaalajam();
					tdua.setTextColor(Color.RED);
					GO = 0;
				} else if (!mp.isPlaying() && x != 0) {
					Toast.makeText(getApplication(), "Play", Toast.LENGTH_SHORT)
							.show();
					playArrahmanMaalajam();
					tsatu.setTextColor(Color.RED);
					ttiga.setTextColor(Color.RED);
					GO = 0;
				} else {
					Toast.makeText(getApplication(), "stop", Toast.LENGTH_SHORT)
							.show();
					stop();
					tsatu.setTextColor(Color.BLACK);
					tdua.setTextColor(Color.BLACK);
					ttiga.setTextColor(Color.BLACK);
					ttiga_b.setTextColor(Color.BLACK);
					tempat.setTextColor(Color.BLACK);
				}
			}

			if (v.getId() == R.id.button_4) {
				if (!mp.isPlaying() && x != 1) {
					Toast.makeText(getApplication(), "Play", Toast.LENGTH_SHORT)
							.show();
					playShobaMaalbastanjam();
					tempat.setTextColor(Color.RED);
					GO = 0;
				} else if (!mp.isPlaying() && x != 0) {
					Toast.makeText(getApplication(), "Play", Toast.LENGTH_SHORT)
							.show();
					playArrahmanMaalbastanjam();
					ttiga.setTextColor(Color.RED);
					ttiga_b.setTextColor(Color.RED);
					GO = 0;
				} else {
					Toast.makeText(getApplication(), "stop", Toast.LENGTH_SHORT)
							.show();
					stop();
					tsatu.setTextColor(Color.BLACK);
					tdua.setTextColor(Color.BLACK);
					ttiga.setTextColor(Color.BLACK);
					ttiga_b.setTextColor(Color.BLACK);
					tempat.setTextColor(Color.BLACK);
				}
			}

		} else {
			// Shown when a style button is pressed before a verse set has been chosen.
			Toast.makeText(getApplication(), "Pilih Surah atau Tausyih",
					Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Plays the second tausyih Asli part and moves the red highlight from line one to line three;
	 * clearing GO stops the chain after this part.
	 */
	public void ShobaAsliB() {
		playShobaAsliB();
		tsatu.setTextColor(Color.BLACK);
		ttiga.setTextColor(Color.RED);
		GO = 0;
	}

	/**
	 * Runs on the main thread when any loaded clip finishes; the arg0 parameter is not used, the
	 * shared mp field is.
	 */
	public void onCompletion(MediaPlayer arg0) {

		if (GO == 1) {
			ShobaAsliB();
		} else {
			tsatu.setTextColor(Color.BLACK);
			tdua.setTextColor(Color.BLACK);
			ttiga.setTextColor(Color.BLACK);
			ttiga_b.setTextColor(Color.BLACK);
			tempat.setTextColor(Color.BLACK);
		}

	}

	@Override
    public void onBackPressed() {
    	// Playback is stopped before the screen closes; releasing the player is left to onDestroy.
    	stop();
    	finish();
    }

	/**
	 * The player is freed when the screen goes, by Back or by rotation.
	 */
	@Override
	protected void onDestroy() {
		mp.release();
		super.onDestroy();
	}
}
