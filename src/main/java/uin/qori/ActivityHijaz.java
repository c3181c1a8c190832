/*
 * Runs one screen with two text modes, chosen by the tausyeh and surah buttons, and four buttons
 * that play audio clips while marking the matching text lines red. initTausyeh and initSurah fill
 * ten TextViews with Arabic text, reveal the scroll area and set the mode flags x and Hiden.
 * onClick reads those flags and whether the shared MediaPlayer is playing, then either loads and
 * starts a clip or stops playback. Each loadClips method releases the old player and puts a new
 * one in mp, with this activity as its completion listener. onCompletion then turns the text back
 * to black. A separate button opens AudioRecordingTigas and passes it texts, labels and raw clip
 * ids as extras.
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
 * Serves as the click listener for button_1 to button_4 and as the completion listener for every
 * player built in the loadClips methods, so both callbacks share the fields below.
 */
public class ActivityHijaz extends Activity implements View.OnClickListener, MediaPlayer.OnCompletionListener{

	  /**
	   * The only player; every loadClips call releases it and assigns a new instance, so code must
	   * always read the field rather than keep an earlier reference.
	   */
	  public MediaPlayer mp;
	  /**
	   * Mode flag: initTausyeh sets 0 and initSurah sets 1; onClick picks the clip family by
	   * testing x != 1 and then x != 0.
	   */
	  public int x;
	  /**
	   * Every play branch in onClick sets this to 0; onCompletion resets the text colours only
	   * while it is not 1.
	   */
	  public int GO;
	  Button rekaman;
	  Button surah;
	  Button  tausyeh;
	  LinearLayout hidden_button;
	  /**
	   * The first four show the play button labels; tsatu to tsepuluh are the ten text lines that
	   * the play branches colour red and the other paths reset to black.
	   */
	  TextView tbutton_satu,tbutton_dua,tbutton_tiga,tbutton_empat,tbutton_lima,tbutton_enam,
	     		    tsatu,tdua,ttiga,tempat,tlima,tenam,ttujuh,tdelapan,tsembilan,tsepuluh;
	  ScrollView rHide;
	  /**
	   * Builders that hold each label or line before it is copied into the matching TextView;
	   * initTausyeh and initSurah build new ones on each call.
	   */
	  StringBuilder bbutton_satu,bbutton_dua,bbutton_tiga,bbutton_empat,bbutton_lima,bbutton_enam,
		     		    bsatu,bdua,btiga,bempat,blima,benam,btujuh,bdelapan,bsembilan,bsepuluh;
	  
	  /**
	   * Loaded once in onCreate from the asset font and applied to each label and text line, so
	   * the Arabic strings render in that face.
	   */
	  Typeface face;

	  /**
	   * arrahman1 and arrahman3 hold the same text; these three strings are only sent to the
	   * recording screen, while initSurah writes its own copies of the same text.
	   */
	  public String arrahman1 = "\u0641\u064e\u0628\u0650\u0623\u064e\u064a\u0650\u0651 \u0622\u0644\u064e\u0627\u0621\u0650 \u0631\u064e\u0628\u0650\u0651\u0643\u064f\u0645\u064e\u0627 \u062a\u064f\u0643\u064e\u0630\u0650\u0651\u0628\u064e\u0627\u0646\u0650 \u06de";
	  public String arrahman2 ="\u0631\u064e\u0628\u064f\u0651 \u0627\u0644\u0652\u0645\u064e\u0634\u0652\u0631\u0650\u0642\u064e\u064a\u0652\u0646\u0650 \u0648\u064e\u0631\u064e\u0628\u064f\u0651 \u0627\u0644\u0652\u0645\u064e\u063a\u0652\u0631\u0650\u0628\u064e\u064a\u0652\u0646\u0650 \u06de";
	  public String arrahman3 = "\u0641\u064e\u0628\u0650\u0623\u064e\u064a\u0650\u0651 \u0622\u0644\u064e\u0627\u0621\u0650 \u0631\u064e\u0628\u0650\u0651\u0643\u064f\u0645\u064e\u0627 \u062a\u064f\u0643\u064e\u0630\u0650\u0651\u0628\u064e\u0627\u0646\u0650 \u06de";
	  /**
	   * Label texts shown on the four play buttons; only button1 to button3 are passed to the
	   * recording screen.
	   */
	  public String button1 = "\u0623\u0635\u0644\u064a";
	  public String button2 = "\u06a9\u0631";
	  public String button3 = "\u06a9\u0631\u06a9\u0648\u0631";
	  public String button4 = "\u06a9\u0648\u0631";
	  
