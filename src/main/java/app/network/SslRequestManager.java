/*
 * NetworkRequestManager subclass whose sslContext is filled and read by createQueue to give both
 * queues the context's socket factory.
 */
package app.network;

import android.content.Context;
import android.util.Pair;

import javax.net.ssl.SSLContext;
import javax.net.ssl.X509TrustManager;

public class SslRequestManager extends NetworkRequestManager {

    public Pair<SSLContext, X509TrustManager> sslContext;

    public SslRequestManager(Context context) {
        super(context);
    }

}
