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
 * Screen that plays a reference clip chosen in the spinner (mp), records the microphone to a file,
 * saves each recording as a row through Utils, and plays saved files back (mp3). The one
 * onCompletion below serves both players.
 */
public class AudioRecordingEmpats extends Activity implements MediaPlayer.OnCompletionListener, AdapterView.OnItemSelectedListener {
	
	
	
	public MediaPlayer mp;
	public MediaPlayer mp3;
 	public int musik;
	  StringBuilder bbutton_satu;
	  StringBuilder bbutton_dua;
	  StringBuilder bbutton_tiga;
	  StringBuilder bbutton_empat;
	  StringBuilder bbutton_lima;
	  StringBuilder bbutton_enam;
	  Drawable drawable;
	  StringBuilder b_surah;
	  StringBuilder b_judul;
	  StringBuilder arabtext;
	  ArrayAdapter<String> adapter ;
	  Spinner sp;
	  Button play;
	  Button stop;
	  Button format;
	  Button present;
	  Button grafic;
	  Button gotorecorder;
	  Button deletplaylist;
	  Button playerlist;
	  Button stopedlist;
	  Button playshowrecord;
	  ImageView imagerecord; 
	  ScrollView menu_recorder;
	  RelativeLayout playlist_recorder;
	  TextView tex_timer;
	  TextView tex_timer_surah;
	  TextView tex_arrohman;
	  TextView tex_arab_judul;
	  Customer cust;
	  Typeface face;
	  String varsurah1;
	  String varsurah2;
	  String varsurah3;
	  String varsurah4;
	  String varsurah5;
	  String varsurah6;
	  String varmusik1;
	  String varmusik2;
	  String varmusik3;
	  String varmusik4;
	  String varmusik5;
	  String varmusik6;
	  public String name;
	  public String judul;
	  public String loadmusik;
	  public String loadpath;
	  public String varjudul;
	  String getnamalist;
	  /**
	   * Sent to the chart and percent screens as the recorded time. It stays "00:00" until a
	   * playlist row is tapped.
	   */
	  String gettimelist = "00:00";
	  public String sub_judul;
	  public String timedefault;


