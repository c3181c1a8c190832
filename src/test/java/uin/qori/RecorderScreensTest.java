/*
 * Tests the four recorder screens, each reached as a user would: the Dashboard, then a maqam
 * screen, then its Rekam button. recordsATake walks one recorder through spinner choice, a named
 * take, the saved row, the list, playback, the two comparison screens, deletion and Back, and
 * reads the screens' private fields mp, mp3, recorder, h2 and run by reflection. Each test expects
 * the customer table to be empty when its recorder opens.
 */
package uin.qori;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;

import java.io.File;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.util.DataSource;

import uin.qori.rekam.AudioRecordingActivitys;
import uin.qori.rekam.AudioRecordingDua;
import uin.qori.rekam.AudioRecordingEmpats;
import uin.qori.rekam.AudioRecordingTigas;
import uin.qori.rekam.ChartActivity;
import uin.qori.rekam.CustomerSQLHelper;
import uin.qori.rekam.PersentaseActivity;

@RunWith(RobolectricTestRunner.class)
public class RecorderScreensTest extends ScreenTestSupport {

	/** Opens a maqam screen from the Dashboard and its recorder from Rekam. */
	static Activity openRecorder(int dashboardButton, Class<?> recorder) {
		Activity maqam = openFromDashboard(dashboardButton);
		click(maqam, R.id.btn_rekaman);
		Activity opened = follow(shadowOf(maqam).getNextStartedActivity());
		// The recorder class follows from the maqam screen; for example, Dashboard's button_6
		// leads to AudioRecordingDua.
		assertEquals(recorder, opened.getClass());
		return opened;
	}

	@SuppressWarnings("unchecked")
	static <T> T field(Object owner, String name) {
		try {
			// Only fields declared on the runtime class itself are found, not inherited ones; a
			// missing name becomes an AssertionError, and a wrong type shows up as a
			// ClassCastException at the caller's assignment.
			Field f = owner.getClass().getDeclaredField(name);
			f.setAccessible(true);
			return (T) f.get(owner);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	static void pick(Activity r, int entry) {
		((Spinner) r.findViewById(R.id.spinn_judul_menu)).setSelection(entry);
		// Idling the main looper lets the pending layout and selection callback run, so the
		// screen's fields and texts are updated before the next checks.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static Cursor rows(Activity r) {
		// The checks that read getString(0) to getString(3) rely on this column order: name,
		// judul, subjudul, time.
		return new CustomerSQLHelper(r).getReadableDatabase()
				.rawQuery("select name, judul, subjudul, time from customer", null);
	}

	static int shown(Activity r, int id) {
		return r.findViewById(id).getVisibility();
	}

	static Intent started(Activity r, int button, Class<?> screen) {
		click(r, button);
		Intent intent = shadowOf(r).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return intent;
	}

	/** Makes a player fail on any call that its state does not allow. */
	static void strict(MediaPlayer player) {
		shadowOf(player).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
	}

	/** Presses Start and names the take in the dialog; recording begins on its OK. */
	static void startTake(Activity r, String name) {
		click(r, R.id.btnStart);
		// The name is typed before OK because it becomes part of the file name; for example,
		// "coba" ends up in bayyati_suri_coba.m4a.
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.id_record_name)).setText(name);
		dialog.findViewById(R.id.id_oke_popup).performClick();
	}

