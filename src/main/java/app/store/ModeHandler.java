/*
 * One class implementing many small callback interfaces, whose shared instances differ only in an
 * int mode that several methods switch on. Most methods are fixed no-ops or identities, while
 * accept, reset, test, toString and getValue change with the mode. fetch performs a blocking HTTP
 * GET and wraps the result. The second constructor configures a WebView and starts loading a page.
 */
package app.store;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.android.gms.internal.measurement.a9;
import com.google.android.gms.internal.measurement.b9_2;
import com.google.android.gms.internal.measurement.c9_2;
import com.google.android.gms.internal.measurement.d9_2;
import com.google.android.gms.internal.measurement.e7_2;
import com.google.android.gms.internal.measurement.e9_2;
import com.google.android.gms.internal.measurement.f7_2;
import com.google.android.gms.internal.measurement.f9_2;
import com.google.android.gms.internal.measurement.g7_2;
import com.google.android.gms.internal.measurement.k7_2;
import com.google.android.gms.internal.measurement.l8_2;
import com.google.android.gms.internal.measurement.m7_2;
import com.google.android.gms.internal.measurement.m8_2;
import com.google.android.gms.internal.measurement.m9_2;
import com.google.android.gms.internal.measurement.n8_2;
import com.google.android.gms.internal.measurement.n9_2;
import com.google.android.gms.internal.measurement.o8_2;
import com.google.android.gms.internal.measurement.o9_2;
import com.google.android.gms.internal.measurement.p8_2;
import com.google.android.gms.internal.measurement.q8_2;
import com.google.android.gms.internal.measurement.x8_2;
import com.google.android.gms.internal.measurement.z8_2;

