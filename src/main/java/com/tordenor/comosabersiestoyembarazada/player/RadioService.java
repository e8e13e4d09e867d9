/*
 * A started and bound Service that plays an audio URL through its player field while holding audio
 * focus and a Wi-Fi lock. It wires up a media session, a noisy-audio receiver and, below Android
 * S, a call-state listener. onStartCommand requests focus and routes intent actions to
 * mediaControls. play, pause and stop share currentUrl and the saved "resume_stream_position"
 * preference: pause stores the position, stop resets it to 0, and play seeks to it for URLs whose
 * last dot-separated part contains "mp3". onCreate must run before any of these, because it
 * creates the player, audioManager and wifiLock they use.
 */
package com.tordenor.comosabersiestoyembarazada.player;

import a0.a0_2;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.g_2;
import android.support.v4.media.session.k_2;
import android.support.v4.media.session.q_2;
import android.support.v4.media.session.r_2;
import android.support.v4.media.session.v_2;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Surface;

import b5.e1_2;
import b5.g0_2;
import b5.k2_2;
import b5.n0_2;
import b5.s0_2;
import b5.v1_2;

import c6.h0_2;

import com.tordenor.comosabersiestoyembarazada.R;
import com.tordenor.comosabersiestoyembarazada.application.ApplicationManager;

import f.j0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

import org.greenrobot.eventbus.EventBus;

import k0.i_2;

import radio.CallStateListener;
import radio.NotificationHelper;
import radio.PlayerListener;
import radio.RadioBinder;

import p2.f_2;

import q6.s;
import q6.t_2;

import r6.d0_2;
import r6.f0_2;
import r6.h_2;
import r6.m_2;
import r6.n_2;
import r6.o_2;

import state.PlaybackState;

/**
 * The service itself is the audio focus listener, so every requestAudioFocus and abandonAudioFocus
 * call here passes this.
 */
public class RadioService extends Service implements AudioManager.OnAudioFocusChangeListener {

    /**
     * The same binder object is returned from every onBind call.
     */
    public final RadioBinder binder = new RadioBinder(this);
    public q_2 mediaSession;
    public k_2 mediaControls;
    /**
     * Created in onCreate. The isHeld checks in play, pause and stop keep acquire and release
     * paired when they are called repeatedly.
     */
    public WifiManager.WifiLock wifiLock;
    public g0_2 player;
    public AudioManager audioManager;
    public NotificationHelper notificationHelper;
    /**
     * This is the last URL passed to play. The audio focus gain branch reuses it to restart
     * playback.
     */
    public String currentUrl;
    /**
     * String status that onCreate sets to IDLE and pause sets to PAUSED. The focus and unbind
     * handlers compare it by equals, which relies on onCreate having set it first.
     */
    public String playbackStatus;
    public boolean initialized = false;


    /**
     * Added to player.l in onCreate. onDestroy removes it by finding the holder whose a field
     * equals this object.
     */
    public final PlayerListener playerListener = new PlayerListener(this);

    /**
     * Registered for AUDIO_BECOMING_NOISY in onCreate and unregistered in onDestroy. The two calls
     * must stay paired, because unregistering a receiver twice throws.
     */
    public final j0_2 becomingNoisyReceiver = new j0_2(3,this);

    /**
     * Set only below Android S. It stays null otherwise, which is why onDestroy checks it.
     */
    public TelephonyManager telephonyManager;

    public final CallStateListener phoneStateListener = new CallStateListener(this);


    public final r_2 mediaSessionCallback = new r_2(1, this);

    public RadioService() {
    }

    /**
     * Saves player.j() under resume_stream_position after giving up focus and the lock. The (int)
     * cast keeps only the low 32 bits, so a value of 125000 is stored as 125000.
     */
    public void pause() {
        player.x(false);
        audioManager.abandonAudioFocus(this);

        if (wifiLock != null && wifiLock.isHeld()) {
            wifiLock.release();
        }

        int pos = (int) player.j();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ApplicationManager.instance);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("resume_stream_position", pos);
        editor.apply();

