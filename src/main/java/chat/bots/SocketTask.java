/*
 * One Runnable whose work is picked by kind, with owner and payload cast for each case. Kind 0
 * opens the chat websocket for a NetworkReceiver: it can check connectivity first, then builds the
 * URL from the receiver's config and stores the new socket on the receiver. Kinds 1 and 2 report a
 * console message or a web resource error to the chat window view, each tagged with its error
 * origin. Any other kind, including the 3 set by the PendingWork constructor, hands a
 * ForwardingRunnable to the payload Executor.
 */
package chat.bots;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.WebResourceError;

import app.jackpot.JackpotSocketListener;

import chrome.ChatChromeClient;

import com.livechatinc.inappchat.ChatWindowViewImpl;

import errors.ErrorOrigin;

import http.HttpRequest;
import http.HttpRequestBuilder;

import java.util.concurrent.Executor;

import network.NetworkManager;

import session.SessionStatus;

import tasks.ForwardingRunnable;

import util.PendingWork;

import webclient.ChatWebViewClient;

public final class SocketTask implements Runnable{

   /**
    * 0 opens a socket, 1 reports a console error, 2 reports a web error; any other value, such as
    * 3, forwards to an executor.
    */
   public final int kind;
   public final Object owner;
   /**
    * For kind 0, true makes run check connectivity before connecting; kinds 1 and 2 pass it to the
    * view's error report unchanged.
    */
   public boolean flag;
   public final Object payload;

   public SocketTask(final int kind, final Object o, final boolean f, final Object o2) {
      this.kind = kind;
      owner = o;
      flag = f;
      payload = o2;
   }

   @Override
   public final void run() {
      switch (kind) {
         default:
            ((Executor)payload).execute(new ForwardingRunnable(this, 17));
            return;
         case 1:
            // Console reports pass -1 as the error code with origin Console.
            final ChatWindowViewImpl chatWindowViewImpl = (ChatWindowViewImpl) ((ChatChromeClient)owner).chatView;
            final boolean b = flag;
            ((ConsoleMessage)payload).message();
            ChatWindowViewImpl.b(chatWindowViewImpl, b, ErrorOrigin.Console, -1);
            return;
         case 2:
            final ChatWindowViewImpl chatWindowViewImpl2 = (ChatWindowViewImpl) ((ChatWebViewClient)owner).chatView;
            final boolean a = flag;
            final WebResourceError webResourceError = (WebResourceError)payload;
            // Unlike console reports, this passes the WebResourceError's own error code to the
            // view.
            final int errorCode = webResourceError.getErrorCode();
            String.valueOf(webResourceError.getDescription());
            ChatWindowViewImpl.b(chatWindowViewImpl2, a, ErrorOrigin.WebViewClient, errorCode);
            return;
         case 0:
            final NetworkReceiver networkReceiver = (NetworkReceiver) owner;
            if (flag) {
               // Uses the receiver's BotsService as the Context, so that service must be set
               // before a thread started with the flag true runs.
               final NetworkInfo activeNetworkInfo = ((ConnectivityManager)networkReceiver.service.getSystemService("connectivity")).getActiveNetworkInfo();
               // When offline, marks the receiver disconnected and the owner's session inactive,
               // then returns without opening a socket.
               if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                  networkReceiver.setState(3);
                  final NetworkManager owner = networkReceiver.ownerRef;
                  if (owner != null) {
                     ((SessionStatus) owner.status).active = false;
                  }
                  return;
               }
            }

            final Uri.Builder uri = (Uri.Builder)payload;
            final DataSource config = networkReceiver.config;
            
            networkReceiver.url = uri.encodedPath((config.secure ? "wss://" : "ws://").concat(config.host).concat("/chat/v1/chats/sockets/androidsdk")).build().toString();
            final NetworkReceiver instance = NetworkReceiver.INSTANCE;
            if (Log.isLoggable("l", 3)) {
               Log.d("l", "Initiating websocket connection to server. URL: " + networkReceiver.url);
            }

            final HttpRequestBuilder requestBuilder = new HttpRequestBuilder();
            requestBuilder.url(networkReceiver.url);
            networkReceiver.config.getClass();
            final HttpRequest request = new HttpRequest(requestBuilder);
            final JackpotSocketListener newClass = new JackpotSocketListener(networkReceiver.holder, 1);
            // Overwrites any earlier socket on the receiver; socket events go to a
            // JackpotSocketListener built on the receiver's holder.
            networkReceiver.socket = networkReceiver.client.newSocket(request, newClass);
         
      }
   }

   /**
    * Builds kind 3, which run handles as the default case, with the PendingWork as owner and the
    * executor as payload.
    */
   public SocketTask(final PendingWork work, final Executor executor) {
      kind = 3;
      owner = work;
      flag = false;
      payload = executor;
   }
}
