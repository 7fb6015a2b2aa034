/*
 * Packs twelve small suspend bodies into one SuspendLambda, picked by kind, each acting on the
 * single object held in target. invoke calls create to get a fresh instance that carries the same
 * kind and target, then runs invokeSuspend on it. The bodies submit a search, log a constraints
 * message, hand new coroutine objects to l0_2.t, start an APK download, or work on a cache object
 * under its lock. Every body first passes the incoming result to x2.c_2.N and never returns
 * COROUTINE_SUSPENDED. The cast in create must match the cast in invokeSuspend for each kind.
 */
package app.casino2;

import app.account.support.BalanceMonitor;
import app.dispatch.SuspendTaskContinuation;
import app.download.ApkDownloader;

import kotlinx.coroutines.CoroutineScope;
import a30.l0_2;
import a30.l1_2;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;
import androidx.work.Logger;

import be.evvaria.distribution.android.data.room.APKDao;
import be.evvaria.distribution.android.data.room.APKModel;
import be.evvaria.distribution.android.data.service.DownloadAPKService;
import be.evvaria.meridianbet.casino.CasinoActivity;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.io.IOException;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import app.viewmodel2.MainViewModel;
import app.viewmodel2.JackpotViewModel;
import app.viewmodel2.JackpotPollCoroutine;
import app.viewmodel2.SearchViewModel;
import app.viewmodel2.BalanceViewModel;
import app.viewmodel2.ReportResultLoader;
import app.viewmodel2.CasinoSearchViewModel;

