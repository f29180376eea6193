/*
 * Plays sounds preloaded in SoundPoolHolder, looked up by key, with static playback settings
 * shared by every instance. Returns the SoundPool stream id, or -1 when anything throws.
 */
package app.util;

import android.util.Log;

import app.media.sound.SoundPoolHolder;

public class SoundPlayer2 {
    public static float leftVolume = 1;
    public static float rightVolume = 1;
    public static int priority = 1;
    /**
     * Defaults to 0, which SoundPool treats as play once; -1 loops forever.
     */
    public static int loop;
    public static float rate = 1;

    public int playSound(String key) {
        synchronized (this) {
            int rs;
            try {
                rs = SoundPoolHolder.soundPool.play(
                        SoundPoolHolder.soundIds.get(key)
                        , leftVolume  //左音量
                        , rightVolume //右音量
                        , priority    //优先级
                        , loop        //是否循环
                        , rate        //播放速率
                );
            } catch (Exception e) {
                Log.e("voice-error", e.getMessage() + "-error");
                return -1;
            }
            return rs;
        }
    }
}
