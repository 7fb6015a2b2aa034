// Stand-in for the Oracle ODA chat SDK's footer input source (a running voice/attachment input the footer can stop).
package footer;

public interface DataSource {
    void close();
}
