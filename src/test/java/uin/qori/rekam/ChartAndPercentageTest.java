/*
 * Starts the chart and percentage screens directly with the two time extras a recorder sends, and
 * pins how the screens turn time strings into numbers. A time counts as minutes times 60 plus
 * seconds, and one without ':' counts as 0. The chart divides the seconds by 5 and plots sine up
 * to that value times pi, while the percentage is take over reference, truncated.
 */
package uin.qori.rekam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.widget.SeekBar;
import android.widget.TextView;

import com.nordavo.chartview.ChartView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import uin.qori.R;

@RunWith(RobolectricTestRunner.class)
public class ChartAndPercentageTest {

	/** Starts a screen with the two times a recorder's Grafik or Persentase button sends. */
	static <T extends Activity> T open(Class<T> screen, String reference, String take) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
				.putExtra("kirim_timedefault", reference).putExtra("kirim_timerecord", take);
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static String label(ChartView chart, int index) {
		return ((TextView) chart.getChildAt(index)).getText().toString();
	}

	/** Five left labels (lowest value first), then five bottom labels (leftmost first). */
	static void assertLabels(ChartView chart, String low, String high, String lastX) {
		assertEquals(10, chart.getChildCount());
		assertEquals(low, label(chart, 0));
		assertEquals(high, label(chart, 4));
		// The bottom axis always begins at x = 0.
		assertEquals("0.0", label(chart, 5));
		assertEquals(lastX, label(chart, 9));
	}

	@Test
	public void chartsRunTheSineUpToEachTimeTimesPi() {
		ChartActivity chart = open(ChartActivity.class, "00:22", "0:15");
		ChartView reference = chart.findViewById(R.id.chart_view);
		ChartView take = chart.findViewById(R.id.chart_view_record);
		// "00:22" gives 22 / 5 = 4.4, so x runs in 0.1 steps up to 4.4 * pi = 13.82.
		assertLabels(reference, "-1.0", "1.0", "13.8");
		// "0:15" gives 3, so x runs up to 3 * pi = 9.42.
		assertLabels(take, "-1.0", "1.0", "9.4");
		// Only the horizontal gravity bits are compared: left labels are right-aligned and bottom
		// labels centred, matching the two alignments ValueLabelAdapter sets.
		assertEquals(Gravity.RIGHT, ((TextView) take.getChildAt(0)).getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		assertEquals(Gravity.CENTER_HORIZONTAL, ((TextView) take.getChildAt(5)).getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		assertEquals("Default", ((TextView) chart.findViewById(R.id.rotate_def)).getText().toString());

		// A minute counts as 60 seconds: "1:00" gives 12, so x runs up to 12 * pi = 37.70.
		chart = open(ChartActivity.class, "00:22", "1:00");
		// The last x is 37.6, not 37.7, because x moves in 0.1 steps and 37.7 would pass 12 * pi =
		// 37.699.
		assertLabels((ChartView) chart.findViewById(R.id.chart_view_record), "-1.0", "1.0", "37.6");

		// A time without ':' leaves its length at 0: one point at x = 0.
		chart = open(ChartActivity.class, "22", "0:15");
		// At x = 0 sine is 0, so even the left labels read 0.0.
		assertLabels((ChartView) chart.findViewById(R.id.chart_view), "0.0", "0.0", "0.0");
	}

	static void assertPercentage(String take, String shown, int takeProgress) {
		PersentaseActivity screen = open(PersentaseActivity.class, "00:22", take);
		assertEquals(shown, ((TextView) screen.findViewById(R.id.hasilpersentase)).getText().toString());
		SeekBar reference = screen.findViewById(R.id.default_progress);
		SeekBar record = screen.findViewById(R.id.record_progress);
		// Both bars take the reference seconds as their max; the take bar is disabled so it cannot
		// be dragged.
		assertEquals(22, reference.getMax());
		assertEquals(22, reference.getProgress());
		assertEquals(22, record.getMax());
		assertEquals(takeProgress, record.getProgress());
		assertFalse(record.isEnabled());
	}

	@Test
	public void percentageShowsTheWholePartOfTakeOverReference() {
		// 15 / 22 * 100 = 68.18, shown as 68: only the whole part is kept.
		assertPercentage("0:15", "68", 15);
		// Longer than the reference: 25 / 0.22 = 113.6; the bar stops at its max.
		assertPercentage("0:25", "113", 22);
		// 1 / 0.22 = 4.5, shown as 4, so the value is truncated rather than rounded.
		assertPercentage("0:01", "4", 1);
		// A time without ':' counts as 0 seconds.
		assertPercentage("15", "0", 0);
	}
}
