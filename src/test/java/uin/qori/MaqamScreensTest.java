/*
 * Drives each of the seven maqam screens, opened through the Dashboard, with clicks, and checks
 * which raw clip each button plays, which text lines turn red while it runs, how a clip is
 * stopped, what Rekam sends to a recorder and how Back ends the screen. Every test follows one
 * order: before a mode is chosen a pitch button only toasts; qori or quran then shows the buttons;
 * clips are played, chained with finishClip and stopped; Rekam starts a recorder; and Back closes
 * the screen. The player is always read again from the screen's mp field, because a new clip comes
 * with a new player.
 */
package uin.qori;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowMediaPlayer.InvalidStateBehavior.EMULATE;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import uin.qori.rekam.AudioRecordingActivitys;
import uin.qori.rekam.AudioRecordingDua;
import uin.qori.rekam.AudioRecordingEmpats;
import uin.qori.rekam.AudioRecordingTigas;

@RunWith(RobolectricTestRunner.class)
public class MaqamScreensTest extends ScreenTestSupport {

	/**
	 * The message carries the view's resource entry name, so a failure names the line; red means
	 * exactly Color.RED.
	 */
	static void assertRed(Activity a, int... ids) {
		for (int id : ids) {
			assertTrue(a.getResources().getResourceEntryName(id) + " red", red(a, id));
		}
	}

	/**
	 * Black here only means not exactly Color.RED, so any other colour passes too.
	 */
	static void assertBlack(Activity a, int... ids) {
		for (int id : ids) {
			assertFalse(a.getResources().getResourceEntryName(id) + " black", red(a, id));
		}
	}

	/** A pitch button before any mode: only the prompt, no sound, no text. */
	static void assertPrompts(Activity a, MediaPlayer player) {
		assertEquals(View.GONE, a.findViewById(R.id.hide).getVisibility());
		click(a, R.id.button_1);
		// toast() reads the latest toast shown anywhere in the run, so the prompt must be the most
		// recent toast for this check to pass.
		assertEquals("Pilih Surah atau Tausyih", toast());
		assertFalse(player.isPlaying());
	}

	static void assertPlays(MediaPlayer player, int rawClip) {
		// clip() gives the raw resource id the player was created from, so this checks which
		// resource was loaded before checking that it runs.
		assertEquals(rawClip, clip(player));
		assertTrue(player.isPlaying());
	}

	/** The recorder that Rekam started, with the extras it was sent. */
	static Bundle recorderExtras(Activity a, Class<?> recorder) {
		// Consumes the start recorded by the Rekam click, so it can be read only once per click.
		Intent started = shadowOf(a).getNextStartedActivity();
		assertEquals(recorder.getName(), started.getComponent().getClassName());
		return started.getExtras();
	}

	/**
	 * A button plays its clip and frees the player before it; Back stops the clip and closes the
	 * screen, and its end frees the player.
	 */
	static void assertBackStops(Activity a, int button, int rawClip, Supplier<MediaPlayer> player) {
		// Read through the supplier rather than kept, because the click replaces the screen's
		// player and the old one must then be released.
		MediaPlayer before = player.get();
		click(a, button);
		MediaPlayer playing = player.get();
		assertPlays(playing, rawClip);
		assertTrue(released(before));
		a.onBackPressed();
		assertFalse(playing.isPlaying());
		assertTrue(a.isFinishing());
		// Finishing does not destroy an activity under Robolectric, so onDestroy is run directly
		// to check that it releases the playing player.
		new Instrumentation().callActivityOnDestroy(a);
		assertTrue(released(playing));
	}

