/*
 * Queries subscription product details and returns y() from a continuation built over completion,
 * which one of two listeners resumes with a ProductResult of PlanProduct values. A feature check
 * on the client picks the path. A response of 0 sends each id as a "subs" product through the
 * product details request; otherwise the ids go through the SKU details request. On both paths a
 * nonzero result is logged to every AppLog tree, but the listener still resumes with that result
 * and its list, so callers must check billingResult themselves.
 */
package app.billing;

import android.text.TextUtils;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import el.AppLog;

import mb.s_2;

import ixvelio.app.remove.error.GetProductsFailedException;
import ixvelio.app.remove.error.GetSkusFailedException;

import u5.d0_2;
import u5.e0_2;
import u5.f0_2;
import u5.x_2;
import u5.z;

import app.product.PlanProduct;

public final class SkuQueries {
    /**
     * Ids are validated before any request is sent. The product path throws
     * IllegalArgumentException for a null id or an empty list, and the SKU path throws for a null
     * or empty id.
     */
    public static final Object querySkuDetails(android.support.v4.media.c_2 client, List<String> list, xg.d_2<? super ProductResult<? extends List<PlanProduct>>> completion) {
        qh.j_2 continuation = new qh.j_2<>(d0.d_2.d(completion), 1);
        continuation.z();
        u5.c_2 billingClient = (u5.c_2) client;
        // Response code of the product details feature check; 0 means supported
        int featureResponse = (!billingClient.h() ? x_2.l : billingClient.s ? x_2.k : x_2.t).a;
        boolean hasInApp = false;
        // h() false gives x_2.l, otherwise s picks x_2.k or x_2.t, and only a resulting code of 0
        // takes the product path.
        if (featureResponse == 0) {
            u5.k_2.a_2 paramsBuilder = new u5.k_2.a_2();
            ArrayList arrayList = new ArrayList<>(vg.i_2.n(list, 10));
            for (String str : list) {
                u5.k_2.b_2.a_2 productBuilder = new u5.k_2.b_2.a_2();
                productBuilder.a = str;
                productBuilder.b = "subs";
                // A null id throws before its entry is added, so no partial list is built into
                // params.
                if (str == null) {
                    throw new IllegalArgumentException("Product id must be provided.");
                }
                arrayList.add(new u5.k_2.b_2(productBuilder));
            }
            // Only this path rejects an empty input list; the SKU path passes an empty parameter
            // list on to the client.
            if (arrayList.isEmpty()) {
                throw new IllegalArgumentException("Product list cannot be empty.");
            }
            boolean hasSubs = false;
            // The flags accumulate with |= over all entries, so one inapp and one subs entry
            // anywhere in the list trigger the same-type error.
            for (u5.k_2.b_2 product : (ArrayList<u5.k_2.b_2>) arrayList) {
                hasInApp |= product.b.equals("inapp");
                hasSubs |= product.b.equals("subs");
            }
            if (hasInApp && hasSubs) {
                throw new IllegalArgumentException("All products should be of the same product type.");
            }
            paramsBuilder.a = s_2.w(arrayList);
            u5.k_2 params = new u5.k_2(paramsBuilder);
            // Logs a nonzero result as a GetProductsFailedException. Then, if b() passes, it maps
            // each detail to PlanProduct(details, null, 2) and resumes with the result and that
            // list, even when the result failed.
            u5.h_2 productListener = new u5.h_2() {
                @Override
                public final void a(u5.f_2 result, List<u5.g_2> productDetailsList) {
                    if (result.a != 0) {
                        Throwable generatedException = new GetProductsFailedException(android.support.v4.media.d_2.a("Unable to get products ").append(result.a).append(' ').append(result.b).toString());
                        Objects.requireNonNull(AppLog.instance);
                        for (AppLog.LogTree tree : AppLog.trees) {
                            tree.log(6, generatedException);
                        }
                    }
                    if (continuation.b()) {
                        qh.i_2 resumeTarget = continuation;
                        ArrayList planProducts = new ArrayList<>(vg.i_2.n(productDetailsList, 10));
                        for (u5.g_2 productDetails : productDetailsList) {
                            planProducts.add(new PlanProduct(productDetails, null, 2));
                        }
                        resumeTarget.r(new ProductResult<>(result, planProducts), ProductsNoOp.INSTANCE);
                    }
                }
            };
            // When h() or s is false, the listener is called directly with x_2.l or x_2.t and an
            // empty list, so the continuation still gets resumed without a request.
            if (!billingClient.h()) {
                productListener.a(x_2.l, new ArrayList<>());
            } else if (!billingClient.s) {
                int ignored = mb.i_2.a;
                productListener.a(x_2.t, new ArrayList<>());
            } else if (billingClient.O(new e0_2(billingClient, params, productListener), 30000L, new f0_2(productListener), billingClient.K()) == null) {
                productListener.a(billingClient.M(), new ArrayList<>());
            }
        } else {
            // Copies the caller's ids with the ArrayList copy constructor before building SKU
            // parameters.
            ArrayList skuList = new ArrayList<>(list);
            // Logs like the product listener but with a GetSkusFailedException. A null list is
            // replaced with vg.o.D before each entry is mapped to PlanProduct(null, details, 1).
            u5.l_2 skuListener = new u5.l_2() {
                @Override
                public final void a(u5.f_2 result, List<SkuDetails> skuDetailsList) {
                    if (result.a != 0) {
                        Throwable generatedException = new GetSkusFailedException(android.support.v4.media.d_2.a("Unable to get skus ").append(result.a).append(' ').append(result.b).toString());
                        Objects.requireNonNull(AppLog.instance);
                        for (AppLog.LogTree tree : AppLog.trees) {
                            tree.log(6, generatedException);
                        }
                    }
                    if (continuation.b()) {
                        qh.i_2 resumeTarget = continuation;
                        if (skuDetailsList == null) {
                            skuDetailsList = vg.o.D;
                        }
                        ArrayList planProducts = new ArrayList<>(vg.i_2.n(skuDetailsList, 10));
                        for (SkuDetails details : skuDetailsList) {
                            planProducts.add(new PlanProduct(null, details, 1));
                        }
                        resumeTarget.r(new ProductResult<>(result, planProducts), SkusNoOp.INSTANCE);
                    }
                }
            };
            if (!billingClient.h()) {
                // With h() false, the listener gets x_2.l and a null list, which it turns into an
                // empty one; the ids are never checked in that case.
                skuListener.a(x_2.l, null);
            } else if (TextUtils.isEmpty("subs")) {
                int ignored = mb.i_2.a;
                skuListener.a(x_2.f, null);
            } else {
                ArrayList skuParams = new ArrayList<>();
                Iterator iterator = skuList.iterator();
                while (iterator.hasNext()) {
                    String sku = (String) iterator.next();
                    a4.a_2 skuBuilder = new a4.a_2(2);
                    skuBuilder.E = sku;
                    // A null or empty SKU throws here, after h() has passed, so an invalid id in
                    // the middle of the list stops building before the request is sent.
                    if (TextUtils.isEmpty(sku)) {
                        throw new IllegalArgumentException("SKU must be set.");
                    }
                    skuParams.add(new z((String) skuBuilder.E));
                }
                // As on the product path, a null return from O passes M() and a null list to the
                // listener, so the continuation is still resumed.
                if (billingClient.O(new d0_2(billingClient, "subs", skuParams, skuListener), 30000L, new u5.m_2(skuListener, 0), billingClient.K()) == null) {
                    skuListener.a(billingClient.M(), null);
                }
            }
        }
        // The listeners above resume this same continuation, and its y() is the method's return
        // value.
        return continuation.y();
    }
}
