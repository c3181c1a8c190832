package com.nordavo.chartview;

import java.util.ArrayList;
import java.util.List;

/**
 * Replacement for the chart library's line series, which no registry here serves: the points of
 * one line, drawn by ChartView in its colour and width.
 */
public class LinearSeries {
	final List<LinearPoint> points = new ArrayList<LinearPoint>();
	int lineColor = 0xFF000000;
	float lineWidth = 1;

	public void setLineColor(int color) {
		lineColor = color;
	}

	public void setLineWidth(float width) {
		lineWidth = width;
	}

	public void addPoint(LinearPoint point) {
		points.add(point);
	}

	public static class LinearPoint {
		final double x, y;

		public LinearPoint(double x, double y) {
			this.x = x;
			this.y = y;
		}
	}
}
