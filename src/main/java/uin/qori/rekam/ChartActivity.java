/*
 * Shows two sine-wave charts whose lengths come from a default time and a recorded time, each
 * passed in the starting Intent as "minutes:seconds" text. onCreate parses both times into the
 * chart_def and chart_rec fields before building one LinearSeries per chart from them, so the
 * parsing must come first. Two rotated labels name the charts, and an ad banner is loaded last.
 */
package uin.qori.rekam;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import com.nordavo.chartview.ChartView;
import com.nordavo.chartview.LinearSeries;
import com.google.ads.AdRequest;
import com.google.ads.AdView;

import uin.qori.R;

public class ChartActivity extends Activity{
	/**
	 * Both fields hold the parsed times divided by 5 and stay 0 when a time has no ':' part.
	 */
	double chart_def;
	double chart_rec;
	 @Override
	 protected void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);
	  setContentView(R.layout.chart_main);
	  TextView rotate_default = (TextView) findViewById(R.id.rotate_def);
	  TextView rotate_record = (TextView) findViewById(R.id.rotate_rec);
	     // One animation instance is shared by both labels, and fill-after keeps them at their end
	     // angle once it finishes.
	     RotateAnimation rotation = (RotateAnimation) AnimationUtils.loadAnimation(this, R.anim.rotate);
	     rotation.setFillAfter(true);
	     rotate_default.setText("Default");
	     rotate_record.setText("Record");
          rotate_default.setAnimation(rotation);
          rotate_record.setAnimation(rotation);
         //mengambil data dari activity sebelumnya
 		Intent myIntent = getIntent();
		//berkas bundel utk menampung data intent
		Bundle b = myIntent.getExtras();
		// Both extras must be present, and the parts before and after the first ':' must be whole
		// numbers or parseInt throws.
		String vartime_default = b.getString("kirim_timedefault");
		String vartime_record = b.getString("kirim_timerecord");
		String[] tokensdef = vartime_default.split(":");
		if (tokensdef.length >= 2) {
			int defMinutes = Integer.parseInt(tokensdef[0]);
			int defSeconds = Integer.parseInt(tokensdef[1]);
			// Minutes count as 60 seconds each, and the total is divided by 5. For example,
			// "3:20" gives (3 * 60 + 20) / 5 = 40.
			chart_def = (defMinutes * 60.0F + defSeconds) / 5.0F;
		}
		String[] tokensrec = vartime_record.split(":");
		if (tokensrec.length >= 2) {
			int recMinutes = Integer.parseInt(tokensrec[0]);
			int recSeconds = Integer.parseInt(tokensrec[1]);
			chart_rec = (recMinutes * 60.0F + recSeconds) / 5.0F;
		}
		ChartView chartView = (ChartView) findViewById(R.id.chart_view_record);
 
	  //Define the Series  
	  LinearSeries series = new LinearSeries();
	  series.setLineColor(0xFF0099CC);
	  series.setLineWidth(2);
	
	  // x runs from 0 to chart_rec times pi in 0.1 steps, so each unit of chart_rec adds half a
	  // sine period. A chart_rec of 40 gives x up to about 125.66, roughly 1257 points and 20 full
	  // waves. With chart_rec at 0 only the point at x = 0 is added.
	  for (double x = 0; x <= chart_rec * Math.PI; x+=0.1) {
	   series.addPoint(new LinearSeries.LinearPoint(x, Math.sin(x)));
	  }
	
	  chartView.addSeries(series);
 
	  //axis
	  chartView.setLeftLabelAdapter(new ValueLabelAdapter(this, ValueLabelAdapter.LabelOrientation.VERTICAL));
	  chartView.setBottomLabelAdapter(new ValueLabelAdapter(this, ValueLabelAdapter.LabelOrientation.HORIZONTAL));
	  
	  // The default chart repeats the record chart's steps with chart_def and a slightly different
	  // line colour.
	  ChartView chartViewdef = (ChartView) findViewById(R.id.chart_view);
		 
		  //Define the Series  
		  LinearSeries seriesdef = new LinearSeries();
		  seriesdef.setLineColor(0xFF0099AA);
		  seriesdef.setLineWidth(2);
		
		  for (double x = 0; x <= chart_def * Math.PI; x+=0.1) {
			  seriesdef.addPoint(new LinearSeries.LinearPoint(x, Math.sin(x)));
		  }
		
		  chartViewdef.addSeries(seriesdef);
	 
		  //axis
		  chartViewdef.setLeftLabelAdapter(new ValueLabelAdapter(this, ValueLabelAdapter.LabelOrientation.VERTICAL));
		  chartViewdef.setBottomLabelAdapter(new ValueLabelAdapter(this, ValueLabelAdapter.LabelOrientation.HORIZONTAL));
		  //Google ADs
		  AdView adView = (AdView) this.findViewById(R.id.adView);
	        adView.loadAd(new AdRequest());
	 }
 
	 @Override
	 public boolean onCreateOptionsMenu(Menu menu) {
	  getMenuInflater().inflate(R.menu.activity_main, menu);
	  return true;
	 }
	}
