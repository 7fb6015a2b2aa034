/*
 * Holds a receiver and a kind code as a no-argument Kotlin function. Kind 0 runs the default
 * transform on a ViewModelStoreSupplier receiver. Any other kind replays a saved body from a
 * ByteChannelReplay receiver and returns the resulting channel.
 */
package de.zalvenex.mobile.io.ktor.client.plugins;

import common.ViewModelStoreSupplier;

import de.zalvenex.mobile.io.ktor.client.plugins.internal.ByteChannelReplay;

import kotlin.jvm.functions.Function0;

public final class PluginTransformInvoker implements Function0 {

    // selects which call invoke() makes
    public final int kind;

    public final Object receiver;

    public PluginTransformInvoker(Object obj, int it) {
        this.kind = it;
        this.receiver = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0 :
                return DefaultTransformKt$defaultTransformers$2.runTransform((ViewModelStoreSupplier)this.receiver);
            default :
                Object byteReadChannel = DoubleReceivePluginKt$SaveBodyPlugin$2$1.replayBody((ByteChannelReplay)this.receiver);
                return byteReadChannel;
        }

    }
}