	  /**
	   * Gate for onClick: it stays "GONE" until initTausyeh or initSurah sets it to "VIEW", and
	   * only then do the play buttons respond.
	   */
	  String Hiden ="GONE";
	  
	    @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        // The layout must be set before any findViewById call below, or those lookups return
	        // null.
	        setContentView(R.layout.layout_hijaz);
	        
	        // An empty player so that stop, isPlaying and release have an object to act on before
	        // the user picks any clip.
	        mp = new MediaPlayer();
	        
	        face = Typeface.createFromAsset(getAssets(), "me_quran.ttf");	    


	        findViewById(R.id.button_1).setOnClickListener(this);

	        findViewById(R.id.button_2).setOnClickListener(this);
	        
	        findViewById(R.id.button_3).setOnClickListener(this);
	        
	        findViewById(R.id.button_4).setOnClickListener(this);
	        
	        // The same view as button_4. It is shown in tausyeh mode and hidden in surah mode,
	        // where button_4 only shows a toast.
	        hidden_button = (LinearLayout) findViewById(R.id.button_4);
	        
	        // show hide scroll text
	        rHide = (ScrollView) findViewById(R.id.hide);
	      
	        // init TextView 
	        
	        tbutton_satu = (TextView) findViewById(R.id.ssatu);
	        tbutton_dua= (TextView) findViewById(R.id.sdua);
	        tbutton_tiga = (TextView) findViewById(R.id.stiga);
	        tbutton_empat = (TextView) findViewById(R.id.sempat);

	        
	        tsatu = (TextView) findViewById(R.id.sarab1);
	        tdua = (TextView) findViewById(R.id.sarab2);
	        ttiga = (TextView) findViewById(R.id.sarab3);
	        tempat = (TextView) findViewById(R.id.sarab4);
	        tlima = (TextView) findViewById(R.id.sarab5);
	        tenam = (TextView) findViewById(R.id.sarab6);
	        ttujuh = (TextView) findViewById(R.id.sarab7);
	        tdelapan = (TextView) findViewById(R.id.sarab8);
	        tsembilan = (TextView) findViewById(R.id.sarab9);
	        tsepuluh = (TextView) findViewById(R.id.sarab10);
	        
	        
	        
	        // create button surah qori
	        tausyeh = (Button)findViewById(R.id.qori);
	        surah = (Button)findViewById(R.id.quran);
	        
//  intent ke rekaman
	        rekaman = (Button)findViewById(R.id.btn_rekaman);
	        
// masukkan string ke button surah qori (button dinamis)
	        
	        bbutton_satu = new StringBuilder();
	  		bbutton_satu.append(button1);
	  		bbutton_dua = new StringBuilder();
	  		bbutton_dua.append(button2);
	  		bbutton_tiga = new StringBuilder();
	  		bbutton_tiga.append(button3);
	  		bbutton_empat = new StringBuilder();
	  		bbutton_empat.append(button4);
	  
	  		tbutton_satu.setText(bbutton_satu.toString()+" (Ashli)");
	  		tbutton_satu.setTypeface(face);
	  		tbutton_dua.setText(bbutton_dua.toString()+" (Kard)");
	  		tbutton_dua.setTypeface(face);
	  		tbutton_tiga.setText(bbutton_tiga.toString()+" (Kard Kurd)");
	  		tbutton_tiga.setTypeface(face);
	  		tbutton_empat.setText(bbutton_empat.toString()+" (Kurd)");
	  		tbutton_empat.setTypeface(face);
	        
	  		// The text area starts hidden, matching Hiden = "GONE"; it appears only after a mode
	  		// button runs its init method.
	  		rHide.setVisibility(View.GONE); 
	// keranjang intent ke rekaman		

