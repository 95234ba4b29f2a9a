package ad.pangle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import amoled.open.alpha.cloud.R;
import android.app.Activity;
import android.app.Application;
import android.os.Looper;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowTrafficStats;

// TestApp stands in for com.Amoled until it compiles.
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class VpnManagerTest {
    private final List<MessageEvent> events = new ArrayList<>();
    private Application app;
    private VpnManager vpn;

    @Subscribe
    public void onEvent(MessageEvent event) {
        events.add(event);
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        vpn = new VpnManager();
        vpn.init(app, Activity.class);
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    private ServiceController<VpnTunnelService> startService() {
        return Robolectric.buildService(VpnTunnelService.class, shadowOf(app).peekNextStartedService()).create().startCommand(0, 1);
    }

    private void traffic(int tx, int rx) {
        ShadowTrafficStats.setTotalTxBytes(tx);
        ShadowTrafficStats.setTotalRxBytes(rx);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private List<VpnState> states() {
        List<VpnState> states = new ArrayList<>();
        for (MessageEvent e : events) {
            if (e.getId() == R.id.msg_app_vpn_state_update) states.add((VpnState) e.getData());
        }
        return states;
    }

    /** connect → Connecting, the service up → Connected; disconnect → Stopping, the service gone → Stopped; one event each. */
    @Test
    public void connectAndDisconnectPostEveryState() {
        vpn.connect();
        assertTrue(vpn.getState().canStop());
        ServiceController<VpnTunnelService> service = startService();
        assertEquals(VpnState.Connected, vpn.getState());
        assertTrue(vpn.getState().canStop);

        vpn.disconnect();
        assertFalse(vpn.getState().canStop());
        service.destroy();
        assertEquals(List.of(VpnState.Connecting, VpnState.Connected, VpnState.Stopping, VpnState.Stopped), states());
    }

    /** Rates are the last second's bytes, totals count from the connection's start and outlast it. */
    @Test
    public void countsTrafficSinceTheConnectionStarted() {
        traffic(500, 1000);
        vpn.connect();
        ServiceController<VpnTunnelService> service = startService();
        traffic(500 + 1024, 1000 + 4096);
        traffic(500 + 1024, 1000 + 6144);
        assertEquals(2048, vpn.getDownloadSpeed());
        assertEquals(0, vpn.getUploadSpeed());
        assertEquals(6144, vpn.getTotalDownloaded());
        assertEquals(1024, vpn.getUploadBytes());

        vpn.disconnect();
        service.destroy();
        assertEquals(0, vpn.getDownloadSpeed());
        assertEquals(6144, vpn.getDownloadBytes());
    }

    /** While connected, a "rewardedTime" deadline that has passed is posted as an expiry carrying it. */
    @Test
    public void postsThePassedDeadline() {
        vpn.connect();
        startService();
        ConfigStore.INSTANCE.put("rewardedTime", System.currentTimeMillis() + 60_000);
        traffic(0, 0);
        long deadline = System.currentTimeMillis() - 1;
        ConfigStore.INSTANCE.put("rewardedTime", deadline);
        traffic(0, 0);
        List<Object> expiries = new ArrayList<>();
        for (MessageEvent e : events) {
            if (e.getId() == R.id.msg_app_vpn_connect_expire) expiries.add(e.getData());
        }
        assertEquals(List.of(deadline), expiries);
    }

    /** With no service running, a disconnect has nothing to wait for. */
    @Test
    public void disconnectWithoutServiceStopsAtOnce() {
        vpn.disconnect();
        assertEquals(List.of(VpnState.Stopping, VpnState.Stopped), states());
    }
}
