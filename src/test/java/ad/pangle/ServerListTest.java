/*
 * Checks how the app's server list is filled: at start from the config last fetched, or from the
 * bundled list when that config can't be read, and later from the servers an app config names.
 * Each test first waits for the app's own start to store its "all_cfg" and finish its "loadvpn"
 * task. It then runs a StartupLoader or FetchVpnTask with the shared listener and polls until that
 * listener records a finish. Results are read back through a fresh VpnCache, so they reflect what
 * the task stored.
 */
package ad.pangle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.gulman.bean.VpnServerBean;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import util.core.FetchVpnTask;

@RunWith(RobolectricTestRunner.class)
public class ServerListTest {
    /**
     * Failure messages and finished task names, in arrival order; awaitTask stops at the first
     * entry, so a test clears this list before waiting for its next task.
     */
    private final List<String> finished = new ArrayList<>();
    /**
     * Results are ignored; only failures and finishes are recorded, and the tests compare that
     * record with the one expected name.
     */
    private final MessageListener<Object> listener = new MessageListener<Object>() {
        @Override
        public void onResult(Object result) {
        }

        @Override
        public void onFailure(String message) {
            finished.add(message);
        }

        @Override
        public void onTaskFinished(TaskSign taskSign) {
            finished.add(taskSign.getName());
        }
    };

    /**
     * Task names reported as DataEvents on the EventBus, filled only while awaitAppStart has this
     * test registered.
     */
    private final List<String> appTasks = new ArrayList<>();

    @Subscribe
    public void onEvent(DataEvent event) {
        appTasks.add(event.getData().getName());
    }

    /**
     * Config text naming a single server, id 7, marked VIP, with 45 connect minutes; the tests
     * expect id 7 and expect those 45 minutes to come back from getLastTime.
     */
    private static final String ONE_SERVER = "{\"servers\":[{\"id\":7,\"name\":\"Canada\",\"country\":\"CA\","
            + "\"ip\":\"203.0.113.70\",\"vip\":true,\"connectMinutes\":45,\"rewardMinutes\":15}]}";

    /**
     * At most 250 rounds of 20 ms, about 5 s, each running the main looper's due work, which the
     * task's result passes through to the listener; on timeout it returns quietly and the
     * assertions that follow fail.
     */
    private void awaitTask() throws InterruptedException {
        for (int i = 0; i < 250 && finished.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The app's own start caches its config and loads its servers (its StartupLoader, on a background thread) first. */
    private void awaitAppStart() throws InterruptedException {
        EventBus.getDefault().register(this);
        // Both must hold before the test goes on: a stored "all_cfg" and a finished "loadvpn", so
        // the app's own start is done before the test stores its own config and starts its own
        // loader.
        for (int i = 0; i < 250 && (ConfigStore.INSTANCE.get("all_cfg", "").isEmpty() || !appTasks.contains("loadvpn")); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        EventBus.getDefault().unregister(this);
    }

    /** At start the config last fetched gives the servers; one naming none gives way to the bundled list. */
    @Test
    public void startupTakesFetchedElseBundledServers() throws InterruptedException {
        awaitAppStart();
        // Puts ONE_SERVER under result.cor_cfg; the loader then takes its servers from there, so
        // the first entry is server 7.
        ConfigStore.INSTANCE.put("all_cfg", "{\"result\":{\"cor_cfg\":" + ONE_SERVER + "}}");
        new StartupLoader(listener).start(null);
        awaitTask();
        assertEquals(7, new VpnCache().getAllVpnServerList().get(0).getId());

        // Text that doesn't parse as a config: the loader must still finish "loadvpn" with no
        // failure message and fall back to the bundled list of five, with one default (US) and two
        // VIP.
        ConfigStore.INSTANCE.put("all_cfg", "unreadable");
        finished.clear();
        new StartupLoader(listener).start(null);
        awaitTask();
        assertEquals(List.of("loadvpn"), finished);
        List<String> defaults = new ArrayList<>();
        int vip = 0;
        List<VpnServerBean> servers = new VpnCache().getAllVpnServerList();
        for (VpnServerBean server : servers) {
            if (server.isDefault()) defaults.add(server.getCountry());
            if (server.isVip()) vip++;
        }
        assertEquals(5, servers.size());
        assertEquals(List.of("US"), defaults);
        assertEquals(2, vip);
    }

    /** The app config's servers replace the list; a config naming none leaves it. */
    @Test
    public void appConfigServersReplaceTheList() throws InterruptedException {
        awaitAppStart();
        new FetchVpnTask(listener, ONE_SERVER).start(null);
        awaitTask();
        // A second task with empty text, after the first has set the list to ONE_SERVER; the list
        // must keep that one server, id 7 with its 45 minutes.
        new FetchVpnTask(listener, "").start(null);
        finished.clear();
        awaitTask();
        assertEquals(List.of("fetch_vpn"), finished);
        VpnServerBean server = new VpnCache().getAllVpnServerList().get(0);
        assertEquals(1, new VpnCache().getAllVpnServerList().size());
        assertEquals(7, server.getId());
        assertEquals(45, server.getLastTime());
    }
}
