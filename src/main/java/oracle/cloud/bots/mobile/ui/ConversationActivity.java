/*
 * Hosts the chat conversation screen. onCreate applies the stored chat language and builds one
 * FragmentComponent controller. It shares that controller with the header, conversation and footer
 * fragments, a static registry and a location helper. Lifecycle callbacks set the controller's
 * active flag, refresh the conversation list, stop location updates on pause and tear the
 * controller down on destroy. Two preference keys drive the language: the host app's locale, saved
 * once on entry, and the chat language, applied through applyLocale; restoreParentLanguage puts
 * the saved locale back when leaving.
 */
package oracle.cloud.bots.mobile.ui;

import session.SessionHolder;

import conversation.BalanceFlow;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.appcompat.app.z_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import footer.DataSource;
import footer.DateUtils;

import com.google.android.gms.common.api.Api;

import location.ResetDialogComponent;

import co.codemind.meridianbet.jogabets.R;

import com.google.android.gms.common.api.b_2;
import com.google.android.gms.common.api.g_2;
import com.google.android.gms.common.api.internal.r_2;
import com.google.android.gms.location.LocationRequest;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Locale;

import app.inappmessage.DispatchTask;

import oracle.cloud.bots.mobile.core.internals.BotsService;

import chat.ChatController;

import controller.ConversationBridge;
import controller.FragmentComponent;

import locationsettings.ApiCodes;
import com.google.android.gms.location.LocationSettingsRequest;
import locationsettings.PriorityUtils;

import androidx.appcompat.app.AppCompatActivity;
import base.ChatHost;

import header.HeaderFragment;

import callback.LocationCallbackImpl;

import localization.LocaleContextWrapper;

import config.AppConfig;
import config.SelectionListConverter;

import registry.ControllerHolder;
import registry.ControllerRegistry;

import app.callbacks2.DispatchHandler;

import client.LocationClientImpl;

import listeners.FlagHolder;

import handlers.FailureListener;

import com.google.android.gms.common.api.internal.ListenerHolders;

import v4.PermissionCompat;

import util.StatusCompare;

public class ConversationActivity extends AppCompatActivity {

    private static final Handler handler = new Handler();

    /**
     * Static pointer to the live instance, set in onCreate and cleared in onDestroy, so it is null
     * whenever no conversation screen exists.
     */
    public static ConversationActivity currentActivity;
    /**
     * Read from the LocaleChanged intent extra in onCreate and reset by onBackPressed; while it is
     * true, onDestroy leaves the controller's state in place.
     */
    public static boolean localeChanged = false;
    public BalanceFlow conversationFragment;
    public DateUtils footerFragment;
    public HeaderFragment headerFragment;

    /**
     * Guards restoreParentLanguage so that onPause and onStop, which both check isFinishing,
     * restore the host language once; onDestroy calls it only if neither did.
     */
    public boolean languageSaved = false;

    /**
     * One controller instance shared by all three fragments, the location helper and
     * ControllerRegistry; onResume and onPause flip its active flag.
     */
    public FragmentComponent conversationController;
    /**
     * Static and replaced on every onCreate, so onActivityResult reaches the ChatController of the
     * most recently created instance.
     */
    public static ChatController chatController;

    public ResetDialogComponent locationHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // A null config skips the chat language here; the same null check later gates the
        // controller options and the notification permission request.
        AppConfig appConfig = com.bumptech.glide.d_2.w();
        if (appConfig != null) {
            // Runs before setContentView, so the layout inflates from resources already switched
            // to the chat language.
            initLanguage();
        }
        localeChanged = getIntent().getBooleanExtra("LocaleChanged", false);
        setTheme(R.style.OdaasDefault);
        setContentView(R.layout.activity_conversation);
        currentActivity = this;

        com.google.android.gms.common.api.d_2 profile = com.google.android.gms.common.api.d_2.i(this);
        ConversationBridge bridge = new ConversationBridge(profile, 14);
        FragmentComponent component = new FragmentComponent(bridge);
        component.handler = new Handler();
        component.enabled = true;
        conversationController = component;
        chatController = new ChatController(this);

        /* Init Location Helper */

