/*
 * Records microphone audio into a folder on external storage while the user can play a reference
 * clip chosen from a spinner, and logs each take as a database row shown in a list panel. onCreate
 * reads labels, texts and clip resource ids from the launching Intent. Choosing a spinner entry
 * sets sub_judul, musik and timedefault, which the file name, the clip player and the chart
 * screens later read. Start asks for a name, starts MediaRecorder and a Handler loop that
 * refreshes tex_timer; Stop ends both and saves a Customer whose time is the displayed timer text.
 * Picking a list row sets getnamalist and gettimelist, which the list play button and the two
 * chart buttons use.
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
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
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

public class AudioRecordingActivitys extends Activity implements
		OnCompletionListener, OnItemSelectedListener{

	/**
	 * Folder under the external storage root; getFilename writes recordings here and the list play
	 * button reads them back from the same place, so both depend on this one name.
	 */
	private static final String AUDIO_RECORDER_FOLDER = "AudioQiroat";
	
	private static final String AUDIO_RECORDER_FILE_EXT_3GP = ".3gp";
	private static final String AUDIO_RECORDER_FILE_EXT_MP4 = ".m4a";

	/**
	 * mp plays the reference clip and is replaced on every play; mp3 plays saved recordings from
	 * the list panel. Both report completion to this activity's onCompletion.
	 */
	public MediaPlayer mp , mp3;

	TextView tex_arrohman,tex_arab_judul,tex_timer,tex_timer_surah;
	ImageView imagerecord;
	Drawable drawable;
	EditText dtName, dtAddress, dtPhone;
	
	Button btnSubmit, btnCancel ,grafic,present,play,stop,format,
	gotorecorder,deletplaylist,playerlist, playshowrecord,stopedlist;
	SQLiteDatabase database;
	CustomerListAdapter adapterlist;
	ArrayList<Customer> currentData;
	CustomerSQLHelper helper;
	TextView txtTitle;
	Typeface face;
	ScrollView menu_recorder;
	RelativeLayout playlist_recorder;
	Spinner sp;
	ListView list;
	ArrayAdapter<String> adapter;
	
	Utils util;
	File file ;
	Customer cust;
	public int musik;
	String varmusik1, varmusik2, varmusik3, varmusik4, varmusik5, varmusik6, 
	varsurah1,varsurah2,varsurah3,varsurah4,varsurah5,varsurah6;
	
	public String judul;
	public String sub_judul;
	public String loadmusik;
	public String loadpath;
	public String varjudul;
	public String varjudularabic;
	StringBuilder b_judul,b_surah,bbutton_satu ,bbutton_dua ,bbutton_tiga ,bbutton_empat ,
	bbutton_lima ,bbutton_enam,arabtext ;
	public String name;
	public String timedefault;
	///////////////////////////////////////////////

	private int[] output_formats = { MediaRecorder.OutputFormat.MPEG_4,
			MediaRecorder.OutputFormat.THREE_GPP };
	/**
	 * Parallel to output_formats and indexed by the same currentFormat. Entry 0 pairs MPEG_4 with
	 * ".m4a" and entry 1 pairs THREE_GPP with ".3gp". The format dialog lists its labels in this
	 * same order, so all three must be reordered together.
	 */
	private String[] file_exts = { AUDIO_RECORDER_FILE_EXT_MP4,
			AUDIO_RECORDER_FILE_EXT_3GP };

	/**
	 * Non-null only while a recording runs. startRecording sets it, stopRecording and a failed
	 * start clear it, and the clip stop button checks it before touching the timer.
	 */
	private MediaRecorder recorder = null;
	/**
	 * Index into output_formats and file_exts, changed only by the format dialog. btnFormat is
	 * disabled while recording, so the format cannot change in the middle of a take.
	 */
	private int currentFormat = 0;

	EditText rec_name;
	
	/**
	 * Lets the anonymous listeners below create a Dialog, where this would refer to the listener.
	 */
	final Context context = this;
	/**
	 * Created here so that the cancel calls in Stop, clip stop and back work before any recording.
	 * A cancelled Timer cannot be scheduled again, so Start makes a new one each time.
	 */
	Timer timer = new Timer();
	/**
	 * Wall-clock milliseconds at the start of the current take; run subtracts it to get the
	 * elapsed time.
	 */
	long starttime = 0;
	String getnamalist;
	/**
	 * Starts at "00:00" so the chart screens receive a time even if no list row was picked.
	 * getnamalist stays null until a row is clicked.
	 */
	String gettimelist = "00:00";

	/**
	 * Only shows the codes in a toast; the recorder keeps its state.
	 */
	private MediaRecorder.OnErrorListener errorListener = new MediaRecorder.OnErrorListener() {
		@Override
		public void onError(MediaRecorder mr, int what, int extra) {
			Toast.makeText(AudioRecordingActivitys.this,
					"Error: " + what + ", " + extra, Toast.LENGTH_SHORT).show();
		}
	};

	private MediaRecorder.OnInfoListener infoListener = new MediaRecorder.OnInfoListener() {
		@Override
		public void onInfo(MediaRecorder mr, int what, int extra) {
			Toast.makeText(AudioRecordingActivitys.this,
					"Warning: " + what + ", " + extra, Toast.LENGTH_SHORT)
					.show();
		}
	};

	private OnClickListener btnClick = new OnClickListener() {
		@Override
		public void onClick(View v) {
			// The Start, Stop and Format buttons all share this listener through
			// setButtonHandlers, so the view id picks the action.
			switch (v.getId()) {
			case R.id.btnStart: {
				// Recording starts only when OK is pressed in this dialog; closing it any other
				// way starts nothing.
				final Dialog dialog = new Dialog(context);
				dialog.setContentView(R.layout.dialog_record_name);
				dialog.setTitle("Name File :");
				rec_name = (EditText) dialog.findViewById(R.id.id_record_name);

				Button btn_oke = (Button) dialog.findViewById(R.id.id_oke_popup);
				btn_oke.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						// Read when OK is pressed and used in both the file name and the saved
						// row. An empty entry gives a name such as "X_nawa_.m4a".
						name = rec_name.getText().toString();

						dialog.dismiss();

						Toast.makeText(AudioRecordingActivitys.this,
								"Start Recording", Toast.LENGTH_SHORT).show();
						// Locks Start and Format and unlocks Stop before starting; the failure
						// branch below undoes this.
						enableButtons(true);
						drawable = getResources().getDrawable(
								R.drawable.on_record);
						imagerecord.setImageDrawable(drawable);
						tex_timer.setText("0:00");
						startRecording();
						// A recorder that failed to start was released, so the screen goes back to
						// idle and Stop has nothing to save.
						if (recorder == null) {
							Toast.makeText(AudioRecordingActivitys.this,
									"Recording failed", Toast.LENGTH_SHORT).show();
							enableButtons(false);
							drawable = getResources().getDrawable(R.drawable.off_record);
							imagerecord.setImageDrawable(drawable);
							return;
						}
						// Set only after the recorder has started, so the display counts from the
						// real start.
						starttime = System.currentTimeMillis();
						timer = new Timer();
						timer.schedule(new firstTask(), 0, 500);
						timer.schedule(new secondTask(), 0, 500);
						// Starts the display loop; run reposts itself every 500 ms until
						// removeCallbacks is called.
						h2.postDelayed(run, 0);

					}
				});

				dialog.show();
			}
				break;
			case R.id.btnStop: {



				Toast.makeText(AudioRecordingActivitys.this, "Stop Recording",
						Toast.LENGTH_SHORT).show();
				enableButtons(false);
				grafic.setEnabled(true);
				present.setEnabled(true);
				// The timer and the display loop are stopped before the row is built, so tex_timer
				// holds the final elapsed time read below.
				timer.cancel();
				timer.purge();
				h2.removeCallbacks(run);

				stopRecording();
				drawable = getResources().getDrawable(R.drawable.off_record);
				imagerecord.setImageDrawable(drawable);

				// Stop is enabled only after a successful start, so a row is saved only for a take
				// whose recorder started.
				cust = new Customer();
				// Uses the same pattern as getFilename, without the folder. The list play button
				// appends the stored name to the folder path to find the file, so the two patterns
				// must stay in step.
				cust.setName(new StringBuilder().append(varjudul).append("_")
						.append(sub_judul).append("_").append(name)
						.append(file_exts[currentFormat]).toString());
				cust.setJudul(varjudul);
				cust.setSubj(sub_judul);
				// Stores the displayed m:ss text, for example "0:27" after 27 seconds; this value
				// later travels as gettimelist to the chart screens.
				cust.setTime(tex_timer.getText().toString());

				cust.setComplete(false);
				util.onSaveData(cust);

				// Reattaches the adapter last built by updateList; the list is reloaded from the
				// database when updateList runs again on opening the list panel.
				list.setAdapter(adapterlist);
				
 
			}
				break;
			case R.id.btnFormat:
				displayFormatDialog();
				break;
			}
		}
	};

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


	Handler h2 = new Handler();
	Runnable run = new Runnable() {

		@Override
		public void run(){

			// Worked example: 83500 ms gives 83 s, which is 1 minute and 23 seconds and is shown
			// as "1:23". %02d pads single-digit seconds.
			long millis = System.currentTimeMillis() - starttime;
			int seconds = (int) (millis / 1000);
			int minutes = seconds / 60;
			seconds = seconds % 60;

			tex_timer.setText(String.format("%d:%02d", minutes, seconds));
			// A 500 ms period keeps the shown second at most half a second behind the true elapsed
			// time.
			h2.postDelayed(this, 500);
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// One layout holds both panels, the recorder menu and the playlist, and their visibility
		// is swapped below.
		setContentView(R.layout.rekaman);
		mp = new MediaPlayer();
		mp3 = new MediaPlayer();
		util = new Utils(this);

		// Loaded once and applied to tex_arrohman on every spinner selection.
		face = Typeface.createFromAsset(getAssets(), "me_quran.ttf");
		imagerecord = (ImageView) findViewById(R.id.id_imagerecord);
		menu_recorder = (ScrollView) findViewById(R.id.scrollView_recorder);
		playlist_recorder = (RelativeLayout) findViewById(R.id.playlist_record);
		tex_timer = (TextView) findViewById(R.id.text_timer);
		tex_timer_surah  = (TextView) findViewById(R.id.text_timer_surah);
		
		sp    = (Spinner) findViewById(R.id.spinn_judul_menu);

		tex_arrohman = (TextView) findViewById(R.id.text_arab_arrahman);
		tex_arab_judul = (TextView)  findViewById(R.id.text_arab_judul);
		
		play = (Button) findViewById(R.id.btn_play);
		stop = (Button) findViewById(R.id.btn_stop);
		grafic = (Button) findViewById(R.id.btn_grafik);
		present = (Button)findViewById(R.id.btn_present);
		
		format = (Button) findViewById(R.id.btnFormat);
		gotorecorder = (Button) findViewById(R.id.goto_recorder);
		deletplaylist = (Button) findViewById(R.id.delete_button);
		playerlist = (Button) findViewById(R.id.play_list);
		stopedlist = (Button) findViewById(R.id.stop_list); 
		list = (ListView) findViewById(R.id.list_data);
		
		// Initial state: the recorder panel is shown and the list panel and stop-list button are
		// hidden. The format button is hidden but still enabled and disabled by enableButtons.
		format.setVisibility(View.GONE);
		playlist_recorder.setVisibility(View.GONE);
		stopedlist.setVisibility(View.GONE);

		playshowrecord = (Button) findViewById(R.id.btnShowRecord);
		// The clip stop button stays off until play is pressed.
		stop.setEnabled(false);

		setButtonHandlers();
		enableButtons(false);
		// With currentFormat 0 the caption ends in " (.m4a)".
		setFormatButtonCaption();

Intent myIntent = getIntent();
		
		// Every label, text and clip id on this screen comes from these extras. The kirimmusik
		// values must parse as integers in onItemSelected.
		Bundle b = myIntent.getExtras();
		
		varjudul = b.getString("kirimjudul");
		String varjudularabic = b.getString("kirimjudularabic");
		String varbutton1 = b.getString("kirimbutton1"); 
		String varbutton2 = b.getString("kirimbutton2"); 
		String varbutton3 = b.getString("kirimbutton3"); 
		String varbutton4 = b.getString("kirimbutton4"); 
		String varbutton5 = b.getString("kirimbutton5"); 
		String varbutton6 = b.getString("kirimbutton6"); 

		varsurah1 = b.getString("kirimsurah1"); 
		varsurah2 = b.getString("kirimsurah2"); 
		varsurah3 = b.getString("kirimsurah3"); 
		varsurah4 = b.getString("kirimsurah4"); 
		varsurah5 = b.getString("kirimsurah5"); 
		varsurah6 = b.getString("kirimsurah6"); 
		
		varmusik1 = b.getString("kirimmusik1"); 
		varmusik2 = b.getString("kirimmusik2"); 
		varmusik3 = b.getString("kirimmusik3"); 
		varmusik4 = b.getString("kirimmusik4"); 
		varmusik5 = b.getString("kirimmusik5"); 
		varmusik6 = b.getString("kirimmusik6"); 
		
		
		// StringBuilder.append turns a missing extra into the text "null", so every spinner entry
		// is a non-null string that onItemSelected can compare with equals.
		bbutton_satu = new StringBuilder();
		bbutton_satu.append(varbutton1);
		
		bbutton_dua = new StringBuilder();
		bbutton_dua.append(varbutton2);
		
		bbutton_tiga = new StringBuilder();
		bbutton_tiga.append(varbutton3);
		
		bbutton_empat = new StringBuilder();
		bbutton_empat.append(varbutton4);
		
		bbutton_lima = new StringBuilder();
		bbutton_lima.append(varbutton5);
		
		bbutton_enam = new StringBuilder();
		bbutton_enam.append(varbutton6);
		
		arabtext = new StringBuilder();
		arabtext.append(varjudularabic);
		tex_arab_judul.setText(arabtext.toString());
		
		// Array Spinner button
		 
		String[] arrbutton = { bbutton_satu.toString(),
				bbutton_dua.toString(), bbutton_tiga.toString(),
				bbutton_empat.toString(), bbutton_lima
						.toString(), bbutton_enam.toString() };
		
		  // The spinner lists the six labels in extra order, but onItemSelected matches them by
		  // text, not by position.
		  adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,arrbutton);

		sp.setAdapter(adapter);
		// The Spinner reports its initial selection once laid out, so sub_judul, musik and
		// timedefault are set before the first recording.
		sp.setOnItemSelectedListener(this);
		
		
		
		play.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// playMusik builds a fresh player from musik on every press; play stays disabled
				// until the clip is stopped or completes.
				playMusik();
				stop.setEnabled(true);
				play.setEnabled(false);
			}
		});

		stop.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Acts only while the clip plays; a finished clip has already reset the buttons in
				// onCompletion.
				if (mp.isPlaying()) {
					Toast.makeText(getApplication(), "stop", Toast.LENGTH_SHORT)
							.show();
					stop();
					stop.setEnabled(false);
					play.setEnabled(true);
					
					
					// The recording timer and the elapsed-time display are stopped only when
					// no recording is running, so a take keeps its time.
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

		
		
		playshowrecord.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The rows are reloaded each time the panel opens, so takes saved since then
				// appear.
				updateList();
				playlist_recorder.setVisibility(View.VISIBLE);
				menu_recorder.setVisibility(View.GONE);
			}
		});

		
		gotorecorder.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				stopedlist.setVisibility(View.GONE);  
				playerlist.setVisibility(View.VISIBLE);
				// Leaves mp3 idle so the list play button can set a new data source later.
				if (mp3.isPlaying()) {
					mp3.stop();
				}
				mp3.reset();
				menu_recorder.setVisibility(View.VISIBLE);
				playlist_recorder.setVisibility(View.GONE);
				

			}
		});
		
		deletplaylist.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Deletes the checked rows, then reloads the list so the adapter matches the
				// database.
				onDeleteData();
				updateList();
			}
		});
		
		

		////// grafik start ///////
		
		grafic.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
							// The chart screen gets the reference duration, such as "00:22", and
							// the picked row's time, such as "0:27", or "00:00" if no row was
							// picked.
							Intent i_rekam = new Intent(AudioRecordingActivitys.this,
						ChartActivity.class);
						
				            i_rekam.putExtra("kirim_timedefault", timedefault);
				            i_rekam.putExtra("kirim_timerecord", gettimelist);
				            startActivity(i_rekam);
				           
	
	
			}
		});
		
		present.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
							Intent i_rekam = new Intent(AudioRecordingActivitys.this,
						PersentaseActivity.class);
						
				            i_rekam.putExtra("kirim_timedefault", timedefault);
				            i_rekam.putExtra("kirim_timerecord", gettimelist);
				            startActivity(i_rekam);
				           
	
	
			}
		});
		
		playerlist.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// Same folder as getFilename, created here too if it is absent.
				String path = Environment.getExternalStorageDirectory().getPath();
				file = new File(path, AUDIO_RECORDER_FOLDER);

				if (!file.exists()) {
					file.mkdirs();
				}

				loadpath = file.getAbsolutePath();

				// getnamalist is the name text shown in the picked row, which is stored without a
				// folder, so the folder path is added in front.
				loadmusik =  loadpath + "/" + getnamalist;

				try {
					// setDataSource only works on an idle player, so every path that ends list
					// playback (stop button, back to recorder, completion) calls reset() to make
					// the next play possible. A failed load is logged, the player is reset and the
					// buttons stay as they were.
					mp3.setDataSource(loadmusik);
					mp3.prepare();
					mp3.start();
					// Completion resets mp3 and swaps the stop-list button back to play-list.
					mp3.setOnCompletionListener(AudioRecordingActivitys.this);
					stopedlist.setVisibility(View.VISIBLE);  
					playerlist.setVisibility(View.GONE);
				} catch (Exception e) {
					e.printStackTrace();
					mp3.reset();
			}
			}
		});
		stopedlist.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Also stops the reference clip if it is playing, then stops and resets mp3 so
				// another row can be played.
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

	/////////////////////////////End On Create Close/ /////////////////////
	public void updateList() {

		// A writable database is opened on each call and the previous handle is closed first.
		// deleteData uses this handle, so updateList must run before any delete; the delete button
		// sits on the panel that updateList opens.
		CustomerSQLHelper helper = new CustomerSQLHelper(this);
		if (database != null) {
			database.close();
		}
		database = helper.getWritableDatabase();

		currentData = util.loadData();

		// A new adapter over freshly loaded rows is built each time, so removeCheckedCustomer
		// works on the current data.
		adapterlist = new CustomerListAdapter(this, currentData);

		list.setAdapter(adapterlist);
		list.setEmptyView(findViewById(R.id.list_empty));

		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position,
					long id) {

				// A click toggles the row's state in the adapter and also makes it the current
				// row: its shown name and time become getnamalist and gettimelist.
				adapterlist.toggleDataCompleteAtPosition(position);


				getnamalist = ((TextView) v.findViewById(R.id.txt_name))
						.getText().toString();
				gettimelist = ((TextView) v.findViewById(R.id.txt_time))
						.getText().toString();
				Toast.makeText(getApplication(), gettimelist,
						Toast.LENGTH_LONG).show();
			}
		});
	}


	public void onDeleteData() {
		Long[] ids = adapterlist.removeCheckedCustomer();
		deleteData(ids);
		// Cleared so that the list play button needs a new row pick after a delete.
		getnamalist = null;
	}

	public void deleteData(Long[] ids) {
		// Worked example: ids {3, 7, 9} give "3,7,9", because a comma is added only between
		// entries, and the where clause becomes "id in (3,7,9)".
		StringBuffer idList = new StringBuffer();
		for (int i = 0; i < ids.length; i++) {
			idList.append(ids[i]);
			if (i < ids.length - 1) {
				idList.append(",");
			}
		}
		String where = String.format("%s in (%s)", "id",
				idList);
		// The ids are numbers written directly into the clause, so no whereArgs are passed.
		database.delete("customer", where, null);
	}

	// method music surah
	
	

	private void stop() {
		// Only a clip that plays is stopped; an unplayed player may not be.
		if (mp.isPlaying()) {
			mp.stop();
		}

	}

	protected void playMusik() {
		loadClipsMusik();
		// create returns a prepared player, so start can follow at once.
		mp.start();

	}

	
	private void loadClipsMusik() {
		mp.release();
		try {
			// musik is a resource id parsed from the selected spinner entry. create returns an
			// already prepared player, so start can follow right away. A new player replaces mp on
			// every play, and the old one is released first.
			mp = MediaPlayer.create(AudioRecordingActivitys.this, musik);
			mp.setOnCompletionListener(this);

		} catch (Throwable t) {
			// A new idle player keeps mp non-null for later isPlaying and release calls after a
			// throw.
			mp = new MediaPlayer();
		}
	}

	// method buttion

	private void setButtonHandlers() {
		((Button) findViewById(R.id.btnStart)).setOnClickListener(btnClick);
		((Button) findViewById(R.id.btnStop)).setOnClickListener(btnClick);
		((Button) findViewById(R.id.btnFormat)).setOnClickListener(btnClick);
	}

	private void enableButton(int id, boolean isEnable) {
		((Button) findViewById(id)).setEnabled(isEnable);
	}

	/**
	 * true locks Start and Format and unlocks Stop; false does the reverse, so the format stays
	 * fixed during a take.
	 */
	private void enableButtons(boolean isRecording) {
		enableButton(R.id.btnStart, !isRecording);
		enableButton(R.id.btnFormat, !isRecording);
		enableButton(R.id.btnStop, isRecording);
	}

	private void setFormatButtonCaption() {
		((Button) findViewById(R.id.btnFormat)).setText(getString(R.string.audio_format) + " (" + file_exts[currentFormat] + ")" );
	}

	// ///// Start init Recorder ///////
	
	private String getFilename() {

		// Returns folder/varjudul_sub_judul_name plus the extension, for example
		// ".../X_nawa_take1.m4a" with format 0. It also records the folder in loadpath.
		String path = Environment.getExternalStorageDirectory().getPath();
		file = new File(path, AUDIO_RECORDER_FOLDER);

		if (!file.exists()) {
			file.mkdirs();
		}

		loadpath = file.getAbsolutePath();
		return (file.getAbsolutePath() + "/" + varjudul + "_" + sub_judul + "_"
				+ name + file_exts[currentFormat]);
	}
	
	/**
	 * MediaRecorder needs this order: source, output format, encoder, output file, then prepare
	 * and start. A prepare or start failure is logged, and the recorder is released and cleared.
	 */
	private void startRecording() {
		recorder = new MediaRecorder();
		recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
		// The container follows currentFormat while the encoder below is the same for both; the
		// extension comes from file_exts at the same index.
		recorder.setOutputFormat(output_formats[currentFormat]);
		recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB) ;
		recorder.setOutputFile(getFilename());

		recorder.setOnErrorListener(errorListener);
		recorder.setOnInfoListener(infoListener);

		try {
			recorder.prepare();
			recorder.start();
		} catch (IllegalStateException e) {
			e.printStackTrace();
			// Releasing and nulling here is what the OK handler tests to detect a failed start.
			recorder.release();
			recorder = null;
		} catch (IOException e) {
			e.printStackTrace();
			recorder.release();
			recorder = null;
		}
	}
	

	private void stopRecording() {
		// The null check makes this a no-op when nothing is recording, so onBackPressed can call
		// it in any state.
		if (null != recorder) {
			try {
				recorder.stop();
			} catch (RuntimeException e) {
				// Stop straight after start has no audio yet; the recorder is still released.
				e.printStackTrace();
			}
			recorder.reset();
			recorder.release();

			// Null marks the recorder as idle for the clip stop button and the next Start.
			recorder = null;
		}
	}

	private void displayFormatDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// Labels are in the same order as file_exts. The dialog preselects currentFormat and the
		// tapped index becomes the new one.
		String[] formats = new String[] { "M4A", "3GP" };

		builder.setTitle(getString(R.string.choose_format_title))
				.setSingleChoiceItems(formats, currentFormat,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								currentFormat = which;
								setFormatButtonCaption();

								dialog.dismiss();
							}
						}).show();
	}

	@Override
	public void onCompletion(MediaPlayer mediaPlayer) {

		// Runs for either player: the clip buttons and the list buttons are both reset, and mp3 is
		// stopped if it is playing and then reset, whichever player finished.
		stop.setEnabled(false);
		play.setEnabled(true);
		stopedlist.setVisibility(View.GONE);  
		playerlist.setVisibility(View.VISIBLE);
		if (mp3.isPlaying()) {
			mp3.stop();
		}
		mp3.reset();

	}

	@Override
	public void onBackPressed(){
		
		// Stops sample playback, any recording and the timer, and frees the players before the
		// activity closes.
		stop();   
		stopRecording();
		timer.cancel();
		h2.removeCallbacks(run);
		mp.release();
		mp3.release();
		finish();
	}
	/**
	 * Runs on the Timer's thread and passes each tick to h, which was created on the main thread.
	 */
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
	 * Picks the branch by comparing the chosen label with the six button strings. If two labels
	 * are equal, the first matching branch wins. sub_judul becomes part of the recording's file
	 * name, and timedefault is the reference duration sent to the chart screens.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view,int pos, long id) {
		
		// Rebuilt on each selection so the previous entry's text is not carried over.
		b_surah = new StringBuilder();
		

		if (parent.getItemAtPosition(pos).equals(bbutton_satu.toString())) {
			sub_judul = "koror";
			b_surah.append(varsurah1);
			tex_arrohman.setText(b_surah.toString());

			tex_arrohman.setTypeface(face);

			// A non-numeric extra throws NumberFormatException here.
			musik = Integer.parseInt(varmusik1);
			// Reference duration as mm:ss text, sent to ChartActivity and PersentaseActivity as
			// kirim_timedefault.
			timedefault = "00:22";

		} else if (parent.getItemAtPosition(pos).equals(bbutton_dua.toString())) {
			sub_judul = "nawa";
			b_surah.append(varsurah2);
			tex_arrohman.setText(b_surah.toString());
			tex_arrohman.setTypeface(face);

			musik = Integer.parseInt(varmusik2);
			timedefault = "00:23";
		} else if (parent.getItemAtPosition(pos).equals(bbutton_tiga.toString())) {
			sub_judul = "suri";
			b_surah.append(varsurah3);
			tex_arrohman.setText(b_surah.toString());
			tex_arrohman.setTypeface(face);
			musik = Integer.parseInt(varmusik3);
			timedefault = "00:19";

		} else if (parent.getItemAtPosition(pos).equals(bbutton_empat.toString())) {
			sub_judul = "husaini";
			b_surah.append(varsurah4);
			tex_arrohman.setText(b_surah.toString());
			tex_arrohman.setTypeface(face);

			musik = Integer.parseInt(varmusik4);
			timedefault = "00:26";

		} else if (parent.getItemAtPosition(pos).equals(bbutton_lima.toString())) {
			sub_judul = "jawab";
			
			b_surah.append(varsurah5);
			tex_arrohman.setText(b_surah.toString());
			tex_arrohman.setTypeface(face);

			musik = Integer.parseInt(varmusik5);
			timedefault = "00:30";

		} else if (parent.getItemAtPosition(pos).equals(bbutton_enam.toString())) {
			sub_judul = "jawabuljawab";
			b_surah.append(varsurah6);
			tex_arrohman.setText(b_surah.toString());
			tex_arrohman.setTypeface(face);

			musik = Integer.parseInt(varmusik6);
			timedefault = "00:12";

		} 
		else {

			// When no label matches, sub_judul, musik and timedefault keep their earlier values.
			Toast.makeText(getApplication(), "pilih kategori Tausyih",
					Toast.LENGTH_SHORT).show();

		}

	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}

}
