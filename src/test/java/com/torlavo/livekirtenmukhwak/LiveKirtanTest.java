/*
 * Tests livegurbani's play and pause controls against Robolectric's ShadowMediaPlayer. Before each
 * test the stream URL is registered, the screen is built and its two image buttons are found. Each
 * check reads the screen's private MediaPlayer field mp by reflection and inspects its shadow's
 * state. Button enabled flags and drawable resources are checked against whether the stream is
 * playing. Error callbacks must close the buffering dialog, and an unknown error must also raise
 * an alert.
 */
package com.torlavo.livekirtenmukhwak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.ImageButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class LiveKirtanTest {

    private ActivityController<livegurbani> controller;
    private livegurbani screen;
    private ImageButton play;
    private ImageButton pause;

    @Before
    public void start() {
        // The host's part: the live stream answers, as it would on a phone with a connection.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://sgpc.net:8070/live16"),
                new MediaInfo(3_600_000, 0));
        controller = Robolectric.buildActivity(livegurbani.class).setup();
        screen = controller.get();
        play = screen.findViewById(R.id.btnPlay);
        pause = screen.findViewById(R.id.btnPause);
    }

    private ShadowMediaPlayer player() {
        // Read afresh on every call, so the result follows whatever MediaPlayer the field holds at
        // that moment.
        return Shadow.extract(ReflectionHelpers.<MediaPlayer>getField(screen, "mp"));
    }

    /**
     * For playing=false: play is enabled and shows btn_play, while pause is disabled and shows
     * pause_white_click. For playing=true every one of these is reversed.
     */
    private void assertButtons(boolean playing) {
        assertEquals(!playing, play.isEnabled());
        assertEquals(playing, pause.isEnabled());
        assertEquals(playing ? R.drawable.play_white_click : R.drawable.btn_play,
                shadowOf(play.getDrawable()).getCreatedFromResId());
        assertEquals(playing ? R.drawable.btn_pause : R.drawable.pause_white_click,
                shadowOf(pause.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void playBuffersPlaysAndPauseStops() {
        play.performClick();
        // Taken straight after the click, the latest dialog is the wait shown while the stream
        // prepares.
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait.isShowing());
        // Idling lets the zero-delay preparation finish, which must start the player and close the
        // wait.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(State.STARTED, player().getState());
        assertFalse(wait.isShowing());
        assertButtons(true);

        pause.performClick();
        // Pause must stop the player, not merely pause it, so the next play prepares again and
        // needs another idle.
        assertEquals(State.STOPPED, player().getState());
        assertButtons(false);

        play.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(State.STARTED, player().getState());
        // Drives the activity through onPause and onStop, which must leave the player stopped.
        controller.pause().stop();
        assertEquals(State.STOPPED, player().getState());
    }

    @Test
    public void errorsCloseTheWaitAndUnknownAlerts() {
        play.performClick();
        Dialog wait = ShadowDialog.getLatestDialog();
        // A server-died error only has to close the wait; no alert is checked for it.
        player().invokeErrorListener(MediaPlayer.MEDIA_ERROR_SERVER_DIED, 0);
        assertFalse(wait.isShowing());

        play.performClick();
        wait = ShadowDialog.getLatestDialog();
        player().invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        assertFalse(wait.isShowing());
        // The latest alert must be the one the unknown error raised, titled "Error Occurred".
        assertEquals("Error Occurred", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }
}
