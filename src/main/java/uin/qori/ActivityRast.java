/*
 * Plays bundled audio clips in two modes and highlights the lines of text on screen that each clip
 * covers. Tapping one of two mode buttons fills a hidden scroll panel with one of two sets of
 * lines and stores the mode in x. After that, onClick accepts the three style buttons. Each play
 * releases the shared MediaPlayer mp, builds a new one for a raw clip and paints the covered lines
 * red. onCompletion either chains to the next clip, using the step left in GO, or turns every line
 * black again. A third button stops playback and opens the recording screen, passing it texts,
 * labels and clip ids.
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

import uin.qori.rekam.AudioRecordingTigas;

/**
 * One instance serves as click listener for the three style buttons and as completion listener for
 * every player the loadClips methods create, so both callbacks share the fields below.
 */
public class ActivityRast extends Activity implements View.OnClickListener, MediaPlayer.OnCompletionListener {
	LinearLayout hidden_button;
	ScrollView rHide;
	/**
	 * Replaced on every play rather than reused; after onCreate the field is never null, even when
	 * a clip fails to load.
	 */
	public MediaPlayer mp;
	/**
	 * The four arrahman strings use the same escapes as bsatu, bdua, btiga and bempat in
	 * initSurah, and are read only when building the recording screen's extras.
	 */
	public String arrahman1 = "\u0645\u064e\u0631\u064e\u062c\u064e \u0627\u0644\u0652\u0628\u064e\u062d\u0652\u0631\u064e\u064a\u0652\u0646\u0650 \u064a\u064e\u0644\u0652\u062a\u064e\u0642\u0650\u064a\u064e\u0627\u0646\u0650 \u06de";
	public String arrahman2 = "\u0628\u064e\u064a\u0652\u0646\u064e\u0647\u064f\u0645\u064e\u0627 \u0628\u064e\u0631\u0652\u0632\u064e\u062e\u064c \u0644\u064e\u0627 \u064a\u064e\u0628\u0652\u063a\u0650\u064a\u064e\u0627\u0646\u0650 \u06de";
	public String arrahman3 = "\u0641\u064e\u0628\u0650\u0623\u064e\u064a\u0650\u0651 \u0622\u0644\u064e\u0627\u0621\u0650 \u0631\u064e\u0628\u0650\u0651\u0643\u064f\u0645\u064e\u0627 \u062a\u064f\u0643\u064e\u0630\u0650\u0651\u0628\u064e\u0627\u0646\u0650 \u06de";
	public String arrahman4 = "\u064a\u064e\u062e\u0652\u0631\u064f\u062c\u064f \u0645\u0650\u0646\u0652\u0647\u064f\u0645\u064e\u0627 \u0627\u0644\u0644\u064f\u0651\u0624\u0652\u0644\u064f\u0624\u064f \u0648\u064e\u0627\u0644\u0652\u0645\u064e\u0631\u0652\u062c\u064e\u0627\u0646\u064f \u06de";
	/**
	 * The three labels appear on the style button headers and are also sent unchanged to the
	 * recording screen.
	 */
	public String button1 = "\u0623\u0635\u0644\u064a";
	public String button2 = "\u0632\u0646\u062c\u0631\u0627\u0646";
	public String button3 = "\u0639\u0644\u0649\u0627\u0644\u0646\u0648\u0649";
	StringBuilder bbutton_satu;
	StringBuilder bbutton_dua;
	StringBuilder bbutton_tiga;

	/**
	 * Rebuilt on every initTausyeh or initSurah call, then copied into the matching text views.
	 */
	StringBuilder bsatu;
	StringBuilder bdua;
	StringBuilder btiga;
	StringBuilder bempat;
	StringBuilder blima;
	StringBuilder bsatu_b;
	StringBuilder btiga_b;
	StringBuilder bempat_b;
	/**
	 * The panel's text views; the _b views hold the second half of a split line in tausyih mode
	 * and are emptied in surah mode, while tenam is only ever set to an empty string.
	 */
	TextView tsatu, tdua, ttiga, tempat, tempat_b, tlima, tenam, tsatu_b, ttiga_b;
	TextView tbutton_satu, tbutton_dua, tbutton_tiga;
	Button surah, tausyeh, rekaman;

	/**
	 * Mode flag: 0 after initTausyeh, 1 after initSurah. onClick tests x != 1 and x != 0, which
	 * select exactly one branch only because x never holds another value.
	 */
	public int x;
	/**
	 * Next step for onCompletion. Every play path in onClick assigns it, so a value left behind by
	 * a stopped chain is overwritten before the next clip starts.
	 */
	public int GO;

