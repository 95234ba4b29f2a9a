/*
 * Keeps one BillingClient for the whole app, created on first use, and sends every request through
 * whenConnected. whenConnected runs the request at once when the client is ready, and otherwise
 * after a successful connection. Purchases arrive two ways, through the client's purchase listener
 * and through a subscription query made on each new connection, and both go to onPurchases. Offer
 * details are stored on the Amoled instance and announced with an event. The subscribed flag lives
 * only in memory and starts false on each launch.
 */
package ad.pangle;

import amoled.open.alpha.cloud.R;

import android.app.Activity;

import com.Amoled;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;
import java.util.List;

/**
 * Subscriptions through Play Billing: queries the offers, launches the purchase flow, and keeps
 * whether the store reports an active subscription (which is what makes the user VIP).
 */
public final class BillingHelper {
    private static BillingClient client;
    private static boolean subscribed;

    private BillingHelper() {
    }

    public static boolean isSubscribed() {
        return subscribed;
    }

    /** Fills Amoled.skuDetails with the store's offers and posts msg_app_vpn_sku_list_loaded. */
    public static void querySkus(List<String> skus, String type) {
        // A result other than OK, or null details, leaves the stored offers as they were and posts
        // nothing.
        whenConnected(() -> client.querySkuDetailsAsync(
                SkuDetailsParams.newBuilder().setSkusList(skus).setType(type).build(),
                (result, details) -> {
                    if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && details != null) {
                        Amoled.companion.get().skuDetails = new ArrayList<>(details);
                        Amoled.companion.get().postEvent(new MessageEvent(R.id.msg_app_vpn_sku_list_loaded, null));
                    }
                }));
    }

    public static void purchase(SkuDetails skuDetails, String type, Activity activity) {
        whenConnected(() -> client.launchBillingFlow(activity,
                BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()));
    }

    private static void whenConnected(Runnable action) {
        if (client == null) {
            client = BillingClient.newBuilder(Amoled.companion.get())
                    .setListener((result, purchases) -> onPurchases(result, purchases))
                    .enablePendingPurchases()
                    .build();
        }
        if (client.isReady()) {
            action.run();
            return;
        }
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                // The queued action runs only after setup finishes with OK.
                if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // Each new connection also checks owned subscriptions, so a subscription
                    // bought earlier sets the flag without a new purchase.
                    client.queryPurchasesAsync(BillingClient.SkuType.SUBS, BillingHelper::onPurchases);
                    action.run();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    private static void onPurchases(BillingResult result, List<Purchase> purchases) {
        // A non-OK result, such as a cancelled flow, or a null list leaves the flag as it is.
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            return;
        }
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                continue;
            }
            // A purchased item that is not yet acknowledged is acknowledged here, with an empty
            // result callback.
            if (!purchase.isAcknowledged()) {
                client.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken()).build(), ack -> {
                });
            }
            // The flag is only ever set to true here. Each purchased item posts its own
            // msg_app_subscription_on event, so two purchases post two events.
            subscribed = true;
            Amoled.companion.get().postEvent(new MessageEvent(R.id.msg_app_subscription_on, null));
        }
    }
}
