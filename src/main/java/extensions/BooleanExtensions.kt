package extensions

/** True only for a flag that is set and true (the config models' enable checks). */
fun Boolean?.isTrue(): Boolean = this == true
