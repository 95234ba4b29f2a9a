/*
 * Builds and caches one ad strategy for each pair of strategy class and place id, and maps each ad
 * scene to the class that governs it. getStrategy picks the class, getOrCreate looks up or fills
 * the shared cache, and createInstance does the construction.
 */
package ad.pangle;

import java.util.HashMap;

import dalnerex.base.app.BaseApplication;

public class AdStrategyFactory {
    /**
     * Created on the first getOrCreate call. Its keys are the class name followed by the place id.
     */
    public static HashMap<String, Object> cache;

    public static <T> T createInstance(BaseApplication ctx, Class<T> clazz, String placeId) {
        if (clazz == SceneAdStrategy.class)
            return (T) (new SceneAdStrategy(ctx, placeId));
        if (clazz == FunctionAdStrategy.class)
            return (T) (new FunctionAdStrategy(ctx, placeId));
        if (clazz == DefaultAdStrategy.class)
            return (T) (new DefaultAdStrategy(ctx, placeId));
        // Only these three classes are constructed here. Any other class yields null.
        return null;
    }

    public static synchronized <T> T  getOrCreate(Class<T> clazz, String placeId) {
        // Example: SceneAdStrategy with place id "x" gives the key ad.pangle.SceneAdStrategy
        // followed by "x".
        String key = clazz.getName() + placeId;
        if (cache == null) {
            cache = new HashMap<>();
        }
        T result = (T)cache.get(key);
           if (result == null) {
               synchronized (clazz)
               {
                   result = (T)cache.get(key);
                   if (result == null) {
                      result = createInstance(BaseApplication.Companion.getInstance(), clazz ,placeId);
                      // A null from createInstance is also stored, but the null checks above treat
                      // it as missing, so it is built again on the next call.
                      cache.put(key, result);
                   }
               }
           }
        return result;
    }
    public static AdFrequencyStrategy getStrategy(AdScene scene) {
        switch (scene) {
            case SPLASH:
            case ON_TEST:
            case OFF_TEST:
            case DISCONNECT_ASK:
            case EXIT_APP:
            case BOOST:
            case BOOST_NATIVE:
                // The scene name serves as the place id. Each scene therefore keeps its own
                // counters, even when several scenes share a strategy class.
                return getOrCreate(SceneAdStrategy.class, scene.getSceneName());

            case FUNCTION_EXTRA_TIME:
            case FUNCTION_ADD_TIME_INTERVAL:
            case FUNCTION_GUIDE:
            case FUNCTION_WAIT_NETWORK_STEADY:
                return getOrCreate(FunctionAdStrategy.class, scene.getSceneName());

            case DISCONNECTED:
            case CONNECTED:
            case UNLOCK_SERVER:
            case ADD_TIME:
            case OPEN:
            case MAIN_BANNER:
            case ADD_TIME_2:
            case MAIN_BANNER_ONLINE:
            case FAKE_PING:
                return getOrCreate(SceneAdStrategy.class, scene.getSceneName());
            // Scenes not listed above fall back to DefaultAdStrategy, still keyed by their own
            // scene name.
            default:
                return getOrCreate(DefaultAdStrategy.class,  scene.getSceneName());
        }
    }
}
