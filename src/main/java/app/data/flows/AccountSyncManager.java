/*
 * Moves account data between the account repository, its event, command and session flows, and a
 * messaging source. Storing an account also writes its currency code and automatic cash-out flag
 * into SessionState. Login changes are pushed to sessionFlow as Success values.
 */
package app.data.flows;

import be.evvaria.meridianbet.core.room.model.AccountBalancesModel;
import be.evvaria.meridianbet.core.room.model.CurrencyModel;
import be.evvaria.meridianbet.core.room.model.MyAccountModel;

import daos.DaoQueryLambda;

import events.EventCommand;
import resource.Success;

import java.util.HashMap;
import java.util.UUID;

import repositories.AccountRepository;

import session.SessionState;


public final class AccountSyncManager {
    public final AccountRepository accountRepository;
    public final remote.VerificationRemoteSource messaging;
    /** The server API the push tokens are sent through (set by the DI wiring). */
    public api.MainApi api;

    public AccountSyncManager(remote.VerificationRemoteSource messaging, AccountRepository accountRepository) {
        this.messaging = messaging;
        this.accountRepository = accountRepository;
    }

    /**
     * Static helper that forwards to messaging.a0 with a fixed false flag and returns its result
     * unchanged, including a suspension marker.
     */
    public static Object submit(AccountSyncManager manager, HashMap map, String key, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        return manager.messaging.a0(map, key, false, continuation);
    }

    public final Object refreshAccount(kotlin.coroutines.Continuation<? super MyAccountModel> continuation) {
        // Returns whatever h9.b_2.e yields for DaoQueryLambda variant 21 with flags true and
        // false: either the account model or the suspension marker.
        return h9.b_2.e(
                accountRepository.dao.database,
                true,
                false,
                new DaoQueryLambda(21),
                (kotlin.coroutines.Continuation) continuation
        );
    }

    public final Object storeAccountModel(MyAccountModel account, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        AccountBalancesModel balances = account.getBalances();

        CurrencyModel currency;
        String currencyLabel;
        // Any link in the chain may be null. For example, an account with balances but no currency
        // yields an empty label, never null.
        if (balances == null || (currency = balances.getCurrency()) == null
                || (currencyLabel = currency.getAlphabeticCode()) == null) {
            currencyLabel = "";
        }
        // SessionState is written before save starts, so it already holds the new values even if
        // save suspends or throws.
        SessionState.currencyCode = currencyLabel;
        SessionState.automaticCashOut = account.getEnableAutomaticCashOut();

        return accountRepository.save(account, continuation);
    }

    public final Object emitEvent(resource.Event event, kotlin.coroutines.Continuation<? super kotlin.Unit> state) {
        return accountRepository.eventFlow.emit(event, state);
    }

    public final Object emitCommand(EventCommand command, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return accountRepository.commandFlow.emit(command, continuation);
    }

    public final Object emitUserToken(boolean loggedIn, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        if (loggedIn) {
            // A logged-in emission carries a new random UUID string each time, so two logins in a
            // row produce different values; logging out emits Success with null.
            return accountRepository.sessionFlow.emit(
                    new Success(UUID.randomUUID().toString(), 2),
                    continuation
            );
        } else {
            return accountRepository.sessionFlow.emit(
                    new Success(null, 2),
                    continuation
            );
        }
    }
}
