/*
 * Contract for flushing, buffer creation and rendering.
 */
package app.chat;

public interface RenderTarget {
    void flush();

    SetDefaultLimitHandler createBuffer(int id, int type);

    void render(CasinoViewModel model);

    /**
     * With kind 0, all three methods throw UnsupportedOperationException.
     */
    CodecUtils INSTANCE = new CodecUtils(0);
}
