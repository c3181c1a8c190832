package com.nordavo.chartview;

import android.view.View;
import android.view.ViewGroup;

/**
 * Replacement for the chart library's axis label adapter, which no registry here serves.
 * ChartView hands it the values along one edge; the subclass gives a view for each of them.
 */
public abstract class LabelAdapter {
	private double[] values = new double[0];

	void setValues(double[] values) {
		this.values = values;
	}

	public double getItem(int position) {
		return values[position];
	}

	public abstract View getView(int position, View convertView, ViewGroup parent);
}
