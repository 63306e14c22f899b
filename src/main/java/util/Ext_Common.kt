package util

/** True only for a non-null true (a null Boolean reads as false). */
fun isTrue(value: Boolean?): Boolean = value == true
