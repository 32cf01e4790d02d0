package subscriptions;

/**
 * One plan in BillingManager.purchaseList. The app sells one subscription, so its product id
 * ("basic_subscription") and type ("subs") are written out where a plan is used (App, Upgrade).
 */
public final class SubscriptionPlan {
}
