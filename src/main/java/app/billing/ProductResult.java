/*
 * Pairs a billing result with the values obtained alongside it, and bases equality, hashing and
 * toString on both fields.
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;

public final class ProductResult<T> {
    public final u5.f_2 billingResult;
    public final T values;

    public ProductResult(u5.f_2 billingResult, T values) {
        this.billingResult = billingResult;
        this.values = values;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductResult)) {
            return false;
        }
        ProductResult productResult = (ProductResult) obj;
        // Both fields go through areEqual, so null values on both sides count as equal.
        if (!Intrinsics.areEqual(this.billingResult, productResult.billingResult)) {
            return false;
        }
        return Intrinsics.areEqual(this.values, productResult.values);
    }

    @Override
    public int hashCode() {
        // Hash is billingResult's hash times 31 plus the values hash, with null values counted as
        // 0; e.g. hashes 2 and 5 give 67.
        int hashCode = this.billingResult.hashCode() * 31;
        T t = this.values;
        return hashCode + (t == null ? 0 : t.hashCode());
    }

    @Override
    public String toString() {
        // Prints as Result(billingResult=..., values=...).
        StringBuilder builder = android.support.v4.media.d_2.a("Result(billingResult=");
        builder.append(this.billingResult);
        builder.append(", values=");
        builder.append(this.values);
        builder.append(')');
        return builder.toString();
    }
}
