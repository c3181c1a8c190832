/*
 * Plays a reference audio clip chosen from a spinner, records the user's voice from the microphone
 * into a folder on external storage, and keeps a list of saved takes for playback, deletion and
 * two comparison screens. onCreate reads the title, Arabic title, three labels, three texts and
 * three resource ids from the intent extras, then fills the spinner. onItemSelected sets the clip
 * id, the sub-title and the reference duration for the chosen entry. Start asks for a name and
 * records to a file named from title, sub-title and name, and Stop saves a row with that name and
 * the elapsed time through Utils. Two players are kept apart: mp plays the bundled clip and mp3
 * plays a saved take.
 */
package uin.qori.rekam;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import uin.qori.R;

/**
 * Both players register this activity as their completion listener, so onCompletion runs whichever
 * of the two finishes.
 */
public class AudioRecordingTigas extends Activity implements
		MediaPlayer.OnCompletionListener, AdapterView.OnItemSelectedListener {

	/**
	 * getFilename and the playerlist handler both build paths from this folder, so a saved take
	 * can be found again by its stored name.
	 */
	private final static String AUDIO_RECORDER_FOLDER = "AudioQiroat";
	private final static String AUDIO_RECORDER_FILE_EXT_3GP = ".3gp";
	private final static String AUDIO_RECORDER_FILE_EXT_MP4 = ".m4a";

	/**
	 * name comes from the name dialog and sub_judul from the spinner selection; both become part
	 * of the recorded file name.
	 */
	public String name, judul, sub_judul; // kondisi Judul
	private int[] output_formats = { MediaRecorder.OutputFormat.MPEG_4,
			MediaRecorder.OutputFormat.THREE_GPP }; // rekam

	File file;
	/**
	 * mp is replaced on every play by loadClipsMusik; mp3 is reset after each use so it can take a
	 * new data source.
	 */
	public MediaPlayer mp,mp3; // playlist_rekaman
	/**
	 * Name of the last tapped list row, used as the file name for playback; onDeleteData sets it
	 * back to null.
	 */
	String getnamalist;

	/**
	 * Raw resource id parsed from a music extra and passed to MediaPlayer.create.
	 */
	public int musik;
	public String loadpath, loadmusik;

	StringBuilder b_surah, arabtext, b_judul;
	StringBuilder bbutton_satu, bbutton_dua, bbutton_tiga, bbutton_empat,
			bbutton_lima, bbutton_enam;

	CustomerSQLHelper helper;
	CustomerListAdapter adapterlist; // listview_playlist
	Customer cust;
	Utils util;
	SQLiteDatabase database;
	ArrayList<Customer> currentData;

	public String varjudul; // kondisi Judul
	String varsurah1, varsurah2, varsurah3, varsurah4, varsurah5,
			varsurah6, varmusik1, varmusik2, varmusik3, varmusik4, varmusik5,
			varmusik6; // kondisi Judul

	/**
	 * Index currentFormat selects from file_exts, output_formats and the dialog items {"M4A",
	 * "3GP"} alike, so the three arrays must keep the same order. Index 0 is ".m4a" with MPEG_4
	 * and index 1 is ".3gp" with THREE_GPP.
	 */
	private String[] file_exts = { AUDIO_RECORDER_FILE_EXT_MP4, // rekam
			AUDIO_RECORDER_FILE_EXT_3GP };

	private MediaRecorder recorder = null; // rekam
	private int currentFormat = 0; // rekam

	/**
	 * Reference duration for the chosen entry; it is only set when varjudul is "rast", "sika" or
	 * "hijaz".
	 */
	public String timedefault;
	/**
	 * Time text of the tapped row, sent with timedefault to both comparison screens; it stays
	 * "00:00" until a row is tapped.
	 */
	String gettimelist = "00:00";
	TextView txtTitle, tex_arrohman, tex_arab_judul, tex_timer,tex_timer_surah;
	ImageView imagerecord;
	Drawable drawable;
	Typeface face;
	Spinner sp;
	ArrayAdapter<String> adapter; // spinner_dropdown_adisi
	Button gotorecorder, play, stop, present, grafic;
	ListView list; // listview
	Button playshowrecord, playerlist, stopedlist, deletplaylist, format;
	EditText dtName, dtAddress, dtPhone, rec_name;
	Button btnSubmit, btnCancel; // listview
	ScrollView menu_recorder; // play_list
	RelativeLayout playlist_recorder; // play_list
	/**
	 * Kept for building the name dialog inside a listener, where this would refer to the listener
	 * object.
	 */
	final Context context = this;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rekaman);

		mp = new MediaPlayer();
		mp3 =new MediaPlayer();
		util = new Utils(this); // listview
		face = Typeface.createFromAsset(getAssets(), "me_quran.ttf"); // font_arab

		imagerecord = (ImageView) findViewById(R.id.id_imagerecord);

		menu_recorder = (ScrollView) findViewById(R.id.scrollView_recorder);
		playlist_recorder = (RelativeLayout) findViewById(R.id.playlist_record);

		tex_timer = (TextView) findViewById(R.id.text_timer);
		tex_timer_surah=(TextView) findViewById(R.id.text_timer_surah);
		sp = (Spinner) findViewById(R.id.spinn_judul_menu);
		tex_arrohman = (TextView) findViewById(R.id.text_arab_arrahman);
		tex_arab_judul = (TextView) findViewById(R.id.text_arab_judul);
		play = (Button) findViewById(R.id.btn_play);
		stop = (Button) findViewById(R.id.btn_stop);
		grafic = (Button) findViewById(R.id.btn_grafik);
		present = (Button) findViewById(R.id.btn_present);
		format = (Button) findViewById(R.id.btnFormat);
		gotorecorder = (Button) findViewById(R.id.goto_recorder);
		deletplaylist = (Button) findViewById(R.id.delete_button);
		playerlist = (Button) findViewById(R.id.play_list);
		stopedlist = (Button) findViewById(R.id.stop_list);
		list = (ListView) findViewById(R.id.list_data);

		// While the format button is hidden it cannot be clicked, so the format dialog does not
		// open and currentFormat stays 0, which gives .m4a files with MPEG_4.
		format.setVisibility(View.GONE);
		playlist_recorder.setVisibility(View.GONE);
		stopedlist.setVisibility(View.GONE);

		playshowrecord = (Button) findViewById(R.id.btnShowRecord);

		// Stop is enabled only once play has started; enableButtons(false) leaves Start and Format
		// enabled and Stop disabled.
		stop.setEnabled(false);
		setButtonHandlers();
		enableButtons(false);
		setFormatButtonCaption();


		/** intent ten_berangkat==> ten_tujuan */
		Intent myIntent = getIntent();
		// Only the first three button, surah and music extras are read, to match the three spinner
		// entries.
		Bundle b = myIntent.getExtras();

		/** mengambil data ada extras dari intent sebelumnya - JUDU */
		varjudul = b.getString("kirimjudul");
		String varjudularabic = b.getString("kirimjudularabic");
		/** mengambil data ada extras dari intent sebelumnya - BUTTON */
		String varbutton1 = b.getString("kirimbutton1");
		String varbutton2 = b.getString("kirimbutton2");
		String varbutton3 = b.getString("kirimbutton3");
		/** mengambil data ada extras dari intent sebelumnya - SURAH */
		varsurah1 = b.getString("kirimsurah1");
		varsurah2 = b.getString("kirimsurah2");
		varsurah3 = b.getString("kirimsurah3");
		/** mengambil data ada extras dari intent sebelumnya - MUSIK */
		varmusik1 = b.getString("kirimmusik1");
		varmusik2 = b.getString("kirimmusik2");
		varmusik3 = b.getString("kirimmusik3");


		/** menyeting string builder */
		bbutton_satu = new StringBuilder();
		bbutton_satu.append(varbutton1);

		bbutton_dua = new StringBuilder();
		bbutton_dua.append(varbutton2);

		bbutton_tiga = new StringBuilder();
		bbutton_tiga.append(varbutton3);


		/** menampilkan tulisan arab surah */
		arabtext = new StringBuilder();
		arabtext.append(varjudularabic);
		tex_arab_judul.setText(arabtext.toString());

		// onItemSelected matches the chosen item against these same strings, so if two labels were
		// equal the first matching branch would always win.
		String[] arrbutton = { bbutton_satu.toString(),
				bbutton_dua.toString(), bbutton_tiga.toString() };

		// Application of the Array to the Spinner
		adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, arrbutton);
		sp.setAdapter(adapter); // spinner_dropdown_adisi

		sp.setOnItemSelectedListener(this);

		// playMusik reloads the clip for the current musik id, so every press starts from the
		// beginning.
		play.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				playMusik();
				stop.setEnabled(true);
				play.setEnabled(false);
			}
		});

		stop.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (mp.isPlaying()) {
					Toast.makeText(getApplication(), "stop",
							Toast.LENGTH_SHORT).show();
					stop();
					stop.setEnabled(false);
					play.setEnabled(true);

					// The recording timer and its display loop are cancelled only when no
					// recording is running, so a take keeps its time.
					if (recorder == null) {
						timer.cancel();
						timer.purge();
						h2.removeCallbacks(run);
					}
				} else {
					Toast.makeText(getApplication(), "No Stoped",
							Toast.LENGTH_SHORT).show();
				}
			}

		});

		// Reloads the saved rows, then shows the playlist panel in place of the recorder panel.
		playshowrecord.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				updateList();
				playlist_recorder.setVisibility(View.VISIBLE);
				menu_recorder.setVisibility(View.GONE);
			}
		});

		gotorecorder.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				stopedlist.setVisibility(View.GONE);
				playerlist.setVisibility(View.VISIBLE);
				// A playing take is stopped, then reset puts mp3 back in the Idle state, which the
				// next setDataSource call on playerlist needs.
				if (mp3.isPlaying()) {
					mp3.stop();
				}
				mp3.reset();
				menu_recorder.setVisibility(View.VISIBLE);
				playlist_recorder.setVisibility(View.GONE);

			}
		});

		// Removes the checked rows from the adapter and the database, then rebuilds the list from
		// the stored data.
		deletplaylist.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onDeleteData(); // untuk memanggil fucntion listview data
				updateList();
			}
		});

		// Both comparison screens receive the reference duration and the time of the tapped take.
		grafic.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i_rekam = new Intent(AudioRecordingTigas.this,
						ChartActivity.class);
				i_rekam.putExtra("kirim_timedefault", timedefault);
				i_rekam.putExtra("kirim_timerecord", gettimelist);
				startActivity(i_rekam);

			}
		});

		present.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i_rekam = new Intent(AudioRecordingTigas.this,
						PersentaseActivity.class);
				i_rekam.putExtra("kirim_timedefault", timedefault);
				i_rekam.putExtra("kirim_timerecord", gettimelist);
				startActivity(i_rekam);

			}
		});

		playerlist.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// getnamalist is null until a row is tapped and again after a delete; string
				// concatenation then puts the text "null" in the path.
				String path = Environment.getExternalStorageDirectory()
						.getPath();
				file = new File(path, AUDIO_RECORDER_FOLDER);
				if (!file.exists()) {
					file.mkdirs();
				}

				loadpath = file.getAbsolutePath();
				loadmusik = loadpath + "/" + getnamalist; // nama tempat
															// penyimpanan

				try {
					// setDataSource needs mp3 in the Idle state; the resets in gotorecorder,
					// stopedlist, onCompletion and the catch below provide it, and playerlist is
					// hidden while a take plays.
					mp3.setDataSource(loadmusik);
					mp3.prepare();
					mp3.start();
					// onCompletion swaps the list buttons back and resets mp3 when the take ends.
					mp3.setOnCompletionListener(AudioRecordingTigas.this);
					stopedlist.setVisibility(View.VISIBLE);
					playerlist.setVisibility(View.GONE);
				} catch (Exception e) {
					// The player is reset, so a later play can load a file again.
					e.printStackTrace();
					mp3.reset();
				}

			}

		});

		stopedlist.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// stop() also halts the reference clip in mp if it is playing.
				if (mp3.isPlaying()) {
					stop();
					mp3.stop();
					mp3.reset();
					stopedlist.setVisibility(View.GONE);
					playerlist.setVisibility(View.VISIBLE);
				}
			}

		});
	}

	/**
	 * Closes any earlier database handle before opening a writable one, which deleteData later
	 * uses; the rows shown come from util.loadData.
	 */
	public void updateList() {
		CustomerSQLHelper helper = new CustomerSQLHelper(this);
		if (database != null) {
			database.close();
		}
		database = helper.getWritableDatabase();

		currentData = new ArrayList<Customer>();
		currentData = util.loadData();
		adapterlist = new CustomerListAdapter(this, currentData);
		list.setAdapter(adapterlist);

		list.setEmptyView(findViewById(R.id.list_empty));
		// A tap calls toggleDataCompleteAtPosition for that row and keeps its name and time text
		// for playback and for the comparison screens.
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View v,
					int position, long id) {
				adapterlist.toggleDataCompleteAtPosition(position);
				getnamalist = ((TextView) v.findViewById(R.id.txt_name))
						.getText().toString();
				gettimelist = ((TextView) v.findViewById(R.id.txt_time))
						.getText().toString();
				Toast.makeText(getApplication(),gettimelist, Toast.LENGTH_LONG).show();
			}

		});
	}

	/**
	 * Needs updateList to have run so adapterlist and database are set; the delete button sits in
	 * the playlist panel, which is shown only after updateList.
	 */
	public void onDeleteData() {
		Long[] ids = adapterlist.removeCheckedCustomer();
		deleteData(ids);
		getnamalist = null;
	}

	/**
	 * For ids {3, 7} the loop yields "3,7" and the clause becomes "id in (3,7)" on table
	 * "customer".
	 */
	public void deleteData(Long[] ids) {
		StringBuffer idList = new StringBuffer();
		for (int i = 0; i < ids.length; i++) {
			idList.append(ids[i]);
			if (i < ids.length - 1) {
				idList.append(",");
			}
		}
		String where = String.format("%s in (%s)", "id",
				idList);
		database.delete("customer", where, null);
	}

	private void stop() {
		// Only a clip that plays is stopped; an unplayed player may not be.
		if (mp.isPlaying()) {
			mp.stop();
		}
	}

	/**
	 * Loading before start makes the clip follow the most recent spinner choice.
	 */
	protected void playMusik() {
		loadClipsMusik();
		mp.start();
	}

	/**
	 * The old player is released first so its resources are freed before a new one replaces it.
	 */
	private void loadClipsMusik() {
		mp.release();
		try {
			// MediaPlayer.create returns null when it cannot prepare the resource, so the next
			// line then throws; the catch puts a fresh unprepared player in mp so the field is
			// never left null or released.
			mp = MediaPlayer.create(this, musik);
			mp.setOnCompletionListener(this);
		} catch (Throwable t) {
			mp = new MediaPlayer();
		}
	}

	/**
	 * One listener serves the Start, Stop and Format buttons and picks the action by view id.
	 */
	private View.OnClickListener btnClick = new View.OnClickListener() {
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.btnFormat:
				displayFormatDialog();
				break;

			case R.id.btnStart: {
				// Recording starts only when OK is pressed in this dialog, so the file name is
				// known before the recorder is set up.
				final Dialog dialog = new Dialog(context);
				dialog.setContentView(R.layout.dialog_record_name);
				dialog.setTitle("Name File :");

				rec_name = (EditText) dialog.findViewById(R.id.id_record_name);
				Button btn_oke = (Button) dialog.findViewById(R.id.id_oke_popup);
				btn_oke.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// An empty entry still records; for judul "rast" and sub_judul "janjiron"
						// with name "take1" the file is "rast_janjiron_take1.m4a".
						name = rec_name.getText().toString();

						dialog.dismiss();
						Toast.makeText(AudioRecordingTigas.this, "Start Recording",
								Toast.LENGTH_SHORT).show();
						enableButtons(true);
						drawable = getResources().getDrawable(
								R.drawable.on_record);
						imagerecord.setImageDrawable(drawable);
						tex_timer.setText("0:00");
						startRecording();
						// A recorder that failed to start was released, so the screen goes back to
						// idle and Stop has nothing to save.
						if (recorder == null) {
							Toast.makeText(AudioRecordingTigas.this, "Recording failed",
									Toast.LENGTH_SHORT).show();
							enableButtons(false);
							drawable = getResources().getDrawable(R.drawable.off_record);
							imagerecord.setImageDrawable(drawable);
							return;
						}

						// starttime is set after the recorder has started, so the displayed time
						// counts only real recording.
						starttime = System.currentTimeMillis();
						timer = new Timer();
						timer.schedule(new firstTask(), 0, 500);
						// schedule task for repeated fixed-delay execution
						// every 500ms
						timer.schedule(new secondTask(), 0, 500);
						// Start updating the timer display
						h2.postDelayed(run, 0);
					}
				});

				dialog.show();

			}
				break;

			// A cancelled Timer cannot schedule again, which is why Start creates a new one for
			// each take.
			case R.id.btnStop:
				Toast.makeText(AudioRecordingTigas.this, "Stop Recording",
						Toast.LENGTH_SHORT).show();
				enableButtons(false);
				grafic.setEnabled(true);
				present.setEnabled(true);
				timer.cancel();
				timer.purge();

				// Stop updating the timer display
				h2.removeCallbacks(run);
				// The recorder is stopped before the row is saved so the file is closed when it is
				// listed.
				stopRecording();
				drawable = getResources().getDrawable(R.drawable.off_record);
				imagerecord.setImageDrawable(drawable);

				// The stored name repeats the last part of getFilename, so playback from loadpath
				// plus this name reaches the same file.
				cust = new Customer();
				cust.setName(new StringBuilder().append(varjudul).append("_")
						.append(sub_judul).append("_").append(name)
						.append(file_exts[currentFormat]).toString());
				cust.setJudul(varjudul);
				cust.setSubj(sub_judul);
				// Time is saved as the display text in m:ss form, for example "1:05".
				cust.setTime(tex_timer.getText().toString());
				cust.setComplete(false);
				util.onSaveData(cust);
				list.setAdapter(adapterlist);
				break;

			}
		}
	};

	/**
	 * Created on the activity's thread; it handles the empty message that firstTask sends every
	 * 500 ms and derives minutes and seconds from starttime.
	 */
	final Handler h = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			long millis = System.currentTimeMillis() - starttime;
			int seconds = (int) (millis / 1000);
			int minutes = seconds / 60;
			seconds = seconds % 60;

			return false;
		}
	});
	/**
	 * Starting with a Timer means the cancel calls in the stop handler and onBackPressed work
	 * before any recording exists.
	 */
	Timer timer = new Timer();
	long starttime = 0;

	/**
	 * Drives the on-screen timer by reposting run on the main thread.
	 */
	Handler h2 = new Handler();

	class firstTask extends TimerTask {
		@Override
		public void run() {
			h.sendEmptyMessage(0);
		}
	}

	class secondTask extends TimerTask {
		@Override
		public void run() {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					long millis = System.currentTimeMillis() - starttime;
					int seconds = (int) (millis / 1000);
					int minutes = seconds / 60;
					seconds = seconds % 60;
				}
			});
		}
	}

	/**
	 * With millis 65400, seconds is 65, minutes 1 and seconds 5, so the text reads "1:05".
	 */
	Runnable run = new Runnable() {
		@Override
		public void run() {
			long millis = System.currentTimeMillis() - starttime;
			int seconds = (int) (millis / 1000);
			int minutes = seconds / 60;
			seconds = seconds % 60;
			tex_timer.setText(String.format("%d:%02d", minutes, seconds));
			// Reposts itself every 500 ms until removeCallbacks runs in Stop, the stop handler or
			// onBackPressed.
			h2.postDelayed(this, 500);
		}
	};

	private void setButtonHandlers() {
		((Button) findViewById(R.id.btnStart)).setOnClickListener(btnClick);
		((Button) findViewById(R.id.btnStop)).setOnClickListener(btnClick);
		((Button) findViewById(R.id.btnFormat)).setOnClickListener(btnClick);
	}

	private void enableButton(int id, boolean isEnable) {
		((Button) findViewById(id)).setEnabled(isEnable);
	}

	/**
	 * true disables Start and Format and enables Stop; false does the reverse.
	 */
	private void enableButtons(boolean isRecording) {
		enableButton(R.id.btnStart, !isRecording);
		enableButton(R.id.btnFormat, !isRecording);
		enableButton(R.id.btnStop, isRecording);
	}

	/**
	 * The caption shows the current extension, for example the audio_format string followed by "
	 * (.m4a)".
	 */
	private void setFormatButtonCaption() {
		((Button) findViewById(R.id.btnFormat)).setText(getString(R.string.audio_format) + " ("
						+ file_exts[currentFormat] + ")");
	}

	/**
	 * Creates the folder if needed and also sets loadpath as a side effect.
	 */
	private String getFilename() {
		String filepath = Environment.getExternalStorageDirectory().getPath();
		file = new File(filepath, AUDIO_RECORDER_FOLDER);
		if (!file.exists()) {
			file.mkdirs();
		}

		loadpath = file.getAbsolutePath();

		return file.getAbsolutePath() + "/" + varjudul + "_" + sub_judul + "_"
				+ name + file_exts[currentFormat];

	}

	/**
	 * MediaRecorder needs this order: source, then output format, then encoder and output file,
	 * then prepare, then start.
	 */
	private void startRecording() {
		recorder = new MediaRecorder();

		// AMR_NB is used for both containers.
		recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
		recorder.setOutputFormat(output_formats[currentFormat]);
		recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
		recorder.setOutputFile(getFilename());
		recorder.setOnErrorListener(errorListener);
		recorder.setOnInfoListener(infoListener);

		// On failure the recorder is released and set to null, which the Start dialog checks.
		try {
			recorder.prepare();
			recorder.start();
		} catch (IllegalStateException e) {
			e.printStackTrace();
			recorder.release();
			recorder = null;
		} catch (IOException e) {
			e.printStackTrace();
			recorder.release();
			recorder = null;
		}
	}

	/**
	 * The null check lets onBackPressed call this when no recording is running.
	 */
	private void stopRecording() {
		if (null != recorder) {
			try {
				recorder.stop();
			} catch (RuntimeException e) {
				// Stop straight after start has no audio yet; the recorder is still released.
				e.printStackTrace();
			}
			// reset and release run even after a failed stop, so the recorder is always freed.
			recorder.reset();
			recorder.release();

			recorder = null;
		}
	}

	/**
	 * Shows the recorder's what and extra codes as they are.
	 */
	private MediaRecorder.OnErrorListener errorListener = new MediaRecorder.OnErrorListener() {
		@Override
		public void onError(MediaRecorder mr, int what, int extra) {
			Toast.makeText(AudioRecordingTigas.this,
					"Error: " + what + ", " + extra, Toast.LENGTH_SHORT).show();
		}
	};

	/**
	 * Same as errorListener, for info events.
	 */
	private MediaRecorder.OnInfoListener infoListener = new MediaRecorder.OnInfoListener() {
		@Override
		public void onInfo(MediaRecorder mr, int what, int extra) {
			Toast.makeText(AudioRecordingTigas.this,
					"Warning: " + what + ", " + extra, Toast.LENGTH_SHORT)
					.show();
		}
	};

	/**
	 * The current format is preselected; choosing index 0 or 1 sets currentFormat and refreshes
	 * the caption.
	 */
	private void displayFormatDialog() {
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		String[] items = { "M4A", "3GP" };

		dialog.setTitle(getString(R.string.choose_format_title))
				.setSingleChoiceItems(items, currentFormat,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								currentFormat = which;
								setFormatButtonCaption();

								dialog.dismiss();
							}
						}).show();
	}

	/**
	 * Runs for both players, so both sets of controls are reset whichever one finished.
	 */
	@Override
	public void onCompletion(MediaPlayer paramMediaPlayer) {
		stop.setEnabled(false);
		play.setEnabled(true);
		stopedlist.setVisibility(View.GONE);
		playerlist.setVisibility(View.VISIBLE);
		// A reference clip that ends while a take plays also stops the take.
		if (mp3.isPlaying()) {
			mp3.stop();
		}
		mp3.reset();
	}

	@Override
	public void onBackPressed() {
		// Stops reference playback, any recording and the timer, and frees the players before
		// closing.
		stop();
		stopRecording();
		// Cancelling an already cancelled Timer has no further effect, so this is fine after Stop.
		timer.cancel();
		h2.removeCallbacks(run);
		mp.release();
		mp3.release();
		finish();
	}

	/**
	 * Integer.parseInt throws NumberFormatException if the music extra is missing or not a number.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos,
			long id) {
		b_surah = new StringBuilder();
		if (parent.getItemAtPosition(pos).equals(bbutton_satu.toString())) {

			// Only the first entry sets sub_judul for every judul. The others set it only for
			// "rast", "sika" or "hijaz", so any other judul keeps the previous sub_judul and
			// timedefault.
			sub_judul = "asli";
			b_surah.append(varsurah1);
			tex_arrohman.setText(b_surah.toString());
			tex_arrohman.setTypeface(face);
			musik = Integer.parseInt(varmusik1);
			// For judul "sika" the first entry sets timedefault to "00:22".
			if(varjudul.equals("rast"))
			{
				timedefault="00:24";
			}
			else if (varjudul.equals("sika")) {
				timedefault="00:22";
			}
			else if (varjudul.equals("hijaz")) {
				timedefault="00:18";
			}

		} else if (parent.getItemAtPosition(pos).equals(bbutton_dua.toString())) {

			// For judul "hijaz" the second entry gives sub_judul "karo" and timedefault "00:30".
			b_surah.append(varsurah2);
			tex_arrohman.setText(b_surah.toString());
			tex_arrohman.setTypeface(face);
			musik = Integer.parseInt(varmusik2);
			if(varjudul.equals("rast"))
			{	sub_judul="janjiron";
				timedefault="00:30";
			}
			else if (varjudul.equals("sika")) {
				sub_judul="taraki";
				timedefault="00:32";
			}
			else if (varjudul.equals("hijaz")) {
				sub_judul="karo";
				timedefault="00:30";
			}

		} else if (parent.getItemAtPosition(pos).equals(bbutton_tiga.toString())) {

			b_surah.append(varsurah3);
			tex_arrohman.setText(b_surah.toString());
			tex_arrohman.setTypeface(face);
			musik = Integer.parseInt(varmusik3);
			if(varjudul.equals("rast"))
			{	sub_judul = "alanawa";
				timedefault="00:12";
			}
			else if (varjudul.equals("sika")) {
				sub_judul="masri";
				timedefault="00:19";
			}
			else if (varjudul.equals("hijaz")) {
				sub_judul="karkur";
				timedefault="00:21";
			}

		}
		else {
			Toast.makeText(getApplication(), "pilih kategori Tausyih",
					Toast.LENGTH_SHORT).show();
		}

	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