        locationHelper = new ResetDialogComponent();
        // The helper shares this activity's controller and gets its own LocationClientImpl,
        // request and callback; onRequestPermissionsResult starts updates through it and onPause
        // removes them.
        locationHelper.component = conversationController;
        locationHelper.locationManager =
                (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        int apiCode = ApiCodes.apiCodeStart;
        Object locationApi = LocationClientImpl.api;
        com.google.android.gms.common.api.f_2 settings = com.google.android.gms.common.api.f_2.c;
        Api clientApi = LocationClientImpl.api;
        com.google.android.gms.common.api.a_2 options = b_2.a;
        locationHelper.client =
                new LocationClientImpl(this, null, clientApi, options, settings);
        LocationRequest request = LocationRequest.create();
        locationHelper.locationRequest = request;

        long fastestInterval = request.getFastestInterval();
        long interval = request.getInterval();
        // Example: with an interval of 60000 ms and a fastest interval of 10000 ms (60000/6), the
        // fastest becomes 1666 ms; the lines below then overwrite both values.
        if (fastestInterval == interval / 6L) {
            request.setFastestInterval(1666L);
        }
        // A max wait equal to the interval is raised to 10000 ms, compared against the interval
        // read before setInterval changes it.
        if (request.getMaxWaitTime() == interval) {
            request.setMaxWaitTime(10000L);
        }
        // End result, whatever the adjustments above: interval 10000 ms and fastest interval 10000
        // ms.
        request.setInterval(10000L);
        request.setFastestInterval(10000L);

        // Priority 100 is the Play Services high-accuracy level; it is validated before being set
        // on the request.
        PriorityUtils.validatePriority(100);
        request.setPriority(100);
        locationHelper.locationCallback =
                new LocationCallbackImpl(locationHelper);

        if (com.bumptech.glide.d_2.w() != null) {
            conversationController.options = com.bumptech.glide.d_2.w().j;
        }

        // Publishes the controller through a static holder so code outside this activity can reach
        // it; onResume also points the session's holder at the controller.
        ControllerHolder controllerHolder = new ControllerHolder();
        controllerHolder.controller = conversationController;
        int serviceState = BotsService.state;
        ControllerRegistry.holder = controllerHolder;

        // On a fresh start each fragment is added in its own transaction with a tag; these tags
        // match the keys used by onSaveInstanceState and the lookup in onResume.
        if (savedInstanceState == null) {
            /* Create Chat View Layout */
            conversationFragment = new BalanceFlow();
            FragmentManager fragmentManager = getSupportFragmentManager();
            androidx.fragment.app.a_2 fragmentTransaction = new androidx.fragment.app.a_2(fragmentManager);

            fragmentTransaction.c("fragmentConversation");
            fragmentTransaction.d(R.id.odaas_fragment_conversation, conversationFragment,
                    "ConversationFragment", 1);
            fragmentTransaction.h();

            /* Create Message Footer View Layout */
            footerFragment = new DateUtils();
            fragmentTransaction = new androidx.fragment.app.a_2(fragmentManager);
            fragmentTransaction.c("fragmentFooter");
            fragmentTransaction.d(R.id.odaas_fragment_footer, footerFragment, "FooterFragment", 1);
            fragmentTransaction.h();

            // Passes the launching intent's DEFAULT_INPUT_TEXT extra to the footer, null when the
            // extra is absent; this happens only on a fresh start.
            footerFragment.defaultInputText = getIntent().getStringExtra("DEFAULT_INPUT_TEXT");

            /* Create Header Layout */
            headerFragment = new HeaderFragment();
            fragmentTransaction = new androidx.fragment.app.a_2(fragmentManager);
            fragmentTransaction.c("fragmentHeader");
            fragmentTransaction.d(R.id.odaas_fragment_header, headerFragment, "HeaderFragment", 1);
            fragmentTransaction.h();
        } else {
            // After recreation the fragments are fetched by the keys written in
            // onSaveInstanceState; the null checks below skip any that are not recovered.
            conversationFragment =
                    (BalanceFlow) getSupportFragmentManager().getFragment(savedInstanceState, "ConversationFragment");
            headerFragment =
                    (HeaderFragment) getSupportFragmentManager().getFragment(savedInstanceState, "HeaderFragment");
            footerFragment =
                    (DateUtils) getSupportFragmentManager().getFragment(savedInstanceState, "FooterFragment");
        }

        // Restored fragments are new objects, so the controller is injected on both the fresh and
        // the restored path.
        if (footerFragment != null) {
            footerFragment.controller = conversationController;
        }

        if (headerFragment != null) {
            headerFragment.controller = conversationController;
        }

        if (conversationFragment != null) {
            conversationFragment.controller = conversationController;
        }

        /* notifications enabled, permission not yet granted */
        if (appConfig != null && appConfig.enabled
                && PermissionCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                != PackageManager.PERMISSION_GRANTED) {
            // Requested only when the config exists with notifications enabled and the permission
            // is missing; code 895 is not matched in onRequestPermissionsResult and goes to the
            // superclass.
            requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 895);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onCreate.
        getSupportFragmentManager().putFragment(outState, "ConversationFragment",
                conversationFragment);
        getSupportFragmentManager().putFragment(outState, "HeaderFragment", headerFragment);
        getSupportFragmentManager().putFragment(outState, "FooterFragment", footerFragment);

    }