public final class CoroutineTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    /**
     * Selects the body in create, invoke and invokeSuspend. Values 0 to 10 each have their own
     * case, and any other value is handled as 11.
     */
    public final int kind;
    /**
     * The one receiver for the chosen body. Its runtime type must match the cast used for kind, or
     * create and invokeSuspend throw ClassCastException.
     */
    public final Object target;

    /**
     * Arity 2 goes to SuspendLambda because invoke takes a receiver value and a completion.
     */
    public CoroutineTask(int kind, Object target, Continuation continuation) {
        super(2, continuation);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new CoroutineTask(0, (SearchViewModel) this.target, continuation);
            case 1:
                return new CoroutineTask(1, (ba.w_2) this.target, continuation);
            case 2:
                return new CoroutineTask(2, (JackpotViewModel) this.target, continuation);
            case 3:
                return new CoroutineTask(3, (DownloadAPKService) this.target, continuation);
            case 4:
                return new CoroutineTask(4, (CasinoSearchViewModel) this.target, continuation);
            case 5:
                return new CoroutineTask(5, (g3.f_2) this.target, continuation);
            case 6:
                return new CoroutineTask(6, (MainViewModel) this.target, continuation);
            case 7:
                return new CoroutineTask(7, (qs.g_2) this.target, continuation);
            case 8:
                return new CoroutineTask(8, (CasinoActivity) this.target, continuation);
            case 9:
                return new CoroutineTask(9, (l2.o_2) this.target, continuation);
            case 10:
                return new CoroutineTask(10, (BalanceViewModel) this.target, continuation);
            default:
                return new CoroutineTask(11, (zl.d_2) this.target, continuation);
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        switch (this.kind) {
            case 0:
                CoroutineTask coroutineTask = (CoroutineTask) create((CoroutineScope) value, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                coroutineTask.invokeSuspend(unit);
                return unit;
            case 1:
                CoroutineTask coroutineTask2 = (CoroutineTask) create((x9.c_2) value, (Continuation) completion);
                Unit unit2 = Unit.INSTANCE;
                coroutineTask2.invokeSuspend(unit2);
                return unit2;
            case 2:
                CoroutineTask coroutineTask3 = (CoroutineTask) create((CoroutineScope) value, (Continuation) completion);
                Unit unit3 = Unit.INSTANCE;
                coroutineTask3.invokeSuspend(unit3);
                return unit3;
            case 3:
                CoroutineTask coroutineTask4 = (CoroutineTask) create((CoroutineScope) value, (Continuation) completion);
                Unit unit4 = Unit.INSTANCE;
                coroutineTask4.invokeSuspend(unit4);
                return unit4;
            case 4:
                CoroutineTask coroutineTask5 = (CoroutineTask) create((CoroutineScope) value, (Continuation) completion);
                Unit unit5 = Unit.INSTANCE;
                coroutineTask5.invokeSuspend(unit5);
                return unit5;
            case 5:
                CoroutineTask coroutineTask6 = (CoroutineTask) create((CoroutineScope) value, (Continuation) completion);
                Unit unit6 = Unit.INSTANCE;
                coroutineTask6.invokeSuspend(unit6);
                return unit6;
            case 6:
                CoroutineTask coroutineTask7 = (CoroutineTask) create((CoroutineScope) value, (Continuation) completion);
                Unit unit7 = Unit.INSTANCE;
                coroutineTask7.invokeSuspend(unit7);
                return unit7;
            case 7:
                return ((CoroutineTask) create((qs.g_2) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 8:
                CoroutineTask coroutineTask8 = (CoroutineTask) create((CoroutineScope) value, (Continuation) completion);
                Unit unit8 = Unit.INSTANCE;
                coroutineTask8.invokeSuspend(unit8);
                return unit8;
            case 9:
                CoroutineTask coroutineTask9 = (CoroutineTask) create((CoroutineScope) value, (Continuation) completion);
                Unit unit9 = Unit.INSTANCE;
                coroutineTask9.invokeSuspend(unit9);
                return unit9;
            case 10:
                CoroutineTask coroutineTask10 = (CoroutineTask) create((CoroutineScope) value, (Continuation) completion);
                Unit unit10 = Unit.INSTANCE;
                coroutineTask10.invokeSuspend(unit10);
                return unit10;
            default:
                return ((CoroutineTask) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean initialized;
        int which = this.kind;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (which) {
            case 0:
                x2.c_2.N(result);
                SearchViewModel searchViewModel = (SearchViewModel) this.target;
                // Kind 0 submits the fixed query LIVE-DEALER on the search view model.
                searchViewModel.submitQuery("LIVE-DEALER");
                return Unit.INSTANCE;
            case 1:
                x2.c_2.N(result);
                // Kind 1 only logs, using the tag from ea.j_2.a and the target's string form.
                String tag = ea.j_2.a;
                Logger.get().debug(tag, "Constraints changed for " + ((ba.w_2) this.target));
                return Unit.INSTANCE;
            case 2:
                x2.c_2.N(result);
                JackpotViewModel jackpotViewModel = (JackpotViewModel) this.target;
                // Two JackpotPollCoroutine objects, mode 1 then mode 0, go to l0_2.t with the view
                // model's scope and h30.d_2.d. feedInput then gets Unit through postValue, which
                // may be called off the main thread.
                l0_2.t(ViewModelKt.getViewModelScope(jackpotViewModel), h30.d_2.d, null, new JackpotPollCoroutine(jackpotViewModel, (Continuation) null, 1), 2);
                l0_2.t(ViewModelKt.getViewModelScope(jackpotViewModel), h30.d_2.d, null, new JackpotPollCoroutine(jackpotViewModel, (Continuation) null, 0), 2);
                jackpotViewModel.feedInput.postValue(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                x2.c_2.N(result);
                DownloadAPKService downloadAPKService = (DownloadAPKService) this.target;
                // The APK record is read from the DAO. The download starts only when the record,
                // its URL path and the application context are all non-null; otherwise the body
                // just returns Unit.
                APKModel apkFile = ((APKDao) downloadAPKService.apkRepository.apkDao).getAPKFile();
                if (apkFile != null) {
                    String urlPath = apkFile.getUrlPath();
                    if (urlPath != null) {
                        Context applicationContext = downloadAPKService.getApplicationContext();
                        if (applicationContext != null) {
                            new ApkDownloader(applicationContext, urlPath).start();
                        }
                    }
                }
                return Unit.INSTANCE;
            case 4:
                x2.c_2.N(result);
                CasinoSearchViewModel casinoSearchViewModel = (CasinoSearchViewModel) this.target;
                // Kind 4 queues ReportResultLoader mode 1 only when shouldLoadReports is true.
                // Kind 8 below queues mode 0 on the activity's left-menu view model with no check.
                if (casinoSearchViewModel.shouldLoadReports()) {
                    l0_2.t(ViewModelKt.getViewModelScope(casinoSearchViewModel), h30.d_2.d, null, new ReportResultLoader(casinoSearchViewModel, (Continuation) null, 1), 2);
                }
                return Unit.INSTANCE;
            case 5:
                x2.c_2.N(result);
                return Unit.INSTANCE;
            case 6:
                x2.c_2.N(result);
                ((MainViewModel) this.target).clearError();
                return Unit.INSTANCE;
            case 7:
                x2.c_2.N(result);
                // Kind 7 returns target instead of Unit, and invoke passes that value on.
                return (qs.g_2) this.target;
            case 8:
                x2.c_2.N(result);
                CasinoSearchViewModel searchViewModel2 = ((CasinoActivity) this.target).getLeftMenuViewModel();
                l0_2.t(ViewModelKt.getViewModelScope(searchViewModel2), h30.d_2.d, null, new ReportResultLoader(searchViewModel2, (Continuation) null, 0), 2);
                return Unit.INSTANCE;
            case 9:
                x2.c_2.N(result);
                ((l2.o_2) this.target).a(new l2.l_2(1, 3));
                return Unit.INSTANCE;
            case 10:
                x2.c_2.N(result);
                BalanceMonitor balanceMonitor = ((BalanceViewModel) this.target).balanceMonitor;
                // Unlike the view-model cases, this call passes l1_2.d and a last argument of 3,
                // with SuspendTaskContinuation kind 19 wrapping balanceMonitor.
                l0_2.t(l1_2.d, null, null, new SuspendTaskContinuation(19, balanceMonitor, (Continuation) null), 3);
                return Unit.INSTANCE;
            default:
                x2.c_2.N(result);
                zl.d_2 cache = (zl.d_2) this.target;
                // The lock on the cache object holds the flag checks, the call to B and the
                // possible call to L together, so other code that synchronizes on the same object
                // cannot interleave with them.
                synchronized (cache) {
                    initialized = cache.o;
                    // Work happens only when o is true and p is false; otherwise the body returns
                    // Unit without touching the cache.
                    if (initialized && !cache.p) {
                        boolean rebuild = false;
                        try {
                            // lets the compiler accept the IOException catch below
                            if (false) {
                                throw (IOException) null;
                            }
                            cache.B();
                        } catch (IOException unused) {
                            // A failure in B is recorded in q and does not stop the threshold
                            // check below.
                            cache.q = true;
                        }
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            // The threshold is inclusive: an l of 2000 calls L, while 1999 does
                            // not.
                            if (cache.l >= 2000) {
                                rebuild = true;
                            }
                            if (rebuild) {
                                cache.L();
                            }
                        } catch (IOException unused2) {
                            // If L fails, r_3 is set and m is replaced by an l40.f0_2 wrapping a
                            // new l40.d_2.
                            cache.r_3 = true;
                            l40.d_2 blackhole = new l40.d_2();
                            cache.m = new l40.f0_2(blackhole);
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
