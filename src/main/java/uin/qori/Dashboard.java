/*
 * Main menu that opens one of seven screens from seven buttons and labels seven text views with
 * Arabic names drawn in the "arab.ttf" asset font. All button taps go through a single onClick
 * that switches on the view id. A banner ad is requested once when the screen is created.
 */
package uin.qori;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class Dashboard extends Activity implements View.OnClickListener
{
  TextView tbayati,tsoba,thijaz,trast,tsika,tjiharkah,tnahawand,tinfo;
  StringBuilder bbayati,bsoba,bhijaz,brast,bsika,bjiharkah,bnahawand,binfo;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, or those lookups return null.
        setContentView(R.layout.dashboard_activity); 
		// Unlike the screens it opens, this menu uses its own asset font for the labels.
		Typeface face = Typeface.createFromAsset(getAssets(),
                "arab.ttf");
        // Every menu button routes to this activity's onClick instead of having its own listener.
        findViewById(R.id.button_1).setOnClickListener(this);
        findViewById(R.id.button_2).setOnClickListener(this);
        findViewById(R.id.button_3).setOnClickListener(this);
        findViewById(R.id.button_4).setOnClickListener(this);
        findViewById(R.id.button_5).setOnClickListener(this);
        findViewById(R.id.button_6).setOnClickListener(this);
        findViewById(R.id.button_7).setOnClickListener(this);
        
        tbayati = (TextView)findViewById(R.id.bayati);
        tsoba = (TextView)findViewById(R.id.shoba);
        thijaz = (TextView)findViewById(R.id.hijaz);
        trast = (TextView)findViewById(R.id.rast);
        tsika = (TextView)findViewById(R.id.sika);
        tjiharkah = (TextView)findViewById(R.id.jiharkah);
        tnahawand = (TextView)findViewById(R.id.nahawand);
       
        bbayati = new StringBuilder();	
        bbayati.append("\u0628\u064e\u064a\u064e\u0627\u062a\u0650");
        bsoba = new StringBuilder();	
        bsoba.append("\u0635\u064e\u0628\u064e\u0627");
        bhijaz = new StringBuilder();	
        bhijaz.append("\u062d\u0650\u062c\u064e\u0627\u0632\u0652");
        brast = new StringBuilder();	
        brast.append("\u0631\u064e\u0633\u064e\u062a\u0652");
        bsika = new StringBuilder();	
        bsika.append("\u0633\u0650\u064a\u0652\u06a9\u064e\u0627\u0629");
        bjiharkah = new StringBuilder();	
        bjiharkah.append("\u062c\u0650\u0647\u064e\u0631\u0652\u06a9\u064e\u0629\u0652");
        bnahawand = new StringBuilder();	
        bnahawand.append("\u0646\u064e\u0647\u064e\u0648\u064e\u0646\u062f");

        binfo = new StringBuilder();	
        binfo.append("\u0625\u0639\u0644\u0627\u0645");
      
      	// Each label gets both its text and the custom font, because without setTypeface the
      	// Arabic text would use the default font.
      	tbayati.setText(bbayati.toString());
      	tbayati.setTypeface(face);
      	tsoba.setText(bsoba.toString());
      	tsoba.setTypeface(face);
      	thijaz.setText(bhijaz.toString());
      	thijaz.setTypeface(face);
      	trast.setText(brast.toString());
      	trast.setTypeface(face);
      	tsika.setText(bsika.toString());
      	tsika.setTypeface(face);
      	tjiharkah.setText(bjiharkah.toString());
      	tjiharkah.setTypeface(face);
      	tnahawand.setText(bnahawand.toString());
      	tnahawand.setTypeface(face);
        
        // The ad view comes from the layout and loads a default AdRequest with no extra settings.
        AdView adView = (AdView)findViewById(R.id.adView);
  	  	adView.loadAd(new AdRequest());
    }
  	@Override
	    public void onClick(View v) {
	    	Intent btn;
	        // Ids with no matching case do nothing. Each case starts its screen without finishing
	        // this one, so Back returns to the menu.
	        switch (v.getId()) {
	            case R.id.button_1:
	                btn = new Intent(this,ActivityBayyati.class);
	                startActivity(btn);
	                break;
	            case R.id.button_2:
	                btn = new Intent(this,ActivityShoba.class);
	                startActivity(btn);
	                break;
	            case R.id.button_3:
	                btn = new Intent(this,ActivityHijaz.class);
	                startActivity(btn);
	                break;
	            case R.id.button_4:
	                btn = new Intent(this,ActivityRast.class);
	                startActivity(btn);
	                break;
	            case R.id.button_5:
	                btn = new Intent(this,ActivitySika.class);
	                startActivity(btn);
	                break;
	            case R.id.button_6:
	                btn = new Intent(this,ActivityJiharkah.class);
	                startActivity(btn);
	                break;
	            case R.id.button_7:
	                btn = new Intent(this,ActivityNahawand.class);
	                startActivity(btn);
	                break;
	        }
	    }
}
