package unnamed

/** The Play services service proxy the client hands out (a binder proxy with its descriptor). */
typealias RemoteServiceProxy = ServiceProxy
