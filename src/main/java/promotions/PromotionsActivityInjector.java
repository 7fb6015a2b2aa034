package promotions;

/** Hilt injector of the promotions activity served by app.di.HomeActivitySubcomponent; its inject call was inlined into the activity's Hilt base. */
public interface PromotionsActivityInjector {
}