	private static final String AUDIO_RECORDER_FOLDER = "AudioQiroat";
	private static final String AUDIO_RECORDER_FILE_EXT_MP4 = ".m4a";
	private static final String AUDIO_RECORDER_FILE_EXT_3GP = ".3gp";
	/**
	 * Parallel to file_exts and to the "M4A","3GP" list in displayFormatDialog, all indexed by
	 * currentFormat. Index 0 pairs MPEG_4 with ".m4a" and index 1 pairs THREE_GPP with ".3gp", so
	 * add or reorder entries in all three together.
	 */
	private int[] output_formats = { MediaRecorder.OutputFormat.MPEG_4, MediaRecorder.OutputFormat.THREE_GPP };
	private String[] file_exts = { AUDIO_RECORDER_FILE_EXT_MP4, AUDIO_RECORDER_FILE_EXT_3GP };
	private MediaRecorder recorder = null;
	/**
	 * Index into output_formats and file_exts, set from the dialog's "which". It cannot change
	 * while recording because enableButtons(true) disables the format button.
	 */
	private int currentFormat = 0;
	  EditText rec_name;
	  final Context context = this;
	  /**
	   * A cancelled java.util.Timer cannot schedule again, so the start-recording handler makes a
	   * new one each time.
	   */
	  Timer timer = new Timer();
	  File file;
 	  long starttime = 0;
	  SQLiteDatabase database;
	  CustomerSQLHelper helper;
	  Utils util;
	  CustomerListAdapter adapterlist;
	  ArrayList<Customer> currentData;
	  ListView list;

	  
	  /*
	   * @see android.app.Activity#onCreate(android.os.Bundle)
	   * extrak bundel di gunakan untuk menangkap pada passing data yang terkirim dari intent parse putExtra yang telah di tentukan
	   * 
	   * */
	  
	  
	  @Override
	  public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.rekaman);

	    /*
	     * variable mp dan mp3 di gunakan untuk musik instansi dari mediaplayer untuk baca musik dengan di buat loading
	     * 
	     * */

	    mp = new MediaPlayer();
	    mp3 = new MediaPlayer();
	    util = new Utils(this);
	    face = Typeface.createFromAsset(getAssets(), "me_quran.ttf");

	    /*
	     * variable imagerecord untuk gambar indikator rekaman on or off
	     * menu_recorder untuk tampilan menurecord
	     * playlist_recorder untuk tampilan playlist
	     * tex_arrohman, dan tex_arab_judul untuk tex arab
	     * tex timer dan tex timer surah buat ngerting berapa lama itu waktu tilawah
	     * */

	    imagerecord = (ImageView) findViewById(R.id.id_imagerecord);
	    menu_recorder = (ScrollView) findViewById(R.id.scrollView_recorder);
	    playlist_recorder = (RelativeLayout) findViewById(R.id.playlist_record);
	    tex_timer = (TextView) findViewById(R.id.text_timer);
	    tex_timer_surah = (TextView) findViewById(R.id.text_timer_surah);
	    sp = (Spinner) findViewById(R.id.spinn_judul_menu);
	    tex_arrohman = (TextView) findViewById(R.id.text_arab_arrahman);
	    tex_arab_judul = (TextView) findViewById(R.id.text_arab_judul);

	    /*
	     * inisialisasi dari button
	     * pada menu rekam dengan retrive dari id xml nya
	     * */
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
	    /*
	     * settingan button format yang di gunakan utuk memilih file audio
	     * dan pada playlist adalah setingan untuk playlist menuju recorder 
	     * dan deleteplaylist setingan untuk delete 
	     * */

	    format.setVisibility(View.GONE);
	    playlist_recorder.setVisibility(View.GONE);
	    stopedlist.setVisibility(View.GONE);
	    playshowrecord = (Button) findViewById(R.id.btnShowRecord);
	    /*
	     * setingan pada play dan stop button di gunakan untuk memainkan musik
	     * utamanya
	     * */
	    stop.setEnabled(false);
	    setButtonHandlers();
	    enableButtons(false);
	    setFormatButtonCaption();
	    /*
	     * untuk menagkap data di gunakan untuk melakukan passing data dari menu ke ini 
	     * 
	     * */
	    Intent myIntent = getIntent();

	    Bundle b = myIntent.getExtras();
	    // The launching intent must carry these extras. varjudul is later used with equals() and
	    // the kirimmusik values with Integer.parseInt, so a missing kirimjudul or a non-numeric
	    // kirimmusik fails when the spinner selects an item.
	    varjudul = b.getString("kirimjudul");
	    String varjudularabic = b.getString("kirimjudularabic");
	    String varbutton1 = b.getString("kirimbutton1");
	    String varbutton2 = b.getString("kirimbutton2");
	    String varbutton3 = b.getString("kirimbutton3");
	    String varbutton4 = b.getString("kirimbutton4");
	    varsurah1 = b.getString("kirimsurah1");
	    varsurah2 = b.getString("kirimsurah2");
	    varsurah3 = b.getString("kirimsurah3");
	    varsurah4 = b.getString("kirimsurah4");
	    varmusik1 = b.getString("kirimmusik1");
	    varmusik2 = b.getString("kirimmusik2");
	    varmusik3 = b.getString("kirimmusik3");
	    varmusik4 = b.getString("kirimmusik4");
	    
	    
	    /*
	     * load variable untuk dimasukkan kedalam spinner
	     * baca bast 
	     * bbutton_satu --> variable untuk spinner satu
	     * bbutton_dua --> variable untuk spinner dua dan seterusnya
	     * 
	     * */
	    bbutton_satu = new StringBuilder();
	    // StringBuilder.append of a null String appends the text "null", so a missing button extra
	    // shows up as the label "null".
	    bbutton_satu.append(varbutton1);

	    bbutton_dua = new StringBuilder();
	    bbutton_dua.append(varbutton2);

	    bbutton_tiga = new StringBuilder();
	    bbutton_tiga.append(varbutton3);

	    bbutton_empat = new StringBuilder();
	    bbutton_empat.append(varbutton4);

	    arabtext = new StringBuilder();
	    arabtext.append(varjudularabic);

	    tex_arab_judul.setText(arabtext.toString()); 
	    
	    /* 
	     * pembuatan data array untuk pengguna spinner di masukkan kedalam
	     * nilai variable pada spinner itu di ambil pada variable bagian array data
	     * yang di buat jika di ubah harus di ingat jumlah array nya dan array setelah koma"
	     * pada inti spinner
	     * 
	     * 
	     * */
	    String[] arrbutton = { bbutton_satu.toString(), bbutton_dua.toString(),
	                           bbutton_tiga.toString(), bbutton_empat.toString() };
	    // Spinner positions follow arrbutton's order. onItemSelected matches by label text, not
	    // position, so two equal labels always resolve to the first matching branch.
	    adapter = new ArrayAdapter<String>(this,  android.R.layout.simple_spinner_item, arrbutton);
	    sp.setAdapter(adapter);
	    // The spinner reports its initial selection once laid out, which sets musik, sub_judul and
	    // timedefault before the user touches it.
	    sp.setOnItemSelectedListener(this);

	    /*
	     * program musik untuk mainkan musik jika mouseclick di tentukan
	     * list untuk list view setiap ada penambahan waktu simpan rekaman
	     * 
	     * */

	    play.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	            // Builds a fresh player from the current musik each press, replacing mp.
	            playMusik();
	            stop.setEnabled(true);
	            play.setEnabled(false);
	        }
	    });

	    stop.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	            if (mp.isPlaying()) {
	                Toast.makeText(getApplication(), "stop", Toast.LENGTH_SHORT).show();
	                stop();
	                stop.setEnabled(false);
	                play.setEnabled(true);
	                // The elapsed-time display driven by h2/run is halted only when no recording
	                // is running, so a take keeps its time.
	                if (recorder == null) {
	                    timer.cancel();
	                    timer.purge();
	                    h2.removeCallbacks(run);
	                }
	            }else {
	                Toast.makeText(getApplication(), "No Stoped", Toast.LENGTH_SHORT).show();
	            }
	        }
	    });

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
	            // reset() returns mp3 to the idle state, the only state in which setDataSource in
	            // the play-list handler is accepted.
	            if (mp3.isPlaying()) {
	                mp3.stop();
	            }
	            mp3.reset();
	            menu_recorder.setVisibility(View.VISIBLE);
	            playlist_recorder.setVisibility(View.GONE);
	        }
	    });

	    deletplaylist.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	            onDeleteData();
	            updateList();
	        }
	    });
	    grafic.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	            Intent i_rekam = new Intent(AudioRecordingEmpats.this, ChartActivity.class);
	            i_rekam.putExtra("kirim_timedefault", timedefault);
	            i_rekam.putExtra("kirim_timerecord", gettimelist);
	            startActivity(i_rekam);
	        }
	    });

	    present.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	            Intent i_rekam = new Intent(AudioRecordingEmpats.this, PersentaseActivity.class);
	            i_rekam.putExtra("kirim_timedefault", timedefault);
	            i_rekam.putExtra("kirim_timerecord", gettimelist);
	            startActivity(i_rekam);
	        }
	    });


	    playerlist.setOnClickListener(new View.OnClickListener() {

	        @Override
	        public void onClick(View v) {

	            // mkdirs untuk jika folder belum terisi dia akan mencari dimanakah
	            // tempat

	            String path = Environment.getExternalStorageDirectory().getPath();
	            file = new File(path, AUDIO_RECORDER_FOLDER);
	            if (!file.exists()) {
	                file.mkdirs();
	            }
	            loadpath = file.getAbsolutePath();

	            // getnamalist comes from the last tapped row and is null until one is tapped or
	            // after a delete. The name must equal the file name built by getFilename.
	            loadmusik = loadpath + "/" + getnamalist;

	            try {
	                // Needs mp3 idle, so every path that ends playback also calls reset(). On
	                // failure the exception is printed, mp3 is reset and the play/stop buttons
	                // are not swapped.
	                mp3.setDataSource(loadmusik);
	                mp3.prepare();
	                mp3.start();
	                mp3.setOnCompletionListener(AudioRecordingEmpats.this);
	                stopedlist.setVisibility(View.VISIBLE);
	                playerlist.setVisibility(View.GONE);
	            } catch (Exception e) {
	                e.printStackTrace();
	                mp3.reset();
	            }

	        }
	    });

	    stopedlist.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	            if (mp3.isPlaying()) {
	                // stop() acts on mp, the reference clip, not on mp3.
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
	     * Also opens the writable database into the field used by deleteData. The delete button
	     * lives in the playlist view, which is only shown after this method has run.
	     */
	    public void updateList() {

	        // Instantiating our helper
	        CustomerSQLHelper helper = new CustomerSQLHelper(this);

	        // Creating our database, after closing the one the last call opened
	        if (database != null) {
	            database.close();
	        }
	        database = helper.getWritableDatabase();

	        // Creatig our current data
	        currentData = new ArrayList<Customer>();
	        // Replaces the empty list created just above with the rows from Utils.
	        currentData = util.loadData();

	        // Creating our main adapter
	        adapterlist = new CustomerListAdapter(this, currentData);

	        //Setting the adapter to the list
	        list.setAdapter(adapterlist);

	        //Setting the empty list view
	        list.setEmptyView(findViewById(R.id.list_empty));

	        // Setting list short click listener
	        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	            // The toggle marks rows for removeCheckedCustomer. The tapped row's name and time
	            // are kept for playback and for the chart and percent screens.
	            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
	                //Method to toggle the complete state 
	                adapterlist.toggleDataCompleteAtPosition(position);

	                // Read back from the row's text, so txt_name must show the stored file name
	                // unchanged.
	                getnamalist = ((TextView) v.findViewById(R.id.txt_name)).getText().toString();
	                gettimelist = ((TextView) v.findViewById(R.id.txt_time)).getText().toString();
	                Toast.makeText(getApplication(), gettimelist, Toast.LENGTH_LONG).show();
	            }
	        });

	    }

	    // Function to delete the data (Only the ones that are checked)
	    public void onDeleteData() {
	        Long[] ids = adapterlist.removeCheckedCustomer();

	        //Deleting
	        deleteData(ids);

	        //Clearing
	        getnamalist = null;
	    }

	    // Function to do the delete operation
	    public void deleteData(Long[] ids) {
	        // Builds the IN list, e.g. ids {4, 9} give "id in (4,9)". No checked rows give "id in
	        // ()", which SQLite accepts and which matches no row.
	        StringBuffer idList = new StringBuffer();

	        //Reading through the ids
	        for (int i = 0; i < ids.length; i++) {
	            idList.append(ids[i]);
	            // A comma goes only between ids, never after the last.
	            if (i < ids.length - 1) idList.append(",");
	        }

	        // Building the where condition
	        String where = String.format("%s in (%s)", "id", idList);

	        // Delete operation
	        database.delete("customer", where, null);

	    }

	    private void stop() {
	    	// Only a clip that plays is stopped; an unplayed player may not be.
	    	if (mp.isPlaying()) {
	    		mp.stop();
	    	}
	    }

	    protected void playMusik() {

	        // MediaPlayer.create returns an already prepared player, so start() can follow
	        // directly. musik must be a raw resource id taken from the selected spinner item.
	        loadClipsMusik();
	        mp.start();

	    }

	    private void loadClipsMusik() {
	        mp.release();
	        try {
	            mp = MediaPlayer.create(this, musik);
	            mp.setOnCompletionListener(this);
	        } catch (Throwable t) {
	            mp = new MediaPlayer();
	        }

	    }

	  /*
	   * Bagian Rekaman Program
	   * 
	   * */

	  private void setButtonHandlers() {
	        ((Button) findViewById(R.id.btnStart)).setOnClickListener(btnClick);
	        ((Button) findViewById(R.id.btnStop)).setOnClickListener(btnClick);
	        ((Button) findViewById(R.id.btnFormat)).setOnClickListener(btnClick);
	  }

	  private void enableButton(int id, boolean isEnable) {
	        ((Button) findViewById(id)).setEnabled(isEnable);
	  }

	  /**
	   * true means recording: start and format are disabled and stop is enabled.
	   */
	  private void enableButtons(boolean isRecording) {
	        enableButton(R.id.btnStart, !isRecording);
	        enableButton(R.id.btnFormat, !isRecording);
	        enableButton(R.id.btnStop, isRecording);
	  }

	  private void setFormatButtonCaption() {
	        ((Button) findViewById(R.id.btnFormat)).setText(getString(R.string.audio_format) + " (" + file_exts[currentFormat] + ")");
	  }

	  /**
	   * E.g. varjudul "shoba", sub_judul "asli", name "tes", format 0 give
	   * ".../AudioQiroat/shoba_asli_tes.m4a". The save step on stop rebuilds the same name for the
	   * database row, so both must stay in step. An empty name gives "shoba_asli_.m4a".
	   */
	  private String getFilename() {
	        String path = Environment.getExternalStorageDirectory().getPath();
	        file = new File(path, AUDIO_RECORDER_FOLDER);
	        // new bagian kode buat penamaan file pada selain bawaan pabrik
	        if (!file.exists()) {
	            file.mkdirs();
	        }
	        loadpath = file.getAbsolutePath();
	        return (file.getAbsolutePath() + "/" + varjudul + "_" + sub_judul + "_"+ name + file_exts[currentFormat]);

	  }

	  private void startRecording() {
	        recorder = new MediaRecorder();

	        // MediaRecorder requires this order: source, then output format, then encoder and
	        // output file, then prepare before start.
	        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
	        recorder.setOutputFormat(output_formats[currentFormat]);
	        // The encoder is AMR_NB whichever container currentFormat selects.
	        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
	        recorder.setOutputFile(getFilename());
	        
	        recorder.setOnErrorListener(errorListener);
	        recorder.setOnInfoListener(infoListener);

	        // A failure is printed, and the recorder is released and cleared, so the caller sees
	        // that no recording runs.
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

	  private void stopRecording() {
	        if (null != recorder) {
	            try {
	                recorder.stop();
	            } catch (RuntimeException e) {
	                // Stop straight after start has no audio yet; the recorder is still released.
	                e.printStackTrace();
	            }
	            recorder.reset();
	            recorder.release();

	            // Cleared so that a second stop press does nothing.
	            recorder = null;
	        }
	  }

	  private void displayFormatDialog() {
	        AlertDialog.Builder builder = new AlertDialog.Builder(this);
	        String[] formats = new String[] { "M4A", "3GP" };
	        builder.setTitle(getString(R.string.choose_format_title))
	                    .setSingleChoiceItems(formats, currentFormat, new DialogInterface.OnClickListener() {
	                @Override
	                public void onClick(DialogInterface dialog, int which) {
	                    currentFormat = which;
	                    setFormatButtonCaption();

	                    dialog.dismiss();
	                }
	            }).show();
	  }

	  private MediaRecorder.OnErrorListener errorListener = new MediaRecorder.OnErrorListener() {
	        @Override
	        public void onError(MediaRecorder mr, int what, int extra) {
	            Toast.makeText(AudioRecordingEmpats.this,
	                    "Error: " + what + ", " + extra, Toast.LENGTH_SHORT).show();
	        }
	  };

	  private MediaRecorder.OnInfoListener infoListener = new MediaRecorder.OnInfoListener() {
	        @Override
	        public void onInfo(MediaRecorder mr, int what, int extra) {
	            Toast.makeText(AudioRecordingEmpats.this,
	                    "Warning: " + what + ", " + extra, Toast.LENGTH_SHORT).show();
	        }
	  };

	  private View.OnClickListener btnClick = new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	            switch (v.getId()) {
	                case R.id.btnStart: {
	                    final Dialog dialog = new Dialog(context);
	                    // Recording begins only when OK is pressed in this dialog, not on the
	                    // start button itself.
	                    dialog.setContentView(R.layout.dialog_record_name);
	                    dialog.setTitle("Name File :");
	                    rec_name = (EditText) dialog.findViewById(R.id.id_record_name);
	                    Button btn_oke = (Button) dialog.findViewById(R.id.id_oke_popup);
	                    btn_oke.setOnClickListener(new View.OnClickListener() {

	                        @Override
	                        public void onClick(View v) {
	                            name = rec_name.getText().toString();
	                            dialog.dismiss();

	                            Toast.makeText(AudioRecordingEmpats.this,
	                                    "Start Recording", Toast.LENGTH_SHORT).show();
	                            enableButtons(true);
	                            drawable = getResources().getDrawable(R.drawable.on_record);
	                            imagerecord.setImageDrawable(drawable);
	                            tex_timer.setText("0:00");
	                            startRecording();
	                            // A recorder that failed to start was released, so the screen goes
	                            // back to idle and Stop has nothing to save.
	                            if (recorder == null) {
	                                Toast.makeText(AudioRecordingEmpats.this,
	                                        "Recording failed", Toast.LENGTH_SHORT).show();
	                                enableButtons(false);
	                                drawable = getResources().getDrawable(R.drawable.off_record);
	                                imagerecord.setImageDrawable(drawable);
	                                return;
	                            }

	                            /*
	                             * proses timer di sini bisa untuk rekam stop juga waktu pemutaran
	                             * 
	                             * */
	                            starttime = System.currentTimeMillis();
	                            timer = new Timer();
	                            timer.schedule(new firstTask(), 0, 500);
	                            timer.schedule(new secondTask(), 0, 500);
	                            // run re-posts itself every 500 ms on the main thread until
	                            // removeCallbacks.
	                            h2.postDelayed(run, 0);
	                        }
	                    });

	                    dialog.show();
	                    break;
	                }
	                case R.id.btnStop: {
	                    Toast.makeText(AudioRecordingEmpats.this,
	                        "Stop Recording", Toast.LENGTH_SHORT).show();
	                    enableButtons(false);
	                    grafic.setEnabled(true);
	                    present.setEnabled(true);
	                    // The display is stopped before the row is saved, so the time stored below
	                    // is the last value shown.
	                    timer.cancel();
	                    timer.purge();
	                    h2.removeCallbacks(run);
	                    stopRecording();
	                    drawable = getResources().getDrawable(R.drawable.off_record);
	                    imagerecord.setImageDrawable(drawable);

	                    //  disini stempel untuk data data baru
	                    cust = new Customer();
	                    // Must match getFilename exactly, or playback from the list opens a path
	                    // that does not exist. currentFormat is fixed during recording, so the
	                    // extension matches.
	                    cust.setName(varjudul+"_"+sub_judul+"_"+name+file_exts[currentFormat]);
	                    cust.setJudul(varjudul);
	                    cust.setSubj(sub_judul);
	                    // Stored in display form, e.g. "0:23", while timedefault uses the "00:23"
	                    // form.
	                    cust.setTime(tex_timer.getText().toString());
	                    cust.setComplete(false);
	                    util.onSaveData(cust);
	                    // Reattaches the existing adapter without reloading, so the new row
	                    // appears after the next updateList.
	                    list.setAdapter(adapterlist);
	                    break;
	                }
	                case R.id.btnFormat: {
	                    displayFormatDialog();
	                    break;
	                }
	            }
	        }
	  };
	    
	/* 
	 * LISTENER BILA DI PUTAR SAMPAI SELESAI
	 * AKAN KEMBALI PADA POSISI AWAL
	 * 
	 * */
	  @Override
	   
	  public void onCompletion(MediaPlayer paramMediaPlayer) {
	    // Runs for whichever player finishes, so both button sets are restored and mp3 is reset
	    // each time.
	    stop.setEnabled(false);
	    play.setEnabled(true);
	    stopedlist.setVisibility(View.GONE);
        playerlist.setVisibility(View.VISIBLE);
        if (mp3.isPlaying()) {
            mp3.stop();
        }
        mp3.reset();
	  }
	  
	/*
	 * KLIK ON BAGI YANG INGIN KELUAR APLIKASI PADA SAAT INI
	 * 
	 * */

	  @Override
	  public void onBackPressed() {
	        // Stops the reference clip, any recording and the timer, and frees the players before
	        // closing the screen.
	        stop();
	        stopRecording();
	        timer.cancel();
	        h2.removeCallbacks(run);
	        mp.release();
	        mp3.release();
	        finish();
	  }

	/*
	 * Fungsi tampilan timer utuk tampilan pemutaran dan jeda setiap 500 milidetik
	 * 
	 * */

	  class firstTask extends TimerTask {
	        public void run() {
	            h.sendEmptyMessage(0);
	        }
	  }

	  class secondTask extends TimerTask {
	        public void run() {
	            runOnUiThread(new Runnable() {
	                public void run() {
	                    long millis = System.currentTimeMillis() - starttime;
	                    int seconds = (int) (millis / 1000);
	                    int minutes = seconds / 60;
	                    seconds = seconds % 60;
	                }
	            });
	        }
	  }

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
	        public void run() {
	            // E.g. 83500 ms gives 83 s, so 1 minute and 23 seconds, shown as "1:23".
	            long millis = System.currentTimeMillis() - starttime;
	            int seconds = (int) (millis / 1000);
	            int minutes = seconds / 60;
	            seconds = seconds % 60;
	            tex_timer.setText(String.format("%d:%02d", minutes, seconds));
	            h2.postDelayed(this, 500);
	        }
	  };

	  /* 
	   * bagian kode buat nentuin spinner pada nilai yang ada di layout xml
	   * 
	   * */

	  @Override
	  public void onItemSelected(AdapterView<?> parent, View view, int pos,
	                             long id) {
	        // Fills the verse text, clip id, sub_judul and target time (timedefault, "mm:ss") from
	        // the matching label. Only varjudul "shoba" and "hijaz" set sub_judul and timedefault.
	        // For any other value they keep their previous values, null at first.
	        b_surah = new StringBuilder();
	        if (parent.getItemAtPosition(pos).equals(bbutton_satu.toString())) {
	            b_surah.append(varsurah1);
	            tex_arrohman.setText(b_surah.toString());
	            tex_arrohman.setTypeface(face);
	            // Throws NumberFormatException if kirimmusik1 is missing or not a decimal integer.
	            musik = Integer.parseInt(varmusik1);

	            if (varjudul.equals("shoba"))
	            {
	                sub_judul = "asli";//ini submenu untuk di rekam
	                timedefault = "00:25";

	            } else if (varjudul.equals("hijaz"))
	            {
	                sub_judul = "asli";
	                timedefault = "00:18";

	            }

	        } else if (parent.getItemAtPosition(pos).equals(bbutton_dua.toString())) {
	            b_surah.append(varsurah2);
	            tex_arrohman.setText(b_surah.toString());
	            tex_arrohman.setTypeface(face);
	            musik = Integer.parseInt(varmusik2);

	            if (varjudul.equals("shoba"))
	            {
	                sub_judul = "jawab";
	                timedefault = "00:23";

	            } else if (varjudul.equals("hijaz"))
	            {
	                sub_judul = "karo";
	                timedefault = "00:30";
	            }
	        } else if (parent.getItemAtPosition(pos).equals(bbutton_tiga.toString())) {
	            b_surah.append(varsurah3);
	            tex_arrohman.setText(b_surah.toString());
	            tex_arrohman.setTypeface(face);
	            musik = Integer.parseInt(varmusik3);

	            if (varjudul.equals("shoba"))
	            {
	                sub_judul = "malajim";
	                timedefault = "00:26";

	            } else if (varjudul.equals("hijaz"))
	            {
	                sub_judul = "karkur";
	                timedefault = "00:21";

	            }
	        } else if (parent.getItemAtPosition(pos).equals(bbutton_empat.toString())) {
	            b_surah.append(varsurah4);
	            tex_arrohman.setText(b_surah.toString());
	            tex_arrohman.setTypeface(face);
	            musik = Integer.parseInt(varmusik4);

	            if (varjudul.equals("shoba"))
	            {
	                sub_judul = "malabtanajim";
	                timedefault = "00:23";

	            } else if (varjudul.equals("hijaz"))
	            {
	                sub_judul = "kur";
	                timedefault = "00:25";

	            } 
	        } else {
	            Toast.makeText(getApplication(), "pilih kategori Tausyih", Toast.LENGTH_SHORT).show();
	        }
	  }

	  @Override
	  public void onNothingSelected(AdapterView<?> parent) {
	  }

}
