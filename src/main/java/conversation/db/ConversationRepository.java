package conversation.db;

import app.camera.SwitchingListener;

import a40.CodeDialogComponent;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Surface;

import androidx.camera.core.impl.Timebase;
import androidx.navigation.StorageTask;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.webkit.TaskExecutor;

import casino.ui.AppMetadata;
import casino.ui.RangeValuePair;

import c7.UnitValue;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import cs.AuthDialog;
import cs.HeartBeatController;
import cs.HeartBeatStorage;

import d40.ContextPlatform;
import d40.RuntimePlatform;

import es.ValueProvider;

import fs.InstallationsApi;
import fs.InstallationsClient;
import fs.TokenResult;

import h9.CursorColumns;

import j0.AudioEncoderSettings;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

import kotlin.io.CloseableKt;

import l40.AccountFragment;
import l40.BufferedByteSource;
import l40.DataSource;
import l40.SourceFactory;

import l6.CartViewModel;
import l6.PlayerHandle;
import l6.Timeline;
import l6.TrackFormat;

import androidx.sqlite.db.SupportSQLiteStatement;

import ls.UserAgentSource;

import o6.TimeUtil;

import oracle.cloud.bots.mobile.core.internals.Dao.ConversationDatabase_Impl;

import q40.ConversationEntity;

import r.StringFormatter;

import s6.PlayerTrackParameters;
import s6.ResetDialogComponent;

import tq.CodecController;

import unnamed.Strings;

import uq.ComponentEntryPointB;
import uq.HistoryFlow;

import vc.FallbackContinuation;

import z6.ConfigManager;

import zo.FragmentComponent;
import zo.HttpResponse;
import zo.IpcRequest;
import zo.ResponseHandlers;
import zo.RpcClient;

import zq.AppInstance;

/**
 * Fields are typed Object because each constructor stores unrelated kinds of values in them; each
 * method casts them to the types it expects.
 */
public final class ConversationRepository {
   public Object database;
   public Object insertAdapter;
   public Object deleteByUserStatement;
   public Object updateStatusStatement;
   public Object updatePayloadByUserStatement;
   public Object updatePayloadByIdStatement;

   /**
    * Matches a queue entry against the player position: during an ad the group and index must
    * match, otherwise the entry must be a content period (group -1) with the same next ad group.
    */
   public static boolean matchesPosition(UnitValue periodId, Object periodUid, boolean playingAd, int adGroupIndex, int adIndexInAdGroup, int nextAdGroupIndex) {
      Object uid = periodId.periodUid;
      int groupIndex = periodId.adGroupIndex;
      if (!uid.equals(periodUid)) {
         return false;
      } else {
         return playingAd && groupIndex == adGroupIndex && periodId.adIndexInAdGroup == adIndexInAdGroup || !playingAd && groupIndex == -1 && periodId.nextAdGroupIndex == nextAdGroupIndex;
      }
   }

   /**
    * Returns the first queued entry matching the current position, or playingPeriodId when the
    * queue is empty and it matches, else null.
    */
   public static UnitValue findCurrentItem(PlayerHandle player, ComponentEntryPointB queue, UnitValue playingPeriodId, CartViewModel period) {
      ResetDialogComponent impl = (ResetDialogComponent) player;
      Timeline timeline = impl.getCurrentTimeline();
      impl.verifyApplicationThread();
      int periodIndex;
      // With an empty timeline the period index falls back to 0 instead of looking up the period
      // uid.
      if (impl.playbackInfo.timeline.isEmpty()) {
         periodIndex = 0;
      } else {
         PlayerTrackParameters info = impl.playbackInfo;
         periodIndex = info.timeline.getIndexOfPeriod(info.periodId.periodUid);
      }

      Object periodUid;
      if (timeline.isEmpty()) {
         periodUid = null;
      } else {
         periodUid = timeline.getUidOfPeriod(periodIndex);
      }

      int nextAdGroupIndex = -1;
      if (!impl.isPlayingAd() && !timeline.isEmpty()) {
         // Content position is converted from milliseconds to microseconds and shifted into period
         // time before choosing the next ad group.
         nextAdGroupIndex = timeline.getPeriod(periodIndex, period, false).getAdGroupIndexAfterPositionUs(TimeUtil.msToUs(impl.getContentPosition()) - period.positionInWindowUs);
      }

      for (int index = 0; index < queue.size(); ++index) {
         UnitValue candidate = (UnitValue) queue.get(index);
         if (matchesPosition(candidate, periodUid, impl.isPlayingAd(), impl.getCurrentAdGroupIndex(), impl.getCurrentAdIndexInAdGroup(), nextAdGroupIndex)) {
            return candidate;
         }
      }

      if (queue.isEmpty() && playingPeriodId != null && matchesPosition(playingPeriodId, periodUid, impl.isPlayingAd(), impl.getCurrentAdGroupIndex(), impl.getCurrentAdIndexInAdGroup(), nextAdGroupIndex)) {
         return playingPeriodId;
      }

      return null;
   }

