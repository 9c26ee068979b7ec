/*
 * Tests AlarmReceiver by sending the display action through the application's broadcast path and
 * reading what the notification manager shadow recorded. The static broadcast and shareText
 * helpers are also used by NotifyVerseActivityTest. The tests cover the channel and its settings,
 * the notification's content and flags, replacement of the notification on a repeated broadcast,
 * ignoring other actions, and the chooser opened by the share action.
 */
package me.ObteDor.BibleAMPCEnglish.notify;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import me.ObteDor.BibleAMPCEnglish.R;

@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {

	/**
	 * The only action that makes the receiver post; otherActionPostsNothing checks that any other
	 * action posts nothing.
	 */
	public static final String ACTION = "me.ObteDor.BibleAMPCEnglish.DISPLAY_NOTIFICATION";
	final Application app = RuntimeEnvironment.getApplication();
	final NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

	/** Sends the broadcast to the application, as the alarm does, and returns what was posted. */
	public static Notification broadcast(Application app, Intent intent) {
		app.sendBroadcast(intent);
		// Broadcast delivery is queued on the main looper, so idling it runs the receiver before
		// the notification is looked up.
		shadowOf(Looper.getMainLooper()).idle();
		// Returns null if nothing was posted under id 99882.
		return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(99882);
	}

	public static String shareText(Notification n) {
		// EXTRA_TEXT holds the full share text, verse plus link line; this throws if the extra is
		// absent.
		return n.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
	}

	@Test
	public void broadcastPostsVerseOfTheDayOnItsChannel() {
		Notification n = broadcast(app, new Intent(ACTION));

		NotificationChannel channel = manager.getNotificationChannel("daily_verses");
		assertEquals(app.getString(R.string.daily_verses), channel.getName());
		assertEquals(app.getString(R.string.daily_verses_pref), channel.getDescription());
		assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.getImportance());
		assertEquals("daily_verses", n.getChannelId());
		assertEquals("\uD83C\uDF1EVerse Of The Day\uD83C\uDF1E", n.extras.getString(Notification.EXTRA_TITLE));
		String text = shareText(n);
		// Splits the text into the verse before the link line and the link after it.
		String[] parts = text.split("\n\uD83D\uDCDA Share The Bible: ");
		assertEquals(2, parts.length);
		// The verse part must match one entry of Valor_En exactly.
		assertTrue(Arrays.asList(AlarmReceiver.Valor_En).contains(parts[0]));
		assertEquals(text, n.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
		assertEquals(ContextCompat.getColor(app, R.color.blue_grey_50), n.color);
		assertEquals(R.drawable.bible, n.getSmallIcon().getResId());
		assertTrue((n.flags & Notification.FLAG_AUTO_CANCEL) != 0);

		// The second post uses the same id, so it replaces the first and the count stays at one.
		broadcast(app, new Intent(ACTION));
		assertEquals(1, shadowOf(manager).getAllNotifications().size());
	}

	@Test
	public void otherActionPostsNothing() {
		// Neither a direct onReceive call nor a real broadcast with another action may post
		// anything.
		new AlarmReceiver().onReceive(app, new Intent("me.ObteDor.BibleAMPCEnglish.OTHER"));
		broadcast(app, new Intent("me.ObteDor.BibleAMPCEnglish.OTHER"));
		assertEquals(0, shadowOf(manager).getAllNotifications().size());
	}

	@Test
	public void shareVerseActionOpensChooserWithFullText() throws Exception {
		Notification n = broadcast(app, new Intent(ACTION));
		assertEquals("\uD83D\uDC49 Share Verse", n.actions[0].title.toString());

		// Firing the action's PendingIntent records the chooser it starts on the application
		// shadow.
		n.actions[0].actionIntent.send();
		Intent chooser = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		// The chooser carries the same full text as the notification, which matches what the
		// activity's share button sends.
		assertEquals(shareText(n), send.getStringExtra(Intent.EXTRA_TEXT));
	}
}
