package unnamed

// Passes the state's current request to the handler each time it is invoked.
fun connectionStarter(
    state: StartState,
    handler: RequestHandler,
): suspend (FlowContext, FlowAction) -> Unit =
    { _, _ -> handler.handle(state.request as StartRequest) }

// Builds the socket request for the given settings, or null while paused or when
// the settings are not enabled, incomplete, or not a ws:// or wss:// address.
fun socketStarter(
    session: GroupSession,
): suspend (ServerSettings, Boolean) -> GroupRequest? =
    { settings, paused ->
        if (!paused) {
            // Blank-only and missing tokens are rejected, but the request carries trimmed values,
            // so surrounding whitespace in the url or token never reaches the transport.
            val transport = session.relayClient
            val token = settings.token
            val url = settings.url
            // The url prefix check runs on the untrimmed url, so leading spaces make the settings
            // rejected.
            if (settings.enabled && settings.isComplete() && !token.isBlank() && settings.identity != null &&
                (url.startsWith("ws://") || url.startsWith("wss://"))
            ) {
                GroupRequest(url.trim(), settings.channel, token.trim(), transport, settings.reconnect, settings.timeout)
            } else {
                null
            }
        } else {
            null
        }
    }