   /**
    * Deletes every conversation of userId in its own transaction.
    */
   public final void deleteByUserId(String userId) {
      ConversationDatabase_Impl db = (ConversationDatabase_Impl) this.database;
      // Fails when called from inside a suspending transaction.
      db.assertNotSuspendingTransaction();
      SharedSQLiteStatement sharedStatement = (ConversationStatement) this.deleteByUserStatement;
      SupportSQLiteStatement statement = sharedStatement.acquire();
      if (userId == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, userId);
      }

      try {
         db.beginTransaction();

         try {
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
         } finally {
            // endTransaction commits only when setTransactionSuccessful ran; an exception from the
            // update rolls back.
            db.endTransaction();
         }
      } finally {
         // The shared statement is released back even if the transaction fails, so the next
         // acquire can reuse it.
         sharedStatement.release(statement);
      }

   }

   /**
    * Adds periodId's timeline to the builder: the given timeline if it still contains the period,
    * otherwise the one stored before, and nothing if neither has it.
    */
   public final void _applySeekState(RangeValuePair builder, UnitValue periodId, Timeline timeline) {
      if (periodId != null) {
         if (timeline.getIndexOfPeriod(periodId.periodUid) != -1) {
            builder.put(periodId, timeline);
         } else {
            Timeline known = (Timeline) ((HistoryFlow) this.deleteByUserStatement).get(periodId);
            if (known != null) {
               builder.put(periodId, known);
            }
         }

      }
   }

   /**
    * Reads all rows for userId; a null userId binds NULL, and "= NULL" matches no row, giving an
    * empty list.
    */
   public final ArrayList getConversationsByUserId(String userId) {
      ConversationDatabase_Impl db = (ConversationDatabase_Impl) this.database;
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * from Conversation where UserId = ?", 1);
      if (userId == null) {
         query.bindNull(1);
      } else {
         query.bindString(1, userId);
      }

      db.assertNotSuspendingTransaction();
      Cursor cursor = db.query(query, null);
      ArrayList list;
      try {
         // Column positions are looked up by name so the mapping does not depend on column order.
         int idIndex = CursorColumns.indexOf(cursor, "Id");
         int userIdIndex = CursorColumns.indexOf(cursor, "UserId");
         int typeIndex = CursorColumns.indexOf(cursor, "Type");
         int payloadIndex = CursorColumns.indexOf(cursor, "Payload");
         int timeStampIndex = CursorColumns.indexOf(cursor, "TimeStamp");
         int statusIndex = CursorColumns.indexOf(cursor, "Status");
         int deliveryStatusIndex = CursorColumns.indexOf(cursor, "DeliveryStatus");
         list = new ArrayList(cursor.getCount());
         while (cursor.moveToNext()) {
            ConversationEntity entity = new ConversationEntity();
            entity.id = cursor.getInt(idIndex);
            entity.userId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
            entity.type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
            entity.payload = cursor.isNull(payloadIndex) ? null : cursor.getString(payloadIndex);
            entity.timeStamp = cursor.isNull(timeStampIndex) ? null : cursor.getString(timeStampIndex);
            entity.status = cursor.getInt(statusIndex) != 0;
            entity.deliveryStatus = cursor.getInt(deliveryStatusIndex) != 0;
            list.add(entity);
         }
      } finally {
         // Cursor and query are released even when reading a row throws.
         cursor.close();
         query.release();
      }

      return list;
   }

   /**
    * Collects every missing required property into one message before failing, e.g. " bitrate
    * sampleRate".
    */
   public final AudioEncoderSettings buildMediaFormat() {
      String missing;
      if ((String) this.database == null) {
         missing = " mimeType";
      } else {
         missing = "";
      }

      if ((Timebase) this.deleteByUserStatement == null) {
         missing = Strings.concat(missing, " inputTimebase");
      }

      if ((Integer) this.updateStatusStatement == null) {
         missing = Strings.concat(missing, " bitrate");
      }

      if ((Integer) this.updatePayloadByUserStatement == null) {
         missing = Strings.concat(missing, " sampleRate");
      }

      if ((Integer) this.updatePayloadByIdStatement == null) {
         missing = Strings.concat(missing, " channelCount");
      }

      if (!missing.isEmpty()) {
         throw new IllegalStateException("Missing required properties:".concat(missing));
      } else {
         String mimeType = (String) this.database;
         int profile = (Integer) this.insertAdapter;
         AudioEncoderSettings settings = new AudioEncoderSettings(mimeType, profile, (Timebase) this.deleteByUserStatement, (Integer) this.updateStatusStatement, (Integer) this.updatePayloadByUserStatement, (Integer) this.updatePayloadByIdStatement);
         // The AAC mime type needs a real profile; -1 means none was given.
         if (Objects.equals(mimeType, "audio/mp4a-latm") && profile == -1) {
            throw new IllegalArgumentException("Encoder mime set to AAC, but no AAC profile was provided.");
         } else {
            return settings;
         }
      }
   }

   public final Task handleTaskResult(Task task) {
      TaskExecutor executor = new TaskExecutor(2);
      SwitchingListener continuation = new SwitchingListener(this, 14);
      return task.continueWith(executor, continuation);
   }

   public final ArrayList copyFirstSet() {
      // The copy is made under the lock so it sees a consistent set.
      synchronized (this.insertAdapter) {
         return new ArrayList((LinkedHashSet) this.deleteByUserStatement);
      }
   }

   public final ArrayList combinedSnapshot() {
      ArrayList list;
      // Both sets are copied under one hold of the lock, so the combined list reflects a single
      // moment; the nested synchronized on the same object is reentrant.
      synchronized (this.insertAdapter) {
         list = new ArrayList();
         list.addAll(this.copyFirstSet());
         ArrayList second;
         synchronized (this.insertAdapter) {
            second = new ArrayList((LinkedHashSet) this.updatePayloadByUserStatement);
         }
         list.addAll(second);
      }

      return list;
   }

   public final AccountFragment openAssetStream() throws IOException {
      ContextPlatform platform = (ContextPlatform) RuntimePlatform.current;
      Context context;
      if (platform != null) {
         context = platform.getApplicationContext();
      } else {
         context = null;
      }

      AssetManager manager = null;
      if (context != null) {
         manager = context.getAssets();
      }

      // The two messages differ by whether Build.FINGERPRINT is null, which separates a plain JVM
      // unit test from a device or Robolectric run.
      if (manager == null) {
         if (Build.FINGERPRINT == null) {
            throw new IOException("Platform applicationContext not initialized. Possibly running Android unit test without Robolectric. Android tests should run with Robolectric and call OkHttp.initialize before test");
         } else {
            throw new IOException("Platform applicationContext not initialized. Startup Initializer possibly disabled, call OkHttp.initialize before test.");
         }
      } else {
         return SourceFactory.fromInputStream(manager.open((String) this.updatePayloadByIdStatement));
      }
   }

   /**
    * Reads two length-prefixed byte strings from the asset; each readInt gives the length of the
    * string that follows.
    */
   public final void loadKeysFromAsset() throws IOException {
      try {
         BufferedByteSource source = new BufferedByteSource(this.openAssetStream());
         DataSource first;
         DataSource second;
         try {
            first = source.readByteString(source.readInt());
            second = source.readByteString(source.readInt());
         } catch (Throwable error) {
            // The source is closed with the error attached before rethrowing, so a failing read
            // does not leak the stream.
            CloseableKt.closeFinally(source, error);
            throw error;
         }

         CloseableKt.closeFinally(source, null);
         // Both values are published together under this object's lock.
         synchronized (this) {
            this.deleteByUserStatement = first;
            this.updateStatusStatement = second;
         }
      } finally {
         // Waiting readers are released whether the read worked or not.
         ((CountDownLatch) this.insertAdapter).countDown();
      }
   }

   /**
    * Fills extras with the sender, app, version and auth headers for a messaging request; token
    * failures are only logged, but the id lookup propagates its exceptions.
    */
   public final void addMessageHeaders(String senderId, String scope, Bundle extras) throws InterruptedException, ExecutionException {
      extras.putString("scope", scope);
      extras.putString("sender", senderId);
      extras.putString("subtype", senderId);
      AppInstance app = (AppInstance) this.database;
      app.checkNotDeleted();
      extras.putString("gmp_app_id", app.options.applicationId);
      AppMetadata metadata = (AppMetadata) this.insertAdapter;
      int gmsVersion;
      synchronized (metadata) {
         // A version code of 0 means not yet read; it stays 0 when the package is absent, so the
         // lookup repeats next call.
         if (metadata.gmsVersionCode == 0) {
            PackageInfo info = metadata.getPackageInfo("com.google.android.gms");
            if (info != null) {
               metadata.gmsVersionCode = info.versionCode;
            }
         }

         gmsVersion = metadata.gmsVersionCode;
      }

      extras.putString("gmsv", Integer.toString(gmsVersion));
      extras.putString("osv", Integer.toString(Build.VERSION.SDK_INT));
      extras.putString("app_ver", ((AppMetadata) this.insertAdapter).getAppVersion());
      AppMetadata versionMetadata = (AppMetadata) this.insertAdapter;
      String versionName;
      synchronized (versionMetadata) {
         if ((String) versionMetadata.appVersionName == null) {
            versionMetadata.loadAppVersionInfo();
         }

         versionName = (String) versionMetadata.appVersionName;
      }

      extras.putString("app_ver_name", versionName);
      AppInstance namedApp = (AppInstance) this.database;
      namedApp.checkNotDeleted();
      String appName = namedApp.name;
      String nameHash = "[HASH-ERROR]";
      try {
         // Flags 11 give URL-safe Base64 with no padding and no line wrap.
         nameHash = Base64.encodeToString(MessageDigest.getInstance("SHA-1").digest(appName.getBytes()), 11);
      } catch (NoSuchAlgorithmException e) {
         // the placeholder hash is sent instead
      }

      extras.putString("firebase-app-name-hash", nameHash);

      try {
         // Blocks the calling thread until the token task finishes.
         String token = ((TokenResult) Tasks.await(((InstallationsClient) (InstallationsApi) this.updatePayloadByIdStatement).getToken())).token;
         if (!TextUtils.isEmpty(token)) {
            extras.putString("Goog-Firebase-Installations-Auth", token);
         } else {
            Log.w("FirebaseMessaging", "FIS auth token is empty");
         }
      } catch (ExecutionException e) {
         Log.e("FirebaseMessaging", "Failed to get FIS auth token", e);
      } catch (InterruptedException e) {
         Log.e("FirebaseMessaging", "Failed to get FIS auth token", e);
      }

      extras.putString("appid", (String) Tasks.await(((InstallationsClient) (InstallationsApi) this.updatePayloadByIdStatement).getId()));
      extras.putString("cliv", "fcm-25.0.1");
      AuthDialog heartBeatInfo = (AuthDialog) ((ValueProvider) this.updatePayloadByUserStatement).get();
      UserAgentSource userAgent = (UserAgentSource) ((ValueProvider) this.updateStatusStatement).get();
      if (heartBeatInfo != null && userAgent != null) {
         HeartBeatController controller = (HeartBeatController) heartBeatInfo;
         int logType;
         synchronized (controller) {
            long now = System.currentTimeMillis();
            HeartBeatStorage storage = (HeartBeatStorage) controller.storageProvider.get();
            boolean shouldSend;
            synchronized (storage) {
               shouldSend = storage.shouldSendHeartBeat(now);
            }

            if (shouldSend) {
               synchronized (storage) {
                  String date = storage.formatDate(System.currentTimeMillis());
                  // The send date is stored on the storage executor, off this thread.
                  storage.executor.execute(new StorageTask(11, storage, date));
               }

               logType = 3;
            } else {
               logType = 1;
            }
         }

         // A heartbeat is only reported when one is due.
         if (logType != 1) {
            extras.putString("Firebase-Client-Log-Type", Integer.toString(StringFormatter.toCode(logType)));
            extras.putString("Firebase-Client", userAgent.getUserAgent());
         }
      }

   }

   /**
    * Header failures become a failed Task instead of a thrown exception.
    */
   public final Task sendMessage(String senderId, String scope, Bundle extras) {
      try {
         this.addMessageHeaders(senderId, scope, extras);
      } catch (InterruptedException e) {
         return Tasks.forException(e);
      } catch (ExecutionException e) {
         return Tasks.forException(e);
      }

      RpcClient rpc = (RpcClient) this.deleteByUserStatement;
      FragmentComponent executor = FragmentComponent.INSTANCE;
      CodeDialogComponent metadata = rpc.metadata;
      // Older Play services builds are reached through the instance id service, if one exists.
      if (metadata.getGmsVersionCode() < 12000000) {
         if (metadata.getIidImplementation() != 0) {
            return rpc.sendRequest(extras).continueWithTask(executor, new FallbackContinuation(rpc, extras));
         }

         return Tasks.forException(new IOException("MISSING_INSTANCEID_SERVICE"));
      }

      HttpResponse client = HttpResponse.getInstance(rpc.context);
      int requestId;
      synchronized (client) {
         // Request ids are taken under the client lock so concurrent sends never share one.
         requestId = client.nextRequestId++;
      }

      return client.send(new IpcRequest(requestId, 1, extras, 1)).continueWith(executor, ResponseHandlers.UNWRAP);
   }

   /**
    * Rebuilds the period-to-timeline map: with an empty queue it adds the three tracked periods,
    * skipping duplicates, otherwise every queued period plus the reading one if not queued.
    */
   public final void rebuildTrackList(Timeline timeline) {
      RangeValuePair builder = new RangeValuePair(4);
      if (((ComponentEntryPointB) this.insertAdapter).isEmpty()) {
         this._applySeekState(builder, (UnitValue) this.updatePayloadByUserStatement, timeline);
         if (!Objects.equals((UnitValue) this.updatePayloadByIdStatement, (UnitValue) this.updatePayloadByUserStatement)) {
            this._applySeekState(builder, (UnitValue) this.updatePayloadByIdStatement, timeline);
         }

         if (!Objects.equals((UnitValue) this.updateStatusStatement, (UnitValue) this.updatePayloadByUserStatement) && !Objects.equals((UnitValue) this.updateStatusStatement, (UnitValue) this.updatePayloadByIdStatement)) {
            this._applySeekState(builder, (UnitValue) this.updateStatusStatement, timeline);
         }
      } else {
         for (int index = 0; index < ((ComponentEntryPointB) this.insertAdapter).size(); ++index) {
            this._applySeekState(builder, (UnitValue) ((ComponentEntryPointB) this.insertAdapter).get(index), timeline);
         }

         if (!((ComponentEntryPointB) this.insertAdapter).contains((UnitValue) this.updateStatusStatement)) {
            this._applySeekState(builder, (UnitValue) this.updateStatusStatement, timeline);
         }
      }

      this.deleteByUserStatement = builder.build();
   }

   public ConversationRepository() {
   }

   public ConversationRepository(ConfigManager codecInfo, MediaFormat mediaFormat, TrackFormat format, Surface surface, MediaCrypto crypto, CodecController controller) {
      this.database = codecInfo;
      this.insertAdapter = mediaFormat;
      this.deleteByUserStatement = format;
      this.updateStatusStatement = surface;
      this.updatePayloadByUserStatement = crypto;
      this.updatePayloadByIdStatement = controller;
   }

   public ConversationRepository(ConversationDatabase_Impl database) {
      this.database = database;
      this.insertAdapter = new ConversationInsertAdapter(database);
      // The delete-all statement (queryId 0) is built but kept nowhere.
      new ConversationStatement(database, 0);
      this.deleteByUserStatement = new ConversationStatement(database, 1);
      this.updateStatusStatement = new ConversationStatement(database, 2);
      this.updatePayloadByUserStatement = new ConversationStatement(database, 3);
      this.updatePayloadByIdStatement = new ConversationStatement(database, 4);
   }
}
