package local;

/** Store kept in memory only. */
public class InMemoryStore {
    public InMemoryStore() {
    }
}
