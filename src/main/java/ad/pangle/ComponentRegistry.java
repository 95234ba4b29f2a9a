package ad.pangle;

import com.google.firebase.inject.Provider;

import java.util.Set;

/**
 * A registry of components.
 *
 * <p>A component registry allows both access to the components it contains as well as fetching
 * providers for the components it contains.
 */
public interface ComponentRegistry {
  /**
   * Returns the requested component.
   *
   * @param type The class of the component.
   * @param <T> The type of the component.
   * @return The requested component.
   */
  <T> T get(Class<T> type);

  /**
   * Returns the provider for a requested component.
   *
   * @param type The class of the component.
   * @param <T> The type of the component.
   * @return A provider of the requested component.
   */
  <T> Provider<T> getProvider(Class<T> type);

  /**
   * Returns the set of components belonging to the set identified by keyClass.
   *
   * @param keyClass The class of the set.
   * @param <T> The type of the set.
   * @return The set of items.
   */
  <T> Set<T> getSet(Class<T> keyClass);

  /**
   * Returns a provider for the set of components belonging to the set identified by keyClass.
   *
   * @param keyClass The class of the set.
   * @param <T> The type of the set.
   * @return The provider for the set of items.
   */
  <T> Provider<Set<T>> getSetProvider(Class<T> keyClass);
}
