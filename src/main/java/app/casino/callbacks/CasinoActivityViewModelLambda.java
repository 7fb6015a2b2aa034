/*
 * Defers access to a CasinoActivity's view-model plumbing. One class serves many call sites, and
 * the integer fixed at construction picks whether invoke returns the activity's ViewModelStore or
 * its default creation extras. The getter runs on each call, so results follow the activity's
 * state at that moment.
 */
package app.casino.callbacks;

import be.evvaria.meridianbet.casino.CasinoActivity;

import kotlin.jvm.functions.Function0;

public final class CasinoActivityViewModelLambda implements Function0 {
    /**
     * Selector chosen by the creator. It is fixed for the instance's lifetime and never checked
     * against a range, so any int is accepted.
     */
    public final int classId;
    public final CasinoActivity activity;

    public CasinoActivityViewModelLambda(CasinoActivity casinoActivity, int i) {
        this.classId = i;
        this.activity = casinoActivity;
    }

    @Override
    public final Object invoke() {
        // Mostly even ids give the store and odd ids the extras, but the pattern is not strict: 12
        // and 13 both give the store, and 20 and 21 both give the extras.
        switch (this.classId) {
            case 0:
                return this.activity.getViewModelStore();
            case 1:
                return this.activity.getDefaultViewModelCreationExtras();
            case 2:
                return this.activity.getViewModelStore();
            case 3:
                return this.activity.getDefaultViewModelCreationExtras();
            case 4:
                return this.activity.getViewModelStore();
            case 5:
                return this.activity.getDefaultViewModelCreationExtras();
            case 6:
                return this.activity.getViewModelStore();
            case 7:
                return this.activity.getDefaultViewModelCreationExtras();
            case 8:
                return this.activity.getViewModelStore();
            case 9:
                return this.activity.getDefaultViewModelCreationExtras();
            case 10:
                return this.activity.getViewModelStore();
            case 11:
                return this.activity.getDefaultViewModelCreationExtras();
            case 12:
                return this.activity.getViewModelStore();
            case 13:
                return this.activity.getViewModelStore();
            case 14:
                return this.activity.getDefaultViewModelCreationExtras();
            case 15:
                return this.activity.getViewModelStore();
            case 16:
                return this.activity.getDefaultViewModelCreationExtras();
            case 17:
                return this.activity.getViewModelStore();
            case 18:
                return this.activity.getDefaultViewModelCreationExtras();
            case 19:
                return this.activity.getViewModelStore();
            case 20:
                return this.activity.getDefaultViewModelCreationExtras();
            case 21:
                return this.activity.getDefaultViewModelCreationExtras();
            case 22:
                return this.activity.getViewModelStore();
            case 23:
                return this.activity.getDefaultViewModelCreationExtras();
            case 24:
                return this.activity.getViewModelStore();
            // Any id outside 0 to 24, negative ones included, falls here and yields the creation
            // extras; for example, 25 and -1 both return extras.
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