	        rekaman.setOnClickListener(new View.OnClickListener() {
		    
		    
		    @Override
			public void onClick(View v) {
		    	// Stops the current clip and resets the line colours before leaving; a MediaPlayer
		    	// is not tied to the activity, so otherwise the clip would keep playing over the
		    	// recording screen.
		    	stop();
		        tsatu.setTextColor(Color.BLACK); 
		        tdua.setTextColor(Color.BLACK);
		        ttiga.setTextColor(Color.BLACK);
		        tempat.setTextColor(Color.BLACK);
		        tlima.setTextColor(Color.BLACK);
		        tenam.setTextColor(Color.BLACK);					
		        ttujuh.setTextColor(Color.BLACK);
		        tdelapan.setTextColor(Color.BLACK);
		        tsembilan.setTextColor(Color.BLACK);
		        tsepuluh.setTextColor(Color.BLACK);
				
				String judularabic = "\u062d\u0650\u062c\u064e\u0627\u0632\u0652";
				String judul = "hijaz";
				
				// The extras carry the title pair, three button labels, three text parts and three
				// clip ids, so the recording screen can show and play the same material.
				Intent i_rekam = new Intent(ActivityHijaz.this,AudioRecordingTigas.class);
				i_rekam.putExtra("kirimjudularabic", judularabic);
				i_rekam.putExtra("kirimjudul", judul);

				i_rekam.putExtra("kirimbutton1", button1);
				i_rekam.putExtra("kirimbutton2", button2);
				i_rekam.putExtra("kirimbutton3", button3);
				i_rekam.putExtra("kirimsurah1", arrahman1);
				
				// The second text part is arrahman2 followed directly by arrahman3, with no
				// separator between them.
				i_rekam.putExtra("kirimsurah2", arrahman2+arrahman3);
				i_rekam.putExtra("kirimsurah3", arrahman3);
				// Raw resource ids are integers; String.valueOf sends them as decimal text, so the
				// receiver gets strings and not ints.
				i_rekam.putExtra("kirimmusik1", String.valueOf(R.raw.hijazarrohmanasli));
				i_rekam.putExtra("kirimmusik2", String.valueOf(R.raw.hijazarrohmankar));
				i_rekam.putExtra("kirimmusik3", String.valueOf(R.raw.hijazarrohmankarkur));
				
               	startActivity(i_rekam);
			
			}
		});	// end keranjang rekaman        
//keranjang tombol tausyeh
	        tausyeh.setOnClickListener(new View.OnClickListener() {
			    
			    
			    @Override
				public void onClick(View v) {
			    	// The init method resets the colours and text first, then stop halts any clip
			    	// still running from the previous mode.
			    	initTausyeh();
					stop();
				}
			});	// end keranjang tausyeh
	        
