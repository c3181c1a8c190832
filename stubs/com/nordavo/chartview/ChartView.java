package com.nordavo.chartview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Replacement for the chart library's line chart, which no registry here serves. It draws each
 * series as a line through its points, scaled to the space left of the labels, and shows the
 * views that the label adapters give for evenly spaced values along the left and bottom edges.
 */
public class ChartView extends ViewGroup {
	private static final int LABEL_COUNT = 5;

	private final List<LinearSeries> series = new ArrayList<LinearSeries>();
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private LabelAdapter leftAdapter, bottomAdapter;
	private double minX, maxX, minY, maxY;
	private final int leftWidth, bottomHeight, inset;

	public ChartView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setWillNotDraw(false);
		float density = context.getResources().getDisplayMetrics().density;
		leftWidth = (int) (40 * density);
		bottomHeight = (int) (20 * density);
		inset = (int) (12 * density);
	}

	public void addSeries(LinearSeries added) {
		series.add(added);
		refresh();
	}

	public void setLeftLabelAdapter(LabelAdapter adapter) {
		leftAdapter = adapter;
		refresh();
	}

	public void setBottomLabelAdapter(LabelAdapter adapter) {
		bottomAdapter = adapter;
		refresh();
	}

	/** Takes the range of all points and rebuilds the label views for it. */
	private void refresh() {
		minX = minY = Double.MAX_VALUE;
		maxX = maxY = -Double.MAX_VALUE;
		for (LinearSeries s : series) {
			for (LinearSeries.LinearPoint p : s.points) {
				minX = Math.min(minX, p.x);
				maxX = Math.max(maxX, p.x);
				minY = Math.min(minY, p.y);
				maxY = Math.max(maxY, p.y);
			}
		}
		if (minX > maxX) {
			minX = minY = 0;
			maxX = maxY = 1;
		}
		removeAllViews();
		addLabels(leftAdapter, minY, maxY);
		addLabels(bottomAdapter, minX, maxX);
		requestLayout();
		invalidate();
	}

	private void addLabels(LabelAdapter adapter, double from, double to) {
		if (adapter == null) {
			return;
		}
		double[] values = new double[LABEL_COUNT];
		for (int i = 0; i < LABEL_COUNT; i++) {
			values[i] = from + (to - from) * i / (LABEL_COUNT - 1);
		}
		adapter.setValues(values);
		for (int i = 0; i < LABEL_COUNT; i++) {
			addView(adapter.getView(i, null, this));
		}
	}

	private float toX(double x) {
		double span = maxX - minX == 0 ? 1 : maxX - minX;
		return (float) (leftWidth + (getWidth() - leftWidth - inset) * (x - minX) / span);
	}

	private float toY(double y) {
		double span = maxY - minY == 0 ? 1 : maxY - minY;
		return (float) (inset + (getHeight() - bottomHeight - inset) * (maxY - y) / span);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int labelSpec = MeasureSpec.makeMeasureSpec(leftWidth, MeasureSpec.AT_MOST);
		int heightSpec = MeasureSpec.makeMeasureSpec(bottomHeight, MeasureSpec.AT_MOST);
		measureChildren(labelSpec, heightSpec);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int leftCount = leftAdapter == null ? 0 : LABEL_COUNT;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			int w = child.getMeasuredWidth();
			int h = child.getMeasuredHeight();
			int x, y;
			if (i < leftCount) {
				x = leftWidth - w;
				y = (int) toY(leftAdapter.getItem(i)) - h / 2;
			} else {
				x = (int) toX(bottomAdapter.getItem(i - leftCount)) - w / 2;
				y = getHeight() - bottomHeight;
			}
			child.layout(x, y, x + w, y + h);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(1);
		paint.setColor(0xFFBBBBBB);
		canvas.drawRect(leftWidth, inset, getWidth() - inset, getHeight() - bottomHeight, paint);
		for (LinearSeries s : series) {
			Path path = new Path();
			for (int i = 0; i < s.points.size(); i++) {
				LinearSeries.LinearPoint p = s.points.get(i);
				if (i == 0) {
					path.moveTo(toX(p.x), toY(p.y));
				} else {
					path.lineTo(toX(p.x), toY(p.y));
				}
			}
			paint.setColor(s.lineColor);
			paint.setStrokeWidth(s.lineWidth);
			canvas.drawPath(path, paint);
		}
	}
}
