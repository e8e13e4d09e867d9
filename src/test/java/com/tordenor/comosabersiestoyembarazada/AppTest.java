/*
 * Robolectric tests that drive a RadioService through direct calls, its binder, start intents, the
 * audio focus listener, a noisy-audio broadcast, phone state and a push message. They then check
 * its status field, the statuses posted on EventBus, the saved resume position, the wifi lock and
 * the foreground notification's button. Field initializers create the service before the instance
 * block subscribes, so statuses posted during onCreate are never recorded. Player state moves from
 * buffering to ready only when the main looper runs, which is why most steps are followed by idle.
 */
package com.tordenor.comosabersiestoyembarazada;

import static android.app.Service.*;
import static android.media.AudioManager.*;
import static android.telephony.TelephonyManager.CALL_STATE_RINGING;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.os.*;
import android.preference.PreferenceManager;
import android.support.v4.media.session.v_2;
import com.tordenor.comosabersiestoyembarazada.application.ApplicationManager;
import com.tordenor.comosabersiestoyembarazada.player.RadioService;
import com.tordenor.comosabersiestoyembarazada.receivers.MyFirebaseMessagingService;
import java.time.Duration;
import java.util.*;
import org.greenrobot.eventbus.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.util.ReflectionHelpers;
import radio.RadioBinder;
import state.PlaybackState;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    static final String URL = "http://radio.test/live", ACTION = "com.tordenor.comosabersiestoyembarazada.player.ACTION_";
    final List<String> events = new ArrayList<>();
    /**
     * create() runs onCreate only; no start command is sent until a test calls send.
     */
    ServiceController<RadioService> controller = Robolectric.buildService(RadioService.class).create();
    RadioService service = controller.get();
    { EventBus.getDefault().register(this); }

    @Subscribe
    public void on(String status) { events.add(status); }

    @After
    public void unregister() { EventBus.getDefault().unregister(this); }

    /**
     * Checks that the field and the last posted status agree. It throws if nothing has been posted
     * yet.
     */
    void is(String status) {
        assertEquals("PlaybackStatus_" + status, service.playbackStatus);
        assertEquals(service.playbackStatus, events.get(events.size() - 1));
    }

    int send(String action) { return service.onStartCommand(new Intent(action), 0, 1); }

    /**
     * -1 means the position key was never written.
     */
    int saved() { return PreferenceManager.getDefaultSharedPreferences(service).getInt("resume_stream_position", -1); }

    String button() {
        // The action of the first button on the last foreground notification, for example the
        // pause action while playing.
        return shadowOf(shadowOf(service).getLastForegroundNotification().actions[0].actionIntent).getSavedIntent().getAction();
    }

    /**
     * Advances the paused main looper clock. idle(0) only runs tasks already posted; longer values
     * also move the player's clock-based position.
     */
    void idle(int seconds) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds)); }

    /**
     * Runs play and then idle(0), so the posted ready step runs and PLAYING is posted.
     */
    void play() {
        service.play(URL);
        idle(0);
    }

    @Test
    public void startBuildsSessionAndIdleNotification() {
        assertSame(ApplicationManager.instance, service.getApplication());
        // The session keeps its state object in K, so the metadata is read through a cast.
        Bundle metadata = ((v_2) service.mediaSession.K).metadata.bundle;
        assertEquals("...", metadata.getString("android.media.metadata.ARTIST"));
        assertEquals("Radio", metadata.getString("android.media.metadata.ALBUM"));
        assertEquals("Live broadcast", metadata.getString("android.media.metadata.TITLE"));
        assertEquals("PlaybackStatus_IDLE", service.playbackStatus);
        assertEquals(ACTION + "PLAY", button());
    }

    @Test
    public void playThroughBinder() {
        ((RadioBinder) service.onBind(null)).service.play(URL);
        idle(0);
        // The lock, the player's play-when-ready and the shared flag are all checked after the
        // looper has run.
        assertTrue(service.wifiLock.isHeld() && service.player.n() && PlaybackState.instance.isPlaying);
        assertEquals(URL, service.player.source.item.uri.toString());
        // Exactly one event: the buffering state in between posts nothing.
        assertEquals(List.of("PlaybackStatus_PLAYING"), events);
        is("PLAYING");
        assertEquals(ACTION + "PAUSE", button());
    }

    @Test
    public void pauseThenResumeOnlyMp3() {
        play();
        // Five seconds of playing leave the position at 5000 ms, which pause saves.
        idle(5);
        service.pause();
        is("PAUSED");
        assertEquals(5000, saved());
        assertFalse(service.wifiLock.isHeld());
        // Pausing abandons audio focus with the service itself as the listener.
        assertSame(service, shadowOf(service.audioManager).getLastAbandonedAudioFocusListener());
        // An .mp3 URL starts at the saved 5000 ms, while the live URL afterwards starts at 0.
        service.play("http://radio.test/show.mp3");
        assertEquals(5000, service.player.j());
        play();
        assertEquals(0, service.player.j());
    }

    @Test
    public void stop() {
        play();
        service.stop();
        is("IDLE");
        // stop resets the saved position to 0 instead of keeping it.
        assertEquals(0, saved());
        assertFalse(service.wifiLock.isHeld() || PlaybackState.instance.isPlaying);
    }

    @Test
    public void intentsReachTheSessionCallback() {
        play();
        service.pause();
        // After pause the button carries the play action; sending it resumes playback and keeps
        // the service sticky.
        assertEquals(START_STICKY, send(button()));
        idle(0);
        is("PLAYING");
        // A lower-case action still pauses, so actions are matched ignoring case.
        send((ACTION + "pause").toLowerCase());
        is("PAUSED");
        send(ACTION + "Stop");
        is("IDLE");
        // An empty action gives START_NOT_STICKY; an unknown one gives START_STICKY with no status
        // change.
        assertEquals(START_NOT_STICKY, send(""));
        assertEquals(START_STICKY, send("unknown"));
        play();
        // With the next focus request refused, the play action leaves the service idle and
        // non-sticky.
        shadowOf(service.audioManager).setNextFocusRequestResponse(AUDIOFOCUS_REQUEST_FAILED);
        assertEquals(START_NOT_STICKY, send(ACTION + "PLAY"));
        is("IDLE");
    }

    @Test
    public void audioFocusChanges() {
        // Even an unknown action requests audio focus, which is where the listener is captured.
        send("unknown");
        OnAudioFocusChangeListener focus = shadowOf(service.audioManager).getLastAudioFocusRequest().listener;
        focus.onAudioFocusChange(AUDIOFOCUS_GAIN);
        // Gaining focus with nothing loaded does not start a source.
        assertNull(service.player.source);
        play();
        focus.onAudioFocusChange(AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK);
        // Ducking drops the volume to 0.1 while playing.
        assertEquals(0.1f, service.player.volume, 0);
        Object source = service.player.source;
        focus.onAudioFocusChange(AUDIOFOCUS_GAIN);
        // Regaining focus while playing keeps the same source instead of reloading it.
        assertSame(source, service.player.source);
        focus.onAudioFocusChange(AUDIOFOCUS_LOSS_TRANSIENT);
        is("PAUSED");
        // The volume is set to 1 while paused. Ducking now leaves it at 1, so ducking acts only
        // while playing.
        service.player.z(1);
        focus.onAudioFocusChange(AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK);
        assertEquals(1, service.player.volume, 0);
        focus.onAudioFocusChange(AUDIOFOCUS_GAIN);
        idle(0);
        // Regaining focus after the transient loss resumes playback at volume 0.8 once the looper
        // runs.
        assertEquals(0.8f, service.player.volume, 0);
        is("PLAYING");
        focus.onAudioFocusChange(AUDIOFOCUS_LOSS);
        // A permanent loss goes to IDLE.
        is("IDLE");
    }

    @Test
    public void headphonesOutPause() {
        play();
        // The broadcast is delivered on the main looper, hence idle(0) before checking.
        service.sendBroadcast(new Intent(ACTION_AUDIO_BECOMING_NOISY));
        idle(0);
        is("PAUSED");
    }

    @Test
    public void callPausesBelowApi31() {
        // SDK_INT is 30 only while this service is created, so onCreate takes its pre-31 phone
        // listener path. It is set back to 35 before playing.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 30);
        service = Robolectric.buildService(RadioService.class).create().get();
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        play();
        // Setting the shadow's call state notifies the listener at once, so no idle is needed.
        shadowOf(service.telephonyManager).setCallState(CALL_STATE_RINGING);
        is("PAUSED");
    }

    @Test
    public void unbindWhilePlayingKeepsRunningAndDestroyReleases() {
        play();
        service.onUnbind(null);
        // Unbinding while playing keeps the service running.
        assertFalse(shadowOf(service).isStoppedBySelf());
        idle(2);
        controller.destroy();
        // Destroy saves the position reached: 2000 ms after two seconds of play.
        assertEquals(2000, saved());
        assertTrue(shadowOf(service).isForegroundStopped());
        // The session is released on destroy, so this transport play finds no callback and the
        // wifi lock stays free.
        service.mediaControls.b();
        assertFalse(service.wifiLock.isHeld());
        // The player no longer reports to PlayerListener, so the status stays PAUSED.
        service.player.x(true);
        is("PAUSED");
        service = Robolectric.buildService(RadioService.class).create().get();
        service.onUnbind(null);
        // A fresh, never-played service stops itself when unbound.
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    String text(Notification shown) { return shown.extras.getString(Notification.EXTRA_TITLE) + " " + shown.extras.getString(Notification.EXTRA_TEXT); }

    Notification push(String... extras) {
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT");
        // Extras come in key, value pairs.
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        // The messaging service shares the application's NotificationManager, so its notification
        // is read back under id 786; null means nothing was shown.
        Robolectric.buildService(MyFirebaseMessagingService.class, intent).create().startCommand(0, 1);
        return shadowOf(service.getSystemService(NotificationManager.class)).getNotification(786);
    }

    @Test
    public void pushMessageShowsNotification() {
        // Without gcm.n.e set to 1 the message has no notification part, and nothing is posted.
        assertNull(push("gcm.n.body", "no notification part"));
        Notification shown = push("gcm.n.e", "1", "gcm.n.title", "Hello", "gcm.n.body", "World");
        assertEquals("Hello World", text(shown));
        assertEquals(Notification.FLAG_AUTO_CANCEL, shown.flags & Notification.FLAG_AUTO_CANCEL);
        assertEquals(Notification.PRIORITY_HIGH, shown.priority);
        assertNotNull(service.getSystemService(NotificationManager.class).getNotificationChannel("channel_id"));
        assertEquals("channel_id", shown.getChannelId());
        // A notification part with no title or body falls back to default texts.
        assertEquals("Notification Notification Message", text(push("gcm.n.e", "1")));
    }
}
