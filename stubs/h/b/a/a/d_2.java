// Stand-in for Play Billing's client: connects at once, serves SKU details from /data/billing.json,
// has no purchase unless a test adds one to subscriptions, and answers every buy request unpaid.
package h.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import org.json.JSONArray;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class d_2 extends BillingClient {
    /** The subscriptions bought; only a test adds to it. */
    public static final List<PurchaseHistoryRecord> subscriptions = new ArrayList<>();

    public boolean h_3 = true, j = true, k = true, m = true, n = true, o = true, p;
    public String b = "stand-in";
    public final Handler c = new Handler(Looper.getMainLooper());
    public final Context e;
    private final PurchasesUpdatedListener listener;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r);
        thread.setDaemon(true);
        return thread;
    });
    private volatile boolean ready;

    public d_2(Context context, PurchasesUpdatedListener listener, boolean pendingPurchases) {
        e = context;
        this.listener = listener;
        p = pendingPurchases;
    }

    /** Whether the client is connected. */
    public boolean a() {
        return ready;
    }

    /** Reports a purchase flow result, with no purchase, to the purchases listener. */
    public void e(BillingResult result) {
        c.post(() -> listener.onPurchasesUpdated(result, null));
    }

    /** Runs the task in the background; cancels it and runs onTimeout on handler when it outlasts timeoutMillis. */
    public <T> Future<T> g(Callable<T> task, long timeoutMillis, Runnable onTimeout, Handler handler) {
        Future<T> future = pool.submit(task);
        handler.postDelayed(() -> {
            if (!future.isDone()) {
                future.cancel(true);
                if (onTimeout != null) onTimeout.run();
            }
        }, timeoutMillis);
        return future;
    }

    @Override
    public void startConnection(BillingClientStateListener listener) {
        // Unlike the real client, which binds to the Play Store service and can report a failed
        // setup, this stub marks itself connected at once and always reports OK (0).
        ready = true;
        c.post(() -> listener.onBillingSetupFinished(new g_2(0, "")));
    }

    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        List<SkuDetails> found = new ArrayList<>();
        String error = "";
        // The real client asks Play for SKU details. This stub reads them from the bundled
        // /data/billing.json instead, and an unreadable file gives ERROR (6) with an empty list.
        try (InputStream in = d_2.class.getResourceAsStream("/data/billing.json")) {
            JSONArray all = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            for (int i = 0; i < all.length(); i++) {
                SkuDetails details = new SkuDetails(all.getJSONObject(i).toString());
                if (details.getType().equals(params.getSkuType()) && params.getSkusList().contains(details.getSku())) {
                    found.add(details);
                }
            }
        } catch (Exception ex) {
            error = "SKU details unreadable: " + ex;
        }
        g_2 result = new g_2(error.isEmpty() ? 0 : 6, error);
        c.post(() -> listener.onSkuDetailsResponse(result, found));
    }

    @Override
    public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener listener) {
        // The real client asks Play for the purchase history. This stub hands back a copy of the
        // static subscriptions list for SUBS and an empty list for any other type, always with OK.
        c.post(() -> listener.onPurchaseHistoryResponse(new g_2(0, ""),
                SkuType.SUBS.equals(skuType) ? new ArrayList<>(subscriptions) : new ArrayList<>()));
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        c.post(() -> {
            for (PurchaseHistoryRecord record : subscriptions) {
                if (record.getPurchaseToken().equals(params.getPurchaseToken())) {
                    record.acknowledged = true;
                    listener.onAcknowledgePurchaseResponse(new g_2(0, ""));
                    return;
                }
            }
            listener.onAcknowledgePurchaseResponse(new g_2(8, "No purchase has this token."));
        });
    }
}