	@Test
	public void bayyati() {
		// The cast fails at once if the Dashboard's first button opens another screen.
		ActivityBayyati a = (ActivityBayyati) openFromDashboard(R.id.button_1);
		assertPrompts(a, a.mp);
		click(a, R.id.qori);
		assertEquals(View.VISIBLE, a.findViewById(R.id.hide).getVisibility());
		// In qori mode button_6 stays hidden; after quran it becomes visible.
		assertEquals(View.GONE, a.findViewById(R.id.button_6).getVisibility());

		// Syuri runs in three parts and the red moves with them.
		click(a, R.id.button_3);
		assertPlays(a.mp, R.raw.tausyih_bayati_syuri_a);
		assertRed(a, R.id.sarab3);
		// finishClip runs the looper past the clip's 500 ms end, so the completion starts the next
		// part: part b keeps sarab3 red and adds sarab3b, and part c drops sarab3 and adds sarab4.
		finishClip();
		assertPlays(a.mp, R.raw.tausyih_bayati_syuri_b);
		assertRed(a, R.id.sarab3, R.id.sarab3b);
		finishClip();
		assertPlays(a.mp, R.raw.tausyih_bayati_syuri_c);
		assertBlack(a, R.id.sarab3);
		assertRed(a, R.id.sarab3b, R.id.sarab4);
		finishClip();
		// Nothing follows part c: the player stops and its lines turn black.
		assertFalse(a.mp.isPlaying());
		assertBlack(a, R.id.sarab3b, R.id.sarab4);

		// A press while a clip plays stops it.
		click(a, R.id.button_4);
		assertPlays(a.mp, R.raw.tausyih_bayati_husaini_a);
		assertRed(a, R.id.sarab5);
		// The toast text is exactly "stop", and the second press does not restart the clip.
		click(a, R.id.button_4);
		assertEquals("stop", toast());
		assertFalse(a.mp.isPlaying());
		assertBlack(a, R.id.sarab5);

		click(a, R.id.quran);
		assertEquals(View.VISIBLE, a.findViewById(R.id.button_6).getVisibility());
		click(a, R.id.button_6);
		assertPlays(a.mp, R.raw.bayatiarrohmanjawabuljawab_a);
		assertRed(a, R.id.sarab12);
		// Kept before Rekam so the clip that was playing can still be checked after the click.
		MediaPlayer playing = a.mp;
		click(a, R.id.btn_rekaman);
		assertFalse(playing.isPlaying());
		assertBlack(a, R.id.sarab12);
		Bundle sent = recorderExtras(a, AudioRecordingActivitys.class);
		assertEquals("bayyati", sent.getString("kirimjudul"));
		// Clip ids travel as decimal strings; here kirimmusik6 is the very clip that button_6 just
		// played in quran mode.
		assertEquals(String.valueOf(R.raw.bayatiarrohmanjawabuljawab_a), sent.getString("kirimmusik6"));

		assertBackStops(a, R.id.button_1, R.raw.bayatiarrohmanqoror, () -> a.mp);
	}

