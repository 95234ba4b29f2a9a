/*
 * Tests AdConfig parsing under Robolectric: how a JSON list of places becomes AdSlotImpl places
 * holding chains of AdBanner links, and how test mode and the AdMob whitelist change the ids.
 * parse builds each config with the same whitelist, and place reads one parsed place back by its
 * index.
 */
package ad.pangle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import amoled.open.alpha.cloud.R;
import com.Amoled;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dalnerex.ad.bean.interstitial.UnityInterstitialAd;

@RunWith(RobolectricTestRunner.class)
public class AdConfigTest {
    private static final String AM = "ca-app-pub-0000000000000000/1";

    private static AdConfig parse(String places, boolean test) {
        AdConfig config = new AdConfig();
        config.setWhitelist("ca-app-pub-0000000000000000~0000000000");
        config.parseJson(places, test);
        return config;
    }

    private static AdSlotImpl place(AdConfig config, int index) {
        return (AdSlotImpl) config.getAds().get(index);
    }

    /** The app's config task, on a background thread, has handed its config over: none of it runs on in the next test. */
    @After
    public void configHandedOver() {
        AdSceneTest.await(() -> ((Amoled) RuntimeEnvironment.getApplication()).getAdModule().isInitFinished());
    }

    /**
     * Items win over groups and a bad item is skipped; a place of groups loads a group picked by
     * weight; a place with a bad id ends the list.
     */
    @Test
    public void itemsGroupsAndBadEntries() {
        AdConfig config = parse("[{place_id:'1', items:[{type:banner, provider:pangle, ad_id:a}, {type:banner},"
                + " {type:native, provider:direct, ad_id:d, title:t, description:b}],"
                + " groups:[{weight:1, items:[{type:banner, provider:pangle, ad_id:x}]}]},"
                + "{place_id:'2', groups:[{weight:0, items:[{type:interstitial, provider:pangle, ad_id:g0}]},"
                + " {weight:3, items:[{type:interstitial, provider:pangle, ad_id:g1}, {type:interstitial, provider:unity, ad_id:g2}]}],"
                + " flags:{enable:true}, fallback:'7'},"
                + "{place_id:'3'}, {place_id:'x'}, {place_id:'5'}]", false);

        // Places 1, 2 and 3 are kept. The id 'x' is not a number, so parsing stops there and place
        // 5 never appears.
        assertEquals(3, config.getAds().size());
        AdBanner head = place(config, 0).getStartRawAd();
        assertEquals("a", head.getUnitId());
        // The item with no provider or id is skipped, so the chain runs from a straight to the
        // native item d, whose headline is its title t. The group of place 1 is ignored because
        // the place has items.
        assertEquals("t", ((AdItem) head.next).getHeadline());
        assertNull(head.next.next);
        AdBanner group = place(config, 1).getStartRawAd();
        // Weight 0 never wins, so the weight-3 group is picked: its head g1 is followed by the
        // unity item g2.
        assertEquals("g1", group.getUnitId());
        assertTrue(group.next instanceof UnityInterstitialAd);
        assertTrue(place(config, 1).getFlag("enable"));
        assertEquals("7", place(config, 1).getExtra());
        // Place 3 has neither items nor groups, so it can never show.
        assertFalse(place(config, 2).canShow());
    }

    /**
     * Test mode swaps configured ids for the test units (an empty id stays empty); outside it, AdMob
     * units are built only for ids of the app's own account (the whitelist).
     */
    @Test
    public void testModeAndWhitelist() {
        String places = "[{place_id:'1', items:[{type:interstitial, provider:am, ad_id:'" + AM + "'},"
                + " {type:interstitial, provider:am, ad_id:'ca-app-pub-9999999999999999/1'},"
                + " {type:native, provider:fb, ad_id:f}, {type:reward, provider:am, ad_id:''}]}]";
        String testUnit = RuntimeEnvironment.getApplication().getString(R.string.am_in_test);

        AdBanner test = place(parse(places, true), 0).getStartRawAd();
        // In test mode both interstitial ids, the whitelisted one and the other, become the AdMob
        // test unit.
        assertEquals(testUnit, test.getUnitId());
        assertEquals(testUnit, test.next.getUnitId());
        // The other network's native id becomes its test id joined to the configured id by '#'.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.fb_native_test) + "#f", test.next.next.getUnitId());
        assertEquals("", test.next.next.next.getUnitId());

        AdBanner live = place(parse(places, false), 0).getStartRawAd();
        // Outside test mode the first id is kept and the one from another account is left out. The
        // native unit therefore follows directly, and the reward item does not appear.
        assertEquals(AM, live.getUnitId());
        assertEquals("f", live.next.getUnitId());
        assertNull(live.next.next);

        // The entry after the 11-character prefix is looked for up to its first '~'; none lets every id pass.
        AdConfig open = new AdConfig();
        open.setWhitelist("ca-app-pub-~0");
        assertTrue(open.isWhitelisted("any"));
        // A config with no whitelist set lets not even AM through.
        assertFalse(new AdConfig().isWhitelisted(AM));
    }
}