import tasks.Header;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ModeHandler implements WalletFragment, hooks.Hook, mapping.Mapper, functions.Action, functions.Function, functions.Predicate, functions.Callback, functions.Consumer, media.SampleStream, pool.PoolFactory,
pool.PoolResetter, manager.RequestManagerFactory {
  public static final int DEFAULT_MODE = 0;
  /**
   * Each instance's mode picks the branch its methods take, e.g. MODE_THREE.getValue() returns an
   * Integer and MODE_FOUR a Long, while MODE_FIVE returns a Boolean.
   */
  public static final ModeHandler MODE_ZERO =  new ModeHandler(0);

  public static final ModeHandler MODE_ONE =  new ModeHandler(1);

  public static final ModeHandler MODE_TWO =  new ModeHandler(2);

  public static final ModeHandler MODE_THREE =  new ModeHandler(3);

  public static final ModeHandler MODE_FOUR =  new ModeHandler(4);

  public static final ModeHandler MODE_FIVE =  new ModeHandler(5);

  public static final ModeHandler MODE_SIX =  new ModeHandler(6);
  public static final ModeHandler MODE_SEVEN =  new ModeHandler(7);

  public static final ModeHandler MODE_EIGHT =  new ModeHandler(8);

  public static final ModeHandler MODE_TEN =  new ModeHandler(10);

  /** Selects which behaviour this shared instance provides. */
  public final int mode;

  public ModeHandler(final int ValueMode) {
    mode = ValueMode;
  }

  private final void ignore(Object o) {
  }

  /**
   * Flattens a map of header name to value list into one Header per value, e.g. {"Set-Cookie":
   * ["a","b"]} yields two headers. Entries with a null key are skipped, which covers the status
   * line that HttpURLConnection reports under a null key. The initial capacity is only a hint; the
   * list grows when a name has several values.
   */
  public static ArrayList toHeaderList(final Map map) {
    final ArrayList arrayList = new ArrayList(map.size());
    final Iterator iterator = map.entrySet().iterator();
    while (iterator.hasNext()) {
      final Map.Entry entry = (Map.Entry) iterator.next();
      if (entry.getKey() == null) {
        continue;
      }
      final Iterator iterator2 = ((List) entry.getValue()).iterator();
      while (iterator2.hasNext()) {
        arrayList.add(new Header((String) entry.getKey(), (String) iterator2.next()));
      }
    }
    return arrayList;
  }

  private final void ignoreValue(Object o) {
  }

  @Override
  public mapping.MappedValue transform(final mapping.MappedValue value) { return value;
  }

  /**
   * Mode 13 discards the argument; every other mode casts it to Throwable and reports it, so a
   * non-Throwable argument raises ClassCastException there.
   */
  @Override
  public void accept(final Object o) {
    switch (mode) {
      case 13:
        ignore(o);
        break;
      default:
        plugins.LazyFactory.onError((Throwable) o);
        break;
    }
  }

  @Override
  public Object apply(final Object o) { return  o;
  }

  /**
   * Builds an ImageRequests from the four arguments unchanged, whatever the mode.
   */
  @Override
  public com.bumptech.glide.q_2 build(com.bumptech.glide.b_2 cachePerm, manager.LifecycleHandle loaderConfig, tree.TreeNode activityAnnotation, Context ensureBase) {
    return new images.ImageRequests(cachePerm, loaderConfig, activityAnnotation, ensureBase);
  }

  @Override
  public void maybeThrowError() {}
  /**
   * Pairs with reset below: create hands out a fresh empty list and reset empties it again for
   * reuse.
   */
  @Override
  public Object create() { return new ArrayList(); }

  /**
   * Ignores holder and i; every call writes 4 into buffer.flags and returns -4.
   */
  @Override
  public int readData(final config.ConfigHolder holder, final decoder.InputBuffer buffer, int i) {
    buffer.flags = 4;
    return -4;
  }
  /**
   * Mode 24 leaves the object untouched; all other modes clear it, so the argument must be a List.
   */
  @Override
 public void reset(final Object o) {
    switch (mode) {
      case 24:
        ignoreValue(o);
        break;
      default:
        ((List) o).clear();
        break;
    }
  }
  @Override
  public int skipData(long positionUs) { return 0;
  }
  /**
   * The caller's headers are copied into a fresh map before iterating, so the loop never walks the
   * passed map itself. One timeout from the request's retry policy bounds both connecting and each
   * read. Request properties and method are set before getResponseCode, since that call connects
   * and later changes are no longer allowed. If anything throws, finally disconnects, because
   * keepConnectionOpen is still false.
   */
  public http.HttpResponse fetch(final http.Request request, final Map synchronizedMap) throws IOException {
    final String urlString = request.url;
    final HashMap hashMap = new HashMap();
    hashMap.putAll(synchronizedMap);
    hashMap.putAll(Collections.emptyMap());
    final URL url = new URL(urlString);
    final HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
    httpURLConnection.setInstanceFollowRedirects(HttpURLConnection.getFollowRedirects());
    final int timeoutMs = request.retryPolicy.timeoutMs;
    httpURLConnection.setConnectTimeout(timeoutMs);
    httpURLConnection.setReadTimeout(timeoutMs);
    boolean keepConnectionOpen = false;
    httpURLConnection.setUseCaches(false);
    httpURLConnection.setDoInput(true);
    "https".equals(url.getProtocol());
    try {
      final Iterator<String> iterator = hashMap.keySet().iterator();
      while (iterator.hasNext()) {
        final String str = iterator.next();
        httpURLConnection.setRequestProperty(str, (String) hashMap.get(str));
      }
      httpURLConnection.setRequestMethod("GET");
      final int responseCode = httpURLConnection.getResponseCode();
      // HttpURLConnection returns -1 when the reply carries no valid status line.
      if (responseCode == -1) {
        throw new IOException("Could not retrieve response code from HttpUrlConnection.");
      }
      // Informational 1xx, 204 and 304 replies have no body, so the response gets length -1 and a
      // null stream and the connection is disconnected in finally.
      if ((100 <= responseCode && responseCode < 200) || responseCode == 204 || responseCode == 304) {
        final ArrayList headerList = toHeaderList(httpURLConnection.getHeaderFields());
        return new http.HttpResponse(responseCode, headerList, -1, null);
      }
      // The body stream reads from the connection, so it stays open here.
      keepConnectionOpen = true;
      final ArrayList headerList2 = toHeaderList(httpURLConnection.getHeaderFields());
      // Ownership of the open connection passes to the stream here; whoever reads the body must
      // close it. getContentLength is -1 when the server sends no length.
      return new http.HttpResponse(responseCode, headerList2, httpURLConnection.getContentLength(), new http.UrlConnectionInputStream(httpURLConnection));
    }    finally {
      if (!keepConnectionOpen) {
        httpURLConnection.disconnect();
      }
    }
  }

  @Override
  public boolean isReady() {
    return true;
  }

  @Override
  public void run() {
  }

  /**
   * Mode 15 accepts everything and mode 16 rejects everything; any other mode throws a
   * NullPointerException.
   */
  @Override
  public boolean test(final Object o) {
    switch (mode) {
      case 15: {
        return true;
      }
      case 16:
        return false;
      default:
        throw null;
    }
  }

  @Override
  public String toString() {
    switch (mode) {
      case 12: return "EmptyAction";
      case 13: return "EmptyConsumer";
      case 17: return "IdentityFunction";
      default: return super.toString();
    }
  }

  /**
   * Every branch reads a configured value through its b() accessor and boxes the result. Modes 0
   * to 2 and 5 to 7 yield a Boolean, mode 4 a Long and mode 3 a Long narrowed to int, so a stored
   * 4294967297 comes back as 1. The default branch also serves modes 8, 10 and any other value.
   */
  @Override
  public Object getValue() {
    switch (mode) {
      case 0: {
        List registered = Flags.registered;
        f7_2 source = (f7_2) e7_2.e.d.d;
        boolean value = (Boolean) g7_2.a.b();
        return value;
      }

      case 1: {
        List registered = Flags.registered;
        x8_2.e.get();
        boolean value = (Boolean) z8_2.d.b();
        return value;
      }

      case 2: {
        List registered = Flags.registered;
        e9_2 source = (e9_2) d9_2.e.d.d;
        boolean value = (Boolean) f9_2.a.b();
        return value;
      }

      case 3: {
        List registered = Flags.registered;
        k7_2.e.get();
        return (int) ((Long) m7_2.n0.b()).longValue();
      }

      case 4: {
        List registered = Flags.registered;
        k7_2.e.get();
        long value = (Long) m7_2.a.b();
        return value;
      }

      case 5: {
        m8_2 source = (m8_2) l8_2.e.d.d;
        boolean booleanValue = (Boolean) n8_2.a.b();
        return new Boolean(booleanValue);
      }

      case 6: {
        p8_2 source = (p8_2) o8_2.e.d.d;
        boolean booleanValue = (Boolean) q8_2.a.b();
        return new Boolean(booleanValue);
      }

      case 7: {
        b9_2 source = (b9_2) a9.e.d.d;
        boolean booleanValue = (Boolean) c9_2.a.b();
        return new Boolean(booleanValue);
      }

      default: {
        n9_2 source = (n9_2) m9_2.e.d.d;
        boolean booleanValue = (Boolean) o9_2.a.b();
        return new Boolean(booleanValue);
      }
    }
  }

  /**
   * Fixes the mode at 22. Cache, including disk files, and history are cleared before settings are
   * applied so no earlier content is reused. Cache mode -1 is WebSettings.LOAD_DEFAULT.
   * JavaScript, DOM storage and file access are on while file-URL cross-origin access stays off.
   */
  public ModeHandler(final WebView webView,final String string) {
    mode = 22;
    webView.clearCache(true);
    webView.clearHistory();
    webView.getSettings().setLoadWithOverviewMode(true);
    webView.getSettings().setUseWideViewPort(true);
    webView.getSettings().setJavaScriptEnabled(true);
    webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    webView.getSettings().setBuiltInZoomControls(true);
    webView.getSettings().setCacheMode(-1);
    webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
    webView.getSettings().setAllowContentAccess(true);
    webView.getSettings().setAllowFileAccess(true);
    webView.getSettings().setDatabaseEnabled(true);
    webView.getSettings().setAllowFileAccessFromFileURLs(false);
    webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
    webView.getSettings().setDomStorageEnabled(true);
    webView.getSettings().setLoadsImagesAutomatically(true);
    webView.getSettings().setNeedInitialFocus(true);
    // The client is installed before loadUrl so it already handles the first navigation; a null
    // string leaves the view configured but blank.
    webView.setWebViewClient(new web.WebClient(1));
    if (string != null) {
      webView.loadUrl(string);
    }
  }
}
