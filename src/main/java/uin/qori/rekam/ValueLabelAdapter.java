/*
 * Turns chart values into axis labels: the chart library asks getView for each position, and every
 * call builds a new black TextView that is aligned by the orientation chosen at construction and
 * shows that position's value.
 */
package uin.qori.rekam;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nordavo.chartview.LabelAdapter;

/**
 * Label sumbu grafik: menampilkan nilai yang diberikan grafik dengan satu angka desimal.
 */
public class ValueLabelAdapter extends LabelAdapter {
	public enum LabelOrientation {
		HORIZONTAL, VERTICAL
	}

	private final Context context;
	private final LabelOrientation orientation;

	public ValueLabelAdapter(Context context, LabelOrientation orientation) {
		this.context = context;
		this.orientation = orientation;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is never reused, so each call allocates a fresh label.
		TextView label = new TextView(context);
		// Sumbu kiri (VERTICAL) rata kanan ke garis grafik, sumbu bawah (HORIZONTAL) di tengah nilai.
		label.setGravity(orientation == LabelOrientation.VERTICAL
				? Gravity.RIGHT | Gravity.CENTER_VERTICAL
				: Gravity.CENTER_HORIZONTAL | Gravity.TOP);
		label.setTextColor(Color.BLACK);
		label.setTextSize(10);
		// One decimal, rounded: a value of 13.82 shows as 13.8, and String.format uses the default
		// locale's decimal separator.
		label.setText(String.format("%.1f", getItem(position)));
		return label;
	}
}
