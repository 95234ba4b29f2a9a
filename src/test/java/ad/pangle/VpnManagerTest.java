/*
 * Drives the app's VpnManager with the system traffic counters faked through ShadowTrafficStats,
 * and with VpnTunnelService run by the test as the host would. setUp selects a 60-minute server
 * and registers for state updates, which arrive as MessageEvents. Each traffic() call sets the
 * absolute byte totals and lets one second of main-looper time pass, so the manager takes one
 * sample per call. tearDown waits for the ad module to finish its init, so the background config
 * task ends inside this test and not in the next.
 */
package ad.pangle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import amoled.open.alpha.cloud.R;
import android.os.Looper;
import com.Amoled;
import com.gulman.bean.VpnServerBean;
import com.gulman.shadowsocks.bg.VpnState;
import com.gulman.shadowsocks.bg.VpnTunnelService;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowTrafficStats;

/** The app's VPN manager: its traffic counts and a stop with no service running. */
@RunWith(RobolectricTestRunner.class)
public class VpnManagerTest {
    /**
     * VPN states from msg_app_vpn_state_update events, in arrival order; tests compare the whole
     * list, so any missing or extra state fails.
     */
    private final List<VpnState> states = new ArrayList<>();
    private final Amoled app = (Amoled) RuntimeEnvironment.getApplication();
    private final VpnManager vpn = app.getVpnManager();

    @Subscribe
    public void onEvent(MessageEvent event) {
        if (event.getId() == R.id.msg_app_vpn_state_update) states.add((VpnState) event.getData());
    }

    @Before
    public void setUp() {
        // A server's connection lasts its minutes (the app expires one of none at once).
        VpnServerBean server = new VpnServerBean();
        server.setConnectMinutes(60);
        vpn.selectServer(server);
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        // The app's config task, on a background thread, hands its config over here, not in the next test.
        AdSceneTest.await(() -> app.getAdModule().isInitFinished());
    }

    /**
     * Sets the counters as totals since boot, not as amounts for the second; the manager works out
     * its rates from the change between one-second samples.
     */
    private void traffic(int tx, int rx) {
        ShadowTrafficStats.setTotalTxBytes(tx);
        ShadowTrafficStats.setTotalRxBytes(rx);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Rates are the last second's bytes, totals count from the connection's start and outlast it. */
    @Test
    public void countsTrafficSinceTheConnectionStarted() {
        // Counters before connecting: 500 sent, 1000 received; the totals checked later count from
        // this point.
        traffic(500, 1000);
        vpn.connect();
        // connect() only asks for the service; the test builds it from the intent the app started
        // and runs its start command, which is what moves the state to Connected.
        ServiceController<VpnTunnelService> service = Robolectric.buildService(VpnTunnelService.class,
                shadowOf(app).peekNextStartedService()).create().startCommand(0, 1);
        // First second: 1024 more sent and 4096 more received; second second: nothing sent and
        // 2048 more received. So the download rate is 2048, the upload rate 0, the download total
        // 4096 + 2048 = 6144 and the upload total 1024.
        traffic(500 + 1024, 1000 + 4096);
        traffic(500 + 1024, 1000 + 6144);
        assertEquals(2048, vpn.getDownloadSpeed());
        assertEquals(0, vpn.getUploadSpeed());
        assertEquals(6144, vpn.getTotalDownloaded());
        assertEquals(1024, vpn.getUploadBytes());

        // Stopping is reported on disconnect and Stopped once the service is destroyed; afterwards
        // the rate drops to 0 while the 6144-byte total remains readable.
        vpn.disconnect();
        service.destroy();
        assertEquals(List.of(VpnState.Connecting, VpnState.Connected, VpnState.Stopping, VpnState.Stopped), states);
        assertEquals(0, vpn.getDownloadSpeed());
        assertEquals(6144, vpn.getDownloadBytes());
    }

    /** With no service running, a disconnect has nothing to wait for. */
    @Test
    public void disconnectWithoutServiceStopsAtOnce() {
        // No service was built in this test, so the state goes through Stopping to Stopped within
        // the call.
        vpn.disconnect();
        assertEquals(List.of(VpnState.Stopping, VpnState.Stopped), states);
    }
}
