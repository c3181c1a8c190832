/*
 * Shared base for the screen tests. A @Before hook gives every media source a fake length so
 * players can prepare and run, and static helpers open activities through real intents, click
 * views, and read colours, texts, clip ids, player states and toasts from Robolectric shadows.
 * finishClip advances the looper by CLIP_MS plus 50 ms, so it always outlasts the faked clip.
 */
package uin.qori;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** Opens screens as the app does and reads what they show; the phone's decoder is faked here. */
public abstract class ScreenTestSupport {
	static final int CLIP_MS = 500;

	@Before
	public void registerClips() {
		// MediaInfo(duration, preparationDelay): every clip lasts CLIP_MS and prepares with no
		// delay. Tests that replace the provider must call this again.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(CLIP_MS, 0));
	}

	/** Starts Dashboard, clicks one of its buttons and starts the screen that click asks for. */
	static Activity openFromDashboard(int button) {
		Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
		dashboard.findViewById(button).performClick();
		// Consumes the Dashboard's recorded start and builds the screen from it, so the new screen
		// sees the extras the Dashboard put in.
		return follow(shadowOf(dashboard).getNextStartedActivity());
	}

	/** Starts the activity that an intent names, as Android would. */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T follow(Intent intent) {
		try {
			Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
			// Passing the intent lets the activity read its extras through getIntent; setup takes
			// it all the way to resumed.
			return Robolectric.buildActivity(type, intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
	}

	static boolean red(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getCurrentTextColor() == Color.RED;
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** The raw clip a player was created from. */
	static int clip(MediaPlayer player) {
		return shadowOf(player).getSourceResId();
	}

	/** Whether a player has been freed. */
	static boolean released(MediaPlayer player) {
		// END is the state a player reaches after release().
		return shadowOf(player).getState() == ShadowMediaPlayer.State.END;
	}

	/** Lets the clip that is playing run to its end. */
	static void finishClip() {
		// 50 ms past the clip length, so the completion callback has fired by the time this
		// returns.
		ShadowLooper.idleMainLooper(CLIP_MS + 50, TimeUnit.MILLISECONDS);
	}

	static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}
}
