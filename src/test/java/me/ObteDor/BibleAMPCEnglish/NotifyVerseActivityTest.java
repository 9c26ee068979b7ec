/*
 * Follows the notification into NotifyVerseActivity with Robolectric. A notification is posted
 * through AlarmReceiverTest.broadcast, its content intent is tapped, and the activity is built
 * from the started intent so that the verse, button label and share chooser can be checked. A
 * second, different verse is then posted and delivered with newIntent to show that the same
 * instance updates.
 */
package me.ObteDor.BibleAMPCEnglish;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import me.ObteDor.BibleAMPCEnglish.notify.AlarmReceiver;
import me.ObteDor.BibleAMPCEnglish.notify.AlarmReceiverTest;

@RunWith(RobolectricTestRunner.class)
public class NotifyVerseActivityTest {

	final Application app = RuntimeEnvironment.getApplication();

	/** Taps the notification's content, as the user does, and returns the intent it starts. */
	Intent tap(Notification n) throws Exception {
		// Sending the PendingIntent only records the started activity on the application shadow,
		// so it is read back here instead of being launched.
		n.contentIntent.send();
		Intent opened = shadowOf(app).getNextStartedActivity();
		assertEquals(NotifyVerseActivity.class.getName(), opened.getComponent().getClassName());
		return opened;
	}

	@Test
	public void notificationOpensActivityOnVerseAndLaterTapShowsLaterVerse() throws Exception {
		Notification n = AlarmReceiverTest.broadcast(app, new Intent(AlarmReceiverTest.ACTION));
		assertEquals("\uD83D\uDC49 Read Bible", n.actions[1].title.toString());
		// The "Read Bible" action reuses the content intent, so both taps take the same path.
		assertEquals(n.contentIntent, n.actions[1].actionIntent);

		ActivityController<NotifyVerseActivity> controller = Robolectric.buildActivity(NotifyVerseActivity.class, tap(n)).setup();
		NotifyVerseActivity activity = controller.get();
		TextView verse = activity.findViewById(R.id.verse_text);
		Button share = activity.findViewById(R.id.share_verse);
		String first = verse.getText().toString();
		// The notification text starts with the shown verse followed by the link line, so the
		// activity shows only the verse part.
		assertTrue(AlarmReceiverTest.shareText(n).startsWith(first + "\n\uD83D\uDCDA Share The Bible"));
		assertEquals("Share Verse of The Day", share.getText().toString());

		share.performClick();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertEquals("text/plain", send.getType());
		assertEquals(AlarmReceiverTest.shareText(n), send.getStringExtra(Intent.EXTRA_TEXT));

		// Android makes a new receiver, so a new verse, for each broadcast.
		AlarmReceiver receiver = new AlarmReceiver();
		// Keeps making receivers until one holds a message different from the first, so the final
		// assertion can tell the two verses apart; it ends only when such a receiver appears.
		while (receiver.message.equals(first)) {
			receiver = new AlarmReceiver();
		}
		// Called directly because a broadcast would make yet another receiver, whose message the
		// test could not know.
		receiver.onReceive(app, new Intent(AlarmReceiverTest.ACTION));
		// Both posts use id 99882, so this reads the notification that replaced the first one.
		Notification second = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(99882);
		controller.newIntent(tap(second));
		// The same instance proves that the tap went through onNewIntent and did not create a new
		// activity.
		assertSame(activity, controller.get());
		assertEquals(receiver.message, verse.getText().toString());
	}
}
