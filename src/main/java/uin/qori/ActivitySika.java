/*
 * Shows one screen with two sets of Arabic text (a two-line tausyih and four surah lines) and
 * three style buttons that play a matching audio clip while turning the lines being heard red. The
 * tausyih and surah buttons fill the text views and set the mode flag x and the gate string Hiden.
 * onClick reads both of these, plus the shared player mp, to decide whether to play or stop. Each
 * play call releases mp and builds a fresh player from a raw resource, with this activity as the
 * completion listener, so onCompletion can reset the colours. A recording button hands the verse
 * texts and clip ids to a recording screen.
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

import uin.qori.rekam.AudioRecordingTigas;

public class ActivitySika extends Activity implements View.OnClickListener, MediaPlayer.OnCompletionListener {

	Button tausyeh, surah, rekaman;
	TextView tbutton_satu, tbutton_dua, tbutton_tiga;
	TextView tsatu, tdua, ttiga, tempat;
	ScrollView rHide;
	StringBuilder bsatu, bdua, btiga, bempat;
	StringBuilder bbutton_satu, bbutton_dua, bbutton_tiga;
	Typeface face;
	/**
	 * Mode flag read by onClick: 0 after initTausyeh and 1 after initSurah. Its default of 0 never
	 * matters before a mode is picked, because the Hiden gate rejects style taps until then.
	 */
	public int x;
	/**
	 * onCompletion plays the second tausyih clip only when this equals 1. Each play branch shown
	 * here sets it to 0, so completion then just resets the colours.
	 */
	public int GO;
	/**
	 * One player shared by every play, stop and lifecycle method. The load methods replace the
	 * object, so code must read the field each time rather than keep an old reference.
	 */
	public MediaPlayer mp;
	
	 // ayat surah ar-rahman
	  	 public String arrahman1 = "\u0648\u064e\u0644\u064e\u0647\u064f \u0627\u0644\u0652\u062c\u064e\u0648\u064e\u0627\u0631\u0650 \u0627\u0644\u0652\u0645\u064f\u0646\u0652\u0634\u064e\u0622\u062a\u064f \u0641\u0650\u064a \u0627\u0644\u0652\u0628\u064e\u062d\u0652\u0631\u0650 \u0643\u064e\u0627\u0644\u0652\u0623\u064e\u0639\u0652\u0644\u064e\u0627\u0645\u0650 \u06de";
	  	 public String arrahman2= "\u0641\u064e\u0628\u0650\u0623\u064e\u064a\u0651\u0650 \u0621\u064e\u0627\u0644\u064e\u0627\u0621\u0650 \u0631\u064e\u0628\u0651\u0650\u0643\u064f\u0645\u064e\u0627 \u062a\u064f\u0643\u064e\u0630\u0651\u0650\u0628\u064e\u0627\u0646\u0650 \u06de";
	  	 public String arrahman3= "\u0643\u064f\u0644\u0651\u064f \u0645\u064e\u0646\u0652 \u0639\u064e\u0644\u064e\u064a\u0652\u0647\u064e\u0627 \u0641\u064e\u0627\u0646\u064d \u06de";
	  	 public String arrahman4= "\u0648\u064e\u064a\u064e\u0628\u0652\u0642\u064e\u0649 \u0648\u064e\u062c\u0652\u0647\u064f \u0631\u064e\u0628\u0651\u0650\u0643\u064e \u0630\u064f\u0648 \u0627\u0644\u0652\u062c\u064e\u0644\u064e\u0627\u0644\u0650 \u0648\u064e\u0627\u0644\u0652\u0625\u0650\u0643\u0652\u0631\u064e\u0627\u0645\u0650 \u06de";
	  	
	 	// nama button pilihan
	  	 public String button1="\u0623\u0635\u0644\u064a";
	  	 public String button2="\u062a\u0631\u06a9\u064a";
	  	 public String button3="\u0645\u0635\u0631\u064a";
	 
	 	 // CONFIG GONE ATAU VISIBLE
	     String Hiden ="GONE";
		 
		    @Override
		    protected void onCreate(Bundle savedInstanceState) {
		        super.onCreate(savedInstanceState);
		        // set activity content from layout resource
		        setContentView(R.layout.layout_sika);
		        
		        mp=new MediaPlayer();
				
				// The font is loaded once and applied to each view that shows Arabic text.
				face = Typeface.createFromAsset(getAssets(),
                        "me_quran.ttf");
				// The three style buttons share this activity's onClick, which tells them apart by
				// view id.
				findViewById(R.id.button_1).setOnClickListener(this);
				findViewById(R.id.button_2).setOnClickListener(this);
				findViewById(R.id.button_3).setOnClickListener(this);
				
				tausyeh=(Button)findViewById(R.id.qori);
				surah=(Button)findViewById(R.id.quran);
				rekaman=(Button)findViewById(R.id.btn_rekaman);
				rHide = (ScrollView)findViewById(R.id.hide); 
				// deklarasi tampilan nama button
				tbutton_satu = (TextView)findViewById(R.id.ssatu);
				tbutton_dua = (TextView)findViewById(R.id.sdua);
				tbutton_tiga = (TextView)findViewById(R.id.stiga);
				// Deklarasi Isi Masing - masing surah
				tsatu = (TextView)findViewById(R.id.sarab1);
				tdua = (TextView)findViewById(R.id.sarab2);
				ttiga = (TextView)findViewById(R.id.sarab3);
				tempat = (TextView)findViewById(R.id.sarab4);
				
				// Inisalisasi tampilan nama button
				bbutton_satu = new StringBuilder();
				bbutton_satu.append(button1);	
				bbutton_dua = new StringBuilder();
				bbutton_dua.append(button2);	
				bbutton_tiga = new StringBuilder();
				bbutton_tiga.append(button3);	
				// SETTING NAMA BUTTON SURAH
				tbutton_satu.setText(bbutton_satu.toString()+ " (Ashli)");
				tbutton_satu.setTypeface(face);
				tbutton_dua.setText(bbutton_dua.toString()+ " (Turki)");
				tbutton_dua.setTypeface(face);
				tbutton_tiga.setText(bbutton_tiga.toString()+ " (Mishri)");
				tbutton_tiga.setTypeface(face);
				// HIDE BUTTON QORI SURAH
				rHide.setVisibility(View.GONE);
				
				rekaman.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The clip is stopped and the lines are blackened before leaving.
						// onCompletion does not run after stop(), so without the colour reset the
						// red highlight would stay.
						stop();
						tsatu.setTextColor(Color.BLACK);
						tdua.setTextColor(Color.BLACK);
						ttiga.setTextColor(Color.BLACK);
						tempat.setTextColor(Color.BLACK);
						
						 String judularabic = "\u0633\u0650\u064a\u0652\u06a9\u064e\u0627\u0629";
						 String judul = "sika";
						 	// The extras pair each style's clip with the surah text that onClick
						 	// highlights for it. Button 1 highlights the first line, button 2
						 	// highlights the third and fourth lines, and button 3 highlights the
						 	// second line.
						 	Intent i_rekam = new Intent(ActivitySika.this, AudioRecordingTigas.class);
							i_rekam.putExtra("kirimjudularabic", judularabic);
							i_rekam.putExtra("kirimjudul", judul);
							i_rekam.putExtra("kirimbutton1", button1);
				  			i_rekam.putExtra("kirimbutton2", button2);
				  			i_rekam.putExtra("kirimbutton3", button3);
				  			i_rekam.putExtra("kirimsurah1", arrahman1);
				  			// The third and fourth verses travel as one string because the Turki
				  			// clip covers both of them.
				  			i_rekam.putExtra("kirimsurah2", arrahman3+arrahman4);
				  			i_rekam.putExtra("kirimsurah3", arrahman2);
				  			// Resource ids are sent as decimal strings, so the receiver has to
				  			// parse them back to int before it can use them as raw ids.
				  			i_rekam.putExtra("kirimmusik1", String.valueOf(R.raw.sikaharrohmanasli));
				  			i_rekam.putExtra("kirimmusik2", String.valueOf(R.raw.sikaharrohmanturki));
				  			i_rekam.putExtra("kirimmusik3", String.valueOf(R.raw.sikaharrohmanmishri));
				  			startActivity(i_rekam);
				  			
						}
				}); // akhir Klik Rekaman
				
				tausyeh.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The text is swapped first and then any clip from the previous mode is
						// halted, so audio never plays under text from the other mode.
						initTausyeh();
						stop();
					}
				}); // akhir Klik Tausyih
				
				surah.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						initSurah();
						stop();
					}
				}); // akhir Klik Surah
				
		    }
		    
		    // INIT TAUSYIH
		    public void initTausyeh(){
		    	// TAMPILKAN BUTTON HIDE
    			rHide.setVisibility(View.VISIBLE);
	    		 // Setting "VIEW" unlocks the style buttons in onClick; until either mode is
	    		 // chosen they only show a hint toast.
	    		 Hiden ="VIEW";
	    		 x=0;
	    		 // Colours are reset so that a red highlight from the previous mode does not carry
	    		 // over onto the new text.
	    		 tsatu.setTextColor(Color.BLACK);
					tdua.setTextColor(Color.BLACK);
					ttiga.setTextColor(Color.BLACK);
					tempat.setTextColor(Color.BLACK);
   	    		 // Inisalisasi Tausyih Ardh
					bsatu = new StringBuilder();	
					bsatu.append("\u064a\u064e\u0627 \u0645\u064e\u0646\u0652 \u064a\u064f\u0631\u064e\u062c\u0651\u0649 \u0641\u0649\u0650 \u0627\u0644\u0652\u0642\u0650\u064a\u064e\u0627\u0645\u064e\u0629\u0650 \u062d\u064e\u064a\u0652\u062b\u064f \u0644\u064b\u0627");
					bdua = new StringBuilder();	
					bdua.append("\u0627\u064f\u0645\u0651 \u062a\u064f\u0631\u064e\u062c\u0651\u0649 \u0641\u0650\u0649 \u0627\u0644\u0646\u064c\u062c\u064e\u0627\u0629\u0650 \u0648\u064e\u0644\u064e\u0627 \u0627\u064e\u0628\u064f");
					
					// Setting Tausyih Ardh
					tsatu.setText(bsatu.toString());
					tsatu.setTypeface(face);	
					tdua.setText(bdua.toString());
					tdua.setTypeface(face);	
		
					// The tausyih uses only two lines, so the third and fourth views are emptied
					// to clear any surah text left in them.
					ttiga.setText("");
					tempat.setText("");
		    }
		    
		    // INIT SURAH
		    public void initSurah(){
		    	// TAMPILKAN BUTTON HIDE
    			rHide.setVisibility(View.VISIBLE);
	    		 Hiden ="VIEW";
	    		 // x=1 makes onClick skip its first branch and use the surah clips.
	    		 x=1;
	    		 tsatu.setTextColor(Color.BLACK);
					tdua.setTextColor(Color.BLACK);
					ttiga.setTextColor(Color.BLACK);
					tempat.setTextColor(Color.BLACK);
	    		 // Inisalisasi Surah
					bsatu = new StringBuilder();	
					bsatu.append("\u0648\u064e\u0644\u064e\u0647\u064f \u0627\u0644\u0652\u062c\u064e\u0648\u064e\u0627\u0631\u0650 \u0627\u0644\u0652\u0645\u064f\u0646\u0652\u0634\u064e\u0622\u062a\u064f \u0641\u0650\u064a \u0627\u0644\u0652\u0628\u064e\u062d\u0652\u0631\u0650 \u0643\u064e\u0627\u0644\u0652\u0623\u064e\u0639\u0652\u0644\u064e\u0627\u0645\u0650 \u06de");
					bdua = new StringBuilder();	
					bdua.append("\u0641\u064e\u0628\u0650\u0623\u064e\u064a\u0651\u0650 \u0621\u064e\u0627\u0644\u064e\u0627\u0621\u0650 \u0631\u064e\u0628\u0651\u0650\u0643\u064f\u0645\u064e\u0627 \u062a\u064f\u0643\u064e\u0630\u0651\u0650\u0628\u064e\u0627\u0646\u0650 \u06de");
					btiga = new StringBuilder();	
					btiga.append("\u0643\u064f\u0644\u0651\u064f \u0645\u064e\u0646\u0652 \u0639\u064e\u0644\u064e\u064a\u0652\u0647\u064e\u0627 \u0641\u064e\u0627\u0646\u064d \u06de");
					bempat = new StringBuilder();	
					bempat.append("\u0648\u064e\u064a\u064e\u0628\u0652\u0642\u064e\u0649 \u0648\u064e\u062c\u0652\u0647\u064f \u0631\u064e\u0628\u0651\u0650\u0643\u064e \u0630\u064f\u0648 \u0627\u0644\u0652\u062c\u064e\u0644\u064e\u0627\u0644\u0650 \u0648\u064e\u0627\u0644\u0652\u0625\u0650\u0643\u0652\u0631\u064e\u0627\u0645\u0650 \u06de");
					// Setting Surah
					tsatu.setText(bsatu.toString());
					tsatu.setTypeface(face);	
					tdua.setText(bdua.toString());
					tdua.setTypeface(face);	
					ttiga.setText(btiga.toString());
					ttiga.setTypeface(face);	
					tempat.setText(bempat.toString());
					tempat.setTypeface(face);
					
		    }

		    // function Sika Asli
			protected void playSikaAsli()
			{
				  // Each play method loads and then starts; start() needs a prepared player, and
				  // MediaPlayer.create returns one already prepared.
				  loadClipsSikaAsli();
				  mp.start();
			}
		    // function Sika Asli B
			protected void playSikaAsliB()
			{
				  loadClipsSikaAsliB();
				  mp.start();
			}
			// function Sika Turki
			protected void playSikaTurki()
			{
				  loadClipsSikaTurki();
				  mp.start();
			}
			// function Sika Mishri
			protected void playSikaMishri()
					{
						  loadClipsSikaMishri();
						  mp.start();
					}
			// function Arrahman Asli surah
			protected void playArrahmanAsli()
					{
						  loadClipsArrahmanAsli();
						  mp.start();
					}
			// function Arrahman Turki surah
			protected void playArrahmanTurki()
					{
						  loadClipsArrahmanTurki();
						  mp.start();
					}
			// function Arrahman Mishri surah
			protected void playArrahmanMishri()
					{
						  loadClipsArrahmanMishri();
						  mp.start();
					}
					 
			
			private void loadClipsSikaAsli()
				{
						// The old player is released before the field is overwritten, so its
						// native resources are not left orphaned.
						mp.release();
						try
						{
							// If create fails it returns null, so the listener call throws. The
							// catch then swaps in a new idle player, which keeps mp from being
							// left null.
							mp = MediaPlayer.create(this, R.raw.tausyih_sikah_asli);
							mp.setOnCompletionListener(this);
						}
						catch (Throwable t)
						{
							mp = new MediaPlayer();
						}
				}
			private void loadClipsSikaAsliB()
				{
						mp.release();
						try
						{
							mp = MediaPlayer.create(this, R.raw.tausyih_sikah_asli);
							mp.setOnCompletionListener(this);	
						}
						catch (Throwable t)
						{
							mp = new MediaPlayer();
						}
				}
			private void loadClipsSikaTurki()
				{
						mp.release();
						try
						{
							mp = MediaPlayer.create(this, R.raw.tausyih_sikah_turki);
							mp.setOnCompletionListener(this);
						}
						catch (Throwable t)
						{
							mp = new MediaPlayer();
						}
				}
			private void loadClipsSikaMishri()
				{
						mp.release();
						try
						{
							mp = MediaPlayer.create(this, R.raw.tausyih_sikah_mishri);
							mp.setOnCompletionListener(this);
						}
						catch (Throwable t)
						{
							mp = new MediaPlayer();
						}
				}
			private void loadClipsArrahmanAsli()
				{
						mp.release();
						try
						{
							mp = MediaPlayer.create(this, R.raw.sikaharrohmanasli);
							mp.setOnCompletionListener(this);
						}
						catch (Throwable t)
						{
							mp = new MediaPlayer();
						}
				}
			private void loadClipsArrahmanTurki()
				{
						mp.release();
						try
						{
							mp = MediaPlayer.create(this, R.raw.sikaharrohmanturki);
							mp.setOnCompletionListener(this);
						}
						catch (Throwable t)
						{
							mp = new MediaPlayer();
						}
				}
			private void loadClipsArrahmanMishri()
				{
						mp.release();
						try
						{
							mp = MediaPlayer.create(this, R.raw.sikaharrohmanmishri);
							mp.setOnCompletionListener(this);
						}
						catch (Throwable t)
						{
							mp = new MediaPlayer();
						}
				}
			
			private void stop()
			{
				// A stopped player cannot simply be started again, but every play path reloads
				// through release and create, so stop() never has to prepare it again.
				mp.stop();
			}
			
			@Override
			public void onClick(View v) {
				// Taps are ignored (apart from a hint) until initTausyeh or initSurah has shown
				// the text and set Hiden.
				if(Hiden.equals("VIEW"))
				{		
				
				    if (v.getId() == R.id.button_1) {
				    	// With the player idle, this branch plays the tausyih clip when x is 0.
				    	// Example: after initSurah x is 1, so this test fails and the next one
				    	// (x!=0) picks the surah clip.
				    	if(!mp.isPlaying() && x!=1)
						{
							Toast.makeText(getApplication(), "Play", Toast.LENGTH_SHORT).show();
							playSikaAsli();
				    		tsatu.setTextColor(Color.RED);
							tdua.setTextColor(Color.RED);
							GO=0;
						}
						else if(!mp.isPlaying() && x!=0)
						{
							Toast.makeText(getApplication(), "Play", Toast.LENGTH_SHORT).show();
							playArrahmanAsli();
							tsatu.setTextColor(Color.RED);
							GO=0;
						}
						else
						{
							// Any tap while a clip is playing stops it, whichever of the three
							// buttons was pressed.
							Toast.makeText(getApplication(), "stop", Toast.LENGTH_SHORT).show();
							
			    			stop();
			    			tsatu.setTextColor(Color.BLACK);
							tdua.setTextColor(Color.BLACK);
							ttiga.setTextColor(Color.BLACK);
							tempat.setTextColor(Color.BLACK);
						}
					}
					if (v.getId() == R.id.button_2) {
				    	if(!mp.isPlaying() && x!=1)
						{
							Toast.makeText(getApplication(), "Play", Toast.LENGTH_SHORT).show();
							playSikaTurki();
							tsatu.setTextColor(Color.RED);
							GO=0;
						}
						else if(!mp.isPlaying() && x!=0)
						{
							// Example: in surah mode with nothing playing, button 2 plays the
							// Turki clip and reddens the third and fourth lines, which match the
							// combined verse sent as "kirimsurah2".
							Toast.makeText(getApplication(), "Play", Toast.LENGTH_SHORT).show();
			    			playArrahmanTurki();
			    			ttiga.setTextColor(Color.RED);
							tempat.setTextColor(Color.RED);
							GO=0;
						}
						else
						{
							Toast.makeText(getApplication(), "stop", Toast.LENGTH_SHORT).show();
							
			    			stop();
			    			tsatu.setTextColor(Color.BLACK);
							tdua.setTextColor(Color.BLACK);
							ttiga.setTextColor(Color.BLACK);
							tempat.setTextColor(Color.BLACK);
						}
					}
					 if (v.getId() == R.id.button_3) {
					    	
						 	if(!mp.isPlaying() && x!=1)
							{
								Toast.makeText(getApplication(), "Play", Toast.LENGTH_SHORT).show();
								playSikaMishri();
								tdua.setTextColor(Color.RED);
								GO=0;
							}
							else if(!mp.isPlaying() && x!=0)
							{
								Toast.makeText(getApplication(), "Play", Toast.LENGTH_SHORT).show();
								playArrahmanMishri();
								tdua.setTextColor(Color.RED);
								GO=0;
							}
							else
							{
								Toast.makeText(getApplication(), "stop", Toast.LENGTH_SHORT).show();
			    				
				    			stop();
				    			tsatu.setTextColor(Color.BLACK);
								tdua.setTextColor(Color.BLACK);
								ttiga.setTextColor(Color.BLACK);
								tempat.setTextColor(Color.BLACK);
							}
					}	
							
				}
				else{
					// Shown when no mode is chosen yet, asking the user to pick surah or tausyih
					// first.
					Toast.makeText(getApplication(), "Pilih Surah atau Tausyih", Toast.LENGTH_LONG).show();
				}		 
				
			}
			/**
			 * Reached from onCompletion when GO is 1. It moves the highlight from the first line
			 * to the second while the next clip plays.
			 */
			public void SikaAsliB(){
				playSikaAsliB();
            	tsatu.setTextColor(Color.BLACK);
    			tdua.setTextColor(Color.RED);
    			GO=0;
    			
			}
			@Override
			public void onCompletion(MediaPlayer mediaPlayer) {
				// onCompletion runs only when a clip ends by itself, not after stop(), so colours
				// reset by a stop are handled in the stop branches.
				if(GO==1){
					SikaAsliB();
				}
				else{
					tsatu.setTextColor(Color.BLACK);
					tdua.setTextColor(Color.BLACK);
					ttiga.setTextColor(Color.BLACK);
					tempat.setTextColor(Color.BLACK);
				}
			}
			
			@Override
		    public void onBackPressed()
			{
				// The clip is stopped before finishing so audio does not keep playing after the
				// screen closes; onDestroy then releases it.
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
