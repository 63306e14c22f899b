/*
 * Wraps a request body so its upload can be followed in whole percents. writeTo streams the
 * wrapped body through a counting sink, which passes the bytes unchanged to the real sink and
 * reports each change of percent to the callback.
 */
package app.network

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer

/** Sends [body] as it is and tells [onProgress] each new percent of its bytes written. */
class ProgressRequestBody(private val body: RequestBody, private val onProgress: (Int) -> Unit) : RequestBody() {

    override fun contentType(): MediaType? = body.contentType()

    override fun contentLength(): Long = body.contentLength()

    override fun writeTo(sink: BufferedSink) {
        val total = contentLength()
        val counting = object : ForwardingSink(sink) {
            var written = 0L
            var percent = -1

            override fun write(source: Buffer, byteCount: Long) {
                super.write(source, byteCount)
                written += byteCount
                // E.g. 250 of 1000 bytes gives 25. An unknown (-1) or zero length reports 0 once
                // and nothing after that.
                val now = if (total > 0) (written * 100 / total).toInt() else 0
                if (now != percent) {
                    percent = now
                    onProgress(now)
                }
            }
        }.buffer()
        body.writeTo(counting)
        counting.flush()
    }
}
