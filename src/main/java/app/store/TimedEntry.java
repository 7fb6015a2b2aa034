/*
 * Holds a named, tagged entry with a timestamp, a length and a read-only flag; dirty is the only
 * mutable field and starts false.
 */
package app.store;

public final class TimedEntry {
  public final String tag;

  public final String name;

  public boolean dirty;

  public final long timestamp;

  public final boolean readOnly;

  public final long length;

  public TimedEntry(
      long timestamp, long keyId, String name, String tag, boolean readOnly) {
    this.name = name;
    this.tag = tag;
    this.timestamp = timestamp;
    this.dirty = false;
    this.readOnly = readOnly;
    this.length = keyId;
  }

  /**
   * Shorthand for length 0 and a writable entry.
   */
  public TimedEntry(String name, String tag, long timestamp) {
    this(timestamp, 0L, name, tag, false);
  }
}
