@file:JvmName("BooleanExtKt")

package util

/** A missing flag counts as false. */
fun Boolean?.orFalse(): Boolean = this ?: false

/** True only for a flag that is set and true. */
fun Boolean?.isTrue(): Boolean = this == true
