/*
 * An Android activity for practising a recitation by listening to a reference clip and recording
 * your own voice. onCreate reads a title, two labels, two texts and two raw resource ids from the
 * launching intent and puts the labels in a spinner. onItemSelected then sets sub_judul, the shown
 * text, musik and timedefault for the chosen label. Play loads musik into mp, while Start and Stop
 * record the microphone into a folder on external storage and save a row named the same way as the
 * file. The playlist view reloads those rows, and tapping a row sets getnamalist and gettimelist,
 * which the playlist player and the chart activities read. State shared across the handlers
 * includes recorder, timer, h2 with run, and the two players mp and mp3.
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

public class AudioRecordingDua extends Activity implements MediaPlayer.OnCompletionListener, AdapterView.OnItemSelectedListener {
	  	private static final String AUDIO_RECORDER_FILE_EXT_3GP = ".3gp";
	    private static final String AUDIO_RECORDER_FILE_EXT_MP4 = ".m4a";
	    /**
	     * Folder under the external storage root, shared by getFilename for recording and by the
	     * playlist player for loading files back.
	     */
	    private static final String AUDIO_RECORDER_FOLDER = "AudioQiroat";
	    /**
	     * output_formats and file_exts are parallel arrays indexed by currentFormat. Index 0 pairs
	     * MPEG_4 with ".m4a" and index 1 pairs THREE_GPP with ".3gp". Their order must match the
	     * {"M4A", "3GP"} list in displayFormatDialog, because the chosen position becomes
	     * currentFormat.
	     */
	    private int[] output_formats = {MediaRecorder.OutputFormat.MPEG_4, MediaRecorder.OutputFormat.THREE_GPP};
	    private String[] file_exts = {AUDIO_RECORDER_FILE_EXT_MP4, AUDIO_RECORDER_FILE_EXT_3GP};
	    /**
	     * Holds a value only while a recording is running; the stop button and stopRecording both
	     * test it for null.
	     */
	    private MediaRecorder recorder = null;
	    /**
	     * Index into output_formats and file_exts; 0 selects MPEG_4 with ".m4a".
	     */
	    private int currentFormat = 0;
		Typeface face;
		/**
		 * Raw resource id parsed from an intent extra in onItemSelected and passed to
		 * MediaPlayer.create by loadClipsMusik.
		 */
		public int musik;
		/**
		 * mp plays the reference clip and mp3 plays a saved recording chosen in the playlist;
		 * onCompletion is registered on both.
		 */
		public MediaPlayer mp, mp3;
		TextView tex_arrohman,tex_timer,tex_timer_surah,tex_arab_judul;
		ImageView imagerecord;
		Spinner sp;
		String varsurah1,varsurah2,varsurah3,varsurah4,varsurah5,varsurah6,varmusik1,varmusik2,varmusik3,varmusik4,varmusik5,varmusik6;
		ArrayAdapter<String>adapter;
		Button play,stop,grafic,gotorecorder,playshowrecord,format,present,deletplaylist,playerlist,stopedlist;
		StringBuilder b_surah,bbutton_satu,bbutton_dua,arabtext,bbutton_tiga,bbutton_empat,bbutton_lima,bbutton_enam,b_judul;
		/**
		 * sub_judul ("asli" or "jawab") and name (typed by the user) form part of each recording's
		 * file name, and timedefault is the reference duration sent to the chart activities.
		 */
		public String 	judul,varjudul,sub_judul,timedefault,loadpath,loadmusik,name;
		/**
		 * File name read from the last tapped playlist row; onDeleteData sets it back to null.
		 */
		String getnamalist;
		Drawable drawable;
		ScrollView menu_recorder;
		RelativeLayout playlist_recorder;
	
	
		// database
		Utils util;
		SQLiteDatabase database;	
		CustomerSQLHelper helper;	
		ArrayList<Customer> currentData;
		/**
		 * Rebuilt by updateList; onDeleteData reads its checked rows, and btnStop attaches it to
		 * the list again.
		 */
		CustomerListAdapter adapterlist;
		Customer cust;
		ListView list;
		File file;
		
		//mediarecord
		final Context context = this;
		EditText dtName, dtPhone,rec_name, dtAddress;
		Button btnSubmit, btnCancel;
		TextView txtTitle;

	//mulai count timer	
	    Timer timer = new Timer();
	   
	    /**
	     * Wall-clock time in milliseconds when the current recording started; run measures elapsed
	     * time from it.
	     */
	    long starttime = 0;
	    /**
	     * Time text of the tapped playlist row, "00:00" until a row is tapped; sent to both chart
	     * activities.
	     */
	    String gettimelist="00:00";
	    
	    final Handler h = new Handler(new Handler.Callback() {
	        @Override
	    public boolean handleMessage(Message msg) {
	           long millis = System.currentTimeMillis() - starttime;
	          int seconds = (int) (millis / 1000);
	          seconds     = seconds % 60;  
	        return false;
	       }
	    });
	
   /**
    * Created during activity construction on the main thread, so run executes there and may update
    * tex_timer.
    */
   Handler h2 = new Handler();
	 	   
	    Runnable run = new Runnable() {
	       @Override
	    public void run() {
	           // Elapsed time is split into minutes and seconds, e.g. 75,400 ms gives 75 s, which
	           // becomes 1 minute and 15 seconds and shows as "1:15".
	           long millis = System.currentTimeMillis() - starttime;
	          int seconds = (int) (millis / 1000);
	              int minutes = seconds / 60;
	          seconds     = seconds % 60;
	         
	          // Minutes have no padding and seconds are padded to two digits, so 65 s shows
	          // "1:05". btnStop saves this exact text as the recording's time.
	          tex_timer.setText(String.format("%d:%02d", minutes,seconds));
		         // Reposts itself every half second until h2.removeCallbacks(run) is called, so
		         // the display lags by at most about half a second.
		         h2.postDelayed(this, 500);
	         
	       }
	    };
	   
   
   
   
   
        @Override 
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.rekaman);
            // Both players exist before any clip is loaded, so the isPlaying checks in stop,
            // onCompletion and the button handlers have an object to call.
            mp = new MediaPlayer();
            mp3 = new MediaPlayer();
            util = new Utils(this);	
      	
        // Font loaded from the app assets and applied to the verse text whenever a spinner item is
        // chosen.
        face = Typeface.createFromAsset(getAssets(), "me_quran.ttf");
            
        imagerecord = (ImageView) findViewById(R.id.id_imagerecord);
        
        menu_recorder = (ScrollView) findViewById(R.id.scrollView_recorder);
        playlist_recorder = (RelativeLayout) findViewById(R.id.playlist_record);
        
        tex_timer = (TextView) findViewById(R.id.text_timer);
        tex_timer_surah = (TextView) findViewById(R.id.text_timer_surah);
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
            
            // With this button hidden, the format dialog cannot be opened, so recordings keep
            // currentFormat 0 (MPEG_4, ".m4a").
            format.setVisibility(View.GONE);
            
            playlist_recorder.setVisibility(View.GONE);
            stopedlist.setVisibility(View.GONE);
            
            playshowrecord = (Button) findViewById(R.id.btnShowRecord);
           
        // Stop stays disabled until Play is pressed.
        stop.setEnabled(false);
        
	        setButtonHandlers();
	        // Recording controls start idle: Start and Format are enabled and Stop is disabled.
	        enableButtons(false);
	        setFormatButtonCaption();
       
        Intent myIntent = getIntent();                        
        // The launching intent must carry extras, because every getString below is called on this
        // bundle.
        Bundle b = myIntent.getExtras();
        
        //untuk ambil judul
         varjudul = b.getString("kirimjudul");
        String varjudularabic = b.getString("kirimjudularabic");
      //untuk ambil sub-judul
        String varbutton1 = b.getString("kirimbutton1");
        String varbutton2 = b.getString("kirimbutton2");
       
      //Untuk menampilkan mana sub judul dan menampilkan sub-judul
        varsurah1 = b.getString("kirimsurah1");
        varsurah2 = b.getString("kirimsurah2");

     //untuk menjadi kondisi file sound sekaligus nama putar musik
        varmusik1 = b.getString("kirimmusik1");
        varmusik2 = b.getString("kirimmusik2");
        
        bbutton_satu = new StringBuilder();
        // StringBuilder.append(null) adds the text "null", so a missing label extra shows up as
        // "null" in the spinner.
        bbutton_satu.append(varbutton1);
        bbutton_dua = new StringBuilder();
        bbutton_dua.append(varbutton2);
                
                
       arabtext = new StringBuilder();
       arabtext.append(varjudularabic);
       tex_arab_judul.setText(arabtext.toString());
          
	        // onItemSelected picks the branch by comparing item text with these labels, not by
	        // position. If both labels are equal, the first branch is always taken.
	        String[] arrbutton = { bbutton_satu.toString(),  bbutton_dua.toString()};
	        adapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, arrbutton);
	        sp.setAdapter(adapter);
	        // A spinner reports its initial selection once it is laid out, so onItemSelected sets
	        // musik and sub_judul for the first label before the user picks anything.
	        sp.setOnItemSelectedListener(this);
                
        play.setOnClickListener( new View.OnClickListener() {
             public void onClick(View v) {
            	 // Loads and starts the reference clip for the current musik, then lets only Stop
            	 // be pressed.
            	 playMusik();
                    stop.setEnabled(true);
                    play.setEnabled(false);
                 }
            } );
        
        stop.setOnClickListener( new View.OnClickListener() {
            public void onClick(View v) {
                // Stopping only acts while the reference clip is playing. It cancels the shared
                // timer and the display loop only when no recording is running.
                if( mp.isPlaying() ){
                	   Toast.makeText(getApplication(), "stop", Toast.LENGTH_SHORT).show();
                              stop();
                              stop.setEnabled(false);
                               play.setEnabled(true);
						  if (recorder == null) {
							  timer.cancel();
							  timer.purge();
							  h2.removeCallbacks(run);
						  }
                } else {
                    Toast.makeText(getApplication(), "No Stoped", Toast.LENGTH_SHORT).show();
                }
            }
        } );
        
        
        
        playshowrecord.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// The rows are reloaded from storage each time the playlist opens, so recordings
				// saved since the last visit appear.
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
				
				// mp3 is stopped and reset so that the next playerlist click can call
				// setDataSource on an idle player.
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
				
				// Deletes the checked rows, then reloads the list so the removed rows disappear.
				onDeleteData();
			    updateList();
			    
			}
		});
        
        grafic.setOnClickListener(new View.OnClickListener() {			
			public void onClick(View v) {
					Intent i_rekam = new Intent (AudioRecordingDua.this,ChartActivity.class);
					// timedefault stays null until a label with a known reference time is
					// selected, and gettimelist holds its "00:00" default until a row is tapped.
					i_rekam.putExtra("kirim_timedefault",timedefault );
					i_rekam.putExtra("kirim_timerecord",gettimelist );
					startActivity(i_rekam);
			}
		});
        
        present.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {
					Intent i_rekam = new Intent (AudioRecordingDua.this,PersentaseActivity.class);
					
					i_rekam.putExtra("kirim_timedefault",timedefault );
					i_rekam.putExtra("kirim_timerecord",gettimelist );
					startActivity(i_rekam);
				
			}
		});
        
        
        
        playerlist.setOnClickListener(new View.OnClickListener() {			
			public void onClick(View v) {

		        String path = Environment.getExternalStorageDirectory().getPath();
		        file = new File(path, AUDIO_RECORDER_FOLDER);
		        if(!file.exists()) 
		        {
		            file.mkdirs();
		        }loadpath=file.getAbsolutePath();
		        
			         // The row name is built the same way as getFilename's suffix, so a tapped row
			         // points at the file recorded under that name.
			         loadmusik=loadpath +"/" +getnamalist;
			         try {
			        	 // setDataSource needs mp3 to be idle. gotorecorder, stopedlist and
			        	 // onCompletion all reset it for that reason. If getnamalist is null, the
			        	 // path ends in "/null", and the exception is caught, printed and mp3 is
			        	 // reset.
			        	 mp3.setDataSource(loadmusik);
			        	 mp3.prepare();        
							mp3.start();
							// The listener is attached after start; when playback ends,
							// onCompletion puts the Play button back and resets mp3.
							mp3.setOnCompletionListener(AudioRecordingDua.this);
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
				
				if( mp3.isPlaying() ){
					// Stopping playlist playback also stops the reference clip if it is playing.
					stop();
					mp3.stop();
					mp3.reset();
					stopedlist.setVisibility(View.GONE);
			        	playerlist.setVisibility(View.VISIBLE);		         
				}
			    
			    
			}
		});
        
    }	
        
        
 //ini untuk update list data RecordPlayer agar list cepat tampil
        
        public void updateList() {	
    		// A local helper is used here; any earlier database handle is closed before reopening,
    		// so repeated calls do not leave connections open.
    		CustomerSQLHelper helper = new CustomerSQLHelper(AudioRecordingDua.this);
			if (database != null) {
				database.close();
			}
			database = helper.getWritableDatabase();
			
			//buat objek list
			currentData = new ArrayList<Customer>();	
			
			
			//identify data
			currentData = util.loadData();
			
			//proses tampil list data
			adapterlist = new CustomerListAdapter(AudioRecordingDua.this, currentData);
			
			//tampil menu
			list.setAdapter(adapterlist);
			
			
			// The list_empty view is shown in place of the list when the adapter has no rows.
			list.setEmptyView(findViewById(R.id.list_empty));	
    		
    		//update musik name terpilih
    		
    		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {			      

	        	  @Override
	        	  public void onItemClick(AdapterView<?> parent, final View v, int position, long id) {

	        	    // Flips the checked state of the tapped row; removeCheckedCustomer later
	        	    // collects the checked rows for deletion.
	        	    adapterlist.toggleDataCompleteAtPosition(position);
	        	    
	        	    TextView fileext = (TextView) v.findViewById(R.id.txt_name);	        
	        	    
	        	    // The file name is taken from the row's shown text, not from currentData.
	        	    getnamalist=fileext.getText().toString();
	        	    
	        	    //ini untuk mendapat nilai timer di database play list
	        	    TextView timertext = (TextView) v.findViewById(R.id.txt_time);
	        	    gettimelist=timertext.getText().toString();
	        	    // Duration 1 is the value of Toast.LENGTH_LONG.
	        	    Toast.makeText(getApplication(), gettimelist, 1).show();
	        	
		        	  }
		        	});
    		
    	}
        
        
        //ini untuk delete record play list
        
        public void onDeleteData() {
        	// Ids of the checked rows. deleteData removes only their database rows; the audio
        	// files on storage are left in place.
        	Long[] ids = 	adapterlist.removeCheckedCustomer();
        	deleteData(ids);	
        	
        	// Cleared so that the playlist player cannot load the name of a row that has just been
        	// deleted.
        	getnamalist=null;
        }
        public void deleteData(Long[] ids) {
    	  	    // Builds a comma-separated id list, e.g. ids {3, 7, 9} give "id in (3,7,9)". With
    	  	    // no checked rows the clause is "id in ()".
    	  	    StringBuffer idList = new StringBuffer();
    	  	    for (int i = 0; i < ids.length; i++) {
    	  	      idList.append(ids[i]);
    	  	      if (i < ids.length - 1) {
    	  	    	  idList.append(",");
    	  	      }
    	  	    }
    	  	    String where = String.format("%s in (%s)", "id", idList);
    	  	    // Uses the database opened by updateList, so updateList must have run before any
    	  	    // delete.
    	  	    database.delete("customer", where, null);
    	  	} 

        
        private void stop() {
     		// Only a clip that plays is stopped; an unplayed player may not be.
     		if (mp.isPlaying()) {
     			mp.stop();
     		}
     	}
        
        /**
         * loadClipsMusik replaces mp on every press, so each play starts from the beginning of the
         * clip.
         */
        protected void playMusik() {
        	   loadClipsMusik();
                mp.start();
               
            }
        
        private void loadClipsMusik() {
         	   // The previous player is released before a new one is created, freeing its native
         	   // resources.
         	   mp.release();
         	   try {
         	 // A new MediaPlayer is created from musik on every play, so the spinner must have set
         	 // musik beforehand. The old player is released first, and a failed load leaves an
         	 // empty player in mp.
         	 mp = MediaPlayer.create(this, musik);
         	 
         	        // MediaPlayer.create returns null when it cannot load the resource; this call
         	        // then throws, and the catch below installs an empty player.
         	        mp.setOnCompletionListener(this);
         	            } catch (Throwable t) {
         	        mp = new MediaPlayer();
         	            }
         	        }
        

        
        @Override
        public void onCompletion(MediaPlayer mp) {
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
    	public void onBackPressed()
    	{
    		// The reference player, any recording and the timer are stopped, and the players
    		// freed, before the activity finishes.
    		stop();
    		stopRecording();
    		timer.cancel();
    		h2.removeCallbacks(run);
    		mp.release();
    		mp3.release();
    		finish();
    	}
        
      
        
        /**
         * Start, Stop and Format share btnClick, which dispatches on the view id.
         */
        private void setButtonHandlers() {
            ((Button) findViewById(R.id.btnStart)).setOnClickListener(btnClick);
            ((Button) findViewById(R.id.btnStop)).setOnClickListener(btnClick);
            ((Button) findViewById(R.id.btnFormat)).setOnClickListener(btnClick);
     
            
        }
        
        private void enableButton(int id, boolean isEnable) {
            ((Button) findViewById(id)).setEnabled(isEnable);
        }
        
 
    
        
        /**
         * Reports recorder errors as a toast showing the raw what and extra codes.
         */
        private MediaRecorder.OnErrorListener errorListener = new MediaRecorder.OnErrorListener() {
			@Override
	        public void onError(MediaRecorder mr, int what, int extra) {
	            Toast.makeText(AudioRecordingDua.this, "Error: " + what + ", " + extra, Toast.LENGTH_SHORT).show();
	        }
	    };    
	    
	    /**
	     * Reports recorder info events, such as limits being reached, as a toast with the raw
	     * codes.
	     */
	    private MediaRecorder.OnInfoListener infoListener = new MediaRecorder.OnInfoListener() {
	        @Override
	        public void onInfo(MediaRecorder mr, int what, int extra) {
	            Toast.makeText(AudioRecordingDua.this, "Warning: " + what + ", " + extra, Toast.LENGTH_SHORT).show();
	        }
	    };
	    
	    
	    
	    /**
	     * Start and Format are enabled only when not recording, and Stop only while recording.
	     */
	    private void enableButtons(boolean isRecording) {
	        enableButton(R.id.btnStart, !isRecording);
	        enableButton(R.id.btnFormat, !isRecording);
	        enableButton(R.id.btnStop, isRecording);
	    }
	    
	    /**
	     * The caption shows the current extension, e.g. the audio_format string followed by "
	     * (.m4a)".
	     */
	    private void setFormatButtonCaption()
	    {
	        ((Button) findViewById(R.id.btnFormat)).setText(getString(R.string.audio_format) + " (" + file_exts[currentFormat] + ")");
	    }   
	    
	    private String getFilename() {
	        
	    	String path = Environment.getExternalStorageDirectory().getPath();
	        file = new File(path, AUDIO_RECORDER_FOLDER);
	        if(!file.exists())
	        {
	            file.mkdirs();
	        }loadpath=file.getAbsolutePath();
	        // For example, "nahawand", "asli" and "a1" give
	        // ".../AudioQiroat/nahawand_asli_a1.m4a". btnStop builds the saved row name the same
	        // way, so the two must change together.
	        return (file.getAbsolutePath() + "/" + varjudul +"_"+ sub_judul +"_"+ name + file_exts[currentFormat]);
	        
	        
	    }
	   /**
	    * Source, output format, encoder and output file are set in the order MediaRecorder
	    * requires before prepare. The AMR_NB encoder is used with either container.
	    */
	   private void startRecording() {
	        recorder = new MediaRecorder();
	        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
	        recorder.setOutputFormat(output_formats[currentFormat]);
	        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
	        
	        recorder.setOutputFile(getFilename());
	        recorder.setOnErrorListener(errorListener);
	        recorder.setOnInfoListener(infoListener);
	        
	        try {
	            recorder.prepare();
	            recorder.start();
	        } catch (IllegalStateException e) {
	            e.printStackTrace();
	            // A failed prepare or start releases the recorder and leaves it null; btnStart
	            // checks for this and returns to the idle screen.
	            recorder.release();
	            recorder = null;
	        } catch (IOException e) {
	            e.printStackTrace();
	            recorder.release();
	            recorder = null;
	        }
	        
	        
	        
	    }   
	    
	    

		private void stopRecording() {
	        if(null != recorder){
	            try {
	                recorder.stop();
	            } catch (RuntimeException e) {
	                // Stop straight after start has no audio yet; the recorder is still released.
	                e.printStackTrace();
	            }
	            // Reset and release run even when stop threw, and the field is nulled so a second
	            // call does nothing.
	            recorder.reset();
	            recorder.release();
	            
	            recorder = null;
	        }
	    }
	    
	    private void displayFormatDialog() {
	        AlertDialog.Builder builder = new AlertDialog.Builder(this);
	        String[] formats = {"M4A", "3GP"};
	        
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
	    
	    private View.OnClickListener btnClick = new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	                  
	             
	        	switch(v.getId()){
                case R.id.btnFormat:
                	displayFormatDialog();
                	break;
                case R.id.btnStart:{
                	
                	// The dialog asks for the file name; recording starts only when its OK button
                	// is pressed.
                	final Dialog dialog = new Dialog(context);
            		dialog.setContentView(R.layout.dialog_record_name);
            		dialog.setTitle("Name File :");
            	    
            	    rec_name = (EditText)dialog.findViewById(R.id.id_record_name);
            	    Button btn_oke = (Button) dialog.findViewById(R.id.id_oke_popup);
            	    
            	    btn_oke.setOnClickListener(new View.OnClickListener() {            			
            			
            			@Override
            			public void onClick(View v) { 
            				// An empty name is accepted and gives a file such as
            				// "nahawand_asli_.m4a".
            				name = rec_name.getText().toString();	           	    
            		   	    // The dialog is dismissed, and a new one is built on each start press.
            		   	    dialog.dismiss();
            			    Toast.makeText(AudioRecordingDua.this, "Start Recording", Toast.LENGTH_SHORT).show();
            				enableButtons(true);
            		         drawable = getResources().getDrawable(R.drawable.on_record);
            		        imagerecord.setImageDrawable(drawable);		        
            		        
            		        tex_timer.setText("0:00");
            		        startRecording();
            		        // A recorder that failed to start was released, so the screen goes back
            		        // to idle and Stop has nothing to save.
            		        if (recorder == null) {
            		            Toast.makeText(AudioRecordingDua.this, "Recording failed", Toast.LENGTH_SHORT).show();
            		            enableButtons(false);
            		            drawable = getResources().getDrawable(R.drawable.off_record);
            		            imagerecord.setImageDrawable(drawable);
            		            return;
            		        }
            		        
            				// starttime is set only after the recorder has started, so the shown
            				// time measures from the real start of recording.
            				starttime = System.currentTimeMillis();
            				timer = new Timer();
            				  // Both tasks repeat every 500 ms on the Timer's own thread; the
            				  // shown time is drawn by run on the main thread.
            				  timer.schedule(new firstTask(), 0, 500);
            					  timer.schedule(new secondTask(), 0, 500);
                          	   	    h2.postDelayed(run, 0);
            				
            		       
            			}	
        			
        			});
        	       	
    				dialog.show();
        	      	
        		    break;
                }
                
                case R.id.btnStop:{
                		
                	  // Stop is enabled only after a successful start, because the failure path in
                	  // btnStart turns the buttons back to idle.
                	  Toast.makeText(AudioRecordingDua.this, "Stop Recording",  Toast.LENGTH_SHORT).show();
			         enableButtons(false);
			         
			         grafic.setEnabled(true);
			         present.setEnabled(true);
						  timer.cancel();
						  timer.purge();
						  // Updates stop before the timer text is read below, so the saved time is
						  // the last value shown.
						  h2.removeCallbacks(run);
					 
			        stopRecording(); 
			        drawable = getResources().getDrawable(R.drawable.off_record);
			        imagerecord.setImageDrawable(drawable); 
			        
			        
			        cust = new Customer();
	            	   // Uses the same name pattern and extension as getFilename, so the row
	            	   // matches the file just written.
	            	   cust.setName(varjudul+"_"+sub_judul+"_"+name+file_exts[currentFormat]);
	            	    cust.setJudul(varjudul);
	            	    cust.setSubj(sub_judul);
	            	    cust.setTime(tex_timer.getText().toString());
	            	    cust.setComplete(false);	            	  
	            	     util.onSaveData(cust);	            
	            	    // The adapter built by the last updateList is attached again; the new row
	            	    // appears once updateList reloads the rows.
	            	    list.setAdapter(adapterlist);
		           }
	            }
	        }
	    };
      
     @Override
     public void onItemSelected(AdapterView<?> parent, View view, int pos,long id) {
    	
    	 b_surah = new StringBuilder();
    	 
    	  // The branch is chosen by comparing the selected text with the first label; a match sets
    	  // sub_judul "asli" and the first text and clip.
    	  if(parent.getItemAtPosition(pos).equals(bbutton_satu.toString())){
    		  
			
    		sub_judul= "asli";  
    		b_surah.append(varsurah1);
    		tex_arrohman.setText(b_surah.toString());
    		tex_arrohman.setTypeface(face);
    		// The clip extra must be a decimal resource id; otherwise parseInt throws
    		// NumberFormatException.
    		musik =  Integer.parseInt(varmusik1);
    		
    		// Only "jiharkah" and "nahawand" set a reference time. For any other title,
    		// timedefault keeps its previous value, which is null until one of these is picked.
    		if(varjudul.equals("jiharkah")){
            	   timedefault= "00:18";
        		} 
        		else if(varjudul.equals("nahawand"))
        		{ 
        			timedefault="00:13";
        		}
            
          
    	  }else if(parent.getItemAtPosition(pos).equals(bbutton_dua.toString())){
		
    		  // The second label selects "jawab" and the second text and clip, with their own
    		  // reference times below.
    		  sub_judul= "jawab";  
    		b_surah.append(varsurah2);
    		tex_arrohman.setText(b_surah.toString());
    		tex_arrohman.setTypeface(face);
    		musik =  Integer.parseInt(varmusik2);
					
			    if(varjudul.equals("jiharkah")){
	            	   timedefault= "00:31";
	        		} 
	        		else if(varjudul.equals("nahawand"))
	        		{ 
	        			timedefault="00:33";
	        		}
    		  
    	  }else{
    		  
    		  // Duration 0 is the value of Toast.LENGTH_SHORT.
    		  Toast.makeText(getApplication(), "pilih kategori Tausyih", 0).show();
    	  }
		
	}

    /**
     * Method ini digunakan untuk menghandle saat kondisi dimana tidak ada item di select di Spinner. 
     * Method ini bersifat optional, sehingga tidak diterapkan dalam aplikasi ini.
     */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}
  
     
	   class firstTask extends TimerTask {      

	         @Override
	          public void run() {
	                    
	                   // Runs on the Timer thread and sends message 0 to h, whose callback then
	                   // runs on the main thread.
	                   h.sendEmptyMessage(0);
	       }

	       }
	   
	   class secondTask extends TimerTask {      

	         @Override
	          public void run() {
	        	
	        	 // Moves the work onto the main thread, where the activity's views may be touched.
	        	 runOnUiThread(new Runnable() {
                     public void run() {
                    	 
                    	 long millis = System.currentTimeMillis() - starttime;
                    	 int seconds = (int) (millis / 1000);
                         seconds     = seconds % 60;
                  }
              });
	        }
	
	        }

}
