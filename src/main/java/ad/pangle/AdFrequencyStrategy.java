/*
 * Decides whether one ad placement may be shown, and keeps that placement's daily counters in
 * ConfigStore under keys that start with the placement id. shouldShow runs its gates in order.
 * After the disable and place-id checks it rolls the 24-hour window forward, then onAdShown counts
 * the show inside that window. Subclasses can bypass the network gate or the screen gate by
 * overriding the two skip methods.
 */
package ad.pangle;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.PowerManager;
import android.text.format.DateUtils;

import dalnerex.base.app.BaseApplication;

public abstract class AdFrequencyStrategy implements AdStrategy {
    public BaseApplication context;
    /**
     * Set by disable(). This class never clears it, so once it is true shouldShow returns false
     * before any other check runs.
     */
    public boolean disabled ;

    public boolean skipsScreenCheck() {
        return false;
    }

    public boolean skipsNetworkCheck() {
        return false;
    }

    public void disable() {
        this.disabled = true;
    }

    public String placeId;

    public AdFrequencyStrategy(BaseApplication context, String placeId) {
        this.context = context;
        this.placeId = placeId;
    }


    public long getBeginTime() {
        return ConfigStore.INSTANCE.get(getBeginTimeKey(), 0L).longValue();
    }

    /**
     * Each key is the place id plus a fixed suffix, so placeId "p" gives "p_begin_time". Two
     * strategies with the same place id therefore share one set of counters.
     */
    public String getBeginTimeKey() {
        return placeId + "_begin_time";
    }

    public String getShowTimeKey() {
        return placeId + "_show_time";
    }

    public String getRequestCountKey() {
        return placeId + "_request_count";
    }

    public String getShowCountKey() {
        return placeId + "_show_count";
    }


    public int getShowCount() {
        return ConfigStore.INSTANCE.get(getShowCountKey(), 0).intValue();
    }

    /**
     * The window lasts 24 hours from the stored begin time; it is not a calendar day. A begin time
     * of 0, the fallback passed to the store, makes the difference exceed a day, so a new window
     * starts at once.
     */
    public void resetIfNewDay() {
        //判断是否是新的一天
        boolean newDay = System.currentTimeMillis() - getBeginTime() > DateUtils.DAY_IN_MILLIS;
        if (newDay) {
            //开启新的一天，开启新的时间，并且将广告请求和显示数清零
            long now = System.currentTimeMillis();
            setBeginTime(now);
            setRequestCount(0);
            setShowCount(0);
        }
    }

    public void setBeginTime(long beginTime) {
        ConfigStore.INSTANCE.put(getBeginTimeKey(), beginTime);
    }

    public void setShowTime(long showTime) {
        ConfigStore.INSTANCE.put(getShowTimeKey(), showTime);
    }

    public void setRequestCount(int requestCount) {
        ConfigStore.INSTANCE.put(getRequestCountKey(), requestCount);
    }

    public void setShowCount(int showCount) {
        ConfigStore.INSTANCE.put(getShowCountKey(), showCount);
    }

    public boolean shouldShow(AdEvent event) {

        if (disabled)
            return false;

        if (event.getPlaceId() == -1) {
            Logger.INSTANCE.log("AStrategyExecutor", "find an incorrect place id ");
            return false;
        }


        //是否是同一天，不是，则重置，是，则不作操作
        resetIfNewDay();
        // The network is checked before the screen, so an offline device returns false without
        // looking up any system services.
        if (!skipsNetworkCheck() && !context.isNetworkAvailable()) {
            return false;
        }

        if (!skipsScreenCheck()) {
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
            boolean screenOn = powerManager.isScreenOn();

            // The ad is blocked if the screen is off or the keyguard is locked.
            if (!screenOn || keyguardManager.isKeyguardLocked()) {
                return false;
            }
        }

        // The event decides only after every gate above has passed.
        return event.canShow();
    }

    @Override
    public void onAdShown() {
        //show的时候需要判断是否间隔小于24小时，大于则建立新的周期。
        long now = System.currentTimeMillis();

        // The window test is repeated because a show can come after the window has lapsed.
        // Example: begin time 0 and a show 25 hours later set the begin time to now and the count
        // to 1, not to the old count plus 1.
        boolean newDay = System.currentTimeMillis() - getBeginTime() > DateUtils.DAY_IN_MILLIS;
        if (newDay) {
            setBeginTime(now);
            setShowCount(1);
        } else {
            setShowCount(getShowCount() + 1);
        }
        setShowTime(now);
    }



}
