/*
 * Compares a recorded time against a default time, both passed as "minutes:seconds" extras. The
 * record is shown as a whole-number percentage of the default and as two disabled seek bars on the
 * same scale. onCreate parses both times to seconds first, since the percentage and the bars read
 * press_def, press_rec and hasilbagi.
 */
package uin.qori.rekam;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import uin.qori.R;

public class PersentaseActivity extends Activity{
	int press_def;
	int press_rec;
	SeekBar present;
	double chart_def;
	double chart_rec;
	String ssa_string;
	float hasilbagi;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.persentase_main);
		TextView hasilpersentase = (TextView) findViewById(R.id.hasilpersentase);
		//mengambil data dari activity sebelumnya
		Intent myIntent = getIntent();
		//berkas bundel utk menampung data intent
		Bundle b = myIntent.getExtras();
		String vartime_default = b.getString("kirim_timedefault");
		String vartime_record = b.getString("kirim_timerecord");
		String[] tokensdef = vartime_default.split(":");
		if (tokensdef.length >= 2) {
			int defMinutes = Integer.parseInt(tokensdef[0]);
			int defSeconds = Integer.parseInt(tokensdef[1]);
			int defMinutesInSeconds = defMinutes * 60;
			press_def = defMinutesInSeconds + defSeconds;
			 // One percent of the default time in seconds; it stays 0 if the default text has no
			 // ':' part.
			 hasilbagi = (defMinutesInSeconds + defSeconds) / 100.0F;
		}
		String[] tokensrec = vartime_record.split(":");
		if (tokensrec.length >= 2) {
			int recMinutes = Integer.parseInt(tokensrec[0]);
			int recSeconds = Integer.parseInt(tokensrec[1]);
			int recMinutesInSeconds = recMinutes * 60;
			press_rec = recMinutesInSeconds + recSeconds;
		}
		
		  // Record seconds divided by one percent of the default: a default of 3:20 is 200 s,
		  // giving 2.0, and a record of 2:00 is 120 s, giving 60.0.
		  float hasilbanding = press_rec/hasilbagi;
		    // Shows the whole-number part of the float text. For example, "60.0" shows as "60" and
		    // "113.6" as "113".
		    String text = Float.toString(hasilbanding).split("\\.")[0];
		    System.out.println(text);
		    hasilpersentase.setText(text);
		/*
		 * progress bar
		 */
			present = (SeekBar) findViewById(R.id.default_progress);
			present.setMax(press_def);
			present.setProgress(press_def);
			present.setEnabled(false);
			present = (SeekBar) findViewById(R.id.record_progress);
			// Both bars use the default time as their max, so a record longer than the default
			// fills its bar completely.
			present.setMax(press_def);
			present.setProgress(press_rec);
			present.setEnabled(false);
			//Google ADs
			  AdView adView = (AdView) this.findViewById(R.id.adView);
		        adView.loadAd(new AdRequest());
	}
}