	 //keranjang tombol surah       
	        surah.setOnClickListener(new View.OnClickListener() {
			    
			    
			    @Override
				public void onClick(View v) {
			    	initSurah();
			    	stop();
				}
			});	// end keranjang surah
	  		
	    }
	    
	    // METODE TAUSYEH HIJAZ 
	    
	    public void initTausyeh() {
	    	// Loads tausyeh mode: it opens the text area, sets Hiden and x = 0, fills all ten
	    	// lines, resets them to black and shows the button_4 view so that all four clips can
	    	// be played.
	    	rHide.setVisibility(View.VISIBLE);   // Show	
	    	Hiden = "VIEW";
	 		x = 0;

	 	
	 		bsatu = new StringBuilder();
	 		bsatu.append("\u064a\u064e\u0627 \u0648\u064e\u0631\u0652\u062f\u064e\u0629\u064b \u0648\u064e\u0635\u0652\u0637\u064e \u0627\u0644\u0631\u0651\u0650\u064a\u064e\u0627\u0636\u0650 \u0645\u064f\u0637\u0650\u0644\u0651\u0629\u064b");

	 		bdua = new StringBuilder();
	 		bdua.append("\u062a\u064f\u0632\u0652\u0631\u0650\u064a\u0652 \u0628\u0650\u0648\u064e\u062c\u0652\u0647\u0650 \u0630\u064e\u0627\u062a\u0650 \u062e\u064e\u0636\u0652\u0631\u064d \u0639\u064e\u0627\u0637\u0650\u0631\u064b\u0627");
	 		
	 		btiga = new StringBuilder();
	 		btiga.append("\u0627\u064e\u0644\u0644\u0651\u0647\u064f \u0632\u064e\u0627\u062f\u064e \u0645\u064f\u062d\u064e\u0645\u0651\u062f\u064b\u0627 \u062a\u064e\u0639\u0652\u0638\u0650\u064a\u0652\u0645\u064b\u0627");
	 		
	 		bempat = new StringBuilder();
	 		bempat.append("\u0648\u064e\u0647\u064e\u0628\u064e\u0627\u0647\u064f \u0641\u064e\u0636\u0652\u0644\u064b\u0627 \u0645\u0650\u0646\u0652 \u0644\u064e\u062f\u064f\u0646\u0652\u0647\u064f \u0639\u064e\u0645\u0650\u064a\u0652\u0645\u064b\u0627");

	 		blima = new StringBuilder();
	 		blima.append("\u0635\u064e\u0644\u064c\u0648\u0652\u0627 \u0639\u064e\u0644\u064e\u064a\u0652\u0647\u0650 \u0648\u064e\u0633\u064e\u0644\u0651\u0650\u0645\u064f\u0648\u0652\u0627 \u062a\u064e\u0633\u0652\u0644\u0650\u064a\u0652\u0645\u064b\u0627");
	 		
	 		benam = new StringBuilder();
	 		// benam gets the same text as blima.
	 		benam.append("\u0635\u064e\u0644\u064c\u0648\u0652\u0627 \u0639\u064e\u0644\u064e\u064a\u0652\u0647\u0650 \u0648\u064e\u0633\u064e\u0644\u0651\u0650\u0645\u064f\u0648\u0652\u0627 \u062a\u064e\u0633\u0652\u0644\u0650\u064a\u0652\u0645\u064b\u0627");
	 		
	 		btujuh = new StringBuilder();
	 		btujuh.append("\u064a\u064e\u0627 \u0645\u064e\u0646\u0652 \u0633\u064e\u0645\u064e\u0627 \u0627\u0644\u0633\u0651\u0628\u0652\u0639\u064e \u0627\u0644\u0637\u0651\u0650\u0628\u064e\u0627\u0642\u064e \u0645\u0650\u0646\u064e \u0627\u0644\u0652\u0639\u064f\u0644\u064e\u0649");
	 		
	 		bdelapan = new StringBuilder();
	 		bdelapan.append("\u0648\u064e\u062f\u064e\u0646\u064e\u0627 \u0648\u064e\u0643\u064e\u0644\u0651\u0645\u064e \u0631\u064e\u0628\u0651\u0647\u064f \u0648\u064e\u062a\u064e\u0634\u064e\u0631\u0651\u0641\u064e");

	 		bsembilan = new StringBuilder();
	 		bsembilan.append("\u0627\u064e\u0646\u0652\u062a\u064e \u0627\u0644\u0651\u0630\u0650\u064a\u0652 \u0648\u064e\u0637\u0650\u0626\u064e \u0627\u0644\u0652\u0628\u0650\u0633\u064e\u0627\u0637\u064e \u0628\u0650\u0646\u064e\u0639\u0652\u0644\u0650\u0647\u0650");

	 		bsepuluh = new StringBuilder();
	 		bsepuluh.append("\u0648\u064e\u0628\u0650\u062e\u064e\u0644\u0652\u0639\u0650\u0647\u0650 \u0641\u0650\u0649 \u0627\u0644\u0637\u064c\u0648\u0631\u0650 \u0645\u064f\u0648\u0652\u0633\u064e\u0649 \u0643\u064f\u0644\u0651\u0650\u0641\u064e\u0627");
	 		
	 		// Each line also gets the asset font, because the init methods are the only place the
	 		// ten text lines receive it.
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
	 		tenam.setText(benam.toString());
	 		tenam.setTypeface(face);
	 		ttujuh.setText(btujuh.toString());
	 		ttujuh.setTypeface(face);
	 		tdelapan.setText(bdelapan.toString());
	 		tdelapan.setTypeface(face);
	 		tsembilan.setText(bsembilan.toString());
	 		tsembilan.setTypeface(face);
	 		tsepuluh.setText(bsepuluh.toString());
	 		tsepuluh.setTypeface(face);
	 		
	 		// Resets the colours so that no red mark left from an earlier clip stays on the new
	 		// text.
	 		tsatu.setTextColor(Color.BLACK); 
	        tdua.setTextColor(Color.BLACK);
	        ttiga.setTextColor(Color.BLACK);
	        tempat.setTextColor(Color.BLACK);
	        tlima.setTextColor(Color.BLACK);
	        tenam.setTextColor(Color.BLACK);	
	        ttujuh.setTextColor(Color.BLACK);
	        tdelapan.setTextColor(Color.BLACK);
	        tsembilan.setTextColor(Color.BLACK);
	        tsepuluh.setTextColor(Color.BLACK);
	 		hidden_button.setVisibility(View.VISIBLE);
	 		
	 	}

	// METODE SURAH ARRAHMAN 
	    
	    public void initSurah() {
	    	// Loads surah mode: only lines one, three and five get text, and the button_4 view is
	    	// hidden.
	    	rHide.setVisibility(View.VISIBLE);   // Show	
	    	Hiden = "VIEW";
	 		x = 1; 		// x = 1 berarti surah

	 		// bsatu and blima hold the same text as arrahman1, and btiga the same text as
	 		// arrahman2.
	 		bsatu = new StringBuilder();
	 		bsatu.append("\u0641\u064e\u0628\u0650\u0623\u064e\u064a\u0650\u0651 \u0622\u0644\u064e\u0627\u0621\u0650 \u0631\u064e\u0628\u0650\u0651\u0643\u064f\u0645\u064e\u0627 \u062a\u064f\u0643\u064e\u0630\u0650\u0651\u0628\u064e\u0627\u0646\u0650 \u06de");
	 				 		
	 		btiga = new StringBuilder();
	 		btiga.append("\u0631\u064e\u0628\u064f\u0651 \u0627\u0644\u0652\u0645\u064e\u0634\u0652\u0631\u0650\u0642\u064e\u064a\u0652\u0646\u0650 \u0648\u064e\u0631\u064e\u0628\u064f\u0651 \u0627\u0644\u0652\u0645\u064e\u063a\u0652\u0631\u0650\u0628\u064e\u064a\u0652\u0646\u0650 \u06de");
	 		
	 		blima = new StringBuilder();
	 		blima.append("\u0641\u064e\u0628\u0650\u0623\u064e\u064a\u0650\u0651 \u0622\u0644\u064e\u0627\u0621\u0650 \u0631\u064e\u0628\u0650\u0651\u0643\u064f\u0645\u064e\u0627 \u062a\u064f\u0643\u064e\u0630\u0650\u0651\u0628\u064e\u0627\u0646\u0650 \u06de");
	 
	 		tsatu.setText(bsatu.toString());
	 		tsatu.setTypeface(face);
	 		ttiga.setText(btiga.toString());
	 		ttiga.setTypeface(face);
	 		tlima.setText(blima.toString());
	 		tlima.setTypeface(face);
	 		// Clears the seven unused lines so that text left from tausyeh mode does not stay
	 		// visible in surah mode.
	 		tdua.setText("");
	 		tempat.setText("");
	 		tenam.setText("");
	 		ttujuh.setText("");
	 		tdelapan.setText("");
	 		tsembilan.setText("");
	 		tsepuluh.setText("");	
	 		
	 		tsatu.setTextColor(Color.BLACK); 
	        tdua.setTextColor(Color.BLACK);
	        ttiga.setTextColor(Color.BLACK);
	        tempat.setTextColor(Color.BLACK);
	        tlima.setTextColor(Color.BLACK);
	        tenam.setTextColor(Color.BLACK);	
	        ttujuh.setTextColor(Color.BLACK);
	        tdelapan.setTextColor(Color.BLACK);
	        tsembilan.setTextColor(Color.BLACK);
	        tsepuluh.setTextColor(Color.BLACK);
	 		
	 		// Hides the button_4 view because onClick has no surah clip for button_4.
	 		hidden_button.setVisibility(View.GONE);
	 	}
	    
	    	    
	    /**
	     * Each play method loads a clip into a new mp and then starts it, so start always acts on
	     * the player the load just made, never on the released one.
	     */
	    protected void playHijazAsli(){
			  loadClipsHijazAsli();
			  mp.start();
		}
	    
	    
	    protected void playHijazKar(){
			  loadClipsHijazKar();
			  mp.start();
		}
	    
	    protected void playHijazKarkur(){
			  loadClipsHijazKarkur();
			  mp.start();
		}
	    
	    protected void playHijazKur(){
			  loadClipsHijazKur();
			  mp.start();
		}
	    
	    
	    protected void playArrahmanAsli(){
			  loadClipsArrahmanAsli();
			  mp.start();
		} 
	  
	    // karkur
	    
	    protected void playArrahmanKarkur(){
			  loadClipsArrahmanKarkur();
			  mp.start();
		}
	    
	    protected void playArrahmanKar(){
			  loadClipsArrahmanKar();
			  mp.start();
		}
	    
	    private void loadClipsHijazAsli() {
	    	 
	    	 // Releases the old player before creating the next, so only one decoder is held at a
	    	 // time; the old object is unusable after this.
	    	 mp.release();
	    	 try {
	    	  			
	    		 // MediaPlayer.create returns a prepared player, or null if it fails. On null, the
	    		 // next line throws, and the catch puts a new empty player in mp, so mp is never
	    		 // null afterwards.
	    		 mp = MediaPlayer.create(this, R.raw.tausyih_hijaz_asli);
	    		 // Routes the end of this clip to onCompletion, which resets the red lines.
	    		 mp.setOnCompletionListener(this); 
	    	 } catch (Throwable t) {
	    		 mp = new MediaPlayer();
	    	  }
	    }
	    
	    private void loadClipsHijazKar() {
	    	 
	    	 mp.release();
	    	 try {
	    	  			
	    		 // Same load pattern as loadClipsHijazAsli, with the tausyih_hijaz_kar clip.
	    		 mp = MediaPlayer.create(this, R.raw.tausyih_hijaz_kar);
	    		 mp.setOnCompletionListener(this); 
	    	 } catch (Throwable t) {
	    		 mp = new MediaPlayer();
	    	  }
	    }
	    
	    
	    private void loadClipsHijazKarkur() {
	    	 
	    	 mp.release();
	    	 try {
	    	  			
	    		 // Same load pattern, with the tausyih_hijaz_karkur clip.
	    		 mp = MediaPlayer.create(this, R.raw.tausyih_hijaz_karkur);
	    		 mp.setOnCompletionListener(this); 
	    	 } catch (Throwable t) {
	    		 mp = new MediaPlayer();
	    	  }
	    }
	    
	    private void loadClipsHijazKur() {
	    	 
	    	 mp.release();
	    	 try {
	    	  			
	    		 // Same load pattern, with the tausyih_hijaz_kur clip.
	    		 mp = MediaPlayer.create(this, R.raw.tausyih_hijaz_kur);
	    		 mp.setOnCompletionListener(this); 
	    	 } catch (Throwable t) {
	    		 mp = new MediaPlayer();
	    	  }
	    }
	    
	    
	    private void loadClipsArrahmanAsli() {
	    	 
	    	 mp.release();
	    	 try {
	    	  			
	    		 // Loads the same raw clip whose id the recording screen receives as kirimmusik1.
	    		 mp = MediaPlayer.create(this, R.raw.hijazarrohmanasli);
	    		 mp.setOnCompletionListener(this); 
	    	 } catch (Throwable t) {
	    		 mp = new MediaPlayer();
	    	  }
	    }
	    
	    
	    private void loadClipsArrahmanKarkur() {
	    	 
	    	 mp.release();
	    	 try {
	    	  			
	    		 // Loads the clip sent to the recording screen as kirimmusik3.
	    		 mp = MediaPlayer.create(this, R.raw.hijazarrohmankarkur);
	    		 mp.setOnCompletionListener(this); 
	    	 } catch (Throwable t) {
	    		 mp = new MediaPlayer();
	    	  }
	    }
	    
	    
	    private void loadClipsArrahmanKar() {
	    	 
	    	 mp.release();
	    	 try {
	    	  			
	    		 // Loads the clip sent to the recording screen as kirimmusik2.
	    		 mp = MediaPlayer.create(this, R.raw.hijazarrohmankar);
	    		 mp.setOnCompletionListener(this); 
	    	 } catch (Throwable t) {
	    		 mp = new MediaPlayer();
	    	  }
	    }
	    
	    
	    /**
	     * Stops the current player without releasing it; only loadClips and onDestroy release it.
	     */
	    private void stop() { mp.stop(); }
	    
	    @Override
	    public void onClick(View v) {
	    	
	    	// Play buttons act only after a mode is chosen; before that, every press falls to the
	    	// toast in the else branch.
	    	if (Hiden.equals("VIEW")){
	    	
		               
	    	// Decision table for each button: if nothing is playing and x is 0, play the hijaz
	    	// clip; if nothing is playing and x is 1, play the arrahman clip; otherwise stop. For
	    	// example, with x = 1 and mp idle, the first test fails because x != 1 is false, and
	    	// the second runs playArrahmanAsli.
	    	if (v.getId() == R.id.button_1) {
	        	  
	        	  // init playHijazAsli / playArrahmanAsli
	        	 
	        	  if (!mp.isPlaying() && x != 1) {
	        	  Toast.makeText(getApplication(), "Play", Toast.LENGTH_SHORT).show();
	        	  playHijazAsli();	        	 
	        	  // In tausyeh mode this button marks lines one to six red.
	        	  tsatu.setTextColor(Color.RED);	
	      	      tdua.setTextColor(Color.RED);
	        	  ttiga.setTextColor(Color.RED);
	        	  tempat.setTextColor(Color.RED);
	        	  tlima.setTextColor(Color.RED);
	        	  tenam.setTextColor(Color.RED);		        	  

	        		// Setting GO to 0 lets onCompletion turn these lines back to black when the
	        		// clip ends.
	        		GO =0;
	        	  } 
	        	  
	        	   else  if (!mp.isPlaying() && x != 0) {
		        		 
		        		  Toast.makeText(getApplication(), "Play", Toast.LENGTH_SHORT).show();
		        		  playArrahmanAsli();	        	 
		        		  // In surah mode only the first line is marked.
		        		  tsatu.setTextColor(Color.RED);	
		        		  GO =0;
	        	 	}
	        	  
	        	   else {
	        		 
	        		  // Reached whenever mp is playing, whatever clip it is, so pressing any of
	        		  // the four buttons during playback stops it instead of switching clips.
	        		  Toast.makeText(getApplication(), "stop", Toast.LENGTH_SHORT).show();
	        		  stop();
	        		  tsatu.setTextColor(Color.BLACK); 
	        	      tdua.setTextColor(Color.BLACK);
	        	      ttiga.setTextColor(Color.BLACK);
	        	      tempat.setTextColor(Color.BLACK);	
	        	      tlima.setTextColor(Color.BLACK);
	        	      tenam.setTextColor(Color.BLACK);	        	      
	        	      ttujuh.setTextColor(Color.BLACK);
	        	      tdelapan.setTextColor(Color.BLACK);
	        	      tsembilan.setTextColor(Color.BLACK);
	        	      tsepuluh.setTextColor(Color.BLACK);
	        	  }	
	        	    
	        }
	                
	    	if (v.getId() == R.id.button_2) {
	        	  
	        	  // init playHijazKar / playArrahmanKar
	        	 
	        	  if (!mp.isPlaying() && x != 1) {
	        	  Toast.makeText(getApplication(), "Play", Toast.LENGTH_SHORT).show();
	        	  playHijazKar();	        	 
	        	  // In tausyeh mode this clip marks only line seven.
	        	  ttujuh.setTextColor(Color.RED);	

	        		GO =0;
	        	  } 
	        	  
	        	   else  if (!mp.isPlaying() && x != 0) {
		        		 
		        		  Toast.makeText(getApplication(), "Play", Toast.LENGTH_SHORT).show();
		        		  playArrahmanKar();	        	 
		        		  // Turns line one black in case an earlier clip left it red, then marks
		        		  // lines three and five.
		        		  tsatu.setTextColor(Color.BLACK);
		                  ttiga.setTextColor(Color.RED);
		        		  tlima.setTextColor(Color.RED);
		        		  GO =0;
	        	 	}
	        	  
	        	   else {
	        		 
	        		  Toast.makeText(getApplication(), "stop", Toast.LENGTH_SHORT).show();
	        		  stop();
	        		  tsatu.setTextColor(Color.BLACK); 
	        	      tdua.setTextColor(Color.BLACK);
	        	      ttiga.setTextColor(Color.BLACK);
	        	      tempat.setTextColor(Color.BLACK);	
	        	      tlima.setTextColor(Color.BLACK);
	        	      tenam.setTextColor(Color.BLACK);	 
	        	      ttujuh.setTextColor(Color.BLACK);
	        	      tdelapan.setTextColor(Color.BLACK);
	        	      tsembilan.setTextColor(Color.BLACK);
	        	      tsepuluh.setTextColor(Color.BLACK);
	        	  }	
	        	    
	        }
	    	
	    	
	    	if (v.getId() == R.id.button_3) {
	        	  
	        	  // init playHijazKarkur / playArrahmanKarkur
	        	 
	        	  if (!mp.isPlaying() && x != 1) {
	        	  Toast.makeText(getApplication(), "Play", Toast.LENGTH_SHORT).show();
	        	  playHijazKarkur();	        	 
	        	  // In tausyeh mode this clip marks only line eight.
	        	  tdelapan.setTextColor(Color.RED);	

	        		GO =0;
	        	  } 
	        	  
	        	   else  if (!mp.isPlaying() && x != 0) {
		        		 
		        		  Toast.makeText(getApplication(), "Play", Toast.LENGTH_SHORT).show();
		        		  playArrahmanKarkur();	        	 
		        		  // In surah mode this clip marks only line five.
		        		  tlima.setTextColor(Color.RED);
		        		  GO =0;
	        	 	}
	        	  
	        	   else {
	        		 
	        		  Toast.makeText(getApplication(), "stop", Toast.LENGTH_SHORT).show();
	        		  stop();
	        		  tsatu.setTextColor(Color.BLACK); 
	        	      tdua.setTextColor(Color.BLACK);
	        	      ttiga.setTextColor(Color.BLACK);
	        	      tempat.setTextColor(Color.BLACK);	
	        	      tlima.setTextColor(Color.BLACK);
	        	      tenam.setTextColor(Color.BLACK);	 
	        	      ttujuh.setTextColor(Color.BLACK);
	        	      tdelapan.setTextColor(Color.BLACK);
	        	      tsembilan.setTextColor(Color.BLACK);
	        	      tsepuluh.setTextColor(Color.BLACK);
	        	  }	
	        	    
	        }
	    	
	    	
	    	if (v.getId() == R.id.button_4) {
	        	  
	        	  // init playHijazKur
	        	 
	        	  if (!mp.isPlaying() && x != 1) {
	        	  Toast.makeText(getApplication(), "Play", Toast.LENGTH_SHORT).show();
	        	  playHijazKur();	        	 
	        	  // In tausyeh mode this clip marks lines nine and ten.
	        	  tsembilan.setTextColor(Color.RED);
	        	  tsepuluh.setTextColor(Color.RED);

	        		GO =0;
	        	  } 
	        	  
	        	   else  if (!mp.isPlaying() && x != 0) {
		        		 
		        		  // Surah mode has no clip for this button, so nothing starts and mp is
		        		  // left as it was.
		        		  Toast.makeText(getApplication(), "no action", Toast.LENGTH_SHORT).show();
		        		  GO =0;
	        	 	}
	        	  
	        	   else {
	        		 
	        		  Toast.makeText(getApplication(), "stop", Toast.LENGTH_SHORT).show();
	        		  stop();
	        		  tsatu.setTextColor(Color.BLACK); 
	        	      tdua.setTextColor(Color.BLACK);
	        	      ttiga.setTextColor(Color.BLACK);
	        	      tempat.setTextColor(Color.BLACK);	
	        	      tlima.setTextColor(Color.BLACK);
	        	      tenam.setTextColor(Color.BLACK);	 
	        	      ttujuh.setTextColor(Color.BLACK);
	        	      tdelapan.setTextColor(Color.BLACK);
	        	      tsembilan.setTextColor(Color.BLACK);
	        	      tsepuluh.setTextColor(Color.BLACK);
	        	  }	
	        	    
	        }
	    	
	    	}
	    	
	    	
	    	else {
	    		// belum memilih surah atau tausyih
	    		Toast.makeText(getApplication(), "Pilih Surah atau Tausyih", Toast.LENGTH_LONG).show();
	    	}
	    
	    }

	    /**
	     * Called by the player when a clip reaches its end; it turns all ten lines black, undoing
	     * whichever lines the play branch marked red.
	     */
	    public void onCompletion(MediaPlayer arg0) {
	    	if (GO != 1) {	    		
	    	     tsatu.setTextColor(Color.BLACK); 
	        	  	
	        	 tdua.setTextColor(Color.BLACK);
	        	  	
	        	  ttiga.setTextColor(Color.BLACK);
	        	  	
	        	  tempat.setTextColor(Color.BLACK);
	        	  	
	        	  tlima.setTextColor(Color.BLACK);
	        	  
	        	  tenam.setTextColor(Color.BLACK);
	        	  
	        	  ttujuh.setTextColor(Color.BLACK);
	      	     
	      	     tdelapan.setTextColor(Color.BLACK);
	        	  
	        	  tsembilan.setTextColor(Color.BLACK);
	        	  tsepuluh.setTextColor(Color.BLACK);
	        	  
	        	  }
	    }
	    
	    
		@Override
		  public void onBackPressed() {

				// Halts the current clip before the activity finishes; onDestroy then releases the
				// player.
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
