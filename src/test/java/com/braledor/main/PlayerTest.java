/*
 * Robolectric tests cover the audio and video lists reached from the menu and the two player
 * activities. checkList clicks each of the five list buttons in turn and checks the intent each
 * one starts, then calls the menu's public launcher directly. The player tests build each player
 * with hand-made extras and inspect its VideoView through ShadowVideoView. Both players read the
 * same two extras and differ only in the "audio" or "video" prefix of the keys, so every test
 * loops or branches on that prefix.
 */
package com.braledor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import android.widget.VideoView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    /**
     * BUTTONS[i] and TALKS[i] describe the same list entry, so the two arrays must keep the same
     * order and length; each TALKS row holds the expected title and the file-name stem of the
     * source.
     */
    private static final int[] BUTTONS = {R.id.btn_audio_1, R.id.btn_audio_2, R.id.btn_audio_3,
            R.id.btn_audio_4, R.id.btn_audio_5};
    private static final String[][] TALKS = {
            {"Surgical Management", "surgical"},
            {"Treatment Options", "treatment"},
            {"Research and Clinical Trials", "research"},
            {"Living With Kidney Cancer", "living"},
            {"Association News and Events", "news"}};

    @Test
    public void audioScreenStartsEachTalkInAudioPlayer() {
        checkList(R.id.btnAudio, AudioPlayer.class, "audio", ".mp3");
    }

    @Test
    public void videoScreenStartsEachVideoInVideoPlayer() {
        checkList(R.id.btnVideo, VideoPlayer.class, "video", ".mp4");
    }

    /**
     * Takes the menu button that opens the list, the player class the list must start, the
     * extra-key prefix and the file extension of its sources.
     */
    private void checkList(int menuButton, Class<?> player, String prefix, String extension) {
        BraleDor menu = Robolectric.buildActivity(BraleDor.class).setup().get();
        menu.findViewById(menuButton).performClick();
        for (int i = 0; i < BUTTONS.length; i++) {
            menu.findViewById(BUTTONS[i]).performClick();
            // Each click starts one intent, which is read at once so the next iteration sees only
            // its own.
            Intent started = shadowOf(menu).getNextStartedActivity();
            assertEquals(player.getName(), started.getComponent().getClassName());
            assertEquals(TALKS[i][0], started.getStringExtra(prefix + "Title"));
            // For example, i = 0 on the audio list expects "audioTitle" to be "Surgical
            // Management" and the source to end in "surgical.mp3".
            assertEquals("http://media.example/clientftp/app/" + TALKS[i][1] + extension,
                    started.getStringExtra(prefix + "Source"));
        }
        // The generic launcher hands its caller's source on under the same key.
        if (player == AudioPlayer.class) {
            // The launcher takes a view and a source. The same ".mp3" string is passed to both
            // launchers, so only the key is checked here, not the extension.
            menu.launchAudioPlayer(menu.findViewById(BUTTONS[0]), "http://host/a.mp3");
        } else {
            menu.launchVideoPlayer(menu.findViewById(BUTTONS[0]), "http://host/a.mp3");
        }
        Intent started = shadowOf(menu).getNextStartedActivity();
        assertEquals(player.getName(), started.getComponent().getClassName());
        assertEquals("http://host/a.mp3", started.getStringExtra(prefix + "Source"));
    }

    @Test
    public void playersShowTitlePlaySourceAndGoHome() {
        for (String prefix : new String[] {"audio", "video"}) {
            Intent intent = new Intent().putExtra(prefix + "Title", "A talk")
                    .putExtra(prefix + "Source", "http://host/talk");
            // setup() runs onCreate through onResume, so whatever the player does with its extras
            // on start has happened before the asserts.
            Activity player = Robolectric.buildActivity(playerClass(prefix), intent).setup().get();
            assertEquals("A talk", ((TextView) player.findViewById(R.id.text1)).getText().toString());
            ShadowVideoView video = shadowOf((VideoView) player.findViewById(R.id.surface_view));
            assertEquals("http://host/talk", video.getVideoPath());
            // START as the current state shows that start() was called on the view after its path
            // was set.
            assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

            // The home button leaves the player by starting the menu activity.
            player.findViewById(R.id.btn_home).performClick();
            assertEquals(BraleDor.class.getName(),
                    shadowOf(player).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void playersWithoutSourceShowToastAndPlayNothing() {
        for (String prefix : new String[] {"audio", "video"}) {
            // Toasts are recorded across loop passes, so the reset keeps the audio pass's toast
            // from satisfying the video pass.
            ShadowToast.reset();
            Intent intent = new Intent().putExtra(prefix + "Title", "A talk");
            Activity player = Robolectric.buildActivity(playerClass(prefix), intent).setup().get();
            assertNotNull(ShadowToast.getTextOfLatestToast());
            ShadowVideoView video = shadowOf((VideoView) player.findViewById(R.id.surface_view));
            // Without the source extra the path is never set and the view is never started.
            assertNull(video.getVideoPath());
            assertTrue(video.getCurrentVideoState() != ShadowVideoView.START);
        }
    }

    private static Class<? extends Activity> playerClass(String prefix) {
        // Maps the prefix used in extra keys to the player activity that reads them; any prefix
        // other than "audio" gives VideoPlayer.
        return prefix.equals("audio") ? AudioPlayer.class : VideoPlayer.class;
    }
}
