package unnamed

import java.net.URL

/** The transport backend's HTTP answer: status code, redirect target and the server's next-request delay. */
class SendResponse(val code: Int, val redirectUrl: URL?, val nextRequestMillis: Long)
