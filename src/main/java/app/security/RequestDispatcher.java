/*
 * Sends typed requests over a fixed channel and path. Each call bundles the transport, path,
 * encoder and authenticator with the request through RequestBuilder. The built object then goes to
 * the executor together with a failure callback. send is the plain entry point and supplies
 * Callbacks.defaultCallback().
 */
package app.security;

final class RequestDispatcher<T> implements Sender<T> {
    private final TransportContext channel;
    private final Authenticator auth;
    private final RequestExecutor executor;
    private final Encoder<T, byte[]> encoder;
    private final String path;

    RequestDispatcher(TransportContext channel, String path, Authenticator auth, Encoder<T, byte[]> encoder, RequestExecutor executor) {
        this.channel = channel;
        this.path = path;
        this.auth = auth;
        this.encoder = encoder;
        this.executor = executor;
    }

    /**
     * Use this overload to supply a callback other than the default.
     */
    public void sendRequest(Request<T> request, ExceptionCallback callback) {
        executor.execute(RequestBuilder.builder()
                .transport(channel)
                .request(request)
                .path(path)
                .encoder(encoder)
                .auth(auth)
                .build(), callback);
    }

    @Override
    public void send(Request<T> request) {
        sendRequest(request, Callbacks.defaultCallback());
    }
}
