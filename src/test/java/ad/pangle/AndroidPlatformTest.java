/*
 * Robolectric tests of AndroidPlatform, this package's OkHttp platform, run on the JVM host. The
 * platform keeps a providers list of SocketAdapters. configureTlsExtensions sets ALPN through the
 * adapter that matches the socket and does nothing when none matches. The cleartext check follows
 * NetworkSecurityPolicy, and the system trust manager gets an AndroidCertificateChainCleaner.
 */
package ad.pangle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.security.NetworkSecurityPolicy;
import java.util.Arrays;
import java.util.List;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;
import okhttp3.Protocol;
import org.conscrypt.Conscrypt;
import okhttp3.internal.platform.android.AndroidCertificateChainCleaner;
import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AndroidPlatformTest {
    /**
     * An unconnected Conscrypt TLS socket. Null key managers, trust managers and random take the
     * defaults, and no handshake is needed to set ALPN protocols on the socket.
     */
    private static SSLSocket socket() throws Exception {
        SSLContext context = SSLContext.getInstance("TLS", "Conscrypt");
        context.init(null, null, null);
        return (SSLSocket) context.getSocketFactory().createSocket();
    }

    @Test
    public void theAdapterForTheSocketConfiguresTlsAndOthersAreLeftAlone() throws Exception {
        AndroidPlatform platform = new AndroidPlatform();
        // On the JVM host the platform adapter does not apply; the three deferred ones always do.
        assertEquals(3, platform.providers.size());
        for (SocketAdapter adapter : platform.providers) assertTrue(adapter instanceof DeferredSocketAdapter);
        // On this host the static factory reports the platform as unsupported.
        assertNull(AndroidPlatform.Companion.buildIfSupported());

        List<Protocol> protocols = Arrays.asList(Protocol.HTTP_2, Protocol.HTTP_1_1);
        SSLSocket conscrypt = socket();
        platform.configureTlsExtensions(conscrypt, "example.com", protocols);
        // The protocols are written by their ALPN names, in list order.
        assertArrayEquals(new String[] {"h2", "http/1.1"}, Conscrypt.getApplicationProtocols(conscrypt));
        // Nothing is selected before a handshake.
        assertNull(platform.getSelectedProtocol(conscrypt));

        // With no adapter for the socket it is left unconfigured.
        platform.providers.clear();
        SSLSocket other = socket();
        platform.configureTlsExtensions(other, "example.com", protocols);
        // With no providers, the socket's ALPN list stays empty.
        assertArrayEquals(new String[0], Conscrypt.getApplicationProtocols(other));
    }

    @Test
    public void cleartextFollowsTheSecurityPolicyAndTheSystemTrustManagerGetsTheAndroidCleaner() throws Exception {
        AndroidPlatform platform = new AndroidPlatform();
        // The policy is flipped both ways, so each answer must come from it.
        NetworkSecurityPolicy.getInstance().setCleartextTrafficPermitted(false);
        assertFalse(platform.isCleartextTrafficPermitted("example.com"));
        NetworkSecurityPolicy.getInstance().setCleartextTrafficPermitted(true);
        assertTrue(platform.isCleartextTrafficPermitted("example.com"));

        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore initialises the factory with the system's default trust store, and its
        // first manager is the X509 one.
        factory.init((java.security.KeyStore) null);
        X509TrustManager trustManager = (X509TrustManager) factory.getTrustManagers()[0];
        assertTrue(platform.buildCertificateChainCleaner(trustManager) instanceof AndroidCertificateChainCleaner);
    }
}
