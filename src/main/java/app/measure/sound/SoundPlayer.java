/*
 * Abstraction for playing one sound on demand, implemented here by SoundPoolPlayer.
 */
package app.measure.sound;

public interface SoundPlayer {

    void play();
}
