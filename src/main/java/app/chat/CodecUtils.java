package app.chat;

import android.content.Context;
import android.view.GestureDetector;
import android.view.ViewConfiguration;

import androidx.core.app.k0_2;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import barcode.EncoderSupport;
import barcode.SymbolInfo;
import buffers.Base64Alphabet;
import buffers.Bounds;
import buffers.ByteSequence;
import buffers.DataBuffer;
import buffers.FilePath;
import buffers.WatchdogTimeout;
import database.OpenHelper;
import database.OpenHelperCallback;
import database.OpenHelperConfig;
import database.OpenHelperFactory;
import kotlin.Pair;
import gestures.GestureListener;
import graphics.LinearGradient;
import graphics.OptionalLength;
import heaps.TimeoutHeap;
import html.HtmlElement;
import loaders.DelegatingLoader;
import loaders.LoadRequest;
import loaders.RemoteUrl;
import loaders.ResourceFactory;
import loaders.ResourceLoader;
import logging.EventLogger;
import modules.ModuleVersions;
import modules.VersionPolicy;
import modules.VersionSource;
import naming.NameSource;
import selection.SelectionResult;
import signals.CancelSignal;
import sqlite.FrameworkOpenHelper;
import support.HexDigits;
import support.PathDefaults;
import support.PathParser;
import threads.WatchdogThread;
import unnamed.Messages;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.collections.ArraysKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public class CodecUtils implements RenderTarget, SuccessContinuation, EventLogger, VersionSource, VersionPolicy, OpenHelperFactory, ResourceFactory, NameSource {
    public final int kind;

    public CodecUtils(int kind) {
        this.kind = kind;
    }

    // Offsets below are packed as the x bits in the high 32 bits and the y bits in the low 32 bits.
    public static final LinearGradient gradientOf(List<OptionalLength> colorStops) {
        return new LinearGradient(colorStops, null, 0L, 9187343241974906880L);
    }

    public static final LinearGradient verticalGradientOf(List<OptionalLength> colorStops) {
        long start = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 4294967295L;
        long end = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 4294967295L;
        return new LinearGradient(colorStops, null, start, end);
    }

    public static final LinearGradient horizontalGradientOf(List<OptionalLength> colorStops, float endX, int tileMode) {
        float resolvedEndX;
        if ((tileMode & 4) != 0) {
            resolvedEndX = Float.POSITIVE_INFINITY;
        } else {
            resolvedEndX = endX;
        }

        long start = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 4294967295L;
        long end = (long) Float.floatToRawIntBits(resolvedEndX) << 32 | Float.floatToRawIntBits(0.0F) & 4294967295L;
        return new LinearGradient(colorStops, null, start, end);
    }

    public static final LinearGradient verticalGradientFromStops(Pair[] colorStops) {
        return buildGradient(Arrays.copyOf(colorStops, colorStops.length),
                (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 4294967295L,
                (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 4294967295L);
    }

    public static final LinearGradient horizontalGradientFromStops(Pair[] colorStops) {
        return buildGradient(Arrays.copyOf(colorStops, colorStops.length),
                (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 4294967295L,
                (long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY) << 32 | Float.floatToRawIntBits(0.0F) & 4294967295L);
    }

    public static LinearGradient buildGradient(Pair[] colorStops, long start, long end) {
        int length = colorStops.length;
        ArrayList<OptionalLength> colors = new ArrayList<>(length);
        for (int i = 0; i < length; ++i) {
            long value = ((OptionalLength) colorStops[i].second).value;
            colors.add(new OptionalLength(value));
        }

        int stopCount = colorStops.length;
        ArrayList<Float> stops = new ArrayList<>(stopCount);
        for (int i = 0; i < stopCount; ++i) {
            stops.add(Float.valueOf(((Number) colorStops[i].first).floatValue()));
        }

        return new LinearGradient(colors, stops, start, end);
    }

    public static final ByteSequence ofBytes(byte[] bytes) {
        int length = bytes.length;
        Bounds.checkOffsetAndCount(bytes.length, 0, length);
        return new ByteSequence(ArraysKt.copyOfRange(bytes, 0, length));
    }

    public static final ByteSequence decodeBase64(String text) {
        byte[] alphabet = Base64Alphabet.BASE64;
        int limit;
        // Trailing padding and whitespace are ignored.
        for (limit = text.length(); limit > 0; --limit) {
            char c = text.charAt(limit - 1);
            if (c != '=' && c != '\n' && c != '\r' && c != ' ' && c != '\t') {
                break;
            }
        }

        int capacity = (int) ((long) limit * 6L / 8L);
        byte[] out = new byte[capacity];
        int outCount = 0;
        int inCount = 0;
        int word = 0;

        for (int pos = 0; pos < limit; ++pos) {
            char c = text.charAt(pos);
            int bits;
            if ('A' <= c && c < '[') {
                bits = c - 65;
            } else if ('a' <= c && c < '{') {
                bits = c - 71;
            } else if ('0' <= c && c < ':') {
                bits = c + 4;
            } else if (c == '+' || c == '-') {
                bits = 62;
            } else if (c == '/' || c == '_') {
                bits = 63;
            } else if (c == '\n' || c == '\r' || c == ' ' || c == '\t') {
                continue;
            } else {
                return null;
            }

            word = word << 6 | bits;
            ++inCount;
            if (inCount % 4 == 0) {
                out[outCount] = (byte) (word >> 16);
                out[outCount + 1] = (byte) (word >> 8);
                out[outCount + 2] = (byte) word;
                outCount += 3;
            }
        }

        int remainder = inCount % 4;
        if (remainder == 1) {
            return null;
        }
        if (remainder == 2) {
            out[outCount] = (byte) (word << 12 >> 16);
            ++outCount;
        } else if (remainder == 3) {
            int shifted = word << 6;
            out[outCount] = (byte) (shifted >> 16);
            out[outCount + 1] = (byte) (shifted >> 8);
            outCount += 2;
        }

        if (outCount != capacity) {
            out = Arrays.copyOf(out, outCount);
        }

        return new ByteSequence(out);
    }

    public static final ByteSequence decodeHex(String hex) {
        if (hex.length() % 2 != 0) {
            String message = "Unexpected hex string: ".concat(hex);
            throw new IllegalArgumentException(message.toString());
        } else {
            byte[] result = new byte[hex.length() / 2];
            int i = 0;

            for (int count = result.length; i < count; ++i) {
                result[i] = (byte) ((HexDigits.decode(hex.charAt(i * 2)) << 4) + HexDigits.decode(hex.charAt(i * 2 + 1)));
            }

            return new ByteSequence(result);
        }
    }

    // Packs up to four 6-bit values into up to three bytes.
    public static String decodeQuad(StringBuilder buffer) {
        int length = buffer.length();
        if (length == 0) {
            throw new IllegalStateException("StringBuilder must not be empty");
        }
        int packed = (buffer.charAt(0) << 18) + ((length >= 2 ? buffer.charAt(1) : '\0') << 12)
                + ((length >= 3 ? buffer.charAt(2) : '\0') << 6) + (length >= 4 ? buffer.charAt(3) : '\0');
        char first = (char) (packed >> 16 & 255);
        char second = (char) (packed >> 8 & 255);
        char third = (char) (packed & 255);
        StringBuilder output = new StringBuilder(3);
        output.append(first);
        if (length >= 2) {
            output.append(second);
        }

        if (length >= 3) {
            output.append(third);
        }

        return output.toString();
    }

    public static final ByteSequence fromUtf8(String text) {
        ByteSequence bytes = new ByteSequence(text.getBytes(Charsets.UTF_8));
        bytes.text = text;
        return bytes;
    }

    private final void ignoreViewModel(CasinoViewModel model) {
    }

    private final void reset() {
    }

    public static final FilePath fromFile(File file) {
        String separator = FilePath.SEPARATOR;
        return fromString(file.toString(), false);
    }

    public static final FilePath fromString(String text, boolean normalize) {
        ByteSequence separatorBytes = PathParser.SEPARATOR_BYTES;
        DataBuffer buffer = new DataBuffer();
        buffer.writeText(text);
        return PathParser.toPath(buffer, normalize);
    }

    public static final boolean isValidPath(FilePath path) {
        FilePath root = PathDefaults.ROOT;
        return !StringsKt.w(path.getName());
    }

    public static WatchdogTimeout awaitNextTimeout() throws InterruptedException {
        TimeoutHeap queue = WatchdogTimeout.queue;
        WatchdogTimeout next = ((WatchdogTimeout[]) queue.entries)[1];
        if (next == null) {
            long startNanos = System.nanoTime();
            WatchdogTimeout.condition.await(WatchdogTimeout.idleTimeoutMillis, TimeUnit.MILLISECONDS);
            if (((WatchdogTimeout[]) queue.entries)[1] == null && System.nanoTime() - startNanos >= WatchdogTimeout.idleTimeoutNanos) {
                return WatchdogTimeout.head;
            }

            return null;
        } else {
            long now = System.nanoTime();
            long waitNanos = next.timeoutAt - now;
            if (waitNanos > 0L) {
                WatchdogTimeout.condition.await(waitNanos, TimeUnit.NANOSECONDS);
                return null;
            } else {
                queue.remove(next);
                next.state = 2;
                return next;
            }
        }
    }

    public static final void scheduleTimeout(WatchdogTimeout timeout, long timeoutNanos, boolean hasDeadline) {
        TimeoutHeap queue = WatchdogTimeout.queue;
        if (WatchdogTimeout.head == null) {
            WatchdogTimeout.head = new WatchdogTimeout();
            Thread thread = new WatchdogThread("Okio Watchdog");
            thread.setDaemon(true);
            thread.start();
        }

        long now = System.nanoTime();
        if (timeoutNanos != 0L && hasDeadline) {
            timeout.timeoutAt = Math.min(timeoutNanos, timeout.deadlineNanoTime() - now) + now;
        } else if (timeoutNanos != 0L) {
            timeout.timeoutAt = now + timeoutNanos;
        } else {
            if (!hasDeadline) {
                throw new AssertionError();
            }

            timeout.timeoutAt = timeout.deadlineNanoTime();
        }

        TimeoutHeap heap = WatchdogTimeout.queue;
        int size = heap.size + 1;
        heap.size = size;
        WatchdogTimeout[] entries = (WatchdogTimeout[]) heap.entries;
        if (size == entries.length) {
            WatchdogTimeout[] grown = new WatchdogTimeout[size * 2];
            ArraysKt.u(entries, grown, 0, 0, 14);
            heap.entries = grown;
        }

        heap.insertAt(size, timeout);
        if (timeout.index == 1) {
            WatchdogTimeout.condition.signal();
        }

    }

    @Override
    public void start() {
    }

    @Override
    public int getRemoteVersion(Context context, String name, boolean allowUpdate) {
        return ModuleVersions.getRemoteVersion(context, name, allowUpdate);
    }

    @Override
    public int getLocalVersion(Context context, String name) {
        return ModuleVersions.getLocalVersion(context, name);
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public void log(long time, String message) {
    }

    @Override
    public ResourceLoader factor(LoadRequest request) {
        return new DelegatingLoader(request.getLoader(RemoteUrl.class, InputStream.class), 1);
    }

    @Override
    public SelectionResult selectModule(Context context, String name, VersionSource versions) {
        SelectionResult result;
        switch (this.kind) {
            case 17:
                result = new SelectionResult();
                result.remoteVersion = versions.getRemoteVersion(context, name, true);
                if (result.remoteVersion != 0) {
                    result.selection = 1;
                } else {
                    result.localVersion = versions.getLocalVersion(context, name);
                    if (result.localVersion != 0) {
                        result.selection = -1;
                    }
                }
                break;
            case 18:
                result = new SelectionResult();
                result.localVersion = versions.getLocalVersion(context, name);
                if (result.localVersion != 0) {
                    result.selection = -1;
                } else {
                    result.remoteVersion = versions.getRemoteVersion(context, name, true);
                    if (result.remoteVersion != 0) {
                        result.selection = 1;
                    }
                }
                break;
            case 19:
                result = new SelectionResult();
                result.localVersion = versions.getLocalVersion(context, name);
                result.remoteVersion = versions.getRemoteVersion(context, name, true);
                result.selection = result.localVersion;
                if (result.selection == 0 && result.remoteVersion == 0) {
                    result.selection = 0;
                } else if (result.selection >= result.remoteVersion) {
                    result.selection = -1;
                } else {
                    result.selection = 1;
                }
                break;
            default:
                result = new SelectionResult();
                result.localVersion = versions.getLocalVersion(context, name);
                if (result.localVersion != 0) {
                    result.remoteVersion = versions.getRemoteVersion(context, name, false);
                } else {
                    result.remoteVersion = versions.getRemoteVersion(context, name, true);
                }

                result.selection = result.localVersion;
                if (result.selection == 0 && result.remoteVersion == 0) {
                    result.selection = 0;
                } else if (result.selection >= result.remoteVersion) {
                    result.selection = -1;
                } else {
                    result.selection = 1;
                }
        }

        return result;
    }

    @Override
    public void flush() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
        }
    }

    @Override
    public SetDefaultLimitHandler createBuffer(int id, int type) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                return new CookieStoreContract();
        }
    }

    @Override
    public OpenHelper create(OpenHelperConfig configuration) {
        return new FrameworkOpenHelper((Context) configuration.context, (String) configuration.name,
                (OpenHelperCallback) configuration.callback, configuration.useNoBackupDirectory,
                configuration.allowDataLossOnRecovery);
    }

    @Override
    public Task then(Object ignored) {
        return Tasks.forResult(Boolean.TRUE);
    }

    @Override
    public void render(CasinoViewModel preview) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
        }
    }

    public int appendEncodedChar(StringBuilder buffer, char c) {
        byte bytesToAppend;
        if (c == ' ') {
            bytesToAppend = 1;
            buffer.append('\u0003');
        } else if (c >= '0' && c <= '9') {
            bytesToAppend = 1;
            buffer.append((char)(c - 48 + 4));
        } else if (c >= 'A' && c <= 'Z') {
            bytesToAppend = 1;
            buffer.append((char)(c - 65 + 14));
        } else if (c < ' ') {
            bytesToAppend = 2;
            buffer.append('\u0000');
            buffer.append(c);
        } else if (c <= '/') {
            bytesToAppend = 2;
            buffer.append('\u0001');
            buffer.append((char)(c - 33));
        } else if (c <= '@') {
            bytesToAppend = 2;
            buffer.append('\u0001');
            buffer.append((char)(c - 58 + 15));
        } else if (c <= '_') {
            bytesToAppend = 2;
            buffer.append('\u0001');
            buffer.append((char)(c - 91 + 22));
        } else if (c <= '\u007f') {
            bytesToAppend = 2;
            buffer.append('\u0002');
            buffer.append((char)(c - 96));
        } else {
            buffer.append("\u0001\u001e");
            bytesToAppend = 2;
            bytesToAppend += this.appendEncodedChar(buffer, (char)(c - 128));
        }

        return bytesToAppend;
    }

    public int getSegmentSize() {
        return 1;
    }

    public void encodeChunk(k0_2 encoderContext) {
        switch (this.kind) {
            case 4: {
                String msgBytes = encoderContext.a;
                int startPos = encoderContext.b;
                int length = msgBytes.length();

                int numFound;
                for (numFound = startPos; numFound < length && EncoderSupport.isDigit(msgBytes.charAt(numFound)); ++numFound) {
                }

                if (numFound - startPos >= 2) {
                    int firstDigit = msgBytes.charAt(encoderContext.b);
                    int secondDigit = msgBytes.charAt(encoderContext.b + 1);
                    if (!EncoderSupport.isDigit((char) firstDigit) || !EncoderSupport.isDigit((char) secondDigit)) {
                        throw new IllegalArgumentException("not digits: " + (char) firstDigit + (char) secondDigit);
                    }

                    firstDigit -= 48;
                    secondDigit -= 48;
                    encoderContext.e((char) (firstDigit * 10 + secondDigit + 130));
                    encoderContext.b += 2;
                } else {
                    int current = encoderContext.a();
                    int mode = EncoderSupport.lookAheadTest(msgBytes, encoderContext.b, 0);
                    switch (mode) {
                        case 0:
                            if (!EncoderSupport.isExtendedAscii((char) current)) {
                                encoderContext.e((char) (current + 1));
                                ++encoderContext.b;
                                return;
                            }

                            encoderContext.e('\u00eb');
                            current = current - 127;
                            encoderContext.e((char) current);
                            encoderContext.b += 1;
                            return;
                        case 1:
                            encoderContext.e('\u00e6');
                            encoderContext.c = 1;
                            return;
                        case 2:
                            encoderContext.e('\u00ef');
                            encoderContext.c = 2;
                            return;
                        case 3:
                            encoderContext.e('\u00ee');
                            encoderContext.c = 3;
                            return;
                        case 4:
                            encoderContext.e('\u00f0');
                            encoderContext.c = 4;
                            return;
                        case 5:
                            encoderContext.e('\u00e7');
                            encoderContext.c = 5;
                            return;
                        default:
                            throw new IllegalStateException(Messages.withNumber(mode, "Illegal mode: "));
                    }
                }
                return;
            }
            case 5: {
                StringBuilder buffer = new StringBuilder();
                buffer.append('\u0000');

                while (encoderContext.b()) {
                    buffer.append(encoderContext.a());
                    ++encoderContext.b;
                    if (EncoderSupport.lookAheadTest(encoderContext.a, encoderContext.b, 5) != 5) {
                        encoderContext.c = 0;
                        break;
                    }
                }

                int dataCount = buffer.length() - 1;
                int endPos = dataCount + ((StringBuilder) encoderContext.f).length() + 1;
                encoderContext.d(endPos);
                boolean mustPad = ((SymbolInfo) encoderContext.g).dataCapacity - endPos > 0;
                if (encoderContext.b() || mustPad) {
                    if (dataCount > 249) {
                        if (dataCount > 1555) {
                            throw new IllegalStateException(Messages.withNumber(dataCount, "Message length not in valid ranges: "));
                        }

                        buffer.setCharAt(0, (char) (dataCount / 250 + 249));
                        buffer.insert(1, (char) (dataCount % 250));
                    } else {
                        buffer.setCharAt(0, (char) dataCount);
                    }
                }

                int count = buffer.length();
                // Each value is randomized by its position before it is written.
                for (int i = 0; i < count; ++i) {
                    int randomized = buffer.charAt(i) + ((((StringBuilder) encoderContext.f).length() + 1) * 149) % 255 + 1;
                    if (randomized > 255) {
                        randomized -= 256;
                    }

                    encoderContext.e((char) randomized);
                }
                return;
            }
            case 6: {
                StringBuilder buffer1 = new StringBuilder();

                while (encoderContext.b()) {
                    char c = encoderContext.a();
                    ++encoderContext.b;
                    int charLen = this.appendEncodedChar(buffer1, c);
                    int codewordCount = buffer1.length() / 3 * 2;
                    int rcLength = ((StringBuilder) encoderContext.f).length() + codewordCount;
                    encoderContext.d(rcLength);
                    int remainingCodewords = ((SymbolInfo) encoderContext.g).dataCapacity - rcLength;
                    if (!encoderContext.b()) {
                        StringBuilder removed = new StringBuilder();
                        if (buffer1.length() % 3 == 2 && remainingCodewords != 2) {
                            int length = buffer1.length();
                            buffer1.delete(length - charLen, length);
                            --encoderContext.b;
                            charLen = this.appendEncodedChar(removed, encoderContext.a());
                            encoderContext.g = null;
                        }

                        while (buffer1.length() % 3 == 1 && (charLen > 3 || remainingCodewords != 1)) {
                            int length = buffer1.length();
                            buffer1.delete(length - charLen, length);
                            --encoderContext.b;
                            charLen = this.appendEncodedChar(removed, encoderContext.a());
                            encoderContext.g = null;
                        }
                        break;
                    }

                    if (buffer1.length() % 3 == 0 && EncoderSupport.lookAheadTest(encoderContext.a, encoderContext.b, this.getSegmentSize()) != this.getSegmentSize()) {
                        encoderContext.c = 0;
                        break;
                    }
                }

                this.flushRemaining(encoderContext, buffer1);
                return;
            }
            default: {
                String msg = encoderContext.a;
                StringBuilder buffer2 = (StringBuilder) encoderContext.f;
                StringBuilder buffer = new StringBuilder();

                while (encoderContext.b()) {
                    int c = encoderContext.a();
                    if (c >= 32 && c <= 63) {
                        buffer.append((char) c);
                    } else {
                        if (c < 64 || c > 94) {
                            EncoderSupport.illegalCharacter((char) c);
                        }

                        buffer.append((char) (c - 64));
                    }

                    ++encoderContext.b;
                    if (buffer.length() >= 4) {
                        buffer2.append(decodeQuad(buffer));
                        buffer.delete(0, 4);
                        if (EncoderSupport.lookAheadTest(msg, encoderContext.b, 4) != 4) {
                            encoderContext.c = 0;
                            break;
                        }
                    }
                }

                buffer.append('\u001f');

                try {
                    int length = buffer.length();
                    if (length == 0) {
                        return;
                    }

                    if (length == 1) {
                        encoderContext.d(buffer2.length());
                        int available = ((SymbolInfo) encoderContext.g).dataCapacity - buffer2.length();
                        int remaining = msg.length() - encoderContext.d - encoderContext.b;
                        if (remaining > available) {
                            encoderContext.d(buffer2.length() + 1);
                            available = ((SymbolInfo) encoderContext.g).dataCapacity - buffer2.length();
                        }

                        if (remaining <= available && available <= 2) {
                            return;
                        }
                    }

                    if (length > 4) {
                        throw new IllegalStateException("Count must not exceed 4");
                    }

                    int count = length - 1;
                    String encoded = decodeQuad(buffer);
                    boolean restInAscii = !encoderContext.b() && count <= 2;

                    if (count <= 2) {
                        encoderContext.d(buffer2.length() + count);
                        if (((SymbolInfo) encoderContext.g).dataCapacity - buffer2.length() >= 3) {
                            encoderContext.d(buffer2.length() + encoded.length());
                            restInAscii = false;
                        }
                    }

                    if (restInAscii) {
                        encoderContext.g = null;
                        encoderContext.b -= count;
                    } else {
                        buffer2.append(encoded);
                    }
                } finally {
                    encoderContext.c = 0;
                }
                return;
            }
        }

    }

    public void flushRemaining(k0_2 encoderContext, StringBuilder buffer) {
        int endPos = buffer.length() / 3 * 2;
        int lastSymbolUsing = buffer.length() % 3;
        endPos += ((StringBuilder) encoderContext.f).length();
        encoderContext.d(endPos);
        int symbolsLeft = ((SymbolInfo) encoderContext.g).dataCapacity - endPos;
        if (lastSymbolUsing == 2) {
            buffer.append('\u0000');

            while (buffer.length() >= 3) {
                packTriple(encoderContext, buffer);
            }

            if (encoderContext.b()) {
                encoderContext.e('\u00fe');
            }
        } else if (symbolsLeft == 1 && lastSymbolUsing == 1) {
            while (buffer.length() >= 3) {
                packTriple(encoderContext, buffer);
            }

            if (encoderContext.b()) {
                encoderContext.e('\u00fe');
            }

            --encoderContext.b;
        } else {
            if (lastSymbolUsing != 0) {
                throw new IllegalStateException("Unexpected case. Please report!");
            }

            while (buffer.length() >= 3) {
                packTriple(encoderContext, buffer);
            }

            if (symbolsLeft > 0 || encoderContext.b()) {
                encoderContext.e('\u00fe');
            }
        }

        encoderContext.c = 0;
    }

    // Packs three values into two codewords.
    public static void packTriple(k0_2 encoderContext, StringBuilder buffer) {
        int packed = buffer.charAt(0) * 1600 + buffer.charAt(1) * 40 + buffer.charAt(2) + 1;
        char high = (char) (packed / 256);
        char low = (char) (packed % 256);
        String value = new String(new char[]{high, low});
        ((StringBuilder) encoderContext.f).append(value);
        buffer.delete(0, 3);
    }

    public CodecUtils(Context context, CancelSignal imageInfo) {
        super();
        this.kind = 26;
        ViewConfiguration.get(context).getScaledTouchSlop();
        new GestureDetector(context, new GestureListener(this, 0));
    }

    public static String htmlSpanText(HtmlElement element) {
        String name = (String) element.tagName;
        String text;
        if ("br".equals(name)) {
            text = "\n";
        } else if ("img".equals(name)) {
            String alt = (String) element.attributes().get("alt");
            if (alt == null || alt.length() == 0) {
                alt = "\ufffc";
            }

            text = alt;
        } else if ("iframe".equals(name)) {
            text = "\u00a0";
        } else {
            text = null;
        }

        return text;
    }
}