    @Override
    public final void onRequestPermissionsResult(
            final int requestCode, final String[] permissions,
            final int[] grantResults) {
        // Only request code 326 is acted on. If granted and GPS is off, a DispatchTask is posted
        // to the UI thread; otherwise location updates start. A denied or empty result shows a
        // short Snackbar.
        if (requestCode == 326) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                /* check if gps enabled */
                LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                if (lm != null && !lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    runOnUiThread(new DispatchTask(this, 17));
                } else {
                    locationHelper.startLocationUpdates();
                }
            } else {
                Snackbar.make(findViewById(android.R.id.content),
                        R.string.odaas_require_location_permission,
                        Snackbar.LENGTH_SHORT).show();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent
            data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 892 is handled: a canceled result shows the location Snackbar on the
        // ChatController's activity, OK calls onLocationEnabled, and other result codes do
        // nothing.
        switch (requestCode) {
            case 892:
                switch (resultCode) {
                    case RESULT_CANCELED:
                        Snackbar.make(chatController.activity.findViewById(android.R.id.content),
                                R.string.odaas_require_location_permission,
                                Snackbar.LENGTH_SHORT).show();
                        break;
                    case RESULT_OK:
                        chatController.onLocationEnabled();
                    default:
                        break;
                }
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Portrait or landscape alike refreshes the list, creating the adapter if there is none
        // yet, then reapplies the stored chat language to the new configuration.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
            case Configuration.ORIENTATION_LANDSCAPE:
                RecyclerView.Adapter adapter = conversationFragment.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                } else {
                    conversationFragment.initAdapter();
                }
                initLanguage();
                break;
        }
    }

    /**
     * Takes a tag such as "fr-CA" and splits it on '-' into language "fr" and country "CA"; "fr"
     * alone gives an empty country.
     */
    public final void applyLocale(String localeLang) {
        Configuration configuration = getResources().getConfiguration();
        String[] strArray = localeLang.split("-");
        String language = strArray.length > 0 ? strArray[0] : "";
        String country = strArray.length > 1 ? strArray[1] : "";
        Locale currentLocale;
        Locale locale = new Locale(language, country);
        // Above API level 24 the first entry of the locale list is read; otherwise the older
        // single locale field is used.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            currentLocale = configuration.getLocales().get(0);
        } else {
            currentLocale = configuration.locale;
        }

        // The default locale and configuration change only when the tag is non-empty and the
        // language differs, so a country-only difference is ignored; the resources are updated in
        // every case.
        if (!localeLang.equals("") && !currentLocale.getLanguage().equals(locale.getLanguage())) {
            Locale.setDefault(locale);
            configuration.setLocale(locale);
        }

        Context context;
        // The configuration passes through a new configuration context wrapped in
        // LocaleContextWrapper before its values are pushed into this activity's resources.
        context = createConfigurationContext(configuration);
        context = new LocaleContextWrapper(context);
        getResources().updateConfiguration(context.getResources().getConfiguration(),
                context.getResources().getDisplayMetrics());
    }

    @Override
    public final void onStop() {
        // Releases the attached ChatController; if finishing and onPause has not already done so,
        // restores the host app language.
        super.onStop();
        FragmentComponent controller = conversationController;
        ChatHost host = (ChatHost) controller.d;
        if (host != null) {
            ((ChatController) host).release();
        }
        if (controller.e != null && com.bumptech.glide.d_2.w() != null) {
            com.bumptech.glide.d_2.w();
        }
        if (isFinishing() && !languageSaved) {
            languageSaved = true;
            restoreParentLanguage();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        FragmentComponent controller = conversationController;
        // Marks the controller active; onPause sets it back to false.
        controller.active = true;

        ChatHost host = (ChatHost) controller.d;
        // The block needs both controller references, which onDestroy nulls; it clears all of this
        // app's notifications when the screen returns.
        if (host != null && controller.e != null) {
            NotificationManager notificationManager =
                    (NotificationManager) ((ChatController) host).activity
                            .getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.cancelAll();
            }
            // When d_2.C() holds, the session's controller holder is pointed at this controller so
            // the session reaches the current instance.
            if (com.bumptech.glide.d_2.C()) {
                SessionHolder session = (SessionHolder) com.bumptech.glide.d_2.d.g;
                if (session != null) {
                    ControllerHolder holder = (ControllerHolder) session.controllerHolder;
                    if (holder != null) {
                        holder.controller = controller;
                    }
                }
            } else {
                com.bumptech.glide.d_2.f(com.bumptech.glide.e_2.i()[0].getMethodName());
            }
            controller.updateStatus(com.bumptech.glide.d_2.x());
            ConversationBridge.resume();
            // The conversation fragment is read from the ChatController's activity and looked up
            // by the tag set in onCreate if that field is null; the list refreshes only when the
            // fragment is attached.
            ConversationActivity activity = ((ChatController) controller.d).activity;
            if (activity.conversationFragment == null) {
                activity.conversationFragment =
                        (BalanceFlow) activity.getSupportFragmentManager()
                                .findFragmentByTag("ConversationFragment");
            }
            Fragment fragment = activity.conversationFragment;
            if (fragment != null && fragment.isAdded()) {
                RecyclerView.Adapter adapter = activity.conversationFragment.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                } else {
                    activity.conversationFragment.initAdapter();
                }
            }
        }
        if (StatusCompare.matches(com.bumptech.glide.d_2.x(), 3)) {
            com.bumptech.glide.d_2.p();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        androidx.appcompat.view.menu.e_2 inputController = footerFragment.inputController;
        if (inputController != null && (DataSource) inputController.e != null) {
            com.bumptech.glide.d_2.w();
        }

        FragmentComponent controller = conversationController;
        // Marks the controller inactive while the screen is not in the foreground.
        controller.active = false;
        ChatHost host = (ChatHost) controller.d;
        if (host != null) {
            ResetDialogComponent helper = ((ChatController) host).activity.locationHelper;
            if (helper != null) {
                g_2 client = (LocationClientImpl) helper.client;
                if (client != null) {
                    // Removes location updates by a listener key built from the helper's callback
                    // and its class's simple name; the resulting task continues on
                    // SelectionListConverter.executor.
                    client.c(ListenerHolders.createListenerKey((LocationCallbackImpl) helper.locationCallback,
                            LocationCallbackImpl.class.getSimpleName()), 2418)
                            .continueWith(z_2.f,
                                    SelectionListConverter.executor);
                }
            }
            ((ChatController) controller.d).release();
        }
        if (controller.e != null && com.bumptech.glide.d_2.w() != null) {
            com.bumptech.glide.d_2.w();
        }
        if (isFinishing() && !languageSaved) {
            languageSaved = true;
            restoreParentLanguage();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        FragmentComponent controller = conversationController;
        // When localeChanged is true the controller keeps its flag and references; otherwise it is
        // deactivated and both references are cleared, which also skips the main onResume block
        // for it.
        if (controller != null && !localeChanged) {
            controller.active = false;
            if (controller.d != null && controller.e != null
                    && com.bumptech.glide.d_2.w() != null) {
                com.bumptech.glide.d_2.w();
            }
            controller.d = null;
            controller.e = null;
        }
        // Runs the restore if neither onPause nor onStop did; because restoreParentLanguage
        // empties the saved key, a repeat call finds it empty and does nothing.
        if (!languageSaved) {
            restoreParentLanguage();
        }
        currentActivity = null;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Resetting the static flag lets onDestroy do the full controller teardown after this
        // finish.
        ConversationActivity.localeChanged = false;
        if (conversationFragment != null) {
            // The fragment gets onLeave before cleanUp.
            conversationFragment.onLeave();
            conversationFragment.cleanUp();
        }
        finish();
    }

    public final void initLanguage() {
        com.google.android.gms.common.api.d_2.i(this);
        // The host locale is saved only when no value is stored, so the first entry records it and
        // later calls, made after the chat language is applied, don't overwrite it;
        // Locale.toString gives a form like "en_US".
        if (TextUtils.isEmpty(com.google.android.gms.common.api.d_2.e
                .getString("odaas_parent_app_language", ""))) {
            com.google.android.gms.common.api.d_2.i(this);
            String currentLocale;
            currentLocale =
                    getResources().getConfiguration().getLocales().get(0).toString();
            com.google.android.gms.common.api.d_2.n("odaas_parent_app_language", currentLocale);
        }
        com.google.android.gms.common.api.d_2.i(this);
        // The chat language is applied only when a config exists and a language is stored; an
        // empty value leaves the resources as they are.
        String mobileLanguage = com.google.android.gms.common.api.d_2.e.getString("odaas_multi_lang_chat_lang", "");
        if (com.bumptech.glide.d_2.w() != null) {
            if (!TextUtils.isEmpty(mobileLanguage)) {
                applyLocale(mobileLanguage);
            }
        }
    }

    public final void restoreParentLanguage() {
        com.google.android.gms.common.api.d_2.i(this);
        String parentAppLanguage = com.google.android.gms.common.api.d_2.e.getString("odaas_parent_app_language", "");
        // Example: a stored "en_US" becomes "en-US", which applyLocale splits into "en" and "US";
        // the key is then emptied so the next initLanguage captures the host locale afresh.
        if (!TextUtils.isEmpty(parentAppLanguage)) {
            com.google.android.gms.common.api.d_2.i(this);
            applyLocale(com.google.android.gms.common.api.d_2.e.getString("odaas_parent_app_language", "")
                    .replace('_', '-'));
            com.google.android.gms.common.api.d_2.i(this);
            com.google.android.gms.common.api.d_2.n("odaas_parent_app_language", "");
        }
    }

    /**
     * Checks the device location settings for the helper's request, using an empty request list
     * when there is none, with a new client bound to the activity. The success and failure
     * listeners are scoped to the activity, so the Tasks API drops them when it stops.
     */
    public static void requestLocationSettings(final ConversationActivity activity) {
        ArrayList<LocationRequest> locationRequests = new ArrayList<>();
        LocationRequest locationRequest = (LocationRequest) activity.locationHelper.locationRequest;
        if (locationRequest != null) {
            locationRequests.add(locationRequest);
        }

        LocationSettingsRequest settingsRequest = new LocationSettingsRequest.Builder().addAllLocationRequests(locationRequests).setAlwaysShow(false).setNeedBle(false).build();
        int apiCode = ApiCodes.apiCodeStart;
        Object locationApi = LocationClientImpl.api;
        com.google.android.gms.common.api.a_2 options = b_2.a;
        com.google.android.gms.common.api.f_2 settings = com.google.android.gms.common.api.f_2.c;
        Api clientApi = LocationClientImpl.api;
        g_2 client = new LocationClientImpl(activity, activity, clientApi, options, settings);
        r_2 taskBuilder = r_2.d();
        taskBuilder.d = new DispatchHandler(settingsRequest, 4);
        taskBuilder.c = 2426;
        client.d(0, taskBuilder.c())
                .addOnSuccessListener(activity, new FlagHolder(activity, 14))
                .addOnFailureListener(activity, new FailureListener(activity, 27));
    }

}
