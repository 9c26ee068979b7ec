/*
 * Shows a verse taken from the intent that opened the screen and sets one button to share a longer
 * text through the system chooser. Both onCreate and onNewIntent pass their intent to showVerse,
 * so a first launch and a reused instance fill the same two views. The views must be looked up
 * before showVerse runs.
 */
package me.ObteDor.BibleAMPCEnglish;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import me.ObteDor.BibleAMPCEnglish.notify.AlarmReceiver;

/**
 * Opened by the "Verse Of The Day" notification, from its content tap or its "Read Bible" action.
 * It shows the verse that AlarmReceiver put into the intent, and its button shares the full text
 * (verse plus link line) the same way as the notification's "Share Verse" action.
 */
public class NotifyVerseActivity extends Activity {

	    /**
	     * Assigned only in onCreate and null before it; showVerse relies on both being set.
	     */
	    TextView mVerseText;
	    Button mShareVerse;

	@Override
		    protected void onCreate(Bundle savedInstanceState) {
		        super.onCreate(savedInstanceState);
		        setContentView(R.layout.activity_notify_verse);
		        mVerseText = findViewById(R.id.verse_text);
		        mShareVerse = findViewById(R.id.share_verse);
		        showVerse(getIntent());
		    }

	/**
	 * AlarmReceiver sets CLEAR_TOP | SINGLE_TOP, so a later tap while this activity is on top
	 * arrives here instead of creating a new instance, and its verse replaces the shown one.
	 */
	@Override
		    protected void onNewIntent(Intent intent) {
		        super.onNewIntent(intent);
		        // Without setIntent, a later getIntent call would still return the launching
		        // intent instead of the newest one.
		        setIntent(intent);
		        showVerse(intent);
		    }

	/**
	 * Reads the extras under the keys AlarmReceiver writes: the verse alone under
	 * "notificationShare", the button label under DAILY_VERSE_TEXT and the share text under
	 * DAILY_VERSE_NO.
	 */
	void showVerse(Intent intent) {
		        mVerseText.setText(intent.getStringExtra("notificationShare"));
		        mShareVerse.setText(intent.getStringExtra(AlarmReceiver.DAILY_VERSE_TEXT));
		        // Held as a final local so the listener shares this intent's text; each call
		        // replaces the listener, so the button always shares the latest verse.
		        final String mShareVerseText = intent.getStringExtra(AlarmReceiver.DAILY_VERSE_NO);
		        mShareVerse.setOnClickListener(new View.OnClickListener() {
		            @Override
		            public void onClick(View v) {
		                startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, mShareVerseText), "\uD83D\uDC49 Share via"));
		            }
		        });
		    }
}