	/**
	 * The whole path of one recorder: its spinner lists the caller's pitch names; picking an
	 * entry shows its verse and sets its clip and time; a named take is recorded while the
	 * reference clip is played and stopped, then saved, listed, selected, played, compared and
	 * deleted; the reference clip's end leaves the idle take player alone; Back during a take
	 * stops and frees the recorder, the timer and both players.
	 */
	static void recordsATake(Activity r, int entry, int rawClip, String sub, String refTime) {
		Intent sent = r.getIntent();
		Spinner spinner = r.findViewById(R.id.spinn_judul_menu);
		// Spinner positions are 0-based but the extras are numbered from 1, so position 2 must
		// equal kirimbutton3.
		for (int i = 0; i < spinner.getCount(); i++) {
			assertEquals(sent.getStringExtra("kirimbutton" + (i + 1)), spinner.getItemAtPosition(i));
		}
		assertEquals(sent.getStringExtra("kirimjudularabic"), text(r, R.id.text_arab_judul));
		pick(r, entry);
		assertEquals(sent.getStringExtra("kirimsurah" + (entry + 1)), text(r, R.id.text_arab_arrahman));
		// timedefault is the reference length as mm:ss, for example "00:19" for bayyati's position
		// 2, and it is passed on unchanged to the comparison screens.
		assertEquals(refTime, field(r, "timedefault"));
		// From here on the take player fails on any call its state does not allow, which the stop,
		// clip-end and Back steps below rely on.
		strict(field(r, "mp3"));

		ListView list = r.findViewById(R.id.list_data);
		click(r, R.id.btnShowRecord);
		assertEquals(View.VISIBLE, shown(r, R.id.list_empty));
		click(r, R.id.goto_recorder);

		startTake(r, "coba");
		String judul = sent.getStringExtra("kirimjudul");
		// The pattern is judul_sub_name.m4a under AudioQiroat in external storage; judul "bayyati"
		// and sub "suri" give bayyati_suri_coba.m4a.
		String name = judul + "_" + sub + "_coba.m4a";
		String path = new File(Environment.getExternalStorageDirectory(), "AudioQiroat/" + name).getPath();
		MediaRecorder recorder = field(r, "recorder");
		assertEquals(path, shadowOf(recorder).getOutputPath());
		assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(recorder).getState());
		ImageView image = r.findViewById(R.id.id_imagerecord);
		// getCreatedFromResId names the drawable resource the image was last set from.
		assertEquals(R.drawable.on_record, shadowOf(image.getDrawable()).getCreatedFromResId());
		click(r, R.id.btn_play);
		MediaPlayer reference = field(r, "mp");
		assertEquals(rawClip, clip(reference));
		assertTrue(reference.isPlaying());
		click(r, R.id.btn_stop);
		assertFalse(reference.isPlaying());
		// The timer reads the wall clock, so a second really passes before its next tick.
		try {
			Thread.sleep(1100);
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
		// Idling half a second lets the pending tick run after that second has passed, so the
		// timer shows "0:01".
		ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
		click(r, R.id.btnStop);
		// Stop leaves the recorder RELEASED, which is why the second take is checked through a
		// fresh read of the recorder field.
		assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(recorder).getState());
		assertEquals(R.drawable.off_record, shadowOf(image.getDrawable()).getCreatedFromResId());
		// The take time has no leading zero in the minutes ("0:01"), unlike timedefault ("00:19");
		// both forms reach the comparison screens.
		assertEquals("0:01", text(r, R.id.text_timer));

		Cursor row = rows(r);
		assertEquals(1, row.getCount());
		row.moveToFirst();
		assertEquals(name, row.getString(0));
		assertEquals(judul, row.getString(1));
		assertEquals(sub, row.getString(2));
		assertEquals("0:01", row.getString(3));

		click(r, R.id.btnShowRecord);
		assertEquals(View.VISIBLE, shown(r, R.id.playlist_record));
		assertEquals(View.GONE, shown(r, R.id.scrollView_recorder));
		assertEquals(View.GONE, shown(r, R.id.list_empty));
		assertEquals(1, list.getAdapter().getCount());
		View item = list.getAdapter().getView(0, null, list);
		assertEquals(name, text(item, R.id.txt_name));
		assertEquals("0:01", text(item, R.id.txt_time));
		// A freshly built row view shows the check, so the checked state is kept by the list and
		// not by the view that was clicked.
		list.performItemClick(item, 0, 0);
		assertTrue(((CheckedTextView) list.getAdapter().getView(0, null, list)
				.findViewById(R.id.txt_name)).isChecked());

		click(r, R.id.play_list);
		MediaPlayer take = field(r, "mp3");
		// The take plays from the file path it was recorded to, and stop_list replaces play_list
		// while it plays.
		assertEquals(DataSource.toDataSource(path), shadowOf(take).getDataSource());
		assertTrue(take.isPlaying());
		assertEquals(View.VISIBLE, shown(r, R.id.stop_list));
		click(r, R.id.stop_list);
		assertFalse(take.isPlaying());
		assertEquals(View.VISIBLE, shown(r, R.id.play_list));

