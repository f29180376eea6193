package app.util;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Vibrator;
import android.util.Log;

/**
 * Beep and short vibration for a scanned code.
 */
public class SoundPlayer {

    /**
     * Created on the first beep and reused by later calls.
     */
    public static ToneGenerator toneGenerator;

    /**
     * Beeps when beep is set and the ringer is not silenced, then vibrates briefly if the device
     * can.
     */
    public static void playBeep(Activity activity, boolean beep) {
        AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        if (beep && audioManager != null && audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
            // The volume keys then adjust the stream the beep plays on.
            activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
            try {
                if (toneGenerator == null) {
                    // Volume 80 on ToneGenerator's 0 to 100 scale. If construction throws, the
                    // field stays null and the next beep tries again.
                    toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, 80);
                }
                // 150 ms tone.
                toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
            } catch (RuntimeException e) {
                Log.w("SoundPlayer", "beep failed", e);
            }
        }
        // Vibration runs whatever beep and the ringer mode are.
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            // 200 ms vibration.
            vibrator.vibrate(200L);
        }
    }
}