        playbackStatus = "PlaybackStatus_PAUSED";
        EventBus.getDefault().post("PlaybackStatus_PAUSED");

    }

    /**
     * currentUrl is assigned before anything that can throw, so a later focus gain can retry the
     * URL. Any exception is printed and swallowed, and the caller sees no failure.
     */
    public void play(String audioURL) {
        try {
            currentUrl = audioURL;
            if (wifiLock != null && !wifiLock.isHeld()) {
                wifiLock.acquire();
            }

            // Splits on literal dots. A path ending in show.mp3?t=1 gives a last part "mp3?t=1",
            // which contains mp3 and so resumes. A URL with no dot yields one part, the whole
            // string.
            String[] urlParts = currentUrl.split("\\.");
            t_2 dataSourceFactory = new t_2( this);
            Uri uri = Uri.parse(audioURL);
            s0_2 itemBuilder = new s0_2();
            itemBuilder.b = uri;
            e1_2 mediaItem = itemBuilder.a();
            h0_2 mediaSource = new c6.g0_2(dataSourceFactory).a(mediaItem);
            player.w(mediaSource);
            if(urlParts[urlParts.length-1].contains("mp3")) {
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ApplicationManager.instance);
                // Uses 0 when no position was saved, and stop() also writes 0, so a stopped mp3
                // starts from the beginning.
                player.a(prefs.getInt("resume_stream_position", 0));
            }

            player.t();
            player.x(true);

            // This line is skipped when an earlier call throws, so the flag is set only after the
            // player calls return.
            PlaybackState.instance.isPlaying = true;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike pause, this clears the saved position and marks PlaybackState as not playing. It
     * posts IDLE but leaves the playbackStatus field unchanged.
     */
    public void stop() {
        // stop the player
        player.E();
        player.x.e(1, player.n());
        player.A(null);
        EventBus.getDefault().post("PlaybackStatus_IDLE");
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ApplicationManager.instance);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("resume_stream_position", 0);
        editor.apply();
        audioManager.abandonAudioFocus(this);
        if (wifiLock != null && wifiLock.isHeld()) {
            wifiLock.release();
        }

        PlaybackState.instance.isPlaying = false;
    }

    @Override
    public void onAudioFocusChange(int focusState) {
        switch (focusState) {

            // Regaining focus restores the volume and, unless still PLAYING, calls play() again
            // on the last URL. Nothing plays if no URL was set.
            case AudioManager.AUDIOFOCUS_GAIN:
                player.z(0.8f);
                if (currentUrl != null && !playbackStatus.equals("PlaybackStatus_PLAYING")) {
                    play(currentUrl);
                }
                break;

            // A permanent loss runs the full stop, which also discards the saved resume position.
            case AudioManager.AUDIOFOCUS_LOSS:
                stop();

                break;
            // z(0.1f) is applied only while PLAYING. The gain branch sets 0.8f back.
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                if (playbackStatus.equals("PlaybackStatus_PLAYING")) {
                    player.z(0.1f);
                }
                break;
            // pause sets the status to PAUSED, so the next gain replays currentUrl. For an mp3 URL
            // that replay seeks to the position pause saved.
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                if (playbackStatus.equals("PlaybackStatus_PLAYING")) {
                    pause();
                }
                break;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        final String NOTIFICATION_TITLE = this.getResources().getString(R.string.app_name);
        final String NOTIFICATION_CONTENT = this.getResources().getString(R.string.live_broadcast);

        initialized = false;

        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        notificationHelper = new NotificationHelper(this);
        {
            WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            wifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "mcScPAmpLock");
        }
        mediaSession = new q_2(this, getClass().getSimpleName());
        // mediaControls comes from the session's internal objects through casts. onStartCommand
        // depends on it being set here.
        mediaControls = ((g_2) ((q_2) mediaSession.L).K).e();
        ((v_2) mediaSession.K).g();
        // no active-state listeners are expected on the session
        Iterator iterator = ((ArrayList) mediaSession.M).iterator();
        // If the session has any listener, a0_2.v is called and then throw null raises a
        // NullPointerException, which makes onCreate fail.
        if (iterator.hasNext()) {
            a0_2.v(iterator.next());
            throw null;
        }

        f_2 metadataBuilder = new f_2(1);
        // The standard metadata keys get "..." as artist, the app name as album and the
        // live-broadcast text as title.
        metadataBuilder.A("android.media.metadata.ARTIST", "...");
        metadataBuilder.A("android.media.metadata.ALBUM", NOTIFICATION_TITLE);
        metadataBuilder.A("android.media.metadata.TITLE", NOTIFICATION_CONTENT);
        MediaMetadataCompat metadata = new MediaMetadataCompat(metadataBuilder.K);
        ((v_2) mediaSession.K).i(metadata);

        mediaSession.N(mediaSessionCallback,null);

        // Call-state listening is done only below API 31 (S). On newer devices no phone listener
        // is registered.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S){
            telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }


        b5.t_2 builder = new b5.t_2(getApplicationContext());
        com.bumptech.glide.d_2.k(!builder.r);
        builder.r = true;
        player = new g0_2(builder);
        // The listener is registered on player.l before any play call can run.
        player.l.a(playerListener);

        IntentFilter intentFilter = new IntentFilter("android.media.AUDIO_BECOMING_NOISY");
        registerReceiver(becomingNoisyReceiver, intentFilter);

        // Starting in IDLE means an unbind before anything is played stops the service.
        playbackStatus = "PlaybackStatus_IDLE";
        notificationHelper.update("PlaybackStatus_IDLE");

    }

    @Override
    public void onDestroy() {
        // pause runs first so the position is saved and audio focus is abandoned before the player
        // is torn down.
        pause();

        // release the player
        StringBuilder logBuilder = new StringBuilder("Release ").append(Integer.toHexString(System.identityHashCode(player)))
                .append(" [ExoPlayerLib/2.18.7] [").append(f0_2.e).append("] [");
        String modules;
        // n0_2.b is read under the n0_2 class lock, which is the same monitor static synchronized
        // methods of n0_2 use.
        synchronized (n0_2.class) {
            modules = n0_2.b;
        }
        o_2.e("ExoPlayerImpl", logBuilder.append(modules).append("]").toString());
        player.E();
        // The AudioTrack in player.K is released only when f0_2.a is below 21 (LOLLIPOP).
        if (f0_2.a < Build.VERSION_CODES.LOLLIPOP) {
            AudioTrack track = player.K;
            if (track != null) {
                track.release();
                player.K = null;
            }
        }
        player.w.m(false);
        k2_2 volumeManager = player.y;
        j0_2 volumeReceiver = volumeManager.e;
        // The receiver field is nulled after unregistering, so it is never unregistered twice. A
        // RuntimeException is logged instead of aborting the teardown.
        if (volumeReceiver != null) {
            try {
                volumeManager.a.unregisterReceiver(volumeReceiver);
            } catch (RuntimeException e) {
                o_2.g("StreamVolumeManager", "Error unregistering stream volume receiver", e);
            }
            volumeManager.e = null;
        }
        player.z.h(false);
        player.A.h(false);
        b5.d_2 focusManager = player.x;
        focusManager.c = null;
        focusManager.a();
        // Event 10 is queued only when player.k.y() is false, and l.k() runs afterwards in every
        // case.
        if (!player.k.y()) {
            player.l.l(10, new i_2(25));
        }
        player.l.k();
        // Passing null removes every pending callback and message on that handler, not just one
        // token.
        player.i.a.removeCallbacksAndMessages(null);
        q6.e_2 bandwidthMeter = player.s;
        c5.a_2 analyticsCollector = player.q;
        ((s) bandwidthMeter).b.D(analyticsCollector);
        // W is replaced twice: first by e(1), then by a(b) of that result. After that, p is copied
        // from r and q is zeroed.
        v1_2 playbackInfo = player.W.e(1);
        player.W = playbackInfo;
        v1_2 resetInfo = playbackInfo.a(playbackInfo.b);
        player.W = resetInfo;
        resetInfo.p = resetInfo.r;
        player.W.q = 0L;
        c5.t_2 collector = (c5.t_2) player.q;
        d0_2 collectorHandler = collector.Q;
        com.bumptech.glide.d_2.l(collectorHandler);
        collectorHandler.c(new androidx.activity.d_2(9, collector));
        player.h.a();
        Surface surface = player.M;
        if (surface != null) {
            surface.release();
            player.M = null;
        }

        // detach the player listener
        player.E();
        u.e_2 listeners = player.l;
        listeners.m();
        CopyOnWriteArraySet<n_2> holders = listeners.f;
        // CopyOnWriteArraySet iterates over a snapshot, so removing a holder inside the loop is
        // allowed. A matching holder is flagged d, and if c was set its flags are passed to e.d
        // before removal.
        for (n_2 holder : holders) {
            if (holder.a.equals(playerListener)) {
                m_2 iterationFinishedEvent = listeners.e;
                holder.d = true;
                if (holder.c) {
                    holder.c = false;
                    h_2 flags = holder.b.b();
                    iterationFinishedEvent.d(holder.a, flags);
                }
                holders.remove(holder);
            }
        }

        // The null check covers API 31 and later, where no listener was registered.
        if(telephonyManager != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        notificationHelper.service.stopForeground(true);
        mediaSession.K();
        // This matches the registerReceiver call in onCreate.
        unregisterReceiver(becomingNoisyReceiver);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // When the system restarts the sticky service with a null intent, this line throws.
            // The catch prints the error, and the method still returns START_STICKY.
            String action = intent.getAction();

            // A null or empty action returns before audio focus is requested.
            if (TextUtils.isEmpty(action)) {
                return START_NOT_STICKY;
            }

            // Focus is requested for every action, including pause and stop. If it is denied,
            // stop() runs and the service is not restarted.
            int audioFocusResult = audioManager.requestAudioFocus(this,
                    AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN);
            if (audioFocusResult != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                stop();
                return START_NOT_STICKY;
            }

            // Actions are matched case-insensitively. An unknown action keeps the focus and still
            // returns START_STICKY.
            if (action.equalsIgnoreCase("com.tordenor.comosabersiestoyembarazada.player.ACTION_PLAY")) {
                mediaControls.b();

            } else if (action.equalsIgnoreCase("com.tordenor.comosabersiestoyembarazada.player.ACTION_PAUSE")) {
                mediaControls.a();

            } else if (action.equalsIgnoreCase("com.tordenor.comosabersiestoyembarazada.player.ACTION_STOP")) {
                mediaControls.c();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;

    }

    @Override
    public boolean onUnbind(Intent intent) {

        // Only an IDLE status stops the service. A paused or playing service stays alive after its
        // clients unbind.
        if (playbackStatus.equals("PlaybackStatus_IDLE")){
            stopSelf();

        }
        return super.onUnbind(intent);
    }

    @Override
    public void onRebind(Intent intent) {

    }
}