		for (Class<?> screen : new Class<?>[] { ChartActivity.class, PersentaseActivity.class }) {
			// Grafik and Persentase each receive both times as extras, and following the intent
			// shows that each screen starts with them.
			Intent compare = started(r, screen == ChartActivity.class ? R.id.btn_grafik : R.id.btn_present, screen);
			assertEquals(refTime, compare.getStringExtra("kirim_timedefault"));
			assertEquals("0:01", compare.getStringExtra("kirim_timerecord"));
			assertEquals(screen, follow(compare).getClass());
		}

		// Delete removes the checked take from both the list and the table, and list_empty shows
		// again.
		click(r, R.id.delete_button);
		assertEquals(0, list.getAdapter().getCount());
		assertEquals(0, rows(r).getCount());
		assertEquals(View.VISIBLE, shown(r, R.id.list_empty));
		click(r, R.id.goto_recorder);
		assertEquals(View.VISIBLE, shown(r, R.id.scrollView_recorder));

		click(r, R.id.btn_play);
		// The reference clip ends while the strict take player is idle: Play must be enabled
		// again, and the end must not touch mp3.
		finishClip();
		assertTrue(r.findViewById(R.id.btn_play).isEnabled());

		click(r, R.id.btn_play);
		reference = field(r, "mp");
		assertTrue(reference.isPlaying());
		startTake(r, "dua");
		recorder = field(r, "recorder");
		// Back during a take, with the reference clip playing, must release both players and the
		// recorder and drop the timer's pending run from h2.
		r.onBackPressed();
		assertTrue(released(reference));
		assertTrue(released(field(r, "mp3")));
		assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(recorder).getState());
		assertFalse(((Handler) field(r, "h2")).hasCallbacks(field(r, "run")));
		assertTrue(r.isFinishing());
	}

	@Test
	public void backBeforeAnyClipLeavesTheUnplayedPlayerAlone() {
		Object[][] recorders = { { R.id.button_1, AudioRecordingActivitys.class },
				{ R.id.button_6, AudioRecordingDua.class }, { R.id.button_4, AudioRecordingTigas.class },
				{ R.id.button_2, AudioRecordingEmpats.class } };
		for (Object[] each : recorders) {
			Activity r = openRecorder((Integer) each[0], (Class<?>) each[1]);
			// mp was never started; strict makes Back fail if it makes a call that the unplayed
			// player's state does not allow.
			strict(field(r, "mp"));
			r.onBackPressed();
			assertTrue(r.isFinishing());
		}
	}

	static String text(View parent, int id) {
		// Takes any View so list rows can be read too; for an Activity argument the overload
		// inherited from ScreenTestSupport applies instead.
		return ((android.widget.TextView) parent.findViewById(id)).getText().toString();
	}

	@Test
	public void bayyatiRecorder() {
		Activity r = openRecorder(R.id.button_1, AudioRecordingActivitys.class);
		// The arguments are the spinner position, the expected reference clip, the sub-title in
		// the file name and row, and the expected timedefault.
		recordsATake(r, 2, R.raw.bayatiarrohmansyuri, "suri", "00:19");
	}

	@Test
	public void jiharkahRecorder() {
		Activity r = openRecorder(R.id.button_6, AudioRecordingDua.class);
		recordsATake(r, 1, R.raw.jiharkaharrohmanjawab, "jawab", "00:31");
	}

	@Test
	public void rastRecorder() {
		Activity r = openRecorder(R.id.button_4, AudioRecordingTigas.class);
		recordsATake(r, 1, R.raw.rostarrohmanjinziran, "janjiron", "00:30");
	}

	@Test
	public void shobaRecorder() {
		Activity r = openRecorder(R.id.button_2, AudioRecordingEmpats.class);
		recordsATake(r, 3, R.raw.shobaarrohmanmaalbastanjam, "malabtanajim", "00:23");
	}

	@Test
	public void hijazRecorderSetsItsTimes() {
		Activity r = openRecorder(R.id.button_3, AudioRecordingTigas.class);
		String[][] expected = { { "asli", "00:18" }, { "karo", "00:30" }, { "karkur", "00:21" } };
		for (int i = 0; i < expected.length; i++) {
			pick(r, i);
			assertEquals(expected[i][0], field(r, "sub_judul"));
			assertEquals(expected[i][1], field(r, "timedefault"));
		}
		// After the loop position 2 is still selected, so Play loads that entry's karkur clip.
		click(r, R.id.btn_play);
		assertEquals(R.raw.hijazarrohmankarkur, clip(field(r, "mp")));
	}
}
