/*
 * Plays the measure sound through a SoundPool that loads three raw clips at construction. Only the
 * measure clip's id is kept, so play can replay it.
 */
package app.measure.sound;

import android.media.SoundPool;

import app.binding4.AppDependencies;
import app.measure.R;

public final class SoundPoolPlayer implements SoundPlayer {

    public final SoundPool pool;
    public final int measureSoundId;

    public SoundPoolPlayer(AppDependencies app) {
        SoundPool soundPool = new SoundPool.Builder().build();
        pool = soundPool;
        pool.load(app.getApplicationContext(), R.raw.error, 1);
        pool.load(app.getApplicationContext(), R.raw.progress, 5);
        measureSoundId = pool.load(app.getApplicationContext(), R.raw.measure, 5);
    }

    @Override
    public void play() {
        // Full volume on both channels, priority 0, no loop, rate 2.0 (double speed). Loading is
        // asynchronous, so a call made too early may be silent.
        pool.play(measureSoundId, 1.0F, 1.0F, 0, 0, 2.0F);
    }
}