	/**
	 * Stays "GONE" until a mode button is tapped, then stays "VIEW"; until then onClick answers
	 * style buttons with a prompt only.
	 */
	String Hiden = "GONE";
	Typeface face;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_rast);
		// Placeholder player so stop, isPlaying and release in the handlers have an object to act
		// on before any clip is loaded.
		mp = new MediaPlayer();

		// Loaded once and applied to every view that shows the escaped strings.
		face = Typeface.createFromAsset(getAssets(), "me_quran.ttf");

		findViewById(R.id.button_1).setOnClickListener(this);
		findViewById(R.id.button_2).setOnClickListener(this);
		findViewById(R.id.button_3).setOnClickListener(this);

		// button_2 is both a click target and the row hidden in tausyih mode, so the layout must
		// declare it as a LinearLayout or this cast throws.
		hidden_button = (LinearLayout) findViewById(R.id.button_2);

		rHide = (ScrollView) findViewById(R.id.hide);

		tausyeh = (Button) findViewById(R.id.qori);
		surah = (Button) findViewById(R.id.quran);
		rekaman = (Button) findViewById(R.id.btn_rekaman);

		tbutton_satu = (TextView) findViewById(R.id.ssatu);
		tbutton_dua = (TextView) findViewById(R.id.sdua);
		tbutton_tiga = (TextView) findViewById(R.id.stiga);

		tsatu = (TextView) findViewById(R.id.sarab1);
		tsatu_b = (TextView) findViewById(R.id.sarab1b);
		tdua = (TextView) findViewById(R.id.sarab2);
		ttiga = (TextView) findViewById(R.id.sarab3);
		ttiga_b = (TextView) findViewById(R.id.sarab3b);
		tempat = (TextView) findViewById(R.id.sarab4);
		tempat_b = (TextView) findViewById(R.id.sarab4b);
		tlima = (TextView) findViewById(R.id.sarab5);
		tenam = (TextView) findViewById(R.id.sarab6);

		bbutton_satu = new StringBuilder();
		bbutton_satu.append(button1);
		bbutton_dua = new StringBuilder();
		bbutton_dua.append(button2);
		bbutton_tiga = new StringBuilder();
		bbutton_tiga.append(button3);

		tbutton_satu.setText(bbutton_satu.toString() + " (Ashli)");
		tbutton_satu.setTypeface(face);
		tbutton_dua.setText(bbutton_dua.toString() + " (Zinjiran)");
		tbutton_dua.setTypeface(face);
		tbutton_tiga.setText(bbutton_tiga.toString() + " ('Alannawa)");
		tbutton_tiga.setTypeface(face);

		// The panel stays hidden until a mode is chosen.
		rHide.setVisibility(ScrollView.GONE);

		rekaman.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Playback ends before leaving the screen; stop fires no completion callback, so
				// the highlights are cleared here by hand.
				stop();
				tsatu.setTextColor(Color.BLACK);
				tsatu_b.setTextColor(Color.BLACK);
				tdua.setTextColor(Color.BLACK);
				ttiga.setTextColor(Color.BLACK);
				ttiga_b.setTextColor(Color.BLACK);
				tempat.setTextColor(Color.BLACK);
				tempat_b.setTextColor(Color.BLACK);
				tlima.setTextColor(Color.BLACK);
				String judularabic = "\u0631\u064e\u0633\u064e\u062a\u0652"; 
				String judul = "rast";
				Intent i_rekam = new Intent(ActivityRast.this, AudioRecordingTigas.class);
				i_rekam.putExtra("kirimjudularabic", judularabic);
				i_rekam.putExtra("kirimjudul", judul);
				i_rekam.putExtra("kirimbutton1", button1);
				i_rekam.putExtra("kirimbutton2", button2);
				i_rekam.putExtra("kirimbutton3", button3);
				// Each surah extra matches the lines that style lights in surah mode: button_1
				// covers lines one and two, button_2 covers two and three, and button_3 starts on
				// line four.
				i_rekam.putExtra("kirimsurah1", arrahman1 + arrahman2);
				i_rekam.putExtra("kirimsurah2", arrahman2 + arrahman3);
				i_rekam.putExtra("kirimsurah3", arrahman4);
				// Raw resource ids travel as decimal strings, so the receiver has to parse them
				// back to ints. The third is the first 'Alannawa clip only, not its chained
				// follow-up.
				i_rekam.putExtra("kirimmusik1", String.valueOf(R.raw.rostarrohmanasli));
				i_rekam.putExtra("kirimmusik2", String.valueOf(R.raw.rostarrohmanjinziran));
				i_rekam.putExtra("kirimmusik3", String.valueOf(R.raw.rostarrohmanalannawa));
				startActivity(i_rekam);
			}
		});

		tausyeh.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Switching mode also stops whatever clip is playing.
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
	 * Sets x to 0, fills seven views with split lines, blanks tlima and tenam, and hides the
	 * button_2 row so only styles one and three are offered.
	 */
	public void initTausyeh() {
		rHide.setVisibility(ScrollView.VISIBLE);
		Hiden = "VIEW";
		x = 0;
		bsatu = new StringBuilder();
		bsatu.append("\u064a\u064e\u0627 \u0633\u064e\u064a\u0651\u0650\u062f\u064e\u0627 ");
		bsatu_b = new StringBuilder();
		bsatu_b.append("\u0627\u0652\u0644\u0652\u0643\u064e\u0648\u0652\u0646\u064e\u064a\u0652\u0646\u0650 \u064a\u064e\u0627 \u0639\u064e\u0644\u064e\u0651\u0645\u064e \u0627\u0644\u0652\u0647\u064f\u062f\u064e\u0649");
		bdua = new StringBuilder();
		bdua.append("\u064a\u064e\u0627 \u0628\u064e\u062f\u0652\u0631\u064e \u062a\u0650\u0645\u0651\u064d \u0641\u0650\u0649 \u0627\u0644\u0652\u0648\u064f\u062c\u064f\u0648\u0652\u062f\u0650 \u0639\u064e\u0644\u064e\u0649 \u0627\u0644\u0652\u0645\u064e\u062f\u064e\u0649");
		btiga = new StringBuilder();
		btiga.append("\u064a\u064e\u0627 \u0643\u064e\u0648\u0652\u0643\u064e\u0628\u064b\u0627 ");
		btiga_b = new StringBuilder();
		btiga_b.append("\u0641\u064e\u0648\u0652\u0642\u064e \u0627\u0644\u0652\u0628\u064f\u062f\u064f\u0648\u0652\u0631\u0650 \u0628\u0650\u062d\u064f\u0633\u0652\u0646\u0650\u0647\u0650");
		bempat = new StringBuilder();
		bempat.append("\u064a\u064e\u0627 \u0645\u064f\u0631\u0652\u0633\u064e\u0644\u064b\u0627 ");
		bempat_b = new StringBuilder();
		bempat_b.append("\u0628\u0650\u0627\u0644\u0652\u062d\u064e\u0642\u0651\u0650 \u062f\u064e\u0648\u0652\u0645\u064b\u0627 \u0633\u064e\u0631\u0652\u0645\u064e\u062f\u064b\u0649");

		tsatu.setText(bsatu.toString());
		tsatu.setTypeface(face);
		tsatu_b.setText(bsatu_b.toString());
		tsatu_b.setTypeface(face);
		tdua.setText(bdua.toString());
		tdua.setTypeface(face);
		ttiga.setText(btiga.toString());
		ttiga.setTypeface(face);
		ttiga_b.setText(btiga_b.toString());
		ttiga_b.setTypeface(face);
		tempat.setText(bempat.toString());
		tempat.setTypeface(face);
		tempat_b.setText(bempat_b.toString());
		tempat_b.setTypeface(face);
		tlima.setText("");
		tenam.setText("");

		hidden_button.setVisibility(LinearLayout.GONE);

	}

	/**
	 * Sets x to 1, fills five views with whole lines, blanks the split-line views and shows the
	 * button_2 row again.
	 */
	public void initSurah() {
		rHide.setVisibility(ScrollView.VISIBLE);
		Hiden = "VIEW";
		x = 1;
		bsatu = new StringBuilder();
		bsatu.append("\u0645\u064e\u0631\u064e\u062c\u064e \u0627\u0644\u0652\u0628\u064e\u062d\u0652\u0631\u064e\u064a\u0652\u0646\u0650 \u064a\u064e\u0644\u0652\u062a\u064e\u0642\u0650\u064a\u064e\u0627\u0646\u0650 \u06de");
		bdua = new StringBuilder();
		bdua.append("\u0628\u064e\u064a\u0652\u0646\u064e\u0647\u064f\u0645\u064e\u0627 \u0628\u064e\u0631\u0652\u0632\u064e\u062e\u064c \u0644\u064e\u0627 \u064a\u064e\u0628\u0652\u063a\u0650\u064a\u064e\u0627\u0646\u0650 \u06de");
		btiga = new StringBuilder();
		btiga.append("\u0641\u064e\u0628\u0650\u0623\u064e\u064a\u0650\u0651 \u0622\u0644\u064e\u0627\u0621\u0650 \u0631\u064e\u0628\u0650\u0651\u0643\u064f\u0645\u064e\u0627 \u062a\u064f\u0643\u064e\u0630\u0650\u0651\u0628\u064e\u0627\u0646\u0650 \u06de");
		bempat = new StringBuilder();
		bempat.append("\u064a\u064e\u062e\u0652\u0631\u064f\u062c\u064f \u0645\u0650\u0646\u0652\u0647\u064f\u0645\u064e\u0627 \u0627\u0644\u0644\u064f\u0651\u0624\u0652\u0644\u064f\u0624\u064f \u0648\u064e\u0627\u0644\u0652\u0645\u064e\u0631\u0652\u062c\u064e\u0627\u0646\u064f \u06de");
		blima = new StringBuilder();
		blima.append("\u0641\u064e\u0628\u0650\u0623\u064e\u064a\u0650\u0651 \u0622\u0644\u064e\u0627\u0621\u0650 \u0631\u064e\u0628\u0650\u0651\u0643\u064f\u0645\u064e\u0627 \u062a\u064f\u0643\u064e\u0630\u0650\u0651\u0628\u064e\u0627\u0646\u0650 \u06de");

		tsatu.setText(bsatu.toString());
		tsatu.setTypeface(face);
		tdua.setText(bdua.toString());
		tdua.setTypeface(face);
		ttiga.setText(btiga.toString());
		ttiga.setTypeface(face);
		tempat.setText(bempat.toString());
		tempat.setTypeface(face);
		tlima.setText(blima.toString());
		tlima.setTypeface(face);
		tenam.setText("");
		tsatu_b.setText("");
		ttiga_b.setText("");
		tempat_b.setText("");
		// ArrahmanAlannawaB paints tlima red, so it starts black when surah mode is entered.
		tlima.setTextColor(Color.BLACK);

		hidden_button.setVisibility(LinearLayout.VISIBLE);
	}

	/**
	 * Each play method pairs one loader with start. The loader must run first because it replaces
	 * mp.
	 */
	protected void playRastAsli() {
		loadClipsRastAsli();
		mp.start();
	}

	protected void playRastAlannawa() {
		loadClipsRastAlannawa();
		mp.start();
	}

	protected void playRastAlannawaB() {
		loadClipsRastAlannawaB();
		mp.start();
	}

	protected void playRastAlannawaC() {
		loadClipsRastAlannawaC();
		mp.start();
	}

	protected void playArrahmanAsli() {
		loadClipsArrahmanAsli();
		mp.start();
	}

	protected void playArrahmanJinziran() {
		loadClipsArrahmanJinziran();
		mp.start();
	}

	protected void playArrahmanAlannawa() {
		loadClipsArrahmanAlannawa();
		mp.start();
	}

	protected void playArrahmanAlannawaB() {
		loadClipsArrahmanAlannawaB();
		mp.start();
	}

	/**
	 * Releases the old player before replacing it. MediaPlayer.create returns null on failure,
	 * which makes setOnCompletionListener throw; the catch then leaves a fresh player in mp
	 * instead of a released one. Registering this is what lets onCompletion run.
	 */
	private void loadClipsRastAsli() {
		mp.release();
		try {
			mp = MediaPlayer.create(this, R.raw.tausyih_rost_asli);
			mp.setOnCompletionListener(this);
		} catch (Throwable t) {
			mp = new MediaPlayer();
		}
	}

	/**
	 * First clip of the tausyih style-three chain.
	 */
	private void loadClipsRastAlannawa() {
		mp.release();
		try {
			mp = MediaPlayer.create(this, R.raw.tausyih_rost_alannawa_a);
			mp.setOnCompletionListener(this);
		} catch (Throwable t) {
			mp = new MediaPlayer();
		}
	}

	/**
	 * Second chain clip, reached only from onCompletion when GO is 1.
	 */
	private void loadClipsRastAlannawaB() {
		mp.release();
		try {
			mp = MediaPlayer.create(this, R.raw.tausyih_rost_alannawa_b);
			mp.setOnCompletionListener(this);
		} catch (Throwable t) {
			mp = new MediaPlayer();
		}
	}

	/**
	 * Third chain clip, reached when GO is 2.
	 */
	private void loadClipsRastAlannawaC() {
		mp.release();
		try {
			mp = MediaPlayer.create(this, R.raw.tausyih_rost_alannawa_c);
			mp.setOnCompletionListener(this);
		} catch (Throwable t) {
			mp = new MediaPlayer();
		}
	}

	/**
	 * Surah style-one clip, the same resource sent to the recording screen as kirimmusik1.
	 */
	private void loadClipsArrahmanAsli() {
		mp.release();
		try {
			mp = MediaPlayer.create(this, R.raw.rostarrohmanasli);
			mp.setOnCompletionListener(this);
		} catch (Throwable t) {
			mp = new MediaPlayer();
		}
	}

	private void loadClipsArrahmanJinziran() {
		mp.release();
		try {
			mp = MediaPlayer.create(this, R.raw.rostarrohmanjinziran);
			mp.setOnCompletionListener(this);
		} catch (Throwable t) {
			mp = new MediaPlayer();
		}
	}

	private void loadClipsArrahmanAlannawa() {
		mp.release();
		try {
			mp = MediaPlayer.create(this, R.raw.rostarrohmanalannawa);
			mp.setOnCompletionListener(this);
		} catch (Throwable t) {
			mp = new MediaPlayer();
		}
	}

	/**
	 * Follow-up to the surah style-three clip, reached when GO is 3.
	 */
	private void loadClipsArrahmanAlannawaB() {
		mp.release();
		try {
			mp = MediaPlayer.create(this, R.raw.rostarrohmanalannawa_b);
			mp.setOnCompletionListener(this);
		} catch (Throwable t) {
			mp = new MediaPlayer();
		}
	}

	/**
	 * Stopping does not fire onCompletion, so every caller that needs the highlights cleared
	 * resets the colours itself.
	 */
	private void stop() {
		mp.stop();
	}

	@Override
	public void onClick(View v) {

		// For example, in surah mode (x = 1) an idle tap on button_1 fails the first test because
		// x != 1 is false. It passes the second, plays the surah clip and turns tsatu and tdua
		// red. A tap on any style button while a clip plays falls through to that button's stop
		// branch.
		if (Hiden.equals("VIEW")) {
			if (v.getId() == R.id.button_1 && !mp.isPlaying() && x != 1) {
				Toast.makeText(getApplication(), "Play", Toast.LENGTH_SHORT).show();
				playRastAsli();
				tsatu.setTextColor(Color.RED);
				tsatu_b.setTextColor(Color.RED);
				tdua.setTextColor(Color.RED);
				GO = 0;
			} else {
				if (v.getId() == R.id.button_1 && !mp.isPlaying() && x != 0) {
					Toast.makeText(getApplication(), "Play", Toast.LENGTH_SHORT).show();
					playArrahmanAsli();
					tsatu.setTextColor(Color.RED);
					tdua.setTextColor(Color.RED);
					GO = 0;
				} else {
					if (v.getId() == R.id.button_1) {
						Toast.makeText(getApplication(), "stop", Toast.LENGTH_SHORT).show();
						stop();
						tsatu.setTextColor(Color.BLACK);
						tsatu_b.setTextColor(Color.BLACK);
						tdua.setTextColor(Color.BLACK);
						ttiga.setTextColor(Color.BLACK);
						ttiga_b.setTextColor(Color.BLACK);
						tempat.setTextColor(Color.BLACK);
						tempat_b.setTextColor(Color.BLACK);
						tlima.setTextColor(Color.BLACK);
					}
				}
			}
			// In tausyih mode button_2's row is hidden, so this branch only shows a toast and
			// clears GO.
			if (v.getId() == R.id.button_2 && !mp.isPlaying() && x != 1) {
				Toast.makeText(getApplication(), "no action", Toast.LENGTH_SHORT).show();
				GO = 0;
			} else {
				if (v.getId() == R.id.button_2 && !mp.isPlaying() && x != 0) {

					Toast.makeText(getApplication(), "Play", Toast.LENGTH_SHORT).show();
					playArrahmanJinziran();
					tdua.setTextColor(Color.RED);
					ttiga.setTextColor(Color.RED);
					GO = 0;
				} else {
					if (v.getId() == R.id.button_2) {
						Toast.makeText(getApplication(), "stop", Toast.LENGTH_SHORT).show();
						stop();
						tsatu.setTextColor(Color.BLACK);
						tsatu_b.setTextColor(Color.BLACK);
						tdua.setTextColor(Color.BLACK);
						ttiga.setTextColor(Color.BLACK);
						ttiga_b.setTextColor(Color.BLACK);
						tempat.setTextColor(Color.BLACK);
						tempat_b.setTextColor(Color.BLACK);
						tlima.setTextColor(Color.BLACK);
					}
				}
			}
			// Style three is the only button that starts a chain: GO 1 leads through two more
			// tausyih clips, and GO 3 leads to one surah follow-up.
			if (v.getId() == R.id.button_3 && !mp.isPlaying() && x != 1) {
				Toast.makeText(getApplication(), "Play", Toast.LENGTH_SHORT).show();
				playRastAlannawa();
				ttiga.setTextColor(Color.RED);
				GO = 1;
			} else {
				if (v.getId() == R.id.button_3 && !mp.isPlaying() && x != 0) {
					Toast.makeText(getApplication(), "Play", Toast.LENGTH_SHORT).show();
					playArrahmanAlannawa();
					tempat.setTextColor(Color.RED);
					GO = 3;
				} else {
					if (v.getId() == R.id.button_3) {
						Toast.makeText(getApplication(), "stop", Toast.LENGTH_SHORT).show();
						stop();
						tsatu.setTextColor(Color.BLACK);
						tsatu_b.setTextColor(Color.BLACK);
						tdua.setTextColor(Color.BLACK);
						ttiga.setTextColor(Color.BLACK);
						ttiga_b.setTextColor(Color.BLACK);
						tempat.setTextColor(Color.BLACK);
						tempat_b.setTextColor(Color.BLACK);
						tlima.setTextColor(Color.BLACK);
					}
				}
			}
		} else {
			// Shown for any style button tapped before a mode is chosen.
			Toast.makeText(getApplication(), "Pilih Surah atau Tausyih", Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Second tausyih step: ttiga is already red from step one, and ttiga_b and tempat join it.
	 * Setting GO to 2 makes the next completion run step three.
	 */
	public void RastAlannawaB() {
		playRastAlannawaB();
		ttiga.setTextColor(Color.RED);
		ttiga_b.setTextColor(Color.RED);
		tempat.setTextColor(Color.RED);
		GO = 2;
	}

	/**
	 * Final tausyih step: lines lit by earlier steps stay red until this clip ends, when GO 0
	 * makes onCompletion clear them all.
	 */
	public void RastAlannawaC() {
		playRastAlannawaC();
		tempat.setTextColor(Color.RED);
		tempat_b.setTextColor(Color.RED);
		GO = 0;
	}

	/**
	 * Surah follow-up: tempat stays lit and tlima is added. GO 0 ends the chain at the next
	 * completion.
	 */
	public void ArrahmanAlannawaB() {
		playArrahmanAlannawaB();
		tempat.setTextColor(Color.RED);
		tlima.setTextColor(Color.RED);
		GO = 0;
	}

	/**
	 * Drives chained playback through GO. 1 plays the second tausyih 'Alannawa clip and sets 2, 2
	 * plays the third and sets 0, and 3 plays the second surah 'Alannawa clip and sets 0. Any
	 * other value clears the highlight on every verse view, tlima included.
	 */
	@Override
	public void onCompletion(MediaPlayer mediaPlayer) {
		if (GO == 1) {
			RastAlannawaB();
		} else if (GO == 2) {
			RastAlannawaC();
		} else if (GO == 3) {
			ArrahmanAlannawaB();
		} else {
			tsatu.setTextColor(Color.BLACK);
			tsatu_b.setTextColor(Color.BLACK);
			tdua.setTextColor(Color.BLACK);
			ttiga.setTextColor(Color.BLACK);
			ttiga_b.setTextColor(Color.BLACK);
			tempat.setTextColor(Color.BLACK);
			tempat_b.setTextColor(Color.BLACK);
			tlima.setTextColor(Color.BLACK);
		}
	}

	@Override
	public void onBackPressed() {
		// Stops playback before finishing. Releasing the player is left to onDestroy.
		stop();
		super.finish();
	};

	/**
	 * The player is freed when the screen goes, by Back or by rotation.
	 */
	@Override
	protected void onDestroy() {
		mp.release();
		super.onDestroy();
	}
}
