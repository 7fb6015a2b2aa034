package app.store;

import android.content.SharedPreferences;
import android.os.SystemClock;

import java.util.Objects;

import common.Checks;
import params.PlaybackParams;
import util.Constants;
import util.TimeSource;

/**
 * Two unrelated uses share this class: with a TimeSource it is a playback clock, with a
 * PreferenceStore it persists a long; methods for the other use fail with ClassCastException.
 */
public final class PersistentTimer implements playback.PlaybackClock {
  public final Object clock;

  public Object source;

  public boolean running;

  public long baseTime;

  public long accumulated;

  /**
   * Preference mode: source holds the store, clock holds the key, and accumulated holds the
   * default value.
   */
  public PersistentTimer(PreferenceStore store, String key, long defaultValue) {
    Objects.requireNonNull((Object) store);
    this.source = store;
    Checks.requireNotEmpty(key);
    this.clock = key;
    accumulated = defaultValue;
  }

  public PersistentTimer(final TimeSource timeSource) {
    clock = (Object) timeSource;
    source = (Object) PlaybackParams.DEFAULT;
  }

  @Override
  public PlaybackParams getPlaybackParams() {
    return (PlaybackParams) source;
  }
  @Override
  public void setPlaybackParams(final PlaybackParams params) {
    // Folds time elapsed at the old speed into accumulated before the speed changes, so the
    // position does not jump.
    if (running) {
      setElapsed(getPositionUs());
    }
    source = (Object) params;
  }

  @Override
  public long getPositionUs() {
    final long accumulated = this.accumulated;
    if (!running) return accumulated;
    ((TimeSource) this.clock).getClass();
    final long elapsedRealtime = SystemClock.elapsedRealtime();
    final long n = elapsedRealtime - baseTime;
    final PlaybackParams params = (PlaybackParams) source;
    long n2;
    // At normal speed milliseconds convert directly; otherwise they scale, e.g. 1000 ms at 2x
    // speed gives 2,000,000 us when scaledUsPerMs is 2000.
    if (params.speed == 1.0f) {
      n2 = Constants.msToUs(n);
    } else {
      n2 = (long)(n * params.scaledUsPerMs);
    }
    return accumulated + n2;
  }
  /**
   * Update the accumulated elapsed time.
   *
   * @param elapsed The new accumulated elapsed time
   */
  public void setElapsed(long elapsed) {
    // Rebasing to now while running makes getPositionUs count only from this point.
    this.accumulated = elapsed;
    if (running) {
      ((TimeSource) this.clock).getClass();
      baseTime = SystemClock.elapsedRealtime();
    }
  }
  /** Starts the timer by updating the {@link #baseTime} */
  public void start() {
    // Calling again while running keeps the original base time.
    if (!running) {
      ((TimeSource) this.clock).getClass();
      baseTime = SystemClock.elapsedRealtime();
      running = true;
    }
  }

  /**
   * Reads the stored value on first use and caches it.
   *
   * @return The cached value, or the default if none is stored.
   */
  public long readStartTime() {
    // running here only marks that the stored value has been loaded; accumulated serves as the
    // default when nothing is stored.
    if (!running) {
      running = true;
      final PreferenceStore store = (PreferenceStore) source;
      final String str = (String) this.clock;
      final long sourcePlayerId = accumulated;
      baseTime = store.getPreferences().getLong(str, sourcePlayerId);
    }
    return baseTime;
  }

  /**
   * Stores a value in the preferences and caches it.
   *
   * @param activeContextCount The value to store.
   */
  public void saveStartTime(long activeContextCount) {
    final SharedPreferences.Editor editor = ((PreferenceStore) source).getPreferences().edit();
    editor.putLong((String) this.clock, activeContextCount);
    editor.apply();
    // apply writes asynchronously; the cache updates at once but the running flag is not set, so a
    // later first read still loads from storage.
    baseTime = activeContextCount;
  }
}
