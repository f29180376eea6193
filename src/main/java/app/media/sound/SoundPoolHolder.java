package app.media.sound;

import android.media.SoundPool;

import java.util.HashMap;

/**
 * The process-wide sound pool and the ids of the sounds loaded into it, filled once by the splash.
 */
public class SoundPoolHolder {
    /**
     * Both stay null until they are set, so using them before loading throws NullPointerException.
     */
    public static SoundPool soundPool;
    public static HashMap<String, Integer> soundIds;
}
