/*
 * Shows two kinds of Arabic text, each chosen by its own button, and plays matching raw audio
 * clips through one shared MediaPlayer when the two play buttons are pressed. initTausyeh or
 * initSurah must run first. They reveal the scroll area, set Hiden to "VIEW" and set x to 0 or 1,
 * and onClick refuses to play until Hiden is "VIEW". Every play method releases the current
 * player, builds a new one for a raw resource and starts it, with this activity as completion
 * listener. In mode 1 the first button's clip is followed by two more through onCompletion, driven
 * by GO, and the red highlight moves line by line; a third button stops playback and opens
 * AudioRecordingDua with texts and clip ids as extras.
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
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import uin.qori.rekam.AudioRecordingDua;

/**
 * Acts as the click listener for the two play buttons and as completion listener for every player
 * it creates, so onClick and onCompletion share mp, x and GO.
 */
public class ActivityNahawand extends Activity 
	//Class extend ke OnClickLisener dari View 
	implements View.OnClickListener, MediaPlayer.OnCompletionListener{
	   /**
	    * Replaced, not reused, on each clip load, so any code holding an older reference would see
	    * a released player; always go through this field.
	    */
	   public MediaPlayer mp;//Media Player
	   /**
	    * Mode chosen by initTausyeh (0) or initSurah (1); it starts at 0 but onClick ignores it
	    * until Hiden becomes "VIEW".
	    */
	   public int x;
	   /**
	    * Next step when a clip ends: 1 leads to the second surah clip, 2 to the third, and 0 ends
	    * the chain and resets all colours.
	    */
	   public int GO;
	   
	   /**
	    * The same three literals are repeated in initSurah, and arrahman2 and arrahman3 are joined
	    * into one extra for the recording screen, so a text change must be made in both places.
	    */
	   public String arrahman1 = "\u0633\u064e\u0646\u064e\u0641\u0652\u0631\u064f\u063a\u064f \u0644\u064e\u0643\u064f\u0645\u0652 \u0623\u064e\u064a\u064f\u0651\u0647\u064e \u0627\u0644\u062b\u064e\u0651\u0642\u064e\u0644\u064e\u0627\u0646\u0650 \u06de";
	   public String arrahman2 = "\u0623\u064e\u0646\u0652 \u062a\u064e\u0646\u0652\u0641\u064f\u0630\u064f\u0648\u0627 \u0645\u0650\u0646\u0652 \u0623\u064e\u0642\u0652\u0637\u064e\u0627\u0631\u0650 \u0627\u0644\u0633\u064e\u0651\u0645\u064e\u0627\u0648\u064e\u0627\u062a\u0650 \u0648\u064e\u0627\u0644\u0652\u0623\u064e\u0631\u0652\u0636\u0650 ";
	   public String arrahman3 = "\u0641\u064e\u0627\u0646\u0652\u0641\u064f\u0630\u064f\u0648\u0627 \u06da \u0644\u064e\u0627 \u062a\u064e\u0646\u0652\u0641\u064f\u0630\u064f\u0648\u0646\u064e \u0625\u0650\u0644\u064e\u0651\u0627 \u0628\u0650\u0633\u064f\u0644\u0652\u0637\u064e\u0627\u0646\u064d \u06de";
	   /**
	    * Used both as on-screen labels, with a Latin suffix added, and as extras sent to the
	    * recording screen.
	    */
	   public String button1 = "أصلي";
	   public String button2 = "جواب";
	   
	   Typeface face;//digunakan utk font
	   
	   ScrollView rHide;
	   /**
	    * Text flag, "GONE" until an init method sets "VIEW"; onClick compares it with equals, so
	    * the exact spelling matters.
	    */
	   String Hiden = "GONE";
	   
	   //Menampilkan Button dan TextView
	   Button	     tausyeh;
	   Button	     surah;
	   Button	     rekaman;
	   
	   TextView tbutton_satu;
	   TextView tbutton_dua;
	   
	   TextView tsatu;
	   TextView tdua;
	   TextView ttiga;
	   TextView ttiga_b;
	   TextView ttiga_c;
	   
	   /**
	    * Each builder holds a single string for one setText call and is rebuilt on every init
	    * call.
	    */
	   StringBuilder bbutton_satu;
	   StringBuilder bbutton_dua;
	   StringBuilder bsatu;
	   StringBuilder bdua;
	   StringBuilder btiga;
	   StringBuilder btiga_b;
	   StringBuilder btiga_c;
	 

    @Override
    // Override method onCreate()
    protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.layout_nahawand); //mendaftarkan UI dari layout_nahawand.xml
            
            // membuat objek MediaPlayer dengan membuat instance baru dengan new
            mp = new MediaPlayer();
            
            // Loaded once and reused by every setTypeface call here and in the init methods.
            face = Typeface.createFromAsset(getAssets(), "me_quran.ttf");
            
            // Only these two play buttons go through the activity-level onClick; the other three
            // buttons get their own listeners below.
            findViewById(R.id.button_1).setOnClickListener(this);
            findViewById(R.id.button_2).setOnClickListener(this);
            //Pendaftaran utk View button sebagai OnClickListener
            
            tausyeh = (Button) findViewById(R.id.qori);
            surah = (Button) findViewById(R.id.quran);
            rekaman = (Button) findViewById(R.id.btn_rekaman);
            //Menampilkan Tombol
            
            rHide  = (ScrollView) findViewById(R.id.hide);
            
            tbutton_satu = (TextView) findViewById(R.id.ssatu);
            tbutton_dua = (TextView) findViewById(R.id.sdua);
            //Menampilkan judul lagu
            
            tsatu = (TextView) findViewById(R.id.sarab1);
            tdua = (TextView) findViewById(R.id.sarab2);
            ttiga = (TextView) findViewById(R.id.sarab3);
            ttiga_b = (TextView) findViewById(R.id.sarab3b);
            ttiga_c = (TextView) findViewById(R.id.sarab3c);
			
			bbutton_satu = new StringBuilder();
			bbutton_satu.append(button1);
			
			bbutton_dua = new StringBuilder();
			bbutton_dua.append(button2);
			
			tbutton_satu.setText(bbutton_satu.toString() + " (Ashli)");
			tbutton_satu.setTypeface(face);
			
			tbutton_dua.setText(bbutton_dua.toString() + " (Jawab)");
			tbutton_dua.setTypeface(face);
			
			// Kept hidden until a mode is chosen, matching Hiden's initial "GONE".
			rHide.setVisibility(View.GONE);
			

			rekaman.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v){
					// Playback is stopped and the highlights cleared before the recording screen
					// opens.
					stop();
					tsatu.setTextColor(Color.BLACK);
					tdua.setTextColor(Color.BLACK);
					ttiga.setTextColor(Color.BLACK);
					ttiga_b.setTextColor(Color.BLACK);
					ttiga_c.setTextColor(Color.BLACK);
					
					String judularabic = "\u0646\u064e\u0647\u064e\u0648\u064e\u0646\u062f";
					String judul = "nahawand";
					
					Intent i_rekam = new Intent(ActivityNahawand.this, AudioRecordingDua.class);
					i_rekam.putExtra("kirimjudularabic", judularabic);
					i_rekam.putExtra("kirimjudul", judul);
					i_rekam.putExtra("kirimbutton1", button1);
					i_rekam.putExtra("kirimbutton2", button2);
					i_rekam.putExtra("kirimsurah1", arrahman1);
					// The second and third surah lines travel as one string while the first goes
					// alone, matching the two clips sent below.
					i_rekam.putExtra("kirimsurah2", arrahman2+arrahman3);
					// Raw resource ids are sent as decimal text through String.valueOf, so the
					// receiver gets a String extra, not an int.
					i_rekam.putExtra("kirimmusik1", String.valueOf(R.raw.nahawandarrohmanasli));
					i_rekam.putExtra("kirimmusik2", String.valueOf(R.raw.nahawandarrohmanjawab));
					startActivity(i_rekam);
				}
			});
			
			tausyeh.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v){
					// The mode is set and the text loaded first, then the running clip is stopped,
					// so switching modes during playback silences the old clip.
					initTausyeh();
					stop();
				}
			});

			surah.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v){
					initSurah();
					stop();
				}
			});
    }
	
	/**
	 * Selects mode 0: fills only the first two lines and blanks the other three so text left from
	 * mode 1 does not stay visible, then resets every colour to black.
	 */
	public void initTausyeh(){
			rHide.setVisibility(View.VISIBLE);
			Hiden	= "VIEW";
			x		= 0;
			
			bsatu = new StringBuilder();
			bsatu.append("\u0627\u0650\u0644\u064e\u0649 \u0643\u064e\u0645\u0652 \u0630\u064e\u0627\u0644\u062a\u0651\u062c\u064e\u0644\u0651\u0650\u0649 \u0648\u064e\u0630\u064e\u0627 \u0627\u0644\u062a\u0651\u062c\u064e\u0627\u0646\u0651\u0650\u0649\u0652");
			
			bdua = new StringBuilder();
			bdua.append("\u0627\u0650\u0645\u0651\u0627 \u064a\u064e\u0643\u0652\u0641\u0650\u064a\u0652\u0643\u064e \u064a\u064e\u0627 \u063a\u064f\u0635\u0652\u0646\u064e \u0627\u0644\u062a\u0651\u0633\u064e\u0627\u0646\u0651\u0650\u0649\u0652");
			
			tsatu.setText(bsatu.toString());
			tsatu.setTypeface(face);
			
			tdua.setText(bdua.toString());
			tdua.setTypeface(face);
			
			ttiga.setText("");
			ttiga_b.setText("");
			ttiga_c.setText("");
			
			tsatu.setTextColor(Color.BLACK);
			tdua.setTextColor(Color.BLACK);
			ttiga.setTextColor(Color.BLACK);
			ttiga_b.setTextColor(Color.BLACK);
			ttiga_c.setTextColor(Color.BLACK);
	}
	
	/**
	 * Selects mode 1: fills all five TextViews and resets their colours; the clip chain in
	 * onCompletion later highlights these lines in order.
	 */
	public void initSurah(){
			rHide.setVisibility(View.VISIBLE);
			Hiden	= "VIEW";
			x		= 1;
			
			bsatu = new StringBuilder();
			bsatu.append("\u0633\u064e\u0646\u064e\u0641\u0652\u0631\u064f\u063a\u064f \u0644\u064e\u0643\u064f\u0645\u0652 \u0623\u064e\u064a\u064f\u0651\u0647\u064e \u0627\u0644\u062b\u064e\u0651\u0642\u064e\u0644\u064e\u0627\u0646\u0650 \u06de"); //menampilkan text arab untuk arrahman1
			
			bdua = new StringBuilder();
			bdua.append("\u0641\u064e\u0628\u0650\u0623\u064e\u064a\u0650\u0651 \u0622\u0644\u064e\u0627\u0621\u0650 \u0631\u064e\u0628\u0650\u0651\u0643\u064f\u0645\u064e\u0627 \u062a\u064f\u0643\u064e\u0630\u0650\u0651\u0628\u064e\u0627\u0646\u0650 \u06de");
			
			btiga = new StringBuilder();
			btiga.append("\u064a\u064e\u0627 \u0645\u064e\u0639\u0652\u0634\u064e\u0631\u064e \u0627\u0644\u0652\u062c\u0650\u0646\u0650\u0651 \u0648\u064e\u0627\u0644\u0652\u0625\u0650\u0646\u0652\u0633\u0650 \u0625\u0650\u0646\u0650 \u0627\u0633\u0652\u062a\u064e\u0637\u064e\u0639\u0652\u062a\u064f\u0645\u0652");
			
			btiga_b = new StringBuilder();
			btiga_b.append("\u0623\u064e\u0646\u0652 \u062a\u064e\u0646\u0652\u0641\u064f\u0630\u064f\u0648\u0627 \u0645\u0650\u0646\u0652 \u0623\u064e\u0642\u0652\u0637\u064e\u0627\u0631\u0650 \u0627\u0644\u0633\u064e\u0651\u0645\u064e\u0627\u0648\u064e\u0627\u062a\u0650 \u0648\u064e\u0627\u0644\u0652\u0623\u064e\u0631\u0652\u0636\u0650 ");
			
			btiga_c = new StringBuilder();
			btiga_c.append("\u0641\u064e\u0627\u0646\u0652\u0641\u064f\u0630\u064f\u0648\u0627 \u06da \u0644\u064e\u0627 \u062a\u064e\u0646\u0652\u0641\u064f\u0630\u064f\u0648\u0646\u064e \u0625\u0650\u0644\u064e\u0651\u0627 \u0628\u0650\u0633\u064f\u0644\u0652\u0637\u064e\u0627\u0646\u064d \u06de");
			
			tsatu.setText(bsatu.toString());
			tsatu.setTypeface(face);
			
			tdua.setText(bdua.toString());
			tdua.setTypeface(face);
			
			ttiga.setText(btiga.toString());
			ttiga.setTypeface(face);
			
			ttiga_b.setText(btiga_b.toString());
			ttiga_b.setTypeface(face);
			
			ttiga_c.setText(btiga_c.toString());
			ttiga_c.setTypeface(face);
			
			tsatu.setTextColor(Color.BLACK);
			tdua.setTextColor(Color.BLACK);
			ttiga.setTextColor(Color.BLACK);
			ttiga_b.setTextColor(Color.BLACK);
			ttiga_c.setTextColor(Color.BLACK);
			

	}
	
    
    //Memulai Lagu
    protected void playNahawandAsli() {
    loadClipsNahawandAsli();//load lagu ke dalam mp
             mp.start(); //memainkan lagu yang terload di dalam mp
    }
    
    protected void playNahawandJawab() {
    loadClipsNahawandJawab();//load lagu ke dalam mp
             mp.start(); //memainkan lagu yang terload di dalam mp
    }
    
    protected void playArrahmanAsli() {
    loadClipsArrahmanAsli();//load lagu ke dalam mp
             mp.start(); //memainkan lagu yang terload di dalam mp
    }
	
	protected void playArrahmanAsliB() {
    loadClipsArrahmanAsliB();//load lagu ke dalam mp
             mp.start(); //memainkan lagu yang terload di dalam mp
    }
	
	protected void playArrahmanAsliC() {
    loadClipsArrahmanAsliC();//load lagu ke dalam mp
             mp.start(); //memainkan lagu yang terload di dalam mp
    }
    
    protected void playArrahmanJawab() {
    loadClipsArrahmanJawab();//load lagu ke dalam mp
             mp.start(); //memainkan lagu yang terload di dalam mp
    }
    /**
     * Procedure loadClips used to load the correct clip based on chosen Clip by user.
     */
    
    private void loadClipsNahawandAsli() {
             mp.release();
             try {
                       mp=MediaPlayer.create(this, R.raw.tausyih_nahawand_asli); //dari folder raw mengambil file tausyih_nahawand_asli kemudian dibuat objeknya dengan method static create()
                       mp.setOnCompletionListener(this);
             } catch (Throwable t) {
                       mp = new MediaPlayer();
             }
    }
    
    private void loadClipsNahawandJawab() {
             mp.release();
             try {
                       mp=MediaPlayer.create(this, R.raw.tausyih_nahawand_jawab); //dari folder raw mengambil file tausyih_nahawand_jawab kemudian dibuat objeknya dengan method static create()
                       mp.setOnCompletionListener(this);
             } catch (Throwable t) {
                       mp = new MediaPlayer();
             }
    }
    
    private void loadClipsArrahmanAsli() {
             mp.release();
             try {
                       mp=MediaPlayer.create(this, R.raw.nahawandarrohmanasli); //dari folder raw mengambil file nahawandarrohmanasli kemudian dibuat objeknya dengan method static create()
                       mp.setOnCompletionListener(this);
             } catch (Throwable t) {
                       mp = new MediaPlayer();
             }
    }
	
	/**
	 * Second clip of the surah chain, reached only through NahawandArrahmanB.
	 */
	private void loadClipsArrahmanAsliB() {
             mp.release();
             try {
                       mp=MediaPlayer.create(this, R.raw.nahawandarrohmanasli_b); //dari folder raw mengambil file nahawandarrohmanasli_b kemudian dibuat objeknya dengan method static create()
                       mp.setOnCompletionListener(this);
             } catch (Throwable t) {
                       mp = new MediaPlayer();
             }
    }
	
	private void loadClipsArrahmanAsliC() {
             mp.release();
             try {
                       mp=MediaPlayer.create(this, R.raw.nahawandarrohmanasli_c); //dari folder raw mengambil file nahawandarrohmanasli_c kemudian dibuat objeknya dengan method static create()
                       mp.setOnCompletionListener(this);
             } catch (Throwable t) {
                       mp = new MediaPlayer();
             }
    }
    
    private void loadClipsArrahmanJawab() {
             mp.release();
             try {
                       mp=MediaPlayer.create(this, R.raw.nahawandarrohmanjawab); //dari folder raw mengambil file nahawandarrohmanjawab kemudian dibuat objeknya dengan method static create()
                       mp.setOnCompletionListener(this);
             } catch (Throwable t) {
                       mp = new MediaPlayer();
             }
    }
    
    /**
     * Stops without releasing; the player is freed only when the next clip loads or in onDestroy.
     */
    private void stop() {
             // Stop the media playback.
             mp.stop();
    }
    
    public void onClick(View v){
       // Nothing plays until a mode has been chosen; otherwise a long toast asks the user to pick
       // one.
       if (Hiden.equals("VIEW")){
       if(v.getId()==R.id.button_1){
           // With x limited to 0 or 1, x != 1 means mode 0; in mode 1 control falls to the next
           // test, and any press while a clip is playing lands in the stop branch. Example: mode
           // 1, idle, so the second branch plays the first clip with GO set to 1.
           if(!mp.isPlaying() && x != 1){
           Toast.makeText(getApplication(), "Play", Toast.LENGTH_SHORT).show();
           playNahawandAsli();
			tsatu.setTextColor(Color.RED);
			tdua.setTextColor(Color.RED);
			GO = 0;
           }
           else if(!mp.isPlaying() && x != 0){
           Toast.makeText(getApplication(), "Play", Toast.LENGTH_SHORT).show();
           // GO = 1 starts the three-clip chain handled in onCompletion.
           playArrahmanAsli();
			tsatu.setTextColor(Color.RED);
			GO = 1;
           }
           else{
           Toast.makeText(getApplication(), "stop", Toast.LENGTH_SHORT).show();
           stop();
			tsatu.setTextColor(Color.BLACK);
			tdua.setTextColor(Color.BLACK);
			ttiga.setTextColor(Color.BLACK);
			ttiga_b.setTextColor(Color.BLACK);
			ttiga_c.setTextColor(Color.BLACK);
           }
       }
       // A separate if, not else if, but a view has one id, so at most one of the two blocks runs
       // per click.
       if(v.getId()==R.id.button_2){
           if(!mp.isPlaying() && x != 1){
           Toast.makeText(getApplication(), "Play", Toast.LENGTH_SHORT).show();
           playNahawandJawab();
			tsatu.setTextColor(Color.RED);
			tdua.setTextColor(Color.RED);
			GO = 0;
           }
           else if(!mp.isPlaying() && x != 0){
           Toast.makeText(getApplication(), "Play", Toast.LENGTH_SHORT).show();
           // The answer clip in mode 1 highlights the last two lines and sets GO to 0, so no
           // further clip follows it.
           playArrahmanJawab();
			ttiga_b.setTextColor(Color.RED);
			ttiga_c.setTextColor(Color.RED);
			GO = 0;
           }
           else{
           Toast.makeText(getApplication(), "stop", Toast.LENGTH_SHORT).show();
           stop();
			tsatu.setTextColor(Color.BLACK);
			tdua.setTextColor(Color.BLACK);
			ttiga.setTextColor(Color.BLACK);
			ttiga_b.setTextColor(Color.BLACK);
			ttiga_c.setTextColor(Color.BLACK);
           }
       }
	   }
	   else{
			Toast.makeText(getApplication(), "Pilih Surah atau Tausyih", Toast.LENGTH_LONG).show();
		}
    }
    
	/**
	 * Called only from onCompletion when GO is 1; moves the highlight from the first line to the
	 * second and sets GO to 2 so the end of this clip triggers NahawandArrahmanC.
	 */
	public void NahawandArrahmanB(){
	            playArrahmanAsliB();
				tdua.setTextColor(Color.RED);
				tsatu.setTextColor(Color.BLACK);
				GO = 2;
	}
	
	/**
	 * Last step of the chain: highlights ttiga and ttiga_b and sets GO to 0, so the next
	 * completion clears all colours.
	 */
	public void NahawandArrahmanC(){
	            playArrahmanAsliC();
				ttiga.setTextColor(Color.RED);
				ttiga_b.setTextColor(Color.RED);
				tdua.setTextColor(Color.BLACK);
				GO = 0;
	}
    
    /**
     * Trace for mode 1 and the first button: clip one ends with GO 1, so the second clip plays
     * with GO 2; it ends and the third plays with GO 0; that one ends and every line turns black.
     */
    public void onCompletion(MediaPlayer paramMediaPlayer) {
                //method yang dijalankan ketika lagu tuntas
             if(GO == 1){
             NahawandArrahmanB();
             }
             else if (GO == 2){
             NahawandArrahmanC();
             }
             else if (GO == 3){
			 }
             else{
				tsatu.setTextColor(Color.BLACK);
				tdua.setTextColor(Color.BLACK);
				ttiga.setTextColor(Color.BLACK);
				ttiga_b.setTextColor(Color.BLACK);
				ttiga_c.setTextColor(Color.BLACK);
                }
    }
	
	@Override
	public void onBackPressed() {
			// Stops playback before finishing so the sound ends with the screen; the release
			// follows in onDestroy.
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
