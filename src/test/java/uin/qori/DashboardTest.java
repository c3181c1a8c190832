/*
 * Starts the Dashboard once and, for each of seven entries, checks a label's text and that
 * pressing the paired button asks Android to start the expected screen. The arrays labels, names,
 * buttons and screens are parallel: index i of each belongs together, so reordering one of them
 * alone breaks the test.
 */
package uin.qori;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
	@Test
	public void showsTheSevenNamesAndEachButtonOpensItsMaqam() {
		Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
		int[] labels = { R.id.bayati, R.id.shoba, R.id.hijaz, R.id.rast, R.id.sika, R.id.jiharkah,
				R.id.nahawand };
		String[] names = { "\u0628\u064e\u064a\u064e\u0627\u062a\u0650", "\u0635\u064e\u0628\u064e\u0627",
				"\u062d\u0650\u062c\u064e\u0627\u0632\u0652", "\u0631\u064e\u0633\u064e\u062a\u0652",
				"\u0633\u0650\u064a\u0652\u06a9\u064e\u0627\u0629",
				"\u062c\u0650\u0647\u064e\u0631\u0652\u06a9\u064e\u0629\u0652",
				"\u0646\u064e\u0647\u064e\u0648\u064e\u0646\u062f" };
		int[] buttons = { R.id.button_1, R.id.button_2, R.id.button_3, R.id.button_4, R.id.button_5,
				R.id.button_6, R.id.button_7 };
		Class<?>[] screens = { ActivityBayyati.class, ActivityShoba.class, ActivityHijaz.class,
				ActivityRast.class, ActivitySika.class, ActivityJiharkah.class, ActivityNahawand.class };
		for (int i = 0; i < 7; i++) {
			assertEquals(names[i], ((TextView) dashboard.findViewById(labels[i])).getText().toString());
			dashboard.findViewById(buttons[i]).performClick();
			// getNextStartedActivity consumes the latest recorded start; if a click started
			// nothing it returns null, and the next line then throws instead of failing an
			// assertion.
			Intent started = shadowOf(dashboard).getNextStartedActivity();
			assertEquals(screens[i].getName(), started.getComponent().getClassName());
		}
	}
}