	@Test
	public void shoba() {
		ActivityShoba a = (ActivityShoba) openFromDashboard(R.id.button_2);
		assertPrompts(a, a.mp);
		click(a, R.id.qori);
		// Both checks compare raw characters of sarab3's qori text: one code point must be absent
		// and one sequence present.
		assertFalse(text(a, R.id.sarab3).contains("\u054e"));
		assertTrue(text(a, R.id.sarab3).contains("\u0636\u0652\u062d\u064e\u0649"));

		click(a, R.id.button_1);
		assertPlays(a.mp, R.raw.tausyih_shoba_asli);
		assertRed(a, R.id.sarab1);
		finishClip();
		assertPlays(a.mp, R.raw.tausyih_shoba_asli_b);
		assertBlack(a, R.id.sarab1);
		assertRed(a, R.id.sarab3);
		finishClip();
		assertBlack(a, R.id.sarab3);

		click(a, R.id.button_2);
		assertPlays(a.mp, R.raw.tausyih_shoba_jawab);
		assertRed(a, R.id.sarab2);
		click(a, R.id.button_2);
		assertFalse(a.mp.isPlaying());
		assertBlack(a, R.id.sarab2);

		click(a, R.id.quran);
		click(a, R.id.button_2);
		assertPlays(a.mp, R.raw.shobaarrohmanjawab);
		// The quran jawab clip colours two lines at once.
		assertRed(a, R.id.sarab3, R.id.sarab3b);
		click(a, R.id.btn_rekaman);
		assertBlack(a, R.id.sarab3, R.id.sarab3b);
		Bundle sent = recorderExtras(a, AudioRecordingEmpats.class);
		assertEquals("shoba", sent.getString("kirimjudul"));
		// kirimmusik4 is not the clip that just played, so the extras do not follow the last clip.
		assertEquals(String.valueOf(R.raw.shobaarrohmanmaalbastanjam), sent.getString("kirimmusik4"));

		// A clip the phone can't decode plays nothing, and the screen goes on working. New players
		// answer a call that their state does not allow as the phone's do.
		ShadowMediaPlayer.setMediaInfoProvider(source -> null);
		ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(EMULATE));
		click(a, R.id.button_1);
		// With no clip info the new player never starts, and no exception may escape the click.
		assertFalse(a.mp.isPlaying());
		// Both global hooks are put back before the Back check: the create listener is cleared,
		// and registerClips restores the 500 ms clip info so button_1 can play again.
		ShadowMediaPlayer.setCreateListener(null);
		registerClips();
		assertBackStops(a, R.id.button_1, R.raw.shobaarrohmanasli, () -> a.mp);
	}

	@Test
	public void hijaz() {
		ActivityHijaz a = (ActivityHijaz) openFromDashboard(R.id.button_3);
		assertPrompts(a, a.mp);
		click(a, R.id.qori);

		click(a, R.id.button_4);
		assertPlays(a.mp, R.raw.tausyih_hijaz_kur);
		assertRed(a, R.id.sarab9, R.id.sarab10);
		finishClip();
		assertBlack(a, R.id.sarab9, R.id.sarab10);

		// Any button stops a playing clip, and every line turns black.
		click(a, R.id.button_4);
		// button_1, pressed while button_4's clip plays, stops it rather than starting its own
		// clip.
		click(a, R.id.button_1);
		assertFalse(a.mp.isPlaying());
		assertBlack(a, R.id.sarab9, R.id.sarab10);

		// Rekam, pressed while a clip plays, stops it and clears the red before the recorder
		// starts.
		click(a, R.id.button_4);
		click(a, R.id.btn_rekaman);
		assertFalse(a.mp.isPlaying());
		assertBlack(a, R.id.sarab9, R.id.sarab10);
		Bundle sent = recorderExtras(a, AudioRecordingTigas.class);
		assertEquals("hijaz", sent.getString("kirimjudul"));
		assertEquals("\u062d\u0650\u062c\u064e\u0627\u0632\u0652", sent.getString("kirimjudularabic"));
		// kirimmusik1 holds the clip that quran mode's button_1 plays, as the Back check below
		// confirms.
		assertEquals(String.valueOf(R.raw.hijazarrohmanasli), sent.getString("kirimmusik1"));

		click(a, R.id.quran);
		// Quran mode hides button_4, which qori mode used above.
		assertEquals(View.GONE, a.findViewById(R.id.button_4).getVisibility());
		assertBackStops(a, R.id.button_1, R.raw.hijazarrohmanasli, () -> a.mp);
	}

	@Test
	public void rast() {
		ActivityRast a = (ActivityRast) openFromDashboard(R.id.button_4);
		assertPrompts(a, a.mp);

		click(a, R.id.qori);
		// Qori mode hides button_2, which quran mode plays below.
		assertEquals(View.GONE, a.findViewById(R.id.button_2).getVisibility());
		click(a, R.id.button_3);
		assertPlays(a.mp, R.raw.tausyih_rost_alannawa_a);
		assertRed(a, R.id.sarab3);
		finishClip();
		assertPlays(a.mp, R.raw.tausyih_rost_alannawa_b);
		// Part b spans three lines and overlaps the parts before and after it.
		assertRed(a, R.id.sarab3, R.id.sarab3b, R.id.sarab4);
		finishClip();
		assertPlays(a.mp, R.raw.tausyih_rost_alannawa_c);
		assertRed(a, R.id.sarab4, R.id.sarab4b);
		finishClip();
		assertBlack(a, R.id.sarab3, R.id.sarab3b, R.id.sarab4, R.id.sarab4b);

		// Surah 'Alannawa part B turns line five red; the end and a stop turn it black.
		click(a, R.id.quran);
		click(a, R.id.button_3);
		assertPlays(a.mp, R.raw.rostarrohmanalannawa);
		assertRed(a, R.id.sarab4);
		finishClip();
		assertPlays(a.mp, R.raw.rostarrohmanalannawa_b);
		assertRed(a, R.id.sarab4, R.id.sarab5);
		finishClip();
		assertBlack(a, R.id.sarab4, R.id.sarab5);
		click(a, R.id.button_3);
		// Only one finishClip here: the first part ends and part b starts, so button_1 then lands
		// while part b plays and must stop it.
		finishClip();
		click(a, R.id.button_1);
		assertFalse(a.mp.isPlaying());
		assertBlack(a, R.id.sarab4, R.id.sarab5);

		click(a, R.id.button_2);
		assertPlays(a.mp, R.raw.rostarrohmanjinziran);
		click(a, R.id.btn_rekaman);
		assertFalse(a.mp.isPlaying());
		Bundle sent = recorderExtras(a, AudioRecordingTigas.class);
		assertEquals("rast", sent.getString("kirimjudul"));
		// kirimmusik3 is the Alannawa clip, not the jinziran clip that was playing.
		assertEquals(String.valueOf(R.raw.rostarrohmanalannawa), sent.getString("kirimmusik3"));
		assertBackStops(a, R.id.button_1, R.raw.rostarrohmanasli, () -> a.mp);
	}

	@Test
	public void sika() {
		ActivitySika a = (ActivitySika) openFromDashboard(R.id.button_5);
		assertPrompts(a, a.mp);
		click(a, R.id.qori);

		click(a, R.id.button_1);
		assertPlays(a.mp, R.raw.tausyih_sikah_asli);
		assertRed(a, R.id.sarab1, R.id.sarab2);
		finishClip();
		assertBlack(a, R.id.sarab1, R.id.sarab2);

		click(a, R.id.button_2);
		assertPlays(a.mp, R.raw.tausyih_sikah_turki);
		// A different button pressed during a clip stops it instead of starting its own clip.
		click(a, R.id.button_3);
		assertFalse(a.mp.isPlaying());
		assertBlack(a, R.id.sarab1);

		click(a, R.id.quran);
		click(a, R.id.button_2);
		assertPlays(a.mp, R.raw.sikaharrohmanturki);
		assertRed(a, R.id.sarab3, R.id.sarab4);
		click(a, R.id.btn_rekaman);
		assertFalse(a.mp.isPlaying());
		assertBlack(a, R.id.sarab3, R.id.sarab4);
		Bundle sent = recorderExtras(a, AudioRecordingTigas.class);
		assertEquals("sika", sent.getString("kirimjudul"));
		assertEquals(String.valueOf(R.raw.sikaharrohmanturki), sent.getString("kirimmusik2"));
		// Quran mode's button_3 plays the mishri clip that Back must stop.
		assertBackStops(a, R.id.button_3, R.raw.sikaharrohmanmishri, () -> a.mp);
	}

	@Test
	public void jiharkah() {
		ActivityJiharkah a = (ActivityJiharkah) openFromDashboard(R.id.button_6);
		assertPrompts(a, a.mp);
		// Before a mode is picked, all five lay groups are GONE.
		for (int lay : new int[] { R.id.lay1, R.id.lay2, R.id.lay3, R.id.lay4, R.id.lay5 }) {
			assertEquals(View.GONE, a.findViewById(lay).getVisibility());
		}
		click(a, R.id.qori);

		click(a, R.id.button_1);
		assertPlays(a.mp, R.raw.tausyih_jiharkah_asli);
		assertRed(a, R.id.sarab1);
		finishClip();
		assertPlays(a.mp, R.raw.tausyih_jiharkah_asli_b);
		assertBlack(a, R.id.sarab1);
		assertRed(a, R.id.sarab3);
		finishClip();
		assertBlack(a, R.id.sarab3);

		click(a, R.id.quran);
		click(a, R.id.button_1);
		assertPlays(a.mp, R.raw.jiharkaharrohmanasli);
		// button_2 pressed during button_1's clip only stops it; the next press of button_2 plays
		// its own clip.
		click(a, R.id.button_2);
		assertFalse(a.mp.isPlaying());
		assertBlack(a, R.id.sarab1);

		click(a, R.id.button_2);
		assertPlays(a.mp, R.raw.jiharkaharrohmanjawab);
		assertRed(a, R.id.sarab2b, R.id.sarab3);
		click(a, R.id.btn_rekaman);
		assertFalse(a.mp.isPlaying());
		assertBlack(a, R.id.sarab2b, R.id.sarab3);
		Bundle sent = recorderExtras(a, AudioRecordingDua.class);
		assertEquals("jiharkah", sent.getString("kirimjudul"));
		assertEquals(String.valueOf(R.raw.jiharkaharrohmanjawab), sent.getString("kirimmusik2"));
		assertBackStops(a, R.id.button_1, R.raw.jiharkaharrohmanasli, () -> a.mp);
	}

	@Test
	public void nahawand() {
		ActivityNahawand a = (ActivityNahawand) openFromDashboard(R.id.button_7);
		assertPrompts(a, a.mp);
		// Starts in quran mode and switches to qori later, so a mode change on the same screen is
		// covered too.
		click(a, R.id.quran);

		click(a, R.id.button_1);
		assertPlays(a.mp, R.raw.nahawandarrohmanasli);
		assertRed(a, R.id.sarab1);
		finishClip();
		assertPlays(a.mp, R.raw.nahawandarrohmanasli_b);
		assertBlack(a, R.id.sarab1);
		assertRed(a, R.id.sarab2);
		finishClip();
		// Each part turns only its own lines red; the black checks on earlier lines prove the red
		// moved rather than spread.
		assertPlays(a.mp, R.raw.nahawandarrohmanasli_c);
		assertBlack(a, R.id.sarab2);
		assertRed(a, R.id.sarab3, R.id.sarab3b);
		finishClip();
		assertBlack(a, R.id.sarab3, R.id.sarab3b);

		click(a, R.id.button_2);
		assertPlays(a.mp, R.raw.nahawandarrohmanjawab);
		assertRed(a, R.id.sarab3b, R.id.sarab3c);
		click(a, R.id.button_1);
		assertFalse(a.mp.isPlaying());
		assertBlack(a, R.id.sarab3b, R.id.sarab3c);

		// After the switch the same button_2 plays the tausyih clip instead of the quran one.
		click(a, R.id.qori);
		click(a, R.id.button_2);
		assertPlays(a.mp, R.raw.tausyih_nahawand_jawab);
		click(a, R.id.btn_rekaman);
		assertFalse(a.mp.isPlaying());
		Bundle sent = recorderExtras(a, AudioRecordingDua.class);
		assertEquals("nahawand", sent.getString("kirimjudul"));
		assertEquals("\u0646\u064e\u0647\u064e\u0648\u064e\u0646\u062f", sent.getString("kirimjudularabic"));
		assertBackStops(a, R.id.button_1, R.raw.tausyih_nahawand_asli, () -> a.mp);
	}
}
