/*
 * Starts one looping player at zero volume on the first start command, and releases it when the
 * service is destroyed.
 */
package com.jalderia.rtcchat.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

import com.jalderia.rtcchat.R;

/**
 * Plays the ringtone muted in a loop, so the system keeps the process alive for incoming calls.
 */
public class PlayerMusicService extends Service {
    public MediaPlayer mediaPlayer;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Repeated start commands reuse the existing player. MediaPlayer.create returns null when
        // the resource cannot be prepared, and then nothing plays.
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(this, R.raw.ringtone_rtc);
            if (mediaPlayer != null) {
                mediaPlayer.setVolume(0f, 0f);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
            }
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
