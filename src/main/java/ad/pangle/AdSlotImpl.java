/*
 * Holds what the config gives one place and turns it into a chain for loading. getStartRawAd
 * prefers the flat list, otherwise picks a group by weight, and relinks the chosen ads through
 * their next fields on every call. release destroys both the flat ads and those of every group.
 */
package ad.pangle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * One configured ad place: its ads as one chain (items) or as weighted groups of chains, its tag,
 * flags, weight, and the extra value (the config's "fallback"), which function scenes read as a
 * setting.
 */
public class AdSlotImpl implements AdEvent {
    private static final Random RANDOM = new Random();

    private final long placeId;
    private List<AdBanner> ads = new ArrayList<>();
    private List<AdGroup> groups = new ArrayList<>();
    private final Map<String, Boolean> flags = new HashMap<>();
    private String tag = "";
    private float weight;
    /**
     * Empty until the config sets it; getExtra and getValue return the same value.
     */
    private String extra = "";

    public AdSlotImpl(long placeId) {
        this.placeId = placeId;
    }

    @Override
    public long getPlaceId() {
        return placeId;
    }

    public void setAds(List<AdBanner> ads) {
        this.ads = ads;
    }

    public void setGroups(List<AdGroup> groups) {
        this.groups = groups;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setFlag(String key, boolean value) {
        flags.put(key, value);
    }

    /** A flag the config does not set is off. */
    public boolean getFlag(String key) {
        return Boolean.TRUE.equals(flags.get(key));
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getExtra() {
        return extra;
    }

    public String getValue() {
        return extra;
    }

    /** A place can show once it has an ad to load. */
    @Override
    public boolean canShow() {
        if (!ads.isEmpty()) return true;
        for (AdGroup group : groups) {
            if (!group.ads.isEmpty()) return true;
        }
        return false;
    }

    /**
     * The head of the chain to load: the items in order, or else the ads of a group picked with a
     * chance in proportion to its weight (the first group with ads when no weight is set). Null
     * when there is no ad.
     */
    public AdBanner getStartRawAd() {
        List<AdBanner> chain = ads.isEmpty() ? pickGroup() : ads;
        if (chain.isEmpty()) return null;
        for (int i = 0; i < chain.size(); i++) {
            // Rewritten on every call; the last ad's next becomes null, which ends the chain.
            chain.get(i).next = i + 1 < chain.size() ? chain.get(i + 1) : null;
        }
        return chain.get(0);
    }

    private List<AdBanner> pickGroup() {
        int total = 0;
        for (AdGroup group : groups) {
            if (!group.ads.isEmpty()) total += Math.max(group.weight, 0);
        }
        // Example: groups weighted 3 and 1 give a total of 4 and a roll of 0 to 3. Rolls 0 to 2
        // land in the first group, since 2 - 3 < 0. Roll 3 reaches the second, since 3 - 3 = 0 and
        // then 0 - 1 < 0. With a total of 0 the first group with ads is returned.
        int roll = total > 0 ? RANDOM.nextInt(total) : 0;
        for (AdGroup group : groups) {
            if (group.ads.isEmpty()) continue;
            roll -= Math.max(group.weight, 0);
            if (roll < 0 || total == 0) return group.ads;
        }
        // Reached only when no group has ads, so getStartRawAd returns null.
        return new ArrayList<>();
    }

    /** Destroys every ad of the place, so the next load starts fresh. */
    public void release() {
        for (AdBanner ad : ads) ad.destroy();
        for (AdGroup group : groups) {
            for (AdBanner ad : group.ads) ad.destroy();
        }
    }
}
