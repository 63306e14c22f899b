/*
 * Collects precondition checks that throw with index and range messages formatted by d_2.f, plus a
 * span replacement helper, a blocking wait on a kq1 task, a bit-level read from an s01 buffer and
 * a long hash. The checks return their input or nothing when they pass and build a message only on
 * failure. badIndexMessage is shared by checkIndex and checkRange so both word bad indexes the
 * same way.
 */
package app.util;

import android.content.Context;
import android.text.Spannable;

import c1.d_2;

import fb.gq1;
import fb.kq1;
import fb.mr1;
import fb.qm1;
import fb.s01;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import lb.yb_2;

import rb.ValueSupplier;
import rb.Flag;
import rb.Flags;

public final class ValidationUtils implements ValueSupplier {
    public static final qm1 DEFAULT = new qm1(1);
    public static final ValidationUtils INSTANCE = new ValidationUtils();

    /**
     * Removes only spans of obj's class whose start, end and flags all match before adding obj, so
     * repeated calls leave one span instead of stacking; overlapping spans with other bounds or
     * flags stay.
     */
    public static void setUniqueSpan(Spannable spannableString, Object obj, int i, int i2, int i3) {
        for (Object obj2 : spannableString.getSpans(i, i2, obj.getClass())) {
            if (spannableString.getSpanStart(obj2) == i && spannableString.getSpanEnd(obj2) == i2 && spannableString.getSpanFlags(obj2) == i3) {
                spannableString.removeSpan(obj2);
            }
        }
        spannableString.setSpan(obj, i, i2, i3);
    }

