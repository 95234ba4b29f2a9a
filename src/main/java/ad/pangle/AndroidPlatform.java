/*
 * An OkHttp Platform for Android that hands TLS setup and protocol lookup to a list of socket
 * adapters chosen once in the constructor. configureTlsExtensions and getSelectedProtocol both use
 * the first adapter in that list whose matchesSocket accepts the socket. Certificate chain
 * cleaning prefers the Android cleaner and falls back to the base Platform. Cleartext permission
 * is read from the system network security policy. Companion.buildIfSupported returns an instance
 * only when the class-load check has passed.
 */
package ad.pangle;

import android.annotation.SuppressLint;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Protocol;
import okhttp3.internal.platform.Platform;
import okhttp3.internal.platform.android.Android10SocketAdapter;
import okhttp3.internal.platform.android.AndroidCertificateChainCleaner;
import okhttp3.internal.platform.android.AndroidSocketAdapter;
import okhttp3.internal.platform.android.BouncyCastleSocketAdapter;
import okhttp3.internal.platform.android.ConscryptSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;
import okhttp3.internal.tls.CertificateChainCleaner;

public final class AndroidPlatform extends Platform {
   /**
    * Order sets priority: the first adapter that matches a socket handles it. The Android 10
    * adapter therefore comes before the Play provider, Conscrypt and BouncyCastle adapters.
    */
   public final List<SocketAdapter> providers;

   public AndroidPlatform() {
      // listOfNotNull drops the Android 10 adapter when its buildIfSupported returns null. The
      // three deferred adapters are always non-null at this point.
      Iterable adapters = CollectionsKt.listOfNotNull(new SocketAdapter[]{Android10SocketAdapter.Companion.buildIfSupported(),  new DeferredSocketAdapter(AndroidSocketAdapter.Companion.getPlayProviderFactory()), new DeferredSocketAdapter(ConscryptSocketAdapter.Companion.getFactory()), new DeferredSocketAdapter(BouncyCastleSocketAdapter.Companion.getFactory())});
      List<SocketAdapter> supported = new ArrayList<>();
      Iterator iterator = adapters.iterator();

      // keep only the adapters supported on this device
      while(iterator.hasNext()) {
         Object element = iterator.next();
         SocketAdapter it = (SocketAdapter)element;
         if (it.isSupported()) {
            supported.add(it);
         }
      }

      this.providers = supported;
   }

   public static final boolean isAndroidSupported() {
      return isSupported;
   }

   @Override
   public CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager trustManager) {
      // Kotlin's check throws if trustManager is null instead of passing null on.
      Intrinsics.checkNotNullParameter(trustManager, "trustManager");
      CertificateChainCleaner cleaner = AndroidCertificateChainCleaner.Companion.buildIfSupported(trustManager);
      // If the Android cleaner returns null, meaning it cannot be built for this trust manager,
      // the base Platform implementation is used instead.
      return cleaner != null ? cleaner : super.buildCertificateChainCleaner(trustManager);
   }

   @Override
   public void configureTlsExtensions(SSLSocket sslSocket, String hostname, List<Protocol> protocols) {
      Intrinsics.checkNotNullParameter(sslSocket, "sslSocket");
      Intrinsics.checkNotNullParameter(protocols, "protocols");
      // Only the first matching adapter is used; any later adapter that also matches is ignored.
      Iterator iterator = this.providers.iterator();

      Object match;
      while(true) {
         if (iterator.hasNext()) {

            Object element = iterator.next();
            if (!((SocketAdapter)element).matchesSocket(sslSocket)) {
               continue;
            }

            match = element;
            break;
         }

         match = null;
         break;
      }

      SocketAdapter provider = (SocketAdapter)match;
      // If no adapter matches the socket, the TLS extensions are left unconfigured and no error is
      // raised.
      if (provider != null) {
         provider.configureTlsExtensions(sslSocket, hostname, protocols);
      }

   }

   @Override
   public String getSelectedProtocol(SSLSocket sslSocket) {
      Intrinsics.checkNotNullParameter(sslSocket, "sslSocket");
      Iterator iterator = this.providers.iterator();

      Object match;
      while(true) {
         if (iterator.hasNext()) {
            Object element = iterator.next();
            if (!((SocketAdapter)element).matchesSocket(sslSocket)) {
               continue;
            }

            match = element;
            break;
         }

         match = null;
         break;
      }

      SocketAdapter provider = (SocketAdapter)match;
      // Null means that no adapter recognises the socket.
      return provider != null ? provider.getSelectedProtocol(sslSocket) : null;
   }

   @SuppressLint({"NewApi"})
   @Override
   public boolean isCleartextTrafficPermitted(String hostname) {
      Intrinsics.checkNotNullParameter(hostname, "hostname");
      // The hostname must be non-null. The answer comes from the app's network security
      // configuration.
      return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
   }

   public static final class Companion {
      public Companion() {
      }

      public final Platform buildIfSupported() {
         // Returns null instead of throwing when the platform check fails, so callers must handle
         // null.
         return isSupported() ? new AndroidPlatform() : null;
      }

      public final boolean isSupported() {
         return AndroidPlatform.isAndroidSupported();
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
   public static final Companion Companion = new Companion(null);

   public static final boolean isSupported;

   static {
      // Computed once at class load. Requires both Platform.Companion.isAndroid() and SDK 29 or higher.
      isSupported = Platform.Companion.isAndroid() && Build.VERSION.SDK_INT >= 29;
   }
}