    /**
     * Waits up to 50 seconds on the task's queue; an interrupt is reported to the task with code
     * 2009, and code 3004 is reported however the wait ends.
     */
    public static mr1 awaitResponse(Context context, int i, int i2, String str, String str2, gq1 reporter) {
        kq1 task = new kq1(context, 1, i2, str, str2, reporter);
        mr1 response = null;
        try {
            response = (mr1) task.d.poll(50000, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            task.c(2009, task.g, e);
        }
        task.c(3004, task.g, null);
        if (response != null) {
            // Sets the shared static gq1.e to 3 when F is 7 and to 2 for any other received
            // response; a timeout leaves it untouched.
            if (response.F == 7) {
                gq1.e = 3;
            } else {
                gq1.e = 2;
            }
        }
        if (response == null) {
            // On timeout or interrupt the caller gets kq1.a() instead of null.
            response = kq1.a();
        }
        return response;
    }

    public static long readPcrFromPacket(s01 packet, int startOfPacket, int pcrPid) {
        packet.f(startOfPacket);
        if (packet.h() < 5) {
            return -9223372036854775807L;
        }
        int tsPacketHeader = packet.i();
        // Rejects when bit 23 of the header word read by i() is set; every rejection returns the
        // same sentinel value.
        if ((8388608 & tsPacketHeader) != 0) {
            return -9223372036854775807L;
        }
        // Rejects unless the 13-bit field at bits 8 to 20 equals pcrPid, bit 5 is set and bit 4 of the
        // byte from the second n() is set.
        if ((((tsPacketHeader >> 8) & 8191) != pcrPid) || (tsPacketHeader & 32) == 0 || packet.n() < 7 || packet.h() < 7 || (packet.n() & 16) != 16) {
            return -9223372036854775807L;
        }
        byte[] bArr = new byte[6];
        System.arraycopy(packet.a, packet.b, bArr, 0, 6);
        packet.b += 6;
        byte b = bArr[0];
        byte b2 = bArr[1];
        byte b3 = bArr[2];
        long j = (long) (bArr[3] & 255);
        // Builds a 33-bit value: bytes 0 to 3 fill bits 32 down to 1 (j + j shifts byte 3 left by
        // one) and the top bit of byte 4 becomes bit 0, so bytes 0, 0, 0, 1, 0x80 give 2 | 1 = 3.
        return (((long) (b2 & 255)) << 17) | (((long) (b & 255)) << 25) | (((long) (b3 & 255)) << 9) | (j + j) | (((long) (bArr[4] & 255)) >> 7);
    }

    @Override
    public final Object get() {
        Flag flag = Flags.DEFAULT;
        return yb_2.E.zza().c();
    }

    /**
     * Accepts 0 <= i < i2, so i = 3 with size 3 throws IndexOutOfBoundsException; a negative size
     * throws IllegalArgumentException only when i is not negative.
     */
    public static final int checkElementIndex(int i, int i2, String str) {
        if (i >= 0 && i < i2) {
            return i;
        }
        String message;
        if (i >= 0) {
            if (i2 < 0) {
                throw new IllegalArgumentException(new StringBuilder(26).append("negative size: ").append(i2).toString());
            }
            message = d_2.f("%s (%s) must be less than size (%s)", "index", Integer.valueOf(i), Integer.valueOf(i2));
        } else {
            message = d_2.f("%s (%s) must not be negative", "index", Integer.valueOf(i));
        }
        throw new IndexOutOfBoundsException(message);
    }

    public static final void checkSet(Object obj, Class<?> clazz) {
        if (obj == null) {
            throw new IllegalStateException(String.valueOf(clazz.getCanonicalName()).concat(" must be set"));
        }
    }

    public static final void checkArgumentMessage(boolean z, Object obj) {
        if (!z) {
            throw new IllegalArgumentException((String) obj);
        }
    }

    public static final void checkState(boolean z, Object obj) {
        if (!z) {
            throw new IllegalStateException((String) obj);
        }
    }

    /**
     * A negative index is reported before the size is checked, so (-1, -5) returns the "must not
     * be negative" text instead of throwing.
     */
    public static final String badIndexMessage(int i, int i2, String str) {
        if (i < 0) {
            return d_2.f("%s (%s) must not be negative", str, Integer.valueOf(i));
        } else if (i2 >= 0) {
            return d_2.f("%s (%s) must not be greater than size (%s)", str, Integer.valueOf(i), Integer.valueOf(i2));
        } else {
            throw new IllegalArgumentException(new StringBuilder(26).append("negative size: ").append(i2).toString());
        }
    }

    /**
     * XORs the low and high 32 bits, as Long.hashCode does; 0x100000001L hashes to 1 ^ 1 = 0.
     */
    public static final int hashLong(long j) {
        int i = (int) j;
        return i ^ ((int) (j >>> 32));
    }

    public static qm1 getDefault() {
        return DEFAULT;
    }

    /**
     * Unlike checkElementIndex, i == i2 passes, so 0 through size inclusive is accepted.
     */
    public static final int checkIndex(int i, int i2, String str) {
        if (i >= 0 && i <= i2) {
            return i;
        }
        throw new IndexOutOfBoundsException(badIndexMessage(i, i2, "index"));
    }

    public static final Object checkNotNull(Object obj, Object obj2) {
        return Objects.requireNonNull(obj, (String) obj2);
    }

    public static final Object checkNotNullWithMessage(Object obj, String str, Object obj2) {
        if (obj != null) {
            return obj;
        }
        throw new NullPointerException(d_2.f(str, obj2));
    }

    /**
     * Needs 0 <= i <= i2 <= i3; the start is blamed first, then the end, and only when both lie in
     * 0..i3 is their order reported, so (2, 1, 5) reports end 1 below start 2.
     */
    public static final void checkRange(int i, int i2, int i3) {
        String str;
        if (i < 0 || i2 < i || i2 > i3) {
            if (i < 0 || i > i3) {
                str = badIndexMessage(i, i3, "start index");
            } else if (i2 < 0 || i2 > i3) {
                str = badIndexMessage(i2, i3, "end index");
            } else {
                str = d_2.f("end index (%s) must not be less than start index (%s)", Integer.valueOf(i2), Integer.valueOf(i));
            }
            throw new IndexOutOfBoundsException(str);
        }
    }

    public static final void checkArgument(boolean z) {
        if (!z) {
            throw new IllegalArgumentException();
        }
    }
}
